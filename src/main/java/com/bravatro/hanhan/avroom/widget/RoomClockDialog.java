/*
 * Offers a bottom sheet with countdown choices. When OK is tapped, onClick reads the checked radio
 * button. A preset passes a fixed count to startCountdown, which asks AvRoomModel to start the
 * countdown and closes the sheet on success. The custom option opens CustomTimeDialog and closes
 * this sheet. The latest countdown subscription is kept in a field and disposed when the window
 * detaches.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogRoomClockBinding;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.disposables.Disposable;

public class RoomClockDialog extends BottomSheetDialog implements View.OnClickListener {
    public DialogRoomClockBinding mBinding;
    /**
     * Holds only the most recent countdown subscription; onDetachedFromWindow disposes it.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DialogRoomClockBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setCanceledOnTouchOutside(true);

        // 初始化window
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // A peek height of -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the library works
            // out the peek height from the content.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
        }

        // The window is full size with a transparent background and no dim, so only the inflated
        // layout is visible and the screen behind it is not darkened.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);


        //设置点击事件
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_ok://确定
                //先获取当前点击的时间
                int checkedRadioButtonId = mBinding.radioGroup.getCheckedRadioButtonId();
                // If no button is checked, the id is -1 and matches no case, so tapping OK does
                // nothing.
                switch (checkedRadioButtonId) {
                    case R.id.rb_time_1:
                        startCountdown(60);
                        break;
                    case R.id.rb_time_3:
                        startCountdown(180);
                        break;
                    case R.id.rb_time_5:
                        startCountdown(300);
                        break;
                    case R.id.rb_time_x:
                        // The custom dialog is shown before this sheet is dismissed, so the two
                        // never both close with nothing left on screen.
                        CustomTimeDialog dialog = new CustomTimeDialog(getContext());
                        dialog.show();
                        dismiss();
                        break;
                }
                break;
        }
    }

    public final void startCountdown(int count) {
        // The sheet closes only when the request succeeds. On error it shows a network error tip
        // and stays open, so the user can pick again.
        disposable = AvRoomModel.get().startCountdown(count)
                .subscribe(response -> dismiss(), throwable -> ErrorTipUtils.showNetErrorTip(throwable));
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is null until a countdown has been started.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    protected RoomClockDialog(Context context) {
        super(context);
    }
}
