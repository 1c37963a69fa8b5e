/*
 * Developer lab screen with four functions. Radio buttons tagged with Env.EnvType choose the
 * server environment. Buttons send custom attachments, read from MMKV under a typed key, to the
 * current room, the all-server room or one user. It can also open an entered http(s) link in the
 * web view and open the package detail screen. Switching environment logs out, schedules the
 * launcher activity through AlarmManager and kills the process, so the app restarts against the
 * new environment.
 */
package com.bravatro.hanhan.ui.setting;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.ActivityLabBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;

import java.util.List;

public class LabActivity extends BaseActivity {
    /**
     * Shared by the three send buttons to turn the stored strings into CustomAttachment objects.
     */
    public CustomAttachParser attachParser;
    private ActivityLabBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab);

        initTitleBar("实验室");
        attachParser = new CustomAttachParser();
        // Each button's tag carries its environment, so both the initial selection and the change
        // listener map views to environments by tag.
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        ((RadioButton) findViewById(R.id.product)).setTag(Env.EnvType.Release);
        ((RadioButton) findViewById(R.id.beta)).setTag(Env.EnvType.Beta);
        ((RadioButton) findViewById(R.id.beta2)).setTag(Env.EnvType.Beta2);
        ((RadioButton) findViewById(R.id.test)).setTag(Env.EnvType.Debug);
        ((RadioButton) findViewById(R.id.rb_test_only)).setTag(Env.EnvType.DebugOnly);
        Env.EnvType envType = Env.getCurrentEnv();
        // Returning here skips all later wiring, so none of the buttons or listeners below are set
        // up.
        if (envType == null) {
            toast("发生了一个错误，请找开发");
            return;
        }
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View group = radioGroup.getChildAt(i);
            // Compares the tag by reference (==) against the values set above. The first matching
            // child is checked and the loop stops.
            if (group.getTag() == envType) {
                radioGroup.check(group.getId());
                break;
            }
        }


        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the room send needs a current room, because the target id comes from
                // AvRoomDataManager.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    toast("当前不在房间");
                    return;
                }

                String editText = binding.etFirst.getText().toString();
                // The typed text is a key into the default MMKV store. A missing key gives the
                // default empty string, which stops with a toast.
                String string = MMKV.defaultMMKV().getString(editText, "");
                if (TextUtils.isEmpty(string)) {
                    toast("消息不存在");
                    return;
                }

                // The parser result is cast to CustomAttachment and sent with false as the second
                // argument. The send result is not observed.
                CustomAttachment parse = (CustomAttachment) attachParser.parse(string);
                ChatRoomMessage oneWayCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), parse);
                IMNetEaseManager.get().sendChatRoomMessage(oneWayCustomMessage, false)
                        .subscribe();

            }
        });

        binding.sendAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editText = binding.etFirst.getText().toString();
                String string = MMKV.defaultMMKV().getString(editText, "");
                if (TextUtils.isEmpty(string)) {
                    toast("消息不存在");
                    return;
                }

                CustomAttachment parse = (CustomAttachment) attachParser.parse(string);
                // Same flow as the room send, but it targets the all-server room id and does not
                // check for a current room.
                ChatRoomMessage oneWayCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AllServerChatRoomUtils.getInstance().getRoomId()), parse);
                IMNetEaseManager.get().sendChatRoomMessage(oneWayCustomMessage, false)
                        .subscribe();

            }
        });

        binding.sendp2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editText = binding.etFirst.getText().toString();
                String string = MMKV.defaultMMKV().getString(editText, "");
                if (TextUtils.isEmpty(string)) {
                    toast("消息不存在");
                    return;
                }

                CustomAttachment parse = (CustomAttachment) attachParser.parse(string);
                // The raw text of the uid field is used as the P2P session account.
                IMMessage oneWayCustomMessage = MessageBuilder.createCustomMessage(binding.etUid.getText().toString(), SessionTypeEnum.P2P, parse);
                IMNetEaseManager.get().sendMessage(oneWayCustomMessage).subscribe();
            }
        });
        // Registered after the initial check, so pre-selecting the current environment does not
        // fire a switch and a restart.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View viewById = findViewById(checkedId);
                Object tag = viewById.getTag();
                if (!(tag instanceof Env.EnvType)) {
                    toast("发生了一些错误，请找开发或者重新打开app");
                    return;
                }
                toast("即将重启app并且切换环境");
                // The environment is changed before logout starts and before the restart is
                // scheduled. reStartApp then waits one second before killing the process.
                Env.changeEnv((Env.EnvType) tag);
                AuthModel.get().logout().subscribe();
                reStartApp();
                finish();
            }
        });

        View openWeb = findViewById(R.id.btn_open_web);
        EditText etWebLink = findViewById(R.id.et_web_link);
        openWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = etWebLink.getText().toString();
                if (link.isEmpty()) {
                    toast("URL 不能为空");
                    return;
                }

                // Only a lowercase prefix test is done, so http and https in any letter case pass,
                // and the link is opened as typed, not lowercased.
                String lowerCase = link.toLowerCase();
                if (!lowerCase.startsWith("http")) {
                    toast("URL要包含http或者https");
                    return;
                }

                CommonWebViewActivity.start(LabActivity.this, link);
            }
        });

        findViewById(R.id.btn_producer_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabDetailActivity.start(LabActivity.this);
            }
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, LabActivity.class);
        context.startActivity(intent);
    }


    public void reStartApp() {
        // After 1000 ms, the launcher intent for this package is wrapped in a one-shot
        // PendingIntent and set as an exact RTC alarm 500 ms ahead. All activities are then
        // finished and the process killed, so the alarm relaunches the app.
        new Handler().postDelayed(() -> {
            Intent mStartActivity = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(
                            getBaseContext().getPackageName());
            int mPendingIntentId = 0;
            PendingIntent mPendingIntent = PendingIntent.getActivity(
                    getApplicationContext(), mPendingIntentId,
                    mStartActivity, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.setExact(AlarmManager.RTC,
                    System.currentTimeMillis() + 500,
                    mPendingIntent);
            ActivityLifecycleUtil.INSTANCE.finishAll();
            killAppProcess();
        }, 1000);
    }


    /**
     * Kills every process in the running list whose pid differs from this one, then this process.
     * System.exit is called after it.
     */
    public void killAppProcess() {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }

        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // 退出程序
        System.exit(0);
    }

}
