package hzy.app.networklibrary.bean

/**
 *描述 赢奖星球
 **/
data class XingShiRewardBean(

    //中奖者头像
    var avatar: String? = null,

    //星球编码
    var changePlanetCode: String? = null,

    //星球编码列表
    var planetCodeList: List<String>? = null,

    //是否中奖 true-中奖;false-未中奖
    var winFlag: Boolean = false,

    //中奖数量
    var winNum: Int = 0

) : BaseDataBean()
