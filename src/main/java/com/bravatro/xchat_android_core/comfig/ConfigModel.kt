/*
 * Fetches a forced real-name certification config from the server and keeps it in memory.
 * getForceCertifyConfig requests it, retrying on error, and passes the result to
 * handleForceCertifyConfig. That handler splits the open-time string into date and time-of-day
 * bounds and copies the two trigger flags. checkForceCertify then compares the current time
 * against those bounds, so it returns false until a fetch has stored a valid range. State lives
 * only in private fields of this singleton, with nothing persisted here.
 */
package com.bravatro.xchat_android_core.comfig

import android.annotation.SuppressLint
import com.bravatro.xchat_android_core.bean.CertificationBean
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.GET
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ConfigModel {

    private val api by lazy { RxNet.create(Api::class.java) }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    private var startDateTimestamp = 0L // 开启日期
    private var endDateTimestamp = 0L // 结束日期
    private var startTimeTimestamp = 0L // 一天开始时间，HH:mm格式存储
    private var endTimeTimestamp = 0L // 一天结束时间，HH:mm格式存储

    private var enterRoom = false // 进入房间强制实名
    private var clickGiftBox = false // 点击礼物面板强制实名

    fun getEnterRoom() = enterRoom

    fun setEnterRoom(enterRoom: Boolean) {
        this.enterRoom = enterRoom
    }

    fun getClickGiftBox() = clickGiftBox

    fun setClickGiftBox(clickGiftBox: Boolean) {
        this.clickGiftBox = clickGiftBox
    }

    fun checkForceCertify(): Boolean {
        val now = System.currentTimeMillis()

        // A zero bound means no valid range has been stored yet, so forcing is off.
        if (startDateTimestamp == 0L) {
            return false
        }
        if (endDateTimestamp == 0L) {
            return false
        }
        if (startTimeTimestamp == 0L) {
            return false
        }
        if (endTimeTimestamp == 0L) {
            return false
        }

        if (now > endDateTimestamp || now < startDateTimestamp) {
            return false
        }

        // Both sides are milliseconds past a UTC midnight: on a UTC device "08:30" parses to
        // 30,600,000, and a current 09:00 UTC gives 32,400,000, inside an 08:30–10:00 window.
        val time = now % 86400000 // 86400000为一天

        if (time > endTimeTimestamp || time < startTimeTimestamp) {
            return false
        }

        return true
    }

    @SuppressLint("CheckResult")
    fun getForceCertifyConfig() {
        // On error the request is resubscribed up to three more times, and the handler receives
        // either the bean or the throwable.
        api.getForceCertifyConfig()
            .retry(3)
            .compose(RxHelper.singleMainResult(false))
            .subscribe(::handleForceCertifyConfig)
    }

    /**
     * A null bean leaves all earlier values in place; an unparsable openTime keeps the old range
     * but still updates both flags.
     */
    private fun handleForceCertifyConfig(bean: CertificationBean?, throwable: Throwable?) {
        bean?.let {
            setForceCertifyRange(it.openTime)

            enterRoom = it.enterRoom
            clickGiftBox = it.clickGiftBox
        }
    }

    // yyyy-MM-dd&yyyy-MM-dd&HH:mm&HH:mm
    private fun setForceCertifyRange(range: String) {
        // Fewer than four parts keeps the previous range; parts past the fourth are ignored.
        val split = range.split("&")
        if (split.size < 4) {
            return
        }

        val startDateString = split.getOrNull(0) ?: return
        val endDateString = split.getOrNull(1) ?: return
        val startTimeString = split.getOrNull(2) ?: return
        val endTimeString = split.getOrNull(3) ?: return

        val startDate = parseDateOrNull(dateFormat, startDateString) ?: return
        val endDate = parseDateOrNull(dateFormat, endDateString) ?: return
        // Any parse failure or reversed pair returns before any field is written, so the four
        // bounds always change together.
        if (startDate > endDate) {
            return
        }

        val startTime = parseDateOrNull(timeFormat, startTimeString) ?: return
        val endTime = parseDateOrNull(timeFormat, endTimeString) ?: return
        if (startTime > endTime) {
            return
        }

        // Moving the end date to 23:59:59 local time lets the whole last day count.
        endDate.hours = 23
        endDate.minutes = 59
        endDate.seconds = 59

        startDateTimestamp = startDate.time
        endDateTimestamp = endDate.time

        startTimeTimestamp = startTime.time
        endTimeTimestamp = endTime.time
    }

    /**
     * Bad input makes parse throw, which becomes null so callers can bail out with ?: return.
     */
    private fun parseDateOrNull(dateFormat: SimpleDateFormat, dateString: String): Date? {
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    interface Api {

        @GET("sysConf/forceCertifi/v2")
        fun getForceCertifyConfig(): Single<ServiceResult<CertificationBean>>
    }
}
