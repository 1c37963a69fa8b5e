/*
 * Plain RecyclerView adapter showing gift pictures with received counts in the gift wall row
 * layout. setGiftInfoList swaps in a new list and refreshes every row, and the item count stays 0
 * until a non-null list is set. Each bind loads the picture, writes the count, hides the name and
 * drop icon, and shows the gift group container.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomManagerGiftInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftListAdapter extends RecyclerView.Adapter<RoomGiftListAdapter.GiftViewHolder> {

    /**
     * Used for image loading in each bind.
     */
    public final Context context;
    public List<RoomManagerGiftInfo> mGiftInfoList;

    public RoomGiftListAdapter(Context context) {
        this.context = context;
    }

    public void setGiftInfoList(List<RoomManagerGiftInfo> giftWallInfoList) {
        if(mGiftInfoList==null){
            mGiftInfoList=new ArrayList<>();
        }
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify; passing null makes the item count 0.
        mGiftInfoList = giftWallInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder giftViewHolder, int i) {
        // Position i is always below getItemCount, so the list is non-null here.
        RoomManagerGiftInfo item = mGiftInfoList.get(i);
        ImageLoadUtils.loadImage(context, item.getPicUrl(), giftViewHolder.giftPic);
        // The count follows a multiplication sign, so 5 is shown as ×5.
        giftViewHolder.giftNum.setText(String.format("×%d", item.getReciveCount()));
        giftViewHolder.giftName.setVisibility(View.GONE);
        giftViewHolder.llGiftGroup.setVisibility(View.VISIBLE);
        giftViewHolder.ivDrop.setVisibility( View.GONE);
        // The drop icon is disabled as well as hidden, so it cannot react even if made visible
        // later.
        giftViewHolder.ivDrop.setEnabled(false);

    }

    @Override
    public int getItemCount() {
        return (mGiftInfoList == null) ? 0 : mGiftInfoList.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftPic;
        public TextView giftName;
        public TextView giftNum;
        public ImageView ivDrop;
        public LinearLayout llGiftGroup;

        /**
         * View lookups are done once per inflated row and reused on every bind.
         */
        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftPic = itemView.findViewById(R.id.gift_img);
            giftName = itemView.findViewById(R.id.gift_name);
            giftNum = itemView.findViewById(R.id.gift_num);
            ivDrop = itemView.findViewById(R.id.iv_drop);
            llGiftGroup = itemView.findViewById(R.id.ll_gift_group);
        }
    }
}
