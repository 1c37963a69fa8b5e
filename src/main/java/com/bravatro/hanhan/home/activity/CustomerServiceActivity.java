/*
 * Opens an in-app customer service chat built on the qiyukf Unicorn SDK. Init loads the current
 * user's info and hands it to QiYuLinkUtils.setUserInfo. Only on that call's success is the SDK
 * service fragment embedded; failures finish the screen with a toast. Once the fragment is placed,
 * SDK event handlers are installed on the application-wide qiYuOptions: a staff request shows a
 * progress dialog and a connection result dismisses it. onDestroy clears the handler factory. The
 * title bar has a back arrow and an end-session action that asks for confirmation before closing
 * the SDK session.
 */
package com.bravatro.hanhan.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.tordarel.toast.SingleToastUtil;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.EventService;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityCustomerserviceBinding;
import com.bravatro.hanhan.utils.QiYuLinkUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_customerservice)
public class CustomerServiceActivity extends BaseVmActivity<ActivityCustomerserviceBinding, BaseViewModel> {



    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        // UI setup runs before the user info request, whose asynchronous callbacks build the chat
        // fragment.
        initView();
        QiYuLinkUtils.initUI();
        initQiYu();
    }


    //启动客服服务
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that closed before initQiYuFragment assigned sdkEvents.
        // Clearing the factory stops handlers, which as inner classes hold this activity, from
        // being produced after it is destroyed.
        if (XChatApplication.qiYuOptions.sdkEvents != null) {
            XChatApplication.qiYuOptions.sdkEvents.eventProcessFactory = null;
        }
    }

    /**
     * Skips super entirely, so nothing, including fragment state, is written to the bundle.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    @SuppressLint("CheckResult")
    public final void initQiYu() {
        //连接客服
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToDestroy())
                .subscribe(userInfo -> {
                    // setUserInfo returns at once. False means the info was rejected up front, so
                    // only the format toast appears. True means the request went out, and the
                    // callback below decides the outcome. A null userInfo does nothing.
                    if (userInfo != null && !QiYuLinkUtils.setUserInfo(CustomerServiceActivity.this, userInfo, new RequestCallback() {
                        @Override
                        public void onSuccess(Object param) {
                            initQiYuFragment();
                        }

                        @Override
                        public void onFailed(int code) {
                            finish();
                            toast("错误码:[" + code + "]\n联系客服失败，请重新登录后再试。");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            finish();
                            toast(exception.toString() + "\n联系客服失败，请重新登录后再试。");
                        }
                    })) {
                        toast("用户资料格式不对，请重新登录后再试。");
                    }

                });
    }

    public final void initQiYuFragment() {
        //客服系统consultSource设置
        ConsultSource source = new ConsultSource("", "", "");
        source.robotFirst = true;
        // SETGROUP is an optional long extra that picks a staff group, with -1 meaning absent.
        // start never sets it, so those launches keep the source's default group.
        long groupId = getIntent().getLongExtra("SETGROUP", -1L);
        if (groupId != -1L) {
            source.groupId = groupId;
        }
        //客服系统 serviceInFragment
        ServiceMessageFragment serviceMessageFragment = Unicorn.newServiceFragment("在线客服", source);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.ll_fragment_container, serviceMessageFragment);
        // This is reached from an asynchronous callback, possibly after state was saved, hence
        // commitAllowingStateLoss. Any exception is caught and the screen is left without a chat
        // fragment.
        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }

        //处理请求客服(0)与连接客服结果(1)事件
        SDKEvents evt = new SDKEvents();
        // Replaces whatever SDKEvents the shared options held, so the most recently set up screen
        // owns the handlers until onDestroy clears the factory.
        XChatApplication.qiYuOptions.sdkEvents = evt;
        // Event types other than 0 and 1 get null, so this screen supplies no handler for them.
        evt.eventProcessFactory = type -> {
            switch (type) {
                case 0:
                    return new RequestStaffEvent();
                case 1:
                    return new ConnectionResultEvent();
            }
            return null;
        };
    }


    /**
     * Closes the progress dialog that RequestStaffEvent opened, for code 200 and any other code
     * alike.
     */
    public class ConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
        @Override
        public void onEvent(ConnectionStaffResultEntry connectionStaffResultEntry, Context context, EventCallback<ConnectionStaffResultEntry> eventCallback) {
            if (connectionStaffResultEntry.getCode() == 200) {//连接客服成功
                getDialogManager().dismissDialog();
                connectionStaffResultEntry.getStaffType();
            } else {//连接客服失败
                getDialogManager().dismissDialog();
            }
        }
    }

    /**
     * Shows the connecting dialog, then reports the entry back unchanged so the SDK carries on
     * with the staff request.
     */
    public class RequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {
        @Override
        public void onEvent(RequestStaffEntry entry, Context context, EventCallback<RequestStaffEntry> callback) {
            getDialogManager().showProgressDialog(CustomerServiceActivity.this, "连接客服中", true);
            callback.onProcessEventSuccess(entry);
        }
    }

    public final void initView() {

    }


    @Override
    public void initTitleBar() {
        // Binds the title bar from this layout and styles it. Back finishes the activity, and the
        // right side gets the end-session action.
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("在线客服");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> finish());

        TitleBar.Action finsh_conversation = new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return R.drawable.icon_close_session_gray;
            }

            @Override
            public String getText() {
                return "结束会话";
            }

            @Override
            public void performAction(View view) {
                showFinshTalkDialog();

            }
        };

        TitleBar.Action comment = new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return R.drawable.icon_evaluation_gray;
            }

            @Override
            public String getText() {
                return null;
            }

            @Override
            public void performAction(View v) {
                EventService.openEvaluation(CustomerServiceActivity.this, UnicornMessageBuilder.getSessionId(), new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        SingleToastUtil.showToast("评价成功");
                    }
                });
            }
        };
        mTitleBar.addAction(finsh_conversation);
    }

    /**
     * 展示结束聊天对话框
     */
    public final void showFinshTalkDialog() {
        // OK closes the SDK session by its current session id and then finishes the activity.
        getDialogManager().showOkCancelWithTitleDialog("确定结束会话？", "感谢您的支持！很高兴为您服务！", "结束会话", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                EventService.closeSession(UnicornMessageBuilder.getSessionId(), "结束会话成功");
                finish();
            }
        });
        // The dialog is fetched back from DialogManager to enlarge and bold its text. This depends
        // on getDialog returning the dialog just shown and on its title and message view ids.
        Dialog dialog = getDialogManager().getDialog();
        TextView dialog_title = (TextView) dialog.findViewById(R.id.title);
        dialog_title.setTextSize(16);
        dialog_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView content = dialog.findViewById(R.id.message);
        content.setTextSize(15);

    }

}
