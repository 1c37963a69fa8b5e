/*
 * Runs the shared screen of an audio/live room. It is an abstract fragment: each subclass inflates
 * its own layout into roomRootView, and this class owns the title bar, message list, mic seats,
 * bottom bar, input box, gift panel, entrance and gift animations, rocket widgets, the
 * monster-hitting widget and the check-in timer. onFindViews binds and builds the views,
 * onSetListener wires the clicks, and onSetViews registers EventBus, RxBus and the two room-event
 * streams, each tied to the view's destruction. Most room, mic and combo state is read from and
 * written back to the AvRoomDataManager singleton, so other code sees the same values. Incoming
 * room events are routed by integer code through receiveRoomEvent. Visual effects go through
 * mQueueUtils, which hands each item back to showAnimationCallback and moves on when
 * animationQueueFinish is called. onDestroyView undoes registrations, timers and dialogs in a
 * fixed order and calls the superclass last.
 */
package com.bravatro.hanhan.avroom.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.RocketHelper;
import com.bravatro.hanhan.avroom.RocketViewHelper;
import com.bravatro.hanhan.avroom.SoftKeyBoardListener;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.CollectionRoomDialog;
import com.bravatro.hanhan.avroom.fan.FanWebVewDialog;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.avroom.presenter.RoomSettingPresenter;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.ComboButton;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.GuestCardDialog;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NetworkDisplayView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RoomLevelUpViewHelper;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.databinding.LayoutHitMonsterIconBinding;
import com.bravatro.hanhan.room.AndroidBug5497Workaround;
import com.bravatro.hanhan.songorder.dialog.SongGuildDialog;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceDialog;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.CarEnterInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.graphics.Color;
import androidx.annotation.Nullable;
import com.tordarel.log.L;
import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.garlarex.voice.chatroom.XingShiDialogFragment;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.fan.RoomFanOpenDialog;
import com.bravatro.hanhan.avroom.fan.RoomFanView;
import com.bravatro.hanhan.avroom.goldbox.gacha.GachaMachineDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundDialog;
import com.bravatro.hanhan.avroom.goldbox.turntable.SpaceTimeDialog;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterState;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.home.viewmodel.GuideVm;
import com.bravatro.hanhan.ui.utils.GuideVideoSQLiteOpenHelper;
import com.bravatro.hanhan.ui.widget.dialog.GuideVideoDialog;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import io.reactivex.functions.BiConsumer;
import java.util.Collections;
import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.annotation.NonNull;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StringExtKt;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.avroom.dialog.HitMonsterDialog;
import com.bravatro.hanhan.avroom.dialog.RoomRiskWarnDialogFragment;
import com.bravatro.hanhan.avroom.energy.BallEnergyDialog;
import com.bravatro.hanhan.avroom.rewarddialog.RewardDialogManager;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkRejectAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRiskWarnAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5RocketAttachment;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_library.utils.ListUtils;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WholeMicRuleAttachment;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.UserRelationshipLine;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.avroom.event.GuideVideoFinishEvent;
import com.bravatro.hanhan.avroom.event.GuideVideoOpenGiftEvent;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.chat.ChatModel;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.room.event.ClearMsgEvent;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.event.GiftComboHiddenEvent;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.event.IRoomEvent;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import io.reactivex.Observer;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity;
import com.bravatro.hanhan.findplay.view.FindToPlayDialog;
import com.bravatro.hanhan.game_match.GameMatchManager;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.Pair;
import android.view.Gravity;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.bravatro.hanhan.avroom.adapter.MoreRoomListAdapter;
import com.bravatro.hanhan.avroom.dialog.ConveneDialog;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.hanhan.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.hanhan.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.dialog.RoomInputTipDialog;
import com.bravatro.hanhan.utils.dialogfragment.DialogFragmentKt;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import java.io.File;
import android.app.Dialog;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.room.exception.AntiSpamHitException;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import java.util.Iterator;
import android.content.Intent;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.bravatro.hanhan.ui.widget.LevelUpDialog;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.level.LevelInfo;
import com.bravatro.xchat_android_core.level.event.CharmLevelUpEvent;
import com.bravatro.xchat_android_core.level.event.LevelUpEvent;
import com.bravatro.xchat_android_core.level.event.MedalEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.util.SparseArray;
import androidx.core.content.ContextCompat;
import cn.sharesdk.framework.Platform;
import com.google.gson.JsonElement;
import com.bravatro.hanhan.avroom.ButtonItemFactory;
import com.bravatro.hanhan.avroom.fragment.NewRoomRankDialog;
import com.bravatro.hanhan.avroom.fragment.RoomTitleDialogFragment;
import com.bravatro.hanhan.avroom.widget.VipExplainDialog;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.ListDataDialog;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.widget.ViewItem;
import io.reactivex.SingleObserver;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import com.bravatro.hanhan.avroom.activity.RoomInviteActivity;
import com.bravatro.hanhan.avroom.dialog.RoomGiftHistoryDialogFragment;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import kotlin.Unit;
import android.content.DialogInterface;
import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.hanhan.avroom.activity.ShareRoomToFriendActivity;
import com.bravatro.hanhan.avroom.dialog.RocketListBottomDialog;
import com.bravatro.hanhan.avroom.widget.IMoveView;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import android.animation.Animator;
import android.graphics.RectF;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.gift.bean.InsertInfo;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.avroom.pk.FmStartPKDialog;
import com.bravatro.hanhan.avroom.widget.RankPkPacketFragment;
import com.bravatro.hanhan.avroom.widget.RankPkResultFragment;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateVipChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent;
import io.reactivex.disposables.CompositeDisposable;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.BottomViewListenerWrapper;
import com.bravatro.hanhan.avroom.pk.FmRankStartPKDialog;
import com.bravatro.hanhan.avroom.pk.RankPkSeqFragment;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.CertifyTipDialog;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitEvent;
import com.bravatro.hanhan.avroom.activity.RoomFeedBackActivity;
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.dialog.RoomPwdDialog;
import com.bravatro.hanhan.avroom.giftvalue.GiftValueDialogUiHelper;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineDialogFragment;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketSendDialog;

@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView,
        MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {
    /**
     * This field is static, so one value is shared by every instance in the process. When it is
     * true, the five showAndHide* methods ignore the server flags in RoomInInfo and apply the
     * static isShow to every entrance of the expandable box layout.
     */
    public static boolean isShowByLocalControll = false;
    public NewCarView mNewCarView;
    public FragmentBaseroomBinding mBaseFraBinding;
    protected final String TAG = getClass().getSimpleName();
    public MicroView mMicroView;
    public MessageView mMessageView;
    public RoomMoreDialog mMoreDialog;
    public RoomSettingPresenter mRoomSettingPresenter;
    public WeakReference<GiftPanelFragment> giftDialog;
    public NetworkDisplayView networkDisplayView;
    /**
     * A single static visibility used for all expandable-layout entrances, but only while
     * isShowByLocalControll is true.
     */
    public static boolean isShow = false;
    public View mGuideView;
    /**
     * initPersonalHot returns at once when this flag is true, so a second online-count polling
     * loop is not started.
     */
    public boolean mHasInitPersonHot;
    public ConstraintLayout titleRoot;//标题栏
    public MarqueeTextView tvRoomTitle;//房间名称
    public TextView tvRoomHot; //房间热度
    public TextView tvRoomRank; // 排行
    public View vgRoomTitleFollow; // 关注
    public ImageView ivRoomAvatar; // 头像
    public TextView tvRoomTag; // 房间TAG
    public View moveView; // 移动view
    public TextView tvRoomNo; // 房间号
    public UserInfoDialog mUserInfoDialog;
    public RedPacketDetail mRedPacketDetail;
    public DynamicFaceDialog dynamicFaceDialog;
    public FanWebVewDialog mFanWebVewDialog;
    public GuestCardDialog guestCardDialog;
    public HomepartyRoomActionListener homepartyRoomActionListener;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that constructs
     * the fragment. The rocket bubble show and hide runnables go through it, and onDestroyView
     * removes every pending callback and message.
     */
    public Handler uiHandler = new Handler();
    public RoomLevelUpViewHelper roomLevelUpViewHelper;
    public View mVgRoomRanking;
    public ImageView mIvArrow;
    public TextView mTvOnlineNum;
    public boolean isClickOpenDrawer = false;
    public long mAitAccount;
    public String mAitAccountNick;
    /**
     * The check-in countdown shown in tvCheckinTimer. createAndStartTimer cancels the previous
     * instance before replacing it, and onDestroyView cancels it and sets it to null.
     */
    public CountDownTimer mCountDownTimer;
    public View ivRoomLock;
    //动画队列工具类
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();
    //新老车队列
    public Queue<CarEnterInfo> mOldCarQueue = new LinkedList<>();
    //标记排行榜打开还是关闭
    public boolean showingRanking = false;
    //新手指导View相关
    public boolean isGuideShow = false;

    /**
     * Time of the last accepted tap on the find-play button; any tap less than 300 ms later is
     * ignored.
     */
    public long findPlayClickTime = 0;
    /**
     * Cached copy of the gift-value switch. openOrCloseGiftValue compares it with the current
     * server flag to decide whether anything changed.
     */
    public boolean isShowGiftValue = false;

    //火箭提醒
    public SVGAImageView mRocketMarqueeSvga;
    /**
     * The most recent fetchRoomInfo future created by the online-count poll. Only this latest one
     * has its callback removed in onDestroyView.
     */
    public InvocationFuture<ChatRoomInfo> mChatRoomInfoOnlineCountInvocationFuture;
    /**
     * Set to 1 when there is an unread singing count and to 0 otherwise; it is passed to
     * RoomSongOrderActivity when the song button is tapped.
     */
    public int mSongPosition;
    /**
     * Created only in initRocket, so it stays null in rooms where isShowRocketView or isPermitRoom
     * is false.
     */
    public RocketHelper mRocketHelper;
    /**
     * Bound to vg_rocket by generateRocketViewHolder. Several rocket methods check it for null,
     * but showRocketEnterance and updateMineRocketTime use it directly, so they must run only
     * after initRocket has bound it.
     */
    public RocketViewHelper mRocketViewHelper;
    /**
     * Disposable for the per-second countdown of the user's own rocket; cancelRocketCountDown
     * disposes it and sets it to null.
     */
    public Disposable mRocketCountDownDisposable;
    public AvRoomNobleWelcomeView mNobleWelcomeView;
    public FrameLayout mFlSong;
    public ImageView mIvSong;
    public TextView mTvSongCount;
    public DrawerLayout.DrawerListener listener;
    /**
     * Set by showInputLayout. onClickInputSend sends only when it is 1, which is the only value
     * passed in this class.
     */
    public int inPutLayoutType = 1;
    /**
     * Counts consecutive failures of updateGiftValue. It is reset to 0 on success, and the method
     * retries while the count is at most 2. Starting from 0, three failures in a row give counts
     * 1, 2 and 3, so two automatic retries follow the first call and the third failure stops. The
     * counter is not reset when a new call starts, so a later call that begins at 3 does not retry
     * at all.
     */
    public int mGiftValueCount = 0;

    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the pending 5 s hide queued
     * by showRocketBubbleTip.
     */
    public final Runnable hideRocketBubbleRunnable = () -> mBaseFraBinding.llRocketBubble.hide();


    /**
     * Inflates the subclass layout into roomRootView. onFindViews calls this right after binding
     * and before anything looks up message_view, micro_view or ll_btn_list, because those lookups
     * search inside roomRootView.
     */
    public void setSonContentView() {
        getLayoutInflater().inflate(setContentLayoutId(), mBaseFraBinding.roomRootView);
    }

    /**
     * Reads the optional red-packet detail passed under "redPacketInfo". userRoomIn later opens
     * AllRedPacketDialog for it when the user first enters.
     */
    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            this.mRedPacketDetail = (RedPacketDetail) bundle.getSerializable("redPacketInfo");
        }
    }

    /**
     * Runs after onFindViews. The queue callback is registered before the first
     * animationQueueFinish call, and the two room-event streams are subscribed only after the
     * widgets they update have been prepared. Every subscription made here is tied to
     * bindToDestroy, so it ends with the view.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        // Paired with the unregister call at the top of onDestroyView. The @Subscribe methods of
        // this class (level, charm and medal events, FM rank gifts, wallet updates, PK init,
        // gift-panel requests) receive events only between the two calls.
        EventBus.getDefault().register(this);
        initAnimationQueueCallback();
        animationQueueFinish();
        registerRxBus();
        showEnterAnimationFromRocket();
        AvRoomDataManager.get().enterRoom();
        mFlSong = (FrameLayout) mView.findViewById(R.id.fl_song);
        mTvSongCount = (TextView) mView.findViewById(R.id.tv_song_count);
        mIvSong = (ImageView) mView.findViewById(R.id.iv_song);
        mFlSong.setOnClickListener(this);
        // The combo button replays the last gift send. When micMemberInfos holds receivers it uses
        // the multi-target overload; otherwise it uses the single target in comboUid. Both
        // overloads store the values this listener reads, so a first send must have gone through
        // one of them.
        comboButton = (ComboButton) mView.findViewById(R.id.comboButton);
        //连送：有多个收礼人时按麦上成员送出，否则按单个用户送出
        comboButton.setOnClickListener(view -> {
            comboButton.startAnimation();
            if (micMemberInfos != null && !micMemberInfos.isEmpty()) {
                onSendGiftV2BtnClick(comboGiftInfo, micMemberInfos, comboNumber, comboMsg, comboIsKnap,
                        comboIsAllPeople, comboSourceType);
            } else {
                onSendGiftV2BtnClick(comboGiftInfo, comboUid, comboNumber, comboMsg, comboIsKnap, comboSourceType);
            }
        });
        //连送结束后重置连送数据
        comboButton.setDoOnEnd(() -> {
            // Clearing comboGiftInfo matters because both send overloads start the combo button
            // animation only when it is null, so the next send after a combo run starts a fresh
            // animation. comboSourceType goes back to -1, and micMemberInfos becomes an empty list
            // rather than null, so the click listener above falls back to the single-target path.
            comboGiftInfo = null;
            comboUid = 0L;
            comboMsg = "";
            comboNumber = 0;
            comboSourceType = -1;
            comboIsAllPeople = false;
            comboIsKnap = false;
            micMemberInfos = new ArrayList<>();
            // The end callback's type expects a return value; null is returned because the result
            // is not used.
            return null;
        });
        // Initial UI pass: mic button, check-in widget and bound room info first. Then the
        // entrances of the expandable box layout, whose visibility must be set before
        // hideBoxAndTree refreshes the layout and schedules the collapse.
        updateMicBtn();
        updateRoomCheckIn();
        updateView();
        showAndHideXingShi();
        showAndHideBox();
        showAndHideStake();
        showAndHideTree();
        showAndHideMagicBall();
        hideBoxAndTree();
        // The returned helper is kept so onDestroyView can release it and set the field to null.
        androidBug5497Workaround = AndroidBug5497Workaround.assistActivityForReturn(mBaseFraBinding.boxRoot);
        isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
        initExcGifo();
        RoomInInfo roomInInfo = getRoomInInfo();
        // The convene count is read only when the room has a convene record; otherwise 0 is
        // passed. updateConvenePeopleNumber is an empty hook in this class.
        updateConvenePeopleNumber(roomInInfo != null && roomInInfo.getConveneVO() != null
                ? AvRoomDataManager.get().getConveneNumber() : 0);
        StatusBarUtil.setViewHeightStatusBarHeight(mBaseFraBinding.vRoomStatus);
        initHitMonster();
        if (getMessageView() != null) {
            // The gift hint in the message list appears only in license rooms that are not video
            // chat rooms.
            boolean showGiftHint = AvRoomDataManager.get().isLicenseRoom() && !AvRoomDataManager.get().isVideoChatRoom();
            getMessageView().setShowGiftHint(showGiftHint);
            if (showGiftHint) {
                // Posted so getTop returns a laid-out position. The gift view's empty-receiver
                // point is set 10 dp below the top edge of the message list.
                getMessageView().post(() -> mBaseFraBinding.giftView.setEmptyReceiverY(getMessageView().getTop()
                        + ScreenUtils.dp2px(10)));
            }
            if (!AvRoomDataManager.get().isLicenseRoom() && !AvRoomDataManager.get().isHomePartyRoom()) {
                AvRoomDataManager.get().isGameRoom();
            }
            getMessageView().addHeadlineView(true);
        }
        // The song button shows only when songs are enabled and live video has not started.
        // updateView and songGuild apply the same rule later.
        if (AvRoomDataManager.get().isShowSong() && !AvRoomDataManager.get().isStartLiveVideo()) {
            songCount();
            songGuild();
            mFlSong.setVisibility(View.VISIBLE);
        } else {
            mFlSong.setVisibility(View.GONE);
        }
        // Room events arrive on an IO thread and are handled on the main thread. Any exception
        // from receiveRoomEvent is caught and printed here, so a malformed event cannot reach
        // onError and end the subscription for the rest of the room's life.
        IMNetEaseManager.get().getChatRoomEventObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy()).subscribe(event -> {
                    try {
                        receiveRoomEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        // Same pattern for the all-server stream. receiveAllServerRoomEvent is empty in this
        // class, so only subclasses that override it react.
        AllServerChatRoomUtils.getInstance().getChatRoomEventObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy()).subscribe(event -> {
                    try {
                        receiveAllServerRoomEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        initExpandableLayout();
        initRoomFanView();
        // Cleared again in releaseView.
        getMicroView().setOnMicroLayoutChangedListener(this);
        checkIsDrainageRoom();
        // A pending collection request is shown at once if the activity is alive. The observer
        // below handles later changes and also requires isShowCollection, which keeps the prompt
        // away from the gift panel, running gift animations, the drawer and the keyboard.
        if (AvRoomDataManager.get().showCollectionDialog.getValue().booleanValue()
                && ActivityUtils.isActivityAlive(getActivity())) {
            new CollectionRoomDialog(getActivity()).show();
        }
        AvRoomDataManager.get().showCollectionDialog.observe(this, show -> {
            if (show && isShowCollection()) {
                new CollectionRoomDialog(getActivity()).show();
            }
        });
        // Requested only when the room has the special-gift limit switch on; the response is not
        // read here.
        if (roomInInfo != null && roomInInfo.isSpecialGiftLimitSwitch()) {
            AvRoomModel.get().requestRoomEnergy().compose(bindToDestroy()).subscribe();
        }
    }

    /**
     * Fetches the unread singing count and shows it in the song badge. A null result leaves the
     * badge unchanged.
     */
    public final void songCount() {
        HomePartyModel.getInstance().getSongCount().compose(bindToDestroy()).subscribe(count -> {
            if (count != null) {
                showSongCount(count.unreadSingingCount);
            }
        });
    }

    /**
     * For example, a count of 3 shows "3" and sets mSongPosition to 1. A count of 0 or below hides
     * the badge and sets it to 0.
     */
    public final void showSongCount(int count) {
        if (count > 0) {
            mSongPosition = 1;
            mTvSongCount.setText(String.valueOf(count));
            mTvSongCount.setVisibility(View.VISIBLE);
        } else {
            mSongPosition = 0;
            mTvSongCount.setVisibility(View.GONE);
        }
    }

    //点歌引导只展示一次
    public final void songGuild() {
        // The MMKV key defaults to true, so the guide can run once per install. It is written
        // false as soon as the server says a guide is needed, before the 3 s delay, so the guide
        // is not offered again even if the fragment is destroyed before it appears.
        if (MMKV.defaultMMKV().getBoolean("song_guild", true)) {
            HomePartyModel.getInstance().getSongGuild().compose(bindToDestroy()).subscribe(needGuide -> {
                if (needGuide) {
                    MMKV.defaultMMKV().putBoolean("song_guild", false);
                    Single.timer(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy()).subscribe(ignored -> {
                                // While the guide dialog is up, isGuideShow keeps updateView from
                                // showing the song button again. When the dialog closes, the
                                // button's visibility is recomputed with the same rule that
                                // updateView uses.
                                isGuideShow = true;
                                ViewUtils.setGone(mFlSong);
                                SongGuildDialog.Companion.create(() -> {
                                    isGuideShow = false;
                                    if (AvRoomDataManager.get().isShowSong() && !AvRoomDataManager.get().isStartLiveVideo()) {
                                        ViewUtils.setVisible(mFlSong);
                                    } else {
                                        ViewUtils.setGone(mFlSong);
                                    }
                                }).setImageView(mIvSong).showAllowingStateLoss(getChildFragmentManager());
                            });
                }
            });
        }
    }

    /**
     * Shown from the fan-club event (code 112, sub-type 901) when the fan team has no plate yet;
     * confirming asks the presenter to notify the host.
     */
    public final void showNoticeAuthorDialog() {
        getDialogManager().showOkCancelDialog("该主播未创建粉丝铭牌，是否提示Ta?",
                "提示Ta", "不用了", () -> {
                    if (getMvpPresenter() != null) {
                        getMvpPresenter().noticeAuthorCreate();
                    }
                });
    }

    /**
     * Sets the two plate images of the input bar. With no logo and no owner, a 60 dp empty
     * placeholder is shown and plate 1 is hidden. With a master icon, plate 2's width follows
     * ticketLevel: 1 gives 14 dp, 2 gives 27 dp, 3 gives 30 dp, and anything else 39 dp. Without a
     * master icon, plate 1 is hidden and plate 2 gets 60 dp, centred. The name plate is then drawn
     * with type 1 when an owner is present and type 0 otherwise.
     */
    @Override
    public void fanRefreshInputPlateView(String ticketNameLogo, String ticketMasterIcon, int ticketLevel, String owner, String ticketColor) {
        if ((TextUtils.isEmpty(ticketNameLogo)) && TextUtils.isEmpty(owner)) {
            mBaseFraBinding.ivInputPlate1.setVisibility(View.GONE);
            ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(60));
            mBaseFraBinding.ivInputPlate2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mBaseFraBinding.ivInputPlate2.setImageResource(R.drawable.ic_room_brand_empty);
            ImageLoadUtils.clear(mBaseFraBinding.ivInputPlate2);
        } else {
            if (!TextUtils.isEmpty(ticketMasterIcon)) {
                mBaseFraBinding.ivInputPlate1.setVisibility(View.VISIBLE);
                if (ticketLevel == 1) {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(14));
                } else if (ticketLevel == 2) {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(27));
                } else if (ticketLevel == 3) {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(30));
                } else {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(39));
                }
                mBaseFraBinding.ivInputPlate2.setScaleType(ImageView.ScaleType.FIT_START);
                ImageLoadUtils.loadImage(mBaseFraBinding.ivInputPlate1, ticketMasterIcon);
            } else {
                mBaseFraBinding.ivInputPlate1.setVisibility(View.GONE);
                mBaseFraBinding.ivInputPlate2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(60));
            }
            NamePlateUtil.loadNamePlate(mBaseFraBinding.ivInputPlate2, TextUtils.isEmpty(owner) ? 0 : 1, ticketNameLogo, owner, ticketColor);
        }
    }

    /**
     * Pushes the fan plate list and the auto-wear switch into roomFanView.
     */
    @Override
    public void fanRefreshFanPlateData(List<RoomFanPlateInfo> list, boolean auto) {
        mBaseFraBinding.roomFanView.setAutoWear(auto);
        mBaseFraBinding.roomFanView.setFanPlateData(list);
    }


    public void refreshInputPlate() {
        if (getMvpPresenter() != null) {
            getMvpPresenter().refreshInputPlate();
        }
    }


    //连送相关
    public ComboButton comboButton;
    /**
     * Inflated lazily from vsGiftCombo by showComboView. It is null until the first combo, which
     * is why every user of it checks for null.
     */
    public GiftComboButtonView giftComboButtonView;
    /**
     * This field and the ones below record the last gift send so the combo button can replay it.
     * Both onSendGiftV2BtnClick overloads write them and comboButton's end callback resets them. A
     * null comboGiftInfo marks that no combo run is active.
     */
    public GiftInfo comboGiftInfo;
    public long comboUid;
    public String comboMsg;
    public int comboNumber;
    public int comboSourceType;

    public boolean comboIsAllPeople;
    public boolean comboIsKnap;
    /**
     * Holds receivers only after a multi-target send; it selects which overload the combo button
     * replays.
     */
    public List<MicMemberInfo> micMemberInfos;

    /**
     * Updated by mOnSoftKeyBoardChangeListener. isShowCollection refuses to show the collection
     * prompt while the keyboard is up.
     */
    public boolean isShowKeyBoard = false;

    /**
     * Registered in softKeyboardListener. It records the keyboard state first and then calls the
     * overridable onKeyBoardShow or onKeyBoardHide.
     */
    public SoftKeyBoardListener.OnSoftKeyBoardChangeListener mOnSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {

            isShowKeyBoard = true;
            onKeyBoardShow();
        }

        @Override
        public void keyBoardHide(int height) {

            isShowKeyBoard = false;
            onKeyBoardHide();
        }
    };

    /**
     * Read by onKeyBoardHide: when it is false, hiding the keyboard leaves the input layout on
     * screen. hideKeyboard writes it before hiding. For example, showPlateView passes false so the
     * plate panel and the input box stay visible.
     */
    public boolean isNeedHideInput = true;

    /**
     * Tracks the recommended-room drawer. The drawer listener sets it and isShowCollection checks
     * it.
     */
    public boolean isDrawerOpen;

    public AndroidBug5497Workaround androidBug5497Workaround;

    /**
     * The full monster-hitting view. createHitMonsterView creates it on demand and onDestroyView
     * releases it.
     */
    public HitMonsterView hitMonsterView;
    public LayoutHitMonsterIconBinding layoutHitMonsterIconBinding;
    /**
     * Drives the per-second countdown on the mini monster icon; tvHitBeastCountDown disposes the
     * old one before starting another.
     */
    public Disposable mtvHitBeastDisposable;

    /**
     * Bottom-bar listener, created in onSetListener and detached in releaseView.
     */
    public GameRoomBottomViewWrapper gameRoomBottomViewWrapper;
    public ExpandableRoomBoxLayout mExpandableLayout;
    /**
     * A fresh 1×1 bitmap whose pixels start at zero, which is transparent. playCarSvaEnterRoom
     * supplies it as the "banner" image of every car effect, and onDestroyView recycles it and
     * sets it to null.
     */
    public Bitmap carBannerAlphaBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);

    /**
     * Per-second countdown of the rocket marquee; cancelMarqueeCountDown disposes it and sets it
     * to null before a new one starts.
     */
    public Disposable mRocketMarqueeDispable = null;

    /***************************************房间麒麟臂start******************************************/

    public final void initRoomFanView() {
        // 刷新输入框状态
        refreshInputPlate();
        // 房间麒麟臂
        mBaseFraBinding.roomFanSvga.setListener(new AnimEffectView.Listener() {
            // initRoomFanView refreshes the input plate first, then wires the fan animation and
            // the plate panel. This first listener only hides roomFanSvga when an animation
            // completes; initFanSvga later installs a different listener on the same view.
            @Override
            public void onAnimComplete() {
                ViewUtils.setGone(mBaseFraBinding.roomFanSvga);
            }

            @Override
            public void onAnimError(@Nullable Exception e) {

            }

            @Override
            public void onAnimStart() {

            }
        });
        // Plate panel actions. Auto-wear applies only to fan plates. Wear/take-off sends normal
        // plates to wearNormalPlate and fan plates to wearFanPlate, except unlit fan plates
        // (status 0), which only show a toast. A null plate does nothing.
        mBaseFraBinding.roomFanView.setViewOnClickListener(new RoomFanView.ViewOnClickListener() {
            @Override
            public void onAutoWear(boolean autoWear, PlateInfo plateInfo) {
                if (plateInfo instanceof RoomFanPlateInfo) {
                    getMvpPresenter().setFanPlateAutoWear(autoWear, (RoomFanPlateInfo) plateInfo);
                }
            }

            @Override
            public void onWearOrTakeOff(boolean wearOrTakeOff, PlateInfo plateInfo) {
                if (plateInfo == null) {
                    return;
                }
                if (plateInfo instanceof MyPlateInfo) {
                    getMvpPresenter().wearNormalPlate((MyPlateInfo) plateInfo);
                } else if (plateInfo instanceof RoomFanPlateInfo) {
                    RoomFanPlateInfo roomFanPlateInfo = (RoomFanPlateInfo) plateInfo;
                    if (roomFanPlateInfo.getStatus() == 0) {   // 未点亮
                        toast("去主播直播间完成任意粉丝任务就能点亮铭牌，重新佩戴~");
                    } else {

                        getMvpPresenter().wearFanPlate(roomFanPlateInfo, wearOrTakeOff);
                    }
                }
            }

            @Override
            public void onAvatarClick(long uid, boolean isJump) {
                // With isJump, the tap enters that user's room; otherwise it opens the user's
                // profile page.
                if (isJump) {
                    EnterRoomUtil.get().enterRoom(getActivity(), uid, 0, 42, -1);
                } else {
                    UIHelper.showUserInfoAct(mContext, uid);
                }
            }
        });

        // Loads the user's valid normal plates into the panel; nothing is done here on error.
        RoomFanClubModel.INSTANCE.getUserPlateValidList()
                .compose(bindToDestroy())
                .doOnSuccess(plates -> mBaseFraBinding.roomFanView.setNormalPlateData(plates))
                .subscribe();

        // 送礼提示弹窗
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && getActivity() instanceof AVRoomActivity
                && !((AVRoomActivity) getActivity()).isSmallJoin()
                && AvRoomDataManager.get().mCurrentRoomInInfo.getAlertSendGiftTips()) {
            // The send-gift prompt requires three things: current room data, an AVRoomActivity
            // host that was not joined in small mode, and the server's alert flag. Its button
            // opens the gift panel at the room's default tab.
            RoomFanOpenDialog roomFanOpenDialog = new RoomFanOpenDialog(getContext(), new RoomFanOpenDialog.OnOpenGiftPanel() {
                @Override
                public void onOpenGiftPanel() {
                    showGiftDialog();
                }
            });
            roomFanOpenDialog.showDialog();
        }

        // getRoomGiftRedPacketView returns null in this class, so the red packet shows only in
        // subclasses that override it.
        if (getRoomGiftRedPacketView() != null) getRoomGiftRedPacketView().showRedPacket();
    }

    /**
     * Plays the fan-join animation for a FANS_OPEN queue item. Its listener replaces the one set
     * in initRoomFanView and reports the end of the item to the queue on completion and on error
     * alike, so a failed animation does not hold the queue.
     */
    public void initFanSvga() {
        ViewUtils.setVisible(mBaseFraBinding.roomFanSvga);
        mBaseFraBinding.roomFanSvga.showSvga(AnimUrl.fm_fan_join_success);
        mBaseFraBinding.roomFanSvga.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimComplete() {
                animationQueueFinish();
            }

            @Override
            public void onAnimError(@Nullable Exception e) {
                onAnimComplete();
            }

            @Override
            public void onAnimStart() {
            }
        });
    }

    @Override
    public void showProgressDialog() {
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(mContext);
        }
    }

    @Override
    public void dismissDialog() {
        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
    }

    /**
     * Refreshes a single changed plate in the panel. Either argument may be null and is then
     * skipped.
     */
    @Override
    public void fanRefreshPlateData(MyPlateInfo myPlateInfo, RoomFanPlateInfo roomFanPlateInfo) {
        if (myPlateInfo != null) {
            mBaseFraBinding.roomFanView.refreshNormalPlateData(myPlateInfo);
        }
        if (roomFanPlateInfo != null) {
            mBaseFraBinding.roomFanView.refreshFanPlateData(roomFanPlateInfo);
        }
    }
    /***************************************房间麒麟臂end*******************************************/

    /***************************************引导视频start*******************************************/
    public void initNewUserGuide(int guideType) {
        // Guide videos are shown only in permit rooms. They are skipped when the local guide-video
        // database has a record for this user and guide type whose close time is under 24 hours
        // old. When the server returns a guide, remote audio is unmuted and the mute button
        // refreshed before the video dialog opens.
        if (!isPermitRoom()) {
            return;
        }
        GuideVideoSQLiteOpenHelper guideVideoSQLiteOpenHelper = new GuideVideoSQLiteOpenHelper(getActivity().getApplicationContext());
        if (guideVideoSQLiteOpenHelper.hasData(AuthModel.get().getCurrentUid(), guideType)
                && !TimeUtils.isExceed24Hours(guideVideoSQLiteOpenHelper.getCloseTime(AuthModel.get().getCurrentUid(), guideType))) {
            return;
        }
        GuideVm roomVm = new GuideVm();
        Disposable dis = roomVm.getGuideNewUser(guideType).compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoGuideInfo -> {
                    if (videoGuideInfo != null) {
                        AudioEngineManager.get().setRemoteMute(false);
                        updateRemoteMuteBtn();
                        new GuideVideoDialog(requireContext(), guideType, videoGuideInfo.getUrl()).openDialog();
                    }
                });
        // The subscription is already bound to destroy; adding it to mCompositeDisposable lets
        // that container dispose it as well.
        if (mCompositeDisposable != null) mCompositeDisposable.add(dis);
    }

    /***************************************引导视频end*********************************************/

    /***************************************动画开始************************************************/
    public final void initAnimationQueueCallback() {
        // Every queued animation is handed back to showAnimationCallback through this
        // registration; onDestroyView sets the callback back to null.
        mQueueUtils.setOnShowAnimationCallback(this);
    }
    /***************************************动画结束************************************************/

    /***************************************开盒start***********************************************/
    public final void initExpandableLayout() {
        // getExpandableLayout also caches the view, so this assignment keeps the same instance.
        // Each entrance opens its own popup: the first through the child fragment manager, the
        // treasure box through openBox, and the rest as XPopup dialogs.
        mExpandableLayout = getExpandableLayout();
        if (mExpandableLayout == null) {
            return;
        }
        mExpandableLayout.setOnExpandableLayoutClickListener(new ExpandableRoomBoxLayout.OnExpandableLayoutClickListener() {
            @Override
            public void xingShiClick() {
                new XingShiDialogFragment().show(getChildFragmentManager(),"XingShiDialogFragment");
            }

            @Override
            public void treasureBox() {
                openBox();
            }

            @Override
            public void goldTree() {
                new XPopup.Builder(getContext())
                        .asCustom(new SpaceTimeDialog(requireContext()))
                        .show();
            }

            @Override
            public void magicBall() {
                new XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new GachaMachineDialog(requireContext()))
                        .show();
            }

            @Override
            public void stakeClick() {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new HuntingGroundDialog(getContext()))
                        .show();

            }
        });
    }

    /***************************************开盒end*************************************************/

    /***************************************首充start************************************************/

    public final void showingFirstCharge() {
        // Shortcut for an immediate attempt with no delay.
        showingFirstCharge(0);
    }

    /**
     * The base rule only needs an attached activity; subclasses can override it to postpone the
     * first-charge dialog.
     */
    public boolean isCanShowFirstCharge() {return getActivity() != null;}

    /**
     * Does nothing unless FirstChargeDialog.isFirstCharge() holds. A zero delay shows the dialog
     * now, or, when isCanShowFirstCharge is false, reschedules itself 13 s later. A positive delay
     * starts a timer that then makes a zero-delay attempt. For example, roomEventEnterRoom passes
     * 15: after 15 s the dialog opens if allowed; otherwise the check repeats every 13 s until it
     * succeeds or the view is destroyed.
     */
    public final void showingFirstCharge(int delaySeconds) {
        if (!FirstChargeDialog.isFirstCharge()) return;
        if (delaySeconds == 0) {
            if (!isCanShowFirstCharge()) {
                showingFirstCharge(13);
                return;
            }
            FirstChargeDialog.setFromAndType("room", "automatic_triggering");
            showFirstCharge();
        } else {
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(Single.timer(delaySeconds, TimeUnit.SECONDS)
                        .compose(bindToDestroy())
                        .compose(RxHelper.handleSchedulers())
                        .onTerminateDetach()
                        .subscribe(new BiConsumer<Long, Throwable>() {
                            // This BiConsumer runs for success and error alike and ignores the
                            // throwable, so a timer error still leads to the next attempt.
                            @Override
                            public void accept(Long aLong, Throwable throwable) throws Exception {
                                showingFirstCharge();
                            }
                        }));
            }
        }
    }

    public final void showFirstCharge() {
        showFirstCharge(true);
    }

    public final void showFirstCharge(boolean isHaveTips) {
        FirstChargeDialog.show(getChildFragmentManager(), true, null, isHaveTips, 1);
    }

    /***************************************首充end**************************************************/

    public final void initVgRule() {
        // The rule button is hidden in movie, game, KTV and FM avatar PK rooms. Its label reads as
        // an announcement in auction rooms and as gameplay everywhere else.
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            mBaseFraBinding.vgRule.setVisibility(View.GONE);
        } else {
            mBaseFraBinding.vgRule.setVisibility(View.VISIBLE);
        }

        if (AvRoomDataManager.get().isAuctionRoom()) { //拍卖房显示为公告
            mBaseFraBinding.tvRule.setText("公告");
        } else { //其他房间显示为玩法
            mBaseFraBinding.tvRule.setText("玩法");
        }
    }

    /**
     * Shows the room description popup after entry. initVgRule runs first so the visibility check
     * uses the current room kind, and the post waits for layout so the anchor's coordinates are
     * real. When the rule button is hidden, the title bar becomes the anchor.
     */
    public void showRoomRuleDialog() {
        initVgRule();
        mBaseFraBinding.vgRule.post(() -> {
            View targetView = mBaseFraBinding.vgRule;
            final int marginTop = 5;
            if (targetView.getVisibility() == View.GONE) {
                targetView = mBaseFraBinding.vsRoomTitle.getRoot();
            }
            Activity activity = getActivity();
            if (activity == null) return;
            int xOffset = targetView.getLeft();
            // y offset = anchor bottom − action bar height + anchor height + dp(5 + 3), the same 8
            // dp gap that onShowClickMessageViewIntroduce uses. marginTop itself is passed as the
            // third argument of onRoomGameDes, where the other callers pass 0.
            int yOffset = targetView.getBottom() - ImmersionBar.getActionBarHeight(getActivity()) + targetView.getHeight() + ScreenUtils.dp2px((float) (marginTop + 3));
            onRoomGameDes(xOffset, yOffset, marginTop);
        });
    }

    /***************************************打怪兽Start******************************************/
    public void showMonster() {
        // Opens the full monster view after entry in license rooms. If the lottery starts more
        // than 0 and less than 3000 ms from now by the local clock, it opens with trigger 1.
        // Otherwise, if the info's server time lies between start and end, it opens with trigger
        // 2. For example, start = now + 2000 gives trigger 1, while start = now + 5000 falls
        // through to the server-time check. Outside license rooms, or without info, the mini icon
        // is hidden.
        if (getLayoutHitMonsterIconBinding() == null){
            return;
        }

        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (AvRoomDataManager.get().isLicenseRoom() && hitMonsterInfo != null) {

            long currentTimeLong = CurrentTimeUtils.getCurrentTime();
            long startLotteryTime = hitMonsterInfo.getStartLotteryTime();
            long endLotteryTime = hitMonsterInfo.getEndLotteryTime();
            long serverTime = hitMonsterInfo.getServerTime();

            // 是否开始抽奖、还有3秒
            boolean isStartLottery = startLotteryTime - currentTimeLong > 0 && (startLotteryTime - currentTimeLong) < 3000;
            if (isStartLottery) {
                showHitMonsterView(1, 1);
            } else {
                if ((serverTime >= startLotteryTime) && (serverTime <= endLotteryTime)) {
                    showHitMonsterView(2, 1);
                }
            }

        } else {
            initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.GONE);
        }
    }

    /**
     * Lazily binds the mini monster icon. It returns null when the layout has no cl_hit_monster,
     * which every caller checks. On first binding it sets the click handler and posts
     * setHitMonsterIconBoundary, so the drag limits are read after layout.
     */
    public final LayoutHitMonsterIconBinding getLayoutHitMonsterIconBinding() {
        if (layoutHitMonsterIconBinding != null) {
            return layoutHitMonsterIconBinding;
        }
        View HitMonsterView = mView.findViewById(R.id.cl_hit_monster);
        if (HitMonsterView == null) {
            return null;
        }
        // The binding is built from the parent view because cl_hit_monster is a child inside the
        // bound layout.
        layoutHitMonsterIconBinding = LayoutHitMonsterIconBinding.bind((View) HitMonsterView.getParent());
        layoutHitMonsterIconBinding.clHitMonster.setOnClickListener(this);
        layoutHitMonsterIconBinding.clHitMonster.post(this::setHitMonsterIconBoundary);
        return layoutHitMonsterIconBinding;
    }

    /**
     * Refreshes the mini icon from the current monster info; it runs from onSetViews and for event
     * codes 8000, 135 and 136. The icon shows only in license rooms that have info and no
     * drive-traffic flag. During warm-up it counts down to the start and may open the full view at
     * 00:03. During the lottery it counts down to the end without opening anything. In every other
     * case it is hidden.
     */
    public void initHitMonster() {
        if (getLayoutHitMonsterIconBinding() == null) {
            return;
        }

        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (AvRoomDataManager.get().isLicenseRoom() && hitMonsterInfo != null && !AvRoomDataManager.get().isDriveTraffic()) {

            long startLotteryTime = hitMonsterInfo.getStartLotteryTime();
            long endLotteryTime = hitMonsterInfo.getEndLotteryTime();
            String warmUpTextColor = hitMonsterInfo.getWarmUpTextColor();
            String startLotteryTextColor = hitMonsterInfo.getStartLotteryTextColor();
            HitMonsterState state = getHitMonsterState(hitMonsterInfo);
            if (state == HitMonsterState.WARMING) {  // 预热

                initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.VISIBLE);
                String warmUpIcon = hitMonsterInfo.getWarmUpIcon();
                ImageLoadUtils.loadImage(layoutHitMonsterIconBinding.ivHitMonster, warmUpIcon, R.drawable.default_avatar);
                try {
                    // The colour arrives without a leading "#". A missing or malformed value makes
                    // parseColor throw; the exception is caught and logged and the previous text
                    // colour stays.
                    layoutHitMonsterIconBinding.tvHitMonsterTime.setTextColor(Color.parseColor("#" + warmUpTextColor));
                } catch (Exception e) {
                    L.e("色号错误");
                }
                tvHitBeastCountDown(true, startLotteryTime);

            } else if (state == HitMonsterState.HITTING) {   // 抽奖

                initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.VISIBLE);
                String startLotteryIcon = hitMonsterInfo.getStartLotteryIcon();
                ImageLoadUtils.loadImage(layoutHitMonsterIconBinding.ivHitMonster, startLotteryIcon, R.drawable.default_avatar);
                try {
                    layoutHitMonsterIconBinding.tvHitMonsterTime.setTextColor(Color.parseColor("#" + startLotteryTextColor));
                } catch (Exception e) {
                    L.e("色号错误");
                }
                tvHitBeastCountDown(false, endLotteryTime);

            } else {  // 没有状态

                initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.GONE);

            }

        } else {

            // 如果是开车房,隐藏打怪兽视图
            if (AvRoomDataManager.get().isDriveTraffic() && hitMonsterView != null) {
                // In a drive-traffic room the expanded view is hidden as well, not only the mini
                // icon.
                hitMonsterView.hide();
            }

            initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.GONE);
        }
    }

    /**
     * Classifies by the server time stored in the info, not by the current clock, so the state
     * reflects the last info update. Warm-up means warmUp ≤ server < start. Hitting means start ≤
     * server ≤ end. Anything else, or null info, is UNKNOWN. Example with warmUp 100, start 200,
     * end 300: server 150 is WARMING, 200 and 300 are HITTING, 301 is UNKNOWN.
     */
    public HitMonsterState getHitMonsterState(HitMonsterInfo hitMonsterInfo) {
        if (hitMonsterInfo == null) {
            return HitMonsterState.UNKNOWN;
        }
        long warmUpTime = hitMonsterInfo.getWarmUpTime();
        long startLotteryTime = hitMonsterInfo.getStartLotteryTime();
        long endLotteryTime = hitMonsterInfo.getEndLotteryTime();
        long serverTime = hitMonsterInfo.getServerTime();

        // 预热
        if (serverTime >= warmUpTime && serverTime < startLotteryTime) {
            return HitMonsterState.WARMING;
        }
        // 抽奖
        if (serverTime >= startLotteryTime && serverTime <= endLotteryTime) {
            return HitMonsterState.HITTING;
        }
        return HitMonsterState.UNKNOWN;
    }

    /**
     * Resets the icon's scale to 1 on each call. The requested visibility is overridden to GONE
     * while the full monster view exists, has a web view and is visible, so the icon and the
     * expanded view are not shown together.
     */
    public final void initMiniHitMonsterIcon(View hitMonsterView, int viewVisible) {
        hitMonsterView.setScaleX(1);
        hitMonsterView.setScaleY(1);

        // 抽奖展开状态下，不显示迷你图标
        if (this.hitMonsterView != null
                && this.hitMonsterView.getWebView() != null && this.hitMonsterView.getVisibility() == View.VISIBLE) {
            hitMonsterView.setVisibility(View.GONE);
        }else {
            hitMonsterView.setVisibility(viewVisible);

        }
    }

    /***************************************打怪兽END*******************************************/
    public void showEnterAnimationFromRocket() {
        // Plays the rocket animation passed in the arguments under "mp4Url" and "avatarList";
        // showRocketAnimation ignores it when either is empty.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String mp4Url = bundle.getString("mp4Url");
        ArrayList<String> avatarList = bundle.getStringArrayList("avatarList");
        showRocketAnimation(mp4Url, avatarList);
    }

    /**
     * 从Bundle中获取显示入场动画的礼物数据并加入到队列中
     */
    public void showEnterAnimation() {
        // Resolves the entrance gift in this order: a serialized GiftInfo, then a gift looked up
        // by "giftId" (-1 marks it absent), then a minimal gift built from "giftEffectUrl". The
        // result is queued only when it has a vgg or mp URL, as one NORMAL item that is not marked
        // for everyone.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        GiftInfo giftInfo = (GiftInfo) bundle.getSerializable("giftInfo");
        if (giftInfo == null) {
            int giftId = bundle.getInt("giftId", -1);
            if (giftId != -1) {
                giftInfo = GiftModel.get().findGiftInfoById(giftId);
            }
            if (giftInfo == null) {
                String giftEffectUrl = bundle.getString("giftEffectUrl");
                if (!TextUtils.isEmpty(giftEffectUrl)) {
                    giftInfo = new GiftInfo();
                    giftInfo.setHasEffect(true);
                    giftInfo.setVggUrl(giftEffectUrl);
                    giftInfo.setGiftUrl(giftEffectUrl);
                }
            }
        }
        if (giftInfo != null && (!TextUtils.isEmpty(giftInfo.getVggUrl()) || !TextUtils.isEmpty(giftInfo.getMpUrl()))) {
            GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
            giftReceiveInfo.setGift(giftInfo);
            GiftTypeReceiveInfo mAvGiftTypeInfo = new GiftTypeReceiveInfo();
            mAvGiftTypeInfo.setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL);
            mAvGiftTypeInfo.setAll(false);
            mAvGiftTypeInfo.setData(Collections.singletonList(giftReceiveInfo));
            mQueueUtils.addGift(mAvGiftTypeInfo);
        }
    }


    @SuppressLint("CheckResult")
    public final void initExcGifo() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && AvRoomDataManager.get().mCurrentRoomInInfo.isShowDiamondBox()) {
            GiftModel.get().getExclusiveGift(AvRoomDataManager.get().getRoomUid())
                    .compose(bindToDestroy())
                    .subscribe(o -> {
                        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        if (roomInInfo != null) {
                            roomInInfo.setExcGiftListInfo(o);
                        }
                    });
        }
    }

    /**
     * Refreshes the box layout, then after 3 s collapses it if it is still expanded and its tag is
     * null. Inside that branch isExpand() is true, so expand(!isExpand()) always becomes
     * expand(false).
     */
    private void hideBoxAndTree() {
        if (getExpandableLayout() == null) return;
        final ExpandableRoomBoxLayout expandableLayout = getExpandableLayout();
        expandableLayout.refreshLayout();
        mCompositeDisposable.add(Single.timer(3, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .compose(RxHelper.handleSchedulers())
                .subscribe((aLong, throwable) -> {
                    //判断当前是不是展开状态
                    //判断当前是不是在人工操作
                    if (expandableLayout.isExpand() && expandableLayout.getTag() == null) {
                        expandableLayout.expand(!expandableLayout.isExpand());
                    }
                }));
    }

    /**
     * The five showAndHide* methods share one rule. Nothing happens without RoomInInfo or the box
     * layout. Otherwise each entrance follows its own server flag, or the static isShow when
     * isShowByLocalControll is true.
     */
    private void showAndHideMagicBall() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowMagicBall(info.isShowMagicBall());
        } else {
            getExpandableLayout().setShowMagicBall(isShow);
        }
    }

    public final void showAndHideStake() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowStake(info.isShowStake());
        } else {
            getExpandableLayout().setShowStake(isShow);
        }
    }

    private void showAndHideTree() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowDiamondBox(info.isShowDiamondBox());
        } else {
            getExpandableLayout().setShowDiamondBox(isShow);
        }
    }

    private void showAndHideBox() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowOpenBox(info.isShowOpenBox());
        } else {
            getExpandableLayout().setShowOpenBox(isShow);
        }
    }

    private void showAndHideXingShi() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowXingShi(info.isShowXingShi());
        } else {
            getExpandableLayout().setShowXingShi(isShow);
        }
    }

    /**
     * Lazy lookup inside roomRootView. The result is null when the subclass layout lacks the id,
     * so callers check for null; getMicroView below works the same way.
     */
    public MessageView getMessageView() {
        if (mMessageView == null) {
            mMessageView = (MessageView) mBaseFraBinding.roomRootView.findViewById(R.id.message_view);
        }
        return mMessageView;
    }

    public MicroView getMicroView() {
        if (mMicroView == null) {
            mMicroView = (MicroView) mBaseFraBinding.roomRootView.findViewById(R.id.micro_view);
        }
        return mMicroView;
    }

    /**
     * Unlike the two lookups above, the result is used directly, so every layout that reaches this
     * must contain ll_btn_list. On first lookup the layout is set vertical and collapsed.
     */
    public ExpandableRoomBoxLayout getExpandableLayout() {
        if (mExpandableLayout == null) {
            mExpandableLayout = (ExpandableRoomBoxLayout) mBaseFraBinding.roomRootView.findViewById(R.id.ll_btn_list);
            mExpandableLayout.setOrientation(LinearLayout.VERTICAL);
            mExpandableLayout.expand(false);
        }
        return mExpandableLayout;
    }



    /**
     * Dispatches an incoming room event to the matching update, dialog or animation.
     */
    public void receiveRoomEvent(RoomEvent event) {
        // Dispatches on the integer event code; codes without a case fall to the default branch
        // and are dropped. Cases that return instead of break behave the same, because nothing
        // follows the switch.
        if (event == null)
            return;
        switch (event.getEvent()) {
            // Entering runs the entry work first, then the same refresh as a room-info update
            // (code 10).
            case 1:
                roomEventEnterRoom();
                roomEventRoomInfoUpdate();
                break;

            case 4:
                onKickDownMic(event);
                break;

            case 5:
                onInviteUpMic(event);
                break;

            case 6:
                onDownMicro(event);
                break;

            // A blacklist addition also lowers the heat counter, the same way a member leaving
            // (code 23) does.
            case 8:
                roomEventChatRoomMemberBlackAdd(event.getAccount());
                reduceOneHot(event);
                break;
            case 9:
                onUpMicro(event);
                break;

            case 7:
                onQueueMicStateChange(event.getMicPosition(), event.getPosState());
                break;

            case 102:
                if (getMicroView() != null) {
                    getMicroView().getAdapter().notifyDataSetChanged();
                }
                break;

            // The fan-open effect is queued with the marker string that showAnimationCallback
            // checks before calling initFanSvga.
            case 114:
                mQueueUtils.addFansOpen("addFansOpen");
                break;

            case 22:
                addOneHot(event);
                break;

            // Chooses which adapter item to redraw. In TheOne rooms, FM carousel PK rooms, or when
            // the position is not the VIP seat plus one, the event position is redrawn directly;
            // FM fourth-seat rooms instead redraw getFmCpRoomFourthSeat(). Otherwise item 0 is
            // redrawn. For example, with VIP position -1 an event position of 0 redraws item 0 and
            // an event position of 3 redraws item 3.
            case 32:
                if (getMicroView() != null) {
                    if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() ||  event.getMicPosition() != AvRoomDataManager.get().getVipPosition() + 1) {
                        if (AvRoomDataManager.get().isFmRoomFourthSeat(event.getMicPosition() - 1)) {
                            getMicroView().getAdapter().notifyItemChanged(AvRoomDataManager.get().getFmCpRoomFourthSeat());
                        } else {
                            getMicroView().getAdapter().notifyItemChanged(event.getMicPosition());
                        }
                    } else {
                        getMicroView().getAdapter().notifyItemChanged(0);
                    }
                }
                break;

            case 70:
                if (getMicroView() != null) {
                    getMicroView().getAdapter().notifyItemChanged(0);
                }
                break;

            case 20:
                if (getMessageView() != null) {
                    getMessageView().clear();
                }
                break;

            // The attachment for code 87 is cast to GuestCardAttachment. Guest cards go through
            // the queue and are shown by the GUEST case of showAnimationCallback.
            case 87: {
                GuestCardAttachment guestAttachment = (GuestCardAttachment) event.getChatRoomMessage().getAttachment();
                mQueueUtils.addGuest(guestAttachment);
                break;
            }

            case 104:
                roomEventOnlineNumber(event);
                break;
            // Wealth (84), charm (82) and the code-88 level-up each go to a roomEvent*Up helper,
            // which tags the attachment with its own code before queueing.
            case 84:
                roomEventWealthUp(event);
                break;
            case 82:
                roomEventCharmUp(event);
                break;
            case 25:
                roomEventDownCrowdedMic(event);
                break;
            case 24:
                roomEventReconnectionRoom(event);
                break;
            case 23:
                reduceOneHot(event);
                break;
            case 10:
                roomEventRoomInfoUpdate();
                break;
            case 109:
            case 110:
                updateView();
                changeAdmin();
                break;
            // Codes 113 and 112 both refresh the input plate when room data exists. Code 112 also
            // checks for a fan-process attachment: sub-type 901 refreshes the title and, when the
            // fan team has no plate, offers to notify the host.
            case 113:
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    refreshInputPlate();
                }
                updateTitleLayout();
                break;
            case 112:
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    refreshInputPlate();
                }
                if (event.getChatRoomMessage() != null
                        && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof RoomFanProcessAttachment) {
                    RoomFanProcessAttachment attachment = (RoomFanProcessAttachment) event.getChatRoomMessage().getAttachment();
                    if (attachment.getSecond() == 901) {
                        updateTitleLayout();
                        //未创建厅则弹出提示
                        RoomFanClubInfo fansTeamVo = attachment.fansTeamVo;
                        if (fansTeamVo != null) {
                            if (!fansTeamVo.isCreatePlate()) {
                                showNoticeAuthorDialog();
                            }
                        }
                    }
                }

                break;

            // Shows the frozen-wallet dialog.
            case 122:
                //钱包被冻结
                getDialogManager().showPurseLockDialog();
                break;

            // A missing message or a non-song attachment resets the song badge to 0. A song
            // attachment changes the badge only when the singer is the current user.
            case 144: {
                IMMessage chatRoomMessage = event.getChatRoomMessage();
                if (chatRoomMessage == null) {
                    showSongCount(0);
                    return;
                }
                MsgAttachment attachment = chatRoomMessage.getAttachment();
                if (attachment instanceof SongAttachment) {
                    SongAttachment songAttachment = (SongAttachment) attachment;
                    Song song = songAttachment.getMSong();
                    if (song != null && song.singUid == AuthModel.get().getCurrentUid()) {
                        showSongCount(song.unreadSingingCount);
                    }
                } else {
                    showSongCount(0);
                }
                break;
            }

            // Gift codes: 51 is a single lucky gift, 52 a multi lucky gift, 34 a single gift, and
            // 35 and 140 multi gifts. Each helper also runs checkMicPoint afterwards.
            case 51:
                roomEventReceiveLuckyGift(event);
                break;

            case 52:
                roomEventReceiveMultiLuckyGift(event);
                break;

            case 34:
                roomEventReceiveGift(event);
                break;

            case 35:
            case 140:
                roomEventReceiveMultiGift(event);
                break;

            // Only managers get the risk-warning dialog; for everyone else the method returns
            // early.
            case 127:
                //房间嫌疑属性预警通知  目前只有管理员可以收到此消息通知 打开嫌疑警告dialog
                if (!AvRoomDataManager.get().isManager()) return;
                RoomRiskWarnDialogFragment.show(getChildFragmentManager(), (RoomRiskWarnAttachment) event.getCustomAttachment());
                break;

            // New car entrance. onReceiveNewCar chooses between the mp4 car view and the old-car
            // plus noble-welcome path.
            case 111: {
                RoomNewCarAttachment newCarAttachment = (RoomNewCarAttachment) event.getCustomAttachment();
                if (newCarAttachment != null && newCarAttachment.getRoomNewCarIn() != null) {
                    onReceiveNewCar(newCarAttachment.getRoomNewCarIn());
                }
                break;
            }

            // The convene count refreshes only when the attachment names a non-zero room uid equal
            // to this room's uid.
            case 500: {
                IMMessage conveneMessage = event.getChatRoomMessage();
                if (conveneMessage == null) return;
                MsgAttachment msgAttachment = conveneMessage.getAttachment();
                if (msgAttachment instanceof ConvenePeopleChangedAttachment) {
                    ConvenePeopleChangedAttachment conveneAttachment = (ConvenePeopleChangedAttachment) msgAttachment;
                    if (conveneAttachment.roomUid != 0 && conveneAttachment.roomUid == AvRoomDataManager.get().getRoomUid()) {
                        updateConvenePeopleNumber(AvRoomDataManager.get().getConveneNumber());
                    }
                }
                break;
            }
            // Only a kick-out for an invalid chat room releases the views; other kick-out reasons
            // are not handled in this method.
            case 2: {
                ChatRoomKickOutEvent reason = event.getReason();
                if (reason != null && reason.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                    releaseView();
                }
                break;
            }

            // When the code-820 event carries no invite attachment, the local RoomInInfo is
            // switched to an outgoing non-rank PK match lasting 10 × 1000 = 10 000 ms, and the
            // bottom bar re-reads that state.
            case 820:

                if (((MultiRoomPkInviteAttachment) event.getCustomAttachment()) == null) {
                    RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (roomInInfo == null) return;
                    roomInInfo.setPkMatchFlag(1);
                    roomInInfo.setRankPk(false);
                    roomInInfo.setPkMatchRemainingTime(10 * 1000L);
                    roomInInfo.setPkMatchInitiator(1);
                    mBaseFraBinding.bottomView.updatePkdSate();
                }

                break;
            // Codes 821, 822, 824 and 825 reset the PK buttons. For 824 and 825 a null pkInfo ends
            // handling. For 825, a toast tells the room owner that the other side ended the PK,
            // but only when the launch operator is set and is not the current user. Code 821 shows
            // the event's message if there is one.
            case 821:
            case 822:
            case 824:
            case 825: {
                //刷新状态
                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                if (825 == event.getEvent() || event.getEvent() == 824) {
                    MultiRoomPkAttachment attach = (MultiRoomPkAttachment) event.getCustomAttachment();
                    MultiRoomPkInfo pkInfo = attach.pkInfo;
                    if (pkInfo == null) return;
                    if ((825 == event.getEvent() && pkInfo.getLaunchOperator() != 0) && attach.pkInfo.getLaunchOperator() != AuthModel.get().getCurrentUid()
                            && AvRoomDataManager.get().isRoomOwner()) {
                        SingleToastUtil.showToast("对方已选择结束PK");
                    }
                } else if (821 == event.getEvent()) {

                    if (!TextUtils.isEmpty(event.getMsg())) {
                        SingleToastUtil.showToast(event.getMsg());
                    }
                }
                break;
            }
            case 823:
            case 826:
            case 827:
                mBaseFraBinding.bottomView.updatePkdSate();
                break;

            // The whole-mic rule update passes the raw message on; upDataWholeMicRule reads its
            // attachment.
            case 8001:
                upDataWholeMicRule(event.getChatRoomMessage());
                break;

            case 145://礼包赠送
                showPacketDialog();
                break;
            // Rocket barrage lines are added only when the message carries a V5RocketAttachment.
            case 146: {

                if (event.getChatRoomMessage() == null) return;

                MsgAttachment rocketAttachment = event.getChatRoomMessage().getAttachment();
                if (rocketAttachment == null) return;
                if (rocketAttachment instanceof V5RocketAttachment) {
                    addRocketBullet(((V5RocketAttachment) rocketAttachment));
                }
                break;
            }
            case 147:
                if (event.getChatRoomMessage() != null) {
                    addV5MicMessage(event.getChatRoomMessage());
                }
                break;
            // Handled only when the rocket view is enabled, the room is a permit room, the helper
            // exists and the attachment type matches. On launch, the full-screen animation plays,
            // the number updates, and a launch message is added to the local list for each skipped
            // rocket and then for the launched one, in that order. Without a launch, the rocket
            // info is refreshed and a bubble is shown.
            case 761: {
                //下发房内火箭信息
                if (isShowRocketView() && isPermitRoom() && mRocketViewHelper != null
                        && event.getChatRoomMessage() != null
                        && event.getChatRoomMessage().getAttachment() instanceof RoomRocketUpdateAttachment) {
                    RoomRocketInfo roomRocketInfo = ((RoomRocketUpdateAttachment) event.getChatRoomMessage().getAttachment()).getRocketInfo();
                    //1.每收到房内一条消息更新上屏跑马灯时长
                    updateMarqueeTimeUi(getRocketMarqueeTime());
                    //1.更新文金火箭信息
                    UserRocketInfo userRocketInfo = roomRocketInfo.getVo();
                    if (userRocketInfo != null && userRocketInfo.isLaunch()) {
                        //2.播放全屏动画
                        playFullScreenAnimation(roomRocketInfo);
                        //3.刷新火箭数量
                        updateRocketNum(roomRocketInfo);
                        // roomId stays 0 when there is no current RoomInfo, and "0" is then used
                        // as the room id of the built messages.
                        long roomId = 0;
                        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (currentRoomInfo != null) {
                            roomId = currentRoomInfo.getRoomId();
                        }
                        //被跳过的火箭也补发上屏消息
                        List<UserRocketInfo> mRocketInfos = roomRocketInfo.getSkippedRockets();
                        RoomRocketLaunchAttachment launchAttachment;
                        if (ListUtils.isListNonEmpty(mRocketInfos)) {
                            UserRocketInfo mUserRocketInfo;
                            for (int i = 0; i < mRocketInfos.size(); i++) {
                                mUserRocketInfo = mRocketInfos.get(i);
                                // Null entries in the skipped list are passed over.
                                if (mUserRocketInfo == null) continue;
                                launchAttachment = new RoomRocketLaunchAttachment();
                                launchAttachment.setRocketInfo(mUserRocketInfo);
                                ChatRoomMessage skippedMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId + "", launchAttachment);
                                IMNetEaseManager.get().addMessages(skippedMessage);
                            }
                        }
                        launchAttachment = new RoomRocketLaunchAttachment();
                        launchAttachment.setRocketInfo(userRocketInfo);
                        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId + "", launchAttachment);
                        IMNetEaseManager.get().addMessages(chatRoomMessage);
                    } else {
                        updateRocketInfo(true);
                        showRocketBubbleTip(userRocketInfo);
                    }
                }
                break;
            }
            // Codes 763 and 764 both restart the marquee timer from the rocket end time; 764 also
            // refreshes the rocket entrance.
            case 763:
                L.w(getClass().getSimpleName()+" rocket ROOM_ROCKET_INFO_MARQUEE_UPDATE");
                //下发房内火箭信息
                if (isShowRocketView() && isPermitRoom() && mRocketViewHelper != null) {
                    //1.更新动画上屏跑马灯时长
                    updateMarqueeTimeUi(getRocketMarqueeTime());
                }
                break;
            case 764:
                //下发房内火箭信息
                if (isShowRocketView() && isPermitRoom() && mRocketViewHelper != null) {
                    L.w(getClass().getSimpleName()+" rocket ROOM_ROCKET_SHOW_INFO_UPDATE");
                    //1.更新动画上屏跑马灯时长
                    updateMarqueeTimeUi(getRocketMarqueeTime());
                    //拉取房内火箭信息
                    updateRocketInfo(true);
                }
                break;
            case 901:
                roomEventHeatScore();
                break;
            case 88:
                roomEventToffUp(event);
                break;
            // Rank PK invite for this room: marks a rank match started here and sets the remaining
            // time from the server timeout, converting seconds to milliseconds (e.g. 30 s becomes
            // 30 000 ms).
            case 830: {
                if (event.getCustomAttachment() == null) {
                    return;
                }
                RankRoomPkInviteAttachment inviteAttachment = (RankRoomPkInviteAttachment) event.getCustomAttachment();
                if (inviteAttachment != null && inviteAttachment.inviteInfo != null) {
                    if (inviteAttachment.inviteInfo.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        if (roomInInfo == null) return;
                        roomInInfo.setPkMatchFlag(1);
                        roomInInfo.setRankPk(true);
                        roomInInfo.setPkMatchRemainingTime(inviteAttachment.inviteInfo.getPkRankMatchTimeoutSecond() * 1000);
                        roomInInfo.setPkMatchInitiator(1);
                        mBaseFraBinding.bottomView.updatePkdSate();
                    }
                }

                break;
            }
            // Rank PK rejection: shows the server's reason, if any, in a one-button dialog and
            // resets the PK buttons.
            case 831: {
                if (event.getCustomAttachment() == null) {
                    return;
                }
                RankRoomPkRejectAttachment rejectAttachment = (RankRoomPkRejectAttachment) event.getCustomAttachment();
                if (!TextUtils.isEmpty(rejectAttachment.result)) {
                    getDialogManager().showOkCancelDialog(rejectAttachment.result, "我知道了", null, null);
                }
                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                break;
            }
            // The first entry of the prize list is shown when RewardDialogManager decides a reward
            // dialog is needed; that entry is cast to PrizeBean.
            case 134: {//开箱子获得奖励
                RoomBoxPrizeAttachment prizeAttachment = (RoomBoxPrizeAttachment) event.getCustomAttachment();
                if (RewardDialogManager.get().needShowRewardDialog(prizeAttachment)) {
                    RewardDialogManager.get().addToQueueAndShow((PrizeBean) prizeAttachment.getMsgList().get(0));
                }
                break;
            }
            // Codes 8000, 135 and 136 all re-run initHitMonster to refresh the mini icon.
            case 8000:
                initHitMonster();
                break;
            case 135:
            case 136:
                initHitMonster();
                break;
            case 141: {//砸中怪物后服务器下发结果数据
                HitMonsterResultAttachment hitAt = (HitMonsterResultAttachment) event.getCustomAttachment();
                HitMonsterDialog.create()
                        .setData(hitAt)
                        .showAllowingStateLoss(getChildFragmentManager());
                break;
            }
            // Purchase limit reached: builds a message whose last phrase is highlighted and
            // clickable and opens BallEnergyDialog when tapped. The span starts at the phrase's
            // index and covers 6 characters, which is the phrase's length.
            case 142: {//砸怪-购买道具失败：达到上限
                String msgContent = "当前该礼物的赠送额度已达上限，\n无法继续赠送，点击了解更多";
                SpannableStringBuilder stringBuilder = StringExtKt.highlightText(msgContent, "点击了解更多", com.bravatro.hanhan.R.color.color_537DFF);
                int indexOf = stringBuilder.toString().indexOf("点击了解更多");
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BallEnergyDialog.create().show(getChildFragmentManager());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#537DFF"));
                    }
                }, indexOf, indexOf + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getDialogManager().showOkCancelDialog(stringBuilder, "我知道了", null, null);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Recomputes the mic centre points when the cached map is missing or has fewer entries than
     * the adapter has items (e.g. 9 items but 8 points). Gift handlers and the gift panel call
     * this first so every seat has an animation target.
     */
    public void checkMicPoint(){
        if(getMicroView() != null && getMicroView().getAdapter() != null){
            if(AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < getMicroView().getAdapter().getItemCount()){
                getMicroView().setMicCenterPoint();
            }
        }
    }
    /** 座驾和贵族以及进场效果queue **/
    public void onReceiveNewCar(RoomNewCarIn roomNewCarIn){
        // A new-style car with an mp4 URL goes to NewCarView. Otherwise the noble welcome banner
        // and the old car queue both receive the entrance.
        if (roomNewCarIn == null){
            return;
        }
        if (!TextUtils.isEmpty(roomNewCarIn.getNewCarMp4Url())){
            //新版座驾 mp4 进场效果
            addNewCar(roomNewCarIn);
        }else{
            addOldNobleIn(roomNewCarIn);
            addOldCar(roomNewCarIn);
        }
    }
    /** 火箭排队马具 **/
    public boolean isRocketMarqueeShow(){
        // True while the marquee view exists and is visible.
        return mRocketMarqueeSvga != null && mRocketMarqueeSvga.getVisibility() == View.VISIBLE;
    }
    /**
     * A non-positive end time means no rocket is active, so the marquee is hidden instead of
     * counted down.
     */
    public final void updateMarqueeTimeUi(long endTime){
        L.w(getClass().getSimpleName() + " rocket updateMarqueeTime endTime = " + endTime);
        if (endTime <= 0){
            onHideRocketMarquee();
        }else{
            startMarqueeCountDown(endTime);
        }
    }
    public final void startMarqueeCountDown(long endTime){
        L.w(getClass().getSimpleName() + " rocket startMarqueeCountDown endTime = " + endTime);
        // 倒计时=火箭结束时间-当前时间
        long count = (long) Math.ceil((endTime - System.currentTimeMillis()) / 1000F);
        // Remaining seconds are rounded up, so end = now + 2500 ms gives 3 ticks. An end up to 999
        // ms in the past gives 0: the marquee is shown and the zero-length interval completes at
        // once. An end 1000 ms or more in the past gives −1 and goes straight to completion
        // without showing the marquee.
        if (count < 0){
            rocketMarqueeCountDownComplete();
        }else{
            cancelMarqueeCountDown();
            onShowRocketMarquee();
            // The tick values are ignored; only the completion after count ticks matters, and it
            // is observed on the main thread.
            mRocketMarqueeDispable = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            L.w(getClass().getSimpleName() + " rocket startMarqueeCountDown complete = " + endTime);
                            rocketMarqueeCountDownComplete();
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                        }
                    });
        }
    }
    /**
     * When the marquee ends, the rocket count is fetched again and the marquee is hidden.
     */
    public final void rocketMarqueeCountDownComplete(){
        getAndUpdateRocketNum();
        onHideRocketMarquee();
    }
    /**
     * Asks the presenter for the current rocket list and passes the result to
     * updateRocketNumAndUi.
     */
    public final void getAndUpdateRocketNum(){
        BaseRoomPresenter basePresenter = getMvpPresenter();
        basePresenter.getRocketsNum().subscribe(new Consumer<RocketListInfo>() {
            @Override
            public void accept(RocketListInfo rocketListInfo) throws Exception {
                L.w(BaseRoomFragment.this.getClass().getSimpleName() + " rocket getRocketsNum rocketListInfo = " + rocketListInfo);
                updateRocketNumAndUi(rocketListInfo);
            }
        });
    }
    public final void cancelMarqueeCountDown(){
        if (mRocketMarqueeDispable != null && !mRocketMarqueeDispable.isDisposed()){
            mRocketMarqueeDispable.dispose();
            mRocketMarqueeDispable = null;
        }
    }
    /**
     * Stores the new whole-mic rule on RoomInInfo and calls initOneKeySendGiftAllMic, an empty
     * hook in this class. Messages without a WholeMicRuleAttachment are ignored.
     */
    public final void upDataWholeMicRule(ChatRoomMessage roomMessage) {
        MsgAttachment attachment = roomMessage.getAttachment();
        if (attachment instanceof WholeMicRuleAttachment) {
            WholeMicRuleBean data = ((WholeMicRuleAttachment) attachment).getWholeMicRuleBean();
            RoomInInfo roomInInfo = getRoomInInfo();
            if (roomInInfo != null) {
                roomInInfo.setWholemicRule(data);
                initOneKeySendGiftAllMic();
            }
        }
    }
    /**
     * Local heat increase for a member joining. License rooms are skipped because their heat comes
     * from code 104. The stored value is incremented even when the title view is missing.
     */
    public final void addOneHot(RoomEvent roomEvent){
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) return;
        roomInfo.setRoomHeat(roomInfo.getRoomHeat() + 1);
        long hot = roomInfo.getRoomHeat();
        if (tvRoomHot == null) return;
        updateRoomHot(hot);
    }

    public void addNewCar(RoomNewCarIn roomNewCarIn){
        //当前要在房间才播放座驾效果，否则收到消息不需要展示
        if(AvRoomDataManager.get().mIsNeedGiftEffect && mNewCarView != null){
            // Fluency mode suppresses the new car effect as well.
            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()){
                return;
            }
            mNewCarView.addData(roomNewCarIn);
        }
    }

    /**
     * Uses the wealth-level car SVGA by default. An owned car that is in use with status 3
     * replaces it with its own SVGA and mp4. Nothing is queued when both are empty. The entry is
     * always queued first and played at once only outside movie, game and KTV rooms and when no
     * car is animating; otherwise it waits for the completion listener set in initCarView.
     */
    public void addOldCar(RoomNewCarIn roomNewCarIn){
        UserLevelVo userLevelVo = roomNewCarIn.getUserLevelVo();
        String  newCarSvga = userLevelVo != null ? userLevelVo.getWealthVggCar() : null;
        CarInfo carInfo = roomNewCarIn.getCarport();
        String mp4Effect = null;
        //使用中
        if (carInfo != null && carInfo.isUsing()
                && carInfo.getStatus() == 3){
            newCarSvga = carInfo.getEffect();
            mp4Effect = carInfo.getMp4Url();
        }
        if (!TextUtils.isEmpty(newCarSvga) || !TextUtils.isEmpty(mp4Effect)){
            CarEnterInfo carEnterInfo = new CarEnterInfo();
            carEnterInfo.setEffect(newCarSvga);
            carEnterInfo.setMp4Effect(mp4Effect);
            carEnterInfo.setSendMsg(false);
            mOldCarQueue.add(carEnterInfo);
            //电影房,游戏房,KTV房 不展示
            if (!AvRoomDataManager.get().isMovieRoom() && !AvRoomDataManager.get().isGameRoom() && !AvRoomDataManager.get().isKTVRoom() && !mBaseFraBinding.roomCarSvg.isAnimating()) {
                playCarSvaEnterRoom(mOldCarQueue.poll());
            }
        }
    }

    /**
     * Needs level data. The entrance is handed to the noble welcome banner, which is inflated on
     * first use.
     */
    public void addOldNobleIn(RoomNewCarIn roomNewCarIn){
        UserLevelVo userLevelVo = roomNewCarIn.getUserLevelVo();
        if (userLevelVo == null) return;
        userLevelVo.getWealthLevelSeq();

        //贵族
        AvRoomNobleWelcomeView avRoomNobleWelcomeView = getNobleWelcomeView();
        if (avRoomNobleWelcomeView == null){
            return;
        }
        avRoomNobleWelcomeView.setData(roomNewCarIn);
    }


    /**
     * License rooms are skipped, as in addOneHot, and so is the user's own exit. The stored heat
     * is decremented, but the shown value is clamped to at least 1 while the stored one can reach
     * 0 or below. Example: heat 1 becomes 0 in RoomInInfo, but the title shows 1.
     */
    public final void reduceOneHot(RoomEvent roomEvent){
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        //自己退出房间时不减热度
        if (roomEvent.getChatRoomMessage()!=null&&Objects.equals(roomEvent.getChatRoomMessage().getFromAccount(), String.valueOf(AuthModel.get().getCurrentUid()))) {
            return;
        }
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) {
            return;
        }
        roomInfo.setRoomHeat(roomInfo.getRoomHeat() - 1);
        long hot = roomInfo.getRoomHeat();
        hot = hot > 0 ? hot : 1;
        if (tvRoomHot == null) return;
        updateRoomHot(hot);
    }
    public final void roomEventHeatScore() {
        updateTitleLayout();
    }

    public void onKickDownMic(RoomEvent roomEvent) {
        SingleToastUtil.showToast(mContext.getResources().getString(R.string.kick_mic));
    }


    /**
     * The toast is shown only when AvRoomDataManager.isOwner accepts the event account.
     */
    public void roomEventDownCrowdedMic(RoomEvent roomEvent) {
        if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
            toast(R.string.crowded_down);
        }
    }

    /**
     * License rooms only. The heat from the online-number attachment replaces the stored value and
     * the title text; the attachment is cast without a type check.
     */
    public final void roomEventOnlineNumber(RoomEvent roomEvent) {
        if(!AvRoomDataManager.get().isLicenseRoom()) return;
        RoomOnlineNumAttachment roomOnlineNumAttachment = (RoomOnlineNumAttachment) roomEvent.getChatRoomMessage().getAttachment();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setRoomHeat(roomOnlineNumAttachment.roomHeat);
        }
        updateRoomHot(roomOnlineNumAttachment.roomHeat);
    }
    /**
     * Each level-up attachment is tagged with its own event code (88, 84 or 82) before queueing,
     * so the BIG_LEVEL display can tell them apart.
     */
    public final void roomEventToffUp(RoomEvent roomEvent) {
        LevelUpAttachment toffUpAttachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
        toffUpAttachment.setType(88);
        mQueueUtils.addBigLevel(toffUpAttachment);
    }
    public final void roomEventWealthUp(RoomEvent roomEvent) {
        LevelUpAttachment wealthUpAttachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
        wealthUpAttachment.setType(84);
        mQueueUtils.addBigLevel(wealthUpAttachment);
    }

    public final void roomEventCharmUp(RoomEvent roomEvent) {
        LevelUpAttachment charmUpAttachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
        charmUpAttachment.setType(82);
        mQueueUtils.addBigLevel(charmUpAttachment);
    }
    public void roomEventReceiveMultiGift(RoomEvent roomEvent) {
        onReceiveMultiGiftMsg(roomEvent.getMultiGiftReceiveInfo());
        checkMicPoint();
    }
    public void roomEventReceiveGift(RoomEvent roomEvent) {
        onReceiveGiftMsg(roomEvent.getGiftReceiveInfo());
        checkMicPoint();
    }
    public void roomEventReceiveMultiLuckyGift(RoomEvent roomEvent) {
        onReceiverMultiLuckyGiftMsg(roomEvent.getMultiLuckyGiftReceiveInfos());
        checkMicPoint();
    }
    public void roomEventReceiveLuckyGift(RoomEvent roomEvent) {
        onReceiverLuckyGiftMsg(roomEvent.getGiftReceiveInfo());
        checkMicPoint();
    }

    /**
     * Inflates the noble welcome stub once and caches the result, because after inflation the stub
     * is no longer in the hierarchy to be found again. A RelativeLayout parent gets a 30 dp top
     * margin, and the view receives noble_welcome_view as its id. Returns null when the root view
     * or the stub is missing.
     */
    public AvRoomNobleWelcomeView getNobleWelcomeView() {
        if (mNobleWelcomeView != null) {
            return mNobleWelcomeView;
        }
        if (mView != null) {
            ViewStub vsNobleWel = mView.findViewById(R.id.vs_avroom_noble_welcome);
            if (vsNobleWel != null) {
                mNobleWelcomeView = (AvRoomNobleWelcomeView) vsNobleWel.inflate();
                if (mNobleWelcomeView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNobleWelcomeView.getLayoutParams();
                    layoutParams.setMargins(0, ConvertUtils.dp2px(30f), 0, 0);
                    mNobleWelcomeView.setLayoutParams(layoutParams);
                }
                mNobleWelcomeView.setId(R.id.noble_welcome_view);
                return mNobleWelcomeView;
            }
        }

        return null;
    }


    /**
     * On a room info update: refreshes leave mode, re-checks the gift-value switch as a non-user
     * change, then refreshes the remote-mute button and the bound views.
     */
    public void roomEventRoomInfoUpdate() {
        getMvpPresenter().updateLeaveMode(); // 更新离开模式

        openOrCloseGiftValue(false);
        updateRemoteMuteBtn();
        updateView();
    }
    /**
     * Entry sequence: queued entry animation, history and tips, red packets and online count, gift
     * values, attention and collection prompts, leave-mode check, robot welcome. Hosts started
     * with from-type 7 open the monster view for any warm-up or hitting state; other hosts use
     * showMonster's 3 s window. A first-charge prompt is scheduled 15 s out, then the rule popup
     * and the intimacy lines are shown.
     */
    public void roomEventEnterRoom() {
        showEnterAnimation();
        addTipMsg();
        userRoomIn(true);
        updateGiftValue();
        getMvpPresenter().addAttentionMsg();
        addCollectionRoom();
        getMvpPresenter().leaveModeCheck(); // 进房间检测离开模式
        getMvpPresenter().addRobotWelcome(); // 机器人欢迎语
        if (getActivity() instanceof AVRoomActivity) {
            if (((AVRoomActivity) getActivity()).getFromType() == 7) {
                HitMonsterState monsterState = getHitMonsterState(AvRoomDataManager.get().getHitMonsterInfo());
                if (monsterState == HitMonsterState.WARMING){
                    showHitMonsterView(1,1);
                }else if (monsterState == HitMonsterState.HITTING){
                    showHitMonsterView(2,1);
                }
            }else{
                showMonster();
            }
        }
        if (FirstChargeDialog.checkShowFirstCharge()) {
            showingFirstCharge(15);
        }
        showRoomRuleDialog();
        initMiyouLineView(true);
    }

    /**
     * Fetched only for home-party, singing and the FM room kinds. Errors are dropped, and the
     * request ends with the lifecycle binding rather than at view destruction.
     */
    public void initMiyouLineView(boolean hasSort) {
        if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isSingingRoom()
                 || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()|| AvRoomDataManager.get().isFmCarouselRoom()) {
            UserModel.get().getRoomIntimateLine(AvRoomDataManager.get().getRoomUid())
                    .compose(bindToLifecycle())
                    .subscribe((line, throwable) -> {
                        if (throwable == null) {
                            updateMiyouLineView(line,hasSort);
                        }
                    });
        }
    }

    /**
     * A null line or a null list clears the lines by passing an empty list.
     */
    public void updateMiyouLineView(UserRelationshipLine line, boolean hasSort) {
        if (getMicroView() != null) {
            if (line != null && line.getDataList() != null) {
                getMicroView().setIntimateLine(line.getDataList(),hasSort);
            } else {
                getMicroView().setIntimateLine(new ArrayList<>(),hasSort);
            }
        }
    }

    /**
     * On reconnect, userRoomIn(false) skips the red-packet dialogs and the online-count message.
     * Gift-value and auction-bidder state resync only when the network is up and the owner is not
     * on mic.
     */
    public void roomEventReconnectionRoom(RoomEvent roomEvent) {
        userRoomIn(false);
        if (NetworkUtils.isAvailable(mContext) && !AvRoomDataManager.get().isOwnerOnMic()) {
            GiftValueMrg.get().handleReconnect(false);
            AuctionBidderNumMrg.INSTANCE.handleReconnect(false);
        }
        initMiyouLineView(true);
    }

    /**
     * 释放view
     */
    public void releaseView() {
        // Detaches listeners and releases child views. It runs from onDestroyView and also when
        // the chat room is reported invalid (code 2).
        if (getMessageView() != null) {
            getMessageView().release();
            getMessageView().setOnClick(null);
        }
        if (getMicroView() != null) {
            getMicroView().release();
        }
        mBaseFraBinding.musicPlayerView.release();
        mBaseFraBinding.musicPlayerIcon.release();
        mBaseFraBinding.bottomView.setBottomViewListener(null);
        getMicroView().setOnMicroLayoutChangedListener(null);
        mBaseFraBinding.bvRocketV5.gc();
    }
    /**
     * When the server says the user is a VIP, the mic starts muted and the user is put on the VIP
     * seat. The mute flags are set before the request so the seat comes up muted.
     */
    public void checkIsVip() {
        AvRoomModel.get()
                .isVip()
                .compose(bindToDestroy())
                .subscribe(isVipInfo -> {
                    if (isVipInfo.isIsVip()) {
                        AvRoomDataManager.get().mIsNeedOpenMic = false;
                        AudioEngineManager.get().isMute = true;
                        getMvpPresenter().upMicroPhone(AvRoomDataManager.get().getVipPosition(), String.valueOf(AuthModel.get().getCurrentUid()), true);
                    }
                });
    }
    public final void messageInRoom(long roomId) {
        EnterRoomUtil.get().enterRoom(mContext, roomId, 0, 48,-1);
    }

    /**
     * Subscribes to each RxBus event type once per view, and every subscription is bound to
     * destroy. Most of them move from an IO thread to the main thread before touching views.
     */
    @SuppressLint("CheckResult")
    private void registerRxBus() {
        RxBus.get().toFlowable(IRoomEvent.GetRoomManagerEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                });
        RxBus.get().toFlowable(ClearMsgEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomMsg -> {
                    if (getMessageView() != null) {
                        getMessageView().clear();
                    }
                });
        RxBus.get().toFlowable(ShowUserInfoDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomMsg -> {
                    // Opens the user card, passing the user's mic position looked up by account.
                    getMvpPresenter().avatarClick(AvRoomDataManager.get().getMicPosition(roomMsg.acount), roomMsg.acount, false);
                });
        RxBus.get().toFlowable(MessageRoomInEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageRoomInEvent -> {
                    // Room jumps need a positive room uid. With showConfirm the jump waits for the
                    // dialog, and both choices are reported.
                    if (messageRoomInEvent != null && messageRoomInEvent.roomUid > 0) {
                        if (messageRoomInEvent.showConfirm){
                            getDialogManager().showOkCancelDialog("确认前往此房间吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    UploadPointUtils.uploadClick("g_room", "headlines_confirm_going_window", "confirm");
                                    messageInRoom(messageRoomInEvent.roomUid);
                                }

                                @Override
                                public void onCancel() {
                                    DialogManager.OkCancelDialogListener.super.onCancel();
                                    UploadPointUtils.uploadClick("g_room", "headlines_confirm_going_window", "cancel");
                                }
                            });
                        }else {
                            messageInRoom(messageRoomInEvent.roomUid);
                        }
                    }
                });
        RxBus.get().toFlowable(RoomAitEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomAitEvent -> {
                    //@
                    if (AvRoomDataManager.get().isCloseScreen()) {
                        toast("房间公屏已关闭");
                    } else {
                        // The @ target and nick are kept until a send succeeds. sendMsg marks a
                        // message as an @ message only if mAitAccount is non-zero and the text
                        // starts with "@".
                        mAitAccount = JavaUtil.str2long(roomAitEvent.getAccount());
                        mAitAccountNick = roomAitEvent.getOriginalNick();
                        mBaseFraBinding.inputEdit.setText(roomAitEvent.getAitText());
                        // getAitText() must be non-null here, since its length is read.
                        mBaseFraBinding.inputEdit.setSelection(roomAitEvent.getAitText().length());
                        showInputLayout(1);
                    }
                });
        RxBus.get().toFlowable(RoomTitleDialogShow.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomTitleDialogShow -> {
                    onShowClickMessageViewIntroduce();
                });
        //打开礼物 面板标签
        RxBus.get().toFlowable(OpenGiftDialog.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(openGiftDialog -> {
                    // Opens the gift panel at the tab named by the event.
                    showGiftDialog(openGiftDialog.getType());
                });
        //公屏收藏
        RxBus.get().toFlowable(CollectionRoom.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionRoom -> {
                    // Marks the room as favoured, runs the collect hook and hides the follow
                    // button.
                    RoomInInfo roomInfo = getRoomInInfo();
                    if (roomInfo != null) {
                        roomInfo.setFavor(true);
                    }
                    noticeCollectSuccess();
                    hideAttention();
                });
        //连击礼物状态控制
        RxBus.get().toFlowable(GiftComboStateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<GiftComboStateEvent>() {
                    @Override
                    public void accept(GiftComboStateEvent comboStateEvent) throws Exception {
                        // An end event cancels the combo button; pause and resume also switch
                        // whether it can be clicked. Without a combo view the event is ignored.
                        if (giftComboButtonView == null) {
                            return;
                        }
                        if (comboStateEvent.isEnd()) {
                            giftComboButtonView.cancel();
                        } else if (comboStateEvent.isPause()) {
                            giftComboButtonView.pause();
                            giftComboButtonView.setClickable(false);
                        } else if (comboStateEvent.isResume()) {
                            giftComboButtonView.resume();
                            giftComboButtonView.setClickable(true);
                        }
                    }
                });
        //连击礼物 消失 发送自定义连击礼物消息
        RxBus.get().toFlowable(GiftComboHiddenEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<GiftComboHiddenEvent>() {
                    @Override
                    public void accept(GiftComboHiddenEvent giftComboHiddenEvent) throws Exception {
                        // When the combo button disappears, a custom combo message is built for
                        // this room and passed to addMessagesImmediately.
                        GiftComboInfo giftComboInfo = giftComboHiddenEvent.getGiftComboInfo();
                        if (giftComboInfo == null) {
                            return;
                        }

                        GiftComboAttachment attachment = new GiftComboAttachment(giftComboInfo);
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                        IMNetEaseManager.get().addMessagesImmediately(message);
                    }
                });

        //礼物动画队列 执行完毕
        RxBus.get().toFlowable(AnimationQueueFinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(animationQueueFinishEvent -> animationQueueFinish());

        // When the guide video asks for a gift, the guide gift panel opens for the given source.
        RxBus.get().toFlowable(GuideVideoOpenGiftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(guideVideoOpenGiftEvent -> {
                    showGuideVideoGift(guideVideoOpenGiftEvent.getSource());
                });

        // When the guide video finishes, remote audio is unmuted again and the button refreshed.
        RxBus.get().toFlowable(GuideVideoFinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(guideVideoFinishEvent -> {
                    AudioEngineManager.get().setRemoteMute(false);
                    updateRemoteMuteBtn();
                });
    }

    /**
     * Chooses the gift target for the guide panel: the member on mic 0, else the first occupied
     * entry of mMicQueueMemberMap in index order, else uid 0. The panel opens on index 4, is
     * flagged as a guide-video panel, and is tracked in giftDialog.
     */
    public final void showGuideVideoGift(int source) {

        AvRoomDataManager manager = AvRoomDataManager.get();
        if (manager == null) {
            return;
        }
        long uid = 0;
        ChatRoomMember chatRoomMember = manager.getMicMember(0);
        if (chatRoomMember != null) {
            uid = JavaUtil.str2long(chatRoomMember.getAccount());
            L.e("test", "1 uid=" + uid);
        }
        if (uid == 0) {
            SparseArrayProxy<RoomQueueInfo> list = manager.mMicQueueMemberMap;
            for (int i = 0; i < list.size(); i++) {
                int key = list.keyAt(i);
                RoomQueueInfo mic = list.get(key);
                if (mic != null && mic.mChatRoomMember != null) {
                    uid = JavaUtil.str2long(mic.mChatRoomMember.getAccount());
                    break;
                }
            }
        }
        L.e("test", "Guide uid=" + uid);
        GiftPanelFragment giftPanelFragment = GiftPanelFragment.newIns(uid, 1);
        giftDialog = new WeakReference<>(giftPanelFragment);
        giftPanelFragment.setPanelIndex(4);
        giftPanelFragment.setGuideVideoSource(source);
        giftPanelFragment.isGuideVideo(true);
        giftPanelFragment.setGiftDialogV2BtnClickListener(this);
        if (!giftPanelFragment.isVisible() && getActivity() != null) {
            giftPanelFragment.show(getActivity(), com.bravatro.hanhan.R.id.box_gift_panel_container);
        }
    }
    /**
     * Uses the same anchor choice and the same 8 dp gap as showRoomRuleDialog, with 0 as the third
     * argument.
     */
    public void onShowClickMessageViewIntroduce() {
        mBaseFraBinding.vgRule.post(new Runnable() {
            @Override
            public void run() {
                int gravity = 0;
                View anchor = mBaseFraBinding.vgRule;
                if (mBaseFraBinding.vgRule.getVisibility() == View.GONE) {
                    anchor = mBaseFraBinding.vsRoomTitle.getRoot();
                }
                if (getActivity() == null) {
                    return;
                }
                final int xoff = anchor.getLeft();
                final int yoff = -ImmersionBar.getActionBarHeight(getActivity()) + anchor.getBottom() + anchor.getHeight() + ScreenUtils.dp2px(8);
                onRoomGameDes(xoff, yoff, gravity);
            }
        });
    }

    /**
     * Binding must come first, since almost every step reads mBaseFraBinding. The subclass content
     * is inflated before the title, quick messages and rule button look for their views.
     */
    @Override
    public void onFindViews() {
        mBaseFraBinding = DataBindingUtil.bind(mView);
        mBaseFraBinding.setClick(this);
        setSonContentView();
        initTitleLayout();
        initQuickSendMessage();
        initVgRule();
        mBaseFraBinding.giftView.setLittleGiftPathContainer(mBaseFraBinding.boxLittleGiftPathView);
        mRoomSettingPresenter = new RoomSettingPresenter();
        mRoomSettingPresenter.attachMvpView(this);
        initCarView();
        initNewCarView();
        initMoreRoomList();
        setAvatarRank(AvRoomDataManager.get().rankAvatar);
        initGameMatch();
        StatusBarUtil.setViewPaddingStatusBarHeight(mBaseFraBinding.slideMenu);
        initLayoutDiff();
        initPersonalHot();
        initRocket();
        initOrderCenter();
        mBaseFraBinding.cstRoomRank.initFragmentManager(getChildFragmentManager());
        // The rank view's drag limits are read after layout: top at 32 dp below the title bar,
        // bottom at the bottom bar's y.
        mBaseFraBinding.rlTitle.post(() -> {
            mBaseFraBinding.cstRoomRank.setTopBoundary(mBaseFraBinding.rlTitle.getBottom() + ScreenUtils.dp2px(32));
            mBaseFraBinding.cstRoomRank.setBottomBoundary((int) mBaseFraBinding.bottomView.getY());
            mBaseFraBinding.cstRoomRank.initView();
        });
        initFirstChargeIcon();
        initInputOther();
    }

    public void initOrderCenter(){
        if (!AvRoomDataManager.get().isOrderRoom()){
            return;
        }
    }

    /**
     * Limits dragging of the mini monster icon to the area between the title bar's bottom and the
     * bottom bar's top. It is posted from getLayoutHitMonsterIconBinding so the positions are
     * already measured.
     */
    public void setHitMonsterIconBoundary() {
        layoutHitMonsterIconBinding.clHitMonster.setDrag(true);
        layoutHitMonsterIconBinding.clHitMonster.setTopBoundary(mBaseFraBinding.rlTitle.getBottom());
        layoutHitMonsterIconBinding.clHitMonster.setBottomBoundary((int) mBaseFraBinding.bottomView.getY());
    }

    /**
     * Polls the chat room's online count every 10 s after an initial 3 s (ticks at 3 s, 13 s, 23
     * s, …) and writes it as room heat and into the title. Order-mask chat rooms and license rooms
     * are skipped; license rooms get their heat from code 104.
     */
    public final void initPersonalHot() {
        if (mHasInitPersonHot) {
            return;
        }

        if (AvRoomDataManager.get().isOrderMaskChatRoom() || AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }

        Observable.interval(3, 10, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription can be disposed either through bindToDestroy or through
                        // mCompositeDisposable.
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick replaces the stored future, so onDestroyView clears the
                        // callback of the most recent request only.
                        mChatRoomInfoOnlineCountInvocationFuture = NIMClient.getService(ChatRoomService.class)
                                .fetchRoomInfo(String.valueOf(AvRoomDataManager.get().getRoomId()));
                        mChatRoomInfoOnlineCountInvocationFuture.setCallback(new RequestCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                                RoomInInfo rmi = getRoomInInfo();
                                if (rmi != null) {
                                    boolean showNewHotUi = false;
                                    if (!showNewHotUi) {
                                        rmi.setRoomHeat(chatRoomInfo.getOnlineUserCount());
                                        updateRoomHot(chatRoomInfo.getOnlineUserCount());
                                    } else {
                                        updateRoomOnlineNum((long) chatRoomInfo.getOnlineUserCount());
                                    }

                                }
                            }

                            @Override
                            public void onFailed(int i) {
                                L.e(TAG, i + "");
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                L.e(TAG, throwable);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(TAG, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Quick-reply chips for license rooms. The list is cached in AvRoomDataManager. Null means not
     * fetched yet, so it is requested by room tag. A non-null empty list means it was fetched with
     * nothing to show, so the row stays hidden without asking again. A non-empty list is shown
     * directly.
     */
    public final void initQuickSendMessage() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        RecyclerView recyclerView = mView.findViewById(com.bravatro.hanhan.R.id.rv_quick_message);

        if (recyclerView == null) {
            return;
        }
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }

        recyclerView.addItemDecoration(new SpacingDecoration(ScreenUtils.dp2px(8), 0, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<QuickMessageBean, BaseViewHolder>(com.bravatro.hanhan.R.layout.item_quick_message, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, QuickMessageBean item) {
                if (item == null) {
                    return;
                }

                TextView tv = (TextView) helper.itemView;
                tv.setText(item.getContent());
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuickMessageBean item = (QuickMessageBean) quickAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Tapping a chip sends its text, hides the row and empties the cached list, so the
                // row does not come back for this room.
                sendMsg(item.getContent());
                recyclerView.setVisibility(View.GONE);
                if (AvRoomDataManager.get().getQuickMessageBeanList() != null) {
                    AvRoomDataManager.get().getQuickMessageBeanList().clear();
                }
            }
        });
        recyclerView.setAdapter(quickAdapter);
        List<QuickMessageBean> data = AvRoomDataManager.get().getQuickMessageBeanList();
        // 做缓存
        if (ListUtils.isListEmpty(data)) {
            recyclerView.setVisibility(View.GONE);
            if (data != null) {
                return;
            }
            String rtag = roomInfo.getRoomTag();
            ChatModel.getInstance().getRoomQuickMessageList(rtag)
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<List<QuickMessageBean>, Throwable>() {
                        @Override
                        public void accept(List<QuickMessageBean> messageBeanList, Throwable throwable) throws Exception {
                            if (ListUtils.isListEmpty(messageBeanList)) {
                                recyclerView.setVisibility(View.GONE);
                                AvRoomDataManager.get().setQuickMessageBeanList(new ArrayList<>());
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                quickAdapter.setNewData(messageBeanList);
                                AvRoomDataManager.get().setQuickMessageBeanList(messageBeanList);
                            }
                        }
                    });
        } else {
            quickAdapter.setNewData(data);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The find-play area is shown to owners of non-license rooms. The status observer shows the
     * matching strip and loads the game picture; it reads gameMatchInfoLiveData's value without a
     * null check, so a matching status must come with a value. The countdown text reads "<seconds>
     * s".
     */
    public final void initGameMatch() {
        View frlFindPerson = mView.findViewById(R.id.find_person_play_root);
        if (frlFindPerson == null) return;
        frlFindPerson.setVisibility((AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isLicenseRoom()) ? View.VISIBLE : View.GONE);
        RelativeLayout rlGameMatching = mView.findViewById(R.id.rl_game_matching);
        View ivFindPlay = mView.findViewById(R.id.iv_find_play);
        ivFindPlay.setVisibility(View.GONE);

        // Blocked while a game is playing or the room is locked. Otherwise the guide is dismissed
        // and the find-play dialog opens, ignoring taps within 300 ms of the last accepted one.
        ivFindPlay.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isGamePlaying()) {
                toast("游戏进行中，先关闭游戏才能进行游戏匹配");
            } else if (AvRoomDataManager.get().isRoomLock()) {
                toast("房间已上锁，需要解锁后才能发起匹配");
            } else {
                if (System.currentTimeMillis() - findPlayClickTime > 300) {
                    handleGuide();
                    FindToPlayDialog.show(mContext);
                    findPlayClickTime = System.currentTimeMillis();
                }
            }
        });
        //查询匹配人员和取消
        AppCompatTextView tvPlayCountDown = mView.findViewById(R.id.tv_play_countdown);
        // Tapping the matching strip leaves matching.
        rlGameMatching.setOnClickListener(v -> {
            GameMatchManager.getInstance().apiExitMatch();
        });
        AppCompatImageView ivGameRadar = mView.findViewById(R.id.iv_game_radar);
        GameMatchManager.getInstance().status.observe(this, indexed -> {
            boolean isMatching = GameMatchManager.getInstance().isMatching();
            rlGameMatching.setVisibility(isMatching ? View.VISIBLE : View.GONE);
            //游戏匹配按钮专享交互
            ivFindPlay.setVisibility(View.GONE);
            if (ivFindPlay.getVisibility() == View.VISIBLE && frlFindPerson.getVisibility() == View.VISIBLE && AvRoomDataManager.get().isGameRoom()) {
                createGuideView(ivFindPlay);
            }
            if (isMatching) {
                ImageLoadUtils.loadImage(ivGameRadar, GameMatchManager.getInstance().gameMatchInfoLiveData.getValue().getGameInfo().getPict());
            }
        });
        GameMatchManager.getInstance().gameMatchInfoLiveData.observe(this, gameMatchInfo -> {
            tvPlayCountDown.setText(String.format("%s s", gameMatchInfo.getCountDownTime()));
        });
    }

    /**
     * The first match wins: video chat, then license, then KTV, then game or movie, otherwise the
     * normal layout. A license KTV room therefore gets the license layout.
     */
    @LayoutRes
    public int getTitleLayoutId() {
        int layout;
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            layout = R.layout.layout_room_title_video;
        } else if (AvRoomDataManager.get().isLicenseRoom()) {
            layout = R.layout.layout_room_title_license;
        } else if (AvRoomDataManager.get().isKTVRoom()) {
            layout = R.layout.layout_room_title_ktv;
        } else if (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom()) {
            layout = R.layout.layout_room_title_game;
        } else {
            layout = R.layout.layout_room_title_normal;
        }
        return layout;
    }

    /**
     * Inflates the chosen title layout into the stub and caches its views. Optional views are
     * null-checked, but tvRoomHot, tvRoomTitle and room_more are used directly, and tvRoomTag too
     * outside license rooms, so every title layout must contain them.
     */
    public void initTitleLayout() {
        int layout = getTitleLayoutId();
        mBaseFraBinding.vsRoomTitle.getViewStub().setLayoutResource(layout);
        View vgTitle = mBaseFraBinding.vsRoomTitle.getViewStub().inflate();
        if (vgTitle == null) return;
        titleRoot = (ConstraintLayout) vgTitle;
        tvRoomNo = vgTitle.findViewById(R.id.tv_room_no);
        ivRoomAvatar = vgTitle.findViewById(R.id.iv_room_avatar);
        tvRoomTitle = vgTitle.findViewById(R.id.tv_room_title);
        vgRoomTitleFollow = vgTitle.findViewById(R.id.vg_room_title_follow);
        tvRoomTag = vgTitle.findViewById(R.id.tv_room_tag);
        tvRoomHot = vgTitle.findViewById(R.id.tv_room_hot);
        mTvOnlineNum = vgTitle.findViewById(R.id.mTvOnlineNum);
        mIvArrow = vgTitle.findViewById(R.id.mIvArrow);
        tvRoomRank = vgTitle.findViewById(R.id.tv_room_rank);
        ivRoomLock = vgTitle.findViewById(R.id.iv_room_lock);

        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setOnClickListener(this);
        }
        if (mTvOnlineNum != null) {
            mTvOnlineNum.setOnClickListener(this);
        }
        tvRoomHot.setOnClickListener(this);
        tvRoomTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                    RoomManagerActivity.start(mContext);
                }
            }
        });
        vgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                    RoomManagerActivity.start(mContext);
                }
            }
        });

        vgTitle.findViewById(R.id.room_more).setOnClickListener(this);
        mVgRoomRanking = vgTitle.findViewById(R.id.vg_room_ranking);
        // Only layouts with a ranking view set showingRanking, which setAvatarRank needs before it
        // loads any avatars.
        if (mVgRoomRanking != null) {
            showingRanking = true;
            mVgRoomRanking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContributeListClick();
                }
            });
        }
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            tvRoomTag.setOnClickListener(this);
        }
        // Owners of non-license game, movie or home-party rooms get a padded tag with an admin
        // background. The tag is moved into the follow button's parent with the follow button's
        // top, bottom and start-to-end constraints, so it sits where the follow button would be;
        // setRoomFollowTag hides that button for owners.
        if (AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isLicenseRoom() && (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isHomePartyRoom())) {
            int padding6 = ScreenUtils.dp2px(6f);
            tvRoomTag.setPadding(padding6, padding6, padding6, padding6);
            if (AvRoomDataManager.get().isHomePartyRoom()) {
                tvRoomTag.setBackgroundResource(R.drawable.shape_bg_room_personal_tag_admin);
            } else {
                tvRoomTag.setBackgroundResource(R.drawable.shape_select_room_bg_admin);
            }
            ViewUtils.removeViewThis(tvRoomTag);
            //标签按关注按钮的约束重新加入标题栏
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vgRoomTitleFollow.getLayoutParams();
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(layoutParams);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.bottomToBottom = layoutParams.bottomToBottom;
            lp.topToTop = layoutParams.topToTop;
            lp.startToEnd = layoutParams.startToEnd;
            ((ViewGroup)vgRoomTitleFollow.getParent()).addView(tvRoomTag, lp);
        }
    }

    /**
     * Needs both room objects. License rooms show the heat rank as "NO.<rank>", the room number
     * and the avatar; other rooms show only the number. FM PK and FM carousel PK rooms print the
     * bare number, and the rest prefix it with "ID: ". The lock icon follows whether a room
     * password is set, and ivRoomLock is used without a null check.
     */
    public void updateTitleLayout() {
        RoomInInfo roomInInfo = getRoomInInfo();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInInfo == null || roomInfo == null) {
            return;
        }
        if (tvRoomTitle != null) {
            tvRoomTitle.setText(roomInfo.getTitle());
            tvRoomTitle.marqueeStart();
        }
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (tvRoomRank != null) {
                tvRoomRank.setText("NO." + roomInInfo.getRoomHeatRank());
            }
            if (tvRoomNo != null) {
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    tvRoomNo.setText(roomInInfo.getRoomErbanNo());
                } else {
                    tvRoomNo.setText("ID: " + roomInInfo.getRoomErbanNo());
                }
            }
            if (ivRoomAvatar != null) {
                ImageLoadUtils.loadAvatar(getContext(), roomInfo.getAvatar(), ivRoomAvatar, false);
            }
        } else {
            if (tvRoomNo != null) {
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    tvRoomNo.setText(roomInInfo.getRoomErbanNo());
                } else {
                    tvRoomNo.setText("ID: " + roomInInfo.getRoomErbanNo());
                }
            }
        }
        setRoomFollowTag();
        updateRoomHot(roomInInfo.getRoomHeat());
        if (!StringUtils.isEmpty(roomInfo.getRoomPwd())) {
            ivRoomLock.setVisibility(View.VISIBLE);
        } else {
            ivRoomLock.setVisibility(View.GONE);
        }
        setRoomTag();
    }

    /**
     * Only managers of license rooms see the number. Everyone else gets an empty text and the
     * arrow background.
     */
    public final void updateRoomOnlineNum(long onlineNum) {
        if (mTvOnlineNum == null || mIvArrow == null || mVgRoomRanking == null) return;
        if(AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager()) {
            mTvOnlineNum.setText(String.valueOf(onlineNum));
            mIvArrow.setBackground(null);
            mVgRoomRanking.setBackgroundResource(R.drawable.shape_rect_100r_white10);
        } else {
            mTvOnlineNum.setText("");
            mIvArrow.setBackgroundResource(R.drawable.shape_consributelist_click);
            mVgRoomRanking.setBackground(null);
        }
    }

    /**
     * License and FM PK rooms show the formatted number alone; other rooms append the "people
     * online" suffix.
     */
    public void updateRoomHot(long roomHeat) {
        if (tvRoomHot == null) {
            return;
        }
        if (AvRoomDataManager.get().isLicenseRoom()) {
            tvRoomHot.setText(JavaUtil.formatHotNum(roomHeat));
        } else if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            tvRoomHot.setText(JavaUtil.formatHotNum(roomHeat));
        } else {
            tvRoomHot.setText(String.format(Locale.getDefault(), "%s人在线", JavaUtil.formatHotNum(roomHeat)));
        }
    }



    /**
     * Opens the full monster view. trigger (1 for warm-up, 2 for lottery, as the callers pass it)
     * and status (1 from automatic paths, 2 from a tap) are used only for reporting. If a view
     * with a web view already exists, it is shown and nothing is reported; the report is sent only
     * when a new view is created.
     */
    public final void showHitMonsterView(int trigger, int status) {
        if (AvRoomDataManager.get().getHitMonsterInfo() == null) return;
        if (AvRoomDataManager.get().isDriveTraffic()) {
            return;
        }
        if (hitMonsterView == null || hitMonsterView.getWebView() == null) {
            createHitMonsterView();
            hitMonsterView.show();
        } else if (hitMonsterView != null) {
            hitMonsterView.show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status",trigger);
            jsonObject.put("open_type",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UploadPointUtils.uploadClick("g_room", "room", "nian_icon", jsonObject.toString());

    }

    /**
     * Keeps an existing view that still has its web view. Otherwise it releases any old one and
     * builds a new view in place of the vsMonster stub. It reads layoutHitMonsterIconBinding
     * directly, so the mini icon must have been bound first.
     */
    public final void createHitMonsterView() {
        if (hitMonsterView != null && hitMonsterView.getWebView() != null) return;
        if (hitMonsterView != null) hitMonsterView.release();
        hitMonsterView = new HitMonsterView(requireContext());
        hitMonsterView.setFragmentManager(getChildFragmentManager());
        hitMonsterView.setMiniIcon(this.layoutHitMonsterIconBinding.clHitMonster);
        mBaseFraBinding.vsMonster.replaceView(hitMonsterView);
    }



    /**
     * Restarts the mini icon countdown toward endTime. The first text is set at once from the
     * whole seconds left (e.g. 65 400 ms gives 65 s). Each tick recomputes from the clock. When
     * opening is requested and the text equals "00:03", the full view opens; once the end has
     * passed, the countdown disposes itself.
     */
    public final void tvHitBeastCountDown(boolean isOpenHitMonsterView,long endTime) {
        if (mtvHitBeastDisposable != null && (!mtvHitBeastDisposable.isDisposed())) {
            mtvHitBeastDisposable.dispose();
        }
        int time = (int) ((endTime - System.currentTimeMillis()) / 1000);
        layoutHitMonsterIconBinding.tvHitMonsterTime.setText(TimeUtils.getTimeStrMSBySecond(time));
        //数字开始动
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next call, and mCompositeDisposable, can dispose it.
                        mtvHitBeastDisposable = d;
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(mtvHitBeastDisposable);
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        long currentTimeStamp = System.currentTimeMillis();
                        long waiteTime = endTime - currentTimeStamp;
                        if (waiteTime >= 0) {
                            // The cast applies to waiteTime before the division, so for example
                            // 3999 ms gives 3 s.
                            String stringTime = TimeUtils.getTimeStrMSBySecond((int) waiteTime / 1000);
                            layoutHitMonsterIconBinding.tvHitMonsterTime.setText(stringTime);
                            if (isOpenHitMonsterView && stringTime.equals("00:03")) {
                                showHitMonsterView(1, 1);
                            }
                        } else {
                            //倒计时结束
                            mtvHitBeastDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //未关注且不是房主时显示关注按钮
    public void setRoomFollowTag() {
        // The follow button is hidden without room data, when the room is already favoured, and
        // for the room owner.
        if (vgRoomTitleFollow == null) {
            return;
        }
        if (getRoomInInfo() == null || getRoomInInfo().isFavor() || AvRoomDataManager.get().isRoomOwner()) {
            ViewUtils.setGone(vgRoomTitleFollow);
        } else {
            ViewUtils.setVisible(vgRoomTitleFollow);
        }
    }

    /**
     * 设置房间标签
     */
    public void setRoomTag() {
        // A room without a tag shows the placeholder text meaning "none".
        if (tvRoomTag == null) {
            return;
        }
        String tab = null;
        if (getRoomInfo() != null) {
            tab = getRoomInfo().getRoomTag();
        }
        if (TextUtils.isEmpty(tab)) {
            tab = "暂无";
        }
        updateRoomTag(tvRoomTag, tab);
    }

    /**
     * Outside license rooms the text is plain, and managers get a drop-down arrow (their tap opens
     * the room-kind switch). License rooms wrap the tag in corner brackets.
     */
    public void updateRoomTag(@NonNull TextView tvRoomTag, @NonNull String tag) {
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            tvRoomTag.setText(tag);
            if (AvRoomDataManager.get().isManager()) {
                tvRoomTag.setCompoundDrawablePadding(ScreenUtils.dp2px(2f));
                tvRoomTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_change_type, 0);
            } else {
                tvRoomTag.setCompoundDrawablePadding(ScreenUtils.dp2px(0f));
                tvRoomTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            tvRoomTag.setText(String.format("「%s」", tag));
        }
    }

    /**
     * Builds the drawer list of recommended rooms: fully transparent scrim colour, 6-unit spacing,
     * loaded once now and again on each open. Each load sets an empty view only if none is set
     * yet, so whichever empty view is set first stays.
     */
    @SuppressLint("CheckResult")
    public final void initMoreRoomList() {
        mBaseFraBinding.dlRoom.setScrimColor(Color.parseColor("#00ffffff"));
        new DividerBuilder(getContext())
                .asSpace()
                .size(6, 1)
                .build()
                .addTo(mBaseFraBinding.rvMoreRoom);
        MoreRoomListAdapter adapter = new MoreRoomListAdapter(R.layout.itemview_moreroom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBaseFraBinding.rvMoreRoom.setLayoutManager(layoutManager);
        mBaseFraBinding.rvMoreRoom.setAdapter(adapter);
        adapter.bindToRecyclerView(mBaseFraBinding.rvMoreRoom);
        AvRoomModel.get()
                .getRecommendRoomList()
                .compose(bindToDestroy())
                .doFinally(() -> {
                    if (adapter.getData().size() == 0 && adapter.getEmptyView() == null) {
                        adapter.setEmptyView(EmptyView.createEmptyView(getContext(), R.drawable.content_empty, "暂无推荐，晚点再来看看吧"));
                    }
                })
                .subscribe(roomInfos -> {
                    adapter.setNewData(roomInfos);
                });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RoomInfo info = (RoomInfo) adapter1.getData().get(position);
            // isMoreRoomEnter is a hook that returns true here; subclasses can veto entering from
            // the list.
            if (isMoreRoomEnter(info)) {
                doEnterRoom(info);
            }
        });
        listener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isDrawerOpen = true;
                AvRoomModel.get()
                        .getRecommendRoomList()
                        .compose(bindToDestroy())
                        .doFinally(() -> {
                            // After a reload that has data, the list scrolls back to the top.
                            if (adapter.getData().size() == 0) {
                                if (adapter.getEmptyView() == null) {
                                    adapter.setEmptyView(new NoDataView(getActivity()));
                                }
                            } else {
                                layoutManager.scrollToPositionWithOffset(0, 0);
                            }
                        })
                        .doOnError(throwable -> L.e(throwable.toString()))
                        .subscribe(roomInfos -> adapter.setNewData(roomInfos));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing also clears isClickOpenDrawer, which openDrawer sets.
                isDrawerOpen = false;
                isClickOpenDrawer = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        mBaseFraBinding.dlRoom.addDrawerListener(listener);
    }

    public final void doEnterRoom(RoomInfo info) {
        if (info == null) return;
        doEnterRoom(info.getUid());
    }

    /**
     * Non-positive uids are ignored.
     */
    public void doEnterRoom(long uid) {
        if (uid > 0) {
            EnterRoomUtil.get().enterRoom(mContext, uid, 2, 24, -1);
        }
    }


    /**
     * The back key first closes the room drawer and consumes the event.
     */
    @Override
    public boolean onBackPressed() {
        if (mBaseFraBinding.dlRoom.isDrawerOpen(Gravity.END)) {
            mBaseFraBinding.dlRoom.closeDrawers();
            return true;
        }
        return super.onBackPressed();
    }


    /**
     * The new car banner is placed at the message list's top once the list is laid out.
     */
    public void initNewCarView() {
        mNewCarView = mView.findViewById(R.id.new_car_view);
        if (mNewCarView == null) return;
        if (getMessageView() != null) {
            getMessageView().post(() -> mNewCarView.setBannerTopMargin(getMessageView().getTop()));
        }
    }

    /**
     * Car effect listener: each completion plays the next queued old car, or hides the view when
     * the queue is empty. An error clears the animation and is treated as a completion, so the
     * queue keeps moving.
     */
    public final void initCarView() {
        mBaseFraBinding.roomCarSvg.setVisibility(View.GONE);
        mBaseFraBinding.roomCarSvg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBaseFraBinding.roomCarSvg.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimStart() {
            }

            @Override
            public void onAnimComplete() {
                if (!ListUtils.isListEmpty(mOldCarQueue)) {
                    playCarSvaEnterRoom(mOldCarQueue.poll());
                } else {
                    mBaseFraBinding.roomCarSvg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimError(Exception e) {
                mBaseFraBinding.roomCarSvg.clearAnimation();
                onAnimComplete();
            }
        });
    }

    @Override
    public void onSetListener() {
        //麦位的点击事件
        if (getMicroView() != null) {
            getMicroView().setOnMicroItemClickListener(this);
        }
        //消息栏的点击事件
        if (getMessageView() != null) {
            getMessageView().setOnClick(this);
        }

        // 底部面板点击事件
        gameRoomBottomViewWrapper = new GameRoomBottomViewWrapper();
        // Bottom-bar callbacks go to the inner wrapper; releaseView sets the listener back to
        // null.
        mBaseFraBinding.bottomView.setBottomViewListener(gameRoomBottomViewWrapper);

        //输入框区域
        mBaseFraBinding.inputLayout.setOnTouchListener((v, event) -> {
            // Touching the input overlay hides the input, the keyboard and the rocket/mic options,
            // and returns false so the touch is not consumed.
            mBaseFraBinding.inputEdit.clearFocus();
            mBaseFraBinding.inputLayout.setVisibility(View.GONE);
            hideKeyBoard();
            releaseInputOther();
            return false;
        });
        softKeyboardListener();
        mBaseFraBinding.ivSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image sending can be banned by the room. Otherwise the first picked image's path
                // is sent, and a missing or empty path shows a failure toast instead.
                if (AvRoomDataManager.get().isBanSendImage()) {
                    toast("管理员已禁止此房间发送图片！");
                } else {
                    hideKeyBoard();
                    PictureUtil.INSTANCE.selectImage(BaseRoomFragment.this, new PictureUtil.ImageCallback() {
                        @Override
                        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
                            if (ListUtils.isListEmpty(result) || result.get(0) == null || TextUtils.isEmpty(result.get(0).getAllPath())) {
                                SingleToastUtil.showToast("图片获取失败,请选择其他图片");
                                return;
                            }
                            getMvpPresenter().sendImageMessage(new File(result.get(0).getAllPath()));
                        }
                    });
                }
            }
        });
        // Reward dialogs use the child fragment manager; RewardDialogManager.clear runs in
        // onDestroyView.
        RewardDialogManager.get().setFragmentManager(getChildFragmentManager());
    }

    /**
     * A single click handler for views that route clicks here, either via the binding's setClick
     * or via explicit setOnClickListener(this) calls.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                showShareRoomDialog();
                break;
            case R.id.room_more:
                openDrawer();
                break;
            // tv_mic and tv_rocket are exclusive: selecting one deselects the other. Either mode
            // needs VIP level 5. Other users have the keyboard hidden and get a tip dialog that
            // opens the VIP page at level 5. A fast double tap is ignored.
            case R.id.tv_mic:
                if (ViewUtils.isFastDoubleClick()) return;
                mBaseFraBinding.tvRocket.setSelected(false);
                if (mBaseFraBinding.tvMic.isSelected()) {
                    mBaseFraBinding.tvMic.setSelected(false);
                    mBaseFraBinding.tvInputTip.setText("普通消息");
                } else if (UserModel.get().isVip5()) {
                    mBaseFraBinding.tvMic.setSelected(true);
                    mBaseFraBinding.tvInputTip.setText("气泡消息");
                    mBaseFraBinding.inputEdit.setHint("发送气泡消息...");
                } else {
                    hideKeyBoard();
                    new RoomInputTipDialog(false, () -> {
                        CommonWebViewActivity.start(mContext, UriProvider.getVip(),
                                new Pair[]{Pair.create("level", String.valueOf(5))});
                        return null;
                    }).showAllowingStateLoss(getChildFragmentManager());
                }
                break;
            case R.id.tv_rocket:
                if (ViewUtils.isFastDoubleClick()) return;
                mBaseFraBinding.tvMic.setSelected(false);
                if (mBaseFraBinding.tvRocket.isSelected()) {
                    mBaseFraBinding.tvRocket.setSelected(false);
                    mBaseFraBinding.tvInputTip.setText("普通消息");
                    mBaseFraBinding.inputEdit.setHint("发送消息...");
                } else if (UserModel.get().isVip5()) {
                    mBaseFraBinding.tvRocket.setSelected(true);
                    // The hint shows the remaining rocket barrage count held by UserModel.
                    mBaseFraBinding.tvInputTip.setText("火箭弹幕(剩余次数："
                            + UserModel.get().getV5RocketNum() + ")");
                    mBaseFraBinding.inputEdit.setHint("火箭弹幕发射准备...");
                } else {
                    hideKeyBoard();
                    new RoomInputTipDialog(true, () -> {
                        CommonWebViewActivity.start(mContext, UriProvider.getVip(),
                                new Pair[]{Pair.create("level", String.valueOf(5))});
                        return null;
                    }).showAllowingStateLoss(getChildFragmentManager());
                }
                break;
            case R.id.tv_room_title:
            case R.id.ll_id:
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                RoomManagerActivity.start(mContext);
                break;
            case R.id.layout_input_plate:
                if (mBaseFraBinding.roomFanView.getVisibility() == View.VISIBLE) {
                    ViewUtils.setGone(mBaseFraBinding.roomFanView);
                } else {
                    showPlateView();
                }
                break;
            case R.id.ll_change_room:
            case R.id.tv_room_tag:
                // Only managers can open the room-kind switch.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "individual_room", "check_room_play");
                AVRoomActivity avRoomActivity = (AVRoomActivity) getActivity();
                if (avRoomActivity != null) {
                    avRoomActivity.showChangeRoomDialog();
                }
                break;
            case R.id.iv_hide:
                // Both exit paths cast to AVRoomActivity, so this fragment must be hosted there.
                AVRoomActivity activity = (AVRoomActivity) mContext;
                activity.finish();
                break;
            case R.id.input_send:
                onClickInputSend();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_exit:
                clickExit();
                break;
            case R.id.tv_room_hot:
            case R.id.tv_online_num2:
            case R.id.tv_online_num:
            case R.id.mTvOnlineNum:
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    return;
                }
                if (AvRoomDataManager.get().isMovieRoom()) {
                    DialogFragmentKt.showAllowingStateLoss(new OnlineUserDialogFragment(), getChildFragmentManager(), "OnlineUserDialogFragment");
                } else {
                    UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                    RoomManagerActivity.start(mContext);
                }
                break;
            // Rule button: auction rooms report the notice tap, and the popup is placed under the
            // button with an 8 dp gap.
            case R.id.vg_rule:
                if (getActivity() == null) return;
                if (AvRoomDataManager.get().isAuctionRoom()) {
                    UploadPointUtils.uploadClick("g_room", "auction_room", "notice");
                }

                onRoomGameDes(v.getLeft(), v.getBottom() - ImmersionBar.getActionBarHeight(this) + v.getHeight() + ScreenUtils.dp2px(8), 0);
                break;
            case R.id.cl_call_together:
                callTogether();
                break;
            case R.id.fl_song:
                RoomSongOrderActivity.start(mContext, "song_ordering_button", null, mSongPosition);
                break;
            // The check-in tap uses the first punch entry. In state 2 it claims: on success the
            // state becomes 3, the entry's punch status becomes 2, the timer reads "claimed" and
            // is disabled, and the award dialog opens; errors show a network tip. State 3 opens
            // the punch page. State 1, while counting, does nothing.
            case R.id.fl_checkin_view:
                if (!ListUtils.isListEmpty(AvRoomDataManager.get().mRoomPunchDetailsVoList)) {
                    RoomInInfo.RoomPunchDetailsVo roomPunchDetailsVo = AvRoomDataManager.get().mRoomPunchDetailsVoList.get(0);
                    String punchDetailId = roomPunchDetailsVo.getPunchDetailId();
                    String punchId = roomPunchDetailsVo.getPunchId();
                    int seqNo = roomPunchDetailsVo.getSeqNo();
                    String remark = roomPunchDetailsVo.getRemark();
                    if (AvRoomDataManager.get().mCheckInState == 2) { // 签到
                        Disposable disposable = new RoomCheckInVm().checkIn(punchDetailId, punchId, seqNo)
                                .compose(bindToDestroy())
                                .subscribe(new BiConsumer<List<RoomCheckInAward>, Throwable>() {
                                    @Override
                                    public void accept(List<RoomCheckInAward> roomCheckInAwards, Throwable throwable) throws Exception {
                                        if (throwable != null) { // 出现错误
                                            ErrorTipUtils.showNetErrorTip(throwable);
                                        } else {
                                            AvRoomDataManager.get().mCheckInState = 3;
                                            AvRoomDataManager.get().mRoomPunchDetailsVoList.get(0).setPunchStatus(2);
                                            mBaseFraBinding.tvCheckinTimer.setText("已领取");
                                            mBaseFraBinding.tvCheckinTimer.setEnabled(false);
                                            RoomCheckInDialog roomCheckInDialog = new RoomCheckInDialog(getActivity(), roomCheckInAwards, punchId, remark);
                                            roomCheckInDialog.openDialog();
                                        }
                                    }
                                });
                        mCompositeDisposable.add(disposable);
                    } else if (AvRoomDataManager.get().mCheckInState == 3) { // 跳转页面
                        // URL = punch base + "?" + remark + "&punchId=" + id; the remark is
                        // inserted as it is.
                        String url = UriProvider.getRoomPunch() + "?" + remark + "&punchId=" + punchId;
                        CommonWebViewActivity.start(getActivity(), url);
                    }
                }
                break;
            // Both follow buttons star the room, then updateFollowRoomUI(true) shows the success
            // toast.
            case R.id.iv_room_follow: //  关注房间
            case R.id.vg_room_title_follow: //  关注房间
                AvRoomModel.get()
                        .starRoom(AvRoomDataManager.get().getRoomUid())
                        .compose(bindToDestroy())
                        .subscribe(o -> {
                            updateFollowRoomUI(true);
                        });
                break;
            // A monster icon tap (500 ms debounce) opens the view with status 2 for warm-up or
            // hitting states; other states do nothing.
            case R.id.cl_hit_monster:
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "room", "year");
                HitMonsterState state = getHitMonsterState(AvRoomDataManager.get().getHitMonsterInfo());
                if (state == HitMonsterState.WARMING) {
                    // 预热状态
                    showHitMonsterView(1, 2);
                } else if (state == HitMonsterState.HITTING) {
                    // 进行中状态
                    showHitMonsterView(2, 2);
                }
                break;
            default:
        }
    }

    public void callTogether() {
        if (getActivity() != null) {
            if (getActivity() != null) {
                ConveneDialog.show(BaseRoomFragment.this.getActivity());
            }
        }
    }

    public void clickExit() {
        AVRoomActivity avRoomActivity = (AVRoomActivity) mContext;
        avRoomActivity.exitAvRoom();
    }

    /**
     * 500 ms debounce; only input type 1 sends.
     */
    public void onClickInputSend() {
        if (ViewUtils.isFastDoubleClick(500)) {
            return;
        }
        if (inPutLayoutType == 1) {
            sendMsg();
        }
    }

    public void openDrawer() {
        isClickOpenDrawer = true;
        mBaseFraBinding.dlRoom.openDrawer(Gravity.END);
    }

    /**
     * 打开金宝箱
     */
    public void openBox() {
        // Shows loading; on success it dismisses the loading and opens the gold box dialog with
        // the key price and count. When the box closes, a BoxBall of type 1 is posted on RxBus.
        showLoading();
        BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer())
                .doOnSuccess(keyInfo -> {
                    dismissDialog();
                    if(keyInfo != null) {
                        Dialog dialog = new GoldBoxActivity(mContext, 1, keyInfo.getKeyPrice(), keyInfo.getKeyNum());
                        dialog.setOnDismissListener(dialogInterface -> {
                            BoxBall boxBall = new BoxBall();
                            boxBall.setType(1);
                            RxBus.get().post(boxBall);
                        });
                        dialog.show();
                    }
                })
                .subscribe();
    }

    /**
     * 把消息发送
     */
    public void sendMsg() {
        this.sendMsg(null);
    }

    /**
     * 把消息发送
     */
    public void sendMsg(@Nullable String msgContent) {
        // Checks in this order: IM login, screen permission, current room, closed screen. The text
        // comes from the argument, or from the input box when the argument is null. After the
        // presenter's isCanSend passes, one of three paths runs, chosen by whether the input box
        // is visible with rocket or mic selected. Quick replies sent while the input is hidden
        // therefore always go as plain text.
        if(!AuthModel.get().isImLogin()) {
            SingleToastUtil.showToast("网络异常，请重试！");
            return;
        }

        if(!AvRoomDataManager.get().canSendScreen()) {
            SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
            return;
        }

        //房间为空则发送的信息不处理
        if(AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        //房间已被房主关闭公屏
        if(AvRoomDataManager.get().isCloseScreen()) {
            toast("房间公屏已关闭");
            return;
        }

        //获取发送输入框的字符
        String content = msgContent == null ? mBaseFraBinding.inputEdit.getText().toString() : msgContent;
        if(getMvpPresenter() != null) {
            getMvpPresenter().isCanSend(content)
                    .compose(bindToDestroy())
                    .subscribe((msg, throwable) -> {
                        if(throwable == null) {
                            // Users whose wallet reports first-charge status may not repeat the
                            // last sent text.
                            if(isFirstTime() && content.equals(AvRoomDataManager.get().sendRoomMsgText)) {
                                toast("不能发送相同内容");
                                return;
                            }
                            if(mBaseFraBinding != null
                                    && mBaseFraBinding.inputLayout.getVisibility() == View.VISIBLE
                                    && mBaseFraBinding.tvRocket.isSelected()) {
                                if(getMvpPresenter() != null) {
                                    // Rocket path: the send button's text and clickability are
                                    // restored whatever the result. On success, while rocket mode
                                    // is still selected, the input is cleared, the remaining count
                                    // from the server is stored and shown, and the same text is
                                    // also sent as a normal message.
                                    getMvpPresenter().sendV5RocketMessage(content)
                                            .compose(bindToDestroy())
                                            .subscribe((remainTimes, rocketThrowable) -> {
                                                mBaseFraBinding.inputSend.setText("发送");
                                                mBaseFraBinding.inputSend.setClickable(true);
                                                if(rocketThrowable != null) {
                                                    ErrorTipUtils.showNetErrorTip(rocketThrowable);
                                                } else if(remainTimes != null) {
                                                    if(mBaseFraBinding.tvRocket.isSelected()) {
                                                        onSendMsgSuccess();
                                                        UserModel.get().setV5RocketNum(JavaUtil.str2int(remainTimes));
                                                        mBaseFraBinding.tvInputTip.setText("火箭弹幕(剩余次数：" + UserModel.get().getV5RocketNum() + ")");

                                                        getMvpPresenter().sendTextMsg(content, mAitAccount != 0 && content.startsWith("@"), mAitAccount, mAitAccountNick, false);
                                                    }
                                                }
                                            });
                                }
                                return;
                            }
                            boolean v5MicMsg = mBaseFraBinding != null
                                    && mBaseFraBinding.inputLayout.getVisibility() == View.VISIBLE
                                    && mBaseFraBinding.tvMic.isSelected();
                            // Mic-bubble path: risk errors show the risk dialog and other errors a
                            // toast with the message; success clears the input and shows the
                            // bubble through addV5MicMessage.
                            if(v5MicMsg) {
                                getMvpPresenter().sendV5MicMsg(content, mAitAccount != 0 && content.startsWith("@"), mAitAccount, mAitAccountNick)
                                        .compose(bindToDestroy())
                                        .subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                                            @Override
                                            public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                                                if(throwable != null) {
                                                    if(throwable instanceof RiskException) {
                                                        showRiskTip(((RiskException) throwable).getLevel());
                                                    } else {    // 统一提示
                                                        if(throwable instanceof AntiSpamHitException) {
                                                            L.e("sendTextMsg", throwable.getMessage());
                                                        } else {
                                                            L.i("发送房间信息失败:" + throwable.getMessage());
                                                        }
                                                        SingleToastUtil.showToast("发送房间信息失败:" + throwable.getMessage());
                                                    }
                                                } else {
                                                    onSendMsgSuccess();
                                                    addV5MicMessage(chatRoomMessage);
                                                }
                                            }
                                        });
                                return;
                            }

                            // Plain path: the @ flag is set only when an @ target exists and the
                            // text starts with "@".
                            getMvpPresenter().sendTextMsg(content, mAitAccount != 0 && content.startsWith("@"),
                                    mAitAccount, mAitAccountNick, false);
                            mBaseFraBinding.inputSend.setText("发送");
                            mBaseFraBinding.inputSend.setClickable(true);
                        }
                    });
        }
    }

    /**
     * True when the cached wallet reports first-charge status; false when no wallet is cached.
     */
    private boolean isFirstTime() {
        return PayModel.get().getCurrentWalletInfo() != null && PayModel.get().getCurrentWalletInfo().isFirstCharge();
    }

    /**
     * 播放器的显示
     */
    public void updateView() {
        // Re-applies the bound room and mic views, then the song button, which also stays hidden
        // while the song guide is showing.
        perfromUpdateView(true);

        if(AvRoomDataManager.get().isShowSong()
                && !AvRoomDataManager.get().isStartLiveVideo()
                && !isGuideShow) {
            mFlSong.setVisibility(View.VISIBLE);
        } else {
            mFlSong.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the current room and the effect switch into the layout and refreshes the title. It
     * then optionally redraws all mic seats, picks the bottom bar for the user's role, sets the
     * bar's lifecycle owner and places the network indicator.
     */
    public void perfromUpdateView(boolean isUpdateMicroView) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo != null) {
            mBaseFraBinding.setRoomInfo(roomInfo);
            mBaseFraBinding.setHasAnimationEffect(AvRoomDataManager.get().mIsNeedGiftEffect);

            updateTitleLayout();
        }
        if(isUpdateMicroView && getMicroView() != null) {
            getMicroView().updateView();

            getMicroView().getAdapter().notifyDataSetChanged();
        }

        showBottomViewForDifRole();

        mBaseFraBinding.bottomView.setLifecycleOwner(this);

        updateNetworkDisplayView();
    }

    /**
     * The music player shows only for users on mic outside movie, game, blind-date, live-video,
     * auction and KTV rooms. The bottom bar switches between the on-mic and off-mic layouts.
     * Nothing happens without room info.
     */
    public void showBottomViewForDifRole() {
        boolean onMic = AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
        if(AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        // 上麦并且不在电影房、游戏房、直播等特殊房间
        boolean showMusicPlayer = onMic
                && !AvRoomDataManager.get().isMovieRoom()
                && !AvRoomDataManager.get().isGameRoom()
                && !AvRoomDataManager.get().isOpenBlind()
                && !AvRoomDataManager.get().isStartLiveVideo()
                && !AvRoomDataManager.get().isAuctionRoom()    //竞拍房无音乐
                && !AvRoomDataManager.get().isKTVRoom();       // ktv 有自己的播放器
        if(showMusicPlayer) {
            mBaseFraBinding.musicPlayerIcon.setVisibility(View.VISIBLE);
            mBaseFraBinding.musicPlayerView.setVisibility(View.VISIBLE);

            mBaseFraBinding.musicPlayerIcon.setMusicBoxClickLister(() -> mBaseFraBinding.musicPlayerView.showMusicBox());
            mBaseFraBinding.musicPlayerView.setOutsideClickLister(() -> mBaseFraBinding.musicPlayerIcon.showFlagInAnim());
        } else {
            mBaseFraBinding.musicPlayerIcon.setVisibility(View.GONE);
            mBaseFraBinding.musicPlayerView.setVisibility(View.GONE);
        }

        if(onMic) {
            mBaseFraBinding.bottomView.showHomePartyUpMicBottom();
        } else {
            mBaseFraBinding.bottomView.showHomePartyDownMicBottom();
        }
    }

    /**
     * With gift values on, requests values for the current mic users and redraws the seats on
     * success; failures retry as counted by mGiftValueCount. With values off, the seats are
     * redrawn at once.
     */
    public void updateGiftValue() {
        if(AvRoomDataManager.get().isShowGiftValue()) {
            GiftValueMrg.get().updateRoomGiftValue(false,
                    AvRoomDataManager.get().getMicUidList(), new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            mGiftValueCount = 0;
                            if(getMicroView() != null) {
                                getMicroView().getAdapter().notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFail(int code, String error) {
                            mGiftValueCount++;

                            if(mGiftValueCount <= 2) {
                                updateGiftValue();
                            }
                        }
                    });
        } else {
            if(getMicroView() != null) {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        }
    }

    /*更新麦克风按钮*/
    public void updateMicBtn() {
        // With a room, the mic button is enabled and its open state is the inverse of isMute.
        // Without a room it is disabled and shown closed.
        if(AvRoomDataManager.get().mCurrentRoomInfo != null) {
            mBaseFraBinding.bottomView.setRemoteMuteOpen(!AudioEngineManager.get().isRemoteMute());
            boolean isMute = AudioEngineManager.get().isMute;
            if(isMute) {
                mBaseFraBinding.bottomView.setMicBtnEnable(true);
                mBaseFraBinding.bottomView.setMicBtnOpen(false);
            } else {
                mBaseFraBinding.bottomView.setMicBtnEnable(true);
                mBaseFraBinding.bottomView.setMicBtnOpen(true);
            }
        } else {
            mBaseFraBinding.bottomView.setMicBtnEnable(false);
            mBaseFraBinding.bottomView.setMicBtnOpen(false);
        }
    }

    /**
     * The widget is hidden first and shown only when both the room data and the manager's cached
     * list have punch entries. Status 1 starts a countdown of the configured seconds minus the
     * time already spent in the room, e.g. 300 s configured and 120 s elapsed gives 180 s. Status
     * 3 is claimable (state 2), and status 2 is already claimed (state 3). Other statuses leave
     * the widget visible with no state change.
     */
    public void updateRoomCheckIn() {
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
        RoomInInfo roomInInfo = getRoomInInfo();
        if(roomInInfo != null
                && !ListUtils.isListEmpty(roomInInfo.getRoomPunchDetailsVoList())
                && !ListUtils.isListEmpty(AvRoomDataManager.get().mRoomPunchDetailsVoList)) {
            RoomInInfo.RoomPunchDetailsVo roomPunchDetailsVo = AvRoomDataManager.get()
                    .mRoomPunchDetailsVoList.get(0);
            // 已经待的时长
            int pastSecond = 0;
            if(AvRoomDataManager.get().mEnterRoomTime > 0) {
                pastSecond = (int) ((System.currentTimeMillis() - AvRoomDataManager.get().mEnterRoomTime) / 1000);
            }
            mBaseFraBinding.flCheckinView.setVisibility(View.VISIBLE);
            switch(roomPunchDetailsVo.getPunchStatus()) {
                case 1:
                    AvRoomDataManager.get().mCheckInState = 1;
                    createAndStartTimer(roomPunchDetailsVo.getRoomCountDown() - pastSecond);
                    break;
                case 3:
                    AvRoomDataManager.get().mCheckInState = 2;
                    mBaseFraBinding.tvCheckinTimer.setText("领取");
                    mBaseFraBinding.tvCheckinTimer.setEnabled(true);
                    break;
                case 2:
                    AvRoomDataManager.get().mCheckInState = 3;
                    mBaseFraBinding.tvCheckinTimer.setText("已领取");
                    mBaseFraBinding.tvCheckinTimer.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * CountDownTimer treats a non-positive duration as already finished, so a user who has been in
     * the room longer than the countdown goes straight to onFinish. Ticks show whole seconds, e.g.
     * 179 600 ms shows "179s".
     */
    public final void createAndStartTimer(int duration) {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(duration * 1000, 1000L) {
            @Override
            public void onTick(long l) {
                // Ticks after detachment are ignored; onFinish has no such check.
                if(isDetached()) {
                    return;
                }
                AvRoomDataManager.get().mCheckInState = 1;
                mBaseFraBinding.tvCheckinTimer.setText(String.format(Locale.CHINESE, "%ds", l / 1000));
                mBaseFraBinding.tvCheckinTimer.setSelected(true);
                mBaseFraBinding.tvCheckinTimer.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // On finish the entry becomes claimable locally (state 2, punch status 3) and the
                // server is told the countdown is done; that response is not read.
                AvRoomDataManager.get().mCheckInState = 2;
                RoomInInfo.RoomPunchDetailsVo roomPunchDetailsVo = AvRoomDataManager.get()
                        .mRoomPunchDetailsVoList.get(0);

                RoomCheckInVm roomCheckInVm = new RoomCheckInVm();
                roomCheckInVm.countdownDone(roomPunchDetailsVo.getPunchDetailId())
                        .compose(bindToDestroy()).subscribe();

                roomPunchDetailsVo.setPunchStatus(3);
                mBaseFraBinding.tvCheckinTimer.setText("领取");
                mBaseFraBinding.tvCheckinTimer.setSelected(false);
                mBaseFraBinding.tvCheckinTimer.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 进房后处理红包弹窗、在线人数与排行头像
     */
    public final void userRoomIn(boolean isOwner) {
        // Called with true from roomEventEnterRoom and with false on reconnect. Only the first
        // case does the following: removes type-7 packets from RoomInInfo's red packet list in
        // place, shows the remaining packets and any packet from the arguments, and reports the
        // room heat as the online count. Both cases reload the rank avatars.
        RoomInInfo roomInInfo = getRoomInInfo();
        if(roomInInfo != null) {

            if(isOwner && !ListUtils.isListEmpty(roomInInfo.getRedPacketList())) {
                Iterator<RedPacketInfoV3> it = roomInInfo.getRedPacketList().iterator();
                while(it.hasNext()) {
                    RedPacketInfoV3 value = it.next();
                    if(value.getType() == 7) {
                        it.remove();
                    }
                }

                if(!ListUtils.isListEmpty(roomInInfo.getRedPacketList())) {
                    RedPacketDialog.start(getActivity(), roomInInfo.getRedPacketList());
                }
                if(mRedPacketDetail != null) {
                    AllRedPacketDialog.start(getActivity(), mRedPacketDetail);
                }
            } else if(isOwner && mRedPacketDetail != null) {
                AllRedPacketDialog.start(getActivity(), mRedPacketDetail);
            }

            if(isOwner) {
                //设置在线人数
                IMNetEaseManager.get()
                        .sendRoomOnlineNum(roomInInfo.getRoomHeat())
                        .compose(bindToDestroy())
                        .subscribe();
            }

            setAvatarRank(AvRoomDataManager.get().rankAvatar);
        }
    }

    /**
     * Loads up to three avatars into iv_avatar1..3, and does nothing unless a ranking view has set
     * showingRanking. requireActivity throws if the fragment is detached.
     */
    public void setAvatarRank(List<String> strings) {
        if(!showingRanking) return;
        if(!ListUtils.isListEmpty(strings)) {
            ImageLoadUtils.loadImageNoAnim(requireActivity(), strings.get(0),
                    (ImageView) mBaseFraBinding.getRoot().findViewById(com.bravatro.hanhan.R.id.iv_avatar1));
            if(strings.size() > 1) {
                ImageLoadUtils.loadImageNoAnim(requireActivity(), strings.get(1),
                        (ImageView) mBaseFraBinding.getRoot().findViewById(com.bravatro.hanhan.R.id.iv_avatar2));
            }
            if(strings.size() > 2) {
                ImageLoadUtils.loadImageNoAnim(requireActivity(), strings.get(2),
                        (ImageView) mBaseFraBinding.getRoot().findViewById(com.bravatro.hanhan.R.id.iv_avatar3));
            }
        }
    }

    /**
     * 提醒用户没有收藏房间
     */
    public void addCollectionRoom() {
        // 是否关注
        boolean attentionRoom = AvRoomDataManager.get().isAttentionRoom;
        // 是否是自己的房间
        boolean roomOwner = AvRoomDataManager.get().isRoomOwner();
        // 是否是视频房间
        boolean videoChatRoom = AvRoomDataManager.get().isVideoChatRoom();
        // 是否是牌照房间
        boolean licenseRoom = AvRoomDataManager.get().isLicenseRoom();
        // The collection timer starts only in license rooms that the user neither follows nor owns
        // and that are not video chat rooms.
        if(!attentionRoom && !roomOwner && !videoChatRoom && licenseRoom) {
            AvRoomModel.get().timerCollectionDialog();
        }
    }

    /**
     * 是否可以显示收藏提示：页面在前台、礼物面板未显示、没有礼物动画、抽屉和键盘都已关闭
     *
     * @return
     */
    public boolean isShowCollection() {
        // 不是在前台 或者 礼物面板在显示的时候
        if(getActivity() == null || !((AVRoomActivity) getActivity()).isFocus()) {
            return false;
        }
        // Only a gift panel that is still referenced and resumed blocks the prompt.
        if(giftDialog != null && giftDialog.get() != null && giftDialog.get().isResume()) {
            return false;
        }
        // Besides focus and a resumed gift panel, a missing gift effect view blocks the prompt
        // just like a running animation; the host cast above assumes AVRoomActivity.
        if(mBaseFraBinding.giftView.getGiftEffectView() == null
                || mBaseFraBinding.giftView.getGiftEffectView().isAnim()) {
            return false;
        }
        return !isDrawerOpen && !isShowKeyBoard;
    }

    /**
     * Adds a closed-screen tip when the screen is closed. Then, except in order rooms, it loads
     * the message history on an IO thread and keeps only displayable messages.
     */
    public final void addTipMsg() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().isCloseScreen()) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("房间公屏已关闭");
            chatRoomMessage.setContent("房间公屏已关闭");
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        AvRoomModel.get().pullMessageHistory("" + AvRoomDataManager.get().getRoomId())
                .subscribeOn(Schedulers.io())
                .map(new Function<List<ChatRoomMessage>, List<ChatRoomMessage>>() {
                    @Override
                    public List<ChatRoomMessage> apply(List<ChatRoomMessage> chatRoomMessages) throws Exception {
                        int size = chatRoomMessages.size();
                        List<ChatRoomMessage> msgList = new ArrayList<>();
                        //关闭公屏的时间，低于这个时间，不上屏
                        long time = AvRoomDataManager.get().mCurrentRoomInfo == null ? 0 : AvRoomDataManager.get().mCurrentRoomInfo.getCloseScreenTime();
                        // Walks from the last element to the first, so msgList holds the kept
                        // messages in reverse of the returned order. Messages older than the
                        // room's close-screen time are dropped.
                        for (int i = size - 1; i >= 0; --i) {
                            ChatRoomMessage chatRoomMessage = chatRoomMessages.get(i);
                            if (chatRoomMessage == null) continue;
                            if (chatRoomMessage.getTime() < time) continue;
                            if (chatRoomMessage.getMsgType() == MsgTypeEnum.text || chatRoomMessage.getMsgType() == MsgTypeEnum.image) {
                                msgList.add(chatRoomMessage);
                            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                                // Custom messages are kept when first is 2 and second is 27, when
                                // first is 91 and the emoticon receive type is not 1 (these
                                // attachments are cast to EmoticonAttachment), and for any first
                                // of 18. Member-in notifications are kept only when they have a
                                // sender extension.
                                MsgAttachment attachment = chatRoomMessage.getAttachment();
                                if (attachment != null && attachment instanceof CustomAttachment) {
                                    CustomAttachment customAttachment = (CustomAttachment) attachment;
                                    int first = customAttachment.getFirst();
                                    int second = customAttachment.getSecond();
                                    if (first == 2 && second == 27) {
                                        msgList.add(chatRoomMessage);
                                    }
                                    else if (first == 91) {
                                        EmoticonAttachment emoticonAttachment = (EmoticonAttachment) customAttachment;
                                        if (emoticonAttachment.receiveInfo.type != 1) {
                                            msgList.add(chatRoomMessage);
                                        }
                                    }
                                    else if (first == 18) {
                                        msgList.add(chatRoomMessage);
                                    }
                                }
                            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) {
                                NotificationAttachment attachment = (NotificationAttachment) chatRoomMessage.getAttachment();
                                if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                                        msgList.add(chatRoomMessage);
                                    }
                                }
                            }
                        }
                        return msgList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(chatRoomMessages -> getMessageView().addHistoryMsg(chatRoomMessages));
    }

    //显示小等级弹窗
    public void showSmallLevel(LevelInfo levelInfo) {
        // Opens the small level-up dialog; the level type chooses its style.
        LevelUpDialog.start(getActivity(), levelInfo.getLevelName(), levelInfo.getType(), levelInfo.getLevelUrl());
    }

    //显示大等级弹窗，结束后通知动画队列
    public void showBigLevel(LevelUpAttachment levelUpAttachment) {
        // The helper is created once and bound to the layout. Success and failure both release the
        // queue, so the next animation can run.
        if (roomLevelUpViewHelper == null) {
            roomLevelUpViewHelper = new RoomLevelUpViewHelper(mBaseFraBinding);
        }

        roomLevelUpViewHelper.showLevelUpgradeDialog(levelUpAttachment, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                animationQueueFinish();
            }

            @Override
            public void onFail(int code, String error) {
                animationQueueFinish();
            }
        });
    }

    /**
     * 播放座驾
     */
    public final void playCarSvaEnterRoom(CarEnterInfo enter) {
        // Plays one car entrance. It is skipped when effects are off, in fluency mode, when a car
        // is already animating, or when the entry has neither SVGA nor mp4. The "banner" slot is
        // filled with the 1×1 bitmap.
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        if (mBaseFraBinding.roomCarSvg.isAnimating()) {
            return;
        }
        if (TextUtils.isEmpty(enter.getEffect())
                && TextUtils.isEmpty(enter.getMp4Effect())) { // 没有座驾，不播放座驾SVGA
            return;
        }
        mBaseFraBinding.roomCarSvg.setVisibility(View.VISIBLE);
        mBaseFraBinding.roomCarSvg.newBuilder()
                .putImg("banner", () -> carBannerAlphaBitmap)
                .showAnim(enter.getMp4Effect(), enter.getEffect());
    }

    /**
     * Level (type 1), charm level (type 2) and medal (type 3) events each queue a small level item
     * with that type, name and image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLevelUpActivity(LevelUpEvent event) {
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(1);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        mQueueUtils.addSmallLevel(levelInfo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent event) {
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(2);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        mQueueUtils.addSmallLevel(levelInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMedalActivity(MedalEvent event) {
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(3);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        mQueueUtils.addSmallLevel(levelInfo);
    }


    public void hideAttention() {
        setRoomFollowTag();
    }
    public void setHasAnimationEffect(){
        if(mBaseFraBinding!=null){
            mBaseFraBinding.setHasAnimationEffect(AvRoomDataManager.get().mIsNeedGiftEffect);
        }
    }

    /**
     * Re-applies all five entrance flags, then refreshes the box layout; mExpandableLayout must
     * already have been set by initExpandableLayout.
     */
    public void refreshExpandableLayout() {
        showAndHideXingShi();

        showAndHideBox();

        showAndHideStake();

        showAndHideTree();

        showAndHideMagicBall();

        mExpandableLayout.refreshLayout();
    }


    /**
     * The list is not read; the call only refreshes the entrances.
     */
    public void onShowActivity(List<ActionDialogInfo> actionDialogInfos) {
        refreshExpandableLayout();
    }

    public final void cancelAllCountDown() {
        cancelMarqueeCountDown();
        cancelRocketCountDown();
    }

    /**
     * Unregisters from EventBus first so no event reaches views being torn down. Then it releases
     * the views, timers, gift panel, drawer listener, observers, helper views, bitmap, callbacks
     * and queues, and calls super last.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mQueueUtils.setOnShowAnimationCallback(null);
        releaseView();//单独释放view
        cancelAllCountDown();
        // The gift panel loses its listener before it is dismissed, so a late send callback cannot
        // reach this fragment.
        if (giftDialog != null && giftDialog.get() != null) {
            giftDialog.get().setGiftDialogV2BtnClickListener(null);
            giftDialog.get().dismiss();
            giftDialog.clear();
            giftDialog = null;
        }
        if (listener != null) {
            mBaseFraBinding.dlRoom.removeDrawerListener(listener);
        }
        AvRoomDataManager.get().showCollectionDialog.removeObservers(this);
        mBaseFraBinding.dlRoom.removeAllViews();
        if (androidBug5497Workaround != null) {
            androidBug5497Workaround.release();
            androidBug5497Workaround = null;
        }
        if (mBaseFraBinding != null) {
            mBaseFraBinding.giftView.release();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (hitMonsterView != null) {
            hitMonsterView.release();
        }
        // recycle is skipped for a bitmap that is already recycled.
        if (carBannerAlphaBitmap != null && !carBannerAlphaBitmap.isRecycled()) {
            carBannerAlphaBitmap.recycle();
            carBannerAlphaBitmap = null;
        }
        if (mChatRoomInfoOnlineCountInvocationFuture != null) {
            mChatRoomInfoOnlineCountInvocationFuture.setCallback(null);
        }
        if (mFanWebVewDialog != null && mFanWebVewDialog.isShowing()) {
            mFanWebVewDialog.dismiss();
            mFanWebVewDialog = null;
        }
        // Ends any gift combo in the shared manager; the car queue is then emptied and set to
        // null.
        onGiftComboEnd();
        if (mOldCarQueue != null) {
            mOldCarQueue.clear();
            mOldCarQueue = null;
        }
        RewardDialogManager.get().clear();

        if (giftDialog != null && giftDialog.get() != null) {
            giftDialog.get().setGiftPanelOnActionListener(null);
        }

        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
        GiftValueMrg.get().clearObsever();
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }



    /**
     * Each time the fragment resumes in a room that shows rockets, the rocket widgets are
     * refreshed without a bubble. The music player re-reads the volume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isShowRocketView()){
            if (getRoomInInfo() != null) {
                updateRocketInfo(false);
            }
        }
        mBaseFraBinding.musicPlayerView.updateVoiceValue();
    }

    @Override
    public void shareSuccess(String uid, String qcRoomId, int shareType, int type) {
        shareRoom(uid);
    }

    /**
     * Invite-to-mic result. An empty account is ignored, and in leave mode the owner's own account
     * cannot be invited. The position defaults to Integer.MIN_VALUE, which is treated as absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RoomInviteActivity.REQUEST_CODE &&
                resultCode == RoomInviteActivity.RESULT_CODE) {
            if (data != null && data.getExtras() != null) {
                String account = data.getExtras().getString("account");
                if (TextUtils.isEmpty(account)) return;
                if (AvRoomDataManager.get().isLeaveMode() && Objects.equals(account, String.valueOf(AvRoomDataManager.get().getRoomUid()))) {
                    SingleToastUtil.showToast("请先关闭离开模式");
                    return;
                }
                int position = data.getExtras().getInt("position", Integer.MIN_VALUE);
                if (position == Integer.MIN_VALUE) return;
                inviteMicroPhone(JavaUtil.str2long(account), position);
            }
        }
    }

    /**
     * 分享房间
     */
    private void shareRoom(String  targetUid) {
        // A failed drive-traffic check leaves the flag null, so the room is shared with false.
        AvRoomModel.get().roomIsDriveTraffic().compose(bindToDestroy()).subscribe(new BiConsumer<Boolean, Throwable>() {
            @Override
            public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                AvRoomModel.get().shareRoom(targetUid, aBoolean != null && aBoolean);
            }
        });
    }


    /**
     * 邀请上麦
     */
    public void inviteMicroPhone(long uid, int position) {
        ((BaseRoomPresenter) getMvpPresenter()).inviteMicroPhone(uid, position);
    }


    /**
     * 多人礼物消息
     */
    public void onReceiveMultiGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        // Skipped in landscape, for combo items that carry combo info, with effects off and in
        // fluency mode. Gifts with an effect go to the queue as one item marked for everyone.
        // Others are split into one copy per target uid for the gift view; for example, three
        // targets give three copies that differ only in targetUid. Without a target list, the
        // original item is animated alone.
        if (giftReceiveInfo == null || giftReceiveInfo.getGift() == null) return;
        if (isLand()) {
            return;
        }
        if (giftReceiveInfo.getGiftBatter() != null && giftReceiveInfo.getGift().isBatter()) { // 批量礼物，不需要动效
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        if (giftReceiveInfo.getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                    .setAll(true)
                    .setData(Collections.singletonList(giftReceiveInfo)));
        } else {
            List<GiftReceiveInfo> receiverInfoList;
            List<Long> targetUids = giftReceiveInfo.getTargetUids();
            if (ListUtils.isListEmpty(targetUids)) {
                receiverInfoList = Collections.singletonList(giftReceiveInfo);
            } else {
                receiverInfoList = new ArrayList<>(targetUids.size());
                for (Long targetUid : targetUids) {
                    GiftReceiveInfo receiverInfo = new GiftReceiveInfo();
                    receiverInfo.setUid(giftReceiveInfo.getUid());
                    receiverInfo.setGiftNum(giftReceiveInfo.getGiftNum());
                    receiverInfo.setTargetUid(targetUid);
                    receiverInfo.setNick(giftReceiveInfo.getNick());
                    receiverInfo.setGiftId(giftReceiveInfo.getGiftId());
                    receiverInfo.setAvatar(giftReceiveInfo.getAvatar());
                    receiverInfo.setGift(giftReceiveInfo.getGift());
                    receiverInfo.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
                    receiverInfo.setCurrentTime(giftReceiveInfo.getCurrentTime());
                    receiverInfo.setActionGift(giftReceiveInfo.isActionGift());
                    receiverInfoList.add(receiverInfo);
                }
            }
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfoList, false);
        }
    }

    /**
     * 单人礼物消息
     */
    public void onReceiveGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        // Same filters as the multi path, with the combo check after the effect checks. Effect
        // gifts are queued; others animate directly.
        if (giftReceiveInfo == null || giftReceiveInfo.getGift() == null) return;
        if (isLand()) {
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        if (giftReceiveInfo.getGiftBatter() != null && giftReceiveInfo.getGift().isBatter()) { // 批量礼物，不需要动效
            return;
        }
        List<GiftReceiveInfo> receiverInfoList = Collections.singletonList(giftReceiveInfo);
        if (giftReceiveInfo.getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                    .setAll(false)
                    .setData(receiverInfoList));
        } else {
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfoList, false);
        }
    }

    /**
     * 接收到多人幸运礼物消息
     */
    public void onReceiverMultiLuckyGiftMsg(List<GiftReceiveInfo> receiverInfos) {
        // The first receiver's gift decides the path, so that gift must not be null. Without an
        // effect, the path animation runs together with the lucky effect of the first receiver.
        if (ListUtils.isListEmpty(receiverInfos)) {
            return;
        }
        if (isLand()) {
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }

        if (receiverInfos.get(0).getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.LUCKY)
                    .setAll(true)
                    .setData(receiverInfos));
        } else {
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfos, true);
            mBaseFraBinding.giftView.startLuckyEffectAnimation(receiverInfos.get(0), false);
        }
    }


    /**
     * 接收到单人幸运礼物消息
     */
    public void onReceiverLuckyGiftMsg(GiftReceiveInfo receiverInfo) {
        // Computes the total as gold price × count (e.g. 520 × 3 = 1560) before the lucky effect
        // plays, then queues or animates the gift like the single-gift path. receiverInfo itself
        // must not be null.
        GiftInfo giftInfo = receiverInfo.getGift();
        if (giftInfo == null) return;
        if (isLand()) {
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        receiverInfo.setTotalCoin(giftInfo.getGoldPrice() * receiverInfo.getGiftNum());
        List<GiftReceiveInfo> receiverInfoList = Collections.singletonList(receiverInfo);
        mBaseFraBinding.giftView.startLuckyEffectAnimation(receiverInfo, false);

        if (receiverInfo.getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.LUCKY)
                    .setAll(false)
                    .setData(receiverInfoList));
        } else {
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfoList, true);
        }
    }



    /**
     * Reports taps on seat 5 in FM carousel PK rooms, then lets the presenter handle the avatar
     * tap.
     */
    @Override
    public void onAvatarBtnClick(int position) {

        if (AvRoomDataManager.get().isFmCarouselPkRoom() && position == 5) {
            UploadPointUtils.uploadClick("fm_carousel_room", "fm_carousel_cross_pk", "other_person_avatar");
        }
        ((BaseRoomPresenter) getMvpPresenter()).avatarClick(position, "", false);
    }

    @Override
    public void onUpMicBtnClick(int position,ChatRoomMember member) {
        ((BaseRoomPresenter) getMvpPresenter()).microPhonePositionClick(position,member);
    }

    @Override
    public void onLockBtnClick(int position) {
        ((BaseRoomPresenter) getMvpPresenter()).unLockMicroPhone(position);
    }


    /**
     * The arguments are used as the x and y offsets of the room title popup. It is skipped without
     * room info, or after state has been saved, when committing the dialog would throw.
     */
    public void onRoomGameDes(int width, int height, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        if (isStateSaved()) {
            return;
        }

        RoomTitleDialogFragment.getInstance(roomInfo.getRoomDesc(), roomInfo.getIntroduction(), width, height, type)
                .show(getChildFragmentManager(), "roomTitle");
    }

    @Override
    public void onContributeListClick() {
        NewRoomRankDialog.newInstance().show(this.getChildFragmentManager(), NewRoomRankDialog.class.getSimpleName());
    }

    @Override
    public void onVipClick() {
        new VipExplainDialog(getActivity()).showDialog();
    }

    /**
     * A target uid of 0 is ignored; the uid string becomes the list dialog's keyword.
     */
    @Override
    public void onLoveBtnClick(long targetUid, String url) {
        if (targetUid == 0L) return;
        String keyword = targetUid + "";
        ListDataDialog.newInstance(keyword, url).show(this.getChildFragmentManager());
    }

    @Override
    public void onMuteClick() {
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            muteAllOpponentMic();
        }
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                        shareRoomForPlatform(aBoolean != null && aBoolean, platform);
                    }
                });
    }

    public final void shareRoomForPlatform(boolean aBoolean, Platform platform) {
        ShareModel
                .get().shareRoom(platform, aBoolean)
                .compose(bindToDestroy())
                .doAfterTerminate(() -> getDialogManager().dismissDialog())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String message) {
                        toast(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    @Override
    public void updateRoomInfoSuccess(RoomInfo roomInfo) {
        mRoomSettingPresenter.updateAudiouality(roomInfo);
    }

    @Override
    public SparseArray<ViewItem> getAvatarButtonItemList(int position, ChatRoomMember chatRoomMember, RoomInfo roomInfo) {
        if (chatRoomMember == null || roomInfo == null) return null;
        SparseArray<ViewItem> buttonItemList = new SparseArray<>(10);

        ViewItem sendGiftItem = ButtonItemFactory.createSendGiftItem(getActivity(), chatRoomMember, new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                showGiftDialog(chatRoomMember);

                RoomInfo roomInfo = getRoomInfo();
                if (roomInfo != null)
                    UploadPointUtils.uploadClick("g_room", "profile_card", "give_gift", Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())), Pair.create("type", String.valueOf(roomInfo.getType())));
            }
        });

        ViewItem lockMicItem = ButtonItemFactory.createLockMicItem(() -> {
            getMvpPresenter().closeMicroPhone(position);
        });

        ViewItem kickDownMicItem = ButtonItemFactory.createKickDownMicItem(chatRoomMember.getAccount(), chatRoomMember.getNick(), new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                if (!AvRoomDataManager.get().isOnMic(JavaUtil.str2long(chatRoomMember.getAccount()))) {
                    toast("该用户已经不在麦上");
                    return;
                }
                int position = AvRoomDataManager.get().getMicPosition(chatRoomMember.getAccount());
                AvRoomModel.get().downMicroPhone(position, chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .onTerminateDetach()
                        .subscribe(new BiConsumer<ServiceResult<JsonElement>, Throwable>() {
                            @Override
                            public void accept(ServiceResult<JsonElement> uidItemServiceResult, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                    return;
                                }
                                toast("抱TA下麦成功");
                            }
                        });
            }
        });

        ViewItem kickOutRoomItem = ButtonItemFactory.createKickOutRoomItem(String.valueOf(roomInfo.getRoomId()), chatRoomMember, getDialogManager());
        ViewItem downMicItem = ButtonItemFactory.createDownMicItem(() -> downMicro());
        ViewItem freeMicItem = ButtonItemFactory.createFreeMicItem(position, () -> getMvpPresenter().openMicroPhone(position));
        ViewItem markManagerListItem = ButtonItemFactory.createMarkManagerListItem(String.valueOf(roomInfo.getRoomId()), chatRoomMember.getAccount(), true);
        ViewItem markManagerCancelListItem = ButtonItemFactory.createMarkManagerListItem(String.valueOf(roomInfo.getRoomId()), chatRoomMember.getAccount(), false);
        ViewItem markBlackListItem = ButtonItemFactory.createMarkBlackListItem(getContext(), chatRoomMember, String.valueOf(roomInfo.getRoomId()), chatRoomMember.getNick());
        ViewItem sandDecorationItem = ButtonItemFactory.createSendDecorationItem(getContext(), JavaUtil.str2long(chatRoomMember.getAccount()));
        ViewItem inviteOnMicItem = ButtonItemFactory.createInviteOnMicItem(chatRoomMember.getAccount());
        ViewItem lockMicListItem = ButtonItemFactory.createLockMicListItem(() -> getMvpPresenter().lockMicroPhone(position, AvRoomDataManager.get().mCurrentRoomInfo.getUid()));
        ViewItem unLockMicListItem = ButtonItemFactory.createUnLockMicListItem(() -> getMvpPresenter().unLockMicroPhone(position));
        ViewItem findMeItem = ButtonItemFactory.createFindMeItem(getContext(), JavaUtil.str2long(chatRoomMember.getAccount()));
        ViewItem clearGiftValueItem = ButtonItemFactory.clearGiftValue(JavaUtil.str2long(chatRoomMember.getAccount()));
        ViewItem switchMicItem = ButtonItemFactory.createReplaceMineItem(() -> replaceMic(chatRoomMember.getAccount(), position));
        ViewItem homeItem = ButtonItemFactory.createHomeItem(getActivity(), chatRoomMember.getAccount());
        ViewItem chatItem = ButtonItemFactory.createPrivateItem(getActivity(), chatRoomMember.getAccount());
        ViewItem aitItem = ButtonItemFactory.createAitItem(getActivity(), chatRoomMember.getAccount());
        ViewItem setMrgListItem = ButtonItemFactory.createMarkManagerMutilItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                ButtonItem commonMrgItem = new ButtonItem("设为普通管理员", () -> {
                    AvRoomModel.get().addManager(chatRoomMember.getAccount())
                            .compose(bindToDestroy())
                            .subscribe(new BiConsumer<String, Throwable>() {
                                @Override
                                public void accept(String s, Throwable throwable) throws Exception {
                                    if (throwable != null) {
                                        if (throwable instanceof ServerException) {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        } else {
                                            SingleToastUtil.showToast("设置失败");
                                        }
                                    } else {
                                        SingleToastUtil.showToast("设置成功");
                                    }
                                }
                            });
                });
                commonMrgItem.textColor = ContextCompat.getColor(mContext, R.color.color_262626);

                ButtonItem superMrgItem = new ButtonItem("设为超级管理员", () -> {
                    AvRoomModel.get().addSuperManager(chatRoomMember.getAccount())
                            .compose(bindToDestroy())
                            .subscribe(new BiConsumer<String, Throwable>() {
                                @Override
                                public void accept(String s, Throwable throwable) throws Exception {
                                    if (throwable != null) {
                                        if (throwable instanceof ServerException) {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        } else {
                                            SingleToastUtil.showToast("设置失败");
                                        }
                                    } else {
                                        SingleToastUtil.showToast("设置成功");
                                    }
                                }
                            });
                });
                superMrgItem.textColor = ContextCompat.getColor(mContext, R.color.color_262626);

                List<ButtonItem> buttonItemList = new ArrayList<>(2);
                buttonItemList.add(commonMrgItem);
                buttonItemList.add(superMrgItem);
                getDialogManager().showCommonPopupDialog(buttonItemList, "取消");
            }
        });
        ViewItem cancelSetMrgListItem = ButtonItemFactory.createCancelManagerItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().removeManager(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });
        ViewItem cancelSetSuperMrgListItem = ButtonItemFactory.createCancelSuperManagerItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().removeSuperManager(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });
        ViewItem setMrgItem = ButtonItemFactory.createManagerItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().addManager(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });

        ViewItem muteWordsItem = ButtonItemFactory.createMuteWords(() -> AvRoomModel.get().addMuteWords(chatRoomMember.getAccount())
                .flatMap(s -> {
                    // 添加禁言成功 发一条公屏消息
                    ChatRoomMessage roomMessage = null;
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (currentRoomInfo != null) {
                        String roomId = String.valueOf(currentRoomInfo.getRoomId());
                        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 183);
                        attachment.uid = String.valueOf(chatRoomMember.getAccount());
                        attachment.handleUid = AuthModel.get().getCurrentUid();
                        attachment.targetNick = chatRoomMember.getNick();
                        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                        attachment.erbanNo = NobleUtil.getUserId(chatRoomMember);
                        roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
                    }
                    return IMNetEaseManager.get().sendChatRoomMessage(roomMessage, false);
                })
                .compose(bindToDestroy()).subscribe((message, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof ServerException) {
                            SingleToastUtil.showToast(throwable.getMessage());
                        } else {
                            SingleToastUtil.showToast("设置失败");
                        }
                    } else {
                        IMNetEaseManager.get().addMessagesImmediately(message);
                        SingleToastUtil.showToast("设置成功");
                    }
                }));

        ViewItem removeMuteWordsItem = ButtonItemFactory.createRemoveMuteWords(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().removeMuteWords(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });

        buttonItemList.put(0, sendGiftItem);
        buttonItemList.put(1, lockMicItem);
        buttonItemList.put(2, kickDownMicItem);
        buttonItemList.put(3, kickOutRoomItem);
        buttonItemList.put(5, downMicItem);
        buttonItemList.put(6, freeMicItem);
        buttonItemList.put(7, markManagerListItem);
        buttonItemList.put(8, markManagerCancelListItem);
        buttonItemList.put(9, markBlackListItem);
        buttonItemList.put(10, sandDecorationItem);
        buttonItemList.put(12, inviteOnMicItem);
        buttonItemList.put(13, lockMicListItem);
        buttonItemList.put(14, unLockMicListItem);
        buttonItemList.put(15, findMeItem);
        buttonItemList.put(16, clearGiftValueItem);
        buttonItemList.put(17, switchMicItem);
        buttonItemList.put(18, homeItem);
        buttonItemList.put(19, chatItem);
        buttonItemList.put(20, aitItem);
        buttonItemList.put(21, setMrgListItem);
        buttonItemList.put(22, cancelSetMrgListItem);
        buttonItemList.put(23, cancelSetSuperMrgListItem);
        buttonItemList.put(24, setMrgItem);
        if (AvRoomDataManager.get().isFmPkOpponent(position)) {
            buttonItemList.put(25, ButtonItemFactory.createGotoRoomItem(getActivity(), MultiRoomPkModel.get().getFmPkOpponentRoomUid()));
        }
        buttonItemList.put(26, muteWordsItem);
        buttonItemList.put(27, removeMuteWordsItem);

        return buttonItemList;

    }


    /**
     * 换麦
     *
     * @param account target account
     */
    public final void replaceMic(String account, int position) {
        AvRoomModel.get().replaceMic(account, position)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<JsonElement, Throwable>() {
                    @Override
                    public void accept(JsonElement jsonElement, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                            return;
                        }

                        SingleToastUtil.showToast("操作成功");
                    }
                });
    }



    @Override
    public void showMicAvatarClickDialog(List<ViewItem> buttonItemList, String uid) {
        if (mUserInfoDialog != null && mUserInfoDialog.isShowing()) {
            mUserInfoDialog.dismiss();
        }
        UserInfoDialog dialog = new UserInfoDialog(mContext, JavaUtil.str2long(uid), buttonItemList);
        dialog.setOnActionListener(() -> {
            if (mUserInfoDialog != null && mUserInfoDialog.isShowing()) {
                mUserInfoDialog.dismiss();
            }
            openFanWeb(UriProvider.getFmRoomFanUrl());
        });
        dialog.show();
        mUserInfoDialog = dialog;

        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null)
            UploadPointUtils.uploadClick("g_room", "room", "open_profile_card", Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())), Pair.create("type", String.valueOf(roomInfo.getType())));
    }

    public void showGiftDialog(ChatRoomMember chatRoomMember) {
        // 送礼物
        GiftPanelFragment giftPanelFragment = GiftPanelFragment.newIns(chatRoomMember, 1);
        giftDialog = new WeakReference<>(giftPanelFragment);
        giftDialog.get().setGiftDialogV2BtnClickListener(this);
        giftDialog.get().show(getActivity(), R.id.box_gift_panel_container);
    }

    @Override
    public void showOwnerClickDialog(RoomMicInfo roomMicInfo, int micPosition, long micUid) {
        List<ButtonItem> buttonItems = new ArrayList<>(4);

        ButtonItem inviteToMic = new ButtonItem(getString(R.string.embrace_up_mic), () -> {   // 抱上麦
            RoomInviteActivity.openActivity(getActivity(), micPosition);
        });

        ButtonItem muteMic = new ButtonItem(getString(roomMicInfo.isMicMute() ? R.string.no_forbid_mic : R.string.forbid_mic), () -> {   // 禁麦
            if (roomMicInfo.isMicMute()) {
                getMvpPresenter().openMicroPhone(micPosition);
            } else {
                getMvpPresenter().closeMicroPhone(micPosition);
            }

        });

        ButtonItem freeze = new ButtonItem(getString(roomMicInfo.isMicLock() ? R.string.unlock_mic : R.string.lock_mic), () -> {   // 冻结
            if (roomMicInfo.isMicLock()) {
                getMvpPresenter().unLockMicroPhone(micPosition);
            } else {
                getMvpPresenter().lockMicroPhone(micPosition, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
            }
        });

        ButtonItem switchSeat = new ButtonItem("移到此座位", () -> {
            if (AvRoomDataManager.get().isSelfPubVideo() && micPosition == -1) {
                toast("开播中不能上嘉宾位");
            } else if (AvRoomDataManager.get().isLeaveMode() && AvRoomDataManager.get().isRoomOwner()) {
                toast("请先关闭离开模式");
            } else {
                getMvpPresenter().upMicroPhone(micPosition, micUid + "", false);
            }
        });

        if (AvRoomDataManager.get().isTheOneRoom()) {
            if (micPosition == 1) {
                buttonItems.add(switchSeat);
                buttonItems.add(inviteToMic);
            }
            buttonItems.add(muteMic);
        } else if (AvRoomDataManager.get().isOpenBlind()) {
            if (micPosition == -1 && (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())) {
                buttonItems.add(muteMic);
                buttonItems.add(switchSeat);
            } else {
                buttonItems.add(muteMic);
            }
        } else if (AvRoomDataManager.get().isFmAvatarRoom() && micPosition == -1) {
            buttonItems.add(muteMic);
            buttonItems.add(switchSeat);
        } else {
            buttonItems.add(inviteToMic);
            buttonItems.add(muteMic);
            buttonItems.add(freeze);
            buttonItems.add(switchSeat);
        }

        showOwnerClickDialog(micPosition, micUid, buttonItems);
    }

    public void showOwnerClickDialog(int micPosition, long micUid, List<ButtonItem> buttonItems) {
        getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.cancel));
    }

    @Override
    public void onGiftValueChangeMic(int micPosition, String account, boolean isOpen, RoomInfo roomInfo) {
        getMvpPresenter().upMicroPhone(micPosition, account, isOpen, roomInfo);
    }

    /**
     * 发消息成功回调
     **/
    @Override
    public void onSendMsgSuccess() {
        mAitAccount = 0;
        mAitAccountNick = null;
        mBaseFraBinding.inputEdit.setText("");
        hideKeyboard(mBaseFraBinding.inputEdit, mBaseFraBinding.roomFanView.getVisibility() != View.VISIBLE);
    }

    public void hideKeyboard(View inputEdit, boolean isNeed) {
        try {
            isNeedHideInput = isNeed;
            InputMethodManager imm = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean isOpen) {
        getMvpPresenter().upMicroPhone(micPosition, account, isOpen);
    }

    @Override
    public void onFollowClick(long mAccount) {
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), mAccount)
                .compose(bindToDestroy())
                .subscribe(aBoolean -> {
                    toast("关注成功");
                });
    }

    @Override
    public void onWelcomeClick(String member, long uid) {
        IMNetEaseManager.get().sendWelcomeMsg(member, uid);
    }

    /**
     * 关注房间
     */
    @Override
    public void onAttentionRoom() {
        AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                .compose(bindToDestroy())
                .subscribe(result -> {
                    final RoomInInfo roomInInfo = getRoomInInfo();
                    if (null != roomInInfo) {
                        roomInInfo.setFavor(true);
                    }
                    noticeCollectSuccess();
                    hideAttention();
                    toast("收藏成功");
                    setRoomFollowTag();
                });
    }

    @Override
    public void onPkResult(RoomPkInfo roomPkInfo) {
        if (AvRoomDataManager.get().isPking()) {
            toast("正在pk中，请pk完查看");
            return;
        }
        if (null != homepartyRoomActionListener) {
            homepartyRoomActionListener.onPkMessageResult(roomPkInfo);
        }
    }

    /**
     * 显示礼物历史
     */
    @Override
    public void onClickGiftHintText() {
        RoomGiftHistoryDialogFragment.show(getChildFragmentManager(), null, (history) -> {
            String account = history.getSendUser() != null && history.getSendUser().getUid() != 0
                    ? String.valueOf(history.getSendUser().getUid()) : null;
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String msg, boolean isComboSend, int comboSourceType) {
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || null == giftInfo) {
            return;
        }
        if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
            giftComboButtonView.pause();
        }
        if (giftDialog != null && giftDialog.get() != null) {
            giftDialog.get().dismiss();
        }

        if (comboGiftInfo == null) {
            comboButton.startAnimation();
        }
        comboGiftInfo = giftInfo;
        comboUid = targetUid;
        comboNumber = giftNum;
        comboMsg = msg;
        comboIsKnap = isComboSend;
        this.comboSourceType = comboSourceType;
        Log.d(TAG, "一键全赠礼物: " + giftInfo.getGiftName() + "," + giftNum);
        GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId(),
                targetUid, currentRoomInfo.getUid(),
                giftNum, giftInfo.getGoldPrice(),
                isComboSend, giftInfo.getCurrency(), comboSourceType)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfos -> {
                    if (null != giftInfo && giftInfo.isShowSuccessToast()) {
                        toast("赠送成功");
                    }
                    if ("5".equals(giftInfo.getCurrency()) && SharedPreferenceUtils.get("first_send_red_diamond", true)) {
                        FirstChargeDialog.setFromAndType("room", "automatic_triggering");
                        FirstChargeDialog.show(getChildFragmentManager(), true, null, true, 1);
                        SharedPreferenceUtils.put("first_send_red_diamond", false);
                    }
                    if (ListUtils.isListNonEmpty(giftReceiveInfos)) {
                        GiftReceiveInfo info = giftReceiveInfos.get(0);
                        if (giftInfo.isBatter() && info.getGiftBatter() != null) {
                            if (isComboSend && giftInfo.getCount() == 0) {
                                endGiftCombo();
                            } else {
                                showComboView(giftInfo.getGiftUrl(),
                                        info.getGiftBatter().getCurBatterNum(),
                                        info.getGiftBatter().getText(),
                                        info.getTargetUids());
                            }
                        }
                    }
                    RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo != null) {
                        boolean isFmAuthor = "fm_author".equals(msg);
                        UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                isFmAuthor ? "host_wish_page" : "gift_5",
                                isFmAuthor ? "give_gift" : "reward",
                                Pair.create("result", "other"),
                                Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                Pair.create("type", String.valueOf(roomInfo.getType())));
                    }
                }, e -> {
                    if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
                        giftComboButtonView.resume();
                    }
                    boolean isFmAuthor = "fm_author".equals(msg);
                    boolean isMeGift = "fm_author_gift".equals(msg);
                    String result = "other";
                    if (e instanceof ServerException) {
                        ServerException severException = (ServerException) e;
                        if (severException.code == 2103) result = "insufficient_balance";
                        if (isFmAuthor) {
                            PayModel.CURRENT_FORM_PAY_TYPE = 12;
                        } else if (isMeGift) {
                            PayModel.CURRENT_FORM_PAY_TYPE = 11;
                        } else {
                            PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        }
                    }
                    RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo != null) {
                        UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                isFmAuthor ? "host_wish_page" : "gift_5",
                                isFmAuthor ? "give_gift" : "reward",
                                Pair.create("result", result),
                                Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                Pair.create("type", String.valueOf(roomInfo.getType())));
                    }
                });

    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetUsers, int giftNum, String msg, boolean isComboSend, boolean isAllPeople, int comboSourceType) {
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (currentRoomInfo == null) {
            return;
        }
        if (comboGiftInfo == null) {
            comboButton.startAnimation();
        }
        comboGiftInfo = giftInfo;
        micMemberInfos = targetUsers;
        comboNumber = giftNum;
        comboMsg = msg;
        comboIsKnap = isComboSend;
        comboIsAllPeople = isAllPeople;
        this.comboSourceType = comboSourceType;
        List<Long> targetUsersLong = new ArrayList<>();
        for (int i = 0; i < targetUsers.size(); i++) {
            targetUsersLong.add(targetUsers.get(i).getUid());
        }

        if (giftInfo.getGiftType() == 3 || giftInfo.getGiftType() == 8) {
            GiftModel.get().sendLuckyBagToWholeMicro(giftInfo.getGiftId(), targetUsersLong,
                    currentRoomInfo.getUid(), giftNum, giftInfo.getGoldPrice(),
                    giftInfo.getCurrency(), isComboSend, comboSourceType)
                    .compose(bindToDestroy())
                    .subscribe();
            return;
        }

        if (giftComboButtonView != null) {
            giftComboButtonView.pause();
        }
        GiftModel.get().sendRoomMultiGift(giftInfo.getGiftType(), giftInfo.getGiftId(),
                targetUsersLong, currentRoomInfo.getUid(), giftNum,
                giftInfo.getGoldPrice(), isComboSend, giftInfo.getCurrency(), isAllPeople, comboSourceType)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .subscribe(giftReceiveInfos -> {
                    if ("5".equals(giftInfo.getCurrency()) && SharedPreferenceUtils.get("first_send_red_diamond", true)) {
                        FirstChargeDialog.setFromAndType("room", "automatic_triggering");
                        FirstChargeDialog.show(getChildFragmentManager(), true, null, true, 1);
                        SharedPreferenceUtils.put("first_send_red_diamond", false);
                    }
                    if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
                        giftComboButtonView.resume();
                    }
                    if (ListUtils.isListNonEmpty(giftReceiveInfos)) {
                        GiftReceiveInfo info = giftReceiveInfos.get(0);
                        if (giftInfo.isBatter() && info.getGiftBatter() != null) {
                            if (isComboSend && giftInfo.getCount() == 0) {
                                endGiftCombo();
                            } else {
                                showComboView(giftInfo.getGiftUrl(), info.getGiftBatter().getCurBatterNum(), info.getGiftBatter().getText(), info.getTargetUids());
                            }
                        }
                    }
                    RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo != null) {
                        boolean isFmAuthor = "fm_author".equals(msg);
                        UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                isFmAuthor ? "host_wish_page" : "gift_5",
                                isFmAuthor ? "give_gift" : "reward",
                                Pair.create("result", "other"),
                                Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                Pair.create("type", String.valueOf(roomInfo.getType())));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
                            giftComboButtonView.resume();
                        }
                        boolean isFmAuthor = "fm_author".equals(msg);
                        String result = "other";
                        if (throwable instanceof ServerException) {
                            ServerException severException = (ServerException) throwable;
                            if (severException.code == 2103) {
                                result = "insufficient_balance";
                            }
                        }
                        RoomInfo roomInfo = getRoomInfo();
                        if (roomInfo != null) {
                            UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                    isFmAuthor ? "host_wish_page" : "gift_5",
                                    isFmAuthor ? "give_gift" : "reward",
                                    Pair.create("result", result),
                                    Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                    Pair.create("type", String.valueOf(roomInfo.getType())));
                        }
                    }
                });
    }

    public boolean isInMic() {
        boolean isInMic = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid())) != null;
        return isInMic;
    }

    public final boolean checkBottomActionClick() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            RoomInInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            if ((AvRoomDataManager.get().isFmCarouselRoom() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1) || (roomInfo != null && roomInfo.isLiveRoom())) {
                if (roomInfo != null && roomInfo.getTempLeaveEndTime() > 0L) {
                    SingleToastUtil.showToast("暂停期间不可用");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 闭麦
     *
     * @param micOff 是否闭麦
     * @return 不在麦位上时返回 true
     */
    public boolean muteMic(boolean micOff) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null) {
            if (!roomQueueInfo.mRoomMicInfo.isMicMute() && !AudioEngineManager.get().isAudienceRole) {
                AvRoomDataManager.get().mIsNeedOpenMic = !micOff;
                AudioEngineManager.get().setMute(micOff);
                updateMicBtn();
                IMNetEaseManager.get().updateMyRoomRole(false);
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onMicroLayoutChanged() {
        mBaseFraBinding.giftView.removeAllFunGiftView();
    }

    public void muteAllOpponentMic() {
        UploadPointUtils.uploadClick("g_room", "comprehensive", "set_other_voice");
        boolean isMuteAll = MultiRoomPkModel.get().isMuteAllPkOpponent();

        MultiRoomPkModel
                .get()
                .setMuteAllPkOpponentMicro(!isMuteAll)
                .compose(this.<String>bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        if (getMicroView() != null) getMicroView().getAdapter().notifyDataSetChanged();
                        toast(s);
                    } else {
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * 静音所有人
     */
    public final void remoteMuteAction() {
        AudioEngineManager.get().setRemoteMute(!AudioEngineManager.get().isRemoteMute());
        updateRemoteMuteBtn();
        if (AudioEngineManager.get().isRemoteMute()) {
            muteMic(true);
            toast("静音中");
        } else {
            toast("已取消静音");
        }
    }

    public void setHomepartyRoomActionListener(HomepartyRoomActionListener homepartyRoomActionListener) {
        this.homepartyRoomActionListener = homepartyRoomActionListener;
    }

    public void showInputLayout(int inPutLayoutType) {
        this.inPutLayoutType = inPutLayoutType;
        if (mBaseFraBinding != null) {
            if (mBaseFraBinding.inputLayout != null)
                mBaseFraBinding.inputLayout.setVisibility(View.VISIBLE);
        }
        mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
        mBaseFraBinding.inputEdit.requestFocus();
        showKeyBoard();
        setInputOtherBtn();
    }

    public final void showPlateView() {
        if (mBaseFraBinding.roomFanView.getVisibility() == View.VISIBLE) return;
        mBaseFraBinding.inputEdit.clearFocus();
        hideKeyboard(mBaseFraBinding.inputEdit, false);
        this.getMvpPresenter().refreshFanPlateList();
        mBaseFraBinding.roomFanView.postDelayed(() -> {
            ViewUtils.setVisible(mBaseFraBinding.roomFanView);
        }, 100);
    }

    public void showKeyBoard() {
        mBaseFraBinding.inputLayout.postDelayed(() -> KeyBoardUtils.showKeyBoard(getActivity(), mBaseFraBinding.inputEdit), 80);
    }

    /**
     * 获取礼物界面的默认tab
     */
    public int getRoomDefaultGiftTab() {
        int defaultTabType = 0;
        int tabType = AvRoomDataManager.get().getRoomDefaultGiftTab();
        if (tabType != -1) {
            switch (AvRoomDataManager.get().getRoomDefaultGiftTab()) {
                case 0:
                    defaultTabType = 0;
                    break;
                case 1:
                    defaultTabType = 1;
                    break;
                case 2:
                    defaultTabType = 3;
                    break;
                case 3:
                    defaultTabType = 2;
                    break;
                case 4:
                    defaultTabType = 4;
                    break;
                case 5:
                    defaultTabType = -1;
                    break;
                case 7:
                    defaultTabType = 5;
                    break;
            }
        } else {
            if (getRoomInInfo() != null && getRoomInInfo().getInteractionSwitchVo() != null
                    && getRoomInInfo().getInteractionSwitchVo().isFirstShow()) {
                defaultTabType = AvRoomDataManager.get().isShowInteractionInRoom() ? -1 : 0;
            }
        }
        return defaultTabType;
    }

    public void showGiftDialog() {
        showGiftDialog(getRoomDefaultGiftTab());
    }

    public void showGiftDialog(int tabType) {
        checkMicPoint();
        GiftPanelFragment giftPanelFragment = GiftPanelFragment.newIns(1);
        giftDialog = new WeakReference<>(giftPanelFragment);
        giftPanelFragment.setPanelIndex(tabType);
        giftPanelFragment.setGiftDialogV2BtnClickListener(this);
        if (!giftPanelFragment.isVisible() && getActivity() != null) {
            giftPanelFragment.show(getActivity(), R.id.box_gift_panel_container);
        }
        giftPanelFragment.setGiftPanelOnActionListener(() -> {
            openFanWeb(UriProvider.getFmRoomFanUrl());
        });
    }

    @SuppressLint("CheckResult")
    public final void closeOpenScreen() {
        AvRoomModel.get().closeScreen(AvRoomDataManager.get().getRoomId(), !AvRoomDataManager.get().isCloseScreen())
                .compose(this.<RoomInfo>bindToDestroy())
                .subscribe((roomInfo, throwable) -> {
                    if (throwable == null) {
                        IMNetEaseManager.get().closeOpenScreen(roomInfo.getRoomId(), roomInfo)
                                .compose(bindToDestroy())
                                .subscribe();
                    }
                });
    }

    /**
     * 关闭/打开礼物值显示
     */
    public final void handleOpenGiftValue() {
        boolean isOpen = !AvRoomDataManager.get().isShowGiftValue();
        GiftValueModel.get().openGiftValue(isOpen)
                .compose(BaseRoomFragment.this.<String>bindToDestroy())
                .subscribe(new DontWarnObserver<String>() {
                    @Override
                    public void accept(String result, String throwable) {
                        super.accept(result, throwable);
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable);
                        }
                    }
                });
    }

    @Override
    public void onInAppSharingItemClick(DialogInterface v) {
        ShareRoomToFriendActivity.start(this, 100);
    }

    /**
     * 分享语音厅
     */
    public void showShareRoomDialog() {
        ShareDialog shareDialog = new ShareDialog(1, "g_room", "share_8");
        shareDialog.setOnShareDialogItemClick(this);
        shareDialog.show(getChildFragmentManager(), "shareRoom");
    }

    public final void updateRemoteMuteBtn() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            mBaseFraBinding.bottomView.setRemoteMuteOpen(!AudioEngineManager.get().isRemoteMute());
        }
    }

    public void hideKeyBoard() {
        if (getBtnListView() != null && !AvRoomDataManager.get().isStartLiveVideo()) {
            getBtnListView().setVisibility(View.VISIBLE);
        }
        KeyBoardUtils.hideKeyBoard(getActivity(), mBaseFraBinding.inputEdit);
    }

    public final void softKeyboardListener() {
        SoftKeyBoardListener.setListener(getActivity(), mOnSoftKeyBoardChangeListener);
    }

    public final View getBtnListView() {
        return mView.findViewById(R.id.ll_btn_list);
    }

    public void onKeyBoardShow() {
        mBaseFraBinding.inputLayout.bringToFront();
        if (tvRoomTitle != null) {
            tvRoomTitle.marqueeStop();
        }
        ViewUtils.setGone(mBaseFraBinding.roomFanView);
    }

    public void onKeyBoardHide() {
        if (tvRoomTitle != null) {
            tvRoomTitle.marqueeStart();
        }
        if (isNeedHideInput) {
            mBaseFraBinding.inputLayout.setVisibility(View.GONE);
            releaseInputOther();
        }
    }

    /**
     * 礼物金额显示关闭和打开
     */
    public final void openOrCloseGiftValue(boolean isUserClick) {
        if (isUserClick || (AvRoomDataManager.get().mCurrentRoomInfo != null && isShowGiftValue != AvRoomDataManager.get().isShowGiftValue())) {
            isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
            GiftValueMrg.get().openOrCloseGiftValue();
            giftValueChange();
        }
    }


    public final void onQueueMicStateChange(int position, int state) {
        onMicStateChanged();

        if (getMicroView() != null) {
            getMicroView().getAdapter().notifyDataSetChanged();
        }
        //嘉宾上Vip位的时候
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
        if (info == null || info.mRoomMicInfo == null) return;
        long micUid = info.mRoomMicInfo.getUid();
        if (micUid != 0 && info.mRoomMicInfo.isVip() && micUid == AuthModel.get().getCurrentUid()) {
            if ((info.mChatRoomMember == null || JavaUtil.str2long(info.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid())) {
                AvRoomDataManager.get().mIsNeedOpenMic = false;
                AudioEngineManager.get().isMute = true;
                getMvpPresenter().upMicroPhone(AvRoomDataManager.get().getVipPosition(), AuthModel.get().getCurrentUid() + "", true);
            }
        } else if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == AvRoomDataManager.get().getVipPosition() && AvRoomDataManager.get().vipNoinEightMic(false)) {
            downMicro();
        }
    }

    public void onMicStateChanged() {
        updateMicBtn();
    }

    public final void downMicro() {
        final String account = String.valueOf(AuthModel.get().getCurrentUid());
        final int position = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        HomePartyModel.getInstance().downMicroPhone(position, new CallBack<String>() {

            @Override
            public void onSuccess(String data) {
                L.i("用户" + account + "下麦成功：" + data);
                AvRoomModel.get().sendGuardMicroOperationMessage(position, false);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户" + account + "下麦失败：" + error);
                if (code == 80400) {
                    SingleToastUtil.showToast(error);
                }
            }
        });
    }

    /**
     * 上麦
     *
     * @param roomEvent 房间事件
     */
    public void onUpMicro(RoomEvent roomEvent) {
        int micPosition = roomEvent.getMicPosition();
        showBottomViewForDifRole();
        updateMicBtn();
        if (getMicroView() != null) {
            if (micPosition != AvRoomDataManager.get().getVipPosition()) {
                if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                    getMicroView().getAdapter().notifyChanged(micPosition);
                } else {
                    getMicroView().getAdapter().notifyChanged(micPosition + 1);
                }
            } else if (!AvRoomDataManager.get().isTheOneRoom()) {
                getMicroView().getAdapter().notifyChanged(-1);
            }
        }
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        ChatRoomMember member = roomQueueInfo.mChatRoomMember;
        if (member == null) {
            return;
        }
        String account = member.getAccount();

        if (!TextUtils.isEmpty(account)) {
            if (account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
                if (AvRoomDataManager.get().isSignUp.getValue()) {
                    AvRoomDataManager.get().isSignUp.setValue(false);
                }
                Single.timer(500, TimeUnit.MILLISECONDS)
                        .compose(this.<Long>bindToDestroy())
                        .compose(RxHelper.<Long>handleSchedulers())
                        .subscribe(aLong -> {
                            GiftValueMrg.get().updateRoomGiftValue(true, AvRoomDataManager.get().getMicUidList(), new CallBack<String>() {
                                @Override
                                public void onSuccess(String data) {

                                }

                                @Override
                                public void onFail(int code, String error) {

                                }
                            });
                        });
            }
        }
    }

    public void onInviteUpMic(RoomEvent roomEvent) {
        L.e("onInviteUpMic");
        if (isLand()) {
            toast(R.string.embrace_on_mic);
        } else {
            ((BaseMvpActivity) getActivity()).getDialogManager().showOkBigTips(getString(R.string.tip_tips), getString(R.string.embrace_on_mic), true, null);
        }
        if (AvRoomDataManager.get().isAuctionRoom()) {
            toast("您被抱上拍卖位成为拍卖嘉宾");
        }
    }

    /**
     * 下麦
     *
     * @param roomEvent 房间事件
     */
    public void onDownMicro(RoomEvent roomEvent) {
        int micPosition = roomEvent.getMicPosition();
        showBottomViewForDifRole();
        updateMicBtn();
        if (getMicroView() != null) {
            getMicroView().removeDragonBar(micPosition);
            RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
            boolean isVip = (info != null && info.mRoomMicInfo != null) ? info.mRoomMicInfo.isVip() : false;
            if (AvRoomDataManager.get().micNeedAllRefresh(micPosition) || isVip) {
                getMicroView().getAdapter().notifyDataSetChanged();
            } else {
                if (!AvRoomDataManager.get().isTheOneRoom() && micPosition == AvRoomDataManager.get().getVipPosition()) {
                    getMicroView().getAdapter().notifyItemChanged(0);
                } else {
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                        getMicroView().getAdapter().notifyItemChanged(micPosition);
                    } else {
                        getMicroView().getAdapter().notifyItemChanged(micPosition + 1);
                    }
                }
            }
            getMicroView().cleanFace(micPosition);
            getMicroView().cleanIntimateLine(roomEvent.getAccount(), micPosition);
        }

        //房主或管理在-1麦位下麦时，关闭正在显示的更多弹窗
        if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isManager()) {
            if (micPosition == -1 && mMoreDialog != null && mMoreDialog.isShowing()) {
                mMoreDialog.dismiss();
            }
        }
    }

    public void smallScreenDoThis(View moveView) {
        this.moveView = moveView;
        if (moveView instanceof IMoveView) {
            moveView.post(() -> {
                if (moveView.getBottom() > mBaseFraBinding.bottomView.getTop()) {
                    ((IMoveView) moveView).setDrag(true);
                }
            });
        }
    }

    @Nullable
    public RoomInInfo getRoomInInfo() {
        return AvRoomDataManager.get().mCurrentRoomInInfo;
    }

    @Nullable
    public RoomInfo getRoomInfo() {
        return AvRoomDataManager.get().mCurrentRoomInfo;
    }

    public boolean isPermitRoom() {
        return getRoomInfo() != null && getRoomInfo().getIsPermitRoom() == 1;
    }

    public void initRocket() {
        //是许可房才作展示和处理
        if (isShowRocketView() && isPermitRoom()) {
            mRocketMarqueeSvga = getRocketMarqueeUi();
            mRocketViewHelper = generateRocketViewHolder();
            if (mRocketViewHelper == null) {
                return;
            }
            mRocketViewHelper.ivRocket.setLoop(-1);
            mRocketViewHelper.getRoot().setOnClickListener(view -> showRocketListDialog());
            updateRocketAllUi();
            mRocketHelper = new RocketHelper(mContext);
        }
    }

    public SVGAImageView getRocketMarqueeUi() {
        return mView.findViewById(R.id.svga_rocket_marquee);
    }

    public void showRocketListDialog() {
        RocketListBottomDialog dialog = new RocketListBottomDialog(mContext);
        dialog.setRocketListListener(new RocketListBottomDialog.IRocketListListener() {
            @Override
            public void updateRocketNum(RocketListInfo info) {
                updateRocketNumAndUi(info);
            }
        });
        dialog.show();
    }

    public final void updateRocketNumAndUi(RocketListInfo rocketListInfo) {
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null) {
            return;
        }

        int num = rocketListInfo == null ? 0 : rocketListInfo.getNum();
        if (num <= 0) {
            getRoomInInfo().getGiftRocketVo().clear();
        } else if (ListUtils.isListNonEmpty(rocketListInfo.getGiftUserRocketVos())) {
            getRoomInInfo().getGiftRocketVo().setVo(rocketListInfo.getGiftUserRocketVos().get(0));
        }
        getRoomInInfo().getGiftRocketVo().setNum(num);

        updateRocketInfo(false);
    }

    public void showRocketEnterance() {
        L.w(getClass().getSimpleName() + " rocket showRocketEnterance");
        if (mRocketViewHelper.getRoot().getAnimation() != null) {
            mRocketViewHelper.getRoot().getAnimation().cancel();
        }

        if (mRocketViewHelper.getRoot().getVisibility() == View.VISIBLE) return;

        RocketHelper.startViewInAnimation(mRocketViewHelper.getRoot());
        smallScreenDoThis(moveView);
    }

    public void hideRocketEnterance() {
        L.w(getClass().getSimpleName() + " rocket enterance hideRocketEnterance");
        if (mRocketViewHelper == null) return;
        if (mRocketViewHelper.getRoot().getAnimation() != null) {
            mRocketViewHelper.getRoot().getAnimation().cancel();
        }

        if (mRocketViewHelper.getRoot().getVisibility() != View.VISIBLE) return;

        RocketHelper.startViewOutAnimation(mRocketViewHelper.getRoot());
    }

    public final void showRocketBubbleTip(@Nullable UserRocketInfo data) {
        if (data == null) return;

        uiHandler.postDelayed(() -> {
            int[] locations = new int[2];
            mRocketViewHelper.vgRocket.getLocationOnScreen(locations);
            float x = locations[0];
            float y = locations[1];

            float width = mRocketViewHelper.vgRocket.getMeasuredWidth();
            float height = mRocketViewHelper.vgRocket.getMeasuredHeight();
            RectF rectF = new RectF(x, y, x + width, y + height);
            mBaseFraBinding.llRocketBubble.show(data, rectF);
            uiHandler.removeCallbacks(hideRocketBubbleRunnable);
            uiHandler.postDelayed(hideRocketBubbleRunnable, 5000);//5s后隐藏
            mBaseFraBinding.llRocketBubble.setOnClickListener((vv) -> {
                showRocketListDialog();
                mBaseFraBinding.llRocketBubble.hide();
                uiHandler.removeCallbacks(hideRocketBubbleRunnable);
            });
        }, 500);
    }

    public void updateRocketInfo(boolean isShow) {
        if (getRoomInInfo() == null) return;

        if (!isPermitRoom()) return;

        RoomRocketInfo userRocketInfo = getRoomInInfo().getGiftRocketVo();
        if (userRocketInfo == null) return;
        if (userRocketInfo.isEmpty()) {
            //移除火箭
            hideRocketEnterance();
            cancelRocketCountDown();

            if (userRocketInfo.getNum() > 0) {
                checkNeedUpdateRoomRocket(false);
            }
            return;
        }
        updateRocketNum(userRocketInfo);
        showRocketEnterance();

        updateRocketStatus(userRocketInfo.getVo());
        updateMineRocketTime(userRocketInfo);
    }

    public final void updateMineRocketTime(@NonNull RoomRocketInfo userRocketInfo) {
        int remainTime = userRocketInfo.getVo().getRemainTime();

        if (TextUtils.isEmpty(userRocketInfo.getVo().getRocketName()) || remainTime <= 0) {
            cancelRocketCountDownAndUpdateUi();
            return;
        }

        cancelRocketCountDown();
        RocketHelper.startShakingAnimation(mRocketViewHelper.vgRocketEntity);
        mRocketCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(remainTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        L.w(getClass().getSimpleName() + " rocket mRocketCountDownDisposable dispose");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        L.w(getClass().getSimpleName() + " rocket count down complete");
                        mineRocketCountDownComplete();
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int currentRemainTime = userRocketInfo.getVo().getRemainTime();
                        L.i(getClass().getSimpleName() + " rocket count down time currentRemainTime = " + currentRemainTime);
                        if (currentRemainTime > 0) {
                            updateRocketTimeUi(currentRemainTime);
                        } else {
                            cancelRocketCountDown();
                            mineRocketCountDownComplete();
                        }
                    }
                })
                .subscribe();
    }

    public final void mineRocketCountDownComplete() {
        L.w(getClass().getSimpleName() + " rocket mineRocketCountDownComplete");
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null) {
            updateRocketInfo(false);
            return;
        }

        checkNeedUpdateRoomRocket(true);
    }

    public final long getRocketMarqueeTime() {
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null) {
            return 0;
        }

        return getRoomInInfo().getGiftRocketVo().getRocketEndTime();
    }

    public final void checkNeedUpdateRoomRocket(boolean needClear) {
        L.w(getClass().getSimpleName() + " rocket checkNeedUpdateRoomRocket needClear = " + needClear);
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null
                || getRoomInInfo().getGiftRocketVo().getNum() <= 0
                || getRoomInInfo().getGiftRocketVo().getVo() == null
                || getRoomInInfo().getGiftRocketVo().getVo().getUid() != AuthModel.get().getCurrentUid()) {
            return;
        }

        AvRoomModel.get()
                .getGiftUserRocket(AvRoomDataManager.get().getRoomUid2Str())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (needClear && getRoomInInfo() != null && getRoomInInfo().getGiftRocketVo() != null) {
                            getRoomInInfo().getGiftRocketVo().clear();
                        }

                        updateRocketAllUi();
                    }
                })
                .subscribe(new Consumer<RoomRocketInfo>() {
                    @Override
                    public void accept(RoomRocketInfo roomRocketInfo) throws Exception {
                        L.w(getClass().getSimpleName() + " rocket getGiftUserRocket success roomRocketInfo = " + roomRocketInfo);

                        if (getRoomInInfo() != null && getRoomInInfo().getGiftRocketVo() != null) {
                            getRoomInInfo().getGiftRocketVo().clear();
                        }

                        if (getRoomInInfo() == null || roomRocketInfo == null) {
                            updateRocketAllUi();
                            return;
                        }

                        if (roomRocketInfo.getNum() > 0 && roomRocketInfo.getVo().getUid() != AuthModel.get().getCurrentUid()) {
                            getRoomInInfo().setGiftRocketVo(roomRocketInfo);
                        }

                        updateRocketAllUi();
                    }
                });
    }

    public final void updateRocketAllUi() {
        updateMarqueeTimeUi(getRocketMarqueeTime());

        updateRocketInfo(false);
    }

    public RocketViewHelper generateRocketViewHolder() {
        View vgrocket = mView.findViewById(R.id.vg_rocket);
        if (vgrocket == null) {
            return null;
        }

        return RocketViewHelper.bind(vgrocket);
    }

    public final void hideRocketTimeUi() {
        L.w(getClass().getSimpleName() + " rocket hideRocketTimeUi");
        mRocketViewHelper.tvRocketMinute.clearAnimation();
        mRocketViewHelper.tvRocketSecond.clearAnimation();

        hideRocketEnterance();
    }

    public final void updateRocketStatus(UserRocketInfo userRocketInfo) {
        if (mRocketViewHelper == null) {
            return;
        }
        mRocketViewHelper.ivRocket.setVisibility(View.VISIBLE);

        mRocketViewHelper.ivRocket.newBuilder()
                .putImg("avatar", userRocketInfo.getAvatar(), 20F, 20F, true)
                .showAnim("", userRocketInfo.getSmallMpUrl());
    }

    public final void updateRocketNum(RoomRocketInfo roomRocketInfo) {
        if (mRocketViewHelper == null) return;

        int num = Math.min(99, roomRocketInfo.getNum());
        if (num > 0) {
            mRocketViewHelper.tvRocketNum.setVisibility(View.VISIBLE);
            mRocketViewHelper.tvRocketNum.setText(String.valueOf(num));
        } else {
            mRocketViewHelper.tvRocketNum.setVisibility(View.GONE);
        }

    }

    public void onShowRocketMarquee() {
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            return;
        }

        showRocketMarquee();

        if (mRocketMarqueeSvga.isAnimating()) {
            return;
        }

        mRocketMarqueeSvga.clearAnimation();
        mRocketMarqueeSvga.setAlpha(0F);
        mRocketMarqueeSvga.animate().alpha(1).setDuration(400).start();

        mCompositeDisposable.add(SvgaParserUtil.decodeFromAssets("room_rocket_marquee.svga")
                .delay(1500, TimeUnit.MILLISECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SVGAVideoEntity>() {
                    @Override
                    public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                        showRocketMarquee();

                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mRocketMarqueeSvga.setLoops(-1);
                        mRocketMarqueeSvga.setImageDrawable(drawable);
                        mRocketMarqueeSvga.setClearsAfterStop(true);
                        mRocketMarqueeSvga.startAnimation();
                    }
                }));
    }

    public final void onHideRocketMarquee() {
        L.w(getClass().getSimpleName() + " rocket onHideRocketMarquee");
        cancelMarqueeCountDown();
        if (mRocketMarqueeSvga.isAnimating()) {
            mRocketMarqueeSvga.animate().alpha(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hideRocketMarquee();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        } else {
            hideRocketMarquee();
        }
    }

    public void showRocketMarquee() {
        mRocketMarqueeSvga.clearAnimation();
        mRocketMarqueeSvga.setAlpha(1F);
        mRocketMarqueeSvga.setVisibility(View.VISIBLE);
    }

    public void hideRocketMarquee() {
        mRocketMarqueeSvga.setTag(null);
        mRocketMarqueeSvga.clearAnimation();
        mRocketMarqueeSvga.setAlpha(1F);
        mRocketMarqueeSvga.setVisibility(View.GONE);
    }

    public final void updateRocketTimeUi(long currentRemainTime) {
        if (mRocketViewHelper == null) {
            return;
        }

        String countDown = TimeUtils.hitBestTime(currentRemainTime * 1000);
        L.i(getClass().getSimpleName() + " rocket countDown = " + countDown);
        String[] times = countDown.split(":");
        if (times != null && times.length == 2) {
            mRocketViewHelper.tvRocketMinute.setVisibility(View.VISIBLE);
            mRocketViewHelper.tvRocketSecond.setVisibility(View.VISIBLE);
            mRocketViewHelper.tvRocketMinute.setText(times[0]);
            mRocketViewHelper.tvRocketSecond.setText(times[1]);

            //低于5分钟时做警告闪动
            if (currentRemainTime <= 5 * 60) {
                RocketHelper.startAlphaAnimation(mRocketViewHelper.tvRocketMinute, mRocketViewHelper.tvRocketSecond);
            } else {
                mRocketViewHelper.tvRocketMinute.setTextColor(0XFFFFFFFF);
                mRocketViewHelper.tvRocketSecond.setTextColor(0XFFFFFFFF);
                mRocketViewHelper.tvRocketMinute.clearAnimation();
                mRocketViewHelper.tvRocketSecond.clearAnimation();
            }
        }
    }

    @Override
    public void showRiskTip(int style) {
        hideKeyBoard();
        getDialogManager().showRiskTipDialog(style);
    }

    public void playFullScreenAnimation(RoomRocketInfo data) {
        if (data == null
                || data.getVo() == null
                || TextUtils.isEmpty(data.getVo().getMpUrl())) {
            return;
        }

        showRocketAnimation(data.getVo().getMpUrl(), data.getAvatarItem());
    }

    public final void showRocketAnimation(String mpurl, List<String> avatarUrls) {
        if (TextUtils.isEmpty(mpurl) || ListUtils.isListEmpty(avatarUrls)) {
            return;
        }
        GiftReceiveInfo data = new GiftReceiveInfo();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setHasEffect(true);
        giftInfo.setMpUrl(mpurl);
        List<InsertInfo.InsertImageInfo> imgs = new ArrayList<>();
        if (avatarUrls.size() == 1) {
            imgs.add(new InsertInfo.InsertImageInfo("avatar", avatarUrls.get(0), 88F));
        } else {
            for (int i = 0; i < avatarUrls.size(); i++) {
                String s = avatarUrls.get(i);
                imgs.add(new InsertInfo.InsertImageInfo("avatar" + (i + 1), s, 88F));
            }
        }
        giftInfo.setInsertInfo(new InsertInfo(imgs));
        data.setGift(giftInfo);

        mQueueUtils.addGift(new GiftTypeReceiveInfo()
                .setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                .setAll(false)
                .setData(Collections.singletonList(data))
        );
    }

    public final void cancelRocketCountDownAndUpdateUi() {
        L.w(getClass().getSimpleName() + " rocket cancelRocketCountDownAndUpdateUi");

        if (mRocketViewHelper != null) {
            hideRocketTimeUi();
        }

        cancelRocketCountDown();
    }

    public final void cancelRocketCountDown() {
        if (mRocketCountDownDisposable != null && !mRocketCountDownDisposable.isDisposed()) {
            mRocketCountDownDisposable.dispose();
            mRocketCountDownDisposable = null;
        }
    }

    @Override
    public void onGiftComboEnd() {
        AvRoomDataManager.get().giftComboEnd();
    }

    public void endGiftCombo() {
        if (giftComboButtonView != null) {
            giftComboButtonView.cancel();
        }
    }

    public final void showComboView(String imgUrl, int itemCount, String btnTip, List<Long> uids) {
        if (giftDialog == null || giftDialog.get() == null || !giftDialog.get().isResumed()) {
            return;
        }

        if (giftComboButtonView == null) {
            giftComboButtonView = (GiftComboButtonView) mBaseFraBinding.vsGiftCombo.getViewStub().inflate();
            giftComboButtonView.setOnGiftComboEndListener(this);
            giftComboButtonView.getVgButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (giftDialog != null && giftDialog.get() != null) {
                        FragmentGiftPanelBinding panelBinding = (FragmentGiftPanelBinding) giftDialog.get().mBinding;
                        panelBinding.tvClickSend.performClick();
                        giftComboButtonView.animationStart();
                    }
                }
            });

            AvRoomDataManager.get().giftComboStart(uids);
        }

        if (giftComboButtonView.getVisibility() == View.GONE) {
            AvRoomDataManager.get().giftComboStart(uids);

            giftComboButtonView.setVisibility(View.VISIBLE);
        }

        giftComboButtonView.updateNumber(itemCount, btnTip);
        giftComboButtonView.start();
        giftComboButtonView.loadGiftImage(imgUrl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFmRankSendGift(FmRankSendGiftEvent fmRankSendGiftEvent) {
        if (fmRankSendGiftEvent == null || TextUtils.isEmpty(fmRankSendGiftEvent.getUid())) {
            return;
        }
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(fmRankSendGiftEvent.getUid())) {
            //接收自己的推送就不处理了
            return;
        }
        /**
         * 先在房间成员中查找该用户，找不到再从麦位队列中查找。
         * 都没有的话，toast： 该用户当前不在房间内。
         */
        ChatRoomMember target = null;
        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(fmRankSendGiftEvent.getUid());
        if (chatRoomMember != null) {
            target = chatRoomMember;
        } else {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(fmRankSendGiftEvent.getUid() + "");
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                target = roomQueueInfo.mChatRoomMember;
            }
        }

        if (target == null) {
            toast("该用户当前不在房间内");
            return;
        }
        if (giftDialog != null && giftDialog.get() != null && giftDialog.get().isResume()) {
            return;
        }
        GiftPanelFragment giftPanelFragment = GiftPanelFragment.newIns(target, 1);
        giftDialog = new WeakReference<>(giftPanelFragment);
        giftPanelFragment.setGiftDialogV2BtnClickListener(this);
        giftPanelFragment.show(getActivity(), R.id.box_gift_panel_container);
    }


    /**
     * 打开粉丝团页面
     */
    public void openFanWeb(String url) {
        if (mFanWebVewDialog != null) {
            if (mFanWebVewDialog.isShowing()) {
                mFanWebVewDialog.dismiss();
                mFanWebVewDialog = null;
            }
        }
        mFanWebVewDialog = FanWebVewDialog.show(mContext, getChildFragmentManager(), url);
    }

    public void updateFollowRoomUI(boolean isUserFollow) {
        AvRoomDataManager.get().isAttentionRoom = true;
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(true);
        }
        noticeCollectSuccess();
        setRoomFollowTag();
        if (isUserFollow) {
            toast("收藏成功");
        }
    }

    @Override
    public void showAnimationCallback(@Nullable AnimationQueueUtils.QueueType type, @Nullable Object object) {
        if (isLand()) {
            mQueueUtils.runningStop();
            return;
        }
        switch (type) {
            case GIFT:
            case BLIND_CONVERT:
                GiftTypeReceiveInfo giftTypeReceiveInfo = (GiftTypeReceiveInfo) object;
                if (giftTypeReceiveInfo == null) {
                    animationQueueFinish();
                    return;
                }
                //房间礼物类型更新(大礼物动画刷新在这里)
                mBaseFraBinding.giftView.onReceiveGift(giftTypeReceiveInfo);
                break;
            case BLIND:
                List lovers = (List) object;
                if (ListUtils.isListEmpty(lovers)) {
                    animationQueueFinish();
                    return;
                }
                showBlindAnimation(lovers);
                break;
            case VIP:
                BlindDateVipChangedAttachment attachment = (BlindDateVipChangedAttachment) object;
                showVipAnimation(attachment);
                break;
            case MVP://mvp
                showMvpAnimation((RoomTopAttachment.RoomTopData) object);
                break;
            case FANS_OPEN:
                String msgType = (String) object;
                if (msgType.equals("addFansOpen")) {
                    initFanSvga();
                }
                break;
            case GUEST:
                if (guestCardDialog == null) {
                    guestCardDialog = new GuestCardDialog(mBaseFraBinding);
                }
                guestCardDialog.setOnDismissListener(dialog -> animationQueueFinish());
                guestCardDialog.openDialog(((GuestCardAttachment) object).dataInfo);
                break;
            case SMALL_LEVEL:
                LevelInfo smallLevelInfo = (LevelInfo) object;
                showSmallLevel(smallLevelInfo);
                break;
            case BIG_LEVEL:
                showBigLevel((LevelUpAttachment) object);
                break;
        }
    }

    public void animationQueueFinish() {
        mQueueUtils.queueFinish();
    }

    public final void createGuideView(View followButton) {
        // 已经看过引导就不再显示
        if (SharedPreferenceUtils.get("key_game_guide_find_play", Boolean.FALSE)) return;
        followButton.post(() -> {
            ViewGroup parent = mBaseFraBinding.roomRootView;
            View guideView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_find_play, parent, false);
            int[] location = new int[2];
            followButton.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) guideView.getLayoutParams();
            layoutParams.topMargin = location[1] - followButton.getTop() - ScreenUtils.dp2px(9);
            layoutParams.setMarginEnd(followButton.getMeasuredWidth() + ScreenUtils.dp2px(16));
            parent.addView(guideView, layoutParams);
            guideView.findViewById(R.id.iv_close).setOnClickListener(v -> handleGuide());
            mGuideView = guideView;

        });
    }

    public final void handleGuide() {
        if (mGuideView == null) return;
        AnimationUtil.showAndHiddenAnimation(mGuideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        mGuideView = null;
        SharedPreferenceUtils.put("key_game_guide_find_play", Boolean.TRUE);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Subscribe
    public void onShowGiftPanel(ShowGiftPanelEvent event) {
        if (giftDialog != null && giftDialog.get() != null && giftDialog.get().isResume()) {
            return;
        }
        GiftPanelFragment fragment = GiftPanelFragment.newIns(event.getUid(), 1);
        fragment.setPanelIndex(event.getType());
        fragment.setGiftDialogV2BtnClickListener(this);
        if (!fragment.isVisible() && getActivity() != null) {
            fragment.show(getActivity(), R.id.box_gift_panel_container);
        }
        fragment.setGiftPanelOnActionListener(() -> openFanWeb(UriProvider.getFmRoomFanUrl()));
        giftDialog = new WeakReference<>(fragment);
    }

    /**
     * 判断是否是导流房间
     */
    public final void checkIsDrainageRoom() {
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())//订阅者在View销毁时自动取消订阅
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean isDraingeRoom, Throwable e) throws Exception {
                        if (isDraingeRoom != null) {
                            AvRoomDataManager.get().setDrainage(isDraingeRoom);
                            if (isDraingeRoom) {
                                mBaseFraBinding.bottomView.setRoomMessageUnread(IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()));
                            } else {
                                mBaseFraBinding.bottomView.dismissDrainageMessageTip();
                            }
                        }
                    }
                });
    }

    public final void updateNetworkDisplayView() {
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            if (networkDisplayView != null) {
                networkDisplayView.setVisibility(View.GONE);
            }
            return;
        }
        if (!mBaseFraBinding.vsNetworkDisplay.isInflated()) {
            networkDisplayView = (NetworkDisplayView) mBaseFraBinding.vsNetworkDisplay.getViewStub().inflate();
        }
        int topDp = 0;
        int rightDp = DisplayUtils.dp2px(13);
        if (AvRoomDataManager.get().isHomePartyRoom() ||
                AvRoomDataManager.get().isCpRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            topDp = AvRoomDataManager.get().isStartLiveVideo() ? DisplayUtils.dp2px(16) :
                    DisplayUtils.dp2px(8);
            rightDp = DisplayUtils.dp2px(18);
        } else if (AvRoomDataManager.get().isTheOneRoom()) {
            topDp = DisplayUtils.dp2px(18);
            rightDp = DisplayUtils.dp2px(13);
        }

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) networkDisplayView.getLayoutParams();
        params.topMargin = topDp;
        params.rightMargin = rightDp;
        networkDisplayView.setLayoutParams(params);
        networkDisplayView.setVisibility(View.VISIBLE);
    }

    public final void showPacketDialog() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(RankPkResultFragment.getTAG());
        if (fragment != null && fragment.isVisible() && fragment.isResumed()) {
            return;
        }
        RankPkPacketFragment.show(getChildFragmentManager());
    }

    public final void showDialogAndEndNormalPk() {
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_endEarly_window");
        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_endEarly_window");
        }

        getDialogManager().showOkCancelDialog("提前结束将不进行PK值结算，是否要结束本轮PK？", "继续PK", "结束PK", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "continue_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "continue_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "continue_crossPK");
                }
            }

            @Override
            public void onCancel() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "end_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "end_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "stop_crossPK");
                }
                endPk();
            }
        });
    }

    public void endPk() {
        if (MultiRoomPkModel.get().getPkInfo() == null) {
            return;
        }
        if (!AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "room", "stop_crossPK");
        }
        long targetUid = AvRoomDataManager.get().getRoomUid() == MultiRoomPkModel.get().getRoomUid() ?
                MultiRoomPkModel.get().getPkInfo().getTargetRoomUid() : MultiRoomPkModel.get().getPkInfo().getRoomUid();
        MultiRoomPkModel.get().forceClosePk(targetUid, false)
                .compose(bindToDestroy())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                    }
                });
    }

    public final void showDialogAndEndRankPk() {
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_endEarly_window");
        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_endEarly_window");
        }
        getDialogManager().showOkCancelWithTitleDialog("确定要提前结束？", "提前结束将判定为排位赛失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "continue_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "continue_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "continue_crossPK");
                }
            }

            @Override
            public void onCancel() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "end_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "end_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "stop_crossPK");
                }
                endPk();
            }
        });
    }

    public final void showStarPkDialog() {
        if (AvRoomDataManager.get().isFmAvatarRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "pk");
        } else if (AvRoomDataManager.get().isFmCarouselRoom()) {
            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "pk");
        } else {
            UploadPointUtils.uploadClick("g_room", "room", "create_crossPK");
        }
        if (!AvRoomDataManager.get().isOnOwnMic()) {
            toast("您不是主播，无法发起PK");
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            toast("开播后才能发起PK");
            return;
        }
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            FmStartPKDialog dialog = new FmStartPKDialog(getContext());
            dialog.show();
        } else {
            MultiRoomPkModel.get().rankPkInit()
                    .compose(bindToDestroy())
                    .doOnSubscribe(disposable -> {
                        if (getDialogManager() != null) {
                            getDialogManager().showProgressDialog(mContext);
                        }
                    })
                    .subscribe((startPkInfo, throwable) -> {
                        if (getDialogManager() != null) {
                            getDialogManager().dismissDialog();
                        }
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            jumpToPkStart();
                        }
                    });
        }
    }

    public final void jumpToPkStart() {
        RankPkInitBean rankPkInitBean = MultiRoomPkModel.get().getRankPkInitBean();
        if (rankPkInitBean == null) {
            new FmRankStartPKDialog(getContext()).show();
            return;
        }
        if (!rankPkInitBean.isPkVersion()) {
            toast("当前App系统版本过低，无法发起PK。请更新App后再次发起");
            return;
        }
        if (!rankPkInitBean.isHaveSeason()) {
            new FmRankStartPKDialog(getContext()).show();
        } else {
            if (rankPkInitBean.isInitNewSeason()) {
                new FmRankStartPKDialog(getContext()).show();
            } else {
                MultiRoomPkModel.get().rankPkLevel().compose(
                        bindToDestroy()
                )
                        .doOnSubscribe(disposable -> {
                            if (getDialogManager() != null) {
                                getDialogManager().showProgressDialog(mContext);
                            }
                        })
                        .subscribe((bean, throwable) -> {
                            if (getDialogManager() != null) {
                                getDialogManager().dismissDialog();
                            }
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                if (rankPkInitBean != null) {
                                    RankPkSeqFragment.Companion.show(getChildFragmentManager(), rankPkInitBean.isPlatformFirstSeason(), bean, () -> {
                                        new FmRankStartPKDialog(getContext()).show();
                                        return null;
                                    });
                                    refreshRankInfo();
                                }
                            }
                        });
            }
        }
    }

    //刷新排位赛状态
    public final void refreshRankInfo() {
        if (!AvRoomDataManager.get().isOnOwnMic()) return;
        MultiRoomPkModel.get().rankPkInit().compose(
                bindToDestroy()
        ).doOnSuccess(bean -> {
                })
                .doOnError(throwable -> {
                })
                .subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdateEvent(UpdateWalletInfoEvent event) {
        onWalletInfoUpdate();
    }

    public void onWalletInfoUpdate() {
        mBaseFraBinding.bottomView.updateGiftIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkCancelAndInitEvent(RankPkInitEvent event) {
        if (event != null && MultiRoomPkModel.get().getPkInfo() != null) {
            RelativeLayout roomPkLayout = mBaseFraBinding.bottomView.roomPkLayout;
            if (roomPkLayout != null && roomPkLayout.getVisibility() == View.VISIBLE) {
                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
            }
        }
    }

    public final void initInputOther() {
        releaseInputOther();
        mBaseFraBinding.bvRocketV5.setLoopMode(false);
        mBaseFraBinding.bvRocketV5.setMaxCache(200);
    }

    public final void releaseInputOther() {
        mBaseFraBinding.tvRocket.setSelected(false);
        mBaseFraBinding.tvMic.setSelected(false);
        mBaseFraBinding.tvInputTip.setText("普通消息");
        mBaseFraBinding.inputEdit.setHint("发送消息...");
    }

    public final void setInputOtherBtn() {
        int micPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        if (micPosition < -1) {
            ViewUtils.setGone(mBaseFraBinding.tvMic);
            return;
        }
        if (!AvRoomDataManager.get().isGameRoom() && !AvRoomDataManager.get().isKTVRoom()
                && !AvRoomDataManager.get().isMovieRoom() && !AvRoomDataManager.get().isAuctionRoom()) {
            if (!AvRoomDataManager.get().isFmPkRoom() && !AvRoomDataManager.get().isFmCarouselPkRoom()
                    && !AvRoomDataManager.get().isFmAvatarPkRoom()) {
                ViewUtils.setVisible(mBaseFraBinding.tvMic);
            } else if (micPosition == -1) {
                // PK 房间里只有房主麦位显示
                ViewUtils.setVisible(mBaseFraBinding.tvMic);
            } else {
                ViewUtils.setGone(mBaseFraBinding.tvMic);
            }
            return;
        }
        ViewUtils.setGone(mBaseFraBinding.tvMic);
    }

    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return null;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_baseroom;
    }

    public boolean isShowRocketView() {
        return false;
    }

    public void addRocketBullet(V5RocketAttachment blindDateAttachment) {
        if (blindDateAttachment == null || mBaseFraBinding == null) {
            return;
        }
        // 如果没有内容，不显示该信息
        if (TextUtils.isEmpty(blindDateAttachment.getContent())) {
            return;
        }

        View view = LayoutInflater.from(XChatApplication.instance()).inflate(R.layout.item_bullet_micro_bullet, mBaseFraBinding.bvRocketV5, false);
        TextView tvText = view.findViewById(R.id.tv_text);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        tvText.setText(blindDateAttachment.getContent());
        if (!TextUtils.isEmpty(blindDateAttachment.getAttachmentUrl())) {
            ImageLoadUtils.loadAvatar(ivImage.getContext(), blindDateAttachment.getAttachmentUrl(), ivImage);
        }
        // 添加文字
        mBaseFraBinding.bvRocketV5.addText(view);
    }

    public void initLayoutDiff() {
    }

    public void initOneKeySendGiftAllMic() {
    }

    public void changeAdmin() {
    }

    public void addV5MicMessage(ChatRoomMessage chatRoomMessage) {
        if (null == chatRoomMessage) return;
        if (getChatPopLayout() != null) {
            getChatPopLayout().addMessage(chatRoomMessage);
        }
    }

    public ChatPopLayout getChatPopLayout() {
        return null;
    }

    public final void initFirstChargeIcon() {
    }

    public void noticeCollectSuccess() {
    }

    @Override
    public void updateRoomInfoFail(String error) {
    }

    @Override
    public void leaveModeOpenSuccess() {
    }

    @Override
    public void leaveModeOpenFail(String error) {
    }

    @Override
    public void leaveModeCloseSuccess() {
    }

    @Override
    public void leaveModeCloseFail(String error) {
    }

    @Override
    public void reQuestRoomInfo(RoomInfo roomInfo) {
    }

    public void receiveAllServerRoomEvent(RoomEvent roomEvent) {
    }

    public abstract int setContentLayoutId();

    public void onSendOpenLive() {
    }

    public void onToggleAutoInvite(boolean open) {
    }

    public void showVideoSetDialog() {
    }

    public void updateConvenePeopleNumber(int convenePeopleNumber) {
    }

    public class GameRoomBottomViewWrapper extends BottomViewListenerWrapper {

        @Override
        public void onOpenMicBtnClick() {
            if (muteMic(!AudioEngineManager.get().isMute)) {
                return;
            }
            //开关麦
            if (AudioEngineManager.get().isMute) {
                toast("已闭麦");
            } else {
                toast("已取消闭麦");
            }
        }

        @Override
        public void onVideoBtnClick() {
            super.onVideoBtnClick();
            showVideoSetDialog();
        }

        @Override
        public void onSendFaceBtnClick() {
            if (ViewUtils.isFastDoubleClick(1000L)) {
                return;
            }
            //表情
            if (checkBottomActionClick()) {
                return;
            }
            checkMicPoint();
            if (dynamicFaceDialog == null) {
                dynamicFaceDialog = new DynamicFaceDialog(getContext(), AvRoomDataManager.get().myIsOnMic());
                dynamicFaceDialog.setOnDismissListener(dialog -> dynamicFaceDialog = null);
            }
            if (!dynamicFaceDialog.isShowing()) {
                dynamicFaceDialog.show();
            }

        }

        @Override
        public void onSendMsgBtnClick() {
            if (AvRoomDataManager.get().isCloseScreen()) {
                toast("房间公屏已关闭");
                return;
            }

            if (!AvRoomDataManager.get().canSendScreen()) {
                SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
                return;
            }
            showInputLayout(1);
        }

        @Override
        public void onSendGiftBtnClick() {
            if (checkBottomActionClick()) return;
            Runnable runnable = () -> {
                showGiftDialog();
            };
            if (CertifyTipDialog.checkClickGift()) {
                CertifyTipDialog.show(requireActivity(), runnable);
                return;
            }
            RoomInfo RoomInfo = getRoomInfo();
            if (RoomInfo != null) {
                UploadPointUtils.uploadClick("g_room", "room", "gift_5",
                        Pair.create("is_permit_room", String.valueOf(RoomInfo.getIsPermitRoom())),
                        Pair.create("type", String.valueOf(RoomInfo.getType())));
            }
            runnable.run();
        }

        @Override
        public void onRoomLiveEndClick() {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_downcastEnd_pk_window");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "open_downcastEnd_pk_window");
            }

            if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
                // 排位赛中，“结束PK”是取消按钮
                getDialogManager().showOkCancelWithTitleDialog("确定要下播?", "下播将强制结束PK，同时排位赛判定失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else {
                            UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                        }

                        if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                            return;
                        }
                        FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                        mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                    }

                    @Override
                    public void onOk() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        }
                    }
                });
            } else {
                getDialogManager().showOkCancelDialog("下播将强制结束PK，确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        }
                    }

                    @Override
                    public void onOk() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else {
                            UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                        }

                        if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                            return;
                        }
                        FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                    }
                });
            }
        }
        @Override
        public void onRoomPkClick() {
            if (checkBottomActionClick()) {
                return;
            }
            if (!AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "room", "ranked_pk");
            }
            //已经在PK中了
            if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "end_pk");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "end_pk");
                }

                if (!MultiRoomPkModel.get().getPkInfo().isPunishing()) {
                    if (MultiRoomPkModel.get().getPkInfo().isRank()) {
                        // 排位赛
                        showDialogAndEndRankPk();
                    } else {
                        showDialogAndEndNormalPk();
                    }
                } else {
                    endPk();
                }
            } else {
                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                if (roomInInfo == null) {
                    return;
                }

                boolean creator = roomInInfo.isPkInviteCreator();
                // 当前用户是PK邀请者
                if (creator) {
                    if (!roomInInfo.isPkMatching() && roomInInfo.getPkMatchRemainingTime() <= 0) {
                        //没有邀请中，进入PK页面
                        showStarPkDialog();
                    } else if (roomInInfo.isPkMatching() && roomInInfo.getPkMatchRemainingTime() > 0 && System.currentTimeMillis() < roomInInfo.getPkInviteEndTime()) {
                        //取消邀请 // 有邀请中
                        if (roomInInfo.isRankPk()) {
                            UploadPointUtils.uploadView("g_room", "unrank_pk_window", "open_window");
                            getDialogManager().showOkCancelDialog("是否取消匹配？", true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    UploadPointUtils.uploadView("g_room", "unrank_pk_window", "button", new Pair[]{Pair.create("button", "confirm")});
                                    MultiRoomPkModel.get().rankPkCancelMatch()
                                        .compose(bindToDestroy())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                                            }
                                        });
                                }

                                @Override
                                public void onCancel() {
                                    DialogManager.OkCancelDialogListener.super.onCancel();
                                    UploadPointUtils.uploadView("g_room", "unrank_pk_window", "button", new Pair[]{Pair.create("button", "cancel")});
                                }
                            });
                        } else {
                            if (AvRoomDataManager.get().isFmAvatarRoom()) {
                                UploadPointUtils.uploadClick("g_room", "avatar_live_home", "cancel_match");
                            } else if (AvRoomDataManager.get().isFmCarouselRoom()) {
                                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "cancel_match");
                            } else {
                                UploadPointUtils.uploadClick("g_room", "room", "cansel_crossPK");
                            }
                            getDialogManager().showOkCancelDialog("是否取消邀请？", true, () -> {
                                /**
                                 * 取消邀请
                                 */
                                MultiRoomPkModel.get().canCelInvite()
                                    .compose(bindToDestroy())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                                        }
                                    });
                            });
                        }
                    } else if (roomInInfo.isPkMatching() && (roomInInfo.getPkMatchRemainingTime() <= 0 || System.currentTimeMillis() >= roomInInfo.getPkInviteEndTime())) {
                        showStarPkDialog();
                    } else {
                        showStarPkDialog();
                    }
                } else {
                    // 当前用户不是PK邀请者
                    showStarPkDialog();
                }
            }
        }



        @Override
        public void onRemoteMuteBtnClick() {
            remoteMuteAction();
        }

        @Override
        public void onMoreBtnClick() {
            if (checkBottomActionClick()) {
                return;
            }
            mMoreDialog = new RoomMoreDialog(mContext);
            mMoreDialog.setOnActionListener(new RoomMoreDialog.OnActionListener() {
                @Override
                public void OnToggleRemoteVoice() {
                    remoteMuteAction();
                }

                @Override
                public void onCloseScreen() {
                    closeOpenScreen();
                }

                @Override
                public void onRoomSetting() {
                    RoomSettingActivity.start(getActivity());
                }

                @Override
                public void onRoomLimit() {
                    //加锁
                    if (AvRoomDataManager.get().isRoomLock()) {
                        showPwdDialog();
                    } else {
                        RoomPwdDialog roomPwdDialog = new RoomPwdDialog(getActivity());
                        roomPwdDialog.openDialog();
                    }
                }


                @Override
                public void onFeedBack() {
                    startActivity(new Intent(getActivity(), RoomFeedBackActivity.class));
                }

                @Override
                public void onTeamPKAction() {
                    if (homepartyRoomActionListener != null) {
                        homepartyRoomActionListener.onTeamPKAction();
                    }
                }

                @Override
                public void onPKAction() {
                    if (homepartyRoomActionListener != null) {
                        homepartyRoomActionListener.onPKAction();
                    }
                }

                @Override
                public void onGiftEffect() {
                    AvRoomDataManager.get().haveSelfChange = true;
                    AvRoomDataManager.get().mIsNeedGiftEffect = !AvRoomDataManager.get().mIsNeedGiftEffect;
                    toast(AvRoomDataManager.get().mIsNeedGiftEffect ? "礼物特效已开启" : "礼物特效已关闭");
                    setHasAnimationEffect();
                    if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
                        mQueueUtils.queueClean();
                    }
                }

                @Override
                public void onGiftValue() {
                    if (!AvRoomDataManager.get().isShowGiftValue()) {
                        handleOpenGiftValue();
                        return;
                    }
                    //首次显示提示框
                    if (!GiftValueDialogUiHelper.get().isNeedConfirmDialog(1)) {
                        handleOpenGiftValue();
                    } else {
                        GiftValueDialogUiHelper.get().showGiftValueDialog(mContext, getDialogManager(), 1, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                handleOpenGiftValue();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }

                @Override
                public void openWebGame(RoomMorePlayingInfo info) {
                    if (homepartyRoomActionListener != null) {
                        homepartyRoomActionListener.onWebGamePKAction(info);
                    }
                }

                @Override
                public void onOpenMixing() {
                    boolean open = !SharedPreferenceUtils.get("openMixing", Boolean.FALSE);
                    SharedPreferenceUtils.put("openMixing", open);
                    AudioEngineManager.get().openRever(open);
                    toast(open ? "混响模式已开启，音质降噪更完美，快上麦体验一下吧" : "混响模式已关闭");
                }

                @Override
                public void onSendOpenLive() {
                    BaseRoomFragment.this.onSendOpenLive();
                }

                @Override
                public void onOpenHeadMonitor() {
                    boolean open = !SharedPreferenceUtils.get("openMonitor", Boolean.FALSE);
                    SharedPreferenceUtils.put("openMonitor", open);
                    AudioEngineManager.get().openMonitor(open);
                    toast(open ? "耳返模式已开启" : "耳返模式已关闭");
                }


                @Override
                public void onToggleAutoInvite(boolean open) {
                    BaseRoomFragment.this.onToggleAutoInvite(open);
                }

                @Override
                public void onRoomPk() {
                    BaseRoomFragment.this.onRoomPk();
                }

                @Override
                public void onMuteAllOpponentMic() {
                    muteAllOpponentMic();
                }

                @Override
                public void onElectricSound(boolean openElectricSound) {
                    AudioEngineManager.get().openElectricSound(openElectricSound);
                    toast(openElectricSound ? "已开启电音模式" : "已关闭电音模式");
                }

                @Override
                public void onOpenMvpEffect() {
                    getMvpPresenter().setCloseMvpSvga(!AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga());
                }

                @Override
                public void onCloseSendScreen() {
                    getMvpPresenter().closeOpenSendScreen();
                }

                @Override
                public void onSendRedPackage() {
                    UploadPointUtils.uploadClick("g_room", "comprehensive", "gift_red_envelope");
                    //礼物红包
                    GiftRedPacketSendDialog.Companion.create().show(getChildFragmentManager());
                }

                @Override
                public void onLivePause() {
                    if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
                        SingleToastUtil.showToast("正在pk中，请先结束pk~");
                        return;
                    }
                    pauseLive();
                }

                @Override
                public void onClickHeadline() {
                    HeadlineDialogFragment.show(getChildFragmentManager());
                    mBaseFraBinding.bottomView.setShowGuidePoint();
                }

                @Override
                public void onCameraState() {
                    RoomMoreDialog.OnActionListener.super.onCameraState();
                }
            });

            mMoreDialog.show();
        }

        public final void showPwdDialog() {
            List<ButtonItem> buttonItems = new ArrayList<>();

            ButtonItem modifyButtonItem = new ButtonItem("修改密码", new ButtonItem.OnClickListener() {

                @Override
                public void onClick() {
                    new RoomPwdDialog(getActivity(), 1).openDialog();
                }
            });

            ButtonItem unlock = new ButtonItem("房间解锁", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (getDialogManager() != null) {
                        getDialogManager().showOkCancelDialog("是否确认解锁房间？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                                if (currentRoomInfo == null) {
                                    return;
                                }
                                if (AvRoomDataManager.get().isRoomOwner()) {
                                    RoomSettingModel.get().updateRoomInfo(currentRoomInfo.title,
                                            currentRoomInfo.getRoomDesc(),
                                            currentRoomInfo.getIntroduction(),
                                            "",
                                            currentRoomInfo.getRoomTag(),
                                            currentRoomInfo.tagId,
                                            AuthModel.get().getCurrentUid(),
                                            "",
                                            currentRoomInfo.isHasAnimationEffect(),
                                            currentRoomInfo.getAudioQuality(),
                                            currentRoomInfo.getPeriodTime())
                                            .compose(bindToDestroy())
                                            .subscribe();
                                } else {
                                    RoomSettingModel.get().updateByAdmin(currentRoomInfo.getUid(), currentRoomInfo.title,
                                            currentRoomInfo.getRoomDesc(),
                                            currentRoomInfo.getIntroduction(),
                                            "",
                                            currentRoomInfo.getRoomTag(),
                                            currentRoomInfo.tagId,
                                            AuthModel.get().getCurrentUid(),
                                            "",
                                            currentRoomInfo.isHasAnimationEffect(),
                                            currentRoomInfo.getAudioQuality(),
                                            currentRoomInfo.getPeriodTime())
                                            .compose(bindToDestroy())
                                            .subscribe();
                                }
                            }
                        });
                    }
                }
            });

            buttonItems.add(modifyButtonItem);
            buttonItems.add(unlock);
            getDialogManager().showCommonPopupDialog(buttonItems, "取消");
        }

        @Override
        public void onRoomMessageClick() {
            if (checkBottomActionClick()) {
                return;
            }
            RoomMsgActivity.start(mContext);
        }
    }


    public boolean isMoreRoomEnter(RoomInfo roomInfo) {
        return true;
    }

    public interface HomepartyRoomActionListener {


        void onPKAction();

        void onPkMessageResult(RoomPkInfo pkInfo);

        void onTeamPKAction();

        /**
         * 小游戏PK
         */
        void onWebGamePKAction(RoomMorePlayingInfo minGamePlayingInfo);
    }

    public final void roomEventChatRoomMemberBlackAdd(String uid) {
    }

    public void showBlindAnimation(List<ShowLoverInfo> showLoverInfos) {
    }

    public void showVipAnimation(BlindDateVipChangedAttachment blindDateVipChangedAttachment) {
    }


    public void pauseLive() {
    }

    public void giftValueChange() {
    }


    public void showMvpAnimation(RoomTopAttachment.RoomTopData roomTopData) {
    }

    public void onRoomPk() {
    }
}
