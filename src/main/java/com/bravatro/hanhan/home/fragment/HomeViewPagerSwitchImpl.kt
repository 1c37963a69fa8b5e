/*
 * Contract for hosts that can move their pager to a given page index.
 */
package com.bravatro.hanhan.home.fragment

interface HomeViewPagerSwitchImpl {
    fun switchIndex(index: Int);
}
