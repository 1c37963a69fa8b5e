/*
 * Collects an optional invite code after registration and then finishes the profile through
 * UserModel. The UserInfo arrives as a serializable Intent extra, and the result comes back
 * through EventBus. A completed UserInfo moves on to the splash guide or to recommended users,
 * while a failure event only removes the progress dialog. EventBus registration starts in init and
 * ends in activityFinish or onDestroy.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.databinding.ActivityInviteCodeBinding;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 填写邀请码页面
 * */
@ActLayoutRes(R.layout.activity_invite_code)
public class InviteCodeActivity extends BaseVmActivity<ActivityInviteCodeBinding, BaseViewModel> implements IBlockGiftDialog {

    /**
     * Extra key; start stores the UserInfo as a Serializable, and init reads it back with
     * getSerializableExtra.
     */
    public final static String USER_INFO = "userInfo";

    private UserInfo userInfo;

    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        intent.putExtra(USER_INFO, userInfo);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("填写邀请码");
        EventBus.getDefault().register(this);
        // Must be non-null, since the gender check below reads it at once.
        userInfo = (UserInfo) getIntent().getSerializableExtra(USER_INFO);
        mBinding.setUserInfo(userInfo);
        // Gender 1 shows the male icon and 2 the female icon; any other value keeps the layout's
        // default.
        if (userInfo.getGender() == 1) {
            mBinding.ivGender.setImageResource(R.drawable.ic_male);
        } else if (userInfo.getGender() == 2) {
            mBinding.ivGender.setImageResource(R.drawable.ic_female);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons submit the profile with whatever is typed in the code field, trimmed,
            // so an empty field submits an empty code.
            case R.id.tv_agree:
            case R.id.tv_cancel:
                getDialogManager().showProgressDialog(this, "请稍后...");
                LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
                String channel, roomUid, uid;
                // Without linked info, channel, room uid and uid are sent as empty strings rather
                // than null.
                if (linkedInfo != null) {
                    channel = linkedInfo.getChannel();
                    roomUid = linkedInfo.getRoomUid();
                    uid = linkedInfo.getUid();
                } else {
                    channel = "";
                    roomUid = "";
                    uid = "";
                }
                UserModel.get().requestCompleteUserInfo(userInfo, channel, uid, roomUid, mBinding.edtCode.getText().toString().trim(), null);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        // The code is read again from the field because the event carries only the UserInfo.
        String inviteCode = mBinding.edtCode.getText().toString().trim();
        // On first open the code goes to the splash guide; otherwise it goes to
        // RecommendUsersActivity together with the linked code, or "" when there is no linked
        // info.
        if (AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true, true, inviteCode);
        } else {
            RecommendUsersActivity.start(this, inviteCode, LinkedModel.get().getLinkedInfo() != null ? LinkedModel.get().getLinkedInfo().getCode() : "");
        }
        activityFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        // The page stays open with its input, so the user can submit again.
        getDialogManager().dismissDialog();
    }

    /**
     * Unregisters first so that no later event reaches a page that is finishing.
     */
    private void activityFinish() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }
}
