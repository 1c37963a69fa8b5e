/*
 * Runs the home-party voice room screen on top of BaseRoomFragment. It looks up its views, shows
 * or restyles them depending on whether the room is a license room, and then reacts to room events
 * through one switch on the event code. From those events it drives PK state (a full PingDialog, a
 * collapsible PkSmallView and a two-team score array), the singing mode (a chosen song and a
 * marquee flag kept in RoomInInfo.BusiData), MVP avatar animations, the knock icon and an embedded
 * web game. Most shared state lives in the AvRoomDataManager singleton. Listeners in onSetListener
 * dereference views that onFindViews assigns, so lookups must run before listeners are wired.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.tordarel.log.L;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.dialog.PkAddTimeDialog;
import com.bravatro.hanhan.avroom.dialog.QuickAllGiftSendDialog;
import com.bravatro.hanhan.avroom.event.PkControlEvent;
import com.bravatro.hanhan.avroom.fragment.RoomRadioDialogFragment;
import com.bravatro.hanhan.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.hanhan.avroom.pk.PkControlDialog;
import com.bravatro.hanhan.avroom.pk.PkDialog;
import com.bravatro.hanhan.avroom.pk.PkSmallView;
import com.bravatro.hanhan.avroom.pk.PkingDialog;
import com.bravatro.hanhan.avroom.pk.RoomPkController;
import com.bravatro.hanhan.avroom.pk.TeamPkDrawDialog;
import com.bravatro.hanhan.avroom.pk.TeamPkWinDialog;
import com.bravatro.hanhan.avroom.presenter.RoomGameWebManager;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineVm;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.avroom.widget.RoomRankTipsDialog;
import com.bravatro.hanhan.avroom.widget.RoomVxListDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.svga.SimpleSvgaCallback;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.utils.BitmapUtils;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter annotation ties the fragment to NewHomePartyRoomPresenter; the class also acts as
 * its own HomepartyRoomActionListener, so PK and web-game menu actions from the base fragment
 * arrive back in this class.
 */
@CreatePresenter(NewHomePartyRoomPresenter.class)
public class NewHomePartyRoomFragment extends BaseRoomFragment<INewHomePartyRoomFragmentView, NewHomePartyRoomPresenter> implements INewHomePartyRoomFragmentView, BaseRoomFragment.HomepartyRoomActionListener {
    /**
     * Stub for the collapsed PK badge; once showPkSmallView inflates it, its parent becomes null,
     * and that is how later calls know to reuse mPkSmallView instead of inflating again.
     */
    public ViewStub vsPk;
    /**
     * Stub for the web game area; openGame treats a null parent as "already inflated" and then
     * reuses mGameWebManager.
     */
    public ViewStub vsGameWeb;
    /**
     * MVP badge container; initMvp makes it visible and clickable only in license rooms.
     */
    public ConstraintLayout clMvp;
    public ImageView avatarMvp;
    /**
     * Looping MVP frame animation; onDestroyView stops and clears it so the drawable is not kept
     * after the view goes away.
     */
    public SVGAImageView svgMvp;
    public LinearLayout llBanner;
    public RelativeLayout pkLayout;
    public SVGAImageView ivVs;

    /**
     * Large one-shot VS animation for a new team PK; its finish callback chains the small looping
     * VS in ivVs.
     */
    public SVGAImageView svgaPk;
    /**
     * First-time PK guide animation, shown with pkGuideBg and removed when the background is
     * tapped.
     */
    public SVGAImageView svgaPkGuide;
    public View pkGuideBg;
    /**
     * Countdown label fed by CountDowmEvent in onSetListener; managers can tap it to open the
     * add-time dialog.
     */
    public TextView pkTime;
    public TextView tvLeftScore;
    public TextView tvRightScore;
    public TextView tvPkTitle;

    // fm 收音机
    public View svgaRadioClick;
    /**
     * Radio animation view; only its Y position is used, passed to RoomRadioDialogFragment on
     * click.
     */
    public SVGAImageView svgaRadio;
    public View layoutRadio;

    public View layoutMoveTop;

    /**
     * Marquee toggle button; its selected state is the inverse of the marquee flag, so selected
     * means the marquee is currently closed.
     */
    public SVGAImageView tvMarqueeState;//跑马灯开关的状态

    /**
     * Sing start/stop button, shown by updateSingUi only to the current user when seated at mic
     * position 7 in a singing room.
     */
    public SVGAImageView ivSing;//演唱UI
    /**
     * Stub inflated once by showMarqueeView into soundWaveView.
     */
    public ViewStub vtSoundWave;//演唱UI


    public LinearLayout boxSing;

    //以下和演唱模式的跑马灯动画相关
    public SVGAImageView svgaMarquee;
    /**
     * Stays null until the first showMarqueeView; that null check decides whether the stub still
     * needs inflating and the avatar click wiring.
     */
    public View soundWaveView;
    public ImageView ivSingerAvatar;
    public static final String ROOM_SOUND_WAVE_SVGA_ASSESTS_PATH = AnimUrl.room_sound_wave;
    /**
     * Sound wave animation decoded from AnimUrl.room_sound_wave on first inflation and restarted
     * on later shows if stopped.
     */
    public RvSVGAImageView svgaSoundWave;

    public ImageView ivUnlockVx;

    /**
     * Quick send-all-gift button, visible only when the room info carries a wholemic rule.
     */
    public View vQuickSendGift;
    /**
     * Holds the current MVP tips popup so showMvpTips can dismiss the old one before creating a
     * new one.
     */
    public EasyPopup mMvpTipsPopupWindow;

    /**
     * Promotion bubble above the quick-send button; its touch listener hides it only when the
     * top-right corner is pressed.
     */
    public View mIvPop;

    /**
     * Kept so the countdown completion can skip showing mIvPop while this dialog is already open.
     */
    public QuickAllGiftSendDialog mQuickAllGiftSendDialog;

    /**
     * Knock icon animation; visibility is managed by showKnockSvga, which also hides it for
     * non-managers and license rooms.
     */
    public SVGAImageView svagKnock; //马甲貴族敲門icon
    public ImageView ivBlindBox; //盲盒


    /**
     * Stores the room entry data under "room_in_info"; whatever reads the arguments back must use
     * the same key.
     */
    public static NewHomePartyRoomFragment newInstance(RoomInInfo roomInInfo) {
        NewHomePartyRoomFragment fragment = new NewHomePartyRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until showPkSmallView first inflates vsPk; every caller null-checks it and then checks
     * visibility before updating.
     */
    public PkSmallView mPkSmallView;
    /**
     * Reused while visible; showPkingDialog replaces it with a new instance when it is not
     * visible.
     */
    public PkingDialog mPkIngDialog;

    /**
     * Created on the first openGame inside an AVRoomActivity; mic up/down events and game-close
     * events are forwarded to it only when it exists.
     */
    public RoomGameWebManager mGameWebManager;

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_homeparty;
    }

    @Override
    public ChatPopLayout getChatPopLayout() {
        // Looks the view up on each call instead of caching it in a field.
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.room_gift_red_packet);
    }

    public LikeIosRoomBanner roomBanner;
    /**
     * Built in onFindViews only when mContext is set; onRoomPk null-checks it for that reason.
     */
    public RoomPkController roomPkController;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mGameWebManager != null) {
            mGameWebManager.destroy();
        }
        if (svgMvp != null) {
            svgMvp.stopAnimation(true);
            svgMvp.clear();
        }
        // The dialog can outlive the view, so its gift button and close listeners are cleared to
        // stop it calling into this fragment afterwards.
        if (mPkIngDialog != null) {
            mPkIngDialog.setGiftDialogBtnClickListener(null);
            mPkIngDialog.setOnCloseClick(null);
        }
        // Clears the finish callback so a VS animation ending later cannot start decoding the
        // small VS into a view that is gone.
        svgaPk.setCallback(null);
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
    }

    @Override
    public void onFindViews() {
        // The base lookups run first; the fields below must all be assigned before initSingUi,
        // initMvp and smallScreenDoThis, which read tvMarqueeState, ivSing, clMvp, svgMvp and
        // boxSing.
        super.onFindViews();
        vsPk = mView.findViewById(R.id.vs_pk);
        vsGameWeb = mView.findViewById(R.id.vs_game_web);
        clMvp = mView.findViewById(R.id.cl_mvp);
        avatarMvp = mView.findViewById(R.id.avatar_mvp);
        svgMvp = mView.findViewById(R.id.svg_mvp);
        llBanner = mView.findViewById(R.id.ll_banner);
        roomBanner = mView.findViewById(R.id.roomBanner);

        pkLayout = mView.findViewById(R.id.ct_pk);
        ivVs = mView.findViewById(R.id.iv_vs);
        svgaPk = mView.findViewById(R.id.svga_pk);

        svgaPkGuide = mView.findViewById(R.id.svga_pk_guide);
        pkGuideBg = mView.findViewById(R.id.bg_pk_guide);
        pkTime = mView.findViewById(R.id.tv_time);
        tvLeftScore = mView.findViewById(R.id.tv_left_score);
        tvRightScore = mView.findViewById(R.id.tv_right_score);
        tvPkTitle = mView.findViewById(R.id.tv_pk_title);

        // fm 收音机
        svgaRadioClick = mView.findViewById(R.id.svga_radio_click);
        svgaRadio = mView.findViewById(R.id.svga_radio);
        layoutRadio = mView.findViewById(R.id.layout_radio);
        tvMarqueeState = mView.findViewById(R.id.tv_marquee_state);
        ivSing = mView.findViewById(R.id.iv_sing);
        vtSoundWave = mView.findViewById(R.id.vt_sound_wave);
        svgaMarquee = mView.findViewById(R.id.svga_marquee);
        ivUnlockVx = mView.findViewById(R.id.iv_unlock_vx);
        // ivUnlockVx gets its click listener here rather than in onSetListener; the shared onClick
        // switch handles it.
        ivUnlockVx.setOnClickListener(this);
        boxSing = mView.findViewById(R.id.box_sing);
        layoutMoveTop = mView.findViewById(R.id.layout_move_top);
        svagKnock = mView.findViewById(R.id.svga_knock);
        ivBlindBox = mView.findViewById(R.id.iv_blind_box);


        // Sets the singing and MVP UI from the room data already loaded, then checks whether the
        // banner column overlaps the bottom bar.
        initSingUi();
        initMvp();
        smallScreenDoThis(llBanner);

        vQuickSendGift = mView.findViewById(R.id.v_quick_send_gift);
        mIvPop = mView.findViewById(R.id.mIvPop);
        RoomInInfo currentRoomInfo = getRoomInInfo();
        // The quick-send button depends only on the wholemic rule. The promote countdown starts
        // only when the rule asks for the alert, and an exposure point is reported whenever the
        // button is shown.
        if ((currentRoomInfo != null && currentRoomInfo.getWholemicRule() != null)) {
            vQuickSendGift.setVisibility(View.VISIBLE);
            if (currentRoomInfo.getWholemicRule().isAlertPromoteTips()) {
                getMvpPresenter().quickGiftAllSendCountTimeDown();
            }
            reportOneKeySendGift();
        } else {
            vQuickSendGift.setVisibility(View.GONE);
        }

        // The blind box icon needs both the room flag and a non-license room; otherwise it is
        // hidden.
        if (currentRoomInfo != null && currentRoomInfo.isShowBlindBox() && !AvRoomDataManager.get().isLicenseRoom()) {
            ivBlindBox.setVisibility(View.VISIBLE);
        } else {
            ivBlindBox.setVisibility(View.GONE);
        }

        initFmRadio();


        // Non-license rooms restyle the rule button: no background, a different icon, no text,
        // 12dp/17dp margins and no padding. They also switch both music player views to the
        // home-party style and move the red packet view to 12dp/4dp.
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            mBaseFraBinding.vgRule.setBackground(null);
            mBaseFraBinding.ivRule.setImageResource(R.drawable.ic_room_rule2);
            mBaseFraBinding.tvRule.setVisibility(View.GONE);
            ViewUtils.setMargin(mBaseFraBinding.vgRule, ScreenUtils.dp2px(12), ScreenUtils.dp2px(17), 0, 0);
            mBaseFraBinding.vgRule.setPadding(0, 0, 0, 0);
            mBaseFraBinding.musicPlayerIcon.setHomePartyType();
            mBaseFraBinding.musicPlayerView.setHomePartyType();

            View redPacketView = f(R.id.room_gift_red_packet);
            ViewUtils.setMargin(redPacketView, ScreenUtils.dp2px(12), ScreenUtils.dp2px(4), 0, 0);
        }

        // Restores the knock icon when the shared flag was already set before this view was built.
        if (AvRoomDataManager.get().isShowKnockIcon) {
            showKnockSvga(true);
        }
        showRoomRankTipsDialog();
        // Visibility comes from the current room's unlock flag; events 135 and 136 in
        // receiveRoomEvent toggle it later.
        ivUnlockVx.setVisibility(AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isShowUnlockVX() ? View.VISIBLE : View.GONE);
        // Both observers are bound to the view lifecycle, so they follow onDestroyView rather than
        // the fragment's own lifetime. They are added only while the activity is valid.
        if (mContext != null) {
            roomPkController = new RoomPkController(mContext, mView);
            if (ActivityUtils.checkActivityValid(getActivity())) {
                getViewLifecycleOwner().getLifecycle().addObserver(roomPkController);
                getViewLifecycleOwner().getLifecycle().addObserver(new VideoModuleCtr(this));
            }
        }
        initEnergy();
    }

    /**
     * Shows the rank tips at most once per user: only in license rooms, only when the cached init
     * info enables it, and only if MMKV has no flag under the key plus the uid (uid 1001 gives
     * "show_room_rank_dialog_key1001"). The flag is written before the dialog opens, so it will
     * not show again even if opening fails.
     */
    public final void showRoomRankTipsDialog() {
        boolean showRankTip = InitialModel.get().getCacheInitInfo().isGoldenBeanWindow();
        if (showRankTip && AvRoomDataManager.get().isLicenseRoom()
                && !MMKV.defaultMMKV().getBoolean("show_room_rank_dialog_key" + AuthModel.get().getCurrentUid(), false)) {
            MMKV.defaultMMKV().putBoolean("show_room_rank_dialog_key" + AuthModel.get().getCurrentUid(), true);
            RoomRankTipsDialog roomRankTipsDialog = new RoomRankTipsDialog(getActivity());
            roomRankTipsDialog.openDialog();
        }
    }


    @Override
    public void smallScreenDoThis(View targetView) {
        if (targetView == null) {
            return;
        }
        // 需等布局完成后才能拿到位置
        targetView.post(() -> {
            if (targetView.getBottom() > mBaseFraBinding.bottomView.getTop()) {

                // 演唱按钮可见时改为水平布局
                if (boxSing != null && boxSing.getVisibility() != View.GONE) {
                    boxSing.setOrientation(LinearLayout.HORIZONTAL);
                }
                super.smallScreenDoThis(targetView);
            }
        });
    }

    /**
     * layoutRadio is set GONE in both branches; only layoutMoveTop and the knock icon differ,
     * hidden in license rooms and shown otherwise.
     */
    public final void initFmRadio() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            layoutRadio.setVisibility(View.GONE);
            layoutMoveTop.setVisibility(View.GONE);
            svagKnock.setVisibility(View.GONE);
        } else {
            layoutRadio.setVisibility(View.GONE);
            layoutMoveTop.setVisibility(View.VISIBLE);
            svagKnock.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void roomEventEnterRoom() {
        // After the base enter-room handling, starts the new user guide with step 1.
        super.roomEventEnterRoom();
        initNewUserGuide(1);
    }


    /**
     * Shows or hides the looping knock animation. License rooms and non-managers always end
     * hidden, whatever isShow says. When showing, an icon already animating is left alone, an
     * existing SVGADrawable is restarted without decoding, and otherwise the asset is decoded once
     * with loops -1 (endless). A decode error hides the icon. Hiding stops the animation and sets
     * GONE unless it is already gone.
     */
    public void showKnockSvga(boolean isShow) {
        if (svagKnock == null) {
            return;
        }
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }

        if (!AvRoomDataManager.get().isManager()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }

            return;
        }

        if (isShow) {
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) {
                return;
            }
            boolean can = true;
            if (svagKnock.getDrawable() != null) {
                if (svagKnock.getDrawable() instanceof SVGADrawable) {
                    ViewUtils.setVisible(svagKnock);
                    svagKnock.startAnimation();
                    can = false;
                }
            }

            if (can) {
                // The decode is bound to the destroy lifecycle, so a late result after destruction
                // is not delivered into the view.
                SvgaParserUtil.decodeFromAssets("noble_knock_door_in_room.svga").compose(bindToDestroy()).subscribe((bean, throwable) -> {
                    if (throwable == null) {
                        ViewUtils.setVisible(svagKnock);
                        SVGADrawable drawable = new SVGADrawable(bean);
                        svagKnock.setLoops(-1);
                        svagKnock.setImageDrawable(drawable);
                        svagKnock.startAnimation();
                    } else {
                        svagKnock.stopAnimation();
                        ViewUtils.setGone(svagKnock);
                    }
                });
            }


        } else {
            if (svagKnock.getVisibility() == View.GONE) {
                return;
            }
            svagKnock.stopAnimation();
            ViewUtils.setGone(svagKnock);
        }


    }

    /**
     * 初始化演唱UI
     */
    public final void initSingUi() {
        //点亮跑马灯
        if (isSingingRoom() && isSinging()) {
            // A room entered while a song is already chosen starts with the marquee flag on,
            // before the UI refresh below reads it.
            openMarquee(true);
        }
        // Draws the sing button and marquee from the current BusiData so the first frame matches
        // the room state.
        updateAllSingingUi();
        // Flips only the local marquee flag and redraws; a selected button means the marquee is
        // closed, so tapping it opens the marquee, and tapping an unselected one closes it.
        f(R.id.sing_marquee_click).setOnClickListener(v -> {
            uploadClickEvent("marquee");
            if (tvMarqueeState.isSelected()) {
                openMarquee(true);
                updateAllMarqueeUi();
            } else {
                openMarquee(false);
                updateAllMarqueeUi();
            }
        });
        // With a song chosen the tap asks the presenter to stop (false); otherwise it reports the
        // spotlight click and asks to start (true). The UI is redrawn later in
        // chooseRoomSongSuccess.
        f(R.id.sing_click).setOnClickListener(v -> {
            if (isSinging()) {
                getMvpPresenter().chooseRoomSong(false);
            } else {
                uploadClickEvent("spotlight");
                getMvpPresenter().chooseRoomSong(true);
            }
        });
    }


    /**
     * Redraws the marquee first, then the toggle button, because the button's selected state reads
     * the same flag.
     */
    public final void updateAllMarqueeUi() {
        updateMarqueeView();
        updateMarqueeState();
    }

    /**
     * Writes the flag into the room's BusiData only; nothing is redrawn, so callers follow with
     * updateMarqueeView or updateAllMarqueeUi. Missing room info or BusiData makes it a no-op.
     */
    public final void openMarquee(boolean open) {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) {
            return;
        }
        RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
        if (busiData == null) {
            return;
        }

        busiData.setMarqueeOpen(open);
    }

    /**
     * Returns "" when any link of room info, BusiData or chosen song is missing, so avatar loading
     * gets a non-null string.
     */
    public final String getSingerAvatar() {
        if (getRoomInInfo() == null) {
            return "";
        } else if (getRoomInInfo().getBusiData() == null) {
            return "";
        } else if (getRoomInInfo().getBusiData().getChooseSong() == null) {
            return "";
        }
        ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
        return chooseSong.getAvatar();
    }

    /**
     * Sets the marquee flag, then shows the singer avatar with the sound wave. The first call
     * inflates the stub, wires the avatar click and decodes the wave animation from its URL. Later
     * calls reuse the inflated view. Both paths end in tryShowMarqueeByRocketMarquee, which
     * decides whether the scrolling marquee itself may show.
     */
    public final void showMarqueeView() {
        openMarquee(true);
        if (soundWaveView == null) {
            soundWaveView = vtSoundWave.inflate();
            ivSingerAvatar = soundWaveView.findViewById(R.id.iv_singer_avatar);
            svgaSoundWave = soundWaveView.findViewById(R.id.svga_sound_wave);
            ivSingerAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the singer's user card through the presenter, passing the singer's
                    // current mic position from the room data.
                    if (getRoomInInfo() == null) {
                        return;
                    }
                    ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
                    if (chooseSong == null) {
                        return;
                    }
                    getMvpPresenter().avatarClick(AvRoomDataManager.get().getMicPosition(chooseSong.getUid()), String.valueOf(chooseSong.getUid()), false);
                }
            });

            ImageLoadUtils.loadAvatar(ivSingerAvatar, getSingerAvatar());

            // Bound to the destroy lifecycle; the wave starts as soon as the drawable is set.
            SvgaParserUtil.decodeFromURL(ROOM_SOUND_WAVE_SVGA_ASSESTS_PATH)
                    .compose(bindToDestroy())
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svgaSoundWave.setImageDrawable(drawable);
                            svgaSoundWave.startAnimation();
                        }
                    });
            tryShowMarqueeByRocketMarquee();
            return;
        }
        // Clears the previous drawable so the last singer's avatar is not shown while the new one
        // loads.
        ivSingerAvatar.setImageDrawable(null);
        soundWaveView.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadAvatar(ivSingerAvatar, getSingerAvatar());
        if (!svgaSoundWave.isAnimating()) {
            svgaSoundWave.startAnimation();
        }
        tryShowMarqueeByRocketMarquee();
    }

    /**
     * The rocket marquee takes priority: while it shows, the singing marquee stays hidden.
     * Otherwise the marquee is made visible, decoded from assets when it has no drawable (the
     * existing note says memory release can drop it), or just restarted when stopped.
     */
    public final void tryShowMarqueeByRocketMarquee() {

        if (!isRocketMarqueeShow()) {
            svgaMarquee.setVisibility(View.VISIBLE);
            //有可能会释放内存造成空指针
            if (svgaMarquee.getDrawable() == null) {
                SVGAParser.Companion.shareParser().decodeFromAssets("singing_room_marquee.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaMarquee.setImageDrawable(drawable);
                        svgaMarquee.startAnimation();
                    }

                    @Override
                    public void onError() {
                        L.w("%s showMarqueeView load soundWave svga failed", TAG);
                    }
                });
            } else if (!svgaMarquee.isAnimating()) {
                svgaMarquee.startAnimation();
            }
        } else {
            svgaMarquee.setVisibility(View.GONE);
        }

    }

    @Override
    public void showRocketMarquee() {
        super.showRocketMarquee();
        hideSvgaMarquee();
    }

    @Override
    public void hideRocketMarquee() {
        // When the rocket marquee goes away, the singing marquee is re-evaluated; the vtSoundWave
        // check skips this before onFindViews has run.
        super.hideRocketMarquee();

        if (vtSoundWave != null) {
            updateMarqueeView();
        }
    }

    /**
     * Picks show or hide from isMarqueeOpen, which is false whenever no song is chosen.
     */
    public final void updateMarqueeView() {
        if (isMarqueeOpen()) {
            showMarqueeView();
        } else {
            hideMarqueeView();
        }
    }

    /**
     * Only hides the inflated wave view so showMarqueeView can reuse it without inflating again.
     */
    public final void hideMarqueeView() {

        if (soundWaveView != null) {
            soundWaveView.setVisibility(View.GONE);
        }
        hideSvgaMarquee();
    }

    public final void hideSvgaMarquee() {
        if (svgaMarquee != null) {
            svgaMarquee.setVisibility(View.GONE);
        }
    }

    /**
     * License rooms only: shows the badge, loops the asset MVP frame endlessly through Glide with
     * memory cache skipped, fills in the stored MVP avatar if one exists and makes the badge
     * clickable.
     */
    public final void initMvp() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            clMvp.setVisibility(View.VISIBLE);
            svgMvp.setLoops(-1);
            Glide.with(svgMvp).as(SVGADrawable.class).load("file:///android_asset/mvp.svga").skipMemoryCache(true).into(new SvgaImageTarget(svgMvp, false));
            if (AvRoomDataManager.get().getRoomMvpAndVip() != null) {
                RoomTopAttachment.RoomTopData mvp = AvRoomDataManager.get().getRoomMvpAndVip().getMvp();
                if (mvp != null) {
                    ImageLoadUtils.loadAvatar(getActivity(), mvp.getAvatar(), avatarMvp);
                }
            }
            clMvp.setOnClickListener(this);
        }
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> data) {
        super.onShowActivity(data);
        roomBanner.setData(data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onSetListener() {
        super.onSetListener();
        setHomepartyRoomActionListener(this);
        pkTime.setOnClickListener(this);
        pkGuideBg.setOnClickListener(this);
        vQuickSendGift.setOnClickListener(this);
        svgaRadioClick.setOnClickListener(this);
        svagKnock.setOnClickListener(this);
        ivBlindBox.setOnClickListener(this);
        RxBus.get().toFlowable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent o) throws Exception {
                        if (o.time == 0) {
                            endTeamPk();
                        }
                        if (o.time < 300000) {
                            // 小于5分钟
                            pkTime.setTextColor(ColorUtils.getColor(R.color.color_ff4a4a));
                        } else {
                            pkTime.setTextColor(ColorUtils.getColor(R.color.white));
                        }
                        long time = o.time / 1000;
                        long minute = time / 60;
                        long second = time % 60;
                        String minuteS = minute < 10 ? "0" + minute : minute + "";
                        String secondS = second < 10 ? "0" + second : second + "";
                        pkTime.setText(minuteS + ":" + secondS);
                    }
                });

        // Consumes every touch so nothing under the bubble gets it. Only ACTION_DOWN inside the
        // top-right close area hides it, meaning x past 75% of the width and y above 33% of the
        // height; for a 200x90 view that is x > 150 and y < 29.7.
        mIvPop.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getX() > mIvPop.getWidth() * .75f && event.getY() < mIvPop.getHeight() * .33f) {
                    mIvPop.setVisibility(View.GONE);
                }
            }
            return true;
        });
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        getPkInfo();
        getHeadlineInfo();
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            openGame(AvRoomDataManager.get().mCurrentRoomInInfo.getGameConfig());
        }
    }

    @Override
    public boolean isShowRocketView() {
        return isPermitRoom();
    }

    /**
     * The toggle shows only in a singing room with a chosen song, while the owner is on mic and
     * the current user is not at position 7 (the singer seat drives ivSing instead). Closed shows
     * the animated start asset and open shows the hide icon. The small-screen check reruns because
     * the button changes layout height.
     */
    public final void updateMarqueeState() {
        if (isSingingRoom() && isSinging() && AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != 7) {
            tvMarqueeState.setVisibility(View.VISIBLE);
            tvMarqueeState.setSelected(!isMarqueeOpen());
            if (!isMarqueeOpen()) {
                ImageLoadUtils.loadSvga(tvMarqueeState, "file:///android_asset/sing_btn.svga");
            } else {
                tvMarqueeState.setImageResource(R.drawable.ic_room_sing_hide);
            }
            smallScreenDoThis(llBanner);
        } else {
            tvMarqueeState.setVisibility(View.GONE);
        }
    }

    public final boolean isSingingRoom() {
        return AvRoomDataManager.get().isSingingRoom();
    }

    /**
     * Stops and clears any running animation first, so switching to the static "over" image does
     * not leave an SVGA playing. The button is visible only for the current user on mic at
     * position 7 in a singing room: the start animation when no song is chosen, otherwise the over
     * icon.
     */
    public final void updateSingUi() {
        ivSing.stopAnimation(true);
        ivSing.clearAnimation();

        if (isInMic() && isSingingRoom() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == 7) {
            ivSing.setVisibility(View.VISIBLE);
            smallScreenDoThis(llBanner);
            if (!isSinging()) {
                SvgaParserUtil.loadAssetsInto("ic_room_sing_start.svga", ivSing);
            } else {
                ivSing.setImageResource(R.drawable.ic_room_sing_over);
            }
        } else {
            ivSing.setVisibility(View.GONE);
        }
    }

    @Override
    public void receiveRoomEvent(RoomEvent event) {
        super.receiveRoomEvent(event);
        ChatRoomMessage msg = event.getChatRoomMessage();
        switch (event.getEvent()) {
            // Code 119 tries to show the knock icon; showKnockSvga still hides it for
            // non-managers.
            case 119:
                showKnockSvga(true);
                break;
            // Code 12 hides the knock icon only when the event's account is the room owner.
            case 12:
                if (AvRoomDataManager.get().isOwner(event.getAccount())) {
                    showKnockSvga(false);
                }
                break;
            // Pk开始
            case 79:
                // Stores the vote count, starts the countdown from the attachment's remaining time
                // and shows or updates the PK dialog.
                PkAttachment pkAttachment = (PkAttachment) msg.getAttachment();
                AvRoomDataManager.get().pkVoteCount = pkAttachment.roomPkInfo.getVoteCount();
                PkModel.get().countDown(pkAttachment.roomPkInfo.getPkRemainTime());
                showPkingDialog(pkAttachment.roomPkInfo);
                break;
            // Code 80 clears the team PK UI, then shows the result info in the open dialog or
            // opens a new one, and hides the small badge so only the dialog remains.
            case 80:
                endTeamPk();
                PkAttachment pkEndAttachment = (PkAttachment) msg.getAttachment();
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    mPkIngDialog.updateRoomPkInfo(pkEndAttachment.roomPkInfo);
                } else {
                    showPkingDialog(pkEndAttachment.roomPkInfo);
                }
                if (mPkSmallView != null) {
                    mPkSmallView.setVisibility(View.GONE);
                }
                break;
            // 管理员取消pk
            case 81:
                // The close listener is detached before dismissal, and the small badge is hidden,
                // so no PK UI remains after cancellation.
                toast("本轮pk被管理员取消");
                endTeamPk();
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    mPkIngDialog.setOnCloseClick(null);
                    mPkIngDialog.dismiss();
                }
                if (mPkSmallView != null) {
                    mPkSmallView.setVisibility(View.GONE);
                }
                break;
            // Code 790 starts a team PK with the full intro (isOpen false), playing the large VS
            // first.
            case 790:
                startTeamPk(false);
                break;
            // Code 24 refetches the team PK state, but only in team PK rooms.
            case 24:
                if (AvRoomDataManager.get().isTeamPkRoom()) {
                    getTeamPkInfo();
                }
                break;
            // pk结束
            case 800:
                // Code 800 reads the result from the shared roomPkInfo, not from the message. An
                // empty winner id means a draw; otherwise the team whose id matches the winner
                // gets the win dialog, flagged by whether its team type is 1 (blue, per
                // getTeamPkInfo).
                endTeamPk();
                if (TextUtils.isEmpty(AvRoomDataManager.get().roomPkInfo.getWinner())) {
                    new TeamPkDrawDialog(getActivity()).openDialog();
                } else {
                    for (RoomPkInfo.PkTeamsBean pkTeamsBean : AvRoomDataManager.get().roomPkInfo.getPkTeams()) {
                        if (pkTeamsBean.getTeamId().equals(AvRoomDataManager.get().roomPkInfo.getWinner())) {
                            new TeamPkWinDialog(getActivity(), pkTeamsBean.getTeamType() == 1).openDialog();
                        }
                    }
                }
                break;
            // Codes 135 and 136 show and hide the unlock button.
            case 135:
                ivUnlockVx.setVisibility(View.VISIBLE);
                break;
            case 136:
                ivUnlockVx.setVisibility(View.GONE);
                break;
            // Code 100 opens the game from the attachment's config; a missing attachment or config
            // is ignored.
            case 100:
                GameAttachment gameAttachment = (GameAttachment) msg.getAttachment();
                if (gameAttachment != null && gameAttachment.gameConfig != null) {
                    openGame(gameAttachment.gameConfig);
                }
                break;
            case 101:
                if (mGameWebManager != null) {
                    mGameWebManager.closeGame();
                }
                break;
            // Code 52 carries several lucky gifts at once. It returns when no PK is running, and
            // otherwise updates the dialog and badge only for vote type 0 and PK type 2. The old
            // team score is copied into bscore2 before PkModel returns the new array, so
            // setTeamPtScore can compare before and after.
            case 52:
                if (!AvRoomDataManager.get().isPking()) {
                    return;
                }
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    if (mPkIngDialog.getRoomPkInfo() != null) {
                        if (mPkIngDialog.getRoomPkInfo().getVoteType() == 0) {
                            if (mPkIngDialog.getRoomPkInfo().getPkType() == 2) {
                                RoomPkInfo info = PkModel.get().updateAllPkScore(mPkIngDialog.getRoomPkInfo(), event.getMultiLuckyGiftReceiveInfos());
                                mPkIngDialog.updateRoomPkInfo(info);
                            }
                        }
                    }
                }
                if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
                    if (mPkSmallView.getRoomPkInfo() != null) {
                        if (mPkSmallView.getRoomPkInfo().getVoteType() == 0) {
                            if (mPkSmallView.getRoomPkInfo().getPkType() == 2) {
                                RoomPkInfo info = PkModel.get().updateAllPkScore(mPkSmallView.getRoomPkInfo(), event.getMultiLuckyGiftReceiveInfos());
                                mPkSmallView.updateRoomPkInfo(info);
                            }
                        }
                    }
                }
                int[] bscore2 = new int[2];
                bscore2[0] = teamScore[0];
                bscore2[1] = teamScore[1];
                teamScore = PkModel.get().getAllGiftTeamScore(event.getMultiLuckyGiftReceiveInfos(), teamScore);
                setTeamPtScore(bscore2);
                break;
            // Code 32 redraws only the sing button.
            case 32:
                updateSingUi();
                break;
            //收到点歌消息
            case 801:
                MsgAttachment attachment = event.getChatRoomMessage().getAttachment();
                // Status 0 clears the chosen song and closes the marquee; any other status records
                // the singer's uid, nick and avatar and opens it. This branch writes to
                // mCurrentRoomInInfo directly, then redraws both sing button and marquee.
                if (attachment instanceof RoomSingStatusAttachment) {
                    RoomSingStatusAttachment mAttachment = (RoomSingStatusAttachment) attachment;
                    RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (mAttachment.getStatus() == 0) {
                        if (roomInInfo != null) {
                            RoomInInfo.BusiData busi = roomInInfo.getBusiData();
                            busi.setChooseSong(null);
                            busi.setMarqueeOpen(false);
                        }
                    } else {
                        if (roomInInfo != null) {
                            RoomInInfo.BusiData busi = roomInInfo.getBusiData();
                            busi.setChooseSong(mAttachment.getUid(), mAttachment.getNick(), mAttachment.getAvatar());
                            busi.setMarqueeOpen(true);
                        }
                    }

                    //更新演唱状态UI
                    updateSingUi();
                    //更新跑马灯UI
                    updateAllMarqueeUi();
                }
                break;
            // Code 700 forwards the top attachment to updateVipMvp, which acts only on sub-type
            // 702.
            case 700:
                updateVipMvp((RoomTopAttachment) event.getChatRoomMessage().getAttachment());
                break;
            case 811:
                // Code 811 applies a vote to whichever of the dialog and badge is showing, each
                // from its own RoomPkInfo copy.
                PkVoteAttachment pkVoteAttachment = (PkVoteAttachment) event.getChatRoomMessage().getAttachment();
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    RoomPkInfo mInfo = PkModel.get().updateVoteScore(mPkIngDialog.getRoomPkInfo(), pkVoteAttachment);
                    mPkIngDialog.updateRoomPkInfo(mInfo);
                }
                //并更新pk小图标显示
                if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
                    RoomPkInfo info = PkModel.get().updateVoteScore(mPkSmallView.getRoomPkInfo(), pkVoteAttachment);
                    mPkSmallView.updateRoomPkInfo(info);
                }
                break;
            case 832:
                // Code 832 drops stale rank lists: with a stored timestamp of 1000, an incoming
                // 1000 is ignored and 1001 is accepted and stored. The dialog takes priority; the
                // badge is updated only when the dialog is not showing.
                RoomPKTeamSimpleList rads = ((HomePkRankAttachment) event.getCustomAttachment()).getMRoomPKTeamSimpleList();
                if (AvRoomDataManager.get().roomPKTeamSimpleList != null && rads != null && rads.getTimestamp() <= AvRoomDataManager.get().roomPKTeamSimpleList.getTimestamp()) {
                    break;
                }
                AvRoomDataManager.get().roomPKTeamSimpleList = rads;
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    mPkIngDialog.updateRoomActivityPkInfo(rads);
                } else if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
                    mPkSmallView.updateRoomActivityPkInfo(rads);
                }
                break;
            // Code 51 is the single-gift version of 52: same gating, with one-gift score updates,
            // the same old-score copy and the same team score refresh.
            case 51:
                if (!AvRoomDataManager.get().isPking()) {
                    return;
                }
                if (mPkIngDialog != null && mPkIngDialog.isVisible()) {
                    if (mPkIngDialog.getRoomPkInfo() != null) {
                        if (mPkIngDialog.getRoomPkInfo().getVoteType() == 0) {
                            if (mPkIngDialog.getRoomPkInfo().getPkType() == 2) {
                                RoomPkInfo info = PkModel.get().updateOnePkScore(mPkIngDialog.getRoomPkInfo(), event.getGiftReceiveInfo());
                                mPkIngDialog.updateRoomPkInfo(info);
                            }
                        }
                    }
                }
                if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
                    if (mPkSmallView.getRoomPkInfo() != null) {
                        if (mPkSmallView.getRoomPkInfo().getVoteType() == 0) {
                            if (mPkSmallView.getRoomPkInfo().getPkType() == 2) {
                                RoomPkInfo info = PkModel.get().updateOnePkScore(mPkSmallView.getRoomPkInfo(), event.getGiftReceiveInfo());
                                mPkSmallView.updateRoomPkInfo(info);
                            }
                        }
                    }
                }
                int[] bscore = new int[2];
                bscore[0] = teamScore[0];
                bscore[1] = teamScore[1];
                teamScore = PkModel.get().getOneGiftTeamScore(event.getGiftReceiveInfo(), teamScore);
                setTeamPtScore(bscore);
                break;
            default:
        }

    }

    /**
     * Shows the team PK bar and resets the mic adapter. Managers see the guide animation once,
     * because the preference flag is cleared before decoding. The topic comes from shared
     * roomPkInfo when present. isOpen true is used when restoring a running PK, so it skips the
     * large intro and shows only the small VS; false plays the large VS once, then the small one.
     */
    public final void startTeamPk(boolean isOpen) {
        pkLayout.setVisibility(View.VISIBLE);
        getMicroView().switchAdapter(false);
        boolean showGuide = SharedPreferenceUtils.get("show_pk_guide", true);
        if (showGuide && AvRoomDataManager.get().isManager()) {
            SharedPreferenceUtils.put("show_pk_guide", false);
            SvgaParserUtil.decodeFromAssets("pk_guide.svga")
                    .compose(bindToLifecycle())
                    .subscribe((SVGAVideoEntity svgaVideoEntity) -> {
                        pkGuideBg.setVisibility(View.VISIBLE);
                        svgaPkGuide.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaPkGuide.setImageDrawable(drawable);
                        svgaPkGuide.startAnimation();
                    });
        }
        if (AvRoomDataManager.get().roomPkInfo != null) {
            tvPkTitle.setText(AvRoomDataManager.get().roomPkInfo.getPkTopic());
        }
        if (isOpen) {
            SvgaParserUtil.decodeFromAssets("pk_vs_small.svga")
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            ivVs.setVisibility(View.VISIBLE);
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            ivVs.setImageDrawable(drawable);
                            ivVs.startAnimation();
                        }
                    });
        } else {
            SvgaParserUtil.decodeFromURL(AnimUrl.pk_vs)
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity s) throws Exception {
                            svgaPk.setVisibility(View.VISIBLE);
                            SVGADrawable svgaDrawable = new SVGADrawable(s);
                            svgaPk.setImageDrawable(svgaDrawable);
                            svgaPk.setLoops(1);
                            svgaPk.startAnimation();
                        }
                    });
            // This callback is replaced on every isOpen false call and cleared in onDestroyView.
            // Only onFinished acts, loading the small VS after the single loop ends.
            svgaPk.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    SvgaParserUtil.decodeFromAssets("pk_vs_small.svga")
                            .compose(bindToLifecycle())
                            .subscribe(new Consumer<SVGAVideoEntity>() {
                                @Override
                                public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                                    ivVs.setVisibility(View.VISIBLE);
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                    ivVs.setImageDrawable(drawable);
                                    ivVs.startAnimation();
                                }
                            });
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
    }

    /**
     * Resets both labels and zeroes teamScore in place rather than replacing the array. It then
     * hides the PK bar and both VS animations, dropping the large one's drawable, and restores the
     * mic adapter and the line view.
     */
    public final void endTeamPk() {
        tvLeftScore.setText("0");
        tvRightScore.setText("0");
        teamScore[0] = 0;
        teamScore[1] = 0;
        pkLayout.setVisibility(View.GONE);
        ivVs.setVisibility(View.GONE);
        ivVs.clearAnimation();
        svgaPk.setVisibility(View.GONE);
        svgaPk.clearAnimation();
        svgaPk.setImageDrawable(null);
        getMicroView().switchAdapter(false);
        initMiyouLineView(false);
    }


    /**
     * Acts only when the sub-type is 702 and data is present. A non-empty uid is a new MVP:
     * ignored outside license rooms; otherwise stored, shown on the badge and queued for the full
     * animation unless the room turns SVGA off. An empty uid clears the stored MVP and shows the
     * empty placeholder.
     */
    public final void updateVipMvp(RoomTopAttachment msg) {
        if (msg.getSecond() == 702) {
            RoomTopAttachment.RoomTopData mvp = msg.getRoomTopData();
            if (mvp == null) {
                return;
            }
            String avatar = mvp.getAvatar();
            if (!TextUtils.isEmpty(mvp.getUid())) {
                if (!AvRoomDataManager.get().isLicenseRoom()) {
                    return;
                }
                AvRoomDataManager.get().setRoomMvp(mvp);
                ImageLoadUtils.loadAvatar(getActivity(), avatar, avatarMvp);
                if (AvRoomDataManager.get().mCurrentRoomInfo != null
                        && !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga()) {
                    // Queued rather than played directly. Each animation shown from the queue must
                    // end with animationQueueFinish, which showMvpAnimation calls on every path.
                    mQueueUtils.addMvp(mvp);
                }
            } else {
                AvRoomDataManager.get().setRoomMvp(null);
                ImageLoadUtils.loadImage(mContext, R.mipmap.room_ic_mvp_empty, avatarMvp);
            }
        }
    }

    @Override
    public void showMvpAnimation(RoomTopAttachment.RoomTopData data) {
        View mvpView;
        if (!mBaseFraBinding.vsMvp.isInflated() && mBaseFraBinding.vsMvp.getViewStub() != null) {
            mvpView = mBaseFraBinding.vsMvp.getViewStub().inflate();
        } else {
            mvpView = mBaseFraBinding.boxRoot.findViewById(R.id.vg_mvp);
        }
        if (mvpView == null || data == null) {
            animationQueueFinish();
            return;
        }
        mvpView.setVisibility(View.VISIBLE);

        SVGAImageView svgaMvpBg = (SVGAImageView) mvpView.findViewById(R.id.svg_mvp_bg);

        svgaMvpBg.setCallback(new SimpleSvgaCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                svgaMvpBg.stopAnimation(true);
                svgaMvpBg.clearAnimation();
                mvpView.setVisibility(View.GONE);
                animationQueueFinish();
            }
        });

        Disposable subscribe = BitmapUtils.getBitMapByUrl(getContext(), data.getAvatar(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    svgaMvpBg.clearAnimation();
                    animationQueueFinish();
                }).subscribe(bitmap -> {

                    Disposable disposableMvp = SvgaParserUtil.decodeFromURL(AnimUrl.mvp_bg)
                            .doOnError((Throwable throwable) -> {
                                svgaMvpBg.clearAnimation();
                                animationQueueFinish();
                            }).subscribe((svgaVideoEntity) -> {
                                SVGADrawable drawable = mvpReplaceEffect(svgaVideoEntity, bitmap);
                                svgaMvpBg.setImageDrawable(drawable);
                                svgaMvpBg.setLoops(1);
                                svgaMvpBg.startAnimation();
                            });
                    if (mCompositeDisposable != null) {
                        mCompositeDisposable.add(disposableMvp);
                    }
                });

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(subscribe);
        }
    }

    /**
     * Injects the bitmap into the animation under the key "avatar", which has to match an image
     * key inside the mvp_bg animation for the avatar to appear.
     */
    public final SVGADrawable mvpReplaceEffect(SVGAVideoEntity item, Bitmap bitmap) {
        //头像替换
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar");
        return new SVGADrawable(item, dynamicEntity);
    }


    /**
     * Updates the dialog in place while it is visible; otherwise builds a new one. Closing
     * collapses it into the small badge unless the PK status is 13. Cancel asks for confirmation,
     * worded for votes when the vote type of the info captured at creation is 2. The dialog is
     * shown into box_frag_container, and the badge is hidden so both are never visible together.
     */
    public final void showPkingDialog(RoomPkInfo info) {
        if (mPkIngDialog != null && mPkIngDialog.isVisible()) {
            mPkIngDialog.updateRoomPkInfo(info);
        } else {
            mPkIngDialog = PkingDialog.newIns(info);
            mPkIngDialog.setGiftDialogBtnClickListener(this);
            mPkIngDialog.setOnCloseClick(new PkingDialog.OnCloseClick() {
                @Override
                public void onClick() {
                    if (mPkIngDialog.getRoomPkInfo() != null && mPkIngDialog.getRoomPkInfo().getPkStatus() != 13) {
                        showPkSmallView(mPkIngDialog.getRoomPkInfo());
                    }
                    mPkIngDialog.setOnCloseClick(null);
                    mPkIngDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    cancelPk(info.getVoteType() == 2);
                }
            });
            mPkIngDialog.show(getActivity(), R.id.box_frag_container);
            if (mPkSmallView != null) {
                mPkSmallView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The confirmation's onCancel branch is the one that closes the PK on the server; onOk leaves
     * it running. The dialog is dismissed only after closePk succeeds, and isMore only changes
     * whether the text mentions votes or gift value.
     */
    public final void cancelPk(boolean isMore) {
        getDialogManager().showOkCancelDialog("取消后，参与pk的玩家" + (isMore ? "票数分数" : "礼物值") + "将清空，是否要取消本轮PK？",
                "继续pk", "取消pk",
                new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {
                        PkModel.get().closePk()
                                .compose(bindToDestroy())
                                .subscribe(s -> {
                                    mPkIngDialog.setOnCloseClick(null);
                                    mPkIngDialog.dismiss();
                                });
                    }

                    @Override
                    public void onOk() {

                    }
                });
    }

    /**
     * Offers 1 to 10 minutes on a cyclic wheel. The chosen label loses its suffix and becomes
     * milliseconds: index 2 is "3分钟", then 3, 180 s, 180000 ms sent to addPkModeTime.
     */
    public final void addPkTime() {
        final List finalDataList = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            finalDataList.add(i + "分钟");
        }
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int op1, int op2, int op3, View view) {
                String it = (String) finalDataList.get(op1);
                String replace = it.replace("分钟", "");
                long ti = 60 * JavaUtil.str2long(replace);
                ti = ti * 1000;
                PkModel.get().addPkModeTime(ti)
                        .subscribe(roomPkInfo -> toast("加时成功"));
            }
        }).setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(true, true, true)
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(Color.BLACK)
                .setTitleText(getString(R.string.room_team_pk_add_time))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xff8c8c8c)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        optionsPickerView.setPicker(finalDataList);
        // Restyles the picker's top bar with a rounded white background after build, since the
        // builder options above do not set it.
        View topbar = optionsPickerView.findViewById(R.id.rv_topbar);
        topbar.setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        optionsPickerView.show();

    }

    /**
     * Inflates the badge on the first call and reuses it afterwards, in both cases loading the
     * given info and showing it. Tapping the badge hides it, reopens the full dialog with the
     * badge's current info and reports the click.
     */
    public final void showPkSmallView(RoomPkInfo info) {
        if (vsPk.getParent() != null) {
            mPkSmallView = (PkSmallView) vsPk.inflate();
            mPkSmallView.updatePkInfo(info);
            mPkSmallView.setVisibility(View.VISIBLE);
            mPkSmallView.setOnClickListener(v -> {
                mPkSmallView.setVisibility(View.GONE);
                showPkingDialog(mPkSmallView.getRoomPkInfo());
                UploadPointUtils.uploadClick("g_room", "comprehensive", "set_other_voice");
            });
        } else {
            mPkSmallView.updatePkInfo(info);
            mPkSmallView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores a null config or empty h5Url, then records the config on the shared manager. An
     * already inflated stub with a manager reuses it with the new config. Otherwise it needs an
     * AVRoomActivity for the mini game view, inflates the stub and creates the manager with the
     * parent fragment manager.
     */
    public final void openGame(WebGameConfigInfo gameConfig) {
        if (gameConfig == null) {
            return;
        }
        if (TextUtils.isEmpty(gameConfig.h5Url)) {
            return;
        }
        AvRoomDataManager.get().setGameConfig(gameConfig);
        if (vsGameWeb.getParent() == null && mGameWebManager != null) {
            mGameWebManager.showGameWeb(gameConfig);
        } else {
            if (getActivity() == null) {
                return;
            }
            if (getActivity() instanceof AVRoomActivity) {
                mGameWebManager = new RoomGameWebManager(vsGameWeb.inflate(), ((AVRoomActivity) getActivity()).getGameMiniView(), gameConfig);
                mGameWebManager.setFragmentManager(getParentFragmentManager());
                mGameWebManager.showGameWeb();
            }
        }

    }

    @Override
    public void onTeamPKAction() {
        showPkDialog(true);
    }

    @Override
    public void onPKAction() {
        //点击pk
        UploadPointUtils.uploadClick("g_room", "pk_mode", "personal_PK");
        showPkDialog(false);
    }

    /**
     * A team request in a team PK room only offers extra time. A running game blocks any PK. While
     * a PK runs, the control dialog opens only for a solo request made by the PK's initiator (or
     * with no info), when no team or cross-room PK is active; everything else gets a toast. With
     * no PK running, the start dialog sends the start message. On success a team PK adds the
     * message locally and plays the intro, a solo PK opens the dialog, and both start the
     * countdown.
     */
    public final void showPkDialog(boolean teamType) {
        //相同的pk类型才能进行加时
        if (AvRoomDataManager.get().isTeamPkRoom() && teamType) {
            showPkAddTimeDialog();
            return;
        }
        //只能够玩一种游戏
        if (AvRoomDataManager.get().isPlayingGame()) {
            toast("已有游戏进行中，无法开启多个游戏");
            return;
        }
        //正在pk的情况下，发起其他类型的pk需要先解除前面的pk
        if (AvRoomDataManager.get().isPking()) {
            if (!teamType
                    && ((AvRoomDataManager.get().roomPkInfo == null)
                    || StringUtils.equal(String.valueOf(AuthModel.get().getCurrentUid()),
                    AvRoomDataManager.get().roomPkInfo.getOperUid()))
                    && !(AvRoomDataManager.get().isTeamPking())
                    && !(AvRoomDataManager.get().isCrossRoomPKing())) {
                showPkControlDialog();
            } else {
                toast("正在pk中");
            }
        } else {
            PkDialog pkDialog = new PkDialog(getActivity(), teamType);
            pkDialog.setOnStartPkListner((roomPkInfo) -> {
                PkModel.get().sendPkStartMsg(roomPkInfo, teamType, new CallBack<ChatRoomMessage>() {
                    @Override
                    public void onSuccess(ChatRoomMessage data) {
                        if (teamType) {
                            IMNetEaseManager.get().addMessages(data);
                            startTeamPk(false);
                        } else {
                            showPkingDialog(roomPkInfo);
                        }
                        pkDialog.closeDialog();
                        PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                    }

                    @Override
                    public void onFail(int code, String error) {
                        L.e(error + "==" + code);
                    }
                });

            });
            pkDialog.openDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkControlEvent(PkControlEvent event) {
        showPkControlDialog();
    }

    /**
     * Type 1 cancels the PK, with vote wording when the shared vote type is 2; any other type
     * opens the minute picker. The listener closes the dialog either way and returns null as its
     * result.
     */
    public final void showPkControlDialog() {
        PkControlDialog pkControlDialog = new PkControlDialog(getActivity());
        pkControlDialog.setOnClickBtnListener(type -> {
            if (type == 1) {
                boolean isMore = AvRoomDataManager.get().roomPkInfo != null && AvRoomDataManager.get().roomPkInfo.getVoteType() == 2;
                cancelPk(isMore);
            } else {
                addPkTime();
            }
            pkControlDialog.closeDialog();
            return null;
        });
        pkControlDialog.openDialog();
    }


    // 打开网页游戏回调
    @Override
    public void onWebGamePKAction(RoomMorePlayingInfo data) {
        if (AvRoomDataManager.get().isPlayingGame() || AvRoomDataManager.get().isPking()
                || AvRoomDataManager.get().isCrossRoomPKing()) {
            toast("已有游戏进行中，无法开启多个游戏");
            return;
        }
        WebGameConfigInfo gameConfig = new WebGameConfigInfo();
        gameConfig.h5Url = data.skipUrl;
        gameConfig.miniLogo = data.smallIcon;
        gameConfig.playCollection = data.id;
        openGame(gameConfig);


    }

    @Override
    public void onPkMessageResult(RoomPkInfo info) {
        showPkingDialog(info);
    }

    @Override
    public void roomEventDownCrowdedMic(RoomEvent roomEvent) {
        super.roomEventDownCrowdedMic(roomEvent);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            RoomInInfo.BusiData busi = roomInInfo.getBusiData();
            busi.setChooseSong(null);
            busi.setMarqueeOpen(false);
        }
        updateAllSingingUi();
    }

    @Override
    public void onKickDownMic(RoomEvent event) {
        super.onKickDownMic(event);
        downMicUpdateSingingUi(AuthModel.get().getCurrentUid(), event.getMicPosition());
        if (mGameWebManager != null) {
            mGameWebManager.onUserDownMic();
        }
    }

    /**
     * A leave affects singing when the leaver is the singer or the vacated seat is position 7.
     * Only the leaving user's own client asks the presenter to stop the song. For example, with
     * the singer uid 5 on seat 2, user 9 leaving seat 7 matches, but only user 9's client sends
     * the stop; every client still redraws.
     */
    public final void downMicUpdateSingingUi(long uid, int mikePosition) {
        //判断是否有唱歌麦位
        if (getRoomInInfo() != null && getRoomInInfo().getBusiData() != null) {
            ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
            //下麦时点歌者和下麦者UID一样则需要取消点歌 8麦位则不区分 也要取消点歌
            if (chooseSong != null && (chooseSong.getUid() == uid || mikePosition == 7)) {
                //下麦的用户是当前用户
                if (AuthModel.get().getCurrentUid() == uid) {
                    //执行取消点歌
                    getMvpPresenter().chooseRoomSong(false);
                }
            }
        }
        updateAllSingingUi();
    }

    @Override
    public void onDownMicro(RoomEvent roomEvent) {
        super.onDownMicro(roomEvent);
        downMicUpdateSingingUi(JavaUtil.str2long(roomEvent.getAccount()), roomEvent.getMicPosition());
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())
                && mGameWebManager != null) {
            mGameWebManager.onUserDownMic();
        }
    }

    @Override
    public void onUpMicro(RoomEvent roomEvent) {
        super.onUpMicro(roomEvent);
        //更新演唱UI
        updateAllSingingUi();
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())
                && mGameWebManager != null) {
            mGameWebManager.onUserUpMic(roomEvent.getMicPosition());
        }
    }

    @Override
    public void onInviteUpMic(RoomEvent roomEvent) {
        // Same handling as onUpMicro for an accepted invitation.
        super.onInviteUpMic(roomEvent);
        //更新演唱UI
        updateAllSingingUi();
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())
                && mGameWebManager != null) {
            mGameWebManager.onUserUpMic(roomEvent.getMicPosition());
        }
    }

    /**
     * Sing button first, then marquee and toggle; every song or mic change goes through this.
     */
    public final void updateAllSingingUi() {
        updateSingUi();
        updateAllMarqueeUi();
    }

    /**
     * Team PK rooms fetch team scores. A running solo PK is fetched after a 2 s delay,
     * resubscribing up to 3 times on error, then restarts the countdown, stores the remaining
     * votes and shows the small badge rather than the full dialog.
     */
    public final void getPkInfo() {
        //房间打开pk查询房间信息
        if (AvRoomDataManager.get().isTeamPkRoom()) {
            getTeamPkInfo();
        } else if (AvRoomDataManager.get().isSoloPking()) {
            PkModel.get().getPkInfo()
                    .delay(2, TimeUnit.SECONDS)
                    .retry(3)
                    .compose(bindToDestroy())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RoomPkInfo>() {
                        @Override
                        public void accept(RoomPkInfo roomPkInfo) throws Exception {
                            PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                            AvRoomDataManager.get().pkVoteCount = roomPkInfo.getRemainVoteCount();
                            showPkSmallView(roomPkInfo);
                        }
                    });
        }
    }

    /**
     * Team scores as [blue, orange], matching team types 1 and 2. Gift handlers replace the array
     * with PkModel's result; endTeamPk zeroes it in place.
     */
    public int[] teamScore = new int[2];

    /**
     * Fills the score array by team type, resubscribing up to 3 times on error, then restores the
     * bar without the intro. Each team iteration compares against a zeroed old score, so any
     * non-tie refreshes the mic adapter: with 30 blue and 10 orange the winner becomes 1, which
     * differs from 0.
     */
    public final void getTeamPkInfo() {
        PkModel.get().getTeamPkInfo().retry(3).compose(bindToDestroy()).subscribe(new Consumer<RoomPkInfo>() {
            @Override
            public void accept(RoomPkInfo roomPkInfo) throws Exception {
                for (RoomPkInfo.PkTeamsBean pkTeamsBean : roomPkInfo.getPkTeams()) {
                    if (pkTeamsBean.getTeamType() == 1) {
                        // 蓝队
                        teamScore[0] = pkTeamsBean.getScore();
                    } else if (pkTeamsBean.getTeamType() == 2) {
                        // 橙队
                        teamScore[1] = pkTeamsBean.getScore();
                    }
                    int[] bscore = new int[2];
                    setTeamPtScore(bscore);
                }
                startTeamPk(true);
            }
        });
    }

    /**
     * Loads headline entries bound to the destroy lifecycle and passes them to the message view.
     */
    public final void getHeadlineInfo() {
        HeadlineVm.INSTANCE.getScreenHeadlineInfo().compose(bindToDestroy()).subscribe(headlineInfos -> {
            getMessageView().updateHeadlineView(headlineInfos);
        });
    }


    @Override
    public void roomEventReceiveGift(RoomEvent roomEvent) {
        super.roomEventReceiveGift(roomEvent);
        if (!AvRoomDataManager.get().isPking()) {
            return;
        }
        if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
            if (mPkIngDialog.getRoomPkInfo().getVoteType() == 0) {
                RoomPkInfo info = PkModel.get().updateOnePkScore(mPkIngDialog.getRoomPkInfo(), roomEvent.getGiftReceiveInfo());
                mPkIngDialog.updateRoomPkInfo(info);
            }
        }
        if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
            if (mPkSmallView.getRoomPkInfo().getVoteType() == 0) {
                RoomPkInfo info = PkModel.get().updateOnePkScore(mPkSmallView.getRoomPkInfo(), roomEvent.getGiftReceiveInfo());
                mPkSmallView.updateRoomPkInfo(info);
            }
        }

        int[] bscore = new int[2];
        bscore[0] = teamScore[0];
        bscore[1] = teamScore[1];
        teamScore = PkModel.get().getOneGiftTeamScore(roomEvent.getGiftReceiveInfo(), teamScore);
        setTeamPtScore(bscore);
    }

    /**
     * Classifies the old score as 0 tie, 1 blue ahead or 2 orange ahead, stores the same
     * classification of teamScore in teamPkWhoWin, and refreshes the mic adapter only when the
     * lead changes. For example, old [10,10] is 0 and new [15,10] is 1, so the adapter refreshes;
     * [15,10] then [20,10] stays 1 and only the labels change.
     */
    public final void setTeamPtScore(int[] bscore) {
        //先记录旧分数
        int oldPkScoreType = 0;//0=礼物和票一样多，1=blue>orange,2=orange>blue
        if (bscore[0] != bscore[1]) {
            if (bscore[0] > bscore[1]) {
                oldPkScoreType = 1;
            } else if (bscore[0] < bscore[1]) {
                oldPkScoreType = 2;
            }
        }
        //更新最新的分数结果
        if (teamScore[0] == teamScore[1]) {
            //礼物和票一样多
            AvRoomDataManager.get().teamPkWhoWin = 0;
        } else if (teamScore[0] > teamScore[1]) {
            //blue>orange
            AvRoomDataManager.get().teamPkWhoWin = 1;
        } else if (teamScore[0] < teamScore[1]) {
            //orange>blue
            AvRoomDataManager.get().teamPkWhoWin = 2;
        }
        //如果新旧分数有变化，需要进行UI刷新
        if (AvRoomDataManager.get().teamPkWhoWin != oldPkScoreType) {
            getMicroView().getAdapter().notifyDataSetChanged();
        }
        tvLeftScore.setText(teamScore[0] + "");
        tvRightScore.setText(teamScore[1] + "");
    }

    @Override
    public void roomEventReceiveMultiGift(RoomEvent roomEvent) {
        super.roomEventReceiveMultiGift(roomEvent);
        if (!AvRoomDataManager.get().isPking()) {
            return;
        }
        if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
            if (mPkIngDialog.getRoomPkInfo().getVoteType() == 0) {
                RoomPkInfo info = PkModel.get().updateAllPkScore(mPkIngDialog.getRoomPkInfo(), roomEvent.getMultiGiftReceiveInfo());
                mPkIngDialog.updateRoomPkInfo(info);
            }
        }
        if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
            if (mPkSmallView.getRoomPkInfo().getVoteType() == 0) {
                RoomPkInfo info = PkModel.get().updateAllPkScore(mPkSmallView.getRoomPkInfo(), roomEvent.getMultiGiftReceiveInfo());
                mPkSmallView.updateRoomPkInfo(info);
            }
        }
        int[] bscore = new int[2];
        bscore[0] = teamScore[0];
        bscore[1] = teamScore[1];
        teamScore = PkModel.get().getAllGiftTeamScore(roomEvent.getMultiGiftReceiveInfo(), teamScore);
        setTeamPtScore(bscore);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Fast repeat taps are dropped. With a stored MVP it opens that user's card with
            // position -2, and the tips popup shows either way.
            case R.id.cl_mvp:
                if (ViewUtils.isFastDoubleClick()) return;
                RoomMvpAndVipInfo roomMvpAndVip = AvRoomDataManager.get().getRoomMvpAndVip();
                RoomTopAttachment.RoomTopData mvp = null;
                long uid = 0;
                if (roomMvpAndVip != null && roomMvpAndVip.getMvp() != null) {
                    mvp = roomMvpAndVip.getMvp();
                    uid = JavaUtil.str2long(mvp.getUid());
                    getMvpPresenter().avatarClick(-2, String.valueOf(uid), false, true);
                }
                showMvpTips();
                break;
            // Removes the guide overlay and drops its drawable.
            case R.id.bg_pk_guide:
                pkGuideBg.setVisibility(View.GONE);
                svgaPkGuide.clearAnimation();
                svgaPkGuide.setImageDrawable(null);
                svgaPkGuide.setVisibility(View.GONE);
                break;
            // Only managers may add time from the countdown label.
            case R.id.tv_time:
                if (!AvRoomDataManager.get().isManager()) return;
                showPkAddTimeDialog();
                break;
            case R.id.svga_radio_click:
                //fm 收音机
                RoomRadioDialogFragment.getInstance((int)svgaRadio.getY()).show(getChildFragmentManager(), "room_radio");
                break;
            case R.id.iv_unlock_vx:
                UploadPointUtils.uploadClick("g_room", "room", "unlock_wechat");
                RoomVxListDialog.Companion.create().show(getChildFragmentManager(), "RoomVxListDialog");
                break;
            // Reports the tap with the room uid, refuses when nobody except the current user is on
            // mic and opens the send-all dialog only while the activity is valid, keeping it in
            // mQuickAllGiftSendDialog.
            case R.id.v_quick_send_gift:
                RoomInInfo currentRoomInfo = getRoomInInfo();
                if (currentRoomInfo == null || currentRoomInfo.getWholemicRule() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("room_tag", "" + currentRoomInfo.getUid());
                    UploadPointUtils.uploadClick("g_room", "room", "guiding_button", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (AvRoomDataManager.get().getMicQueueMemberSizeExceptSelf() == 0) {
                    toast("当前没有人在麦上");
                    return;
                }

                if (ActivityUtils.checkActivityValid(getActivity())) {
                    mQuickAllGiftSendDialog = new QuickAllGiftSendDialog((BaseActivity) getActivity(), currentRoomInfo.getWholemicRule());
                    mQuickAllGiftSendDialog.show();
                }
                break;
            case R.id.svga_knock:
                UploadPointUtils.uploadClick("member_Knock_door", "room", "List_entry");
                NobleKnockDialog.show(getChildFragmentManager());
                break;
            // Reports the tap and opens the blind box page from UriProvider.
            case R.id.iv_blind_box:
                UploadPointUtils.uploadClick("g_room", "mystery_boxes", "mystery_boxes_icon");
                openFanWeb(UriProvider.getBlindBoxUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any open tips popup, then drops a new one below the badge, shifted left by a
     * quarter of its measured width; a 120 px badge gives an x offset of -30.
     */
    public final void showMvpTips() {
        if (mMvpTipsPopupWindow != null) {
            mMvpTipsPopupWindow.dismiss();
        }
        mMvpTipsPopupWindow = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_mvp_tips)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        mMvpTipsPopupWindow.showAsDropDown(clMvp, -clMvp.getMeasuredWidth() / 4, 0);
    }


    @Override
    public void initOneKeySendGiftAllMic() {
        super.initOneKeySendGiftAllMic();
        RoomInInfo currentRoomInfo = getRoomInInfo();
        if (currentRoomInfo != null && currentRoomInfo.getWholemicRule() != null) {
            vQuickSendGift.setVisibility(View.VISIBLE);
            reportOneKeySendGift();
        } else {
            vQuickSendGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void quickGiftAllSendCountTimeDownComplete() {
        if (ActivityUtils.checkActivityValid(getActivity())
                && vQuickSendGift != null
                && mIvPop != null
                && vQuickSendGift.getVisibility() == View.VISIBLE) {
            if (mQuickAllGiftSendDialog != null && mQuickAllGiftSendDialog.isShowing()) {
                return;
            }
            mIvPop.setVisibility(View.VISIBLE);
            mIvPop.post(() -> {
                int[] location = new int[2];
                vQuickSendGift.getLocationOnScreen(location);
                mIvPop.setX(ScreenUtils.getScreenWidth() - mIvPop.getMeasuredWidth() - ScreenUtils.dp2px(2.5f));
                mIvPop.setY(location[1] - vQuickSendGift.getHeight() - ScreenUtils.dp2px(16));
                if (AvRoomDataManager.get().mCurrentRoomInfo != null
                        && getMvpPresenter() != null) {
                    getMvpPresenter().reportAllGiftSendTipsOpen(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
                }
            });
        }
    }

    /**
     * Exposure counterpart of the quick-send click report, sent only when current room info
     * exists.
     */
    public final void reportOneKeySendGift() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("room_tag", "" + AvRoomDataManager.get().mCurrentRoomInfo.getUid());
                UploadPointUtils.uploadView("g_room", "room", "guiding_button", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The close path asks for confirmation, and the button labelled for forcing the exit maps to
     * onCancel. That branch ignores taps within 600 ms and any request still in flight, then ends
     * the PK UI on success. Add-time offers 10 to 60 minutes.
     */
    public final void showPkAddTimeDialog() {// 弹出加时弹框
        PkAddTimeDialog pkAddTimeDialog = new PkAddTimeDialog(getActivity());
        pkAddTimeDialog.setOnClickListener(new PkAddTimeDialog.OnClickListener() {
            @Override
            public void onCancel() {// 取消pk
                DialogManager dialogManager = getDialogManager();
                dialogManager.showOkCancelDialog("退出将中断团战，并不进行胜负结算，是否现在退出？", "取消", "强退", new DialogManager.OkCancelDialogListener() {
                    public Disposable disposable;

                    @Override
                    public void onCancel() {
                        if (ViewUtils.isFastDoubleClick(600)) {
                            return;
                        }
                        if (disposable != null && !disposable.isDisposed()) {
                            return;
                        }
                        disposable = PkModel.get().closeTeamPk()
                                .compose(bindToDestroy())
                                .subscribe(s -> endTeamPk());

                    }

                    @Override
                    public void onOk() {

                    }
                });

            }

            @Override
            public void onAddTime() {// 加时
                final List finalDataList = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    finalDataList.add((i + 1) * 10 + "分钟");
                }

                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String it = (String) finalDataList.get(options1);
                        // Taking the first two characters works because every option is two
                        // digits: "30分钟" gives "30", 1800 s, 1800000 ms.
                        String replace = it.substring(0, 2);
                        long ti = 60 * JavaUtil.str2long(replace);
                        ti = ti * 1000;
                        PkModel.get().addPkTime(ti)
                                .compose(bindToDestroy())
                                .subscribe(info -> toast("加时成功"));
                    }
                }).build();

                optionsPickerView.setPicker(finalDataList);
                optionsPickerView.show();
            }
        });
        pkAddTimeDialog.show();
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        this.businessModule = "g_room";
        this.pageName = "room";
    }

    @Override
    public void chooseRoomSongSuccess(boolean isOpen) {
        if (isOpen) {
            openMarquee(true);
        }
        //更新演唱UI
        updateAllSingingUi();
    }

    /**
     * True only when room info, BusiData and a chosen song all exist; a chosen song is what
     * "singing" means throughout this fragment.
     */
    public final boolean isSinging() {
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) {
            return false;
        }

        RoomInInfo.BusiData busiData = roomInfo.getBusiData();
        if (busiData == null) {
            return false;
        }

        if (busiData.getChooseSong() == null) {
            return false;
        }

        return true;
    }

    /**
     * A stored open flag counts only while a song is chosen, so clearing the song closes the
     * marquee in effect even if the flag stays set.
     */
    public final boolean isMarqueeOpen() {
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) {
            return false;
        }

        RoomInInfo.BusiData busiData = roomInfo.getBusiData();
        if (busiData == null) {
            return false;
        }

        if (busiData.getChooseSong() == null) {
            return false;
        }

        return busiData.isMarqueeOpen();
    }

    @Override
    public void initTitleLayout() {
        super.initTitleLayout();
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            mBaseFraBinding.vRoomStatus.setBackgroundResource(R.drawable.ic_room_title_personal_status);
        }
    }

    @Override
    public void initLayoutDiff() {
        super.initLayoutDiff();
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            ViewUtils.setHeight(mBaseFraBinding.bottomView, ScreenUtils.dp2px(45));
            mBaseFraBinding.bottomView.setBackgroundResource(R.drawable.ic_bg_room_personal_bottom);
        }
    }

    @Override
    public void onRoomPk() {
        if (roomPkController != null) {
            roomPkController.onRoomPkAction();
        }
    }

    public final void initEnergy() {
    }

}
