/*
 * Records how long main-screen pages stay visible and reports scroll positions through
 * UploadPointUtils. Each page has a start timestamp field: a mark call stores the current time in
 * milliseconds, and the matching upload call sends the time elapsed since then through uploadView.
 * Mark must therefore come before upload, or the duration is measured from zero. Scroll reports
 * wrap the position, plus a module number for the party page, as string values in a JSON object
 * sent through uploadRoll. A visibility check caches the usable screen height on its first call.
 */
package com.bravatro.hanhan.utils

import android.app.Activity
import android.view.View
import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.bravatro.erban.liveness.utils.DisplayUtils
import org.json.JSONException
import org.json.JSONObject

object MainActivityPointHelper {


    /**
     * Public JVM fields, so Java callers read and write them directly; 0 means not yet marked.
     */
    @JvmField
    var msgPageShowStart: Long = 0
    @JvmField
    var mePageShowStart: Long = 0
    @JvmField
    var squarePlayPageShowStart: Long = 0
    @JvmField
    var squareCirclePageShowStart: Long = 0


    fun markMsgPageShowStart() {
        msgPageShowStart = System.currentTimeMillis()
    }


    fun uploadLeaveMsgPagePoint() {
        UploadPointUtils.uploadView(
            "message_b",
            "message",
            "",
            System.currentTimeMillis() - msgPageShowStart
        )
    }


    fun markMePageShowStart() {
        mePageShowStart = System.currentTimeMillis()
    }


    fun uploadLeaveMePagePoint() {
        UploadPointUtils.uploadView(
            "mine_b",
            "mine",
            "",
            System.currentTimeMillis() - mePageShowStart
        )
    }

    fun markSquarePlayPageShowStart() {
        squarePlayPageShowStart = System.currentTimeMillis()
    }


    fun uploadLeaveSquarePlayPagePoint(){
        UploadPointUtils.uploadView(
            "square_b",
            "find_someone_to_play",
            "residence_time",
            System.currentTimeMillis() - squarePlayPageShowStart
        )
    }


    fun markSquareCirclePageShowStart() {
        squareCirclePageShowStart = System.currentTimeMillis()
    }


    fun uploadLeaveSquareCirclePagePoint(){
        UploadPointUtils.uploadView(
            "square_b",
            "circle",
            "residence_time",
            System.currentTimeMillis() - squareCirclePageShowStart
        )
    }

    /**
     * If building the JSON fails, the stack trace is printed and nothing is uploaded.
     */
    fun uploadRollSquarePagePoint(location : Int){
        try {
            val obj = JSONObject()
            obj.put("room_location_number",location.toString())
            UploadPointUtils.uploadRoll(
                "square",
                "find_someone_to_play",
                "roll_page",
                obj.toString()
            )
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

    fun uploadRollLiveRecoPagePoint(location: Int){
        try {
            val obj = JSONObject()
            obj.put("room_location_number",location.toString())
            UploadPointUtils.uploadRoll(
                "live",
                "recommend",
                "roll_page",
                obj.toString()
            )
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }


    fun uploadRollPartyPagePoint(location: Int,module:Int){
        try {
            val obj = JSONObject()
            obj.put("module",module.toString())
            obj.put("room_location_number",location.toString())
            UploadPointUtils.uploadRoll(
                "party_b",
                "recommend",
                "roll_page",
                obj.toString()
            )
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

    /**
     * Cached usable screen height in pixels. 0 means not yet measured; once set, the value is
     * reused by every later call.
     */
    @JvmField
    var screenHeight =0

    fun isVerticalItemViewShowInMainPage (activity: Activity?,itemView : View?):Boolean{
        // Measured once, from the bottom of the window's decor view, or from the full screen
        // height when there is no activity window. The navigation bar height is subtracted when
        // the device has one.
        if (screenHeight == 0) {
            val decorView = activity?.getWindow()?.decorView
            val screenOffsetHeight: Int = if (decorView != null) {
                decorView.bottom
            } else {
                ScreenUtils.getScreenHeight()
            }
            screenHeight = screenOffsetHeight
            if (activity != null && StatusBarUtil.checkDeviceHasNavigationBar(activity)) {
                screenHeight -= StatusBarUtil.getNavBarHeight()
            }
        }


        val itemViewPos = intArrayOf(0,0)
        itemView?.getLocationOnScreen(itemViewPos)
        var isVisibleInScreen = true
        // An item counts as visible unless its top edge sits less than 50dp above the cached
        // bottom. For example, with a height of 2000px, a top at 1900px and 50dp = 150px, 100 <
        // 150 gives false. A null item view keeps position 0 and counts as visible.
        if (screenHeight -  itemViewPos[1] < DisplayUtils.dp2px(50F)){
            L.d("ItemView", "itemViewPos: " + itemViewPos[1])
            isVisibleInScreen = false
        }
        return  isVisibleInScreen
    }
}
