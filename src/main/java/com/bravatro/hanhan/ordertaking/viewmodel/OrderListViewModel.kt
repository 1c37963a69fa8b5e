package com.bravatro.hanhan.ordertaking.viewmodel

import com.bravatro.hanhan.base.BaseViewModel

/**
 * 连麦大厅
 */
class OrderListViewModel : BaseViewModel() {
}
