/*
 * Describes one shop item: its id, name, image, unit price, num, day and a type saying whether it
 * is a gift or an avatar frame.
 */
package hzy.app.networklibrary.bean

data class XingShiShopGift(
    var objectId: Long = 0,
    var objectImage: String? = null,
    var objectName: String? = null,
    var objectPrice: Double = 0.0,
    var id: Int = 0,
    var num: Int = 0,
    var type: Int = 0,      //类型(1-礼物，2-头像框)
    var day: Int = 0,
) {
    /**
     * Named values for type; other integers have no constant.
     */
    companion object{
        /**
         * 礼物
         */
        const val TYPE_GIFT = 1

        /**
         * 头像框
         */
        const val TYPE_AVATAR_FRAME = 2
    }
}
