package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;

/**
 * The Messages tab of the main bottom bar, with its unread count (a dot when only muted
 * conversations are unread).
 */
public class MainRedPointTab extends FrameLayout {

    private final MainTab mTab;
    private final TextView mMsgNumber;
    private final View mMuteUnread;

    public MainRedPointTab(Context context) {
        this(context, null);
    }

    public MainRedPointTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.maint_tab_red_poin_layout, this, true);
        mTab = findViewById(R.id.main_tab_msg);
        mMsgNumber = findViewById(R.id.msg_number);
        mMuteUnread = findViewById(R.id.ivMuteMsgUnread);
        setMsgNum(0, 0);
    }

    public MainTab getTab() {
        return mTab;
    }

    /** num: unread of conversations that notify; mute: unread of muted ones. */
    public void setMsgNum(int num, int mute) {
        if (num > 0) {
            mMsgNumber.setVisibility(VISIBLE);
            mMsgNumber.setText(num > 99 ? "99+" : String.valueOf(num));
            mMuteUnread.setVisibility(GONE);
        } else {
            mMsgNumber.setVisibility(GONE);
            mMuteUnread.setVisibility(mute > 0 ? VISIBLE : GONE);
        }
    }
}
