/*
 * Fragment pager adapter over its own list of fragments, which it fills from the constructor or
 * replaces through setData. Null lists leave it empty.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a list of fragments that can be replaced with setData.
 */
public class PagerDataAdapter extends FragmentStatePagerAdapter {
    /**
     * The adapter's own copy, so later changes to the caller's list do not reach it.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public PagerDataAdapter(FragmentManager fm) {
        // Only the current page is resumed; the other loaded pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public PagerDataAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    /**
     * Replaces the whole list; null gives zero pages.
     */
    public void setData(List<? extends Fragment> fragments) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be below getCount, or get throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
