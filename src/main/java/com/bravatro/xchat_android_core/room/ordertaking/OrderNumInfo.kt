package com.bravatro.xchat_android_core.room.ordertaking

/**
 * Describe: 今日接单数量
 */
class OrderNumInfo(var role: Int = 0,//0--恋爱大使，1--小秘书
                   var waitNum: Int = 0)//待处理数量
