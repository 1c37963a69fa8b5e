/*
 * Binds weekly star ranking entries into rows of a layout chosen by the caller, showing the rank
 * from seqNo, the formatted total, the nickname and the avatar. Unlike the half-hour list, it
 * keeps the base adapter's item count.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.RoomRankDialogUtils;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;

/**
 * <p> 周星 </>
 */
public class RoomRankWeekStarListAdapter
        extends BaseQuickAdapter<RoomRankWeekStarRankInfo, BaseViewHolder> {
    /**
     * Loaded once per adapter from the app assets and reused on every bind.
     */
    public final Typeface typeface;

    public RoomRankWeekStarListAdapter(Context context, int id) {
        super(id);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    public void convert(BaseViewHolder helper, RoomRankWeekStarRankInfo item) {
        if (item == null) {
            return;
        }
        TextView tvRoomRankValue = helper.getView(R.id.tv_room_rank_value);
        tvRoomRankValue.setTypeface(typeface);
        // The total becomes display text through RoomRankDialogUtils, and the number comes from
        // seqNo rather than the row position.
        tvRoomRankValue.setText(RoomRankDialogUtils.getRoomRankValueText(item.getTotalNum()));
        TextView tvRoomRankNum = helper.getView(R.id.tv_room_rank_num);
        tvRoomRankNum.setTypeface(typeface);
        tvRoomRankNum.setText(String.valueOf(item.getSeqNo()));
        // 昵称
        helper
                .<TagsView>getView(R.id.tags_view_name)
                .setUserName(item.getNick(), mContext.getResources().getColor(R.color.white));
        helper.<AvatarView>getView(R.id.avatar_view).setAvatar(item.getAvatar());
    }
}
