/*
 * Pager adapter over a fragment list supplied by the caller.
 * `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT` lets only the page on screen reach the resumed state,
 * while off-screen pages stop at started.
 */
package com.bravatro.hanhan.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LazyLoadFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so the caller's later changes to the list show up in
     * `getCount` and `getItem`.
     */
    public List<Fragment> mFragmentList;

    public LazyLoadFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }



    @Override
    public int getCount() {
        // A null list gives zero pages, so `getItem` is never asked for a position.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }


}
