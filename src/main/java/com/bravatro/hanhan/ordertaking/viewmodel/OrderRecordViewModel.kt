package com.bravatro.hanhan.ordertaking.viewmodel

import com.bravatro.hanhan.base.BaseViewModel

/**
 * 接单记录
 */
class OrderRecordViewModel : BaseViewModel(){

}
