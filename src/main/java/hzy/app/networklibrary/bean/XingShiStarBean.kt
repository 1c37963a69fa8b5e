/*
 * Holds avatar, code, count, price, rewardNum and times, plus whatever BaseDataBean adds.
 */
package hzy.app.networklibrary.bean

data class XingShiStarBean(
    var avatar: String? = null,
    var code: String? = null,
    var count: Long = 0,
    var price: Int = 0,
    var rewardNum: Int = 0,
    var times: Int = 0,
) : BaseDataBean()
