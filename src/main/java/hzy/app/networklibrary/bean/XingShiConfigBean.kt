package hzy.app.networklibrary.bean

/**
 *描述 配置信息
 **/
class XingShiConfigBean(

    //购买时长
    var purchaseDuration: Int = 0,

    //获奖后待领取时长
    var rewardDuration: Int = 0,

    //单周期购买星球数最大值
    var singleNumLimit: Int = 0,

    //购买星球总数最大值
    var totalNumLimit: Int = 0
) : BaseDataBean()
