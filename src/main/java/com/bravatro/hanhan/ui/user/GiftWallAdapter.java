/*
 * Lists a user's received gifts with an optional fold. When folding is on and there are more gifts
 * than foldLength, only the first foldLength rows are shown and the last of them becomes an expand
 * footer. Tapping a footer toggles unfold, logs an event, redraws the list and tells the
 * GiftWallListener the new fold state. Every row uses one layout holding both a gift group and a
 * drop footer. Binding shows one of them, or neither for ID_EMPTY entries that are not footers.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物墙
 */
public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallHolder> implements View.OnClickListener{
    /**
     * Gift id for an entry that is drawn as the footer whenever folding is on, which is how a
     * collapse footer appears once the list is unfolded.
     */
    public static final int ID_DROP = -9999;
    public static final int FOLD_LENGTH = 5;
    /**
     * Every row reports this single view type, so all holders share the same layout.
     */
    public static final int ITEM_VIEW_TYPE = 0xFF;
    /**
     * Gift id for a placeholder entry whose row shows neither a gift nor a footer.
     */
    public static final int ID_EMPTY = -9998;

    public List<GiftWallInfo> giftWallInfoList;

    private boolean needFold = true;//是否需要折叠
    private boolean unfold = false;//是否展开
    private int foldLength = 0;//折叠长度

    private Context context;
    private GiftWallListener mListener;

    public GiftWallAdapter(Context context) {
        this(context, true, FOLD_LENGTH);
    }

    public GiftWallAdapter(Context context, boolean needFold,int pos) {
        super();
        this.needFold = needFold;
        this.context = context;
        // foldLength counts the footer row. The default pos of 5 gives 6 rows when folded: five
        // gifts, with the expand footer in the sixth.
        foldLength = pos+1;
    }

    public void setGiftWallInfoList(List<GiftWallInfo> giftWallInfoList) {
        // Null becomes an empty list, so getItemCount and binding do not meet a null list after
        // this call. A non-null list is kept by reference.
        this.giftWallInfoList = giftWallInfoList == null ? new ArrayList<>() : giftWallInfoList;
        notifyDataSetChanged();
    }

    @Override
    public GiftWallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_gift_wall_info, parent, false);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        return new GiftWallHolder(view);
    }

    public boolean isFooter(int position) {
        // For example, with foldLength 6 and the list folded, position 5 is a footer whatever its
        // gift; when unfolded, only ID_DROP entries are footers.
        return needFold && (giftWallInfoList.get(position).getGiftId() == ID_DROP
                || (!unfold && position == foldLength - 1));
    }

    @Override
    public void onBindViewHolder(GiftWallHolder holder, int position) {
        GiftWallInfo wallInfo = giftWallInfoList.get(position);
        if (isFooter(position)) {
            holder.llGiftGroup.setVisibility(View.GONE);
            holder.rlDrop.setVisibility(View.VISIBLE);
            holder.ivDrop.setRotation(unfold ? 180 : 0);
            // rlDrop is enabled and given the click listener only on footer rows, and other rows
            // disable it, so a recycled holder does not keep a live footer.
            holder.rlDrop.setEnabled(true);
            holder.rlDrop.setOnClickListener(this);
            holder.tvDrop.setText(unfold ? "点击收起" : "点击展开");
        } else {
            if (wallInfo.getGiftId() == ID_EMPTY) {
                holder.llGiftGroup.setVisibility(View.GONE);
                holder.rlDrop.setVisibility(View.GONE);
                holder.rlDrop.setEnabled(false);
                return;
            }
            holder.giftName.setTextColor(Color.parseColor("#262626"));
            holder.giftNum.setTextColor(Color.parseColor("#262626"));
            holder.giftName.setText(wallInfo.getGiftName());
            holder.giftNum.setText("×" + wallInfo.getReciveCount());
            holder.llGiftGroup.setVisibility(View.VISIBLE);
            holder.rlDrop.setVisibility(View.GONE);
            holder.rlDrop.setEnabled(false);
            ImageLoadUtils.loadImage(context, wallInfo.getPicUrl(), holder.giftPic, R.drawable.ic_personal_gift_place_holder);
        }
    }

    @Override
    public int getItemCount() {
        if (giftWallInfoList == null) {
            return 0;
        }
        int count = giftWallInfoList.size();
        if (!needFold) {
            return count;
        } else {
            // With foldLength 6, ten gifts give 6 rows folded and 10 unfolded, while six or fewer
            // gifts are all counted either way.
            return count > foldLength ? ((unfold) ? count : foldLength) : count;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_drop) {
            unfold = !unfold;
            if (unfold) {
                UploadPointUtils.upload("home_page",	"home_page", "show_gifts",
                        1);
            } else {
                UploadPointUtils.upload("home_page",	"home_page", "pack_up_gifts",
                        1);
            }
            notifyDataSetChanged();
            if (mListener != null) {
                // unfold has already been toggled, so the listener receives the new state: true
                // right after collapsing.
                mListener.updateFoldState(!unfold);
            }
        }
    }

    public boolean isUnfold() {
        return unfold;
    }

    public boolean isNeedFold() {
        return needFold;
    }

    public class GiftWallHolder extends RecyclerView.ViewHolder {

        private ImageView giftPic;
        private TextView giftName;
        private TextView giftNum;
        private ViewGroup rlDrop;
        private ImageView ivDrop;
        private TextView tvDrop;
        private LinearLayout llGiftGroup;

        public GiftWallHolder(View itemView) {
            super(itemView);
            this.giftPic = (ImageView) itemView.findViewById(R.id.gift_img);
            this.giftName = (TextView) itemView.findViewById(R.id.gift_name);
            this.giftNum = (TextView) itemView.findViewById(R.id.gift_num);
            rlDrop = itemView.findViewById(R.id.rl_drop);
            ivDrop = itemView.findViewById(R.id.iv_drop);
            tvDrop = itemView.findViewById(R.id.tv_drop);
            llGiftGroup = itemView.findViewById(R.id.ll_gift_group);
            giftPic.setBackgroundResource(R.drawable.shape_f8f8f8_radius_6);
            // Adds 6dp on every side to the layout's padding. This runs once per holder, so
            // rebinding does not make it grow.
            giftPic.setPadding(giftPic.getPaddingLeft() + ScreenUtils.dp2px(6),
                    giftPic.getPaddingTop() + ScreenUtils.dp2px(6),
                    giftPic.getPaddingRight() + ScreenUtils.dp2px(6),
                    giftPic.getPaddingBottom() + ScreenUtils.dp2px(6));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    public void setListener(GiftWallListener listener) {
        mListener= listener;
    }

    public interface GiftWallListener{
        void updateFoldState(boolean isFold);
    }
}
