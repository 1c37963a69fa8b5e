package hzy.app.networklibrary.bean

/**
 *描述 我的记录 参数
 **/
class XingShiRecordBean(

    //购买时间
    var createTime: String? = null,

    //星球编码
    var planetCode: String? = null,

    //奖励数量
    var rewardNum: Int = 0,

    //获奖状态
    var winStatus: Int = 0
) : BaseDataBean()
