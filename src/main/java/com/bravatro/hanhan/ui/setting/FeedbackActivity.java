/*
 * Collects feedback text and contact details and sends them from a title-bar submit action. Submit
 * first requires both fields. It then uploads the newest local log file in the background and
 * commits its URL as a separate feedback entry, while the typed feedback is submitted on its own
 * request. onCreate must run initView before SetListener, because the action uses the views that
 * initView assigns. Success finishes the screen and failure shows the error message.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tordarel.log.L;
import com.tordarel.log.LogHelper;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.TimeUtils;
import com.google.android.material.snackbar.Snackbar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.user.UserModel;

import java.io.File;

/**
 * <p>  反馈界面 </p>
 *
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * All four views are assigned in initView and stay null until onCreate calls it.
     */
    private EditText edtContent;
    private EditText edtContact;
    private TitleBar titleBar;
    private LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitleBar("我要反馈");
        initView();
        initData();
        // Must follow initView, because the submit action dereferences titleBar, layout and both
        // edit texts.
        SetListener();
    }

    private void SetListener() {
        titleBar.setActionTextColor(getResources().getColor(R.color.text_1A1A1A));
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @SuppressLint("CheckResult")
            @Override
            public void performAction(View action) {
                // Both fields are required. If either is empty, the keyboard is hidden for both
                // fields, a snackbar tip is shown on layout, and the method returns before any
                // upload or request.
                if (edtContent.getText().toString().length() == 0 ||
                        edtContact.getText().toString().length() == 0) {
                    KeyBoardUtils.hideKeyBoard(FeedbackActivity.this, edtContent);
                    KeyBoardUtils.hideKeyBoard(FeedbackActivity.this, edtContact);
                    Snackbar.make(layout, R.string.text_feed_back_tips, Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // Log index 0 is requested from LogHelper, and the upload runs only when a file
                // comes back and exists on disk.
                File log = LogHelper.getLog(0);
                if (log != null && log.exists()) {
                    String key = "" +
                            AuthModel.get().getCurrentUid() +
                            "_" +
                            (UserModel.get().getCacheLoginUserInfo() != null ? UserModel.get().getCacheLoginUserInfo().getNick() : "") +
                            "_" +
                            TimeUtils.getCurrentTimeStrDefault() +
                            "_" +
                            log.getName();
                    L.i(FeedbackActivity.class.getSimpleName(), "xlog upload " + key);
                    // Only a successful upload leads to a second feedback commit, with the
                    // returned URL and a fixed source label. Upload or commit errors are ignored
                    // and do not affect the main submission.
                    FileModel.get().uploadFile(log.getAbsolutePath(), key).subscribe((url, thr) -> {
                        if (thr == null) {
                            HomeModel.get().commitFeedback(url, "android-我要反馈-上传日志")
                                    .subscribe();
                        }
                    });

                }


                // Runs whether or not a log was found. bindToLifecycle ties this request to the
                // activity's lifecycle, and the callback sends the throwable or the success to the
                // matching handler.
                HomeModel.get().commitFeedback(edtContent.getText().toString(), edtContact.getText().toString())
                        .compose(bindToLifecycle())
                        .subscribe((s, throwable) -> {
                            if (throwable != null) {
                                onCommitFeedbackFail(throwable.getMessage());
                            } else {
                                onCommitFeedback();
                            }
                        });
            }
        });
    }


    private void initView() {
        edtContent = ((EditText) findViewById(R.id.edt_content));
        edtContact = ((EditText) findViewById(R.id.edt_contact));
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        layout = (LinearLayout) findViewById(R.id.feedback_layout);

        // Inside the lambda `this` is the activity, so it serves as the context for opening
        // customer service.
        findViewById(R.id.tv_link_cs).setOnClickListener(v -> {
            CustomerServiceActivity.start(this);
        });
    }

    private void initData() {
    }

    public void onCommitFeedback() {
        getDialogManager().showProgressDialog(FeedbackActivity.this, "正在上传请稍后...");
        toast("提交成功");
        finish();
    }

    /**
     * The text comes from Throwable.getMessage, which is null when the error carried no message.
     */
    public void onCommitFeedbackFail(String errorStr) {
        toast(errorStr);
    }
}
