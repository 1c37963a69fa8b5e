/*
 * Bottom dialog that collects a topic, a start and end time and a region, then asks FmRoomModel to
 * start an FM live session for the current room. init wires the views: the topic gets a
 * 30-character limit and a live counter, each time field opens LiveTimeDialog, and the region
 * field opens a province picker once province.json has been parsed on an IO thread. The start
 * button calls startLive directly, or, when the room is locked, confirms, validates and calls
 * unLock, which rewrites the room settings and then calls startLive. On success the listener's
 * openLive runs and the dialog dismisses itself.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.JsonUtil
import com.tordarel.utils.ScreenUtils
import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.BottomDialogFmOpenBinding
import com.bravatro.hanhan.utils.GetJsonDataUtil
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.FmRoomBroadcastInfo
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

@ActLayoutRes(R.layout.bottom_dialog_fm_open)
class FmOpenBottomDialog(context: Context, val listener: OpenFmListener) :
    BaseBindingDialog<BottomDialogFmOpenBinding>(
        context
    ) {

    private val timeNumArr = arrayOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09")
    /**
     * Pads single digits from the lookup table, so 5 gives "05" and 12 gives "12". A value outside
     * 0..9, including a negative one, falls through to toString.
     */
    fun getFixNum(num: Int): String {
        return if (num in 0..9) {
            timeNumArr[num]
        } else {
            num.toString()
        }
    }

    /**
     * Called after the server accepts the start request, just before the dialog dismisses.
     */
    interface OpenFmListener {
        fun openLive()
    }

    override fun init() {
        // The limit matches the "/ 30" shown by the counter that initEtAndTvCount keeps.
        mBinding.etTopic.filters = arrayOf(InputFilter.LengthFilter(30))
        initEtAndTvCount(mBinding.etTopic, mBinding.tvTopicNum)
        mBinding.tvStart.setOnClickListener {
            if (AvRoomDataManager.get().isRoomLock) {
                (context as BaseActivity).dialogManager.showOkCancelDialog("是否确认解锁房间并开播",
                        "确认", "取消", true) {
                    // The same checks run again in startLive. They are repeated here so that an
                    // incomplete form never reaches unLock, which would otherwise change the room
                    // settings before startLive rejects the input.
                    if (mBinding.tvStartTime.text.isNullOrEmpty() ||
                            mBinding.tvEndTime.text.isNullOrEmpty() ||
                            mBinding.etTopic.text.isNullOrEmpty()) {
                        SingleToastUtil.showToast("请填写开播信息")
                        return@showOkCancelDialog
                    }
                    if ("所在地区" == mBinding.tvCity.text.toString()) {
                        SingleToastUtil.showToast("请选择所在地区")
                        return@showOkCancelDialog
                    }
                    unLock()
                }
            } else {
                startLive()
            }
        }
        // Parsing runs off the main thread. parseFinish stays false until it completes, so taps on
        // the region field before then are ignored.
        Single.create(SingleOnSubscribe<Any> {
            initJsonData()
            it.onSuccess("")
        }).subscribeOn(Schedulers.io()).subscribe()
        // Restores the last region chosen in showPickerView. On first use the placeholder comes
        // back, and startLive rejects it until a region is picked.
        mBinding.tvCity.text = MMKV.defaultMMKV().getString("open_city", "所在地区")
        mBinding.tvCity.setOnClickListener {
            if (!parseFinish) {
                return@setOnClickListener
            }
            showPickerView()
        }

        mBinding.tvStartTime.setOnClickListener {
            // Empty text means no time has been picked yet, so the dialog is seeded with the
            // current clock. For example, at 21:05 startHours becomes 21 and startMinutes 5. Later
            // taps reuse the last picked values.
            if (mBinding.tvStartTime.text.isNullOrEmpty()) {
                val sdf = SimpleDateFormat("HH:mm")
                val timeList = sdf.format(Date()).split(":")
                startHours = timeList[0].toInt()
                startMinutes = timeList[1].toInt()
            }
            LiveTimeDialog.showDialog(
                context,
                startHours,
                startMinutes
            ) { hours: Int, minutes: Int ->
                startHours = hours
                startMinutes = minutes
                // Both parts are padded, so 9 and 5 display as "09:05".
                mBinding.tvStartTime.text = "${getFixNum(hours)}:${getFixNum(minutes)}"
            }
        }
        mBinding.tvEndTime.setOnClickListener {
            if (mBinding.tvEndTime.text.isNullOrEmpty()) {
                val sdf = SimpleDateFormat("HH:mm")
                val timeList = sdf.format(Date()).split(":")
                endHours = timeList[0].toInt()
                endMinutes = timeList[1].toInt()
            }
            LiveTimeDialog.showDialog(
                context,
                endHours,
                endMinutes
            ) { hours: Int, minutes: Int ->
                endHours = hours
                endMinutes = minutes
                mBinding.tvEndTime.text = "${getFixNum(hours)}:${getFixNum(minutes)}"
            }
        }

        initSendOpenRoomTips()
    }

    /**
     * Only FM or FM-avatar rooms query the broadcast setting. In any other room the switch keeps
     * its layout default.
     */
    fun initSendOpenRoomTips() {
        if (AvRoomDataManager.get().isFmRoom || AvRoomDataManager.get().isFmAvatarRoom) {
            FmRoomModel.getInstance().fmRoomOpenInfo
                    .subscribe(object : SingleObserver<FmRoomBroadcastInfo> {
                        override fun onSubscribe(d: Disposable) {
                            mCompositeDisposable.add(d)
                        }

                        override fun onSuccess(t: FmRoomBroadcastInfo) {
                            // The switch is the inverse of the server flag: true unchecks it,
                            // while false or null checks it. A failed request leaves it unchecked.
                            mBinding.stSendTips.isChecked = !(t.broadcast ?: false)
                        }

                        override fun onError(e: Throwable) {
                            mBinding.stSendTips.isChecked = false
                        }
                    })
        }
    }

    /**
     * A non-owner goes through updateByAdmin with the room's uid, and an owner goes through
     * updateRoomInfo. Both resend the current room fields with two empty-string arguments, and
     * only a successful emission continues to startLive. A null current room does nothing.
     */
    fun unLock() {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (roomInfo == null) {
            return
        }
        if (!AvRoomDataManager.get().isRoomOwner) {
            RoomSettingModel.get()
                .updateByAdmin(
                    roomInfo.uid,
                    roomInfo.title,
                    roomInfo.roomDesc,
                    roomInfo.introduction,
                    "",
                    roomInfo.roomTag,
                    roomInfo.tagId,
                    AuthModel.get().currentUid,
                    "",
                    roomInfo.isHasAnimationEffect,
                    roomInfo.audioQuality,
                    roomInfo.periodTime,
                )
                .subscribe { t -> startLive() }
        } else {
            RoomSettingModel.get()
                .updateRoomInfo(
                    roomInfo.title,
                    roomInfo.roomDesc,
                    roomInfo.introduction,
                    "",
                    roomInfo.roomTag,
                    roomInfo.tagId,
                    AuthModel.get().currentUid,
                    "",
                    roomInfo.isHasAnimationEffect,
                    roomInfo.audioQuality,
                    roomInfo.periodTime
                )
                .subscribe { t -> startLive() }
        }
    }

    /**
     * These fields are shared by the two time click handlers and hold the last picked values. They
     * stay 0 until the first tap fills them from the clock.
     */
    private var startHours = 0
    private var startMinutes = 0
    private var endHours = 0
    private var endMinutes = 0
    /**
     * Returns early when ViewUtils.isFastDoubleClick(800) reports a repeat tap. It then validates
     * the form and sends the times as a single "start-end" string, e.g. "21:05-23:00". The request
     * also carries the topic, the switch state and the region text.
     */
    fun startLive() {
        if (ViewUtils.isFastDoubleClick(800)) {
            return
        }

        if (mBinding.tvStartTime.text.isNullOrEmpty() ||
                mBinding.tvEndTime.text.isNullOrEmpty() ||
                mBinding.etTopic.text.isNullOrEmpty()) {
            SingleToastUtil.showToast("请填写开播信息")
            return
        }
        if ("所在地区" == mBinding.tvCity.text.toString()) {
            SingleToastUtil.showToast("请选择所在地区")
            return
        }

        val doing = "${mBinding.tvStartTime.text}-${mBinding.tvEndTime.text}"
        // The disposable joins mCompositeDisposable. ErrorConsumer(true) handles failures, so the
        // success consumer only runs when the request succeeds.
        mCompositeDisposable.add(FmRoomModel.getInstance()
                .fmStartLiveV2(AvRoomDataManager.get().roomUid2Str,
                        mBinding.etTopic.text.toString(),
                        doing,
                        mBinding.stSendTips.isChecked,
                        mBinding.tvCity.text.toString())
                .doOnError(ErrorConsumer(true))
                .subscribe(object : Consumer<String> {
                    override fun accept(message: String?) {
                        listener.openLive()
                        if (!message.isNullOrEmpty()) {
                            SingleToastUtil.showToast(message)
                        }
                        dismiss()
                    }
                })
        )
    }

    fun initEtAndTvCount(et: EditText, tvCount: TextView) {
        // The focus listener is empty, so focus changes have no effect.
        et.setOnFocusChangeListener { v, hasFocus ->

        }
        et.addTextChangedListener(object : TextWatcherWrapper() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // A null Editable counts as 0, so the counter reads "0 / 30".
                tvCount.text = "${s?.length ?: 0} / 30"
            }
        })
    }

    override fun dismiss() {
        // Hides the soft keyboard of whichever view holds focus before the window closes.
        val currentFocus = currentFocus
        if (currentFocus != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
        super.dismiss()
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Height scales with screen width in a 375:537 ratio. For example, a 1080-pixel width gives
     * 1080 * 537 / 375 = 1546.56, truncated to 1546.
     */
    override fun getDialogHeight() =
            (ScreenUtils.getScreenWidth() * 537.0f / 375).toInt()

    override fun getGravity() = Gravity.BOTTOM

    /**
     * Replaced wholesale by initJsonData. It stays empty if parsing fails, and the picker then
     * shows no provinces.
     */
    private var options1Items: MutableList<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<String?>?>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String?>?>?>()
    private var parseFinish = false
    /**
     * Builds, for each province in order, a list of city names and a parallel list of area lists.
     * Index i in options2Items and options3Items therefore belongs to options1Items[i].
     */
    fun initJsonData() {
        val JsonData = GetJsonDataUtil().getJson(context, "province.json")
        val jsonBean: MutableList<JsonBean> = parseData(JsonData)
        options1Items = jsonBean
        for (i in jsonBean.indices) {
            val cityList =
                    ArrayList<String?>()
            val provinceAreaList =
                    ArrayList<ArrayList<String?>?>()
            for (c in jsonBean[i].cityList.indices) {
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)
                val cityAreaList = ArrayList<String?>()
                cityAreaList.addAll(jsonBean[i].cityList[c].area)
                provinceAreaList.add(cityAreaList)
            }
            options2Items.add(cityList)
            options3Items.add(provinceAreaList)
        }
        parseFinish = true
    }

    /**
     * Null or malformed JSON, or any failing entry, stops the loop. The entries parsed up to that
     * point are returned, which may be an empty list.
     */
    fun parseData(result: String?): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            for (i in 0 until data.length()) {
                val entity = data.optJSONObject(i).toString()
                val entityJson = JsonUtil.fromJson(entity, JsonBean::class.java)
                detail.add(entityJson)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    fun showPickerView() {
        val pvOptions = OptionsPickerBuilder(
                context
        ) { options1, option2, options3, v ->
            val tx: String = if (options1Items.size > 0) {
                options1Items[options1].pickerViewText
            } else {
                ""
            }
            indexProvince = options1
            mBinding.tvCity.text = tx
            // Saves both the name and the index. The name restores tvCity in init, and the index
            // preselects the same row through setSelectOptions on the next opening.
            MMKV.defaultMMKV().encode("open_city", mBinding.tvCity.text.toString())
            MMKV.defaultMMKV().encode("open_city_province", indexProvince)
        }.setTitleText("地区选择")
                .isDialog(true)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(MMKV.defaultMMKV().getInt("open_city_province", 0))
                .build<JsonBean>()
        val window = pvOptions.dialog.window
        window?.setGravity(Gravity.BOTTOM)
        // Zeroing the margins and setting the width to MATCH_PARENT lets the picker content fill
        // the bottom window edge to edge.
        val params = pvOptions.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        pvOptions.dialogContainerLayout.layoutParams = params
        pvOptions.setPicker(options1Items)
        val dialogWindow = pvOptions.dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = ScreenUtils.getScreenWidth() //宽度跟随屏幕变化
        pvOptions.dialog.window?.attributes = lp
        pvOptions.show()
    }

    /**
     * Written only by the picker callback, which persists it under "open_city_province".
     */
    private var indexProvince = 0
}
