package com.bravatro.xchat_android_core.room.ordertaking

//用于指定页面数据排行榜列表页-本人
class MyOrderRankInfo(var isRanking: Boolean = false,    //是否上榜
                      var ranking: Int = 0               //排名
) : OrderRankInfo() {

}
