/*
 * Binds one PK team per list row: its score, rank badge, progress bar, winner marks, and the first
 * member's avatar and nickname. mVoteType chooses between two display modes. Types 3 and 4 show a
 * gap-to-previous rank label and mark winners by the team ids in winnerUp. Other types show the
 * raw score and mark the first row as the winner once the PK ends. pkEnd, winnerUp and max are
 * inherited and are read each time a row binds.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;

public class PkAdapter extends BasePkAdapter {

    /**
     * Set once in the constructor; values 3 and 4 switch rows to the ranking display.
     */
    public int mVoteType;

    public PkAdapter(int voteType) {
        super(R.layout.item_pk_user, 0);
        this.mVoteType = voteType;
    }

    @Override
    public void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean socketPkInfoTeamBean) {
        ItemPkUserBinding binding = (ItemPkUserBinding) helper.getBinding();

        // A null team binds nothing, so the recycled row keeps whatever it last showed.
        if(socketPkInfoTeamBean==null) return;
        if(mVoteType==3 || mVoteType==4) {
            binding.tvScore.setVisibility(View.GONE);
            binding.tvRankNum.setVisibility(View.VISIBLE);
            // An all-zero flag shows "0". Otherwise position 0 shows 榜首 in orange and later rows
            // show the gap to the row above; for example, getPrevGapAmount 120 shows 距上名差120.
            if(socketPkInfoTeamBean.isFirstAsAllZero()){
                binding.tvRankNum.setText("0");
                binding.tvRankNum.setTextColor(Color.parseColor("#29f2e1"));
            } else if (helper.getAdapterPosition() == 0){
                binding.tvRankNum.setText("榜首");
                binding.tvRankNum.setTextColor(Color.parseColor("#FF9500"));
            }else{
                binding.tvRankNum.setText("距上名差"+socketPkInfoTeamBean.getPrevGapAmount());
                binding.tvRankNum.setTextColor(Color.parseColor("#29f2e1"));
            }
        } else {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvRankNum.setVisibility(View.GONE);
        }
        // The score text is set in both modes, even when its view is hidden.
        binding.tvScore.setText(socketPkInfoTeamBean.getScore() + "");
        // Registers tv_call so its clicks reach the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_call);

        if(mVoteType==3 || mVoteType==4) {
            // In ranking mode a score of zero hides the bar.
            if(socketPkInfoTeamBean.getScore()==0){
                binding.pbScore.setVisibility(View.GONE);
            } else {
                binding.pbScore.setVisibility(View.VISIBLE);
            }
            // In ranking mode every team whose id is in winnerUp gets the winner marks, so more
            // than one row can show them; a null winnerUp marks no rows.
            if (pkEnd && winnerUp != null && winnerUp.contains(socketPkInfoTeamBean.getTeamId())) {
                binding.ivHeadWear.setVisibility(View.VISIBLE);
                binding.ivWin.setVisibility(View.VISIBLE);
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivWin.setImageResource(R.drawable.ic_pk_win_up_big);
            } else if (pkEnd) {
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
            } else {
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
                binding.tvCall.setVisibility(View.VISIBLE);
            }
        }else {
            binding.pbScore.setVisibility(View.VISIBLE);
            // In score mode the winner is whichever row sits at position 0 once the PK has ended.
            if (pkEnd && helper.getAdapterPosition() == 0) {
                binding.ivHeadWear.setVisibility(View.VISIBLE);
                binding.ivWin.setVisibility(View.VISIBLE);
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivWin.setImageResource(R.drawable.ic_pk_win_3);
            } else if (pkEnd) {
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
            } else {
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
                binding.tvCall.setVisibility(View.VISIBLE);
            }
        }

        // Progress is the score measured against the shared max; for example, max 500 and score
        // 125 fills a quarter of the bar.
        binding.pbScore.setMax(max);
        binding.pbScore.setProgress(socketPkInfoTeamBean.getScore());

        // Only the first team member is shown; an empty member list makes get(0) throw here.
        SimpleUserInfo userInfo = socketPkInfoTeamBean.getTeamMembers().get(0);
        if (userInfo != null) {
            // The current user's own row is tinted and its call button made unclickable, with a
            // faded background.
            if (userInfo.getUid() == AuthModel.get().getCurrentUid()) {
                binding.rlRoot.setBackgroundColor(Color.parseColor("#fff3f6"));
                binding.tvCall.setClickable(false);
                binding.tvCall.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf_alpha50);
            } else {
                binding.rlRoot.setBackgroundColor(Color.TRANSPARENT);
                binding.tvCall.setClickable(true);
                binding.tvCall.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            }
            ImageLoadUtils.loadAvatar(mContext, userInfo.getAvatar(), binding.ivAvatar);
            binding.tvNick.setText(userInfo.getNick());


            // Positions 0 to 2 show crown images; from position 3 on, a 1-based number is shown,
            // so position 3 shows "4".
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
                binding.tvRank.setText(helper.getAdapterPosition() + 1 + "");
            }

            binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the member's uid as a string along with their mic position from
                    // AvRoomDataManager.
                    RxBus.get().post(new ShowUserInfoDialog(userInfo.getUid() + "",
                            AvRoomDataManager.get().getMicPosition(userInfo.getUid())));
                }
            });

        }
    }
}
