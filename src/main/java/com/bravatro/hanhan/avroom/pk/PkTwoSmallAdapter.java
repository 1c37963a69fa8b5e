/*
 * Compact row binding for the two-team grid in PkSmallView: it shows the first member's avatar,
 * the score through trasnScore or the rank text for vote types 3 and 4, and colours the score by
 * the row's side.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserTwoSmallBinding;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class PkTwoSmallAdapter extends BasePkAdapter {
    /**
     * Fixed at construction. Types 3 and 4 hide the score and show rank text.
     */
    public int mVoteType;

    public PkTwoSmallAdapter(int voteType) {
        super(R.layout.item_pk_user_two_small, 0);
        mVoteType = voteType;
    }

    @Override
    public void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {
        ItemPkUserTwoSmallBinding mBinding = (ItemPkUserTwoSmallBinding) helper.getBinding();
        // Rows with no team members get no binding at all.
        if (item == null || ListUtils.isListEmpty(item.getTeamMembers())) {
            return;
        }

        if (mVoteType == 3 || mVoteType == 4) {
            mBinding.tvScore.setVisibility(View.GONE);
            mBinding.tvRank.setVisibility(View.VISIBLE);
            // Example: a team that is neither all-zero nor rankFirst with prevGapAmount 40 shows
            // "距上名差40".
            if (item.isFirstAsAllZero()) {
                mBinding.tvRank.setText("0");
                mBinding.tvRank.setTextColor(Color.parseColor("#29f2e1"));
            } else {
                if (item.isRankFirst()) {
                    mBinding.tvRank.setText("榜首");
                    mBinding.tvRank.setTextColor(Color.parseColor("#FF9500"));
                } else {
                    mBinding.tvRank.setText("距上名差" + item.getPrevGapAmount());
                    mBinding.tvRank.setTextColor(Color.parseColor("#29f2e1"));
                }

            }

        } else {
            mBinding.tvScore.setVisibility(View.VISIBLE);
            mBinding.tvRank.setVisibility(View.GONE);
        }

        // Set for every vote type, even when tvScore is hidden.
        mBinding.tvScore.setText(trasnScore(item.getScore()));
        SimpleUserInfo user = item.getTeamMembers().get(0);//取1个
        if (user != null) {
            ImageLoadUtils.loadAvatar(mContext, user.getAvatar(), mBinding.ivAvatar);
        }
        // Position 0 is the left team and any other position the right team, which decides the
        // score colour.
        if (helper.getAdapterPosition() == 0) {
            //左边的
            mBinding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_4488FF));
        } else {
            //右边
            mBinding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_FF5C9D));
        }
    }
}
