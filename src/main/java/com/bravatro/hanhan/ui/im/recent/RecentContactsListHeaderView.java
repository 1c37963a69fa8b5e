package com.bravatro.hanhan.ui.im.recent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bravatro.hanhan.databinding.LayoutRecentContactsHeaderBinding;

/**
 * Fixed entries above the recent conversations: likes, comments, visitors and the subscription
 * summary (latest digest, time and unread total).
 */
public class RecentContactsListHeaderView extends FrameLayout {

    public interface OnHeaderItemClick {
        void clickThumb();

        void clickComment();

        void clickVisit();

        void clickSubscription();

        void longPressSubscription();

        /** The subscription unread badge was dragged away: mark them read. */
        void onSubscDropUp();
    }

    private final LayoutRecentContactsHeaderBinding mBinding;
    private final boolean mInRoom;

    public RecentContactsListHeaderView(Context context, boolean isInRoom, OnHeaderItemClick listener) {
        super(context);
        mInRoom = isInRoom;
        mBinding = LayoutRecentContactsHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.clMsgThumb.setOnClickListener(v -> listener.clickThumb());
        mBinding.clMsgComment.setOnClickListener(v -> listener.clickComment());
        mBinding.clMsgVisitors.setOnClickListener(v -> listener.clickVisit());
        mBinding.clSubscription.setOnClickListener(v -> listener.clickSubscription());
        mBinding.clSubscription.setOnLongClickListener(v -> {
            listener.longPressSubscription();
            return true;
        });
        setSubscriptionVisible(false);
    }

    public boolean isInRoom() {
        return mInRoom;
    }

    public void setSubscriptionVisible(boolean visible) {
        mBinding.clSubscription.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** mute: the subscription is muted, so its count is not shown as a number. */
    public void setSubscription(String content, String time, int unreadTotal, boolean mute) {
        mBinding.tvMessage.setText(content);
        mBinding.tvTime.setText(time);
        if (unreadTotal <= 0) {
            mBinding.unreadNumberSubsc.setVisibility(View.GONE);
        } else {
            mBinding.unreadNumberSubsc.setVisibility(View.VISIBLE);
            mBinding.unreadNumberSubsc.setText(mute ? "" : (unreadTotal > 99 ? "99+" : String.valueOf(unreadTotal)));
        }
    }
}
