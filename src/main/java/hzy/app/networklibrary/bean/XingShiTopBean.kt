/*
 * One user entry with avatar, nickname, num, userId and order, all nullable or zero by default.
 */
package hzy.app.networklibrary.bean

data class XingShiTopBean(
    var avatar: String? = null,
    var nickname: String? = null,
    var num: Int = 0,
    var userId: Int = 0,
	var order: Int = 0,
) : BaseDataBean()
