package hzy.app.networklibrary.bean

/**
 *描述 我的记录
 **/
class XingShiRecordListBean(

    //我的记录列表
    var recordList: List<XingShiRecordBean>? = null
) : BaseDataBean()
