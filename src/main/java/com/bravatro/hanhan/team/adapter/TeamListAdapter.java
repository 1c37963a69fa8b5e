/*
 * Binds team entries to list rows, showing each team's icon and name and registering the row
 * container for click handling through the base adapter.
 */
package com.bravatro.hanhan.team.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TeamListAdapter extends BaseAdapter<TeamInfo> {

    public Context context;
    public int type = 0;

    public TeamListAdapter(Context context) {
        // Uses the item_team_list row layout and passes 100 to the base adapter as brResId.
        this(R.layout.item_team_list, 100, context);
    }

    public TeamListAdapter(int contentResId, int brResId, Context context) {
        super(contentResId, brResId);
        this.context = context;
    }

    public void setType(int v) {
        this.type = v;
    }

    @Override
    public void convert(BindingViewHolder rs, TeamInfo info) {
        // The base binding runs first, and the avatar and name views are then filled in by hand.
        super.convert(rs, info);
        ImageView avatarLeft = rs.getView(R.id.iv_avatar);
        TextView tvTeamName = rs.getView(R.id.tv_team_name);
        rs.addOnClickListener(R.id.ll_container);
        // The trailing true is passed to ImageLoadUtils.loadAvatar along with the team icon URL.
        ImageLoadUtils.loadAvatar(context, info.getIcon(), avatarLeft,true);
        tvTeamName.setText(info.getName());
    }
}
