/*
 * Wraps a list of order entries; the list may be null.
 */
package hzy.app.networklibrary.bean

class XingShiShopOrderListBean(
    var orderList: List<XingShiShopOrder>? = null,
)
