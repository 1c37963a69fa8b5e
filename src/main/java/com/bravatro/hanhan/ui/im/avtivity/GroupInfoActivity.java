/*
 * Shows a team's details for the id passed in the "tid" extra. init loads GroupInfo through
 * GroupInfoVm, binds it to the layout and shows up to five member avatars; a load error closes the
 * screen. Tapping the member strip opens the web member list. Clearing history empties the team's
 * local and server messages and announces it on RxBus with a TeamEvent.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.databinding.ActivityGroupInfoBinding;
import com.bravatro.hanhan.ui.im.adapter.GroupInfoVm;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_group_info)
public class GroupInfoActivity extends BaseVmActivity<ActivityGroupInfoBinding, GroupInfoVm> {
    private String tid;

    /**
     * Callers must pass the team id; init reads it back from the same "tid" key.
     */
    public static void start(Activity activity, String tid) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra("tid", tid);
        activity.startActivity(intent);
    }

    @Override
    public GroupInfoVm creatModel() {
        return new GroupInfoVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        tid = getIntent().getStringExtra("tid");
        ((GroupInfoVm) getViewModel()).getGroupInfo(tid).subscribe(groupInfo -> {
            mBinding.setGroupInfo(groupInfo);
            setUpMembers(groupInfo.groupChatMemberList);
        }, throwable -> {
            finish();
        });
    }

    private void setUpMembers(List<GroupInfo.MemberInfo> groupChatMemberList) {
        if (groupChatMemberList == null) return;
        // With 7 members, showCount is min(5, 7) = 5, so only indexes 0 to 4 are shown.
        int maxCount = 5;
        int showCount = Math.min(maxCount, groupChatMemberList.size());
        // One 28dp square params object with a 6dp end margin is shared by every avatar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(28), ScreenUtils.dp2px(28));
        layoutParams.setMarginEnd(ScreenUtils.dp2px(6));
        // Iterating backwards while inserting at index 0 leaves the avatars in list order. Indexes
        // 4, 3, 2, 1, 0 each go to the front, ending as 0 to 4, ahead of any children already in
        // boxMembers.
        for (int index = showCount - 1; index >= 0; index--) {
            GroupInfo.MemberInfo memberInfo = groupChatMemberList.get(index);
            CircleImageView circleImageView = new CircleImageView(this);
            mBinding.boxMembers.addView(circleImageView, 0, layoutParams);
            ImageLoadUtils.loadImage(circleImageView, memberInfo.avatar);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs before the view-specific cases.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_clear_chat_history:
                showClearHistoryDialog();
                break;

            case R.id.box_members:
                // The URL carries the current user's uid, not the team id.
                CommonWebViewActivity.start(GroupInfoActivity.this, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMemberList&uid=" + AuthModel.get().getCurrentUid());
                break;

            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * 清空该群聊天记录
     */
    private void showClearHistoryDialog() {
        ButtonItem item = new ButtonItem("清空聊天记录", () -> {
            // Local history is cleared first and server history second. Then a TeamEvent with
            // operation 4 is posted so RxBus subscribers can react.
            NIMSDK.getMsgService().clearChattingHistory(tid, SessionTypeEnum.Team);
            NIMClient.getService(MsgService.class).clearServerHistory(tid, SessionTypeEnum.Team);
            RxBus.get().post(new TeamEvent().setOperation(4));
            toast("清除成功");
        });
        item.textColor = Color.parseColor("#FF0F3A");
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(item);
        // The popup holds the single clear action plus a cancel label.
        getDialogManager().showCommonPopupDialog(buttonItems, "取消");
    }
}
