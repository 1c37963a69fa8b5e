/*
 * Feeds a BetterMarqueeView with confession headlines. Each FunHeadlinesInfo becomes a row showing
 * the sender's and recipient's avatars and names plus a gift picture and gift name. Rows are
 * inflated from item_top_confession in onCreateView and filled in onBindViewHolder. getSize counts
 * straight from the list given to the constructor, so the caller's list is the data source. Row
 * taps are passed by position to an optional listener.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class TopConfessionAdapter extends BetterMarqueeView.Adapter<TopConfessionAdapter.TopConfessionHolder> {

    public OnMsgItemClickListener listener;

    /**
     * 设置item点击事件监听
     */
    public interface OnMsgItemClickListener {
        void onMsgItemClick(int position);
    }

    public class TopConfessionHolder extends BetterMarqueeView.ViewHolder {

        public ImageView ivLeft;
        public ImageView ivRight;
        public ImageView ivGiftPic;
        public TextView tvLeft;
        public TextView tvRight;
        public TextView tvGiftName;

        public TopConfessionHolder(View itemView) {
            super(itemView);
            ivLeft = (ImageView) itemView.findViewById(R.id.iv_left_avatar);
            ivRight = (ImageView) itemView.findViewById(R.id.iv_right_avatar);
            ivGiftPic = (ImageView) itemView.findViewById(R.id.iv_gift_pic);

            tvLeft = (TextView) itemView.findViewById(R.id.tv_left_name);
            tvRight = (TextView) itemView.findViewById(R.id.tv_right_name);
            tvGiftName = (TextView) itemView.findViewById(R.id.tv_gift_name);
        }
    }

    public Context context;

    public List<FunHeadlinesInfo> mTopMessageList;

    /**
     * The list is kept as given and read directly by getSize and onBindViewHolder, so later
     * changes by the caller show up on the next bind.
     */
    public TopConfessionAdapter(Context context, List<FunHeadlinesInfo> list) {
        this.context = context;
        this.mTopMessageList = list;
    }


    @Override
    public TopConfessionHolder onCreateView(ViewGroup parent) {
        return new TopConfessionHolder(LayoutInflater.from(context).inflate(R.layout.item_top_confession, parent, false));
    }

    @Override
    public void onBindViewHolder(TopConfessionHolder holder, final int position) {
        // A null entry returns early and leaves the row as last bound, including its earlier click
        // handler.
        FunHeadlinesInfo info = mTopMessageList.get(position);
        if (info == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        // The gift picture goes through the same avatar loader as the two user images.
        ImageLoadUtils.loadAvatar(holder.ivLeft.getContext(), info.getSenderAvatar(), holder.ivLeft);
        ImageLoadUtils.loadAvatar(holder.ivRight.getContext(), info.getRecipientAvatar(), holder.ivRight);
        ImageLoadUtils.loadAvatar(holder.ivGiftPic.getContext(), info.getGiftPicUrl(), holder.ivGiftPic);
        // An empty or null name sets an empty string, so a recycled row does not keep the previous
        // person's name.
        if (!TextUtils.isEmpty(info.getSenderName())) {
            holder.tvLeft.setText(info.getSenderName());
        } else {
            holder.tvLeft.setText("");
        }
        if (!TextUtils.isEmpty(info.getRecipientName())) {
            holder.tvRight.setText(info.getRecipientName());
        } else {
            holder.tvRight.setText("");
        }
        if (!TextUtils.isEmpty(info.getGiftName())) {
            holder.tvGiftName.setText(info.getGiftName());
        } else {
            holder.tvGiftName.setText("");
        }
        // The listener is read when the tap happens, so one set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onMsgItemClick(position);
            }
        });
    }

    @Override
    public int getSize() {
        return mTopMessageList.size();

    }

    public void setOnMsgItemClickListener(OnMsgItemClickListener listener) {
        this.listener = listener;
    }
}
