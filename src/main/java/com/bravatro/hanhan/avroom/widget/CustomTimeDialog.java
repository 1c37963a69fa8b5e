/*
 * Asks for a countdown length in minutes, caps typed input at 60, and on confirm asks AvRoomModel
 * to start a countdown of that many seconds, closing once the request succeeds. onCreate binds the
 * layout, the text watcher and the two click listeners, and onStart sizes and centers the window.
 * The Rx subscription kept in disposable is released in onDetachedFromWindow, and mBind is cleared
 * at the same point.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogFragmentCustomTimeBinding;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.disposables.Disposable;

public class CustomTimeDialog extends AppCompatDialog implements TextWatcher, View.OnClickListener {

    public Disposable disposable;
    public DialogFragmentCustomTimeBinding mBind;

    public CustomTimeDialog(Context context) {
        super(context, R.style.dialog_soft_input_show);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The layout is set in onStart, after the content exists, so the dialog width,
        // wrap-content height, half dim and centered gravity override the theme each time the
        // dialog starts.
        Window w = getWindow();
        if (w != null) {
            w.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams p = w.getAttributes();
            p.width = ScreenUtils.getDialogWidth();
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.dimAmount = 0.5f;
            p.gravity = Gravity.CENTER;
            p.x = 0;
            p.y = 0;
            w.setAttributes(p);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DialogFragmentCustomTimeBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        mBind.editTime.addTextChangedListener(this);
        mBind.tvCancel.setOnClickListener(this);
        mBind.tvOk.setOnClickListener(this);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up for editTime as soon as the dialog content is created.
        imm.showSoftInput(mBind.editTime, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                String time = mBind.editTime.getText().toString();
                // Empty input and a value of zero both stop here with the same toast and leave the
                // dialog open.
                if (TextUtils.isEmpty(time)) {
                    SingleToastUtil.showToast("请输入倒计时时间!");
                    return;
                }

                int minutes = Integer.parseInt(time);
                if (minutes == 0) {
                    SingleToastUtil.showToast("请输入倒计时时间!");
                    return;
                }

                // Minutes are converted to seconds, so an entry of 5 requests a 300-second
                // countdown.
                startCountdown(minutes * 60);
                break;
        }
    }

    public final void startCountdown(int seconds) {
        // Success dismisses the dialog, while an error shows a network error tip and leaves the
        // dialog open for another try.
        disposable = AvRoomModel.get().startCountdown(seconds)
                .subscribe(s-> dismiss(), e->ErrorTipUtils.showNetErrorTip(e));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (disposable != null) {
            disposable.dispose();
        }
        // The binding is dropped once the window is detached, so listener callbacks that use mBind
        // depend on the dialog still being attached.
        mBind = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (TextUtils.isEmpty(text)) return;
        // The setText below re-enters this watcher with "60", which is not above 60, so the clamp
        // runs only once. Selection 2 puts the cursor after both digits, so typing 75 leaves 60
        // with the cursor at the end, along with a toast.
        if (Integer.valueOf(text) > 60) {
            mBind.editTime.setText("60");
            mBind.editTime.setSelection(2);
            SingleToastUtil.showToast("最长不能超过60分哦~");
        }
    }
}
