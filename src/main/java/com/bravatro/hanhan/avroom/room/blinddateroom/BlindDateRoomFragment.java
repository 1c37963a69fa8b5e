/*
 * Drives the blind-date room screen on top of the shared room fragment base. onFindViews binds the
 * dating views, swaps a code-built BlindSVGAView into a view stub, and after layout places the
 * progress bar and push button relative to the first mic seat. onSetViews subscribes to RxBus
 * streams for lover animations, newest intimate-friend pairs and relationship binds, and holds the
 * subscriptions in mCompositeDisposable. Room events refresh BlindDateView and feed lover, SVGA
 * and VIP animations into mQueueUtils. showVipAnimation calls animationQueueFinish when there is
 * nothing to show, when playback ends and when loading fails. updateView, onUpMicro and
 * receiveRoomEvent use fields set in onFindViews without null checks, so they need it to have run
 * first.
 */
package com.bravatro.hanhan.avroom.room.blinddateroom;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.blind_date.BlindDateSpeedView;
import com.bravatro.hanhan.avroom.blind_date.BlindDateView;
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView;
import com.bravatro.hanhan.avroom.blind_date.ShowLoverEvent;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.LimitIntimateBindDialog;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.svga.SimpleSvgaCallback;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.utils.BitmapUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateVipChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BlindSvgaAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipNewestAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.LatestIntimateFriend;
import com.bravatro.xchat_android_core.user.LatestIntimateFriendItem;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.UserRelationshipLineBind;
import com.bravatro.xchat_android_core.user.UserRelationshipLineBindUser;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相亲界面
 */
@CreatePresenter(BlindDateRoomPresenter.class)
public class BlindDateRoomFragment extends BaseRoomFragment<com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView, BlindDateRoomPresenter> {
    /**
     * Button row handed to smallScreenDoThis during onFindViews.
     */
    public LinearLayout mlBtnlist;
    /**
     * Push button that BlindDateView.updateView receives on every refresh; initBlindSpeedView
     * places it vertically and makes it opaque.
     */
    public TextView ivDateRoomBtnPush;
    public BlindDateView mBlindDateView;
    /**
     * Built in code by initBlindSVGAView rather than found in the layout; it stays null until
     * onFindViews runs.
     */
    public BlindSVGAView mBlindSVGAView;
    /**
     * Its level always comes from getDatingProcessState, so it is set from 0 to 4, or -1 when
     * there is no progress.
     */
    public BlindDateSpeedView blindDateSpeedView;
    /**
     * Filled with activity entries by onShowActivity.
     */
    public LikeIosRoomBanner roomBanner;
    public ChatPopLayout mChatPopLayout;//聊天气泡布局


    /**
     * Returns null until onFindViews has bound the chat_pop view.
     */
    @Override
    public ChatPopLayout getChatPopLayout() {
        return mChatPopLayout;
    }


    /**
     * Only the room info is stored here, under "room_in_info"; showEnterAnimation returns early
     * unless uid1, uid2 and totalGiftValue are also present in the same arguments bundle.
     */
    public static BlindDateRoomFragment newInstance(RoomInInfo roomInInfo) {
        BlindDateRoomFragment fragment = new BlindDateRoomFragment();
        Bundle args = new Bundle();
        args.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sets placeholder avatars on the intimate-friend entrance first, so the slots show a default
     * before any friend data arrives.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        AvatarView leftAvatarView = mView.findViewById(R.id.leftAvatarView);
        AvatarView rightAvatarView = mView.findViewById(R.id.rightAvatarView);
        if (leftAvatarView != null) {
            leftAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_left_avatar);
        }
        if (rightAvatarView != null) {
            rightAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_right_avatar);
        }

        //显示情侣动画
        Disposable disposableShowLover = RxBus.get().toFlowable(ShowLoverEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mQueueUtils.addBlind(event.getLoverInfos()));
        // Each newest-relationship attachment posted on the bus refreshes the entrance avatars on
        // the main thread.
        Disposable miyouDisposable = RxBus.get().toFlowable(UserRelationshipNewestAttachment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attachment -> updateMiyouEntranceView(attachment.getMLatestIntimateFriend()));
        // Bind attachments go to showRelationshipBindDialog, which ignores binds that do not
        // include the logged-in user.
        Disposable bindDisposable = RxBus.get().toFlowable(com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipBindAttachment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attachment -> showRelationshipBindDialog(attachment.getMUserRelationshipLineBind()));

        // If the composite is null the three subscriptions are still created but are not added to
        // it.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposableShowLover);
            mCompositeDisposable.add(miyouDisposable);
            mCompositeDisposable.add(bindDisposable);
        }

        // roomEventEnterRoom calls initLatestIntimateFriend as well; the
        // mIsInitLatestIntimateFriend flag turns whichever call comes second into a no-op.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            // 初始化最近密友
            initLatestIntimateFriend();
        }
    }

    /**
     * Shows the bind dialog only when the current uid appears in the bind's user list; a null item
     * or null list returns without showing anything.
     */
    public final void showRelationshipBindDialog(UserRelationshipLineBind item) {
        if (item == null) {
            return;
        }
        boolean isLoginUserInRelationship = false;
        if (item.getUserList() != null) {
            long currentUid = AuthModel.get().getCurrentUid();
            for (UserRelationshipLineBindUser bindUser : item.getUserList()) {
                // The scan keeps going after a match, but the result is the same because the flag
                // is only ever set to true.
                if (bindUser.getUid() == currentUid) {
                    isLoginUserInRelationship = true;
                }
            }
        }
        if (!isLoginUserInRelationship) {
            return;
        }
        // The dialog is shown under the tag "LimitIntimateBindDialog" with the bind passed in as
        // "data", and only while the host activity is valid.
        if (ActivityUtils.checkActivityValid(getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            DialogFragmentUtils.show("LimitIntimateBindDialog", getActivity(), LimitIntimateBindDialog.class, bundle);
        }
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        View miyouEntranceButton = mView.findViewById(R.id.id_view_miyou_entrance);
        if (miyouEntranceButton != null) {
            // Records a click point, then opens the intimate-friend page in the common web view.
            miyouEntranceButton.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("g_room", "room", "qualify_relationships");
                CommonWebViewActivity.start(getActivity(), UriProvider.getIntimateFriend());
            });
        }
    }

    /**
     * Each side is filled on its own: a present item sets its avatar URL, with the side's
     * placeholder as fallback, and its headwear; an absent item resets that side to the
     * placeholder. A null argument leaves both sides as they are.
     */
    public final void updateMiyouEntranceView(LatestIntimateFriend latestIntimateFriend) {
        if (null == latestIntimateFriend) {
            return;
        }
        AvatarView leftAvatarView = mView.findViewById(R.id.leftAvatarView);
        AvatarView rightAvatarView = mView.findViewById(R.id.rightAvatarView);

        if (leftAvatarView != null) {
            if (latestIntimateFriend.getL() != null) {
                LatestIntimateFriendItem left = latestIntimateFriend.getL();
                leftAvatarView.setAvatar(left.getHeadPicUrl(), R.drawable.ic_miyou_enter_left_avatar);
                leftAvatarView.setHeadWear(left.getUserHeadwear());
            } else {
                leftAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_left_avatar);
            }
        }
        if (rightAvatarView != null) {
            if (latestIntimateFriend.getR() != null) {
                LatestIntimateFriendItem right = latestIntimateFriend.getR();
                rightAvatarView.setAvatar(right.getHeadPicUrl(), R.drawable.ic_miyou_enter_right_avatar);
                rightAvatarView.setHeadWear(right.getUserHeadwear());
            } else {
                rightAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_right_avatar);
            }
        }

    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Every view lookup must come before the three init calls below, because
        // initBlindSpeedView reads blindDateSpeedView and ivDateRoomBtnPush inside its posted
        // runnable.
        ivDateRoomBtnPush = mView.findViewById(R.id.iv_date_room_btn_push);
        mBlindDateView = mView.findViewById(R.id.blindDateView);
        blindDateSpeedView = mView.findViewById(R.id.blindDateSpeedView);
        mlBtnlist = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        mChatPopLayout = mView.findViewById(R.id.chat_pop);
        initBlindSVGAView();
        smallScreenDoThis(mlBtnlist);
        initBlindSpeedView();
        initEnergy();
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        // Found again on each call rather than cached in a field.
        return mView.findViewById(R.id.room_gift_red_packet);
    }

    /**
     * Fills the whole parent and takes the place of the vsBlindDateView stub. It gets the child
     * fragment manager so fragments it shows belong to this fragment.
     */
    public final void initBlindSVGAView() {
        mBlindSVGAView = new BlindSVGAView(getContext());
        mBlindSVGAView.setFragmentManager(getChildFragmentManager());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBlindSVGAView.setLayoutParams(params);
        mBaseFraBinding.vsBlindDateView.replaceView(mBlindSVGAView);
    }

    @Override
    public boolean isShowRocketView() {
        // The rocket view follows isPermitRoom directly.
        return isPermitRoom();
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> actionDialogInfoList) {
        super.onShowActivity(actionDialogInfoList);
        // Runs after the base handling; roomBanner has no null check, so this needs onFindViews to
        // have run.
        roomBanner.setData(actionDialogInfoList);

    }

    @Override
    public void updateView() {
        // BlindDateView is refreshed before the base update, and the progress level after it.
        mBlindDateView.updateView(ivDateRoomBtnPush);
        super.updateView();
        blindDateSpeedView.setLevel(getDatingProcessState());
    }

    /**
     * 获取相亲进度（0，1，2，3，4），无进度时返回-1
     */
    public final int getDatingProcessState() {
        // Maps the room's raw state to a bar level: 5→0, 6→1, 7→2, 3→3, 4→4. State 2, any other
        // value and a missing room all give -1. For example, a raw state of 6 makes the bar show
        // level 1.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (null == roomInfo) {
            return -1;
        }
        if (roomInfo.getDatingProcessState() == 2) {
            return -1;
        } else if (roomInfo.getDatingProcessState() == 5) {
            return 0;
        } else if (roomInfo.getDatingProcessState() == 6) {
            return 1;
        } else if (roomInfo.getDatingProcessState() == 7) {
            return 2;
        } else if (roomInfo.getDatingProcessState() == 3) {
            return 3;
        } else if (roomInfo.getDatingProcessState() == 4) {
            return 4;
        }
        return -1;
    }

    @Override
    public void onUpMicro(RoomEvent event) {
        // After a mic-up, both the button state and the progress level are refreshed.
        super.onUpMicro(event);
        mBlindDateView.updateView(ivDateRoomBtnPush);
        blindDateSpeedView.setLevel(getDatingProcessState());
    }

    @Override
    public void onPubHeart(int heartType) {
        // Heart publishing goes ahead only when getMicPosition gives -1 for the current user; any
        // other position returns without a request.
        int localPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        if (localPosition != -1) {
            return;
        }
        // The request is subscribed with no result or error handling.
        AvRoomModel.get().pubHeart(heartType).subscribe();
    }

    @Override
    public void onDownMicro(RoomEvent event) {
        // Unlike onUpMicro, a mic-down refreshes only BlindDateView and leaves the progress level
        // unchanged.
        super.onDownMicro(event);
        mBlindDateView.updateView(ivDateRoomBtnPush);
    }

    @Override
    public void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        // Each case casts the attachment to the type tied to that event code; other codes fall
        // through with only the base handling.
        switch (roomEvent.getEvent()) {
            case 22:
            case 23:
                mBlindDateView.updateView(ivDateRoomBtnPush);
                break;
            case 71:
                // The lover list is not queued directly; it is reposted on RxBus so the onSetViews
                // subscription adds it to mQueueUtils, the same path showEnterAnimation uses.
                BlindDateAttachment attachment = ((BlindDateAttachment) roomEvent.getChatRoomMessage().getAttachment());
                //显示情侣动画
                ShowLoverEvent lover = new ShowLoverEvent();
                lover.setLoverInfos(attachment.getShowLoverInfoList());
                RxBus.get().post(lover);
                break;
            case 103:
                BlindSvgaAttachment blindSvgaAttachment = (BlindSvgaAttachment) roomEvent.getChatRoomMessage().getAttachment();
                String url = blindSvgaAttachment.datingProcessSvga;
                // The process SVGA URL is played through the gift-effect queue by playBlindSvg.
                playBlindSvg(url);
                break;
            case 1002:
                BlindDateVipChangedAttachment attachment1 = (BlindDateVipChangedAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // VIP changes are queued, and the queue's VIP step ends up in showVipAnimation.
                mQueueUtils.addVip(attachment1);
                break;
        }
    }

    @Override
    public void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        // Runs the guide with type 2, the VIP check and the intimate-friend load each time the
        // room is entered.
        initNewUserGuide(2);
        checkIsVip();
        initLatestIntimateFriend();
    }

    /**
     * Set before the request starts, so each fragment instance requests at most once, even if that
     * request fails.
     */
    public boolean mIsInitLatestIntimateFriend = false;

    public final void initLatestIntimateFriend() {
        if (!mIsInitLatestIntimateFriend) {
            mIsInitLatestIntimateFriend = true;
            // The request is bound to the fragment lifecycle; only a non-null, successful response
            // updates the entrance.
            UserModel.get().getRoomIntimateLatestOne(AvRoomDataManager.get().getRoomUid()).compose(bindToLifecycle()).subscribe(res -> {
                if (res != null && res.isSuccess()) {
                    updateMiyouEntranceView(res.getData());
                }
            });
        }
    }

    /**
     * 初始化相亲进度view及按钮位置
     */
    public final void initBlindSpeedView() {
        // Expects the micro view's first child to be a RecyclerView; a failed cast or null is
        // caught here and only logged.
        try {
            RecyclerView recyclerView = (RecyclerView) getMicroView().getChildAt(0);
            // Posting defers the work until the list has been laid out, so screen location and
            // measured heights are available.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Uses the first seat item. tabHeight is the on-screen bottom of its
                        // micro_layout: a top of 300px plus a height of 200px gives 500.
                        View view = recyclerView.getChildAt(0);
                        //获取view在整个屏幕中的位置
                        int[] location = new int[2];
                        View microLayout = view.findViewById(R.id.micro_layout);
                        microLayout.getLocationOnScreen(location);
                        int tabHeight = location[1] + microLayout.getMeasuredHeight();
                        //相亲进度条位置
                        blindDateSpeedView.setY(tabHeight + ScreenUtils.dp2px(10));
                        blindDateSpeedView.setAlpha(1);
                        blindDateSpeedView.setLevel(getDatingProcessState());

                        //调整麦位底部间距
                        view.setPadding(0, 0, 0, ScreenUtils.dp2px(26 + 5));
                        //按钮位置
                        ivDateRoomBtnPush.setY(tabHeight - ivDateRoomBtnPush.getMeasuredHeight() - ScreenUtils.dp2px(40 + 4));
                        ivDateRoomBtnPush.setAlpha(1);
                        mBlindDateView.updateView(ivDateRoomBtnPush);
                    } catch (Exception e) {
                        L.d(TAG, "initBlindSpeedView: 相亲进度view位置初始化失败");
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            L.d(TAG, "initBlindSpeedView: 相亲进度view位置初始化失败");
        }
    }

    //相亲情侣动画svga
    @Override
    public void showBlindAnimation(List<ShowLoverInfo> data) {
        // Skipped while the SVGA view has not yet been created in onFindViews.
        if (mBlindSVGAView != null) {
            mBlindSVGAView.start(data);
        }
    }

    //显示vip动画
    @Override
    public void showVipAnimation(BlindDateVipChangedAttachment blindDateVipChangedAttachment) {
        View vip;
        // The first call inflates the VIP stub; later calls find the already inflated vg_vip in
        // the root.
        if (!mBaseFraBinding.vsVip.isInflated() && mBaseFraBinding.vsVip.getViewStub() != null) {
            vip = mBaseFraBinding.vsVip.getViewStub().inflate();
        } else {
            vip = mBaseFraBinding.boxRoot.findViewById(R.id.vg_vip);
        }

        // With no view or no data, the queue moves straight on so later animations are not held
        // up.
        if (vip == null || blindDateVipChangedAttachment == null) {
            //代表当前没有数据，直接进入下个队列
            this.animationQueueFinish();
            return;
        }
        vip.setVisibility(View.VISIBLE);
        SVGAImageView svgVipBg = vip.findViewById(R.id.svg_vip_bg);
        // On completion the animation is stopped, the VIP layer is hidden and the queue advances.
        svgVipBg.setCallback(new SimpleSvgaCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                svgVipBg.stopAnimation(true);
                svgVipBg.clearAnimation();
                vip.setVisibility(View.GONE);

                //播放完直接进入下一个队列
                animationQueueFinish();
            }
        });
        // Uses the dynamic effect URL from the cap info; if there is no cap info or the URL is
        // empty, it falls back to AnimUrl.vip_bg.
        CapInfo capInfo = InitialModel.get().getCapInfo();
        String dyEffect = null;
        if (capInfo != null) {
            dyEffect = capInfo.getDatingVipDynamicEffect();
        }
        String name = blindDateVipChangedAttachment.getNick();
        // A null or empty nick becomes "", so vipReplaceEffect can safely call length on it.
        if (TextUtils.isEmpty(name)) name = "";
        //获取头像
        String finalName = name;
        // Waits for the avatar bitmap, the decoded SVGA and the name, then builds the drawable. An
        // error in any of them ends in the throwable branch below.
        Single.zip(BitmapUtils.getBitMapByUrl(getContext(), blindDateVipChangedAttachment.getAvatar(), true).compose(RxHelper.handleSchedulers()),
                TextUtils.isEmpty(dyEffect) ? SvgaParserUtil.decodeFromURL(AnimUrl.vip_bg) : SvgaParserUtil.decodeFromURL(dyEffect),
                Single.just(name),
                new Function3<Bitmap, SVGAVideoEntity, String, SVGADrawable>() {
                    @Override
                    public SVGADrawable apply(Bitmap bitMapByUrl, SVGAVideoEntity svgaVideoEntity, String s) throws Exception {
                        return vipReplaceEffect(svgaVideoEntity, bitMapByUrl, finalName);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (null != mCompositeDisposable) {
                            mCompositeDisposable.add(disposable);
                        }
                    }
                })
                .subscribe(new BiConsumer<SVGADrawable, Throwable>() {
                    @Override
                    public void accept(SVGADrawable svgaDrawable, Throwable throwable) throws Exception {
                        if (throwable == null) {
                            svgVipBg.setImageDrawable(svgaDrawable);
                            svgVipBg.setLoops(1);
                            svgVipBg.startAnimation();
                        } else {
                            svgVipBg.clearAnimation();
                            //动画失败，不阻塞队列，直接进入下个队列
                            animationQueueFinish();
                        }
                    }
                });
    }

    /**
     * 替换动效中的个人信息
     */
    public final SVGADrawable vipReplaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap, String name) {
        // The keys "avatar" and "text" have to match the layer keys inside the SVGA file for the
        // replacement to show.
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar");
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(15);
        textPaint.setColor(0xff843900);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Names longer than three characters are cut to three plus an ellipsis, so "Alexander"
        // becomes "Ale...".
        if (name.length() > 3) {
            name = name.substring(0, 3) + "...";
        }
        dynamicEntity.setDynamicText(name, textPaint, "text");
        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }

    @Override
    public int setContentLayoutId() {
        // Layout inflated for this room type.
        return R.layout.fragment_room_blinddate;
    }

    public void playBlindSvg(String url) {//画面动效(走礼物通道)
        // Wraps the URL as a one-item NORMAL gift batch that is not sent to everyone, with the
        // effect flag set and both the gift and vgg URLs set to it, so addBlindConvert plays it
        // through the gift animation queue.
        GiftReceiveInfo mGiftReceiveInfo = new GiftReceiveInfo();
        GiftInfo gift = new GiftInfo();
        gift.setHasEffect(true);//需要显示礼物svga
        gift.setGiftUrl(url);
        gift.setVggUrl(url);
        mGiftReceiveInfo.setGift(gift);
        mQueueUtils.addBlindConvert(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL).setAll(false).setData(Collections.singletonList(mGiftReceiveInfo)));
    }


    @Override
    public void showEnterAnimation() {
        super.showEnterAnimation();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // A missing, -1 or 0 uid for either side stops the animation. A missing gift value (-1)
        // also stops it, but 0 is allowed.
        long uid1 = bundle.getLong("uid1", -1);
        if (uid1 == -1 || uid1 == 0) {
            return;

        }
        long uid2 = bundle.getLong("uid2", -1);
        if (uid2 == -1 || uid2 == 0) {
            return;
        }
        int totalGiftValue = bundle.getInt("totalGiftValue", -1);
        if (totalGiftValue == -1) {
            return;
        }
        // If either user's mic position comes back as Integer.MIN_VALUE, nothing is shown.
        int myMicPosition = AvRoomDataManager.get().getMicPosition(uid1);
        if (myMicPosition == Integer.MIN_VALUE) {
            return;
        }
        int loverMicPosition = AvRoomDataManager.get().getMicPosition(uid2);
        if (loverMicPosition == Integer.MIN_VALUE) {
            return;
        }
        // The SVGA and MP4 URLs are passed through even when null.
        String svgaUrl = bundle.getString("svgaUrl");
        String mp4Url = bundle.getString("mp4Url");
        List<ShowLoverInfo> arrayList = new ArrayList<>(1);
        ShowLoverInfo loverInfo = new ShowLoverInfo();
        loverInfo.setMyMicPosition(myMicPosition);
        loverInfo.setUid(uid1);
        loverInfo.setLoverMicPosition(loverMicPosition);
        loverInfo.setLoverUid(uid2);
        loverInfo.setTotalGiftValue(totalGiftValue);
        loverInfo.setDatingMatchMp4Url(mp4Url);
        loverInfo.setDatingMatchSvgaUrl(svgaUrl);
        arrayList.add(loverInfo);
        //显示情侣动画
        ShowLoverEvent lover = new ShowLoverEvent();
        lover.setLoverInfos(arrayList);
        // Posted on the same bus as room event 71, so it joins the queued lover animations.
        RxBus.get().post(lover);

    }

    /**
     * Empty body; the call from onFindViews has no effect.
     */
    public final void initEnergy() {
    }

}
