/*
 * Feeds a BetterMarqueeView with headline messages. Each FunHeadlinesInfo becomes a row with a
 * type icon, its content text and a right-hand arrow area. Rows come from item_top_message, are
 * bound in onBindViewHolder and are counted from the constructor's list. A tap on the arrow
 * reports the position to the listener and also opens HeadLinesRecordActivity for the message
 * type. A tap elsewhere on the row only reports to the listener.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

import java.util.List;

public class TopMessageAdapter extends BetterMarqueeView.Adapter<TopMessageAdapter.TopMessageViewHolder> {

    public OnMsgItemClickListener listener;

    /**
     * 设置item点击事件监听
     */
    public interface OnMsgItemClickListener {
        void onArrowClick(int position);
        void onMsgItemClick(int position);
    }

    public class TopMessageViewHolder extends BetterMarqueeView.ViewHolder {

        public ImageView ivType;
        public TextView tvContent;
        public RelativeLayout rlRight;


        public TopMessageViewHolder(View itemView) {
            super(itemView);
            ivType = (ImageView) itemView.findViewById(R.id.iv_type);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            rlRight = (RelativeLayout) itemView.findViewById(R.id.rl_right);
        }
    }



    public Context context;

    public List<FunHeadlinesInfo> mTopMessageList;

    public TopMessageAdapter(Context context, List<FunHeadlinesInfo> list) {
        this.context = context;
        this.mTopMessageList = list;
    }


    @Override
    public TopMessageViewHolder onCreateView(ViewGroup parent) {
        return new TopMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_message, parent, false));
    }

    @Override
    public void onBindViewHolder(TopMessageViewHolder holder, final int position) {
        // A null entry returns before the click handlers are set, so the row keeps the handlers
        // from its previous binding.
        FunHeadlinesInfo message = mTopMessageList.get(position);
        if (message == null) {
            return;
        }
        int type = message.getType();
        // Types 1, 4, 5 and 6 have icons. Any other type leaves a recycled row's icon unchanged.
        switch (type){
            case 1:
                holder.ivType.setImageResource(R.drawable.img_party_notice);
                break;
            case 4:
                holder.ivType.setImageResource(R.drawable.img_party_pk);
                break;
            case 5:
                holder.ivType.setImageResource(R.drawable.img_party_redpack);
                break;
            case 6:
                holder.ivType.setImageResource(R.drawable.img_party_headlines);
                break;
            default:
                break;
        }
        holder.tvContent.setText(message.getContent());
        holder.rlRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.onArrowClick(position);
            }
                // The record screen opens whether or not a listener is set, after onArrowClick has
                // run. It receives the message type and a fixed source tag.
                HeadLinesRecordActivity.start(context, type, "party_b");
        });
        // Only the listener reacts to a tap on the rest of the row; nothing is opened here.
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
