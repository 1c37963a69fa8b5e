package hzy.app.networklibrary.bean

/**
 *描述 过往获奖列表
 **/
class XingShiPastListBean(

    //过往获奖列表
    var pastList: List<XingShiPastBean>? = null
) : BaseDataBean()
