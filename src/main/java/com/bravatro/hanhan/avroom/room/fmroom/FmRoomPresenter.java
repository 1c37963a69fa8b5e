/*
 * Presenter logic for the FM room screen: it reads shared room state from AvRoomDataManager, calls
 * the room models, and reports results to an IFmRoomFragmentView. Every network call is bound to
 * the presenter's DESTROY event. checkSubAndLive chooses between asking the view to open or close
 * live and flipping the room subscription on the server. initAuthorWish loads wish data, and
 * dealWithAuthorWish turns it into banner entries.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

public class FmRoomPresenter extends BaseRoomPresenter<IFmRoomFragmentView> {

    /**
     * Public flag, true by default, that enables the live toggle in checkSubAndLive. When it is
     * false, any caller with an anchor seated ends in the subscribe branch.
     */
    public boolean showOpenLiveUi = true;

    /**
     * Loads the guard list for the current room. A failure is only printed and logged, so the view
     * gets no callback.
     */
    public void getFmGuardList() {
        mAvRoomModel.getFmGuardList(AvRoomDataManager.get().getRoomUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .compose(RxHelper.retry())
                .subscribe(new BiConsumer<RoomGuardList, Throwable>() {
                    @Override
                    public void accept(RoomGuardList roomGuardList, Throwable throwable) throws Exception {
                        if (null != throwable) {
                            throwable.printStackTrace();
                            L.i("test", throwable.getMessage());
                        } else {
                            // The view may be detached by the time the reply lands.
                            if (null != getMvpView())
                                getMvpView().onGetFmGuardListSuccess(roomGuardList);
                        }
                    }
                });
    }

    /**
     * The server is consulted only outside normal-micro mode, in FM, CP-or-carousel, avatar or
     * avatar-PK rooms, and only for chatType 0 or 1. Every other combination resolves to true at
     * once; for example, normal-micro mode always gives true. The returned Single does nothing
     * until subscribed.
     */
    public Single<Boolean> fmGuardCheck(long uid, int chatType) {
        if (!AvRoomDataManager.get().isFmNormalMicroMode()&& (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpOrCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && (chatType == 0 || chatType == 1)) {
            long roomUid = AvRoomDataManager.get().getRoomUid();
            // Scheduler handling is applied here, so callers can use the result directly.
            return AvRoomModel.get().checkFmRoomPermission(chatType, uid, roomUid).compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .compose(RxHelper.handleSchedulers());
        }else {
            return Single.just(true);
        }
    }

    public Single<Boolean> fmGuardCheck(int chatType) {
        return fmGuardCheck(AuthModel.get().getCurrentUid(), chatType);
    }

    /**
     * Reads mic position -1 as the anchor seat. An owner or seated anchor with showOpenLiveUi on
     * gets an open/close live request to the view. Others flip the subscription on the server.
     * Failed guards show a toast or return silently.
     */
    public void checkSubAndLive() {
        RoomQueueInfo anchorIn = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        //如果是房主
        if (AvRoomDataManager.get().isRoomOwner() && isShowOpenLiveUi()) {
            String uId = AuthModel.get().getCurrentUid() + "";
            if(anchorIn == null || anchorIn.mChatRoomMember == null){
                SingleToastUtil.showToast("暂无可订阅主播");
                return;
            }

            // The owner path continues only when the owner's uid string matches the account on the
            // anchor seat.
            if(!TextUtils.equals(anchorIn.mChatRoomMember.getAccount(),uId)){
                SingleToastUtil.showToast("不可订阅自己的房间");
                return;
            }

            // Missing room info ends the method with no feedback.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return;
            }

            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                if(getMvpView() == null){
                    return;
                }
                // A live room asks the view to close, and any other room asks it to open.
                if(AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()){
                    getMvpView().onCloseLive();
                }else{
                    getMvpView().onOpenLive();
                }
            }
        } else {
            // Non-owners, and owners with the flag off, need someone on the anchor seat first.
            if(anchorIn == null || anchorIn.mChatRoomMember == null){
                SingleToastUtil.showToast("暂无可订阅主播");
                return;
            }
            String uId = AuthModel.get().getCurrentUid() + "";
            // In a CP room even the seated anchor is sent to the subscribe branch instead of the
            // live toggle.
            if(TextUtils.equals(anchorIn.mChatRoomMember.getAccount(),uId) && isShowOpenLiveUi() && !AvRoomDataManager.get().isFmCpRoom()){
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    return;
                }

                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    if(getMvpView() == null){
                        return;
                    }
                    if(AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()){
                        getMvpView().onCloseLive();
                    }else{
                        getMvpView().onOpenLive();
                    }
                }
            }else{
                // If mCurrentRoomInInfo is null, nothing is sent. Otherwise the subscription state
                // is flipped. Both arguments passed to the model are the room uid as a string.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                        FmRoomModel.getInstance().fmUnSubscribe(AvRoomDataManager.get().getRoomUid() + "", AvRoomDataManager.get().getRoomUid() + "").
                                compose(bindUntilEvent(PresenterEvent.DESTROY)).
                                subscribe(new SingleObserver<String>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        if (null != getMvpView())
                                            getMvpView().onUnSubscribeLive();

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The error message is shown as a toast, and the view gets
                                        // no callback.
                                        SingleToastUtil.showToast(e.getMessage());
                                    }
                                });
                    } else {
                        FmRoomModel.getInstance().fmSubscribe(AvRoomDataManager.get().getRoomUid() + "", AvRoomDataManager.get().getRoomUid() + "").
                                compose(bindUntilEvent(PresenterEvent.DESTROY)).
                                subscribe(new SingleObserver<String>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        if (null != getMvpView())
                                            getMvpView().onSubscribeLive();

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        SingleToastUtil.showToast(e.getMessage());
                                    }
                                });
                    }
                }
            }
        }
    }

    public boolean isShowOpenLiveUi() {
        return showOpenLiveUi;
    }

    /**
     * Fetches the wish data for the current room. Errors are swallowed, so a failed load makes no
     * banner update.
     */
    public void initAuthorWish() {
        AuthorWishModel.INSTANCE.getWishList(AvRoomDataManager.get().getRoomUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .compose(RxHelper.retry())
                .subscribe(new SingleObserver<AuthorWishBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull AuthorWishBean authorWishBean) {
                        dealWithAuthorWish(authorWishBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Builds banner entries by type code. A finished wish gives one type-2 entry carrying the
     * top-1 avatar. Listed gifts give one type-3 entry each. With no gifts, only the owner gets a
     * type-1 entry. For example, a non-owner with an empty gift list gets an empty list, which is
     * still passed on. getMvpView() must be non-null here.
     */
    public void dealWithAuthorWish(AuthorWishBean authorWishBean) {
        List<WishBannerBean> list = new ArrayList<>();
        if (authorWishBean.getFinishedWish()) {
            //显示感谢语
            list.add(new WishBannerBean(2, authorWishBean.getTop1Avatar(), null));
            getMvpView().showAuthorWishBanner(list);
        } else {
            if (authorWishBean.getRoomFmWishVoList() != null && !authorWishBean.getRoomFmWishVoList().isEmpty()) {
                //显示心愿
                for (GiftInfo giftInfo : authorWishBean.getRoomFmWishVoList()) {
                    list.add(new WishBannerBean(3, "", giftInfo));
                }
                getMvpView().showAuthorWishBanner(list);
            } else {
                if(AvRoomDataManager.get().isRoomOwner()) {
                    list.add(new WishBannerBean(1, "", null));
                }
                getMvpView().showAuthorWishBanner(list);
            }
        }
    }
}
