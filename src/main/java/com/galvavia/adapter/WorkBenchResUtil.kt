/*
 * Maps a numeric entry type to the colors, drawables and strings shown for it, as static lookups
 * that hold no state. The text helpers treat 1 and 11 alike and 2 and 12 alike. The color, mark
 * and background lookups match only 1 and 2, so 11 and 12 get their fallback values there.
 */
package com.galvavia.adapter

import android.graphics.Color
import android.view.View
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R

object WorkBenchResUtil {


    @JvmStatic
    fun getContentColor(type: Int): Int {
        return when (type) {
            1 -> {
                Color.parseColor("#FFFFA85B")
            }
            2 -> {
                Color.parseColor("#29f2e1")
            }
            else -> {
                Color.parseColor("#FF8C8C8C")
            }
        }
    }

    @JvmStatic
    fun getContentText(type: Int, seconds: Int, anchorCount: Int): String {
        return if (type == 1 || type == 11) {
            "${seconds}秒"
        } else if (type == 2 || type == 12) {
            "${anchorCount}名主播正在抢..."
        } else {
            ""
        }
    }

    @JvmStatic
    fun getContentSingleText(type: Int, seconds: Int, desc: String): String {
        return when (type) {
            1, 11 -> "${seconds}秒"
            2, 12 -> desc
            else -> {
                ""
            }
        }
    }

    @JvmStatic
    fun getExpireFormat(seconds: Int): String {
        return "${TimeUtils.getElapseTimeForShow(seconds * 1000)}失效"
    }

    @JvmStatic
    fun getTvVisibility(text: String?): Int {
        return if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun getAngleMark(type: Int): Int {
        when (type) {
            1 -> {
                return R.drawable.ic_work_bench_single_angle_mark_exclusive
            }
            2 -> {
                return R.drawable.ic_work_bench_single_angle_mark_fast
            }
            else -> {
                return 0
            }
        }
    }

    @JvmStatic
    fun getBtnBg(type: Int): Int {
        return when (type) {
            1 -> {
                R.drawable.shape_workbench_list_yellow
            }
            2 -> {
                R.drawable.btn_gift_selector
            }
            else -> {
                R.drawable.shape_chat_location_bg
            }
        }
    }

    @JvmStatic
    fun getBtnText(type: Int): String {
        return if (type == 1 || type == 11) {
            "专属领取"
        } else if (type == 2 || type == 12) {
            "快速领取"
        } else {
            ""
        }
    }
}
