/*
 * Backs the red-packet dialog with two form-posted calls. Each call sends the current uid and
 * ticket, and RxHelper.singleMainResult unwraps the response into its bare data. Grabbing a packet
 * yields the grabbed amount as an Integer. On success, a custom chat-room message carrying the
 * user's nick and that amount is sent to the current room and, once delivered, added to the local
 * message list. The detail call fetches a packet's records.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RedPacketDialogVm extends BaseViewModel {

    /**
     * One Retrofit proxy per view-model instance, created by RxNet.create from the Api interface
     * below.
     */
    public Api api= RxNet.create(Api.class);

    /**
     * 抢红包
     **/
    public Single<Integer> grapRedPacket(String redPacketId){
        return api.grapRedpacket(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),redPacketId)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The attachment announces the grab to the room using the cached login
                        // user's nick and the amount the server returned; the room id is made a
                        // string by concatenating it with "".
                        OpenRedPacketAttachment attachment = new OpenRedPacketAttachment()  ;
                        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                        attachment.goldNum = integer;
                        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId()+"", attachment);
                        // The message is added to the local list only after the send succeeds, so
                        // a failed send leaves no local copy. onFail is empty and throws nothing,
                        // so the grabbed amount still reaches the subscriber either way.
                        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
                            @Override
                            public void onSuccess(ChatRoomMessage data) {
                                IMNetEaseManager.get().addMessages(message);
                            }

                            @Override
                            public void onFail(int errorCode, String error) {

                            }
                        });
                    }
                });
    }
    /**
     * 红包记录
     **/
    public Single<RedPacketDetail> redpacketDetail(String redPacketId){
        // Always requests page 1 with a page size of 30; this method has no way to ask for a later
        // page.
        return api.redpacketDetail(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),redPacketId,1,30)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The paths start with "/", so Retrofit resolves them against the root of the base URL's host
     * rather than appending them to its path.
     */
    public interface Api {
        /**
         * 抢红包
         */
        @FormUrlEncoded
        @POST("/redpacket/grab")
        Single<ServiceResult<Integer>> grapRedpacket(@Field("uid") long uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("redPacketId") String redPacketId
        );
        /**
         * 红包记录
         */
        @FormUrlEncoded
        @POST("/redpacket/detail")
        Single<ServiceResult<RedPacketDetail>> redpacketDetail(@Field("uid") long uid,
                                                               @Field("ticket") String ticket,
                                                               @Field("redPacketId") String redPacketId,
                                                               @Field("pageNum") int pageNum,
                                                               @Field("pageSize") int pageSize
        );
    }
}
