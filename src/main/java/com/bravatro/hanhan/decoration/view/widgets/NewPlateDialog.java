/*
 * Dialog that lets the user enter the text for the nameplate held in myPlateInfo and submit it.
 * onCreate inflates and binds the layout, sets this dialog as the click handler, and watches the
 * input so the confirm button is enabled only for valid text. onClick either closes the dialog or,
 * after a second confirmation dialog, sends the trimmed text through PlateVm.updateUserPlate and
 * posts UpdatePlate on RxBus once the request succeeds.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogNewPlateBinding;
import com.bravatro.hanhan.decoration.event.UpdatePlate;
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;

/**
 * 编辑标签Dialog
 */
public class NewPlateDialog extends AppCompatDialog implements View.OnClickListener {
    public Context mContext;
    public MyPlateInfo myPlateInfo;
    public PlateVm plateVm;
    public DialogNewPlateBinding mBinding;

    public NewPlateDialog(Context context, MyPlateInfo myPlateInfo, PlateVm plateVm) {
        super(context);
        this.mContext = context;
        this.myPlateInfo = myPlateInfo;
        this.plateVm = plateVm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_plate, null);

        setContentView(view.getRootView());

        // onClick and the text watcher both reach the input and the confirm button through
        // mBinding, so it is set here before either of them can run.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClick(this);
        mBinding.setMyPlateInfo(myPlateInfo);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window fills the screen and has a transparent background, so only the inflated
            // layout is visible.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


        mBinding.etPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = mBinding.etPlate.getText().toString().trim();

                // Confirm is enabled only for 1 to 4 characters after trimming: "  ab " trims to
                // "ab" (length 2) and enables it, while "abcde" (length 5) or blank input disables
                // it.
                mBinding.tvTrue.setEnabled(!TextUtils.isEmpty(string) && string.length() <= 4);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_image:
                this.dismiss();
                break;
            case R.id.tv_true:
                String string = mBinding.etPlate.getText().toString().trim();
                // The empty check runs again on click, but the 4-character limit is enforced only
                // through the button's enabled state.
                if (TextUtils.isEmpty(string)) {
                    SingleToastUtil.showToast("请输入铭牌字样");
                    return;
                }
                new DialogManager(mContext).showOkCancelDialog("确定要制作该铭牌吗？制作后将不可更改。",
                        true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                plateVm.updateUserPlate(String.valueOf(myPlateInfo.getUserNameplateId()), string)
                                        .doOnSuccess(s -> RxBus.get().post(new UpdatePlate()))
                                        .subscribe();
                                // The dialog closes right after subscribing, without waiting for
                                // the request to finish, and UpdatePlate is posted only if the
                                // request succeeds.
                                NewPlateDialog.this.dismiss();
                            }
                        });
                break;
        }
    }


}
