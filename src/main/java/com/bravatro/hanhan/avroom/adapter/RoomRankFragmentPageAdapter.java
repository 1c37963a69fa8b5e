/*
 * Serves a list of fragments as pager pages, page n being element n of the list passed to the
 * constructor.
 */
package com.bravatro.hanhan.avroom.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the room rank (one fragment each).
 */
public class RoomRankFragmentPageAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;

    public RoomRankFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behaviour only the page on screen is moved to RESUMED, and the other pages
        // stay at most STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
