/*
 * Pages a list of fragments with matching titles in a ViewPager, keeping the caller's own list and
 * array rather than copies.
 */
package com.bravatro.hanhan.common;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

@Deprecated
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> mFragmentList;
    public String[] mTitleList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList,String[] titleLists) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleLists;
    }

    /**
     * Empties the caller's list as well as dropping the reference; after this getCount reports
     * zero pages.
     */
    public void clear() {
        if (mFragmentList != null) {
            mFragmentList.clear();
        }
        mFragmentList = null;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }


    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        // Titles share positions with fragments, so the array needs an entry for each page.
        return mTitleList[position];
    }

}
