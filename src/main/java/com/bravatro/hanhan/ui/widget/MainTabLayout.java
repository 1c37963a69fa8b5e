/*
 * Lays out the five bottom-bar tabs in page order and keeps track of which tab is selected. The
 * constructor inflates main_tab_layout, moves each tab id into the first child row at its page
 * position with an equal share of the width, and wires each tab's click to select(position).
 * select restyles every tab and then calls the listener, so a tap and a code-driven select behave
 * the same. The message tab at position 3 is a MainRedPointTab that wraps its MainTab, and tabOf
 * unwraps it wherever the title tab is needed.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.initial.bean.MainTabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Main bottom bar: 首页, 直播, 发现, 消息 and 我的 (positions 0 to 4, the pages of MainActivity).
 * A tap or select(position) marks the tab and tells the OnTabClickListener.
 */
public class MainTabLayout extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * The order sets page positions and must match TAB_TITLES; the fourth id must be a
     * MainRedPointTab, because the constructor casts mTabs.get(3).
     */
    private static final int[] TAB_IDS = {R.id.main_home_tab, R.id.main_live_tab, R.id.main_party_tab,
            R.id.main_msg_tab, R.id.main_me_tab};
    private static final String[] TAB_TITLES = {"首页", "直播", "发现", "消息", "我的"};

    private final List<View> mTabs = new ArrayList<>();
    private final MainRedPointTab mMsgTab;
    private OnTabClickListener mListener;
    private List<MainTabInfo> mMainTabInfoList;
    /**
     * Stays -1 until the first select, so getSelected can show that nothing is selected yet.
     */
    private int mSelected = -1;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.main_tab_layout, this, true);
        for (int i = 0; i < TAB_IDS.length; i++) {
            View tab = findViewById(TAB_IDS[i]);
            // the bar shows the tabs in page order, each an equal share of the width
            ((ViewGroup) tab.getParent()).removeView(tab);
            ViewGroup row = (ViewGroup) getChildAt(0);
            row.addView(tab, i, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            mTabs.add(tab);
        }
        mMsgTab = (MainRedPointTab) mTabs.get(3);
        for (int i = 0; i < mTabs.size(); i++) {
            tabOf(i).setText(TAB_TITLES[i]);
        }
    }

    private MainTab tabOf(int position) {
        View tab = mTabs.get(position);
        // Plain tabs are MainTab themselves, while the message tab returns the MainTab inside it;
        // any other view type would fail the cast.
        return tab instanceof MainRedPointTab ? ((MainRedPointTab) tab).getTab() : (MainTab) tab;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    /** The server's bottom tabs (one per position); the bar keeps its five pages. */
    public void setMainTabInfoList(List<MainTabInfo> mainTabInfoList) {
        mMainTabInfoList = mainTabInfoList;
    }

    public List<MainTabInfo> getMainTabInfoList() {
        return mMainTabInfoList;
    }

    public void select(int position) {
        // An out-of-range position changes nothing and notifies no one.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        mSelected = position;
        for (int i = 0; i < mTabs.size(); i++) {
            tabOf(i).setTabSelected(i == position);
        }
        // The listener is called even when the tab was already selected, so a repeated tap reaches
        // the page as well.
        if (mListener != null) {
            mListener.onTabClick(position);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public void setMsgNum(int num, int mute) {
        mMsgTab.setMsgNum(num, mute);
    }
}
