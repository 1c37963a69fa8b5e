/*
 * Client-side gift service: it loads and caches the gift catalogue and the backpack, calls the
 * gift-sending endpoints, turns their result codes into balance changes, room events and toasts,
 * and paces gift messages for display. The singleton constructor restores the catalogue from
 * DemoCache, starts a network refresh and creates the UiHandler, so get() has to run before
 * anything else touches the model. Custom chat-room messages from others and this client's own
 * sent ones pass the same attachment filter into giftQueue. UiHandler drains that queue one
 * attachment every 100 ms into parseChatRoomAttachment, which posts RoomEvents, updates mic charm
 * through GiftValueMrg or AuctionBidderNumMrg, and posts pooled GiftHintEvents on RxBus. Lookups
 * such as findGiftInfoById read the shared giftListInfo, and each successful requestGiftInfos
 * replaces it.
 */
package com.bravatro.xchat_android_core.gift;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.RoomGiftHistory;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.gift.bean.OneKeyAllSendInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.UserBackpackInfo;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GiftModel extends BaseModel {


    /**
     * Retrofit service interface, built once by RxNet.create in the constructor. Every method
     * returns a cold Single, so no request goes out until something subscribes. Each reply is
     * wrapped in a ServiceResult whose code and message the methods below inspect.
     */
    public interface Api {

        /**
         * Full gift catalogue. Only requestGiftInfos calls it, and that method keeps the result
         * both in memory and in DemoCache.
         */
        @GET("/gift/list")
        Single<ServiceResult<GiftListInfo>> requestGiftInfos();

        /**
         * Older send endpoint, with the combo fields batterNum and isStartBatter. In this class
         * only sendPersonalGiftInPublicChatHall uses it, passing 0 and true for those two fields.
         */
        @FormUrlEncoded
        @POST("/gift/send")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(@Field("giftSource") int giftSource,
                                                                  @Field("giftId") int giftId,
                                                                  @Field("targetUids") String targetUids,
                                                                  @Field("uid") long uid,
                                                                  @Field("giftNum") int giftNum,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("sendType") int sendType,
                                                                  @Field("roomUid") long roomUid,
                                                                  @Field("batterNum") int batterNum,
                                                                  @Field("isStartBatter") boolean isStartBatter,
                                                                  @Field("sourceType") int sourceType);

        /**
         * Main send endpoint. Callers put the coin-or-backpack choice (1 or 2) in giftSource and a
         * fixed scene number in sendType: 3 for room sends, 2 for the personal send. wholeMicro is
         * set to true only for whole-mic sends.
         */
        @FormUrlEncoded
        @POST("/gift/sendV2")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGiftV2(@Field("giftSource") int giftSource,
                                                                    @Field("giftId") int giftId,
                                                                    @Field("targetUids") String targetUids,
                                                                    @Field("uid") long uid,
                                                                    @Field("giftNum") int giftNum,
                                                                    @Field("ticket") String ticket,
                                                                    @Field("sendType") int sendType,
                                                                    @Field("roomUid") long roomUid,
                                                                    @Field("wholeMicro") boolean wholeMicro,
                                                                    @Field("sourceType") int sourceType);

        /**
         * Same path as the overload above, with an extra leading giftType field. Java overload
         * resolution picks this one when eleven arguments are given. sendAuctionRoomGift is its
         * caller here.
         */
        @FormUrlEncoded
        @POST("/gift/sendV2")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGiftV2(@Field("giftType") int giftType,
                                                                    @Field("giftSource") int giftSource,
                                                                    @Field("giftId") int giftId,
                                                                    @Field("targetUids") String targetUids,
                                                                    @Field("uid") long uid,
                                                                    @Field("giftNum") int giftNum,
                                                                    @Field("ticket") String ticket,
                                                                    @Field("sendType") int sendType,
                                                                    @Field("roomUid") long roomUid,
                                                                    @Field("wholeMicro") boolean wholeMicro,
                                                                    @Field("sourceType") int sourceType);


        /**
         * Gift to a moment's author. Unlike the room sends, the reply holds a single
         * GiftReceiveInfo rather than a list.
         */
        @FormUrlEncoded
        @POST("/moments/send/giftV2")
        Single<ServiceResult<GiftReceiveInfo>> sendSquarePersonGift(@Field("giftSource") int giftSource,
                                                                    @Field("momentId") String momentId,
                                                                    @Field("uid") long uid,
                                                                    @Field("targetUid") long targetUid,
                                                                    @Field("giftId") int giftId,
                                                                    @Field("giftNum") int giftNum,
                                                                    @Field("ticket") String ticket,
                                                                    @Field("sourceType") int sourceType);

        //背包赠送礼物接口
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(
                @Field("targetUid") long targetUid, //礼物目标对象
                @Field("roomUid") long roomUid,//房间id
                @Field("type") int type,
                @Field("msg") String msg,
                @Field("uid") long uid,//礼物赠送者uid
                @Field("ticket") String ticket
        );

        /**
         * Fans-team gift list for the given room uid, exposed through reqFansGift.
         */
        @FormUrlEncoded
        @POST("/gift/fansTeam/list")
        Single<ServiceResult<GiftListInfo>> reqFansGiftInfos(@Field("roomUid") long roomUid);

        /**
         * Exclusive gift list for the given room uid, exposed through getExclusiveGift.
         */
        @FormUrlEncoded
        @POST("/gift/exclusive/list")
        Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(@Field("roomUid") long roomUid);

        //查询背包接口
        @GET("backpack/listUserBackpackV2")
        Single<ServiceResult<UserBackpackInfo>> getGiftKnapList(@Query("uid") String uid);

        /**
         * 重置连击接口
         *
         * @param uid
         * @return
         */
        @FormUrlEncoded
        @POST("/gift/reset/batter")
        Single<ServiceResult<JsonObject>> resetGiftCombo(@Field("uid") String uid);

        @FormUrlEncoded
        @POST("/giftpack/rule/detail")
        Single<ServiceResult<List<GiftPackInfo>>> getGiftPack(@Field("ruleType") int ruleType, @Field("targetNum") int targetNum);

        /**
         * 获取首充礼包详情
         *
         * @return
         */
        @GET("/giftpack/charge/detail")
        Single<ServiceResult<List<GiftPackInfo>>> getFirstChargeDetail();

        /**
         * VIP gifts come back as a bare list rather than a GiftListInfo, so getVipGiftList yields
         * List<GiftInfo> directly.
         */
        @GET("gift/vip/list")
        Single<ServiceResult<List<GiftInfo>>> getVipGiftList();

        /**
         * 获取互动礼
         *
         * @return
         */
        @GET("interaction/list")
        Single<ServiceResult<List<InteractionInfo>>> getInteractionInfoList(
                @Query("roomTagId") int tagId//房间标签
        );


        /**
         * Fun-gift catalogue, returned as a GiftListInfo like the main list.
         */
        @GET("gift/fun/list")
        Single<ServiceResult<GiftListInfo>> getFunnyList();

        /**
         * 房间内赠送互动礼物
         *
         * @param uid//当前用户id
         * @param roomUid//房间id
         * @param targetUid//接受礼物的对象uid
         * @param num//礼物的个数
         * @param interactionId//礼物
         * @param wholeMicro    //是否是全麦
         * @return
         */
        @FormUrlEncoded
        @POST("interaction/send")
        Single<ServiceResult<JsonObject>> sendInteraction(@Field("uid") long uid,
                                                          @Field("roomUid") long roomUid,
                                                          @Field("targetUids") String targetUid,
                                                          @Field("num") int num,
                                                          @Field("interactionId") String interactionId,
                                                          @Field("wholeMicro") boolean wholeMicro);

        /**
         * 隐藏互动 互动礼物
         *
         * @param uid
         * @param hide
         * @return
         */
        @FormUrlEncoded
        @POST("interaction/hide")
        Single<ServiceResult<String>> hideInteraction(@Field("uid") long uid, @Field("status") boolean hide);

        /**
         * Shares its path with sendBackpackAllIn but puts uid first, sends no ticket field and
         * returns the raw JsonObject. oneKeyFillIn is its caller.
         */
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<JsonObject>> oneKeyAllIn(@Field("uid") long uid,
                                                      @Field("targetUid") long targetUid,
                                                      @Field("roomUid") long roomUid,
                                                      @Field("type") int type,
                                                      @Field("msg") String msg);

        /**
         * 获取房间礼物记录
         */
        @GET("/gift/record/room/list")
        Single<ServiceResult<List<RoomGiftHistory>>> getRoomGiftHistory(@Query("uid") long uid,
                                                                        @Query("roomUid") long roomUid,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") long pageSize,
                                                                        @Query("filterValue") long filterValue,
                                                                        @Query("inRoomTime") long inRoomTime,
                                                                        @Query("ticket") String ticket,
                                                                        @Query("currentId") String currentId);

        /**
         * 获取活动礼物
         * roomUid
         */
        @GET("gift/activity/list")
        Single<ServiceResult<GiftListInfo>> getActivityGiftList(@Query("roomUid") long roomUid);

        /**
         * 奖品背包
         * uid
         */
        @GET("backpack/listUserBackpackV2/prize")
        Single<ServiceResult<UserBackpackInfo>> getPrizeGiftList(@Query("uid") long uid);


    }

    public static final int SVG_PRICE = 10000;

    //全局变量GiftModel
    private static volatile GiftModel model;

    /**
     * Backpack gifts from the last successful requestKnapGiftInfos. The field stays null until
     * then, and getKnapList uses that null as its "not loaded yet" signal.
     */
    private List<GiftInfo> knapList;

    /**
     * Source of the GiftHintEvent objects that parseChatRoomAttachment posts. Consumers hand them
     * back through releaseGiftHintEvent.
     */
    private GiftHintEventPool giftHintEventPool = new GiftHintEventPool();

    /**
     * Created once in the constructor and shared by every request method below.
     */
    private Api api;
    /**
     * Gift catalogue shared by all lookups. It is seeded from DemoCache in the constructor and
     * replaced wholesale by each successful requestGiftInfos. It can be null if neither has
     * produced a value.
     */
    private GiftListInfo giftListInfo;

    /**
     * FIFO of gift attachments waiting to be parsed. addGiftMessage fills it and UiHandler drains
     * it. An offer that leaves the size at exactly 1 is what restarts draining.
     */
    private Queue<CustomAttachment> giftQueue;

    /**
     * Created last in the constructor, on whichever thread first calls get(). The no-argument
     * Handler constructor binds to that thread's Looper, so that thread must have one.
     */
    private UiHandler handler;

    public Single<GiftListInfo> reqFansGift(long roomUid) {
        // The transformer turns the ServiceResult into its GiftListInfo, so subscribers get the
        // list itself.
        return api.reqFansGiftInfos(roomUid).compose(RxHelper.singleMainResult());
    }

    /**
     * The order of steps matters. The API must exist before requestGiftInfos runs. The disk copy
     * is read before the refresh so that lookups have data while the request is in flight, and the
     * refresh result later overwrites it.
     */
    private GiftModel() {
        api = RxNet.create(Api.class);
        giftListInfo = DemoCache.readGiftList();
        giftQueue = new LinkedList<>();
        // Fire-and-forget: the caching happens inside requestGiftInfos' doOnSuccess, so nothing
        // here needs the result.
        requestGiftInfos().subscribe();
        handler = new UiHandler(this);
    }

    private Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(long roomUid) {
        return api.reqExclusiveGiftInfos(roomUid);
    }


    /**
     * Paces gift display. Each handled message parses one queued attachment and, if there was one,
     * schedules the next message 100 ms later, so a burst is spread out over time. Example: three
     * attachments queued at once are parsed at about 100, 200 and 300 ms, and the message at 400
     * ms finds the queue empty and ends the chain.
     */
    public static class UiHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep the model reachable. A cleared reference
         * makes handleMessage return at once.
         */
        public WeakReference<GiftModel> mReference;

        public UiHandler(GiftModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            GiftModel model = mReference.get();
            if (model == null)
                return;
            super.handleMessage(msg);

            // poll returns null on an empty queue instead of throwing, and that null is how the
            // chain stops.
            CustomAttachment attachment = model.giftQueue.poll();

            if (attachment == null) {
                return;
            }
            model.parseChatRoomAttachment(attachment);
            // The chain is re-armed only after a successful poll. Once it stops, addGiftMessage
            // restarts it when the queue next goes from empty to one item.
            sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Lazy singleton using double-checked locking. The volatile field makes the fully built
     * instance visible to other threads. The second null check inside the lock stops two threads
     * that both passed the first check from building two models.
     */
    public static GiftModel get() {
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null) {
                    model = new GiftModel();
                }
            }
        }
        return model;
    }

    // 礼物消息入队，逐条间隔处理
    private void addGiftMessage(CustomAttachment attachment) {
        // Only the offer that makes the queue non-empty schedules a handler message; later offers
        // ride on the chain already running. If the chain has just polled the last item, the next
        // offer also schedules, and whichever of the two messages runs second finds the queue
        // empty and stops.
        giftQueue.offer(attachment);
        if (giftQueue.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * 请求礼物列表并缓存
     */
    private Single<ServiceResult<GiftListInfo>> requestGiftInfos() {
        // Nothing is fetched until subscribed. After BaseModel's transformer, a successful result
        // becomes the in-memory giftListInfo and is written to DemoCache in one expression. A
        // failed result code leaves both untouched.
        return api.requestGiftInfos()
                .compose(new BaseModel.Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        DemoCache.saveGiftList(giftListInfo = result.getData());
                    }
                });
    }


    /**
     * The refetch waits a random 0 to 9999 ms (nextInt excludes 10000) before calling
     * requestGiftInfos. The room gift list update below runs at once, not after the refetch
     * finishes.
     */
    public void updateGiftInfo() {
        Single.timer(new Random().nextInt(10 * 1000), TimeUnit.MILLISECONDS)
                .flatMap(aLong -> requestGiftInfos())
                .subscribe();
        //更新房间礼物数据
        AvRoomDataManager.get().updateRoomGiftList();
    }

    /**
     * 请求背包列表数据
     * api.getGiftKnapList()
     */
    public Single<ServiceResult<UserBackpackInfo>> requestKnapGiftInfos() {
        // The uid goes out as a string, built by concatenating it with an empty string. A
        // successful reply stores getUserBackpackVos in knapList.
        return api.getGiftKnapList(AuthModel.get().getCurrentUid() + "")
                .compose(new BaseModel.Transformer<>())
                .doOnSuccess(info -> {
                    if (info.isSuccess()) {
                        knapList = info.getData().getUserBackpackVos();
                    }
                });
    }

    //请求背包列表数据
    public List<GiftInfo> getKnapList() {
        // Never blocks. A cached list is returned as the same instance, not a copy. Otherwise a
        // fetch is started and an empty list returned, so the first call after launch gives
        // nothing and a later call sees the data.
        if (knapList != null) {
            return knapList;
        }
        requestKnapGiftInfos().subscribe();

        return new ArrayList<>();
    }


    @SuppressLint("CheckResult")
    public Single<GiftListInfo> getExclusiveGift(long roomUid) {
        // Exclusive gifts for the room, with the ServiceResult turned into its GiftListInfo.
        return reqExclusiveGiftInfos(roomUid).compose(RxHelper.singleMainResult());
    }

    @SuppressLint("CheckResult")
    public List<GiftInfo> getGiftInfosByType() {
        // Hands out a copy, so callers can sort or edit it without touching the shared catalogue
        // that findGiftInfoById and addNewGift work on. A missing or empty catalogue triggers a
        // refresh and yields an empty list for now.
        if (giftListInfo != null && giftListInfo.getGift() != null && giftListInfo.getGift().size() > 0) {
            return new ArrayList<>(giftListInfo.getGift());
        }
        requestGiftInfos().subscribe();
        return new ArrayList<>();
    }

    public List<GiftInfo> getGiftInfosByType(int giftType) {
        // A refresh is triggered only when the whole catalogue is missing or empty. A type with no
        // matching gifts just gives an empty new list and no request.
        if (giftListInfo != null && giftListInfo.getGift() != null && giftListInfo.getGift().size() > 0) {
            List<GiftInfo> list = new ArrayList<>();
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                // Exact match on getGiftType; the order of the catalogue is kept.
                if (giftInfo.getGiftType() == giftType) {
                    list.add(giftInfo);
                }
            }
            return list;
        }
        requestGiftInfos().subscribe();
        return new ArrayList<>();
    }

    /**
     * 房间消息
     *
     * @param chatRoomMessages
     */
    public void onReceiveChatRoomMessages(List<ChatRoomMessage> chatRoomMessages) {
        // A null or empty batch is ignored.
        if (chatRoomMessages == null || chatRoomMessages.size() <= 0) return;
        for (ChatRoomMessage message : chatRoomMessages) {
            L.i("onReceiveChatRoomMessages", "count--->" + chatRoomMessages.size());
            // Only custom messages carry gift attachments. The cast below assumes every custom
            // attachment is a CustomAttachment.
            if (message.getMsgType() != MsgTypeEnum.custom) {
                continue;
            }
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // Accepted kinds: second 33, 126 or 266, or first 3 or 12. Anything else is dropped
            // here and never reaches parseChatRoomAttachment. This test must stay in step with the
            // branches of that method and with the identical test in onSendRoomMessageSuccess.
            if (attachment.getSecond() == 33 ||
                    attachment.getSecond() == 126 ||
                    attachment.getFirst() == 3 ||
                    attachment.getFirst() == 12 ||
                    attachment.getSecond() == 266) {
                addGiftMessage(attachment);
            }

        }
    }

    /**
     * 本地发送的信息
     *
     * @param chatRoomMessage
     */
    public void onSendRoomMessageSuccess(ChatRoomMessage chatRoomMessage) {
        // Feeds this client's own sent messages into the same queue, with the same filter as
        // received ones, so the sender sees its own gift through the same display path. The send
        // helpers below call it directly, before the network send.
        if (chatRoomMessage.getMsgType() != MsgTypeEnum.custom) {
            return;
        }
        CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
        if (attachment.getSecond() == 33 ||
                attachment.getSecond() == 126 ||
                attachment.getFirst() == 3 ||
                attachment.getFirst() == 12 ||
                attachment.getSecond() == 266) {
            addGiftMessage(attachment);
        }
    }

    /**
     * Dispatches on the attachment kind and builds hint text for each displayed gift. The order of
     * the tests matters: lucky messages are built with first 12 and second 126, so the 126 test
     * must come before the first-12 branch, or they would be cast to MultiGiftAttachment.
     * requestHint keeps only the last hint built, and that one is stored as the room's last gift
     * hint.
     */
    private void parseChatRoomAttachment(CustomAttachment attachment) {
        CharSequence requestHint = null;
        if (attachment.getSecond() == 126) {
            MultiLuckyGiftAttachment luckyAttachment = (MultiLuckyGiftAttachment) attachment;
            L.e(luckyAttachment.toJson(false));
            List<GiftReceiveInfo> multiLuckyGiftReceiveInfos = luckyAttachment.getMultiLuckyGiftReceiveInfos();
            // Event 52 is posted with the whole list before any checks on its entries, so
            // listeners receive every entry, including ones the hint loop later skips.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(52).setMultiLuckyGiftReceiveInfos(multiLuckyGiftReceiveInfos));
            // Charm is updated from the last entry only. sendMultiLuckyGiftMessage puts
            // currentTime and giftValueVos only on the last simple entry, so that entry carries
            // the value data.
            if (!ListUtils.isListEmpty(multiLuckyGiftReceiveInfos)) {
                //计算魅力值 进行pk魅力增加
                GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(multiLuckyGiftReceiveInfos.get(multiLuckyGiftReceiveInfos.size() - 1)));
            }
            for (GiftReceiveInfo multiLuckyGiftReceiveInfo : multiLuckyGiftReceiveInfos) {
                // Entries without a gift get no hint, but they were already included in the event
                // above.
                if (multiLuckyGiftReceiveInfo == null || multiLuckyGiftReceiveInfo.getGift() == null) {
                    continue;
                }
                requestHint = getSendGiftHintText(multiLuckyGiftReceiveInfo.getNick(),
                        multiLuckyGiftReceiveInfo.getTargetNick(),
                        multiLuckyGiftReceiveInfo.getGift().getGiftName(),
                        multiLuckyGiftReceiveInfo.getGiftNum(),
                        false);
                RxBus.get().post(getGiftHintEvent(requestHint));
            }
        } else if (attachment.getFirst() == 3) {
            // Every first-3 attachment is treated as a GiftAttachment. Second 33 posts event 51,
            // and any other second, such as the 31 built by sendGiftMessage, posts event 34. The
            // hint text is built the same way in both cases.
            GiftAttachment giftAttachment = (GiftAttachment) attachment;
            if (attachment.getSecond() == 33) {
                GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(51).setGiftReceiveInfo(giftReceiveInfo));
                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    requestHint = getSendGiftHintText(giftReceiveInfo.getNick(),
                            giftReceiveInfo.getTargetNick(),
                            giftReceiveInfo.getGift().getGiftName(),
                            giftReceiveInfo.getGiftNum(),
                            false);
                    RxBus.get().post(getGiftHintEvent(requestHint));
                }
            } else {
                GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(34).setGiftReceiveInfo(giftReceiveInfo));
                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    requestHint = getSendGiftHintText(giftReceiveInfo.getNick(),
                            giftReceiveInfo.getTargetNick(),
                            giftReceiveInfo.getGift().getGiftName(),
                            giftReceiveInfo.getGiftNum(),
                            false);
                    RxBus.get().post(getGiftHintEvent(requestHint));
                }
            }
            // The charm update runs for both sub-kinds, after the hint, from the same
            // GiftReceiveInfo.
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftAttachment.getGiftReceiveInfo()));
        } else if (attachment.getFirst() == 12
                || attachment.getSecond() == 266) {
            // In this branch, second 127 is cast to AuctionGiftAttachment. Its charm goes to
            // AuctionBidderNumMrg instead of GiftValueMrg, and it builds no hint, so requestHint
            // stays null. Every other kind here is cast to MultiGiftAttachment.
            if (attachment.getSecond() == 127) {
                GiftReceiveInfo giftReceiveInfo = ((AuctionGiftAttachment) attachment).getGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(140)
                        .setMultiGiftReceiveInfo(giftReceiveInfo));
                AuctionBidderNumMrg.INSTANCE.updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftReceiveInfo));
            } else {
                GiftReceiveInfo multiGiftReceiveInfo = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(35)
                        .setMultiGiftReceiveInfo(multiGiftReceiveInfo));
                GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(multiGiftReceiveInfo));
                if (multiGiftReceiveInfo != null && multiGiftReceiveInfo.getGift() != null) {
                    // For these gifts the receiver shown is the fixed whole-mic text instead of a
                    // nickname.
                    requestHint = getSendGiftHintText(multiGiftReceiveInfo.getNick(),
                            "全麦",
                            multiGiftReceiveInfo.getGift().getGiftName(),
                            multiGiftReceiveInfo.getGiftNum(),
                            false);
                    RxBus.get().post(getGiftHintEvent(requestHint));
                }
            }
        }
        // The last hint is stored only while a room is current; outside a room it is dropped.
        if (requestHint != null && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            AvRoomDataManager.get().setLastChatRoomGiftHint(requestHint);
        }
    }

    /**
     * Returns an event to the pool once its consumer has finished with it.
     */
    public void releaseGiftHintEvent(GiftHintEvent giftHintEvent) {
        giftHintEventPool.release(giftHintEvent);
    }

    /**
     * Wraps the hint text in an event drawn from the pool.
     */
    public GiftHintEvent getGiftHintEvent(CharSequence requestHint) {
        return giftHintEventPool.obtain(requestHint);
    }

    /**
     * Builds the one-line hint "sender 打赏 receiver  gift xN", with the names in one colour and the
     * joining text in a dimmer one. Example: nick "Alice", target "Bob", gift "Rose" and giftNum 0
     * give "Alice 打赏 Bob  Rose x1". needAddMore appends "..."; every caller in this class passes
     * false.
     */
    private CharSequence getSendGiftHintText(String nick, String targetNick, String giftName, int giftNum, boolean needAddMore) {
        // Colours are ARGB strings whose first byte is alpha, so both colours are partly
        // transparent.
        int specialTextColor = Color.parseColor("#ccfff580");
        int lightTextColor = Color.parseColor("#99ffffff");
        int maxSize = 8;

        // Each text goes through StringUtils.subString with a limit of 8 and a default text: the
        // two nicknames use one default, the gift name another. Only the nicknames then pass
        // through RegexUtil.getPrintableString.
        String senderNick = StringUtils.subString(nick, maxSize, "佚名");
        String receiveNick = StringUtils.subString(targetNick, maxSize, "佚名");
        String subGiftName = StringUtils.subString(giftName, maxSize, "礼物");

        senderNick = RegexUtil.getPrintableString(senderNick);
        receiveNick = RegexUtil.getPrintableString(receiveNick);

        // A count of 0 is shown as 1.
        if (giftNum == 0)
            giftNum = 1;

        final SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(senderNick, new ForegroundColorSpan(specialTextColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(" 打赏 ", new ForegroundColorSpan(lightTextColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(receiveNick, new ForegroundColorSpan(specialTextColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append("  " + subGiftName + " x" + giftNum, new ForegroundColorSpan(lightTextColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (needAddMore) {
            spannableString.append("...", new ForegroundColorSpan(lightTextColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    // 给房间里面的人赠送礼物消息
    private void sendGiftMessage(GiftReceiveInfo giftReceiveInfo, int giftType) {
        // Builds and sends one single-target gift message for the current room. It returns without
        // doing anything outside a room or when the info is null.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || giftReceiveInfo == null) {
            return;
        }
        GiftAttachment attachment;
        // Gift types 3 and 8 use sub-kind 33 and all others use 31. parseChatRoomAttachment posts
        // event 51 for 33 and event 34 for 31.
        if (giftType == 3 || giftType == 8) {
            attachment = new GiftAttachment(3, 33);
        } else {
            attachment = new GiftAttachment(3, 31);
        }
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setGiftReceiveInfo(giftReceiveInfo);

        GiftInfo giftInfo = giftReceiveInfo.getGift();
        // A gift that is missing or has an empty URL is replaced by the catalogue entry with the
        // same id, so the message carries full gift data. findGiftInfoById returns null when the
        // id is not in the catalogue.
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(giftInfo);
        }

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(currentRoomInfo.getRoomId()), attachment);
        // The message is queued for this client's own display before the network send, so the
        // sender sees it even if sending fails.
        GiftModel.get().onSendRoomMessageSuccess(message);
        // Gifts not flagged whole-server are also added straight to the local message list;
        // whole-server gifts are not added here.
        if (!giftInfo.isWholeServer()) {
            IMNetEaseManager.get().addMessagesImmediately(message);
        }
        // Success needs no action because the local copy was already handled. A failure is only
        // reported to CrashReport with the error text, time and uid; nothing is retried or shown
        // to the user.
        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {

            }

            @Override
            public void onFail(int code, String error) {
                CrashReport.postCatchedException(new Throwable("房间全麦礼物消息发送失败" + error + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
            }
        });
    }

    // 给房间里面的人赠送礼物消息
    private void sendAllPepoleGiftMessage(GiftReceiveInfo giftReceiveInfo) {
        // Same flow as sendGiftMessage, but for a whole-mic gift. A single MultiGiftAttachment
        // (12, 121) carries one GiftReceiveInfo, and parseChatRoomAttachment shows it with the
        // whole-mic receiver text and event 35.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || giftReceiveInfo == null) {
            return;
        }
        MultiGiftAttachment attachment = new MultiGiftAttachment(12, 121);
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setMultiGiftReceiveInfo(giftReceiveInfo);
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(giftInfo);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage((currentRoomInfo.getRoomId() + ""), attachment);

        GiftModel.get().onSendRoomMessageSuccess(message);
        if (!giftInfo.isWholeServer()) {
            IMNetEaseManager.get().addMessagesImmediately(message);
        }
        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {

            }

            @Override
            public void onFail(int code, String error) {
                CrashReport.postCatchedException(new Throwable("房间全麦礼物消息发送失败" + error + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
            }
        });
    }

    /**
     * Sends one message per receiver, in list order. Each call checks the room and the info on its
     * own, so a null entry is skipped.
     */
    private void sendMultiGiftMessage(List<GiftReceiveInfo> giftReceiveInfos, int giftType) {
        for (int i = 0; i < giftReceiveInfos.size(); i++) {
            GiftReceiveInfo info = giftReceiveInfos.get(i);
            sendGiftMessage(info, giftType);
        }
    }

    @SuppressLint("CheckResult")
    private void sendMultiLuckyGiftMessage(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        // A lucky gift goes out as two messages of the same kind (12, 126). A trimmed one is sent
        // to the other room members, and a local one carrying the full receive list is handled by
        // this client.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || multiLuckyGiftReceiveInfos == null) {
            return;
        }
        long currenUid = AuthModel.get().getCurrentUid();
        MultiLuckyGiftAttachment attachment = new MultiLuckyGiftAttachment(12, 126);
        attachment.setUid(currenUid + "");
        //simple 房间其他成员阅读
        List<SimpleGiftReceiveInfo> simpleGiftReceiveInfos = new ArrayList<>();
        // Each entry is copied into a SimpleGiftReceiveInfo with a SimpleGiftInfo holding id, URL,
        // price, currency and name. Every entry therefore needs a non-null gift.
        for (int i = 0; i < multiLuckyGiftReceiveInfos.size(); i++) {
            GiftReceiveInfo info = multiLuckyGiftReceiveInfos.get(i);
            SimpleGiftReceiveInfo simpleGiftReceiveInfo = new SimpleGiftReceiveInfo();
            simpleGiftReceiveInfo.setNick(info.getNick());
            simpleGiftReceiveInfo.setGiftId(info.getGiftId());
            // currentTime and giftValueVos are set only on the last entry. parseChatRoomAttachment
            // reads the charm data from the last entry, so this placement must match.
            if (i == multiLuckyGiftReceiveInfos.size() - 1) {
                simpleGiftReceiveInfo.setCurrentTime(info.getCurrentTime());
                simpleGiftReceiveInfo.setGiftValueVos(info.getGiftValueVos());
            }
            SimpleGiftInfo simpleGiftInfo = new SimpleGiftInfo();
            simpleGiftInfo.setGiftId(info.getGift().getGiftId());
            simpleGiftInfo.setGiftUrl(info.getGift().getGiftUrl());
            simpleGiftInfo.setGoldPrice(info.getGift().getGoldPrice());
            simpleGiftInfo.setCurrency(info.getGift().getCurrency());
            simpleGiftInfo.setGiftName(info.getGift().getGiftName());
            simpleGiftReceiveInfo.setGift(simpleGiftInfo);

            simpleGiftReceiveInfo.setSendGiftName(info.getSendGiftName());
            simpleGiftReceiveInfo.setSendGiftVggUrl(info.getSendGiftVggUrl());
            simpleGiftReceiveInfo.setTargetNick(info.getTargetNick());
            simpleGiftReceiveInfo.setTargetUid(info.getTargetUid());
            simpleGiftReceiveInfo.setUid(info.getUid());
            simpleGiftReceiveInfos.add(simpleGiftReceiveInfo);
        }
        attachment.setSimpleMultiLuckyGiftReceiveInfos(simpleGiftReceiveInfos);

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage((currentRoomInfo.getRoomId() + ""), attachment);

        //本地消息带完整数据，直接加入并处理
        MultiLuckyGiftAttachment localAttachment = new MultiLuckyGiftAttachment(12, 126);
        localAttachment.setUid(currenUid + "");
        // The local copy keeps the full GiftReceiveInfo list because the parse step reads
        // getMultiLuckyGiftReceiveInfos from it.
        localAttachment.setMultiLuckyGiftReceiveInfos(multiLuckyGiftReceiveInfos);
        localAttachment.setSimpleMultiLuckyGiftReceiveInfos(simpleGiftReceiveInfos);
        ChatRoomMessage localMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage((currentRoomInfo.getRoomId() + ""), localAttachment);
        List<ChatRoomMessage> newMessages = new ArrayList<>();
        // The local message is added to the message list and then run through
        // onReceiveChatRoomMessages, whose filter accepts second 126 and queues it for display.
        // All of this happens before the remote send starts.
        IMNetEaseManager.get().addMessages(localMessage);
        newMessages.add(localMessage);
        onReceiveChatRoomMessages(newMessages);
        // The remote send is an Rx call. Errors are only reported to CrashReport, and success
        // needs no handling.
        IMNetEaseManager.get().sendChatRoomMessage(message, false)
                .doOnError(throwable -> CrashReport.postCatchedException(new Throwable("房间福袋消息发送失败" + throwable.getMessage() + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid())))
                .subscribe();
    }

    /**
     * 拍卖房间专用送礼
     *
     * @param giftInfo       礼物
     * @param targetUids     送礼对象（n选一）
     * @param roomUid        房间id
     * @return
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendAuctionRoomGift(GiftInfo giftInfo,
                                                                            long targetUids,
                                                                            long roomUid) {
        // Auction send of exactly one gift, paid in coins. The leading 15 fills giftType and 4
        // fills giftSource, followed by giftNum 1, sendType 3 and wholeMicro false;
        // sourceType_useless is a fixed 3.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        final int sourceType_useless = 3;
        return api.sendRoomGiftV2(15, 4, giftInfo.getGiftId(),
                String.valueOf(targetUids), uid, 1, ticket, 3, roomUid, false, sourceType_useless)
                .compose(new BaseModel.Transformer<>())
                .doAfterSuccess(listServiceJsonObjectResult -> {
                    // doAfterSuccess runs after the subscriber's onSuccess, so callers see the
                    // reply before the balance changes here. CURRENT_FORM_PAY_TYPE is reset to 0
                    // on every reply and set to 2 only on code 2103.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    if (listServiceJsonObjectResult.isSuccess()) {
                        // Only one gift was sent, so the deduction is one unit price in the gift's
                        // currency.
                        PayModel.get().minusGold(giftInfo.getGoldPrice(), giftInfo.getCurrency());
                    } else if (listServiceJsonObjectResult.getCode() == 2103) { //金币和道具都不足
                        PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (listServiceJsonObjectResult.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        // The personal senders map code 8000 to GiftOutOfDateException. Here it
                        // posts event 36 and refreshes the catalogue.
                        requestGiftInfos().subscribe();
                    } else if (listServiceJsonObjectResult.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (listServiceJsonObjectResult.getCode() == 10200) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                    } else {
                        // For lucky-packet gift types, codes 5030 and 10001 end silently, with no
                        // toast.
                        if (GiftInfo.isLuckPacket(giftInfo.getGiftType())
                                && (listServiceJsonObjectResult.getCode() == 5030 || listServiceJsonObjectResult.getCode() == 10001)) {
                            return;
                        }
                        // No toast is shown when the message equals one of three network texts
                        // (request timeout, network error, server error). Otherwise the toast
                        // shows getErrorMessage, not the getMessage used in this test.
                        if (!"请求超时".equals(listServiceJsonObjectResult.getMessage())
                                && !"网络错误".equals(listServiceJsonObjectResult.getMessage())
                                && !"服务器错误".equals(listServiceJsonObjectResult.getMessage())) {
                            Toast.makeText(BasicConfig.INSTANCE.getAppContext(), listServiceJsonObjectResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 房间送礼接口
     */

    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(int giftType,
                                                                     int giftId,
                                                                     long targetUids,
                                                                     long roomUid,
                                                                     int giftNum,
                                                                     int goldPrice,
                                                                     boolean isFromBackPack,
                                                                     String currency,
                                                                     int sourceType) {
        // Single-target room send. The sendType field is a fixed 3 and wholeMicro is false; the
        // coin-or-backpack choice (1 or 2) travels in giftSource.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int sendType = isFromBackPack ? 2 : 1;
        return api.sendRoomGiftV2(sendType, giftId, String.valueOf(targetUids), uid, giftNum, ticket, 3, roomUid, false, sourceType)
                .compose(new BaseModel.Transformer<>())
                .doAfterSuccess(listServiceJsonObjectResult -> {
                    // Reply handling matches sendAuctionRoomGift, except that code 2103 leaves
                    // CURRENT_FORM_PAY_TYPE at 0.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    if (listServiceJsonObjectResult.isSuccess()) {
                        if (isFromBackPack) {
                            // Backpack sends adjust the backpack through changeGiftKnapMsg, with
                            // sourceType and the count. Coin sends deduct goldPrice times giftNum,
                            // for example 50 × 3 = 150.
                            PayModel.get().changeGiftKnapMsg(sourceType, giftNum);
                        } else {
                            PayModel.get().minusGold(goldPrice * giftNum, currency);
                        }
                    } else if (listServiceJsonObjectResult.getCode() == 2103) { //金币和道具都不足
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (listServiceJsonObjectResult.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        requestGiftInfos().subscribe();
                    } else if (listServiceJsonObjectResult.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (listServiceJsonObjectResult.getCode() == 10200) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                    } else {
                        if (GiftInfo.isLuckPacket(giftType)
                                && (listServiceJsonObjectResult.getCode() == 5030 || listServiceJsonObjectResult.getCode() == 10001)) {
                            return;
                        }
                        if (!"请求超时".equals(listServiceJsonObjectResult.getMessage())
                                && !"网络错误".equals(listServiceJsonObjectResult.getMessage())
                                && !"服务器错误".equals(listServiceJsonObjectResult.getMessage())) {
                            Toast.makeText(BasicConfig.INSTANCE.getAppContext(), listServiceJsonObjectResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // 发送公共大厅个人礼物
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGiftInPublicChatHall(int giftId,
                                                                                         long targetUids,
                                                                                         int giftNum,
                                                                                         boolean isFromBackPack,
                                                                                         String currency,
                                                                                         int sourceType) {
        // Gift to one user in the public chat hall, through the older endpoint. The sendType field
        // is 5, the room uid is parsed from InitialModel's hall uid, and the combo fields are
        // batterNum 0 and isStartBatter true.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int sendType = isFromBackPack ? 2 : 1;
        return api.sendRoomGift(sendType, giftId, targetUids + "", uid, giftNum, ticket, 5,
                JavaUtil.str2long(InitialModel.get().getPublicChatHallUid()), 0, true, sourceType)
                .compose(new BaseModel.Transformer<>())
                .flatMap(listServiceJsonObjectResult -> {
                    // Unlike the room senders, failures reach the subscriber as errors. Code 2103
                    // becomes BalanceNotEnoughExeption, 8000 becomes GiftOutOfDateException, and
                    // 4444 becomes a ServerException with no toast. Any other code toasts
                    // getErrorMessage and then errors with ServerException. No balance is deducted
                    // here.
                    if (listServiceJsonObjectResult.isSuccess()) {
                        return Single.just(listServiceJsonObjectResult);
                    } else if (listServiceJsonObjectResult.getCode() == 2103) { //金币和道具都不足
                        return Single.error(new BalanceNotEnoughExeption(listServiceJsonObjectResult.getMessage()));
                    } else if (listServiceJsonObjectResult.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(listServiceJsonObjectResult.getMessage()));
                    } else if (listServiceJsonObjectResult.getCode() == 4444) {
                        return Single.error(new ServerException(listServiceJsonObjectResult.getMessage(), listServiceJsonObjectResult.getCode()));
                    } else {
                        SingleToastUtil.showToast(listServiceJsonObjectResult.getErrorMessage());
                        return Single.error(new ServerException(listServiceJsonObjectResult.getMessage(), listServiceJsonObjectResult.getCode()));
                    }
                });
    }


    // 房间多个礼物赠送
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int giftType,
                                                                          int giftId,
                                                                          List<Long> targetUids,
                                                                          long roomUid,
                                                                          int giftNum,
                                                                          int goldPrice,
                                                                          boolean isFromBackPack,
                                                                          String currency,
                                                                          boolean isWholeMicro,
                                                                          int sourceType) {
        // Defaults allowGiftPlate to true, so an insufficient balance raises the gift_plate event,
        // as in the other senders.
        return sendRoomMultiGift(giftType, giftId, targetUids, roomUid, giftNum, goldPrice, isFromBackPack, currency, isWholeMicro, true, sourceType);
    }

    /**
     * 房间多个礼物赠送
     *
     * @param allowGiftPlate 是否允许礼物托盘，为false时余额不足只提示
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int giftType,
                                                                          int giftId,
                                                                          List<Long> targetUids,
                                                                          long roomUid,
                                                                          int giftNum,
                                                                          int goldPrice,
                                                                          boolean isFromBackPack,
                                                                          String currency,
                                                                          boolean isWholeMicro,
                                                                          boolean allowGiftPlate,
                                                                          int sourceType) {
        // A null or empty target list fails at once with BaseException and never calls the server.
        // This also keeps the comma trimming below from running on an empty builder.
        if (targetUids != null && targetUids.size() > 0) {
            long uid = AuthModel.get().getCurrentUid();

            String ticket = AuthModel.get().getTicket();
            int sendType = isFromBackPack ? 2 : 1;
            // Joins the ids with commas: [1001, 1002] becomes "1001,1002,", and deleteCharAt then
            // drops the final comma.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < targetUids.size(); i++) {
                builder.append(targetUids.get(i).longValue());
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);

            // Uses doOnSuccess, so unlike sendRoomGift the balance is adjusted before the
            // subscriber sees the reply.
            return api.sendRoomGiftV2(sendType, giftId, builder.toString(), uid, giftNum, ticket, 3, roomUid, isWholeMicro, sourceType)
                    .compose(new BaseModel.Transformer<>())
                    .doOnSuccess(listServiceJsonObjectResult -> {
                        PayModel.CURRENT_FORM_PAY_TYPE = 0;
                        if (listServiceJsonObjectResult.isSuccess()) {
                            if (isFromBackPack) {
                                // Totals scale with the number of receivers. Two gifts each to
                                // three targets take 6 from the backpack, or at goldPrice 10
                                // deduct 10 × 2 × 3 = 60 coins.
                                PayModel.get().changeGiftKnapMsg(sourceType, giftNum * targetUids.size());
                            } else {
                                PayModel.get().minusGold(goldPrice * giftNum * targetUids.size(), currency);
                            }
                        } else if (listServiceJsonObjectResult.getCode() == 2103) { //金币和道具都不足
                            // With allowGiftPlate false, the user only gets a toast with the
                            // server message, and CURRENT_FORM_PAY_TYPE stays 0.
                            if (allowGiftPlate) {
                                PayModel.CURRENT_FORM_PAY_TYPE = 2;
                                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                            } else {
                                SingleToastUtil.showToast(listServiceJsonObjectResult.getMessage());
                            }

                        } else if (listServiceJsonObjectResult.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            requestGiftInfos().subscribe();
                        } else if (listServiceJsonObjectResult.getCode() == 4444) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                        } else if (listServiceJsonObjectResult.getCode() == 10200) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                        } else {
                            // Every other code toasts getMessage; this method has no exemptions
                            // for network texts or lucky packets.
                            SingleToastUtil.showToast(listServiceJsonObjectResult.getMessage());
                        }
                    });
        } else {
            return Single.error(new BaseException("targetUidList is useless"));
        }
    }

    /**
     * 一键上满送幸运礼物到全麦
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendLuckyBagToWholeMicro(int giftId,
                                                                                 List<Long> targetUids,
                                                                                 long roomUid,
                                                                                 int giftNum,
                                                                                 int goldPrice,
                                                                                 String currency,
                                                                                 boolean isFromBackPack,
                                                                                 int sourceType) {
        // Whole-mic lucky bag send. It works like sendRoomMultiGift, but wholeMicro is always true
        // and the gift plate is always allowed on code 2103.
        if (targetUids != null && targetUids.size() > 0) {
            long uid = AuthModel.get().getCurrentUid();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < targetUids.size(); i++) {
                builder.append(targetUids.get(i).longValue());
                builder.append(",");
            }
            // Same comma join and trailing-comma removal as in sendRoomMultiGift, guarded by the
            // same non-empty check.
            builder.deleteCharAt(builder.length() - 1);
            String ticket = AuthModel.get().getTicket();
            int sendType = isFromBackPack ? 2 : 1;
            return api.sendRoomGiftV2(sendType, giftId, builder.toString(), uid, giftNum, ticket, 3, roomUid, true, sourceType)
                    .compose(new BaseModel.Transformer<>())
                    .doOnSuccess(listServiceJsonObjectResult -> {
                        PayModel.CURRENT_FORM_PAY_TYPE = 0;
                        if (listServiceJsonObjectResult.isSuccess()) {
                            if (isFromBackPack) {
                                PayModel.get().changeGiftKnapMsg(sourceType, giftNum * targetUids.size());
                            } else {
                                PayModel.get().minusGold(goldPrice * giftNum * targetUids.size(), currency);
                            }
                        } else if (listServiceJsonObjectResult.getCode() == 2103) { //金币和道具都不足
                            PayModel.CURRENT_FORM_PAY_TYPE = 2;
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                        } else if (listServiceJsonObjectResult.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            requestGiftInfos().subscribe();
                        } else if (listServiceJsonObjectResult.getCode() == 4444) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                        } else if (listServiceJsonObjectResult.getCode() == 10200) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                        } else {
                            // Codes 5030 and 10001, and the three network texts, end silently
                            // whatever the gift type; any other failure toasts the server message.
                            if (listServiceJsonObjectResult.getCode() == 5030 || listServiceJsonObjectResult.getCode() == 10001 || "请求超时".equals(listServiceJsonObjectResult.getMessage()) || "网络错误".equals(listServiceJsonObjectResult.getMessage()) || "服务器错误".equals(listServiceJsonObjectResult.getMessage())) {
                                return;
                            }
                            SingleToastUtil.showToast(listServiceJsonObjectResult.getMessage());
                        }

                    });
        } else {
            return Single.error(new BaseException("targetUids is useless"));
        }
    }


    public Single<List<InteractionInfo>> getInteractionInfoList() {
        // The tag id is 0 when no room is current; otherwise it is the current room's tagId.
        int roomTagId = 0;
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo != null) {
            roomTagId = currentRoomInfo.tagId;
        }
        return api.getInteractionInfoList(roomTagId)
                .compose(RxHelper.singleMainResult());
    }


    // 给个人送礼
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGift(int giftType, long targetUids, int giftNum,
                                                                         String currency, boolean isFromBackPack,
                                                                         String momentId, int sourceType) {
        // Personal send through the V2 endpoint, with sendType field 2 and room uid 0. The reply
        // becomes a success or a typed error exactly as in sendPersonalGiftInPublicChatHall,
        // except that the toast shows getMessage. No balance is deducted here.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int sendType = isFromBackPack ? 2 : 1;
        return api.sendRoomGiftV2(sendType, giftType, targetUids + "", uid, giftNum, ticket, 2, 0L, false, sourceType)
                .compose(new BaseModel.Transformer<>())
                .flatMap(listServiceJsonObjectResult -> {
                    if (listServiceJsonObjectResult.isSuccess()) {
                        return Single.just(listServiceJsonObjectResult);
                    } else if (listServiceJsonObjectResult.getCode() == 2103) { //金币和道具都不足
                        return Single.error(new BalanceNotEnoughExeption(listServiceJsonObjectResult.getMessage()));
                    } else if (listServiceJsonObjectResult.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(listServiceJsonObjectResult.getMessage()));
                    } else if (listServiceJsonObjectResult.getCode() == 4444) {
                        return Single.error(new ServerException(listServiceJsonObjectResult.getMessage(), listServiceJsonObjectResult.getCode()));
                    } else {
                        SingleToastUtil.showToast(listServiceJsonObjectResult.getMessage());
                        return Single.error(new ServerException(listServiceJsonObjectResult.getMessage(), listServiceJsonObjectResult.getCode()));
                    }
                });
    }

    /**
     * 判断是否可以使用尊享礼物
     *
     * @param giftInfo
     * @return
     */
    public boolean canUseNobleGiftOrNot(GiftInfo giftInfo) {
        //非尊享，则都可以送
        if (null == giftInfo) {
            // A null gift can never be used.
            return false;
        }
        // Only noble gifts need a level check.
        if (!giftInfo.isNobleGift()) {
            return true;
        }
        long uid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        // Needs a signed-in (non-zero) uid, cached user info and noble info whose level is at
        // least the gift's level: level 5 passes for a level-5 gift, level 3 fails. Nothing is
        // fetched, so a user missing from UserModel's cache is refused.
        if (uid != 0 && userInfo != null && userInfo.getNobleInfo() != null && userInfo.getNobleInfo().getLevel() >= giftInfo.getLevel()) {
            return true;
        }
        return false;
    }

    /**
     * 添加新礼物
     */
    public void addNewGift(GiftInfo giftInfo) {
        // There is nothing to merge into when the catalogue is missing or empty, and a gift whose
        // id is already present is ignored.
        if (giftInfo == null || giftListInfo == null || ListUtils.isListEmpty(giftListInfo.getGift())) {
            return;
        }
        GiftInfo findGift = findGiftInfoById(giftInfo.getGiftId());
        if (findGift != null) return;

        // Inserted at index 1, after the current first gift; the non-empty check guarantees that
        // index is valid. This is the shared list itself, so copies already returned by
        // getGiftInfosByType() do not change. The refresh that follows replaces the whole
        // catalogue with the server's list.
        giftListInfo.getGift().add(1, giftInfo);
        requestGiftInfos().subscribe();
    }


    @Nullable
    public GiftInfo findGiftInfoById(int giftId) {
        // Linear scan that returns the first match. It returns null when no catalogue is loaded or
        // no id matches.
        if (giftListInfo != null) {
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo bean = giftListInfo.getGift().get(i);
                if (bean.getGiftId() == giftId)
                    return bean;
            }
        }
        return null;
    }

    /**
     * 动态送礼，返回单个礼物对象
     */
    public Single<GiftReceiveInfo> sendSquarePersonGift(@NonNull String id, long targetUid, int giftId,
                                                        int giftNum, boolean isFromBackPack, int sourceType) {
        // Moment gift: giftSource is 2 for backpack or 1 for coins, and the reply is unwrapped to
        // a single GiftReceiveInfo. No balance change is made here.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        int giftSendType = isFromBackPack ? 2 : 1;
        return api.sendSquarePersonGift(giftSendType, id, uid, targetUid, giftId, giftNum, ticket, sourceType)
                .compose(RxHelper.singleMainResult(true));
    }


    // 获取首充礼包详情
    public Single<List<GiftPackInfo>> getFirstChargeGiftPack() {
        // The first-charge packs come back unwrapped by handleBeanData to a plain list.
        return api.getFirstChargeDetail().compose(RxHelper.handleBeanData());
    }


    /**
     * 获取房间礼物记录
     *
     * @param pageSize
     * @return
     */
    public Single<List<RoomGiftHistory>> getRoomGiftHistory(int pageType, int pageSize, int pageNum, String currentId) {
        // The room uid and enter time come from AvRoomDataManager, so records are fetched for the
        // current room. currentId is passed through as given.
        long uid = AuthModel.get().getCurrentUid();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long enterTime = AvRoomDataManager.get().getEnterRoomTime();
        String ticket = AuthModel.get().getTicket();
        return api.getRoomGiftHistory(uid, roomUid, pageType, pageSize, pageNum, enterTime, ticket, currentId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 重置连击接口
     */
    public Single<String> resetGiftCombo() {
        return api.resetGiftCombo(String.valueOf(AuthModel.get().getCurrentUid()))
                .map(new Function<ServiceResult<JsonObject>, String>() {
                    @Override
                    public String apply(@NonNull ServiceResult<JsonObject> jsonObjectServiceResult) throws Exception {
                        // A failed code becomes a ServerException with the server's message and
                        // code. On success the result is the server's message text, not the JSON
                        // payload.
                        if (!jsonObjectServiceResult.isSuccess())
                            throw new ServerException(jsonObjectServiceResult.getMessage(), jsonObjectServiceResult.getCode());
                        return jsonObjectServiceResult.getMessage();
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取VIP礼物
     *
     * @return
     */

    public Single<List<GiftInfo>> getVipGiftList() {
        // VIP gifts, with the ServiceResult turned into its list.
        return api.getVipGiftList().compose(RxHelper.singleMainResult());
    }

    /**
     * 获取全部搞怪的礼物
     *
     * @return
     */
    public Single<GiftListInfo> getFunnyGiftList() {
        // Fun gifts, with the ServiceResult turned into its GiftListInfo.
        return api.getFunnyList().compose(RxHelper.singleMainResult());
    }

    public Single<ServiceResult<JsonObject>> oneKeyFillIn(long targetTd, int type, String msg) {
        // Fills in for targetTd in the current room through the all-in endpoint. After scheduler
        // handling the reply is returned unchanged, with no balance update here.
        return api.oneKeyAllIn(AuthModel.get().getCurrentUid(), targetTd, AvRoomDataManager.get().getRoomUid(), type, msg)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<JsonObject>>() {
                    @Override
                    public void accept(ServiceResult<JsonObject> jsonObjectServiceResult) throws Exception {

                    }
                });
    }


    /**
     * 送出互动礼物
     */
    public Single<ServiceResult<JsonObject>> sendInteraction(String targetUids, int type, InteractionInfo interactionInfo, int exess, boolean wholeMicro) {
        // exess is sent as the count field and wholeMicro is passed on as given; the room comes
        // from AvRoomDataManager.
        return api.sendInteraction(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), targetUids, exess, interactionInfo.getId(), wholeMicro)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<JsonObject>>() {
                    @Override
                    public void accept(ServiceResult<JsonObject> jsonObjectServiceResult) throws Exception {
                        // Same reset-then-branch pattern as the gift senders, but the cost comes
                        // from the reply instead of a unit price.
                        PayModel.CURRENT_FORM_PAY_TYPE = 0;
                        if (jsonObjectServiceResult.isSuccess()) {
                            // The total is read from the reply data by PayUtil, and a total of 0
                            // skips the deduction.
                            long total = PayUtil.getInteractionTotalCoast(jsonObjectServiceResult.getData());
                            if (total != 0) {
                                PayModel.get().minusGold(total);
                            }
                        } else if (jsonObjectServiceResult.getCode() == 2103) { //金币和道具都不足
                            PayModel.CURRENT_FORM_PAY_TYPE = 2;
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                        } else if (jsonObjectServiceResult.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            GiftModel.this.requestGiftInfos().subscribe();
                        } else if (jsonObjectServiceResult.getCode() == 4444) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                        } else {
                            // Codes 5030 and 10001, and the three network texts, end silently; any
                            // other failure toasts the server message.
                            if (jsonObjectServiceResult.getCode() == 5030 || jsonObjectServiceResult.getCode() == 10001 || "请求超时".equals(jsonObjectServiceResult.getMessage()) || "网络错误".equals(jsonObjectServiceResult.getMessage()) || "服务器错误".equals(jsonObjectServiceResult.getMessage())) {
                                return;
                            }
                            SingleToastUtil.showToast(jsonObjectServiceResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 隐藏互动礼物
     */
    public Single<String> hideInteraction(boolean hide) {
        // Sends the flag as the status field for the current user; the ServiceResult is turned
        // into its String data.
        return api.hideInteraction(AuthModel.get().getCurrentUid(), hide)
                .compose(RxHelper.singleMainResult());

    }

    /**
     * 获取活动礼物
     */
    public Single<GiftListInfo> getActivityGiftList() {
        // Activity gifts for the current room uid from AvRoomDataManager.
        return api.getActivityGiftList(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult());
    }

    /**
     * 获取奖品背包礼物
     */
    public Single<UserBackpackInfo> getPrizeGiftList() {
        long currentUid = AuthModel.get().getCurrentUid();
        // Prize backpack for the current user, unwrapped to UserBackpackInfo.
        return api.getPrizeGiftList(currentUid).compose(RxHelper.singleMainResult());
    }

}
