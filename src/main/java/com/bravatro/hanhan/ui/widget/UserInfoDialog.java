/*
 * Shows a user's profile card as a full-screen dialog over a room or home screen. onCreate first
 * sorts the caller's action buttons into main, other and mic groups, then fetches the room user
 * info asynchronously. It lays the button groups out in a posted runnable, once container widths
 * are known. The fetched user, and later matching EventBus user events, feed updateView, which
 * fills the background, ID, contact, song and rank views. Follow and unfollow go through
 * AttentionModel and refresh either the attention text views or the inflated focus item. An RxBus
 * UpMic event starts an up-mic flow chosen by room type, and every subscription and the EventBus
 * registration are released in onDetachedFromWindow.
 */
package com.bravatro.hanhan.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.room.theone.TheOneUpMicDialog;
import com.bravatro.hanhan.avroom.widget.RoomVxNumberDialog;
import com.bravatro.hanhan.avroom.widget.UpMicDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogUserInfoBinding;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auction.model.AuctionModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.UpMic;
import com.bravatro.xchat_android_core.room.bean.VxUnlockList;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserBackgroundInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserRankPkLevelBean;
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息弹框（房间内，个人信息弹框,悬浮点击头像弹框，麦上点击头像，关注点击头像）
 */
public class UserInfoDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Host context passed in by the caller; used to start activities and to load the personal
     * background picture.
     */
    private Context context;
    /**
     * Id of the user whose card is shown; compared with myUid to hide self-only actions and passed
     * to the follow, unfollow, report and profile calls.
     */
    private long uid;
    /**
     * Caller's full action list; initData iterates it without a null check and splits it into the
     * three groups below.
     */
    private List<ViewItem> buttons;
    /**
     * Binding for the fl_content view; it must be bound before initData, which adds views to
     * flMainBtn directly.
     */
    private DialogUserInfoBinding mBinding;
    /**
     * Stays null until the room fetch or a matching event delivers data; click handlers and the
     * UpMic handler check it before use.
     */
    private UserInfo userInfo;
    /**
     * Mic-control items, laid out in flMic with equal widths.
     */
    private List<ViewItem> micButtons;
    /**
     * Items that match no other group, laid out in flOther.
     */
    private List<ViewItem> otherButtons;
    /**
     * Main items that keep their own layout resource.
     */
    private List<ViewItem> mainButtons;
    /**
     * Current user id, read in onCreate after initData and before setFmFan and the room fetch,
     * both of which depend on it.
     */
    private long myUid;
    /**
     * RxBus subscription to UpMic events, disposed on detach.
     */
    private Disposable subscribe1;
    /**
     * Created lazily by auctionInviteMic to hold both of its network calls so a detach cancels
     * them.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Room user info request started in onCreate.
     */
    private Disposable mDisposable;
    private boolean isInRoom = true;
    /**
     * True only through the four-argument constructor; onCreate then keeps the window dim instead
     * of clearing it.
     */
    private boolean isPubHome;
    /**
     * Sent as the source query parameter of the report page URL; defaults to room unless
     * setReportSource changes it.
     */
    private String reportSource = "room";
    /**
     * Focus item added to flMainBtn at most once, by the first updateView for another user, and
     * reused by later updates and by the unfollow confirmation.
     */
    private View mFocusView;

    /**
     * Room variant with the black style; isPubHome stays false, so onCreate removes the window
     * dim.
     */
    public UserInfoDialog(Context context, long uid, List<ViewItem> buttons) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
    }

    /**
     * Variant with the white style that sets isPubHome, so the window keeps its default dim.
     */
    public UserInfoDialog(Context context, long uid, List<ViewItem> buttons, boolean isInRoom) {
        super(context, R.style.userinfo_dialog_white);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
        this.isInRoom = isInRoom;
        isPubHome = true;
    }

    /**
     * Set by initData when it adds the gift or chat view straight into flMainBtn, so the main row
     * is shown even if mainButtons is empty.
     */
    private boolean showMainButton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info);
        // Binds only the fl_content subtree of the inflated layout; the click handler is set on it
        // so every clickable child reports to onClick.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Applies only when the layout has a bottom sheet container; a peek height of -1 is
        // BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the behavior compute it.
        if (findViewById(R.id.design_bottom_sheet)!=null){
            FrameLayout design_bottom_sheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(design_bottom_sheet);
            behavior.setSkipCollapsed(false);
            BottomSheetBehavior.from(design_bottom_sheet).setPeekHeight(-1);
        }

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);

        // Window is stretched to full screen so fl_content covers it; onClick treats taps on
        // fl_content as dismiss.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Room cards clear the dim completely, leaving the room visible behind the card.
        if (!isPubHome) {
            getWindow().setDimAmount(0);
        }
        // Must run before the posted layout block below, which reads the lists built here.
        initData();

        myUid = AuthModel.get().getCurrentUid();
        // On one's own card the report and @ actions are hidden.
        if (myUid == uid) {
            mBinding.tvReport.setVisibility(View.GONE);
            mBinding.tvAt.setVisibility(View.GONE);
        }

        // Reads myUid, so it must stay after the assignment above.
        setFmFan();
        //获取房间内用户信息
        mDisposable = AvRoomModel.get()
                .getRoomUserInfo(myUid, (uid))
                .subscribe(userInfo -> {
                    // A null result is ignored, leaving the card empty until a matching EventBus
                    // user event arrives.
                    if (userInfo != null) {
                        initUserInfo(userInfo);
                    }
                });

        // Posted so it runs after layout, when getWidth of the flex containers is no longer zero;
        // run earlier, every computed width would be zero.
        mBinding.rlContent.post(() -> {
            // The main row is hidden only when no main items were sorted in and no gift or chat
            // view was added directly.
            if (ListUtils.isListEmpty(mainButtons) && !showMainButton) {
                mBinding.llMainItem.setVisibility(View.GONE);
            } else {
                mBinding.llMainItem.setVisibility(View.VISIBLE);
                // The width divisor is capped at 4: two items in a 600px row get 300px each, six
                // items get 150px each and wrap. If mainButtons is empty, the loop never runs, so
                // a zero divisor is never used.
                int row = Math.min(mainButtons.size(), 4);
                for (int i = 0; i < mainButtons.size(); i++) {
                    ViewItem buttonItem = mainButtons.get(i);
                    // Unlike the other groups, main items inflate their own resourceID, which must
                    // contain text and image views.
                    View inflate = LayoutInflater.from(getContext()).inflate(buttonItem.resourceID, mBinding.flMainBtn, false);
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) inflate.getLayoutParams();
                    lp.width = (mBinding.flMainBtn.getWidth() / row);
                    inflate.setLayoutParams(lp);
                    ((TextView) inflate.findViewById(R.id.text)).setText(buttonItem.mText);
                    ((ImageView) inflate.findViewById(R.id.image)).setImageResource(buttonItem.imgRes);
                    // Runs the item's action, then dismisses unless the item sets noDissmis.
                    inflate.setOnClickListener(v ->  {
                            buttonItem.mClickListener.onClick();
                            if (!buttonItem.noDissmis) {
                                dismiss();
                            }
                    });
                    mBinding.flMainBtn.addView(inflate);
                }
            }

            // The separator line and container are shown only when there are items, so an empty
            // group leaves no gap.
            if (otherButtons != null && !otherButtons.isEmpty()) {
                mBinding.line2.setVisibility(View.VISIBLE);
                mBinding.flOtherItem.setVisibility(View.VISIBLE);
                for (int i = 0; i < otherButtons.size(); i++) {
                    ViewItem buttonItem = otherButtons.get(i);
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_main_item, mBinding.flOther, false);
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) inflate.getLayoutParams();
                    // Three items share the row in thirds and five in fifths; any other count uses
                    // quarters, so two or six items in an 800px row each get 200px.
                    if (otherButtons.size() == 3) {
                        lp.width = (mBinding.flOther.getWidth() / 3);
                    } else if (otherButtons.size() == 5) {
                        lp.width = (mBinding.flOther.getWidth() / 5);
                    } else {
                        lp.width = (mBinding.flOther.getWidth() / 4);
                    }
                    inflate.setLayoutParams(lp);
                    ((TextView) inflate.findViewById(R.id.text)).setText(buttonItem.mText);
                    ((ImageView) inflate.findViewById(R.id.image)).setImageResource(buttonItem.imgRes);
                    // Same dismiss rule as the main items.
                    inflate.setOnClickListener(v ->  {
                            buttonItem.mClickListener.onClick();
                            if (!buttonItem.noDissmis) {
                                dismiss();
                            }
                    });
                    mBinding.flOther.addView(inflate);
                }
            } else {
                mBinding.line2.setVisibility(View.GONE);
                mBinding.flOtherItem.setVisibility(View.GONE);
            }

            if (micButtons != null && !micButtons.isEmpty()) {
                mBinding.line3.setVisibility(View.VISIBLE);
                mBinding.flMic.setVisibility(View.VISIBLE);
                for (int i = 0; i < micButtons.size(); i++) {
                    ViewItem buttonItem = micButtons.get(i);
                    // Mic items split the row evenly: four items in a 720px row get 180px each.
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_mic_item, mBinding.flMic, false);
                    ViewGroup.LayoutParams lp = inflate.getLayoutParams();
                    lp.width = mBinding.flMic.getWidth() / (micButtons.size());
                    inflate.setLayoutParams(lp);
                    ((TextView) inflate.findViewById(R.id.text)).setText(buttonItem.mText);
                    inflate.setOnClickListener(v ->  {
                        buttonItem.mClickListener.onClick();
                        if (!buttonItem.noDissmis) {
                            dismiss();
                        }
                    });
                    mBinding.flMic.addView(inflate);
                }
            } else {
                mBinding.line3.setVisibility(View.GONE);
                mBinding.flMic.setVisibility(View.GONE);
            }

        });

        // Listens for UpMic posted anywhere on RxBus while the dialog is attached, and handles it
        // on the main thread.
        subscribe1 = RxBus.get().toFlowable(UpMic.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    L.e(throwable.getMessage());
                })
                .subscribe(upMic -> {
                    // Without loaded user data there is nothing to invite, so the event is
                    // dropped.
                    if (userInfo == null) {
                        return;
                    }
                    // The room type picks the flow: TheOne rooms use a reduced SimpleUserInfo
                    // copy, auction rooms first check the auction seat, and all others use the
                    // standard up-mic dialog.
                    if (AvRoomDataManager.get().isTheOneRoom()) {
                        SimpleUserInfo user = new SimpleUserInfo();
                        user.gender = userInfo.getGender();
                        user.setAvatar(userInfo.getAvatar());
                        user.setUid(userInfo.getUid());
                        user.setNick(userInfo.getNick());
                        new TheOneUpMicDialog(getContext(), user).openDialog();
                        dismiss();
                    } else if (AvRoomDataManager.get().isAuctionRoom()) {
                        // 判断当前是否已有嘉宾
                        if (AvRoomDataManager.get().isAuctionHasAuctioneer()) {
                            SingleToastUtil.showToast("当前已有嘉宾在拍卖位上");
                            return;
                        }
                        // The dialog is not dismissed here; auctionInviteMic dismisses it after
                        // its second request completes.
                        auctionInviteMic();
                    } else {
                        new UpMicDialog(getContext(), userInfo).openDialog();
                        dismiss();
                    }
                });
    }

    /**
     * Runs two steps. It invites the user to mic position 0 through the IM manager, and on success
     * calls bidInvite for the current room. The dialog closes when bidInvite succeeds or fails. A
     * failure of the first step only shows a toast and leaves the dialog open.
     */
    private void auctionInviteMic() {
        IMNetEaseManager.get().inviteMicroPhoneBySdk(userInfo.getUid(), 0)
                .doOnSubscribe(disposable -> {
                    // Both requests register their disposables here so onDetachedFromWindow
                    // cancels them; RxJava disposes anything added to a CompositeDisposable that
                    // is already disposed.
                    if (mCompositeDisposable == null) {
                        mCompositeDisposable = new CompositeDisposable();
                    }
                    mCompositeDisposable.add(disposable);
                })
                .doOnError(throwable -> {
                    // The error message is appended to the invite-failed toast.
                    SingleToastUtil.showToast("邀请失败 " + throwable.getMessage());
                })
                .doOnSuccess(s -> {
                    // Nested inside the success callback, so bidInvite runs only after the mic
                    // invite succeeds.
                    AuctionModel.INSTANCE.bidInvite(AvRoomDataManager.get().getRoomUid(), userInfo.getUid())
                            .doOnSubscribe(disposable -> {
                                if (mCompositeDisposable == null) {
                                    mCompositeDisposable = new CompositeDisposable();
                                }
                                mCompositeDisposable.add(disposable);
                            })
                            .doOnError(t -> {
                                dismiss();
                            }).doOnSuccess(ss -> {
                        dismiss();
                    }).subscribe();
                })
                .subscribe();
    }

    /**
     * Only the four FM room types use the FM attention background and can show the fan-club badge.
     * Any other room hides both badge layouts.
     */
    private void setFmFan() {
        if (AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            mBinding.tvAttention.setBackgroundResource(R.drawable.bg_user_card_attention_fm);

            // The badge appears only on the room owner's card viewed by someone else, for example
            // a listener opening the host's card.
            if (uid == AvRoomDataManager.get().getRoomUid() && myUid != uid) {
                RoomFanClubInfo fanClubInfo = null;
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    fanClubInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
                }
                // Missing fan-club info is shown the same way as not joined.
                if (fanClubInfo == null) {
                    mBinding.layoutFanUnJoin.setVisibility(View.VISIBLE);
                    mBinding.layoutFanJoin.setVisibility(View.GONE);
                } else {
                    if (fanClubInfo.isJoined()) {
                        // Joined viewers see the fan level number in the joined layout.
                        mBinding.tvFanLevel.setText(String.valueOf(fanClubInfo.getLevel()));
                        mBinding.layoutFanJoin.setVisibility(View.VISIBLE);
                        mBinding.layoutFanUnJoin.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutFanUnJoin.setVisibility(View.VISIBLE);
                        mBinding.layoutFanJoin.setVisibility(View.GONE);
                    }
                }
            } else {
                mBinding.layoutFanJoin.setVisibility(View.GONE);
                mBinding.layoutFanUnJoin.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvAttention.setBackgroundResource(R.drawable.bg_user_card_attention);
            mBinding.layoutFanJoin.setVisibility(View.GONE);
            mBinding.layoutFanUnJoin.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts items by comparing their text with localized string resources, so callers must build
     * items from the same resources. Branch order matters: the @ and home_min items are dropped,
     * and the gift and chat items become custom views. Of the five texts in the main-group check,
     * only goto_room can still reach mainButtons.
     */
    private void initData() {
        micButtons = new ArrayList<>();
        otherButtons = new ArrayList<>();
        mainButtons = new ArrayList<>();
        for (ViewItem item : buttons) {
            if (item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min))) {
                // these items are not shown in the dialog
            } else if (item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift))) {
                // The gift view is appended to flMainBtn; its click runs the item's listener when
                // present and always dismisses.
                View view = View.inflate(getContext(), R.layout.item_user_info_dialog_gift, null);
                view.setOnClickListener(v -> {
                    if (item.mClickListener != null) {
                        item.mClickListener.onClick();
                    }
                    UserInfoDialog.this.dismiss();
                });
                // Gift and chat items each take a third of the screen width.
                int width = (int) (ScreenUtils.getScreenWidth()*0.3333333333);
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.flMainBtn.addView(view,lp);
                showMainButton = true;
            }  else if (item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat))) {
                // The chat view ignores the item's own listener and opens a chat with the loaded
                // user.
                View view = View.inflate(getContext(), R.layout.item_user_info_dialog_chat, null);
                view.setOnClickListener(v -> {
                    // Taps before the user info loads do nothing and leave the dialog open.
                    if (userInfo != null) {
                        // Inside a room, the chat is first posted through the application with the
                        // value 9 and then opened in the room chat screen; outside a room, the
                        // standard chat screen is used.
                        if (AvRoomDataManager.get().inRoom()) {
                            XChatApplication.instance().postPrivateChat("" + userInfo.getUid(), 9);
                            NimRoomP2PMessageActivity.start(context, userInfo.getUid() + "");
                        } else {
                            NimP2PMessageActivity.start(context, userInfo.getUid() + "");
                        }
                        dismiss();
                    }
                });
                int width = (int) (ScreenUtils.getScreenWidth()*0.333333333333);
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Inserted at index 0, so chat sits before the gift view whatever their order in
                // buttons.
                mBinding.flMainBtn.addView(view,0,  lp);
                showMainButton = true;
            } else if (item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine))) {
                // Mic-control items go to the mic row.
                micButtons.add(item);
            } else if (item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min))
                    || item.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.goto_room))
            ) {
                mainButtons.add(item);
            } else {
                // Any text not matched above lands in the other row.
                otherButtons.add(item);
            }
        }
    }

    /**
     * Stores the fetched user, applies follow state for other users, then renders through
     * updateView.
     */
    private void initUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (uid == myUid) {
            mBinding.rlAttention.setVisibility(View.GONE);
        } else {
            mBinding.rlAttention.setVisibility(View.GONE);
            // Focus status 0 means not following and 1 means following, as handled in
            // showAttention.
            showAttention(userInfo.getFocusStatus());
        }
        updateView();
    }

    /**
     * Type 0 shows the follow button and 1 shows the unfollow button; any other value leaves both
     * visibilities unchanged.
     */
    private void showAttention(int type) {
        if (type == 0) {
            mBinding.tvAttention.setVisibility(View.VISIBLE);
            mBinding.tvUnAttention.setVisibility(View.GONE);
        } else if (type == 1) {
            mBinding.tvAttention.setVisibility(View.GONE);
            mBinding.tvUnAttention.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can run several times: once from initUserInfo and again for each matching EventBus event.
     * The mFocusView guard keeps the focus item from being added twice.
     */
    @SuppressLint("SetTextI18n")
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
            mBinding.avatar.setAvatarBorder(R.color.white, R.dimen.dp_1_5);

            String userDesc = userInfo.getUserDesc();
            // Descriptions longer than 18 characters are cut: a 25-character text shows its first
            // 18 followed by three dots. getUserDesc must not return null here.
            if (userDesc.length() > 18) {
                userDesc = userDesc.substring(0, 18) + "...";
            }
            if (!TextUtils.isEmpty(userDesc)) {
                mBinding.tvUserDesc.setText(userDesc);
            } else {
                mBinding.tvUserDesc.setText("");
            }

            // Birth is passed to Date as epoch milliseconds to find the constellation icon and
            // name.
            mBinding.ivStar.setImageResource(StarUtils.getConstellationImg(new Date(userInfo.getBirth())));
            mBinding.tvStar.setText(StarUtils.getConstellation(new Date(userInfo.getBirth())));

            // The focus item appears only on other users' cards. It goes in at index 0, ahead of
            // the chat view added earlier, so the order becomes focus, chat, gift.
            if (userInfo.getUid() != AuthModel.get().getCurrentUid()) {
                if (mFocusView == null) {
                    mFocusView = View.inflate(getContext(), R.layout.item_user_info_dialog_focus, null);
                    int width = (int) (ScreenUtils.getScreenWidth()*0.28f);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mBinding.flMainBtn.addView(mFocusView,0,  lp);
                }
                showFocusView(mFocusView, userInfo.getFocusStatus());
            }
        }

        // Background priority: the personal background wins when it has a picture or effect, and
        // guestCardButton is 0, or 1 with no guest card. Otherwise a guest card is shown if
        // present. For example, guestCardButton 1 with a guest card shows the guest card even when
        // a personal background exists. Neither view changes when no case applies.
        boolean hasGuestCard = false;
        UserGuestCardInfo userGuestCard = userInfo.getUserGuestCard();
        if (userGuestCard != null) {
            GuestCardInfo guestCard = userGuestCard.getGuestCard();
            if (guestCard != null && !TextUtils.isEmpty(guestCard.getBackgroundImg())) {
                hasGuestCard = true;
            }
        }
        UserBackgroundInfo personalBackground = userInfo.getPersonalBackground();
        if (personalBackground != null &&
                (!TextUtils.isEmpty(personalBackground.getPic()) || !TextUtils.isEmpty(personalBackground.getEffect())) &&
                (userInfo.getGuestCardButton() == 0 || (userInfo.getGuestCardButton() == 1 && !hasGuestCard))
        ) {
            // An animated effect is preferred over the static picture when both are set.
            if (!TextUtils.isEmpty(personalBackground.getEffect())) {
                SvgaParserUtil.loadInto(personalBackground.getEffect(), mBinding.imgPersonalBg);
            } else {
                ImageLoadUtils.loadImage(context, personalBackground.getPic(), mBinding.imgPersonalBg);
            }
            mBinding.imgPersonalBg.setVisibility(View.VISIBLE);
            mBinding.svgGuest.setVisibility(View.GONE);
        } else if (hasGuestCard) {
            SvgaParserUtil.loadInto(userGuestCard.getGuestCard().getBackgroundImg(), mBinding.svgGuest);
            mBinding.imgPersonalBg.setVisibility(View.GONE);
            mBinding.svgGuest.setVisibility(View.VISIBLE);
        }

        // Pretty numbers get a gradient and the special ID icon; others get plain grey text.
        if (userInfo.isPrettyNumber()) {
            mBinding.tvUserId.setGradient("#FFD244,#FF48E1");
            mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_data_id_liang, 0, 0, 0);
        } else {
            mBinding.tvUserId.setTextColor(Color.parseColor("#767E9E"));
            mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_data_id, 0, 0, 0);
        }
        int myVip = UserModel.get().getUserVipId();
        int vip = userInfo.getUserVipInfo() != null ? userInfo.getUserVipInfo().getVipId() : 0;
        // The ID is masked only when the user hides it, the viewer's VIP id is at most 1 and the
        // user's is at least 2. For example, viewer 1 and user 3 give a starred ID, while viewer 2
        // sees the number.
        if (userInfo.isHideUserId() && myVip <= 1 && vip >= 2) {
            mBinding.tvUserId.setText("" + StringUtils.stringToStar(String.valueOf(userInfo.getErbanNo())));
        } else {
            mBinding.tvUserId.setText(userInfo.getErbanNo() + "");
        }
        // An unlocked contact shows its row and pushes the wealth view down to a 140dp top margin,
        // when that view sits in a ConstraintLayout.
        if (userInfo.isUnlockWX()) {
            mBinding.llVx.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = mBinding.tvWealth.getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams constraintlp = (ConstraintLayout.LayoutParams) params;
                constraintlp.topMargin = ScreenUtils.dp2px(140);
            }

            if (!TextUtils.isEmpty(userInfo.getExclusiveVx())) {
                mBinding.tvVxNumber.setText(userInfo.getExclusiveVx());
            } else {
                // An empty contact value shows the placeholder image instead of text.
                mBinding.mIvWxNone.setVisibility(View.VISIBLE);
            }
            // A tap logs a click and is ignored on one's own card. Otherwise it opens
            // RoomVxNumberDialog on the top activity, filled with the avatar, nick and contact.
            mBinding.llVx.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("g_room", "avatar_list", "exclusive_wechat");
                if (userInfo.getUid() == AuthModel.get().getCurrentUid()) {
                    return;
                }
                VxUnlockList.RowsBean data = new VxUnlockList.RowsBean();
                data.avatar = userInfo.getAvatar();
                data.nick = userInfo.getNick();
                data.vx = userInfo.getExclusiveVx();
                RoomVxNumberDialog roomVxNumberDialog = DialogFragmentUtils.show("RoomVxNumberDialog", ActivityLifecycleUtil.INSTANCE.getTopActivity(), RoomVxNumberDialog.class);
                if (roomVxNumberDialog != null) {
                    roomVxNumberDialog.setNewData(data);
                }
            });
        } else {
            mBinding.llVx.setVisibility(View.GONE);
        }

        // The song section needs all four conditions: singer, has a playlist, a price above zero
        // and the room page showing.
        if (userInfo.isSinger() && userInfo.isHasSongPlaylist() && userInfo.getSongPrice() > 0 && AvRoomDataManager.get().roomPageShow) {
            mBinding.mClSong.setVisibility(View.VISIBLE);
        } else {
            mBinding.mClSong.setVisibility(View.GONE);
        }

        UserRankPkLevelBean pkRankLevel = userInfo.getPkRankLevel();
        if (pkRankLevel != null && !TextUtils.isEmpty(pkRankLevel.getIcon()) && !TextUtils.isEmpty(pkRankLevel.getLevelName())) {
            ViewUtils.setVisible(mBinding.layoutSeq);
            ImageLoadUtils.loadImage(mBinding.ivSeqIcon, pkRankLevel.getIcon());
            mBinding.tvSeqName.setText(pkRankLevel.getLevelName());
            // Progress is a float ratio times 100: 30 of 120 gives 25. A need of zero or less
            // shows full, which also avoids dividing by zero.
            if (pkRankLevel.getNeedExperience() > 0) {
                mBinding.progressBarSeq.setProgress((int) ((float) pkRankLevel.getNowExperience() / pkRankLevel.getNeedExperience() * 100));
            } else {
                mBinding.progressBarSeq.setProgress(100);
            }
        } else {
            ViewUtils.setGone(mBinding.layoutSeq);
        }
    }

    /**
     * Sets the label and colour for the follow state, then rebinds the click. The click branches
     * on the current label text, and each success calls this method again with the new type, so
     * the view toggles in place.
     */
    private void showFocusView(View view, int type) {
        ImageView ivFocus = view.findViewById(R.id.mIvFocus);
        TextView tvFocus = view.findViewById(R.id.mTvFocus);
        if (type == 0) {
            ivFocus.setVisibility(View.VISIBLE);
            tvFocus.setText("关注");
            tvFocus.setTextColor(Color.parseColor("#CFDDFE"));
        } else {
            ivFocus.setVisibility(View.GONE);
            tvFocus.setText("已关注");
            tvFocus.setTextColor(Color.parseColor("#586081"));
        }
        view.setOnClickListener(v -> {
            if ("关注".equals(tvFocus.getText().toString())) {
                AttentionModel.get().addAttention(myUid, uid)
                        .subscribe(s -> {
                            SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！");
                            showFocusView(v, 1);
                        });
            } else {
                // Before unfollowing, the special-attention status is checked. When it is true, a
                // confirmation dialog is shown; when it is false or the check fails, the follow is
                // removed directly.
                UserModel.get().getSpecialAttentionStatus(uid + "").subscribe((isVip3, throwable) -> {
                    if (throwable == null && isVip3) {
                        showVip3UnFocusDialog();
                    } else {
                        AttentionModel.get().removeAttention(myUid, uid)
                                .subscribe(s -> {
                                    SingleToastUtil.showToast("取消关注成功");
                                    showFocusView(v, 0);
                                });
                    }
                });
            }
        });
    }

    /**
     * Registered in onAttachedToWindow; user events for any other uid are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//声明在主线程执行
    public void onRequestUserInfo(UserInfo userInfo) {
        if (userInfo.getUid() == uid) {
            this.userInfo = userInfo;
            updateView();
        }
    }

    /**
     * Same uid filter for events that wrap the user; a null payload is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//声明在主线程执行
    public void otherUserInfoEvent(OtherUserInfoEvent event) {
        if (event.getData() != null && event.getData().getUid() == uid) {
            this.userInfo = event.getData();
            updateView();
        }
    }

    /**
     * The isRegistered guard avoids a second registration if the dialog is attached again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Disposes the UpMic, fetch and auction subscriptions and unregisters from EventBus, so no
     * callback touches views after detach. It also clears the action listener so the host is not
     * held.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe1 != null) {
            subscribe1.dispose();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        mOnActionListener = null;
    }

    /**
     * Receives clicks from every view wired through mBinding.setClick; views not listed here do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_song_list:
            case R.id.mClSong:
                UploadPointUtils.uploadClick("g_room", "profile_card", "music_on_point");
                // Opens the song-order screen for this user with the avatar_list source, then
                // dismisses.
                RoomSongOrderActivity.Companion.start(getContext(), "avatar_list", null, 0, String.valueOf(userInfo.getUid()), userInfo.getNick(), true);
                dismiss();
                break;
            case R.id.mClMedal:
                if (userInfo != null) {
                    PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), userInfo.getUid());
                    dismiss();
                }
                break;
            // fl_content fills the full-screen window, so taps on it dismiss the dialog, as the
            // close image does.
            case R.id.fl_content:
            case R.id.close_image:
                dismiss();
                break;
            case R.id.tv_attention:
                if (userInfo != null) {
                    // This follow path refreshes only the attention text views, not the focus
                    // item.
                    AttentionModel.get().addAttention(myUid, uid)
                            .subscribe(s -> {
                                SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！");
                                showAttention(1);
                            });
                }
                break;
            case R.id.tv_un_attention:
                if (userInfo != null) {
                    // Same special-attention check as the focus item before removing the follow.
                    UserModel.get().getSpecialAttentionStatus(uid + "").subscribe((isVip3, throwable) -> {
                        if (throwable == null && isVip3) {
                            showVip3UnFocusDialog();
                        } else {
                            AttentionModel.get().removeAttention(myUid, uid)
                                    .subscribe(s -> {
                                        SingleToastUtil.showToast("取消关注成功");
                                        showAttention(0);
                                    });
                        }
                    });
                }
                break;
            case R.id.avatar:
                // Opens the full profile of the viewed uid whether or not the info has loaded.
                UIHelper.showUserInfoAct(context, uid);
                dismiss();
                break;
            case R.id.tv_at:
                if (userInfo != null) {
                    String nick = userInfo.getNick();
                    // A missing nick keeps the dialog open and asks the user to retry.
                    if (nick == null || TextUtils.isEmpty(nick)) {
                        SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                        return;
                    }
                    // The mention text is the printable nick with two trailing spaces: nick Ann
                    // gives "@Ann  ". It is posted on RxBus as a RoomAitEvent before dismissing.
                    String aitText = "@" + RegexUtil.getPrintableString(nick) + "  ";
                    RxBus.get().post(new RoomAitEvent("" + userInfo.getUid(), aitText, nick));
                    dismiss();
                }
                break;
            case R.id.layout_fan_join:
            case R.id.layout_fan_un_join:
                // Acts only in FM rooms with current room info and a registered listener; the host
                // opens the fan-club page.
                UploadPointUtils.uploadClick("fan_club", "fm_room_anchor_data_card", "anchor_data_card_fan_icon");
                if (AvRoomDataManager.get().isFmRoom()
                        || AvRoomDataManager.get().isFmPkRoom()
                        || AvRoomDataManager.get().isFmAvatarRoom()
                        || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        if (mOnActionListener != null) {
                            mOnActionListener.onOpenFanWeb();
                        }
                    }
                }
                break;
            case R.id.tv_report:
                // Builds the report page URL with the viewed uid as reportUid and reportSource as
                // source.
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + uid + "&source=" + reportSource);
                break;
            case R.id.iv_vip:
                CommonWebViewActivity.start(getContext(), UriProvider.getVip());
                break;
        }
    }


    /**
     * Needs a valid top activity that is a BaseActivity with a dialog manager; otherwise nothing
     * is shown and the follow stays. Its analytics labels show the OK callback is the reconsider
     * choice and the cancel callback confirms the unfollow.
     */
    private void showVip3UnFocusDialog() {
        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (ActivityUtils.checkActivityValid(topActivity)) {
            if (!(topActivity instanceof BaseActivity)) {
                return;
            }
            DialogManager dialogManager = ((BaseActivity) topActivity).getDialogManager();
            if (dialogManager == null) {
                return;
            }
            UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
            dialogManager.showOkCancelWithTitleDialog(
                    "提示",
                    "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
                    "我再想想", "确认取消",
                    new DialogManager.AbsOkDialogListener() {
                        @Override
                        public void onOk() {
                            UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                            // Reconsider closes the prompt and keeps the follow.
                            dialogManager.dismissDialog();
                        }

                        @Override
                        public void onCancel() {
                            UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                            AttentionModel.get().removeAttention(myUid, uid)
                                    .subscribe(s -> {
                                        SingleToastUtil.showToast("取消关注成功");
                                        showAttention(0);
                                        // Both the attention text views and the focus item are
                                        // reset, since either may have opened this prompt.
                                        if (mFocusView != null) {
                                            showFocusView(mFocusView, 0);
                                        }
                                    });

                        }

                        @Override
                        public boolean onCloseClick(DialogInterface dialog) {
                            UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                            // Logs the close, then keeps the default close handling.
                            return super.onCloseClick(dialog);
                        }
                    }
            );
        }

    }

    /**
     * Returns this so it can be chained after construction; it must be called before the user taps
     * report.
     */
    public UserInfoDialog setReportSource(String reportSource) {
        this.reportSource = reportSource;
        return this;
    }

    /**
     * Implemented by the host to open the fan-club web page when a fan badge is tapped.
     */
    public interface OnActionListener {
        void onOpenFanWeb();
    }

    private OnActionListener mOnActionListener;

    /**
     * Cleared on detach, so a dialog that is shown again needs the listener set again.
     */
    public void setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }
}
