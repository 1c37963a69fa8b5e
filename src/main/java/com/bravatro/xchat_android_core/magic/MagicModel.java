/*
 * Keeps a process-wide cache of magic items, sends magic through HTTP endpoints and chat room
 * custom messages, and replays sent magic messages to room listeners at a steady pace.
 * getRemoteMagicList fills the cache, and sendMagic and sendAllMicMagic look items up in it, so
 * the list must be loaded before sending. Each sent chat room message whose attachment group is 16
 * is queued by onSendRoomMessageSuccess. UiHandler drains that queue one item per 150 ms, and each
 * item posts a room event and updates mic charm. The singleton, the cache and the queue are shared
 * by all callers.
 */
package com.bravatro.xchat_android_core.magic;

import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.UnKnowException;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.exception.MagicOutOfDateException;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MagicModel extends BaseModel {

    private static volatile MagicModel model;
    /**
     * A Retrofit proxy of the Api interface below, created once per model instance.
     */
    private Api api = RxNet.create(Api.class);
    /**
     * Filtered magic list. It is written only in getRemoteMagicList and is read by
     * getLocalMagicList and getMagicInfo. It stays null until the first successful fetch.
     */
    private List<MagicInfo> mMagicInfos;
    /**
     * Attachments waiting to be replayed, oldest first. UiHandler removes them from the head.
     */
    private List<CustomAttachment> magicQueue = new ArrayList<>();
    /**
     * The Handler is built with no Looper argument, so it binds to the Looper of the thread that
     * first calls get(), and that thread must have one.
     */
    private UiHandler handler = new UiHandler(this);

    private MagicModel() {
    }

    public static MagicModel get() {
        if (model == null) {
            synchronized (MagicModel.class) {
                if (model == null) {
                    model = new MagicModel();
                }
            }
        }
        return model;
    }

    /**
     * Only custom messages whose attachment group is 16 are queued. A tick is scheduled only when
     * the queue goes from empty to one item, because a non-empty queue already has a tick pending.
     * Example: three messages sent together are replayed about 150, 300 and 450 ms after the
     * first.
     */
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            // Assumes every custom message here carries a CustomAttachment; any other type throws
            // ClassCastException.
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 16) {
                magicQueue.add(attachment);
                if (magicQueue.size() == 1) {
                    handler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    /**
     * Dispatches on the attachment's second code. 161 is cast to MagicAttachment and posted as
     * room event 39. 162 is cast to MagicAllMicAttachment and posted as event 40. Both also push
     * the received info into the mic charm values. Any other code in group 16 is ignored.
     */
    private void parseChatRoomAttachment(CustomAttachment attachment) {
        if (attachment.getFirst() != 16) {
            return;
        }
        if (attachment.getSecond() == 161) {
            //单人魔法
            MagicAttachment magicAttachment = (MagicAttachment) attachment;
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(39)
                            .setMagicReceivedInfo(magicAttachment.getMagicReceivedInfo()));
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(magicAttachment.getMagicReceivedInfo()));
        } else if (attachment.getSecond() == 162) {
            //全麦魔法
            MagicAllMicAttachment magicAttachment = (MagicAllMicAttachment) attachment;
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(40)
                            .setMultiMagicReceivedInfo(magicAttachment.getMultiMagicReceivedInfo()));
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(magicAttachment.getMultiMagicReceivedInfo()));
        }

    }

    /**
     * Fails early with a BaseException when there is no current room or no info. Otherwise it
     * wraps the info, tagged with the current user's uid, in a custom message addressed to the
     * room id as a string.
     */
    public Single<ChatRoomMessage> sendMultiMagicMessage(MultiMagicReceivedInfo info) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || info == null) {
            return Single.error(new BaseException("房间信息或者收到魔法为空"));
        }
        long uid = AuthModel.get().getCurrentUid();
        MagicAllMicAttachment attachment = new MagicAllMicAttachment();
        attachment.setUid(String.valueOf(uid));
        attachment.setMultiMagicReceivedInfo(info);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);
        return IMNetEaseManager.get().sendChatRoomMessage(message, false);
    }

    public Single<ChatRoomMessage> sendSingleMagicMessage(MagicReceivedInfo info) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || info == null) {
            return Single.error(new BaseException("房间信息或者收到魔法为空"));
        }
        long uid = AuthModel.get().getCurrentUid();
        MagicAttachment attachment = new MagicAttachment();
        attachment.setUid(String.valueOf(uid));
        attachment.setMagicReceivedInfo(info);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);
        return IMNetEaseManager.get().sendChatRoomMessage(message, false);
    }

    /**
     * 获取魔法列表
     */
    public Single<List<MagicInfo>> getLocalMagicList() {
        if (!ListUtils.isListEmpty(mMagicInfos)) {
            return Single.just(mMagicInfos);
        } else {
            return getRemoteMagicList();
        }
    }

    /**
     * 获取魔法列表
     */
    public Single<List<MagicInfo>> getRemoteMagicList() {
        // Turns the service result into a value or an error. A null result, a success with null
        // data and a failed code each give a BaseException whose message tells them apart.
        // doOnSuccess then filters the already filtered list again before caching it; this keeps
        // the same items and sets magicType to 0 once more.
        return api.getMagicList()
                .compose(new Transformer<ServiceResult<List<MagicInfo>>>())
                .flatMap(result -> {
                    if (result == null) {
                        return Single.error(new BaseException("获取魔法列表失败,未知错误"));
                    } else if (result.isSuccess() && result.getData() != null) {
                            return Single.just(filterNobleMagic(result.getData()));
                    } else if (result.isSuccess() && result.getData() == null) {
                        return Single.error(new BaseException("获取魔法列表失败,魔法列表信息为null"));
                    } else {
                        return Single.error(new BaseException("获取魔法列表失败,错误码：" + result.getCode()));
                    }
                }).doOnSuccess(magicInfos -> {
                    mMagicInfos = filterNobleMagic(magicInfos);
                });
    }

    //过滤贵族魔法
    private List<MagicInfo> filterNobleMagic(List<MagicInfo> magicInfo) {
        List<MagicInfo> filteredMagic = new ArrayList<>();
        if (magicInfo == null) {
            return filteredMagic;
        }
        for (int i = 0; i < magicInfo.size(); i++) {
            magicInfo.get(i).setMagicType(0);
            if (!magicInfo.get(i).isNobleMagic()) {
                filteredMagic.add(magicInfo.get(i));
            }
        }
        return filteredMagic;
    }

    /**
     * 发送魔法
     *
     * @param magicId 魔法Id
     */
    public Single<MagicReceivedInfo> sendMagic(int magicId, long targetUid) {
        MagicInfo magicInfo = getMagicInfo(magicId);
        if (magicInfo == null) {
            return Single.error(new UnKnowException());
        }
        long uid = AuthModel.get().getCurrentUid();
        long ruid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendSingleMagic(uid, targetUid, magicId, ruid, ticket)
                .compose(new Transformer<ServiceResult<MagicReceivedInfo>>())
                .flatMap(result -> {
                    // On success the server data is given pathAnim, explodeAnim and position from
                    // the cached MagicInfo before it is emitted. Code 2103 becomes
                    // BalanceNotEnoughExeption and code 8000 becomes MagicOutOfDateException, both
                    // carrying the server message. Any other failure becomes UnKnowException.
                    MagicReceivedInfo magicReceivedInfo = result.getData();
                    if (result.isSuccess() && magicReceivedInfo != null) {
                        magicReceivedInfo.setPathAnim(magicInfo.getPathAnim());
                        magicReceivedInfo.setExplodeAnim(magicInfo.getExplodeAnim());
                        magicReceivedInfo.setPosition(magicInfo.getPosition());
                        return Single.just(magicReceivedInfo);
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        return Single.error(new MagicOutOfDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }


    /**
     * 发送全麦魔法
     *
     * @param magicId 魔法Id
     */
    public Single<MultiMagicReceivedInfo> sendAllMicMagic(int magicId, List<Long> targetUids) {
        // Rejects an unknown magicId and a null or empty target list up front. The empty-list
        // check also guarantees a trailing comma for deleteCharAt to remove below.
        MagicInfo magicInfo = getMagicInfo(magicId);
        if (magicInfo == null || targetUids == null || targetUids.size() <= 0) {
            return Single.error(new UnKnowException());
        }
        long uid = AuthModel.get().getCurrentUid();
        long ruid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        String ticket = AuthModel.get().getTicket();
        // Joins the target uids with commas and then drops the last comma; for example, [11, 22,
        // 33] becomes "11,22,33".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < targetUids.size(); i++) {
            sb.append(targetUids.get(i));
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        return api.sendAllMicMagic(uid, sb.toString(), magicId, ruid, ticket)
                .compose(new Transformer<ServiceResult<MultiMagicReceivedInfo>>())
                .flatMap(result -> {
                    // Same result mapping as sendMagic: animation fields are copied from the
                    // cached item, and codes 2103 and 8000 map to their own exceptions.
                    MultiMagicReceivedInfo multiMagicReceivedInfo = result.getData();
                    if (result.isSuccess() && multiMagicReceivedInfo != null) {
                        multiMagicReceivedInfo.setPathAnim(magicInfo.getPathAnim());
                        multiMagicReceivedInfo.setExplodeAnim(magicInfo.getExplodeAnim());
                        multiMagicReceivedInfo.setPosition(magicInfo.getPosition());
                        return Single.just(multiMagicReceivedInfo);
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        return Single.error(new MagicOutOfDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * 获取某个人的魔法墙
     */
    public Single<List<MagicInfo>> getTargetMagicWall(long targetUid) {
        return Single.error(new BaseException());
    }

    /**
     * Runs the same group and code checks as parseChatRoomAttachment and applies only the mic
     * charm update, with no room event. It is applied at once, not queued, and is a no-op for
     * null.
     */
    public void handleMagicGiftValue(CustomAttachment attachment) {
        if (attachment == null) {
            return;
        }
        if (attachment.getFirst() != 16) {
            return;
        }
        if (attachment.getSecond() == 161) {
            MagicAttachment magicAttachment = (MagicAttachment) attachment;
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(magicAttachment.getMagicReceivedInfo()));
        } else if (attachment.getSecond() == 162) {
            MagicAllMicAttachment magicAttachment = (MagicAllMicAttachment) attachment;
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(magicAttachment.getMultiMagicReceivedInfo()));
        }
    }


    /**
     * Returns null when the cache is empty or has no match. indexOf compares with equals against a
     * probe built from magicId alone, so a match depends on how MagicInfo.equals compares items.
     */
    public MagicInfo getMagicInfo(int magicId) {
        if (ListUtils.isListEmpty(mMagicInfos)) {
            return null;
        }
        int index = mMagicInfos.indexOf(new MagicInfo(magicId));
        if (index == -1) {
            return null;
        }
        return mMagicInfos.get(index);
    }


    /**
     * Retrofit endpoint declarations. The send calls post form fields that carry the caller's uid,
     * the room owner's uid and the auth ticket.
     */
    public interface Api {

        /**
         * 获取魔法礼物列表
         */
        @POST("/giftmagic/list")
        Single<ServiceResult<List<MagicInfo>>> getMagicList();

        /**
         * 获取魔法礼物墙
         */
        @GET("/magicwall/get")
        Single<ServiceResult<List<MagicInfo>>> getReceivedMagicList(@Query("uid") long uid,
                                                                    @Query("orderType") int orderType);

        /**
         * 单人魔法
         */
        @FormUrlEncoded
        @POST("/giftmagic/v1/send/single")
        Single<ServiceResult<MagicReceivedInfo>> sendSingleMagic(@Field("uid") long uid,
                                                                 @Field("targetUid") long targetUid,
                                                                 @Field("giftMagicId") int giftMagicId,
                                                                 @Field("roomUid") long roomUid,
                                                                 @Field("ticket") String ticket);

        /**
         * 全麦魔法
         */
        @FormUrlEncoded
        @POST("/giftmagic/v1/send/wholemicro")
        Single<ServiceResult<MultiMagicReceivedInfo>> sendAllMicMagic(@Field("uid") long uid,
                                                                      @Field("targetUids") String targetUids,
                                                                      @Field("giftMagicId") int giftMagicId,
                                                                      @Field("roomUid") long roomUid,
                                                                      @Field("ticket") String ticket);

    }

    // 释放队列中的魔法
    public static class UiHandler extends Handler {
        /**
         * Held weakly, so handleMessage does nothing once the model has been collected.
         */
        public WeakReference<MagicModel> mReference;

        public UiHandler(MagicModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            MagicModel model = mReference.get();
            if (model == null) {
                return;
            }
            super.handleMessage(msg);
            // Each tick replays at most one attachment, taken from the head of the queue.
            if (model.magicQueue.size() > 0) {
                CustomAttachment attachment = model.magicQueue.remove(0);
                if (attachment != null) {
                    model.parseChatRoomAttachment(attachment);
                }
            }
            // A new tick is scheduled only while items remain. Once the queue is empty the chain
            // stops until onSendRoomMessageSuccess adds an item to an empty queue again.
            if (model.magicQueue.size() > 0) {
                sendEmptyMessageDelayed(0, 150);
            }
        }
    }
}
