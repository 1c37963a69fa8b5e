/*
 * Lets a room owner set a welcome robot's name, its greeting text and an on/off switch. init binds
 * the view model and wires the click and text listeners first, then pre-fills the fields from
 * AvRoomDataManager's current room info. saveContent checks the trimmed fields, shows a progress
 * dialog and calls viewModel.save. On success it copies the returned name, greeting and switch
 * state back into the shared current room info, so the next time the dialog opens it shows the
 * saved values. The insert button adds the "@用户名称" placeholder, and containsAit keeps that button
 * enabled only while the greeting does not already contain the placeholder.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.DialogRobotWelcomeBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.Consumer;

/**
 * 欢迎机器人弹窗
 */

@ActLayoutRes(R.layout.dialog_robot_welcome)
public class RobotWelcomeDialog extends BaseBindingDialog<DialogRobotWelcomeBinding>
        implements View.OnClickListener {

    /**
     * Local switch state. It stays false unless room info is found in init, is flipped by
     * tv_toggle, and is sent to save; it also picks the success toast.
     */
    public boolean isToggle;
    public RobotWelcomeVm viewModel;

    public RobotWelcomeDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        viewModel = new RobotWelcomeVm();
        mBinding.setViewModel(viewModel);

        mBinding.tvAit.setOnClickListener(this);
        mBinding.tvLeft.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
        mBinding.tvToggle.setOnClickListener(this);

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the length against a fixed 8, so "abc" shows "3/8". The watcher only
                // displays the count and never cuts the text.
                mBinding.tvNameCount.setText(length + "/8");
            }
        });


        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Every edit, including the setText calls in the pre-fill below, refreshes the 400
                // counter and re-checks the placeholder, so the insert button follows typing and
                // deleting.
                mBinding.tvContentCount.setText(length + "/400");

                // Running this from the watcher keeps the button state right however the text
                // changes, not only after an insert.
                containsAit();
            }
        });

        // The watchers are registered before this pre-fill, so the setText calls below update both
        // counters and the insert button straight away.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo != null) {
            mBinding.etName.setText(roomInfo.getWelcomeRobotName());
            mBinding.etContent.setText(roomInfo.getWelcomeRemark());
            isToggle = roomInfo.isOpenRobot();
            // The drawable is set on the right-hand slot only, and it mirrors isToggle; onClick
            // repeats the same call after each flip.
            mBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isToggle
                    ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
        }
        mBinding.tvLeft.setOnClickListener(this);
    }

    /**
     * 保存设置
     */
    public final void saveContent() {
        // Both fields are trimmed, so text that is only spaces counts as empty and is never sent.
        String name = mBinding.etName.getText().toString().trim();
        String welcomeContent = mBinding.etContent.getText().toString().trim();
        // Both fields are checked together first, so an empty form gets one combined message
        // instead of the name-only one.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(welcomeContent)) {
            SingleToastUtil.showToast("欢迎机器人名称/欢迎语不能为空。");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            SingleToastUtil.showToast("欢迎机器人名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(welcomeContent)) {
            SingleToastUtil.showToast("欢迎语不能为空");
            return;
        }

        // The progress dialog is shown only when the context is a BaseActivity, and the same check
        // guards dismissing it in the callback.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getDialogManager().showProgressDialog(context);
        }

        // Only a success consumer is given, so everything below runs just when save emits a
        // RoomInfo.
        viewModel.save(isToggle, welcomeContent, name)
                .subscribe(new Consumer<RoomInfo>() {
                    @Override
                    public void accept(RoomInfo roomInfo) throws Exception {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).getDialogManager().dismissDialog();
                        }

                        // The server's values, not the typed ones, are written into the shared
                        // room info. This step is skipped when there is no current room.
                        RoomInfo roomInfoCurrent = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (roomInfoCurrent != null) {
                            roomInfoCurrent.setWelcomeRemark(roomInfo.getWelcomeRemark());
                            roomInfoCurrent.setWelcomeRobotName(roomInfo.getWelcomeRobotName());
                            roomInfoCurrent.setOpenRobot(roomInfo.isOpenRobot());
                        }
                        // The message is chosen from the local isToggle, not from the returned
                        // isOpenRobot.
                        SingleToastUtil.showToast(isToggle ? "欢迎机器人启动成功" : "欢迎机器人关闭成功");
                        dismiss();
                    }
                });
    }

    /**
     * 检测是否包含@用户名称
     */
    public final void containsAit() {
        String content = mBinding.etContent.getText().toString();
        // An empty greeting counts as lacking the placeholder, so the button is enabled and
        // highlighted. Once the placeholder is present the button turns grey and disabled.
        if (TextUtils.isEmpty(content) || !content.contains("@用户名称")) {
            mBinding.tvAit.setEnabled(true);
            mBinding.tvAit.setTextColor(Color.parseColor("#FFFF609F"));
        } else {
            mBinding.tvAit.setTextColor(Color.parseColor("#999999"));
            mBinding.tvAit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ait:
                // The placeholder goes in at the start of the selection. With the cursor at 5 in
                // "Hello world", the text becomes "Hello@用户名称 world".
                int index = mBinding.etContent.getSelectionStart();
                mBinding.etContent.getEditableText().insert(index, "@用户名称");
                containsAit();
                break;
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                saveContent();
                break;
            case R.id.tv_toggle:
                // This only flips the local state and the icon; nothing reaches the server until
                // tv_right triggers saveContent.
                isToggle = !isToggle;
                mBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isToggle
                        ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
                break;
        }
    }
}
