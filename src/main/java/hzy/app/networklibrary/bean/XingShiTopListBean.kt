/*
 * Pairs a nullable list of XingShiTopBean entries with one separate, nullable loginInfo entry.
 */
package hzy.app.networklibrary.bean

class XingShiTopListBean(
    var loginInfo: XingShiTopBean? = null,
    var topList: List<XingShiTopBean>? = null,
) : BaseDataBean()
