/*
 * Hosts the app's main tabbed screen and acts as the app-wide receiver for login, room, reward and
 * order events, opening dialogs or floating cards on whichever activity is on top. onCreate starts
 * auto-login, registers IM view holders and session listeners, and subscribes to chat-room, RxBus
 * and EventBus streams; a successful login posts LoginEvent, which drives onLoginEvent and onLogin
 * to run the post-login work and consume deep-link extras. Tabs are normally switched through a
 * ViewPager2 of five fragments; in teenager mode switchFragment instead shows or hides tagged
 * fragments in R.id.main_fragment, and the static mCurrentMainPosition records the last tab it
 * committed. A floating avatar with a rotating animation stands for the active room until exitRoom
 * or closeRoom tears it down. Level, charm and medal rewards go through mLevelQueue, and
 * isLevelShow lets only one LevelUpDialog show at a time.
 */
package com.bravatro.hanhan;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.StringUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.reyun.tracking.sdk.Tracking;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.galvavia.WorkBenchFloatViewManager;
import com.galvavia.activity.MatchActivity;
import com.galvavia.dialog.BlindInviteFeedbackDialog;
import com.galvavia.dialog.WorkBenchEnterRoomTipDialog;
import com.galvavia.model.BlindModel;
import com.galvavia.model.SingleModel;
import com.galvavia.model.WorkBenchModel;
import com.galvavia.model.bean.NumAndExclusive;
import com.galvavia.model.bean.WorkBenchStatus;
import com.galvavia.tips.WorkBenchBlindDialogFragment;
import com.galvavia.tips.WorkBenchSingleDialogFragment;
import com.galvavia.view.OrderCardAnimator;
import com.galvavia.view.OrderInviteAgainCardView;
import com.bravatro.hanhan.announcement.AnnouncementHelper;
import com.bravatro.hanhan.application.ApplicationObserver;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.hanhan.avroom.event.AvRoomFinshEvent;
import com.bravatro.hanhan.avroom.knockdoor.NobleKnockAgreeActivity;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomEndActivity;
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomJsInterface;
import com.bravatro.hanhan.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.hanhan.avroom.room.order.MaskEndBanAccountDialogFragment;
import com.bravatro.hanhan.avroom.room.order.OrderEndDialogFragment;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter;
import com.bravatro.hanhan.databinding.DialogEnterRoomBinding;
import com.bravatro.hanhan.fragment.home.StarHomeFragment;
import com.bravatro.hanhan.fragment.live.StarLiveFragment;
import com.bravatro.hanhan.home.fragment.CircleFindFragment;
import com.bravatro.hanhan.home.fragment.HomeViewPagerSwitchImpl;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.home.fragment.LiveFragment;
import com.bravatro.hanhan.home.fragment.MeFragment;
import com.bravatro.hanhan.home.fragment.MsgRootFragment;
import com.bravatro.hanhan.home.fragment.PartyFragment;
import com.bravatro.hanhan.home.presenter.MainPresenter;
import com.bravatro.hanhan.home.viewmodel.SignInVm;
import com.bravatro.hanhan.home.weight.SignInDialog;
import com.bravatro.hanhan.home.weight.TeenagerModeDialog;
import com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.MsgViewHolderAitMe;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.MsgViewHolderHeader;
import com.bravatro.hanhan.service.DaemonService;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.service.PlayerMusicService;
import com.bravatro.hanhan.share.viewholder.InAppSharingLinkViewHolder;
import com.bravatro.hanhan.share.viewholder.InAppSharingMsgViewHolder;
import com.bravatro.hanhan.share.viewholder.InAppSharingMsgViewHolderVoice;
import com.bravatro.hanhan.ui.im.MsgViewHolderMomentComment;
import com.bravatro.hanhan.ui.im.MsgViewHolderMomentGift;
import com.bravatro.hanhan.ui.im.MsgViewHolderMomentPass;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.im.UnreadCountChangeEvent;
import com.bravatro.hanhan.ui.im.actions.CreateCircleEvent;
import com.bravatro.hanhan.ui.im.actions.ImageActionWrapper;
import com.bravatro.hanhan.ui.im.actions.ShareRoomAction;
import com.bravatro.hanhan.ui.im.avtivity.NimFriendModel;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.chat.GetMedalPackeg;
import com.bravatro.hanhan.ui.im.chat.MatchGameHolderContent;
import com.bravatro.hanhan.ui.im.chat.MsgViewFriendWallRes;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderAllGift;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderBindBoxComplaint;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderCircle;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderContent;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderConvene;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderDatingGiftPackage;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderFace;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderGift;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderGiftPackeg;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderGiftRedPacket;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderHomePkMsg;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderImMessageViolation;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderInvitePublish;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLevel;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLinkText;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLottery;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLuckyTree;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderLuckyTreeNormalMessage;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderNamePlate;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderOnline;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderOpenSong;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderRedPacket;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderSendGoldBean;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderShareRoom;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderSpecialFocus;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderText;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderV3TipMessage;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderVipRoomOpen;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderWelGuildNewer;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderWorkBench;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderWorkBenchBlindInvite;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderWorkBenchMoment;
import com.bravatro.hanhan.ui.im.chat.MsgViewHolderWorkBenchOnline;
import com.bravatro.hanhan.ui.im.chat.MsgViewUnBindCp;
import com.bravatro.hanhan.ui.im.chat.SysMsgMengShengCommunityViewHolder;
import com.bravatro.hanhan.ui.im.chat.SysMsgMengShengH5ViewHolder;
import com.bravatro.hanhan.ui.im.chat.SysMsgMengShengTopicViewHolder;
import com.bravatro.hanhan.ui.im.chat.SysMsgViewHolder;
import com.bravatro.hanhan.ui.im.chat.TeamMsgViewHolderGuildTip;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.CommonTipDialog;
import com.bravatro.hanhan.ui.widget.GetMedalDialog;
import com.bravatro.hanhan.ui.widget.LevelUpDialog;
import com.bravatro.hanhan.ui.widget.LotteryDialog;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.hanhan.ui.widget.PushTipsHelper;
import com.bravatro.hanhan.ui.widget.WorkFloatView;
import com.bravatro.hanhan.ui.widget.dialog.RenewVip3SuccessTipDialog;
import com.bravatro.hanhan.user.widget.CirclePublishSuccessDialog;
import com.bravatro.hanhan.utils.QiYuLinkUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.auth.event.LoginBackEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.circle.bean.CirclePublishEvent;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.giftpackage.GetMedalEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.EnterRoomAnimEvent;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BindBoxComplaintAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConveneMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.DatingGiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeaderAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankMakeUpMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankRuleMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InvitePublishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeNormalAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MatchGameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MessageContentViolationAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenSongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SendGoldBeanAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UnBindCpMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipSendFriendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WelcomeGuildNewerAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchMomentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchOnlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchSystemMsgAttachment;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.ktv.bean.ZegoMusicApiEvent;
import com.bravatro.xchat_android_core.level.LevelInfo;
import com.bravatro.xchat_android_core.level.event.CharmLevelUpEvent;
import com.bravatro.xchat_android_core.level.event.LevelUpEvent;
import com.bravatro.xchat_android_core.level.event.MedalEvent;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.nameplate.event.NameplateEvent;
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig;
import com.bravatro.xchat_android_core.ordertaking.event.OrderInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.ordertaking.workbench.BlindInviteEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.SingleAcceptEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.TopFriendEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchClearFloatEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchFriendOnlineEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteFeedbackEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchUnclaimedEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.ChargeSuccessEvent;
import com.bravatro.xchat_android_core.pay.event.GetWalletInfoEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.resource.ResourceModel;
import com.bravatro.xchat_android_core.resource.bean.BigResource;
import com.bravatro.xchat_android_core.room.bean.LockRoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.box.event.ActionZipUpdateEvent;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.room.event.SettingRecentContacts;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CommentCleanEvent;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.user.event.NeedBindPhoneEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.QiYuUnReadCountEvent;
import com.bravatro.xchat_android_core.user.event.UserEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.pref.CommonPref;
import com.mellador.bibi.redpachet.activity.AllGiftRedPacketDialog;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.event.ListScrollEvent;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The annotation names MainPresenter as the presenter type; getMvpPresenter() returns it here, and
 * it is used for leaving the room and refreshing action-zip data.
 */
@CreatePresenter(MainPresenter.class)
public class MainActivity extends BaseMvpActivity<IMvpBaseView, MainPresenter>
        implements MainTabLayout.OnTabClickListener, IMvpBaseView {
    private static final String TAG = "MainActivity";

    /**
     * Tab position last committed by switchFragment, or -1 before any commit. It is static so it
     * outlives this instance. It is saved under "key_main_position" and read back in both onCreate
     * and onRestoreInstanceState. switchFragment compares it with the requested tab to turn a
     * repeat tap into a scroll-to-top, and the circle-publish handler uses it to decide whether it
     * must jump to tab 0.
     */
    public static int mCurrentMainPosition = -1;

    /**
     * Last publish request from the CirclePublishEvent stream, kept so rePublishCircle can send
     * the same content again; it stays null until the first event arrives.
     */
    public CirclePublishEvent circlePublishEvent;

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no MainActivity is alive.
     * The delayed sign-in dialog in onLoginEvent reads it as its context.
     */
    @Nullable
    public static MainActivity instance;
    /**
     * Floating work panel found in initWorkFloatView. onResume and onLogin refresh it, onLogin
     * also allows it to show, and a logout event calls doLogout on it.
     */
    public WorkFloatView workFloatView;

    /**
     * Same as start(context, null): it opens or brings up the main screen with no extra data.
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means that if a MainActivity is already in the task, the
     * activities above it are finished and that instance gets onNewIntent instead of a new one
     * being created. Any extras are copied onto the intent so that onParseIntent can act on them.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Without these flags each call would stack another copy of the main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * Set true when auto-login succeeds and back to false on failure and inside onLoginEvent.
     */
    public boolean isAutoLogin;
    /**
     * Bottom tab bar; tab indexes 0 to 4 match the fragment order built in initViewPager.
     */
    public MainTabLayout mMainTabLayout;
    public ImageView closeImage;
    public View avatarLayout;
    /**
     * These views are all looked up in initView, which must run before initMaterialView or any
     * room-state update touches them.
     */
    public ConstraintLayout rotateLayout;
    public ImageView avatarImage;
    public ImageView icVoice;

    /**
     * Container that exitRoom moves the game WebView into before calling that page's exit script,
     * so the page stays attached to this activity while it winds down.
     */
    public ViewGroup fl_webView;

    /**
     * True while a LevelUpDialog opened by showLevel is on screen. An AnimationQueueFinishEvent
     * clears it and asks showLevel for the next queued item.
     */
    public boolean isLevelShow;
    /**
     * FIFO of pending level, charm and medal rewards, created lazily by the first event handler
     * that needs it; showLevel drains it one entry at a time.
     */
    public Queue<LevelInfo> mLevelQueue;
    /**
     * Binding for the enter-room animation overlay. An EnterRoomAnimEvent shows it, while the
     * RxBus string "hide", onPause and the back key hide it.
     */
    public DialogEnterRoomBinding enterRoomBinding;

    /**
     * Endless rotation of the mini-room avatar, created lazily in showRoomMiniStatus. onStop
     * pauses it and onResume resumes it; closeOpenRoomAnimation cancels it and sets it to null so
     * the next show builds a fresh one.
     */
    public ObjectAnimator roomMiniAnim;

    /**
     * Process-wide lifecycle observer, added in onCreate and removed in onDestroy, so each
     * MainActivity instance registers exactly one.
     */
    public ApplicationObserver applicationObserver;

    /**
     * Shows push tips only while this activity is on top; onDestroy releases it.
     */
    public PushTipsHelper mPushTipsHelper = new PushTipsHelper();

    /**
     * Incoming-message filter built lazily by auditModeFilterMsg, and only when the channel limit
     * is on. onLogout and onDestroy unregister it; it stays null when no filter was ever needed.
     */
    public Observer<List<IMMessage>> msgObserver;

    /**
     * The listener ignores the count and only posts a QiYuUnReadCountEvent, so subscribers must
     * read the current count themselves. onResume registers it and onStop unregisters it.
     */
    public UnreadCountChangeListener qiYuUnReadCountListener = count -> {
        //未读消息监听
        new QiYuUnReadCountEvent().post();
    };

    /**
     * Time at which onParseIntent saw an intent with both "url" and "type" extras. onLogin acts on
     * that link only if login finishes within 15000 ms of this time; for example, an intent at
     * t=1000 and a login at t=9000 give 8000 ms, so the link is opened.
     */
    public long startTime;
    /**
     * Set once the url/type link has been handled, so later logins in this instance never open it
     * again.
     */
    public boolean shown;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass call comes first so the framework state is saved before the tab index is
        // added to the same bundle.
        super.onSaveInstanceState(outState);
        //状态保存
        outState.putInt("key_main_position", mCurrentMainPosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //销毁后进行状态恢复
        if (savedInstanceState != null) {
            // Puts back the static tab index, which would reset to -1 if the process was
            // recreated.
            mCurrentMainPosition = savedInstanceState.getInt("key_main_position");
            // With no active room, a game WebView still waiting on releaseDelay from an earlier
            // exitRoom has no room to serve, so it is released at once.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                //cancel deley destroy
                GameRoomWebViewUtils.getInstance().releaseImmediately();
            }
        }
    }

    /**
     * Set when a deep link, push or new-user jump has already chosen a tab. setLandingPage then
     * returns early, so the wallet-based landing choice cannot override the chosen tab.
     */
    public boolean mIsDisableJump;

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved tab index is read here as well as in onRestoreInstanceState, because
        // onRestoreInstanceState runs after onCreate, and the init code below may already need it.
        if (savedInstanceState != null) {
            mCurrentMainPosition = savedInstanceState.getInt("key_main_position");
        }
        applicationObserver = new ApplicationObserver(getApplicationContext());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationObserver);
        // Published before any subscription below, so handlers that use the static reference can
        // find this instance.
        instance = this;
        //防止休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before initWorkFloatView and initView look up their views.
        setContentView(R.layout.activity_main);
        initWorkFloatView();
        // Registration comes before auto-login and before ActionZipUpdateEvent is posted, so the
        // LoginEvent posted on success and the action-zip event both reach this activity's
        // @Subscribe methods.
        EventBus.getDefault().register(this);
        initChannelPoint();
        // Outcome of auto-login: on success it posts LoginEvent, which triggers onLoginEvent. A
        // NeedLoginExeption or HttpException opens the login screen through onNeedLogin, and any
        // other error only shows a network error tip.
        AuthModel.get()
                .autoLogin()
                .doOnError(throwable -> {
                    isAutoLogin = false;
                    if (throwable instanceof NeedLoginExeption || throwable instanceof HttpException) {
                        onNeedLogin();
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                })
                .doOnSuccess(s -> {
                    isAutoLogin = true;
                    EventBus.getDefault().post(new LoginEvent());
                })
                .subscribe();

        //初始化actionzip
        EventBus.getDefault().post(new ActionZipUpdateEvent());
        // initView assigns mMainTabLayout, vp2, avatarLayout, icVoice and closeImage, so it has to
        // run before initViewPager, initMaterialView, updateData and updateRoomState.
        initTitleBar(getString(R.string.app_name));
        initView();
        initViewPager();
        initMaterialView();
        // First run: reads the stored tab for this uid and selects it.
        updateData(true);
        // Handles the launch intent's extras; later intents come through onNewIntent.
        onParseIntent();
        // If a room is already active when the screen is created, the mini-room avatar is shown
        // right away.
        updateRoomState();
        initP2PSessionCustomization();
        initTeamSessionCustomization();
        initUnreadCover();
        // Chat-room events are routed by numeric code: 1 runs onEnter, 2 handles a kick-out, 20
        // leaves the room, 24 refreshes the mini-room view, and 124 may open FmRoomEndActivity.
        // Other codes and null events are ignored. Any exception inside the handler is swallowed
        // so that one bad event cannot end the subscription.
        Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            try {
                if (roomEvent == null) {
                    return;
                }
                if (roomEvent.getEvent() == 1) {
                    onEnter(AvRoomDataManager.get().mCurrentRoomInfo);
                } else if (roomEvent.getEvent() == 2) {
                    ChatRoomKickOutEvent reason = roomEvent.getReason();
                    if (reason == null) return;
                    ChatRoomKickOutEvent.ChatRoomKickOutReason kickReason = reason.getReason();
                    // Any of these four kick reasons closes the local room state; only a kick by a
                    // manager also shows the kick-out dialog.
                    if (kickReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED
                            || kickReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER
                            || kickReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN
                            || kickReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                        exitRoom();
                    }
                    if (kickReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
                        getDialogManager().showReceiveKickOutDialog();
                    }
                } else if (roomEvent.getEvent() == 20) {
                    exitRoom();
                } else if (roomEvent.getEvent() == 24) {
                    updateRoomState();
                } else if (roomEvent.getEvent() == 124) {
                    // The FM end page is skipped for the room owner and for FM carousel rooms. Its
                    // flag is true only when the user is in the room and the room page is showing.
                    if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isFmCarouselRoom()) {
                        if (AvRoomDataManager.get().inRoom() && AvRoomDataManager.get().roomPageShow) {
                            FmRoomEndActivity.start(this, true);
                        } else {
                            FmRoomEndActivity.start(this, false);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // Added to the base class's composite disposable, so it lives no longer than that
        // container.
        mCompositeDisposable.add(disposable);
        AccountInfo userInfo = AuthModel.get()
                .getCurrentAccountInfo();
        // The upgrade check needs a logged-in account with a non-empty access token, and it is
        // skipped once the upgrade dialog has already been shown.
        if (userInfo != null
                && !TextUtils.isEmpty(userInfo.getAccess_token())
                && !UpgradeModel.get().isHasShowDialog()) {
            AppUpgradeHelper.checkAppUpgrade(this);
        }

        // Each RedPointInfo pushed on RxBus refreshes the cached badge counts and the message tab
        // number, until onDestroy.
        RxBus.get()
                .toFlowable(RedPointInfo.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(info -> {
                    initAllRedCount(info);
                });

        // The server-wide red-packet dialog is suppressed, in this order, when the channel limit
        // is on, when no cached user or no nickname exists, when the packet comes from the current
        // room or the user is in a license room, when the top BaseActivity is in landscape room
        // mode, and when the user is in a game room.
        RxBus.get()
                .toFlowable(AllRedEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allRedEvent -> {
                    //如果允许入口限制，就不弹出红包窗口
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    //判断是否是登录状态
                    if (UserModel.get().getCacheLoginUserInfo() == null
                            || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())) {
                        return;
                    }
                    //判断是不是当前房间不接收全服-红包
                    if (allRedEvent.getRedPacketInfoV3().getRoomUid() == AvRoomDataManager.get().getRoomUid()
                            || (AvRoomDataManager.get().isLicenseRoom())) {
                        return;
                    }
                    if (com.tordarel.utils.ActivityUtils.getTopActivity() instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) (com.tordarel.utils.ActivityUtils.getTopActivity());
                        if (activity.isInRoomLand()) {
                            return;
                        }
                    }
                    //如果当前时在游戏房间，则暂不接收全服红包
                    if (AvRoomDataManager.get().isGameRoom()) {
                        return;
                    }
                    AllRedPacketDialog.start(MainActivity.this, allRedEvent.getRedPacketInfoV3());
                });

        // Red-packet rain from RxBus is blocked only by the channel limit. The EventBus handler
        // onReceiveRedPacketV3 handles the same type when it arrives on the other bus.
        RxBus.get()
                .toFlowable(RedPacketInfoV3.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(redPacketEvent -> {
                    //如果允许入口限制，就不显示红包雨
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    RedPacketDialog.start(MainActivity.this, redPacketEvent);
                });

        // Fires when a level dialog's animation finishes: the flag is cleared first so that
        // showLevel is allowed to show the next queued reward.
        RxBus.get()
                .toFlowable(AnimationQueueFinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(messageEvent -> {

                    isLevelShow = false;
                    showLevel();
                });

        // bindToLifecycle, called during onCreate, ends this subscription at the matching event,
        // onDestroy.
        RxBus.get()
                .toFlowable(GetMedalEvent.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMedalEvent -> {
                    GetMedalAttachment.MedalData data = getMedalEvent.getGetMedalAttachment().getMedalData();
                    GetMedalDialog dialog = new GetMedalDialog(this, data);
                    dialog.show();
                });

        // A gift package is copied into MedalData (name, picture, prizes) so the same
        // GetMedalDialog can show it.
        RxBus.get()
                .toFlowable(GiftPackageEvent.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giftPackageEvent -> {
                    GiftPackageAttachment attachment = giftPackageEvent.getAttachment();
                    GetMedalAttachment.MedalData data = new GetMedalAttachment.MedalData();
                    data.setName(attachment.name);
                    data.setPic(attachment.pic);
                    data.setPrizes(attachment.prizes);
                    GetMedalDialog dialog = new GetMedalDialog(this, data);
                    dialog.show();
                });
        RxBus.get()
                .toFlowable(PushMsgEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushMsgEvent -> {
                    // Push tips appear only when MainActivity itself is the top activity and still
                    // valid; otherwise the event is dropped, not queued.
                    if (!com.tordarel.utils.ActivityUtils.isTopActivity(MainActivity.this)) {
                        return;
                    }

                    if (!com.tordarel.utils.ActivityUtils.checkActivityValid(MainActivity.this)) {
                        return;
                    }
                    mPushTipsHelper.showTips(this, pushMsgEvent.getPushMsgBean());
                });

        // Opens the login screen, and passes the error to it when the event carries one.
        RxBus.get()
                .toFlowable(LoginBackEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBackEvent -> {
                    Throwable throwable = loginBackEvent.getThrowable();
                    if (throwable != null) {
                        LoginActivity.showThrowable(this, throwable);
                    } else {
                        LoginActivity.start(this);
                    }
                });

        // The event is stored first so a failed publish can be retried with rePublishCircle. If
        // the user is not on tab 0, the home tab is selected and IndexFragment is moved to child
        // page 1 before publishing.
        RxBus.get()
                .toFlowable(CirclePublishEvent.class)
                .compose(bindToDestroy())
                .subscribe(circlePublishEvent -> {
                    this.circlePublishEvent = circlePublishEvent;
                    if (mCurrentMainPosition != 0) {
                        mMainTabLayout.select(0);
                        IndexFragment fragmentIndex = (IndexFragment) getSupportFragmentManager().findFragmentByTag("IndexFragment");
                        if (fragmentIndex != null) {
                            fragmentIndex.switchIndex(1);
                        }
                    }
                    publishCircle(circlePublishEvent);
                });

        // The emulator check result is kept on AuthModel for later use.
        boolean emulator = EmulatorDetectUtil.isEmulator(this);
        AuthModel.get().setEmulator(emulator);

        setKnockDoorAgreeListener();
    }

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPager2 vp2;

    /**
     * The add order fixes the tab positions 0 to 4: home, live, circle, messages, me. The
     * offscreen limit equals the page count, so all five pages stay created, and swiping is off,
     * so only tab clicks change the page. vp2 must already be set by initView.
     */
    public final void initViewPager() {

        fragments.add(StarHomeFragment.newInstance());
        fragments.add(StarLiveFragment.newInstance());
        fragments.add(new CircleFindFragment());
        fragments.add(new MsgRootFragment());
        fragments.add(new MeFragment());
        vp2.setAdapter(new BaseViewPager2FragmentAdapter(this, fragments.size(), index -> fragments.get(index)));
        vp2.setOffscreenPageLimit(fragments.size());
        vp2.setUserInputEnabled(false);

    }

    /**
     * Inflated on first use from the vs_main_order ViewStub. A ViewStub can inflate only once, so
     * the inflated view is kept and later only its visibility changes.
     */
    public View mVgMatchOrder;

    /**
     * Called from onGetWalletInfoEvent with page = !isFirstCharge, where a null wallet also gives
     * true. Both branches store 0 as this uid's saved tab and select tab 0. false moves the
     * IndexFragment pager to child 0, true moves the PartyFragment to child 0. It does nothing
     * once mIsDisableJump is set.
     */
    public void setLandingPage(boolean page) {
        if (mIsDisableJump) return;
        mMainTabLayout.select(0);
        if (!page) {
            MMKV.defaultMMKV().putInt("main_select_index_key2" + AuthModel.get().getCurrentUid(), 0);
            HomeViewPagerSwitchImpl fragmentIndex = (HomeViewPagerSwitchImpl) getSupportFragmentManager().findFragmentByTag("IndexFragment");
            if (fragmentIndex != null) {
                fragmentIndex.switchIndex(0);
            }
        } else {
            MMKV.defaultMMKV().putInt("main_select_index_key2" + AuthModel.get().getCurrentUid(), 0);
            PartyFragment fragmentParty = (PartyFragment) getSupportFragmentManager().findFragmentByTag("PartyFragment");
            if (fragmentParty != null) {
                fragmentParty.selectIndex(0);
            }
        }
    }

    /**
     * Only role 1 goes on to query. Its wait count, single and blind dot info and workbench status
     * are zipped into an Object[4]. Any other role, or a failed call, throws BaseException, so the
     * BiConsumer gets a null result and hides the order entry.
     */
    public final void checkOrderMatch() {
        // 角色为1时才查询单独、盲盒的数量和状态
        OrderTakingModel.INSTANCE.canReplay()
                .compose(bindToDestroy())
                .flatMap(result -> {
                    if (result.isSuccess() && result.getData() != null && result.getData().getRole() == 1) {
                        return Single.zip(Single.just(result.getData().getWaitNum()), SingleModel.INSTANCE.showDot(),
                                BlindModel.INSTANCE.showDot(), WorkBenchModel.INSTANCE.getStatus(),
                                (t1, t2, t3, t4) -> new Object[]{t1, t2, t3, t4});
                    } else {
                        throw new BaseException();
                    }
                }).subscribe((result, throwable) -> {
            if (result != null) {
                // The array order comes from the zip above: index 0 is the Integer wait count, 1
                // the single info, 2 the blind info and 3 the workbench status.
                NumAndExclusive single = (NumAndExclusive) result[1];
                NumAndExclusive blind = (NumAndExclusive) result[2];
                WorkBenchStatus workBenchStatus = (WorkBenchStatus) result[3];

                OrderTakingModel.INSTANCE.getBlindHasExclusive().setValue(blind.isHasExclusive());
                OrderTakingModel.INSTANCE.getSingleHasExclusive().setValue(single.isHasExclusive());

                OrderTakingModel.INSTANCE.getSingleNotify().setValue(workBenchStatus.getSingleStatus());
                OrderTakingModel.INSTANCE.getBlindBoxNotify().setValue(workBenchStatus.getBlindBoxStatus());
                // The total is fed three counts, the wait number plus the single and blind
                // numbers; for example 2, 3 and 1 are passed as (2, 3, 1).
                OrderTakingModel.INSTANCE.setTotalCount((Integer) result[0], single.getNum(), blind.getNum());
                OrderTakingModel.INSTANCE.setShowOrderOrder(true);
            } else {
                OrderTakingModel.INSTANCE.setShowOrderOrder(false);
                L.e("xj", "error", throwable);
            }
        });

        // The LiveData decides whether the order entry is shown; this observer is tied to this
        // activity's lifecycle.
        OrderTakingModel.INSTANCE.getShowOrderCenterLivedata().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                initMatchOrderLayout();
            } else {
                hideMatchOrderLayout();
            }
        });
    }

    public final void initMatchOrderLayout() {
        if (mVgMatchOrder == null) {
            mVgMatchOrder = ((ViewStub) findView(R.id.vs_main_order)).inflate();
        }
        mVgMatchOrder.setVisibility(View.VISIBLE);
    }

    public final void hideMatchOrderLayout() {
        if (mVgMatchOrder != null) {
            mVgMatchOrder.setVisibility(View.GONE);
        }
    }

    public final void initWorkFloatView() {
        workFloatView = findView(R.id.workFloatView);
        workFloatView.setActivity(this);
    }

    /**
     * Drag-to-dismiss on unread badges. Only a completed, explosive drop with a non-null id acts.
     * A RecentContact id clears that one session. The string "0" clears all unread messages and
     * "1" resets system-message unread. Any string id then posts CommentCleanEvent.
     */
    public final void initUnreadCover() {
        DropManager.getInstance().init(this, (DropCover) findView(R.id.drop_cover_view),
                new DropCover.IDropCompletedListener() {
                    @Override
                    public void onCompleted(Object id, boolean explosive) {
                        if (id == null || !explosive) {
                            return;
                        }

                        if (id instanceof RecentContact) {
                            RecentContact recentContact = (RecentContact) id;
                            NIMClient.getService(MsgService.class)
                                    .clearUnreadCount(recentContact.getContactId(), recentContact.getSessionType());

                            L.i("HomeFragment", "clearUnreadCount, sessionId=" + recentContact.getContactId());
                        } else if (id instanceof String) {
                            if (((String) id).contentEquals("0")) {
                                NIMClient.getService(MsgService.class).clearAllUnreadCount();
                                L.i("HomeFragment", "clearAllUnreadCount");
                            } else if (((String) id).contentEquals("1")) {
                                NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
                                L.i("HomeFragment", "clearAllSystemUnreadCount");
                            }
                            EventBus.getDefault().post(new CommentCleanEvent());

                        }
                    }
                });
    }

    /**
     * The animator is set to null after cancelling, so showRoomMiniStatus builds a fresh one next
     * time. INVISIBLE hides the avatar but keeps its layout space.
     */
    public final void closeOpenRoomAnimation() {
        if (roomMiniAnim != null) {
            roomMiniAnim.cancel();
            roomMiniAnim = null;
        }
        avatarLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * One-to-one chats get an image action and stickers. Each custom attachment class is then
     * mapped to the view holder that draws it; several classes may share one holder, as the two
     * HomePk attachments do. The session and contact listeners set here are cleared again in
     * onDestroy.
     */
    public final void initP2PSessionCustomization() {
        SessionCustomization p2pCustomization = new SessionCustomization();
        ArrayList<BaseAction> baseActions = new ArrayList<>();
        baseActions.add(new ImageActionWrapper());
        p2pCustomization.actions = baseActions;
        p2pCustomization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization);
        NimUIKit.registerMsgItemViewHolder(MatchGameAttachment.class, MatchGameHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(OpenRoomNotiAttachment.class, MsgViewHolderOnline.class);
        NimUIKit.registerMsgItemViewHolder(WelcomeGuildNewerAttachment.class, MsgViewHolderWelGuildNewer.class);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(NoticeAttachment.class, MsgViewHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(RedPacket3Attachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(GiftRedPacketAttachment.class, MsgViewHolderGiftRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(LotteryAttachment.class, MsgViewHolderLottery.class);
        NimUIKit.registerMsgItemViewHolder(CarAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(LevelUpAttachment.class, MsgViewHolderLevel.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgAttachment.class, SysMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengCommunityAttachment.class, SysMsgMengShengCommunityViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengTopicAttachment.class, SysMsgMengShengTopicViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengH5Attachment.class, SysMsgMengShengH5ViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AitMeAttachment.class, MsgViewHolderAitMe.class);
        NimUIKit.registerMsgItemViewHolder(MonsterAwardAttachment.class, MsgViewHolderLinkText.class);
        NimUIKit.registerMsgItemViewHolder(ShareCircleAttachment.class, MsgViewHolderCircle.class);
        NimUIKit.registerMsgItemViewHolder(RoomInfoAttachment.class, MsgViewHolderShareRoom.class);
        NimUIKit.registerMsgItemViewHolder(NameplateAttachment.class, MsgViewHolderNamePlate.class);
        NimUIKit.registerMsgItemViewHolder(GiftPackageAttachment.class, MsgViewHolderGiftPackeg.class);
        NimUIKit.registerMsgItemViewHolder(GetMedalAttachment.class, GetMedalPackeg.class);
        NimUIKit.registerMsgItemViewHolder(DatingGiftPackageAttachment.class, MsgViewHolderDatingGiftPackage.class);
        NimUIKit.registerMsgItemViewHolder(EmoticonAttachment.class, MsgViewHolderFace.class);
        NimUIKit.registerMsgItemViewHolder(MomentAuditPassAttachment.class, MsgViewHolderMomentPass.class);
        NimUIKit.registerMsgItemViewHolder(MomentGiftSendAttachment.class, MsgViewHolderMomentGift.class);
        NimUIKit.registerMsgItemViewHolder(MomentCommentAttachment.class, MsgViewHolderMomentComment.class);
        NimUIKit.registerMsgItemViewHolder(AllGiftAttachment.class, MsgViewHolderAllGift.class);
        NimUIKit.registerMsgItemViewHolder(ConveneMessageAttachment.class, MsgViewHolderConvene.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingLinkAttachment.class, InAppSharingLinkViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(VipSendFriendAttachment.class, MsgViewHolderVipRoomOpen.class);
        NimUIKit.registerMsgItemViewHolder(HeaderAttachment.class, MsgViewHolderHeader.class);
        NimUIKit.registerMsgItemViewHolder(LuckyTreeAttachment.class, MsgViewHolderLuckyTree.class);
        NimUIKit.registerMsgItemViewHolder(LuckyTreeNormalAttachment.class, MsgViewHolderLuckyTreeNormalMessage.class);
        NimUIKit.registerMsgItemViewHolder(SpecialFocusPushMsgAttachment.class, MsgViewHolderSpecialFocus.class);
        NimUIKit.registerMsgItemViewHolder(InvitePublishAttachment.class, MsgViewHolderInvitePublish.class);
        NimUIKit.registerMsgItemViewHolder(OpenV3TipMessageAttachment.class, MsgViewHolderV3TipMessage.class);
        NimUIKit.registerMsgItemViewHolder(MessageContentViolationAttachment.class, MsgViewHolderImMessageViolation.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchSystemMsgAttachment.class, MsgViewHolderWorkBench.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchOnlineAttachment.class, MsgViewHolderWorkBenchOnline.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchMomentAttachment.class, MsgViewHolderWorkBenchMoment.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchBlindInviteFeedbackAttachment.class, MsgViewHolderWorkBenchBlindInvite.class);
        // Plain image attachments are mapped explicitly to the library's picture holder as well.
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, MsgViewHolderPicture.class);
        NimUIKit.registerMsgItemViewHolder(BindBoxComplaintAttachment.class, MsgViewHolderBindBoxComplaint.class);
        NimUIKit.registerMsgItemViewHolder(SendGoldBeanAttachment.class, MsgViewHolderSendGoldBean.class);
        NimUIKit.registerMsgItemViewHolder(HomePkRankMakeUpMsgAttachment.class, MsgViewHolderHomePkMsg.class);
        NimUIKit.registerMsgItemViewHolder(HomePkRankRuleMsgAttachment.class, MsgViewHolderHomePkMsg.class);
        NimUIKit.registerMsgItemViewHolder(OpenSongAttachment.class, MsgViewHolderOpenSong.class);
        NimUIKit.registerMsgItemViewHolder(UnBindCpMsgAttachment.class, MsgViewUnBindCp.class);
        NimUIKit.registerMsgItemViewHolder(FriendWallResAttachment.class, MsgViewFriendWallRes.class);

        NimUIKit.setSessionListener(listener);
        NimUIKit.setContactEventListener(listener1);
    }

    /**
     * Group chats get an image action plus a share-room action. The three in-app sharing
     * attachments are mapped again to the same holders as in the one-to-one setup, and guild tips
     * get their own holder.
     */
    public final void initTeamSessionCustomization() {
        SessionCustomization p2pCustomization = new SessionCustomization();
        ArrayList<BaseAction> baseActions = new ArrayList<>();
        baseActions.add(new ImageActionWrapper());
        baseActions.add(new ShareRoomAction());
        p2pCustomization.actions = baseActions;
        p2pCustomization.withSticker = true;
        NimUIKit.setCommonTeamSessionCustomization(p2pCustomization);
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GuildAttachment.class, TeamMsgViewHolderGuildTip.class);

        NimUIKit.setSessionListener(listener);
        NimUIKit.setContactEventListener(listener1);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        // The mini-room rotation paused in onStop continues from where it stopped.
        if (roomMiniAnim != null) {
            roomMiniAnim.resume();
        }
        super.onResume();
        updateVoice();

        // Customer-service unread updates are listened to only between onResume and onStop.
        QiYuLinkUtils.addUnreadCountChangeListener(qiYuUnReadCountListener, true);
        // Both RxBus subscriptions end at PAUSE and are made again on every resume, so the
        // enter-room overlay reacts only while this screen is in the foreground.
        RxBus.get()
                .toFlowable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(string -> {
                    if ("hide".equals(string)) {
                        enterRoomBinding.ivAnim.setVisibility(View.GONE);
                        enterRoomBinding.getRoot().setVisibility(View.GONE);
                    }
                }, it -> {
                });
        RxBus.get()
                .toFlowable(EnterRoomAnimEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(string -> {
                    enterRoomBinding.getRoot().setVisibility(View.VISIBLE);
                    enterRoomBinding.ivAnim.setVisibility(View.VISIBLE);
                    // The frame animation starts only when the overlay image really holds an
                    // AnimationDrawable.
                    if (null != enterRoomBinding.ivAnim && enterRoomBinding.ivAnim.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) enterRoomBinding.ivAnim.getDrawable()).start();
                    }
                });
        // Refreshes the work float each time the screen returns.
        workFloatView.refreshStatus();

    }

    @Override
    public void onPause() {
        // The enter-room overlay never survives leaving the foreground.
        enterRoomBinding.getRoot().setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (roomMiniAnim != null) {
            roomMiniAnim.pause();
        }

        super.onStop();

        // Passing false removes the customer-service unread listener that onResume added.
        QiYuLinkUtils.addUnreadCountChangeListener(qiYuUnReadCountListener, false);

    }

    public final void initView() {
        mMainTabLayout = findViewById(R.id.main_tab_layout);
        closeImage = findViewById(R.id.avatar_close_image);
        avatarLayout = findViewById(R.id.avatar_image_layout);
        rotateLayout = findViewById(R.id.layout_rotate);
        avatarImage = findViewById(R.id.avatar_image);
        icVoice = findViewById(R.id.ic_voice);
        fl_webView=findViewById(R.id.fl_webView);
        vp2 = findViewById(R.id.mainVp);
        // Binds the included enter_room view, so enterRoomBinding must not be used before
        // initView.
        enterRoomBinding = DataBindingUtil.bind(findViewById(R.id.enter_room));
        mMainTabLayout.setOnTabClickListener(this);
        initTab();
    }

    public final void initTab() {
        // The tab labels come from cached init data.
        mMainTabLayout.setMainTabInfoList(InitialModel.get().getMainTabList());
    }

    /**
     * The default tab is 2. On first init the saved tab is read from MMKV under
     * "main_select_index_key2" plus the uid, also with default 2; if that is 2 and no
     * IndexFragment exists yet, one is added under its tag. Example: setLandingPage stored 0 for
     * this uid, so tab 0 is selected and IndexFragment is moved to child 0. A logout passes false,
     * which always gives tab 2.
     */
    public final void updateData(boolean isInit) {
        int position = 2;

        if (isInit) {
            String key = "main_select_index_key2";
            position = MMKV.defaultMMKV().getInt(key + AuthModel.get().getCurrentUid(), 2);


            if (position == 2) {
                IndexFragment fragmentIndex = (IndexFragment) getSupportFragmentManager().findFragmentByTag("IndexFragment");
                if (fragmentIndex == null) {
                    fragmentIndex = new IndexFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_fragment, fragmentIndex, "IndexFragment");
                    transaction.addToBackStack(null);
                    // commitAllowingStateLoss lets the add happen even if the state has already
                    // been saved.
                    transaction.commitAllowingStateLoss();
                }
            }
        }

        selectTab(position);
        if (position == 0) {
            IndexFragment fragmentIndex = (IndexFragment) getSupportFragmentManager().findFragmentByTag("IndexFragment");
            if (fragmentIndex != null) {
                fragmentIndex.switchIndex(0);
            }
        } else if (position == 2) {
            PartyFragment fragmentParty = (PartyFragment) getSupportFragmentManager().findFragmentByTag("PartyFragment");
            if (fragmentParty != null) {
                fragmentParty.selectIndex(0);
            }
        }

    }

    public void selectTab(int position) {
        mMainTabLayout.select(position);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that getIntent() in onParseIntent and onLogin sees its
        // extras.
        setIntent(intent);
        onParseIntent();
    }

    /**
     * Only the first matching extra is acted on. APP_QUIT logs out. EXTRA_JUMP_P2P opens a chat
     * from the nested "data" intent. url+type only records the time for onLogin. jumpInfo either
     * enters a room or picks a tab. switchIndex picks a tab and optionally a child page.
     */
    public final void onParseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("APP_QUIT")) {
            onLogout();
        } else if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            Intent data = intent.getParcelableExtra("data");
            String account = data.getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
                NimP2PMessageActivity.start(this, account);
            }
        } else if (intent.hasExtra("url") && intent.hasExtra("type")) {
            startTime = System.currentTimeMillis();
        } else if (intent.hasExtra("jumpInfo")) {
            NewUserJumpInfo jumpInfo = (NewUserJumpInfo) intent.getSerializableExtra("jumpInfo");
            // Action type 1 enters the given room with the jump's source; type 2 locks the tab
            // with mIsDisableJump and picks tab 2 or 0 by action code.
            if (jumpInfo != null && jumpInfo.getActionType() == 1) {
                EnterRoomUtil.get().enterRoom(this, jumpInfo.getUid(), 0, jumpInfo.getSource(), -1);
            } else if (jumpInfo != null && jumpInfo.getActionType() == 2) {//新用户跳转交友榜单
                mIsDisableJump = true;
                if ("party_recommend".equals(jumpInfo.getActionCode())) {
                    selectTab(2);
                } else if ("square_findpersonplay".equals(jumpInfo.getActionCode())) {
                    selectTab(0);
                }
            }

        } else if (intent.hasExtra("switchIndex")) {
            // Both extras default to -1 when absent. Without a tab nothing happens, and without a
            // child only the tab changes. Example: switchIndex=2 and childIndex=1 selects tab 2,
            // then PartyFragment child 1.
            int index = intent.getIntExtra("switchIndex", -1);
            if (index == -1) return;
            mMainTabLayout.select(index);
            int chileIndex = intent.getIntExtra("childIndex", -1);
            if (index == 0) {
                IndexFragment fragmentIndex = (IndexFragment) getSupportFragmentManager().findFragmentByTag("IndexFragment");
                if (fragmentIndex != null && chileIndex != -1) {
                    fragmentIndex.switchIndex(chileIndex);
                }
            } else if (index == 2) {
                PartyFragment fragmentParty = (PartyFragment) getSupportFragmentManager().findFragmentByTag("PartyFragment");
                if (fragmentParty != null && chileIndex != -1) {
                    fragmentParty.selectIndex(chileIndex);
                }
            } else if (index == 1) {
                LiveFragment fragmentLive = (LiveFragment) getSupportFragmentManager().findFragmentByTag("LiveFragment");
                if (fragmentLive != null && chileIndex != -1) {
                    fragmentLive.switchIndex(chileIndex);
                }
            } else if (index == 3) {
                MsgRootFragment fragmentMsg = (MsgRootFragment) getSupportFragmentManager().findFragmentByTag("MsgRootFragment");
                if (fragmentMsg != null && chileIndex != -1) {
                    fragmentMsg.onTabItemSelect(chileIndex);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCircle(CreateCircleEvent event) {
        doCreateCircle();
    }

    public final void initMaterialView() {
        // The mini-room avatar starts hidden until updateRoomState finds an active room.
        avatarLayout.setVisibility(View.INVISIBLE);
        avatarLayout.setOnClickListener(view -> {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                // A tap re-enters the active room with fixed entry parameters.
                EnterRoomUtil.get().enterRoom(MainActivity.this, roomInfo.getUid(), 4, 20, -1);
            }
        });

        icVoice.setOnClickListener(view -> {
            // Flips remote audio mute and then redraws the speaker icon to match.
            AudioEngineManager.get().setRemoteMute(!AudioEngineManager.get().isRemoteMute());
            updateVoice();
        });

        closeImage.setOnClickListener(view -> {
            exitAvRoom();
        });
    }


    /**
     * 退出房间状态卡
     */
    public final void exitAvRoom() {
        // Three exit paths: a game-room confirm dialog; an FM-type room where the new-user counter
        // is still counting, which asks for confirmation first; otherwise leave at once. Both
        // dialogs call closeRoom on confirm.
        if (AvRoomDataManager.get().isShowGameConfirmDialog()) {
            new GameRoomExitConfirmDialog(this, this::closeRoom).show();
        } else if ((AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom())
                && (AvRoomDataManager.get().mFmNewUserData != null && AvRoomDataManager.get().mFmNewUserData.isCounting())) {
            getDialogManager().showOkCancelDialog("你还有表情没有赠送，确认离开？", "确认退出", "我再想想", true, this::closeRoom);
        } else {
            closeRoom();
        }
    }


    public void closeRoom() {
        // The local animation stops before the presenter leaves the room.
        closeOpenRoomAnimation();
        getMvpPresenter().exitRoom();
    }


    @Override
    public void onDestroy() {

        // The lifecycle observer is removed before super.onDestroy.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(applicationObserver);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The listener fields are set to null and also removed from NimUIKit, which keeps them
        // globally, so it no longer refers to this destroyed activity.
        listener = null;
        listener1 = null;
        DropManager.getInstance().destroy();
        NimUIKit.setSessionListener(null);
        NimUIKit.setContactEventListener(null);
        mPushTipsHelper.release(this);
        // Stops the incoming-message filter if one was registered.
        if (msgObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(msgObserver, false);
        }
        instance = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }

        // Back sends the whole task to the background instead of finishing the main screen, and
        // returns true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // main页退到后台
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while another window such as a dialog has focus.
        if (!hasWindowFocus()) {
            return;
        }
        // An open enter-room overlay takes the first back press; only the next one sends the app
        // to the background.
        if (enterRoomBinding.getRoot().getVisibility() == View.VISIBLE) {
            enterRoomBinding.ivAnim.setVisibility(View.GONE);
            enterRoomBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        moveTaskToBack(true);
    }

    /**
     * A pending link whose type is "2" and that has a room uid enters that room, and the link is
     * then cleared so it is used only once. Other link types are left in place.
     */
    public final void checkoutLinkedMe() {
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null && !StringUtils.isEmpty(linkedInfo.getRoomUid())) {
            if (linkedInfo.getType().equals("2")) {
                EnterRoomUtil.get().enterRoom(this, JavaUtil.str2long(linkedInfo.getRoomUid()), 0, 33, -1);
                LinkedModel.get().setLinkedInfo(null);
            }
        }
    }

    /**
     * Contact list callbacks: tapping an item opens a one-to-one chat, and tapping an avatar opens
     * that user's profile, with the account string parsed as a uid.
     */
    public ContactEventListener listener1 = new ContactEventListener() {
        @Override
        public void onItemClick(Context context, String account) {
            NimP2PMessageActivity.start(context, account);
        }

        @Override
        public void onItemLongClick(Context context, String account) {

        }

        @Override
        public void onAvatarClick(Context context, String account) {
            UIHelper.showUserInfoAct(MainActivity.this, JavaUtil.str2long(account));
        }
    };


    /**
     * Chat avatar taps open the sender's profile. The fixed account "90000000" and any system
     * contact are skipped, so they open nothing.
     */
    public SessionEventListener listener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            if ("90000000".equals(message.getFromAccount())) {
                return;
            }
            if (RecentContactUtils.isSysContacts(JavaUtil.str2long(message.getFromAccount()))) {
                return;
            }
            UIHelper.showUserInfoAct(MainActivity.this, JavaUtil.str2long(message.getFromAccount()));
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGetUserInfoEvent(OnLoginGetUserInfoEvent loginGetUserInfoEvent) {
        MatchViewModel.refreshTargetGender();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // The login event is tracked only for a real uid above zero.
        if (AuthModel.get().getCurrentUid() > 0) {
            Tracking.setLoginSuccessBusiness(String.valueOf(AuthModel.get().getCurrentUid()));
        }
        // Unread counts in the push session are cleared on every login.
        NIMClient.getService(MsgService.class).clearUnreadCount(RecentContactUtils.PUSH_UID, SessionTypeEnum.P2P);
        isAutoLogin = false;
        RedPointModel.getInstance().init();
        //更新表情
        DynamicFaceModel.get().init();
        onLogin(AuthModel.get().getCurrentUid());
        getRedPointCount();
        // One second after login the check-in list is fetched, and the sign-in dialog opens only
        // if the user has received at most 7 days and has not checked in today. Example:
        // receivedDay 3 and not checked in shows it; receivedDay 8 does not.
        Disposable result = (new SignInVm().getCheckInList())
                .delay(1L, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(bean -> {
                    if (bean != null && bean.getReceivedDay() <= 7 && !bean.isCheckIn()) {
                        // The static instance is used as the dialog's context; it is the current
                        // MainActivity while it is alive.
                        SignInDialog signInDialog = new SignInDialog(instance, bean);
                        signInDialog.showDialog();
                    }
                });

        mCompositeDisposable.add(result);

        loadPreloadData();
        checkIsPrivateMsg();
        setNotifyConfig();
        // The flag is turned off before the post, so the teenager dialog is offered only once per
        // install, 1000 ms after login.
        if (SharedPreferenceUtils.get("first_show_teenager_dialog", true)) {
            SharedPreferenceUtils.put("first_show_teenager_dialog", false);
            mMainTabLayout.postDelayed(() -> new TeenagerModeDialog(MainActivity.this).show(), 1000);
        }

        // The work float is allowed to show only after login.
        workFloatView.setCanShow(true);
        workFloatView.refreshStatus();
        HomeModel.get().getMainTabData().subscribe();

        // The order-entry check runs again on each login, since the role can differ between
        // accounts.
        checkOrderMatch();

        AnnouncementHelper.INSTANCE.checkShowAnnouncement(MainActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionZipUpdateEvent(ActionZipUpdateEvent event) {
        getMvpPresenter().updateActionZipInfo();
    }

    /**
     * Ring and vibration for status-bar notifications are enabled unless the current uid is in the
     * stored opt-out list for each.
     */
    public final void setNotifyConfig() {
        boolean isDisableRing = DemoCache.readRingCloseUserIds().contains(AuthModel.get().getCurrentUid());
        boolean isDisableVibrate = DemoCache.readVibrateCloseUserIds().contains(AuthModel.get().getCurrentUid());
        XIMStatusBarNotificationConfig config = new XIMStatusBarNotificationConfig();
        config.ring = !isDisableRing;
        config.vibrate = !isDisableVibrate;
        XIMUtils.updateStatusBarNotificationConfig(config);
    }

    /**
     * When the new-user limit check succeeds, the message filter is set up and the muted-message
     * count is refreshed after that step finishes. The Boolean result itself is not read.
     */
    public final void checkIsPrivateMsg() {
        AppUpgradeHelper
                .limitCheckNewUser()
                .compose(bindToDestroy())
                .doOnSuccess(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        auditModeFilterMsg(() -> {
                            IMMessageManager.get().refreshMuteMsgCount();
                        });
                    }
                })
                .subscribe();
    }

    /**
     * Fetches the large-resource list; on error the list is null and nothing is preloaded.
     */
    public final void loadPreloadData() {
        ResourceModel.INSTANCE.getBigResource()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<LinkedList<BigResource>, Throwable>() {
                    @Override
                    public void accept(LinkedList<BigResource> bigResources, Throwable throwable) throws Exception {
                        if (bigResources != null) {
                            loadPreloadData(bigResources);
                        }
                    }
                });
    }

    /**
     * Preloads one resource at a time: each success or failure polls the next entry, at LOW
     * priority. The chain ends when the list is empty or the polled entry has no URL. Example:
     * with [A, B] Glide loads A, then B, and then stops.
     */
    public final void loadPreloadData(LinkedList<BigResource> list) {
        BigResource url = list.pollFirst();
        if (url != null && !TextUtils.isEmpty(url.getUrl())) {
            Glide.with(this)
                    .asFile()
                    .load(url.getUrl())
                    .priority(Priority.LOW)
                    .addListener(new RequestListener<File>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            loadPreloadData(list);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            loadPreloadData(list);
                            // Returning true from onResourceReady marks the result as handled, so
                            // no target receives it; a preload needs none.
                            return true;
                        }
                    })
                    .preload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // Nothing is done when the login screen is already on top. Otherwise the logout is handled
        // with its event type, the tabs reset to the default tab 2, and the work float logs out.
        if (!(ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof LoginActivity)) {
            onLogout(logoutEvent.getEventType());
            updateData(false);
            workFloatView.doLogout();
        }
    }

    public void onLogin(long uid) {
        // Attaches the uid to crash reports.
        CrashReport.setUserId(getApplicationContext(), String.valueOf(uid));

        checkoutLinkedMe();

        // A url/type launch link is handled only once and only within 15000 ms of onParseIntent.
        // type 3 opens a web page, 2 enters the room whose uid is the url, and 1 switches the home
        // page using the url as a code. Setting startTime to 0 also makes the time check fail on
        // later calls.
        if (!shown && System.currentTimeMillis() - startTime <= 15000 && getIntent().hasExtra("url") && getIntent().hasExtra("type")) {
            startTime = 0;
            shown = true;
            int type = getIntent().getIntExtra("type", 0);
            String url = getIntent().getStringExtra("url");

            if (type == 3) {
                CommonWebViewActivity.start(this, url);
            } else if (type == 2) {
                EnterRoomUtil.get().enterRoom(this, JavaUtil.str2long(url), 0, 64, -1);
            } else if (type == 1) {
                switchHomePage(JavaUtil.str2int(url));
            }
        }

        // Push routing extras are removed as they are read, so a later login or intent parse does
        // not route the same push twice.
        if (getIntent().hasExtra("push_routerType")) {
            int routerType = getIntent().getIntExtra("push_routerType", -1);
            getIntent().removeExtra("push_routerType");
            String routerValue = getIntent().getStringExtra("push_routerValue");
            getIntent().removeExtra("push_routerValue");
            L.i(TAG, "onParseIntent，push notify routerType=" + routerType + " routerValue=" + routerValue);
            RouterHandler.handle(this, routerType, routerValue, false);
        }
    }

    /**
     * 根据跳转首页标识跳转首页
     */
    public void switchHomePage(int type) {
        // The tens digit picks the main tab: 1x is tab 0, 2x is tab 1 and 3x is tab 2. Each case
        // sets its own child page, for example 31 gives tab 2 and then PartyFragment child 1. Code
        // 20 picks child 3 or 2 based on the isXnzb init flag. Unknown codes change nothing, not
        // even mIsDisableJump.
        switch (type) {
            case 10://横滑第一页
                mIsDisableJump = true;
                selectTab(0);
                goToSecondPage("IndexFragment", 0);
                break;
            case 11://横滑第二页
                mIsDisableJump = true;
                selectTab(0);
                goToSecondPage("IndexFragment", 1);
                break;
            case 20:
                mIsDisableJump = true;
                selectTab(1);
                if (InitialModel.get().getCacheInitInfo() != null && InitialModel.get().getCacheInitInfo().isXnzb()) {
                    goToSecondPage("LiveFragment", 3);
                } else {
                    goToSecondPage("LiveFragment", 2);
                }

                break;
            case 21:
                mIsDisableJump = true;
                selectTab(1);
                goToSecondPage("LiveFragment", 2);
                break;
            case 22://横滑第二页
                mIsDisableJump = true;
                selectTab(1);
                goToSecondPage("LiveFragment", 1);
                break;
            case 30://横滑第一页
                mIsDisableJump = true;
                selectTab(2);
                goToSecondPage("PartyFragment", 0);
                break;
            case 31://横滑第二页
                mIsDisableJump = true;
                selectTab(2);
                goToSecondPage("PartyFragment", 1);
                break;
        }
    }

    /**
     * 跳二级栏目
     */
    public void goToSecondPage(String tag, int position) {
        // The child switch waits 300 ms after the tab change so the tab switch can take effect
        // before the fragment is looked up by tag. If the fragment is still absent or does not
        // implement HomeViewPagerSwitchImpl, nothing happens.
        mMainTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment indexFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (indexFragment != null && indexFragment instanceof HomeViewPagerSwitchImpl) {
                    ((HomeViewPagerSwitchImpl) indexFragment).switchIndex(position);
                }
            }
        }, 300);
    }

    public void onLogout() {
        // Logout with event type 0.
        onLogout(0);
    }

    public void onLogout(int eventType) {
        // Clears stored credentials and room state. The login screen opens only when this is not
        // an account switch. Knock agreements, the order entry, the message filter and both order
        // invite floats are then reset.
        AppUpgradeHelper.clearIsPrivateMsg();
        AuthModel.get().setLoginPhone("");
        AuthModel.get().setLoginPassword("");
        getMvpPresenter().exitRoom();
        RedPointModel.getInstance().clear();
        if (!AuthModel.get().isSwitchAccount()) {
            LoginActivity.start(this, eventType);
        }
        NobleKnockModel.INSTANCE.clearAgreeList();
        OrderTakingModel.INSTANCE.setShowOrderOrder(false);
        if (msgObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(msgObserver, false);
        }
        dismissOrderInvite();
    }

    public final void dismissOrderInvite() {
        // Closes both invite cards that onOrderInviteAgainEvent may have shown under these two
        // tags.
        EasyFloat.dismiss("OrderInvite1", true);
        EasyFloat.dismiss("OrderInvite2", true);
    }

    public void onNeedLogin() {
        LoginActivity.start(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent kickOutEvent) {
        // Leaves the room, finishes activities down to this class, and opens the login screen with
        // the kick-out data.
        getMvpPresenter().exitRoom();
        ActivityLifecycleUtil.INSTANCE.finishTo(getClass());
        LoginActivity.start(this, kickOutEvent.getJson());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        DemoCache.readCommentATCount();
        DemoCache.readThumbsCount();
        DemoCache.readVisitCount();
        // The mute count is refreshed before it is read, so the badge shows unread minus muted.
        // Example: 12 unread with 5 muted shows 7, and 5 is passed as the muted count.
        IMMessageManager.get().refreshMuteMsgCount();
        int mute = DemoCache.readMuteMsgCount();
        int num = event.getUnreadCount() - mute;
        mMainTabLayout.setMsgNum(num, mute);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo currentUserInfo) {
        // Closes any progress dialog and cancels one-key login once the user info is complete.
        getDialogManager().dismissDialog();
        OneKeyLoginUtils.ins().cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(CurrentUserInfoCompleteEvent currentUserInfoCompleteEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListScrollEvent(ListScrollEvent currentUserInfoCompleteEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedBindPhoneEvent(NeedBindPhoneEvent needBindPhoneEvent) {
        // Closes any open dialog before sending the user to bind a phone, with mode 1.
        getDialogManager().dismissDialog();
        BinderPhoneActivity.start(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent needCompleteInfoEvent) {
        getDialogManager().dismissDialog();
        // The add-info screen is not opened again if it is already on top.
        if (!(com.tordarel.utils.ActivityUtils.getTopActivity() instanceof AddUserInfoActivity)) {
            UIHelper.showAddInfoAct(this);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGiftPackage(GiftPackageEvent event) {
        event.getAttachment().prizes.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRedPacketV3(RedPacketInfoV3 info) {
        // Marks the red-packet point in preferences before showing the dialog.
        CommonPref.instance(this).putBoolean("redPacketPoint", true);
        RedPacketDialog.start(this, info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLotteryActivity(LotteryInfo lotteryInfo) {
        LotteryDialog.start(this, lotteryInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLevelUpActivity(LevelUpEvent levelUpEvent) {
        // The queue is created on first use. Each reward becomes a LevelInfo of type 1 here
        // (level), 2 for charm and 3 for medal, and is queued before showLevel is asked to show
        // it.
        if (mLevelQueue == null) {
            mLevelQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(1);
        levelInfo.setLevelName(levelUpEvent.getLevelName());
        levelInfo.setLevelUrl(levelUpEvent.image);
        mLevelQueue.offer(levelInfo);
        showLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent charmLevelUpEvent) {
        if (mLevelQueue == null) {
            mLevelQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(2);
        levelInfo.setLevelName(charmLevelUpEvent.getLevelName());
        levelInfo.setLevelUrl(charmLevelUpEvent.image);
        mLevelQueue.offer(levelInfo);
        showLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMedalActivity(MedalEvent medalEvent) {
        if (mLevelQueue == null) {
            mLevelQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(3);
        levelInfo.setLevelName(medalEvent.getLevelName());
        levelInfo.setLevelUrl(medalEvent.image);
        mLevelQueue.offer(levelInfo);
        showLevel();
    }

    public final void showLevel() {
        // While AVRoomActivity is on top nothing is shown, but the queue is kept, so the rewards
        // appear later.
        if (com.tordarel.utils.ActivityUtils.getTopActivity() instanceof AVRoomActivity) {
            return;
        }

        if (mLevelQueue == null) return;
        // Shows one reward at a time. Example: three rewards arriving together show the first now;
        // each AnimationQueueFinishEvent then clears the flag and shows one more.
        if (isLevelShow) {
            return;
        }
        LevelInfo levelInfo = mLevelQueue.poll();
        if (levelInfo == null) return;

        isLevelShow = true;
        LevelUpDialog.start(this, levelInfo.getLevelName(), levelInfo.getType(),
                levelInfo.getLevelUrl());
    }

    /**
     * Loads the avatar, shows the mini-room view and syncs the voice icon. The animator is built
     * once, turning 0 to 360 degrees every 10000 ms with a linear interpolator and no end; start()
     * restarts it from the beginning.
     */
    public final void showRoomMiniStatus(String avatar) {
        ImageLoadUtils.loadAvatar(this, avatar, avatarImage);
        avatarLayout.setVisibility(View.VISIBLE);
        updateVoice();

        if (roomMiniAnim == null) {
            roomMiniAnim = ObjectAnimator.ofFloat(avatarImage, View.ROTATION, 0F, 360.0F);
            roomMiniAnim.setDuration(10000L);
            roomMiniAnim.setRepeatMode(ObjectAnimator.RESTART);
            roomMiniAnim.setRepeatCount(ObjectAnimator.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            roomMiniAnim.setInterpolator(lin);
        }
        roomMiniAnim.start();
    }

    public final void updateRoomState() {
        // Order rooms never get the mini-room avatar. Otherwise the room avatar shows at once, and
        // then the owner's info decides which avatar showRoomMiniStatus uses.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (roomInfo != null) {
            ImageLoadUtils.loadAvatar(this, roomInfo.getAvatar(), avatarImage);
            UserModel.get().getUserInfo(roomInfo.getUid()).subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    // When owner info is found its avatar is used. When the IM cache lacks the
                    // user, a remote lookup shows the room avatar once it returns a result. When
                    // the cache has the user, the room avatar is shown directly.
                    if (userInfo != null) {
                        showRoomMiniStatus(userInfo.getAvatar());
                    } else if (NimUserInfoCache.getInstance().getUserInfo(roomInfo.getUid() + "") == null) {
                        NimUserInfoCache.getInstance().getUserInfoFromRemote(roomInfo.getUid() + "", new RequestCallbackWrapper<NimUserInfo>() {
                            @Override
                            public void onResult(int code, NimUserInfo result, Throwable exception) {

                                if (result != null) {
                                    showRoomMiniStatus(roomInfo.getAvatar());
                                }
                            }
                        });
                    } else {
                        showRoomMiniStatus(roomInfo.getAvatar());
                    }
                }
            });
        }
    }

    public final void updateVoice() {
        // The icon is only redrawn while a room is active; it shows the open or closed speaker
        // according to the remote mute state.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        if (!AudioEngineManager.get().isRemoteMute()) {
            icVoice.setImageResource(R.drawable.home_ic_voice);
        } else {
            icVoice.setImageResource(R.drawable.home_ic_voice_close);
        }
    }

    public void onEnter(RoomInfo result) {
        // Room event 1 refreshes the mini view and starts the keep-alive and music services, but
        // only while this activity is still valid.
        updateRoomState();
        //开启room service
        if (com.tordarel.utils.ActivityUtils.checkActivityValid(this)) {
            DaemonService.start(this);
            PlayerMusicService.start(this);
        }
    }


    @Override
    @SuppressLint("RestrictedApi")
    public void onTabClick(int position) {
        // tab点击
        // 如果处于青少年模式需要特殊处理
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        // In teenager mode only tabs 0 and 4 may open, and through switchFragment rather than the
        // pager; other tabs show a toast. In normal mode the pager jumps to the tab with no
        // animation.
        if (cacheLoginUserInfo != null && cacheLoginUserInfo.isTeenagerModeOpen()) {
            if (position == 0 || position == 4) {
                switchFragment(position);
            } else {
                toast("青少年模式下\n无法使用此功能哦~");
            }
        } else {
            if (vp2 != null) {
                vp2.setCurrentItem(position, false);
            }
        }

    }

    /**
     * Tab requested in the current switchFragment call; it is static like mCurrentMainPosition.
     */
    public static int mPosition;

    /**
     * Tapping the current tab again scrolls the home, live or party fragment to the top and stops
     * there. Otherwise every visible tab fragment is hidden, with party, live and messages capped
     * at STARTED, so hidden ones are paused. The target is then shown, added if missing, and
     * allowed to reach RESUMED. The transaction is committed even after state save, the position
     * is recorded, and a tab key is stored.
     */
    @SuppressLint("CheckResult")
    public final void switchFragment(int position) {
        mPosition = position;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment indexFragment = fm.findFragmentByTag("IndexFragment");
        Fragment partyFragment = fm.findFragmentByTag("PartyFragment");
        Fragment liveFragment = fm.findFragmentByTag("LiveFragment");
        Fragment msgFragment = fm.findFragmentByTag("MsgRootFragment");
        Fragment meFragment = fm.findFragmentByTag("MeFragment");
        if (mCurrentMainPosition == mPosition) {
            if (indexFragment != null || partyFragment != null || liveFragment != null
                    || msgFragment != null || meFragment != null) {
                if (mPosition == 0 && indexFragment != null) {
                    ((IndexFragment) indexFragment).goToTop();
                }
                if (mPosition == 1 && liveFragment != null) {
                    ((LiveFragment) liveFragment).goToTop();
                }
                if (mPosition == 2 && partyFragment != null) {
                    ((PartyFragment) partyFragment).goToTop();
                }
                return;
            }
        }

        if (indexFragment != null) {
            if (indexFragment.isVisible()) {
                transaction.hide(indexFragment);
            }
        }

        if (partyFragment != null) {
            if (partyFragment.isVisible()) {
                transaction.hide(partyFragment);
                transaction.setMaxLifecycle(partyFragment, Lifecycle.State.STARTED);
            }
        }

        if (liveFragment != null) {
            if (liveFragment.isVisible()) {
                transaction.hide(liveFragment);
                transaction.setMaxLifecycle(liveFragment, Lifecycle.State.STARTED);
            }
        }

        // MsgRootFragment is always created if missing, added hidden with a RESUMED cap, so it
        // exists even when another tab is chosen.
        if (msgFragment == null) {
            msgFragment = new MsgRootFragment();
            transaction.add(R.id.main_fragment, msgFragment, "MsgRootFragment");
            transaction.hide(msgFragment);
            transaction.setMaxLifecycle(msgFragment, Lifecycle.State.RESUMED);
        }
        if (msgFragment.isVisible()) {
            transaction.hide(msgFragment);
            transaction.setMaxLifecycle(msgFragment, Lifecycle.State.STARTED);
        }

        if (meFragment != null) {
            if (meFragment.isVisible()) {
                transaction.hide(meFragment);
            }
        }


        if (mPosition == 0) {
            if (indexFragment == null) {
                indexFragment = new IndexFragment();
                transaction.add(R.id.main_fragment, indexFragment, "IndexFragment");
            }
            transaction.show(indexFragment);
        } else if (mPosition == 1) {
            if (liveFragment == null) {
                liveFragment = new LiveFragment();
                transaction.add(R.id.main_fragment, liveFragment, "LiveFragment");
            }
            transaction.show(liveFragment);
            transaction.setMaxLifecycle(liveFragment, Lifecycle.State.RESUMED);
        } else if (mPosition == 3) {
            transaction.show(msgFragment);
            transaction.setMaxLifecycle(msgFragment, Lifecycle.State.RESUMED);
        } else if (mPosition == 4) {
            if (meFragment == null) {
                meFragment = new MeFragment();
                transaction.add(R.id.main_fragment, meFragment, "MeFragment");
                // For the me tab the fragment is added on first use, and its data is fetched each
                // time the tab is shown.
                transaction.setMaxLifecycle(msgFragment, Lifecycle.State.STARTED);
            }
            transaction.setMaxLifecycle(msgFragment, Lifecycle.State.RESUMED);
            transaction.show(meFragment);
            ((MeFragment) meFragment).fetchData();
        } else if (mPosition == 2) {
            if (partyFragment == null) {
                partyFragment = new PartyFragment();
                transaction.add(R.id.main_fragment, partyFragment, "PartyFragment");
            }
            transaction.show(partyFragment);
            transaction.setMaxLifecycle(partyFragment, Lifecycle.State.RESUMED);
        }

        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

        // Recorded only after the commit, so the repeat-tap check compares with the tab that was
        // really shown.
        mCurrentMainPosition = mPosition;

        switch (mPosition) {
            case 0:
                SharedPreferenceUtils.put("main_tab_select_key", "home");
                break;
            case 1:
                SharedPreferenceUtils.put("main_tab_select_key", "live");
                break;
            case 2:
                SharedPreferenceUtils.put("main_tab_select_key", "party");
                break;
            case 3:
                // The messages tab also switches the status bar to light mode.
                StatusBarUtil.StatusBarLightMode(this, true);
                SharedPreferenceUtils.put("main_tab_select_key", "news");
                break;
            case 4:
                SharedPreferenceUtils.put("main_tab_select_key", "mine");
                break;
            default:
                break;
        }
    }

    public void setDarkTab(boolean darkTab) {

    }

    /**
     * Stops the animation, any room countdown, auto box opening and the room services. For game
     * rooms the WebView is moved into fl_webView, taken from its old parent first because a View
     * can have only one parent. Then the order-game or voice-room exit script is called and the
     * WebView is released after a delay.
     */
    public void exitRoom() {
        closeOpenRoomAnimation();
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }
        if (OpenBoxService.isAutoOpenBox) {
            OpenBoxService.stop(MainActivity.this);
        }
        //停止room service
        if (com.tordarel.utils.ActivityUtils.checkActivityValid(this)) {
            DaemonService.stop(this);
            PlayerMusicService.stop(this);
        }

        if (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isOrderGameRoom()) {
            GameRoomJsInterface jsInterface = GameRoomWebViewUtils.getInstance().getJsInterface();
            if (jsInterface != null) {
                WebView gameWebView = GameRoomWebViewUtils.getInstance().getGameWebView();
                if (gameWebView != null) {
                    if (gameWebView.getParent() instanceof ViewGroup){
                        ((ViewGroup) gameWebView.getParent()).removeView(gameWebView);
                    }
                    fl_webView.addView(gameWebView);
                    if (AvRoomDataManager.get().isOrderGameRoom()) {
                        jsInterface.js_exit();
                    } else {
                        jsInterface.js_userExitVoiceRoom();
                    }
                }
            }
            GameRoomWebViewUtils.getInstance().releaseDelay();
        }
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTeenagerModeState(TeenagerModeEvent event) {
        // IndexFragment and MeFragment are told the new mode whenever it changes. Only turning the
        // mode on also selects tab 0, clears the message badge, leaves the room and brings this
        // screen to the front if it is not on top.
        if (event == null) return;

        // 通知首页状态改变
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("IndexFragment");
        if (fragmentByTag instanceof IndexFragment) {
            ((IndexFragment) fragmentByTag).updateTeenagerModeState(event.open);
        }

        // 通知个人中心
        fragmentByTag = getSupportFragmentManager().findFragmentByTag("MeFragment");
        if (fragmentByTag instanceof MeFragment) {
            ((MeFragment) fragmentByTag).updateTeenagerModeState(event.open);
        }

        if (!event.open) return;
        // 如果在房间需要退出房间并 回到首页
        selectTab(0);
        mMainTabLayout.setMsgNum(0, 0);
        getMvpPresenter().exitRoom();
        if (!com.tordarel.utils.ActivityUtils.isTopActivity(this)) {
            start(this);
        }
    }

    /**
     * Saves the four badge counts and the latest comment avatar and type, then refreshes the muted
     * count and shows unread minus muted. The unread query uses the channel-limit flag.
     */
    public final void initAllRedCount(RedPointInfo info) {
        int commentATCount = info.getCommentATCount();
        int thumbsCount = info.getThumbsCount();
        int visitorCounter = info.getVisitorCounter();
        int beFriendUnReadCount = info.getBeFriendUnReadCount();

        DemoCache.saveCommentATCount(commentATCount);
        DemoCache.saveThumbsCount(thumbsCount);
        DemoCache.saveVisitCount(visitorCounter);
        DemoCache.saveFriendsCount(beFriendUnReadCount);

        //评论头像latestAvatar存入缓存
        DemoCache.saveCommentAvatar(info.getCommentLatestType(), info.getCommentLatestAvatar());
        DemoCache.saveCommentAvatarType(info.getCommentLatestType());

        IMMessageManager.get().refreshMuteMsgCount();
        int mute = DemoCache.readMuteMsgCount();
        int num = IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()) - mute;
        mMainTabLayout.setMsgNum(num, mute);
    }


    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {
        // The unread number is computed first, then only the category named by type is set to
        // zero: 0 friends, 1 likes, 2 visits, 3 comment mentions. Other types reset nothing. The
        // badge is set from the number computed before the reset.
        int type = event.getData();
        int mute = DemoCache.readMuteMsgCount();
        DemoCache.readCommentATCount();
        DemoCache.readThumbsCount();
        DemoCache.readVisitCount();
        DemoCache.readFriendsCount();
        // Push-session unread is cleared before counting, so it is left out of the badge.
        NIMClient.getService(MsgService.class).clearUnreadCount(RecentContactUtils.PUSH_UID, SessionTypeEnum.P2P);
        //获取未读消息数
        int unreadNum = IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()) - mute;
        switch (type) {
            case 0:
                DemoCache.saveFriendsCount(0);
                break;
            case 1:
                DemoCache.saveThumbsCount(0);
                break;
            case 2:
                DemoCache.saveVisitCount(0);
                break;
            case 3:
                DemoCache.saveCommentATCount(0);
                break;
            default:
                break;
        }
        mMainTabLayout.setMsgNum(unreadNum, mute);
    }

    @Override
    public void roomBlock(ChatRoomMessage chatRoomMessage) {
        super.roomBlock(chatRoomMessage);
        // A room block also stops the mini-room animation and hides the avatar.
        closeOpenRoomAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvRoomFinshEvent(AvRoomFinshEvent event) {
        // Only data value 0 closes the mini room and shows the block dialog.
        if (event.getData() == 0) {
            closeOpenRoomAnimation();
            showRoomBlockDialog(event.getResRoomBlock());
        }
    }


    /**
     * Same badge update as initAllRedCount, but the counts come from a fresh server request made
     * at login.
     */
    public final void getRedPointCount() {
        CircleModel.get().getRedPointCount()
                .subscribe(info -> {
                    int commentATCount = info.getCommentATCount();
                    int thumbsCount = info.getThumbsCount();
                    int visitorCounter = info.getVisitorCounter();
                    int beFriendUnReadCount = info.getBeFriendUnReadCount();

                    DemoCache.saveCommentATCount(commentATCount);
                    DemoCache.saveThumbsCount(thumbsCount);
                    DemoCache.saveVisitCount(visitorCounter);
                    DemoCache.saveFriendsCount(beFriendUnReadCount);

                    //评论头像latestAvatar存入缓存
                    DemoCache.saveCommentAvatar(info.getCommentLatestType(), info.getCommentLatestAvatar());
                    DemoCache.saveCommentAvatarType(info.getCommentLatestType());

                    IMMessageManager.get().refreshMuteMsgCount();
                    int mute = DemoCache.readMuteMsgCount();
                    int num = IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()) - mute;
                    mMainTabLayout.setMsgNum(num, mute);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lockRoom(LockRoomEvent event) {
        // Adds a text message from the event to the system session in the local database only;
        // nothing is sent to the server.
        String sessionId = RecentContactUtils.SYSTEM_UID + "";
        IMMessage imMessage = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, event.getLockRoomAttachment().getText());
        NIMClient.getService(MsgService.class).insertLocalMessage(imMessage, sessionId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNameplate(NameplateEvent nameplateEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCurrentUid(GetCurrentUidEvent getCurrentUidEvent) {

    }

    /**
     * Gives the game room a WebView created with this activity as its context.
     */
    public WebView createGameWebview() {
        return new WebView(this);
    }

    /**
     * 渠道统计
     */
    public final void initChannelPoint() {
        // Reports an app-open point tagged with the build channel.
        UploadPointUtils.upload("login_i", "open_the_product", BasicConfig.INSTANCE.getChannel(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipChangeEvent(VipChangedEvent vipChangedEvent) {
        VipStateChangedAttachment vipStateChangedAttachment = vipChangedEvent.getVipStateChangedAttachment();
        // The renewal dialog appears only for an opening event whose VIP info exists and is above
        // level 3.
        if (vipStateChangedAttachment.getUserVipInfo() != null && vipStateChangedAttachment.isOpen() && vipStateChangedAttachment.getUserVipInfo().isOverV3()) {
            RenewVip3SuccessTipDialog renewVip3SuccessTipDialog = new RenewVip3SuccessTipDialog(this, vipStateChangedAttachment.getUserVipInfo());
            renewVip3SuccessTipDialog.show();
        }
    }

    public final void setKnockDoorAgreeListener() {
        // Runs when a knock-door agreement is pending. It is skipped while the app is stopped,
        // when there is no pending item, or when the top activity is login, a red-packet screen,
        // the agreement screen itself or the splash screen. A shown item is removed, so each
        // agreement appears once.
        NobleKnockModel.INSTANCE.setActionListener(() -> {
            if (ApplicationObserver.Companion.isAppStop()) {
                return;
            }
            NobleKnockAgreeBean topAgreeInfo = NobleKnockModel.INSTANCE.getTopAgreeInfo();
            if (topAgreeInfo == null) return;
            Activity topActivity = com.tordarel.utils.ActivityUtils.getTopActivity();
            // 以下页面在顶部时不弹出
            if (topActivity instanceof LoginActivity) return;
            if (topActivity instanceof RedPacketDialog) return;
            if (topActivity instanceof AllRedPacketDialog) return;
            if (topActivity instanceof NobleKnockAgreeActivity) return;
            if (topActivity instanceof AllGiftRedPacketDialog) return;
            if (topActivity instanceof SplashActivity) return;
            NobleKnockAgreeActivity.show(topActivity, topAgreeInfo);
            NobleKnockModel.INSTANCE.removeAgreeItem(topAgreeInfo);
        });
    }


    /**
     * 屏蔽某些消息逻辑
     *
     * @param action 请求结束后需要执行的操作
     */
    public final void auditModeFilterMsg(Action action) {
        //通过接口判断
        AppUpgradeHelper.getNewestVersionInfo(this)
                .doOnError(throwable -> throwable.printStackTrace())
                .doFinally(() -> action.run())
                .subscribe(new io.reactivex.functions.Consumer<NewestVersionInfo>() {
                    @Override
                    public void accept(NewestVersionInfo version) {
                        boolean channelLimit = AppUpgradeHelper.isIsChannelLimit();
                        // The filter applies only under the channel limit. One observer is created
                        // lazily and then registered.
                        if (!channelLimit) {
                            return;
                        }
                        if (msgObserver == null) {
                            msgObserver = new Observer<List<IMMessage>>() {
                                @Override
                                public void onEvent(List<IMMessage> imMessages) {
                                    // 在收到消息时，对本地数据库立即进行删除操作
                                    Iterator iterator = imMessages.iterator();
                                    while (iterator.hasNext()) {
                                        IMMessage msg = (IMMessage) iterator.next();
                                        if (RecentContactUtils.isSysAndSecContacts(msg.getFromAccount())) {
                                            NIMSDK.getMsgService().deleteMsgSelf(msg, "");
                                            iterator.remove();
                                        }
                                    }
                                }
                            };
                        }
                        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(msgObserver, true);
                    }
                });
    }

    /**
     * Retries the last stored publish; does nothing if none was stored.
     */
    public void rePublishCircle() {
        publishCircle(circlePublishEvent);
    }

    /**
     * No event or no network means no request; without a network the user also gets a toast. On
     * success a gift pack with a non-zero id opens the success dialog and any other result shows a
     * toast. Both outcomes report the invite path ("1" or "0") and the status, "1" for success and
     * "0" for failure.
     */
    public final void publishCircle(CirclePublishEvent event) {
        if (event == null) return;

        if (!NetworkUtils.isNetworkAvailable(XChatApplication.instance())) {
            toast("网络不可用");
            return;
        }

        PublishVm.get()
                .publish(event.getData(), event.getUids())
                .compose(bindToDestroy())
                .doOnSuccess(r -> {
                    if (r != null && r.getGiftPackVO() != null && r.getGiftPackVO().getId() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("GIFT_DATA", r.getGiftPackVO());
                        DialogFragmentUtils.show("CirclePublishSuccessDialog", this, CirclePublishSuccessDialog.class, bundle, false);
                    } else {
                        toast("发布成功");
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invite_publish_path",event.isInvite()?"1":"0");
                    jsonObject.put("publish_status","1");
                    UploadPointUtils.uploadClick("circle_b","post_news","publish_button",jsonObject.toString());
                })
                .doOnError(e -> {
                    if (e != null) {
                        // An error with no message shows a generic failure toast; otherwise the
                        // network error tip explains it.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            toast("发布失败");
                        } else {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("invite_publish_path",event.isInvite()?"1":"0");
                        jsonObject.put("publish_status","0");
                        UploadPointUtils.uploadClick("circle_b","post_news","publish_button",jsonObject.toString());
                    }
                }).subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeSuccessEvent(ChargeSuccessEvent event) {
        // 充值成功后解除渠道限制
        AppUpgradeHelper.channelLimitUnrestricted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFocusLimitEvent(UserEvent.UserFocusLimitEvent event) {
        String sureText;
        String contentText;
        // Code 90020 uses the auth-profile texts, and its confirm button opens the real-name web
        // page; any other code uses a plain acknowledgement text. There is no cancel button.
        if (event.getCode() == 90020) {
            sureText = getString(R.string.auth_profile_tips);
            contentText = getString(R.string.auth_profile_focus_limit_content);
        } else {
            sureText = getString(R.string.btn_know);
            contentText = getString(R.string.profile_focus_limit_content);
        }

        new CommonTipDialog.Builder()
                .setContent(contentText)
                .setSureBtnTxt(sureText)
                .setTitle(getString(R.string.tip_tips))
                .setCancelBtnVis(false)
                .setOnMakeSureListener((view, di) -> {
                            if (view.getContext() != null && event.getCode() == 90020) {
                                CommonWebViewActivity.start(view.getContext(), UriProvider.getMengshengRealNamePage());
                            }
                            return null;
                        }
                )
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMatchEnd(OrderMatchEndEvent event) {
        // Shown on the top activity when it is a FragmentActivity. End type 0 uses the normal end
        // dialog and 1 the account-ban dialog; other types show nothing. showAllowingStateLoss
        // lets it show even after state save.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            OrderMatchEndAttachment attachment = event.getOrderMatchEndAttachment();
            if (attachment.getMsgEndType() == 0) {//默认结束
                OrderEndDialogFragment dialogFragment = OrderEndDialogFragment.newInstance(attachment);
                dialogFragment.showAllowingStateLoss(((FragmentActivity) activity).getSupportFragmentManager(), OrderEndDialogFragment.class.getName());
            } else if (attachment.getMsgEndType() == 1) {//账号封禁
                MaskEndBanAccountDialogFragment dialogFragment = MaskEndBanAccountDialogFragment.newInstance(attachment);
                dialogFragment.showAllowingStateLoss(((FragmentActivity) activity).getSupportFragmentManager(), MaskEndBanAccountDialogFragment.class.getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMatchSuccess(final OrderMatchSuccessEvent orderMatchSuccessEvent) {
        // Waits 500 ms, then, unless MatchActivity is on top, shows a toast and enters the matched
        // room.
        Single.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    boolean isMatchPage = com.tordarel.utils.ActivityUtils.getTopActivity().getClass() == MatchActivity.class;
                    if (!isMatchPage) {
                        toast("已成功连麦");
                        EnterRoomUtil.get().enterRoom(MainActivity.this, orderMatchSuccessEvent.getOrderMatchSuccessAttachment().getRoomUid(), 0, 45, -1);
                    }
                });
    }

    /**
     * 接收到单独陪玩邀请在任意页面都要弹
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSinglePlayerDialog(SingleAcceptEvent event) {
        // Shown over whatever FragmentActivity is on top, with the inviter's nick, avatar and uid.
        WorkBenchInviteAttachment attachment = event.getAttachment();
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity instanceof FragmentActivity) {
            WorkBenchSingleDialogFragment dialogFragment = WorkBenchSingleDialogFragment.newInstance(attachment.getNick(), attachment.getAvatar(), attachment.getUid());
            dialogFragment.showAllowingStateLoss(((FragmentActivity) currentActivity).getSupportFragmentManager(), WorkBenchSingleDialogFragment.class.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBlindPlayerDialog(BlindInviteEvent event) {
        // Same as the single invite, plus the record id for the blind invite.
        WorkBenchInviteAttachment attachment = event.getAttachment();
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity instanceof FragmentActivity) {
            WorkBenchBlindDialogFragment dialogFragment = WorkBenchBlindDialogFragment.newInstance(attachment.getNick(),
                    attachment.getAvatar(), attachment.getUid(), attachment.getRecordId());
            dialogFragment.showAllowingStateLoss(((FragmentActivity) currentActivity).getSupportFragmentManager(), WorkBenchBlindDialogFragment.class.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topFriend(TopFriendEvent event) {
        // Fetches the recent-contact entry for this uid, tags it with 1L, saves the update to the
        // IM service and tells the recent-contact list to refresh it.
        NimFriendModel.get().getRecentContact(String.valueOf(event.getUid()), true)
                .compose(bindToDestroy())
                .subscribe(new io.reactivex.functions.Consumer<RecentContact>() {
                    @Override
                    public void accept(RecentContact recentContact) {
                        RecentContactsFragment.addTag(recentContact, 1L);
                        NIMClient.getService(MsgService.class).updateRecent(recentContact);
                        RxBus.get().post(new SettingRecentContacts(true, recentContact));
                    }
                });
    }


    /**
     * 再次邀请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderInviteAgainEvent(OrderInviteAgainEvent event) {
        // Needs both order mode and order invites enabled. Two tags take turns, so a new card
        // replaces the shown one. Example: the first event shows tag 1; a second while tag 1 is
        // shown dismisses it and shows tag 2; a third dismisses tag 2 and shows tag 1 again.
        if (!WorkBenchConfig.INSTANCE.isEnableOrder() || !WorkBenchConfig.INSTANCE.getOrderInvite()) return;
        Activity topActiveActivity = ActivityUtils.getTopActivity();
        String tag = "OrderInvite1";
        if (EasyFloat.isShow("OrderInvite1")) {
            EasyFloat.dismiss("OrderInvite1");
            tag = "OrderInvite2";
        } else if (EasyFloat.isShow("OrderInvite2")) {
            EasyFloat.dismiss("OrderInvite2");
        }
        if (com.tordarel.utils.ActivityUtils.checkActivityValid(topActiveActivity)) {
            // The lambda needs an effectively final copy of tag.
            String finalTag = tag;
            EasyFloat.with(topActiveActivity)
                    .setLayout(R.layout.order_invite_again_float, view -> {
                        OrderInviteAgainCardView addLayout = view.findViewById(R.id.mOrderInviteAgainCardView);
                        // The card gets its tag together with the match info.
                        addLayout.setData(event.getOrderMatchInfo(), finalTag);
                    })
                    .setSidePattern(SidePattern.TOP)
                    .setTag(tag)
                    .setDragEnable(false)
                    .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dp2px(10))
                    .setMatchParent(true, false)
                    .setAnimator(new OrderCardAnimator())
                    .show();
        } else {
            L.w(TAG, "OrderInvite" + tag + " is showing");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchBlindInviteFeedbackEvent(WorkBenchInviteFeedbackEvent event) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Shown only on a valid top activity that is a FragmentActivity.
        if (ActivityUtils.isValidContext(topActivity)) {
            if (topActivity instanceof FragmentActivity) {
                BlindInviteFeedbackDialog.show(((FragmentActivity) topActivity).getSupportFragmentManager(), event.getWorkBenchBlindInviteFeedbackAttachment());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchUnclaimedEvent(WorkBenchUnclaimedEvent event) {
        // A single-mode event needs single mode and single exclusivity enabled; a blind-mode event
        // needs blind mode and blind exclusivity. Otherwise the unclaimed float is not shown.
        if (event.getWorkBenchUnclaimedAttachment().isSingleMode() && !(WorkBenchConfig.INSTANCE.isEnableSingle() && WorkBenchConfig.INSTANCE.getSingleExclusive())) {
            return;
        }

        if (!event.getWorkBenchUnclaimedAttachment().isSingleMode() && !(WorkBenchConfig.INSTANCE.isEnableBlind() && WorkBenchConfig.INSTANCE.getBlindExclusive())) {
            return;
        }

        Activity topActivity = ActivityUtils.getTopActivity();
        if (!com.tordarel.utils.ActivityUtils.checkActivityValid(topActivity)) {
            return;
        }
        WorkBenchFloatViewManager.INSTANCE.showWorkBenchSingleAndBlindFloat(topActivity, event.getWorkBenchUnclaimedAttachment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchInviteAgainEvent(WorkBenchInviteAgainEvent event) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // The enter-room tip is a plain dialog, so any valid top activity can host it.
        if (ActivityUtils.isValidContext(topActivity)) {
            WorkBenchEnterRoomTipDialog enterRoomTipDialog = new WorkBenchEnterRoomTipDialog(topActivity, event.getWorkBenchInviteAgainAttachment());
            enterRoomTipDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchFriendOnlineEvent(WorkBenchFriendOnlineEvent event) {
        // Needs single mode and single online alerts enabled, and a valid top activity.
        if (!WorkBenchConfig.INSTANCE.isEnableSingle() || !WorkBenchConfig.INSTANCE.getSingleOnline()) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!com.tordarel.utils.ActivityUtils.checkActivityValid(topActivity)) {
            return;
        }
        WorkBenchFloatViewManager.INSTANCE.showWorkBenchSingleOnlineFloat(topActivity, event.getWorkBenchFriendOnlineAttachment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchClearFloatEvent(WorkBenchClearFloatEvent event) {
        // Closes the single or blind float named by the event.
        WorkBenchFloatViewManager.INSTANCE.dismissWorkBenchSingleAndBlindFloat(event.getWorkBenchClearFloatAttachment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetWalletInfoEvent(GetWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        // A missing wallet counts as not first-charge, so page is true and the party tab's first
        // child is chosen, unless a jump already locked the tab.
        setLandingPage(!(walletInfo != null ? walletInfo.isFirstCharge() : false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicApiEvent(ZegoMusicApiEvent event) {
        if (event == null) return;

        // Type 1 reports a song request billing point and type 2 an accompaniment request; other
        // types report nothing.
        if (1 == event.getType()) {
            UploadPointUtils.uploadClick("music_player", "music_player", "billing", Pair.create("interface", "requestSong"));
        } else if (2 == event.getType()) {
            UploadPointUtils.uploadClick("ktv", "ktv", "billing", Pair.create("interface", "requestAccompaniment"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayEvent(MusicPlayingEvent event) {
        if (event == null) return;

        // Reports one play-song point for each music-playing event.
        UploadPointUtils.uploadClick("room", "music_player", "play_song");
    }
}
