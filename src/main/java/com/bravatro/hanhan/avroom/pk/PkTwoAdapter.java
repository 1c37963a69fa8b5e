/*
 * Binds one row per team for a two-team PK. Each row shows the first member's avatar and nick, a
 * score or rank text, left or right styling by position, and, once the PK has ended, a win, lose
 * or draw look. It chooses what to show from its own vote type and from pkEnd, winner, winnerUp
 * and isDraw, which it inherits from BasePkAdapter. A tap on the avatar posts ShowUserInfoDialog
 * on RxBus, and tv_call is registered as a child click for the adapter's listener.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserTwoBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class PkTwoAdapter extends BasePkAdapter {
    /**
     * Fixed at construction. Types 3 and 4 show rank text in place of the score and use a
     * different win icon.
     */
    public int mVoteType;

    public PkTwoAdapter(int voteType) {
        super(R.layout.item_pk_user_two, 0);
        mVoteType = voteType;
    }

    @Override
    public void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {
        ItemPkUserTwoBinding mBinding = (ItemPkUserTwoBinding) helper.getBinding();
        // Rows with no team members get no binding at all.
        if (item == null || ListUtils.isListEmpty(item.getTeamMembers())) {
            return;
        }

        if (mVoteType == 3 || mVoteType == 4) {
            mBinding.tvScore.setVisibility(View.GONE);
            mBinding.tvRank.setVisibility(View.VISIBLE);
            // All-zero teams show "0", the top team shows the top label, and any other team shows
            // its gap to the team above. Example: prevGapAmount 120 gives "距上名差120".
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
        // The score text is always set, even when hidden for types 3 and 4.
        mBinding.tvScore.setText(item.getScore() + "");
        helper.addOnClickListener(R.id.tv_call);
        SimpleUserInfo user = item.getTeamMembers().get(0);//取1个
        // Position 0 gets the left-side styles and any other position the right-side ones. The
        // end-state blocks below may then replace the root background.
        if (helper.getAdapterPosition() == 0) {
            //左边的
            mBinding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_4488FF));
            mBinding.tvCall.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
            mBinding.root.setBackgroundResource(R.drawable.shape_stroke_72dbfb_468bff);
        } else {
            //右边
            mBinding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_FF5C9D));
            mBinding.root.setBackgroundResource(R.drawable.shape_ffaabd_ff5e9e);
            mBinding.tvCall.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
        }
        // A row counts as a winner when its team id equals winner, when winnerUp contains it, or
        // when isDraw is set, so a draw marks both rows this way.
        if (pkEnd && (winner.equals(item.getTeamId()) || (winnerUp != null && winnerUp.contains(item.getTeamId())) || isDraw)) {
            mBinding.ivHeadWear.setVisibility(View.VISIBLE);
            //赢了
            mBinding.ivResult.setVisibility(View.VISIBLE);

            if (mVoteType == 3 || mVoteType == 4) {
                mBinding.ivResult.setImageResource(R.drawable.ic_pk_win_up);
            } else {
                mBinding.ivResult.setImageResource(R.drawable.pk_ic_win);
            }

            mBinding.tvCall.setVisibility(View.GONE);
            mBinding.root.setBackgroundResource(R.drawable.shape_ffda66_8dp);
        } else {
            // A winner of "" without isDraw gets the grey finished look with the result icon
            // hidden, even though the lose image is set.
            if (pkEnd && "".equals(winner)) {
                mBinding.ivHeadWear.setVisibility(View.GONE);
                mBinding.ivResult.setVisibility(View.GONE);
                //平局
                mBinding.ivResult.setImageResource(R.drawable.pk_ic_lose);
                mBinding.tvCall.setVisibility(View.GONE);
                mBinding.root.setBackgroundResource(R.drawable.shape_a4a4a4_8dp);
            } else if (pkEnd) {
                mBinding.ivHeadWear.setVisibility(View.GONE);
                mBinding.ivResult.setVisibility(View.VISIBLE);
                //输了
                mBinding.ivResult.setImageResource(R.drawable.pk_ic_lose);
                mBinding.tvCall.setVisibility(View.GONE);
                mBinding.root.setBackgroundResource(R.drawable.shape_a4a4a4_8dp);
                if (mVoteType == 3 || mVoteType == 4) {
                    mBinding.tvRank.setTextColor(Color.parseColor("#8E8E8E"));
                }
            } else {
                mBinding.ivHeadWear.setVisibility(View.GONE);
                mBinding.ivResult.setVisibility(View.GONE);
                mBinding.tvCall.setVisibility(View.VISIBLE);
            }
        }
        if (user != null) {
            ImageLoadUtils.loadAvatar(mContext, user.getAvatar(), mBinding.ivAvatar);
            mBinding.tvNick.setText(user.getNick());
        }

        // This runs after the state blocks, so for the current user's own team the call button is
        // always disabled and greyed.
        if (user.getUid() == AuthModel.get().getCurrentUid()) {
            mBinding.tvCall.setClickable(false);
            mBinding.tvCall.setBackgroundResource(R.drawable.shape_black_alpha20);
        }
        mBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the member's uid as a string together with their mic position from
                // AvRoomDataManager, for whatever code listens for ShowUserInfoDialog.
                RxBus.get().post(new ShowUserInfoDialog("" + user.getUid(), AvRoomDataManager.get().getMicPosition(user.getUid())));
            }
        });

    }
}
