/*
 * Binds team members into rows showing avatar, nick, id, gender icon, charm and experience badges,
 * a position badge and one operation button. The button's visibility comes first from the member's
 * role and the viewer's role in the current TeamModel team. Its icon then comes from the adapter
 * type. Taps go to OnOperationButtonClickedListener with the row position, member and type, and
 * the divider is hidden on the last row.
 */
package com.bravatro.hanhan.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TeamMemberListAdapter extends BaseAdapter<TeamMemberInfo> {

    public Context context;
    public OnOperationButtonClickedListener onOperationButtonClickedListener;
    /**
     * Fixed at construction; any value other than 1, 2 or 3 hides the operation button.
     */
    public int type; // -1:查看成员列表,  1:管理成员列表,  2:管理员管理,  3:禁言列表

    public TeamMemberListAdapter(Context context, int type) {
        // Uses the item_team_member_list row layout and passes 62 to the base adapter as brResId.
        this(R.layout.item_team_member_list, 62, context, type);
    }

    public TeamMemberListAdapter(int contentResId, int brResId, Context context, int type) {
        super(contentResId, brResId);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BindingViewHolder rs, TeamMemberInfo info) {
        rs.getBinding();
        HeadImageView leftHeader = rs.getView(R.id.iv_avatar);
        ImageView ivUserOfficePosition = rs.getView(R.id.iv_user_office_position);
        TextView nickView = rs.getView(R.id.tv_name);
        TextView tvErbanNo = rs.getView(R.id.tv_erban_id);
        ImageLoadUtils.loadImage(leftHeader, info.getAvatar(), R.drawable.default_avatar);
        nickView.setText(info.getNick());
        tvErbanNo.setText(context.getString(R.string.family_member_erban_id, String.valueOf(info.getErbanNo())));
        ImageView imageView = rs.getView(R.id.btn_member_operation);
        ImageView iv_user_gander = rs.getView(R.id.iv_user_gander);
        // Gender 0 hides the icon, 1 shows the male icon and any other value shows the female
        // icon.
        if (info.getGender() == 0) {
            iv_user_gander.setVisibility(View.GONE);
        } else {
            iv_user_gander.setVisibility(View.VISIBLE);
            iv_user_gander.setImageResource(info.getGender() == 1 ? R.drawable.icon_man : R.drawable.icon_women);
        }
        UserLevelVo ansChatLevelVo = info.getUserLevelVo();
        ImageView ivUserCharmLevel = rs.getView(R.id.iv_user_charm_level);
        // Each level badge is hidden when the level object is null or its URL is empty, and is
        // loaded and shown otherwise.
        if (ansChatLevelVo == null || TextUtils.isEmpty(ansChatLevelVo.getCharmUrl())) {
            ivUserCharmLevel.setVisibility(View.GONE);
        } else {
            ivUserCharmLevel.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, ansChatLevelVo.getCharmUrl(), ivUserCharmLevel);
        }

        ImageView ivUserLevel = rs.getView(R.id.iv_user_level);
        if (ansChatLevelVo == null || TextUtils.isEmpty(ansChatLevelVo.getExperUrl())) {
            ivUserLevel.setVisibility(View.GONE);
        } else {
            ivUserLevel.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, ansChatLevelVo.getExperUrl(), ivUserLevel);
        }

        // 职位处理
        TeamInfo teamInfo = TeamModel.get().getCurrentTeamInfo();
        // The viewer's role is compared with 3, ordinary member, to decide whether the viewer may
        // act on others.
        int currentRole = teamInfo.getRole();  // 当前角色
        int inviteRole = info.getRole();  // 成员角色

        // A role outside 1 to 3 sets neither the position badge nor the button, so both keep the
        // visibility they already had.
        switch (inviteRole) {
            case 1: // 群主
                ivUserOfficePosition.setVisibility(View.VISIBLE);
                ivUserOfficePosition.setImageResource(R.drawable.icon_family_office_position_boss);
                imageView.setVisibility(View.GONE);
                break;
            case 2: // 管理员
                ivUserOfficePosition.setVisibility(View.VISIBLE);
                ivUserOfficePosition.setImageResource(R.drawable.icon_family_office_position_manager);
                // An admin row shows the button unless it is the viewer's own row or the viewer is
                // an ordinary member; the owner row above always hides it.
                if (info.getUid() == AuthModel.get().getCurrentUid() || currentRole == 3) {// 普通成员
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:  // 普通群成员
                ivUserOfficePosition.setVisibility(View.GONE);
                if (info.getUid() == AuthModel.get().getCurrentUid() || currentRole == 3) {// 普通成员
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Runs after the role switch, so cases 1 to 3 only choose the icon, and the default can
        // only hide the button, never show it.
        switch (type) {
            case 1:
                imageView.setImageResource(R.drawable.ic_family_member_remove);
                break;
            case 2:
                // In admin management, a member who is already an admin (role 2) gets the
                // remove-admin icon and anyone else the set-admin icon.
                if (info.getRole() == 2) {
                    imageView.setImageResource(R.drawable.ic_family_member_remove_manager);
                } else {
                    imageView.setImageResource(R.drawable.ic_family_member_set_manager);
                }
                break;
            case 3:
                // In the mute list, a member whose isDisable() is true gets the remove_quiet icon,
                // otherwise set_quiet.
                if (info.isDisable()) {
                    imageView.setImageResource(R.drawable.ic_family_member_remove_quiet);
                } else {
                    imageView.setImageResource(R.drawable.ic_family_member_set_quiet);
                }
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }


        if (mData != null && mData.size() > 0) {
            // For example, with 5 members only the item found at index 4 hides its divider.
            rs.getView(R.id.diver).setVisibility(mData.indexOf(info) == mData.size() - 1 ? View.GONE : View.VISIBLE);
        }
        // The position is read when the tap happens, and setOnOperationButtonClickedListener must
        // have been called before any tap reaches this lambda.
        imageView.setOnClickListener(v -> onOperationButtonClickedListener.onOperationButtonClicked(rs.getAdapterPosition(), info, type));
    }

    public void setOnOperationButtonClickedListener(OnOperationButtonClickedListener onOperationButtonClickedListener) {
        this.onOperationButtonClickedListener = onOperationButtonClickedListener;
    }


    /**
     * Receives the adapter position, the member and the adapter's type, so one handler can serve
     * every list mode.
     */
    public interface OnOperationButtonClickedListener {
        void onOperationButtonClicked(int position, TeamMemberInfo item, int type);
    }
}
