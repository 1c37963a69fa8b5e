/*
 * Binds one compact row of a ranked PK team list, showing the first team member's avatar, the
 * score and a rank marker. For vote types 3 and 4 the score is hidden and a rank label appears
 * instead, showing zero, the top-of-list tag, or the gap to the team above; other types show the
 * score. Positions 0–2 get crown images and later positions get a 1-based number.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserSmallBinding;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class PkSmallAdapter extends BasePkAdapter {

    /**
     * Fixed at construction; only the values 3 and 4 switch rows into rank-label mode.
     */
    public int mVoteType;

    public PkSmallAdapter(int mVoteType) {
        super(R.layout.item_pk_user_small, 0);
        this.mVoteType = mVoteType;
    }

    @Override
    public void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {

        ItemPkUserSmallBinding binding = (ItemPkUserSmallBinding) helper.getBinding();
        if (item == null) return;
        if (mVoteType == 3 || mVoteType == 4) {//公屏pk隐藏掉原有的数据显示，展示排名和值
            binding.tvScore.setVisibility(View.GONE);
            binding.tvRankNum.setVisibility(View.VISIBLE);
            // When isFirstAsAllZero is true, the row shows "0" instead of any rank label, even at
            // position 0.
            if (item.isFirstAsAllZero()) {
                binding.tvRankNum.setText("0");
                binding.tvRankNum.setTextColor(Color.parseColor("#29f2e1"));
            } else {
                if (helper.getAdapterPosition() == 0) {
                    binding.tvRankNum.setText("榜首");
                    binding.tvRankNum.setTextColor(Color.parseColor("#FF9500"));
                } else {
                    // Appends the gap to the previous row's amount, e.g. a gap of 120 shows
                    // "距上名差120".
                    binding.tvRankNum.setText("距上名差" + item.getPrevGapAmount());
                    binding.tvRankNum.setTextColor(Color.parseColor("#29f2e1"));
                }
            }

        } else {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvRankNum.setVisibility(View.GONE);
        }
        // The score text is set in both modes, even when its view is hidden, after conversion by
        // trasnScore.
        binding.tvScore.setText(trasnScore(item.getScore()));
        // Only the first member is used, so the team member list must not be empty.
        SimpleUserInfo userInfo = (SimpleUserInfo) item.getTeamMembers().get(0);
        if (userInfo != null) {
            ImageLoadUtils.loadAvatar(mContext, userInfo.getAvatar(), binding.ivAvatar);
            if (helper.getAdapterPosition() < 3) {
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.GONE);
                if (helper.getAdapterPosition() == 0) {
                    binding.ivRank.setImageResource(R.drawable.pk_ic_crown_1);
                } else if (helper.getAdapterPosition() == 1) {
                    binding.ivRank.setImageResource(R.drawable.pk_ic_crown_2);
                } else if (helper.getAdapterPosition() == 2) {
                    binding.ivRank.setImageResource(R.drawable.pk_ic_crown_3);
                }
            } else {
                binding.ivRank.setVisibility(View.GONE);
                binding.tvRank.setVisibility(View.VISIBLE);
                // The display rank is the position plus one, e.g. position 3 shows "4". Visibility
                // is set in both branches because rows are recycled.
                binding.tvRank.setText((helper.getAdapterPosition() + 1) + "");
            }
        }
    }
}
