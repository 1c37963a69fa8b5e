/*
 * Pager adapter for the withdrawal record screen. It reports a single page and returns a fragment
 * from mFragmentList when one is present at that position, otherwise a new WithdrawBillsFragment
 * for page 0.
 */
package com.bravatro.hanhan.bills.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.bills.fragmemt.WithdrawBillsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 提现记录adapter </p>
 */
public class WithdrawAdapter extends FragmentPagerAdapter {
	/**
	 * Public and created empty on the first getItem call; nothing in this class adds to it.
	 */
	public List<BaseFragment> mFragmentList;

	public WithdrawAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (mFragmentList == null) {
			mFragmentList = new ArrayList<>();
		}
		BaseFragment fragment = null;
		// The bounds check stops get from throwing when the list is shorter than the requested
		// position.
		if (mFragmentList.size() > 0 && mFragmentList.size() > position) {
			fragment = mFragmentList.get(position);
		}
		// Page 0 falls back to a fresh fragment when no stored one exists; other positions can
		// return null.
		if (position == 0 && null == fragment) {
			fragment = new WithdrawBillsFragment();
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// One page, so the pager only ever asks for position 0.
		return 1;
	}
}
