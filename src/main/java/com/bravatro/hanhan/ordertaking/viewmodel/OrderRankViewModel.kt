/*
 * Declares OrderRankViewModel, a BaseViewModel subclass with no members.
 */
package com.bravatro.hanhan.ordertaking.viewmodel

import com.bravatro.hanhan.base.BaseViewModel

class OrderRankViewModel : BaseViewModel() {
}
