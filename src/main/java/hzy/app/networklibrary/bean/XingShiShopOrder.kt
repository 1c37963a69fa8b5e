/*
 * One order entry: item id, name, image, price, type and day, plus num and costNum.
 */
package hzy.app.networklibrary.bean

data class XingShiShopOrder(
    var costNum: Int = 0,
    var objectId: Long = 0,
    var objectImage: String? = null,
    var objectName: String? = null,
    var num: Int = 0,
    var objectPrice: Double = 0.0,
    var type: Int = 0,      //类型(1-礼物，2-头像框)
    var day: Int = 0,
)
