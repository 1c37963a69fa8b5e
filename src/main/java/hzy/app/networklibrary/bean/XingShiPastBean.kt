package hzy.app.networklibrary.bean

/**
 *描述 过往获奖列表 参数
 **/
class XingShiPastBean(

    //头像
    var avatar: String? = null,

    //昵称
    var nickname: String? = null,

    //星球编码
    var planetCode: String? = null
) : BaseDataBean()
