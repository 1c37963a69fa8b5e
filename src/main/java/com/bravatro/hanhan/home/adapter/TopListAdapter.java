/*
 * Feeds a BetterMarqueeView with ranking boards. Each FunRoomRankList becomes a row whose
 * background depends on its rank type. The row's horizontal RecyclerView lists that board's
 * entries through a fresh TopListHeadAdapter. A tap on the row reports the rank type, not the
 * position, to an optional listener.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankList;

import java.util.List;

public class TopListAdapter extends BetterMarqueeView.Adapter<TopListAdapter.TopListViewHolder> {

    public OnRankItemClickListener listener;

    public interface OnRankItemClickListener {
        void onRankItemClick(int type);
    }

    public class TopListViewHolder extends BetterMarqueeView.ViewHolder {

        public RecyclerView rvTopList;

        public ImageView ivBg;


        public TopListViewHolder(View itemView) {
            super(itemView);

            ivBg = (ImageView) itemView.findViewById(R.id.iv_bg);
            rvTopList = (RecyclerView) itemView.findViewById(R.id.rv_top_list);
        }

    }



    public Context context;

    public List<FunRoomRankList> mTopList;

    public TopListAdapter(Context context, List<FunRoomRankList> list) {
        this.context = context;
        this.mTopList = list;
    }


    @Override
    public TopListViewHolder onCreateView(ViewGroup parent) {
        return new TopListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TopListViewHolder holder, final int position) {
        FunRoomRankList message = mTopList.get(position);
        if (message == null) {
            return;
        }
        // Rank types 1, 2 and 3 each pick a background. Any other type keeps whatever image the
        // recycled row already showed.
        int rankType = message.getRankType();
        if(rankType == 1){
            holder.ivBg.setImageResource(R.drawable.home_bg_notice2);
        }else if(rankType == 2){
            holder.ivBg.setImageResource(R.drawable.home_bg_notice3);
        }else if(rankType == 3){
            holder.ivBg.setImageResource(R.drawable.home_bg_notice4);
        }

        // A new layout manager and TopListHeadAdapter are created on every bind, so rebinding a
        // row replaces its inner list entirely.
        holder.rvTopList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TopListHeadAdapter topListAdapter = new TopListHeadAdapter();
        topListAdapter.setNewData(message.getRankInfo());
        holder.rvTopList.setAdapter(topListAdapter);
        // rankType is captured here, so the click reports the type of the board that was bound to
        // this row.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRankItemClick(rankType);
            }
        });
    }

    @Override
    public int getSize() {
        // The size comes straight from the list passed to the constructor.
        return mTopList.size();
    }

    public void setOnRankItemClickListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }
}
