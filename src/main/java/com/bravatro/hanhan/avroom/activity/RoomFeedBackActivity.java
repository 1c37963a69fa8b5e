/*
 * Shows a feedback form whose text box drives a live character counter, and adds a Submit action
 * to the title bar that shows a confirmation toast and closes the screen.
 */
package com.bravatro.hanhan.avroom.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomFeedBackBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * 意见反馈
 */
@ActLayoutRes(R.layout.activity_room_feed_back)
public class RoomFeedBackActivity extends BaseVmActivity<ActivityRoomFeedBackBinding, BaseViewModel> {

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("意见反馈");
        // Only the action colour is set here; the Submit action itself is added further down.
        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.color_5D92FF));
        mBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole new text, so s.length() is the total length;
                // for example, 12 characters show "12/250".
                mBinding.tvNum.setText(s.length() + "/250");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "提交";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                toast("提交成功");
                finish();
            }
        });
    }
}
