/*
 * Binds each GiftPrizeBean to a row of list_item_gift_wall_info, showing its image, name and
 * "×count" in one fixed dark colour, and hides the row's drop icon. The list arrives from
 * setGiftInfoList and is kept by reference; until then getItemCount reports zero rows.
 */
package com.bravatro.hanhan.ui.giftpackage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *     desc   :礼物包
 */
public class GiftPackageListAdapter extends RecyclerView.Adapter<GiftPackageListAdapter.GiftViewHolder> {

    /**
     * Holds the caller's list reference, not a copy, so later changes by the caller appear only
     * after a notify call.
     */
    private List<GiftPrizeBean> mGiftInfoList;
    /**
     * Used only by ImageLoadUtils when loading each prize image.
     */
    private final Context context;

    public GiftPackageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The field ends up equal to the argument, and all rows are redrawn; passing null leaves the
     * adapter with zero rows.
     */
    public void setGiftInfoList(List<GiftPrizeBean> giftInfoList) {
        if (mGiftInfoList == null) {
            mGiftInfoList = new ArrayList<>();
        }
        mGiftInfoList = giftInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        //礼物信息
        GiftPrizeBean giftPrize = mGiftInfoList.get(position);
        ImageLoadUtils.loadImage(context, giftPrize.getPrizeImgUrl(), holder.giftPic);
        // The count is formatted as a multiplication sign and the number, so a prize with num 3
        // shows "×3"; Locale.CHINESE fixes the digit formatting.
        holder.giftNum.setText(String.format(Locale.CHINESE, "×%d", giftPrize.getNum()));
        holder.giftName.setText(giftPrize.getPrizeName());
        // Both colours are set on every bind, so a recycled row always shows the same text colour.
        holder.giftNum.setTextColor(Color.parseColor("#262626"));
        holder.giftName.setTextColor(Color.parseColor("#262626"));
        //礼物展示方式
        holder.llGiftGroup.setVisibility(View.VISIBLE);
        // The drop icon is both hidden and disabled, so it neither shows nor reacts to clicks in
        // this list.
        holder.ivDrop.setVisibility(View.GONE);
        holder.ivDrop.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // Counts null as empty, so the adapter can be attached before any list is set.
        return mGiftInfoList == null ? 0 : mGiftInfoList.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so onBindViewHolder only sets their
     * values.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        private ImageView giftPic;
        private TextView giftName;
        private TextView giftNum;
        private ImageView ivDrop;
        private LinearLayout llGiftGroup;

        public GiftViewHolder(View view) {
            super(view);
            giftPic = (ImageView) view.findViewById(R.id.gift_img);
            giftName = (TextView) view.findViewById(R.id.gift_name);
            giftNum = (TextView) view.findViewById(R.id.gift_num);
            ivDrop = (ImageView) view.findViewById(R.id.iv_drop);
            llGiftGroup = (LinearLayout) view.findViewById(R.id.ll_gift_group);
        }
    }
}
