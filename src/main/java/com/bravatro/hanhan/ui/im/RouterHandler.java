/*
 * Routes a numeric jump type plus a string value to a destination in the app: it starts an
 * activity, opens a web page, enters a room, shows a dialog or posts an event. handle serves
 * general callers, while bannerSkip and gotoPage read their type and value from a BannerBean or an
 * AdvInfo and use their own numbering. Many handle branches call checkEnable first; its exception
 * is caught in handle and shown as a toast, so the screen is not opened. The class keeps no state,
 * and each branch parses value itself as a long, an int or plain text.
 */
package com.bravatro.hanhan.ui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxHelper;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.decoration.view.NewDecorationCenterActivity;
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.recommend.MyRecommendActivity;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.find.InviteAwardActivity;
import com.bravatro.hanhan.ui.im.actions.CreateCircleEvent;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.VisitorListActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.relation.FansAndFollowActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.setting.VerifyPhoneActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields; every method is static and works only on the context and arguments it is given.
 */
public class RouterHandler {

    /**
     * @param type    跳转类型
     *                {@link com.bravatro.xchat_android_core.home.BannerBean}
     * @param isGuardRoom 从守护首页进入房间
     */
    public static void handle(Context context, int type, String value, boolean isGuardRoom) {
        // Every Exception thrown synchronously in a branch, including the one from checkEnable,
        // ends up in the catch below as a toast, so handle never passes an Exception to its
        // caller.
        try {
            // Fetched once for cases 1, 43 and 44; cases 32, 33 and 52 call EnterRoomUtil.get()
            // again instead.
            EnterRoomUtil roomUtil = EnterRoomUtil.get();
            // Types with no case here, such as 13, 14, 19 or 22, fall to the default toast, while
            // 9 and 10 are accepted and do nothing.
            switch (type) {
                case 0:
                    checkEnable();
                    // Only switchIndex 0 is sent with no childIndex extra; the other MainActivity
                    // branches below also send a childIndex.
                    MainActivity.start(context, new Intent().putExtra("switchIndex", 0));
                    break;
                case 1:
                    checkEnable();
                    // The value is parsed as a room id. isGuardRoom changes only the fourth
                    // argument, so value "1234" with isGuardRoom true enters room 1234 with 28,
                    // and with false uses 27.
                    roomUtil.enterRoom(context, JavaUtil.str2long(value), 0, isGuardRoom ? 28 : 27, -1);
                    break;
                case 2:
                    CommonWebViewActivity.start(context, value);
                    break;
                case 3:
                case 4:
                    UIHelper.showWalletAct(context);
                    break;
                case 5:
                    ChargeActivity.start(context);
                    break;
                case 6:
                    UIHelper.showUserInfoAct(context, JavaUtil.str2long(value));
                    break;
                case 7://装饰商城
                    // Value "0" opens the store for the current uid. Any other value that parses
                    // to a different int opens NewMyDecorationActivity with 0.
                    if (JavaUtil.str2int(value) == 0)
                        DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid());
                    else
                        NewMyDecorationActivity.starter(context, 0);
                    break;
                case 8:
                    // Same split as case 7, but value 0 opens the decoration center instead of the
                    // store; case 12 repeats this branch exactly.
                    if (JavaUtil.str2int(value) == 0)
                        NewDecorationCenterActivity.starter(context);
                    else
                        NewMyDecorationActivity.starter(context, 0);
                    break;
                case 9:
                case 10:
                    break;
                case 11:
                    NimTeamMessageActivity.start(context, value);
                    break;
                case 12:
                    //座驾
                    if (JavaUtil.str2int(value) == 0)
                        NewDecorationCenterActivity.starter(context);
                    else
                        NewMyDecorationActivity.starter(context, 0);
                    break;
                case 15:
                    //公共大厅/公屏
                    PublicChatHallHomeActivity.start(context);
                    break;
                case 16://提现到支付宝
                    // The lookup is asynchronous, so break runs before the result arrives and the
                    // surrounding try/catch does not cover the callback. No error consumer is
                    // passed to subscribe.
                    WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                            .subscribe(info -> {
                                // A null info opens nothing. Otherwise the cached login user's
                                // bind state chooses between the Alipay binder, which receives
                                // info as a Serializable under "withdrawInfo", and phone binding.
                                if (info != null) {
                                    if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                                        Intent intent = new Intent(context, BinderAlipayActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("withdrawInfo", info);
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                    } else {
                                        context.startActivity(new Intent(context, BinderPhoneActivity.class));
                                    }
                                }
                            });
                    break;
                case 17:
                    //绑定手机
                    AuthModel.get().isBindPhone().subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            //已绑定
                            context.startActivity(new Intent(context, VerifyPhoneActivity.class));
                        }

                        @Override
                        public void onError(Throwable e) {
                            //未绑定
                            context.startActivity(new Intent(context, BinderPhoneActivity.class));
                        }
                    });
                    break;
                case 18: //设置密码
                    // Unlike case 17, this reads the bind state synchronously from the cached
                    // login user instead of asking AuthModel.
                    if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                        ModifyPwdActivity.start(context, 2);
                    } else {
                        context.startActivity(new Intent(context, BinderPhoneActivity.class));
                    }
                    break;
                case 20:
                    MyRecommendActivity.start(context,  JavaUtil.str2int(value));
                    break;
                case 21://礼物盒
                    // Unlike bannerSkip, no GoldBoxHelper.isHindBox level check is made before
                    // showing the box.
                    new GoldBoxActivity(context, true).show();
                    break;
                case 23://配饰商城
                case 24://鲜花礼物商城
                    // Types 23 and 24 open nothing; they only finish the calling screen, and only
                    // when the context is an Activity.
                    if (context instanceof Activity)
                        ((Activity) context).finish();
                    break;
                case 25://打开话题详情页
                    // The value is used directly as the topic text.
                    TopicSearchBean topicSearchBean = new TopicSearchBean();
                    topicSearchBean.setText(value);
                    TopicDetailActivity.start(context, topicSearchBean);
                    break;
                case 26://客服
                    CustomerServiceActivity.start(context);
                    break;
                case 27://开通VIP
                    CommonWebViewActivity.start(context, UriProvider.getVip());
                    break;
                case 30://道具商店
                    CommonWebViewActivity.start(context, UriProvider.getProp());
                    break;
                case 31://编辑个人信息
                    UIHelper.showUserInfoModifyAct(context, AuthModel.get().getCurrentUid());
                    break;
                case 32://进入语音房
                    checkEnable();
                    // Same call shape as case 1, but the third argument is 2 and the fourth is
                    // always 27, whatever isGuardRoom is.
                    EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(value), 2, 27, -1);
                    break;
                case 33://进入音乐房
                    checkEnable();
                    // The third argument is 7 and the fourth is 20; the value is again parsed as a
                    // room id.
                    EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(value), 7, 20, -1);
                    break;
                case 34:
                    //进入附近-推荐
                    checkEnable();
                    // Tab pairs sent as switchIndex/childIndex: 34 is 2/0, 36 is 2/1, 35 is 0/1,
                    // 48 is 0/0, 45 is 1/0, 47 is 1/1, 49 is 3/0, and 37 sends only 4.
                    MainActivity.start(context, new Intent().putExtra("switchIndex", 2)
                            .putExtra("childIndex", 0));
                    break;
                case 35:
                    //去关注
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", 0)
                            .putExtra("childIndex", 1));
                    break;
                case 36:
                    //去附近
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", 2)
                            .putExtra("childIndex", 1));
                    break;
                case 37:
                    //去排行
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", 4));
                    break;
                case 38:
                    //粉丝
                    FansAndFollowActivity.start(context, 1);
                    break;
                case 39:
                    //我的信息记录
                    RecordActivity.start(context, 0);
                    break;
                case 40:
                    //我的匹配记录
                    RecordActivity.start(context, 1);
                    break;
                case 41:
                    //个人聊天面板
                    NimP2PMessageActivity.start(context, value + "");
                    break;
                case 42:
                    //创建圈子
                    EventBus.getDefault().post(new CreateCircleEvent());
                    break;
                case 43://进入语音房
                    checkEnable();
                    // Uses 41 as the fourth argument; case 44 below repeats case 1 exactly,
                    // including the isGuardRoom choice.
                    roomUtil.enterRoom(context, JavaUtil.str2long(value), 0, 41, -1);
                    break;
                case 44://进入语音房
                    checkEnable();
                    roomUtil.enterRoom(context, JavaUtil.str2long(value), 0, isGuardRoom ? 28 : 27, -1);
                    break;
                case 45://审核圈子
                	checkEnable();
                	MainActivity.start(context, new Intent().putExtra("switchIndex", 1)
                			.putExtra("childIndex", 0));
                	break;
                case 46://访客
                	checkEnable();
                	// The unread-count event with data 2 is posted before the visitor list starts,
                	// so its subscribers act first.
                	new CommentUnReadCountEvent().setData(2).post();
                	context.startActivity(new Intent(context, VisitorListActivity.class));
                	break;
                case 47://直播
                	checkEnable();
                	MainActivity.start(context, new Intent().putExtra("switchIndex", 1)
                			.putExtra("childIndex", 1));
                	break;
                case 48://匹配
                	checkEnable();
                	MainActivity.start(context, new Intent().putExtra("switchIndex", 0)
                			.putExtra("childIndex", 0));
                	break;
                case 49://开通svip
                	checkEnable();
                	MainActivity.start(context, new Intent().putExtra("switchIndex", 3)
                			.putExtra("childIndex", 0));
                	break;
                case 52://进入YEAR房间
                    // The value is ignored; the room comes entirely from EnterRoomUtil.
                    EnterRoomUtil.get().enterRoomYearMonsterParser(context);
                    break;
                case 201://进入H5游戏页面
                    // Uses the CommonWebViewActivity.start overload that takes a leading int, here
                    // 1, before the context and URL.
                    CommonWebViewActivity.start(1, context, value);
                    break;
                default:
                    SingleToastUtil.showToast("不支持的跳转类型，请升级app再试~");
            }
        } catch (Exception e) {
            // For the checkEnable case, the toast shows the message given to the exception there.
            SingleToastUtil.showToast(e.getMessage());
        }
    }

    /**
     * Throws only when the user is both in a room and that room is an order room. Callers rely on
     * the throw to leave handle's switch before any navigation.
     */
    private static void checkEnable() throws Exception {
        if (AvRoomDataManager.get().inRoom() && AvRoomDataManager.get().isOrderRoom()) {
            throw new Exception("正在连麦中，无法跳转");
        }
    }

    @Deprecated
    public static void bannerSkip(Context context, BannerBean bannerBean) {
        int type = bannerBean.getSkipType();
        String value = bannerBean.getSkipUri();
        switch (type) {
            case 2: //房间
                // Banner rooms always use 29 as the fourth argument.
                EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(value), 0, 29, -1);
                break;
            case 3: //app内嵌浏览器
                CommonWebViewActivity.start(context, value);
                break;
            case 1: //系统内首页
                if ("1".equals(value)) {
                    // When isHindBox returns true, the method shows a toast and returns without
                    // showing the box.
                    if (GoldBoxHelper.isHindBox()) {
                        SingleToastUtil.showToast("等级不足,暂时无法使用此功能哦~~");
                        return;
                    }
                    new GoldBoxActivity(context, true).show();
                } else if ("2".equals(value)) {
                    InviteAwardActivity.start(context);
                } else if ("3".equals(value)) {
                    // The topic opens only when getRemake returns a String. Any other remake, or a
                    // value other than "1", "2" or "3", does nothing.
                    if (bannerBean.getRemake() instanceof String) { //开启话题详情
                        TopicSearchBean topicSearchBean = new TopicSearchBean();
                        topicSearchBean.setText((String) bannerBean.getRemake());
                        TopicDetailActivity.start(context, topicSearchBean);
                    }
                }
                break;
            case 4: //没有跳转
                break;
            default:
                SingleToastUtil.showToast("不支持跳转类型，请升级app");
        }
    }

    /**
     * 圈子、话题广告跳转
     */
    public static void gotoPage(Context context, AdvInfo info) {
        // A null info is ignored and nothing opens.
        if (info == null)
            return;

        // There is no default here, so an unknown skipType does nothing and shows no toast, unlike
        // the other two methods.
        switch (info.skipType) {
            case 1:
                // skipUri is parsed as a room id and entered with 2 and 1.
                EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(info.skipUri), 2, 1, -1);
                break;
            case 2:
                CommonWebViewActivity.start(context, info.skipUri);
                break;
            case 3:
                // skipUri is passed to CircleDetailActivity as given; a pageType other than 1 or 2
                // opens nothing.
                if (info.pageType == 1) {//跳圈子详情
                    CircleDetailActivity.start(context, info.skipUri);
                } else if (info.pageType == 2) {//跳话题详情
                    TopicSearchBean topicSearchBean = new TopicSearchBean();
                    topicSearchBean.setText(info.skipUri);
                    TopicDetailActivity.start(context, topicSearchBean);
                }
                break;
        }
    }


}
