package hzy.app.networklibrary.bean

/**
 *描述 游戏信息
 **/
data class XingShiInfoBean(

    //星球列表
    var planetList: List<XingShiStarBean>? = null,

    //获奖信息
    var reward: XingShiRewardBean? = null,

    //状态
    var stage: Int = 0,

    //状态转换剩余时长
    var stageLeftDuration: Long = 0L

) : BaseDataBean()
