/*
 * Shows a centred modal dialog where the user picks a gender and confirms it. The title text comes
 * from the cached login user: one text when a free change is allowed, and another naming the cost
 * otherwise. Tapping a radio button records a code, 1 for man and 2 for woman, and enables the
 * confirm view. Confirming sends that code to the listener and closes the dialog. The listener has
 * to be set before confirm is tapped, or the choice is dropped.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class SelectGenderDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView imgClose;
    private RadioButton rbMan;
    private RadioButton rbWoman;
    private TextView tvTrue;
    /**
     * 0 means nothing chosen yet; confirm does nothing while it stays 0.
     */
    private int sexCode = 0;

    private SelectGenderListener selectGenderListener;

    public void setSelectGenderListener(SelectGenderListener selectGenderListener) {
        this.selectGenderListener = selectGenderListener;
    }

    public SelectGenderDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        // Must run before init, because init's findViewById lookups search this layout.
        setContentView(R.layout.dialog_select_gender);

        // The window attributes are changed here and only take effect once setAttributes is called
        // below.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {

        tvTitle = findViewById(R.id.tv_title);
        imgClose = findViewById(R.id.iv_close);
        rbMan = findViewById(R.id.rb_man);
        rbWoman = findViewById(R.id.rb_woman);
        tvTrue = findViewById(R.id.tv_true);

        imgClose.setOnClickListener(this);
        rbMan.setOnClickListener(this);
        rbWoman.setOnClickListener(this);
        tvTrue.setOnClickListener(this);

        // With no cached user the title keeps the text from the layout.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            if (userInfo.isAllowUpdateGender()) {
                tvTitle.setText(Html.fromHtml("修改性别<font color=\"#969696\">（仅免费修改一次）</font>"));
            } else {
                tvTitle.setText(Html.fromHtml("修改性别<font color=\"#969696\">（" + userInfo.getUpdateUserGenderAmount() + "淘乐币修改一次）</font>"));
            }
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.rb_man:
                sexCode = 1;
                tvTrue.setEnabled(true);
                break;

            case R.id.rb_woman:
                sexCode = 2;
                tvTrue.setEnabled(true);
                break;

            case R.id.tv_true:
                // Returns without dismissing, so the dialog stays open until a gender is picked.
                if (sexCode == 0) {
                    return;
                }
                if (selectGenderListener != null) {
                    selectGenderListener.choiceGender(sexCode);
                }
                // Dismisses even when no listener is set.
                dismiss();
                break;
        }

    }

    public interface SelectGenderListener {
        /**
         * Receives 1 for man or 2 for woman, as set by the radio button clicks.
         */
        void choiceGender(int sex);
    }

}
