/*
 * Edits either the current user's self-description or their nickname, depending on whether the
 * "title" intent extra matches the description or the nickname string resource. onCreate first
 * binds the views. Then init configures the matching field, its length limit and the "done"
 * title-bar action, and initData prefills the field from the cached UserInfo. On "done", a fresh
 * UserInfo with the current uid and only the edited value is sent, with a progress dialog shown
 * during the request. On success the value goes back to the caller through setResult under CONTENT
 * or CONTENTNICK, and the activity finishes. The title read in init is reused by initData, so init
 * must run first.
 */
package com.bravatro.hanhan.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StringUtils;
import com.google.android.material.snackbar.Snackbar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherLength;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 修改简介/或用户昵称
 */
public class ModifyInfoActivity extends BaseActivity {
    private static final String TAG = "ModifyInfoActivity";
    /**
     * Result extra key for the saved description.
     */
    public static final String CONTENT = "content";
    /**
     * Result extra key for the saved nickname.
     */
    public static final String CONTENTNICK = "contentNick";

    private TextView tvTitle;
    private EditText etEditText;
    private EditText nickEditText;
    private TextView tvTip;
    private EditText etEditTextNick;

    private CoordinatorLayout layout_coordinator; //页面布局
    /**
     * Mode selector read from the "title" extra. It is compared with the two string resources in
     * every later branch.
     */
    private String title;
    @SuppressLint("StaticFieldLeak")
    private ModifyInfoActivity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        mActivity = this;
        // Views must be found before init configures them and initData fills them, so this order
        // matters.
        onFindViews();
        onSetListener();
        init();
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        long uid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        // With no title, or no cached info for the current uid, both fields stay empty.
        if (StringUtils.isEmpty(title) || userInfo == null) {
            return;
        }
        // In description mode, an empty stored description leaves the hint visible. Any other
        // title, including an unrecognised one, falls to the else branch and fills the nickname
        // field.
        if (title.equals(getString(R.string.text_user_info_desc))) {
            if (!TextUtils.isEmpty(userInfo.getUserDesc())) {
                etEditText.setText(userInfo.getUserDesc());
                // Moves the caret to the end of the prefilled text.
                etEditText.setSelection(etEditText.length());
            }
        } else {
            etEditTextNick.setText(userInfo.getNick());
            etEditTextNick.setSelection(etEditTextNick.length());
        }
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        if (title.equals(getString(R.string.text_user_info_desc))) { // 用户介绍
            // Description mode caps input at 20 characters, drives the tv_content_count label
            // through TextWatcherLength with -1, and hides the divider.
            etEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etEditText.setHint("简单介绍一下自己吧");
            etEditText.addTextChangedListener(new TextWatcherLength((TextView) findView(R.id.tv_content_count), -1));
            findView(R.id.v_divider).setVisibility(View.GONE);
        } else if (title.equals(getString(R.string.text_user_info_nick))) {
            // Nickname mode swaps which field is visible and caps input at 8 characters, with the
            // same 8 passed to the counter watcher.
            etEditTextNick.setVisibility(View.VISIBLE);
            etEditText.setVisibility(View.GONE);
            etEditTextNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            etEditTextNick.addTextChangedListener(new TextWatcherLength((TextView) findView(R.id.tv_content_nick_count), 8));
        }
        initTitleBar(title);
        // The keyboard is opened from the callback passed to the ban-tips dialog, on whichever
        // field matches the mode.
        getDialogManager().showBanAcountTipsDiaglog(() -> {
            if (title.equals(getString(R.string.text_user_info_desc))) {
                showKeyboardDelayed(etEditText);
            } else if (title.equals(getString(R.string.text_user_info_nick))) {
                showKeyboardDelayed(etEditTextNick);
            }
        });
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setActionTextColor(getResources().getColor(R.color.black));
        titleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // Both fields are read regardless of mode, but only the one matching the title is
                // sent.
                String content = etEditText.getText().toString();  //用户描述内容
                String name = etEditTextNick.getText().toString();  // 用户昵称
                if (title.equals(getString(R.string.text_user_info_desc))) {  // 用户介绍
                    uploadClickEvent("autograph", "save");
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), etEditText);
                    // The request object is built fresh with just the uid and the description set,
                    // rather than copied from the cached info.
                    UserInfo info = new UserInfo();
                    info.setUid(AuthModel.get().getCurrentUid());
                    info.setUserDesc(content);
                    UserModel.get().requestUpdateUserInfo(info)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // The progress dialog opens on subscription, and the single
                                    // callback below dismisses it on both success and error.
                                    getDialogManager().showProgressDialog(mActivity);
                                }
                            })
                            .compose(bindToDestroy())
                            .subscribe((userInfo, throwable) -> {
                                getDialogManager().dismissDialog();
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else {
                                    toast("修改成功");
                                    Intent intent = new Intent();
                                    intent.putExtra(CONTENT, content);
                                    // The description is returned exactly as typed, even if it is
                                    // empty. Only the nickname path rejects blank input.
                                    setResult(RESULT_OK, intent);
                                    finish();

                                }
                            });
                } else if (title.equals(getString(R.string.text_user_info_nick))) { // 用户昵称
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), etEditTextNick);
                    // Whitespace-only names such as "   " are rejected, but a non-blank name is
                    // sent untrimmed, so " Tom " is saved with its spaces.
                    if (!name.trim().isEmpty()) {
                        UserInfo info = new UserInfo();
                        info.setUid(AuthModel.get().getCurrentUid());
                        info.setNick(name);
                        // Same request flow as the description path, except that nick is set
                        // instead of userDesc.
                        UserModel.get().requestUpdateUserInfo(info)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        getDialogManager().showProgressDialog(mActivity);
                                    }
                                })
                                .compose(bindToDestroy())
                                .subscribe((userInfo, throwable) -> {
                                    getDialogManager().dismissDialog();
                                    if (throwable != null) {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    } else {
                                        toast("修改成功");
                                        Intent intent = new Intent();
                                        intent.putExtra(CONTENTNICK, name);
                                        setResult(RESULT_OK, intent);
                                        finish();

                                    }
                                });
                    } else {
                        // The snackbar is anchored to the page's coordinator layout.
                        Snackbar.make(layout_coordinator, "用户昵称不能为空", Snackbar.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    private void onFindViews() {
        tvTitle = (TextView) this.findViewById(R.id.tv_title);
        etEditText = (EditText) this.findViewById(R.id.et_content);
        etEditTextNick = (EditText) this.findViewById(R.id.et_content_nick);
        layout_coordinator = (CoordinatorLayout) this.findViewById(R.id.layout_coordinator);
        // Long-press, text selection and the selection action mode are all turned off for the
        // nickname field. Because onCreateActionMode returns false, the copy/paste toolbar never
        // opens there.
        etEditTextNick.setLongClickable(false);
        etEditTextNick.setTextIsSelectable(false);

        etEditTextNick.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {

            }
        });
    }

    private void onSetListener() {

    }

    @Override
    public String getBusinessModule() {
        return "home_page";
    }
}
