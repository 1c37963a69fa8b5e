/*
 * Lists followed rooms in a swipeable list and labels each row by the day of its update time:
 * today, yesterday, or the date itself. Delete taps and swipe dismissals are passed by adapter
 * position to the ItemTouchListener given to setItemTouchListener; nothing happens if none is set.
 * isFirstItemOfGroup, getGroupName and isLastItem let callers find group boundaries and the last
 * row.
 */
package com.bravatro.hanhan.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.ui.widget.recyclerview.slide.ItemTouchHelperAdapter;
import com.bravatro.hanhan.ui.widget.recyclerview.slide.ItemTouchListener;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AttentionHomeAdapter extends BaseAdapter<AttentionRoomInfo> implements ItemTouchHelperAdapter {
    public ItemTouchListener itemTouchListener;

    public AttentionHomeAdapter(int layoutResId, int footerLayoutResId) {
        super(layoutResId, footerLayoutResId);
    }

    @Override
    public void convert(BindingViewHolder helper, AttentionRoomInfo item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.rl_left);
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.rl_left).getLayoutParams();
        // The left pane is sized to the screen width less 16dp rather than to its parent.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F);
        helper.getView(R.id.rl_left).setLayoutParams(layoutParams);
        ImageView liveView = helper.getView(R.id.live);
        // A new AnimationDrawable is fetched and started on every bind; setOneShot(false) makes it
        // loop.
        AnimationDrawable drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_attention_home_live);
        drawable.start();
        drawable.setOneShot(false);
        liveView.setImageDrawable(drawable);
        helper.getView(R.id.tv_cancel).setOnClickListener(view -> {
            // Position is read at click time, not bind time, so it stays correct after rows above
            // are inserted or removed.
            int position = helper.getBindingAdapterPosition();
            if (itemTouchListener != null) {
                itemTouchListener.onItemDeleteClick(position);
            }
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemDisMiss(int position) {
        if (itemTouchListener != null) {
            itemTouchListener.onItemDisMiss(position);
        }
    }

    public void setItemTouchListener(ItemTouchListener itemTouchListener) {
        this.itemTouchListener = itemTouchListener;
    }


    /**
     * 根据位置获取item是否是分组第一项
     *
     * @param position 当前位置
     * @return true 为分组第一项
     */
    public boolean isFirstItemOfGroup(int position) {
        // Position 0 always starts a group; any other row starts one when its label differs from
        // the row above. For example, labels today, today, yesterday give true, false, true.
        if (position == 0) {
            return true;
        }
        String prevGroupName = getGroupName(position);
        String nextGroupName = getGroupName(position - 1);
        if (!prevGroupName.equals(nextGroupName)) {
            return true;
        }
        return false;
    }

    /**
     * 获取标签名称
     */
    public String getGroupName(int position) {
        // A missing item gets an empty label.
        AttentionRoomInfo bean = getItem(position);
        if (bean == null) {
            return "";
        }
        long updateTime = bean.getUpdateTime();
        // Only the first ten characters are kept, and toStamp parses them as yyyy-MM-dd. Dropping
        // the time of day gives every room updated on the same date the same label.
        String today = TimeUtils.GetDate().substring(0, 10);
        String time = TimeUtils.GetDate(updateTime).substring(0, 10);
        if (today.equals(time)) {
            return "今天";
        } else {
            // Both dates parse to local midnight, so yesterday sits exactly 86,400,000 ms (24 * 60
            // * 60 * 1000) before today; any other gap shows the date text.
            if (toStamp(today) - toStamp(time) == 24 * 60 * 60 * 1000) {
                return "昨天";
            } else {
                return time;
            }
        }
    }

    public boolean isLastItem(int position) {
        // False when data is null; an empty list gives size - 1 = -1, which matches no valid
        // position.
        return getData() != null && getData().size() - 1 == position;
    }

    /**
     * Text that does not parse returns 0, so it never differs from today by exactly one day and
     * the label falls back to the raw date text.
     */
    public final long toStamp(String time) {
        long timeStamp;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            timeStamp = 0;
        }
        return timeStamp;

    }

}
