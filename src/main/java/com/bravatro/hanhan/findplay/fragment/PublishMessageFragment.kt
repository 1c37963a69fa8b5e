/*
 * Lets a user publish a message from a game room, then blocks publishing again for three minutes
 * per uid, and keeps that block across fragment recreations. On view setup, initTimer reads a
 * shared-preference JSON object of last publish times and resumes any unfinished countdown.
 * initListener wires the publish, change and input controls, and initChat fills the input with
 * text from ChatModel. A successful publishMessage writes the current time under the uid into that
 * JSON and starts the countdown through startTimer. The countdown, the request result and the text
 * watcher all set the publish button's enabled state, and isCountDown keeps the watcher from
 * re-enabling it during the wait.
 */
package com.bravatro.hanhan.findplay.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentFindPlayPublishMessageBinding
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.chat.ChatModel
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_find_play_publish_message)
@SuppressLint("NonConstantResourceId")
class PublishMessageFragment : BaseBindingFragment<FragmentFindPlayPublishMessageBinding>() {

    /**
     * 发布的间隔时间,单位毫秒
     */
    private val timerLength = 3 * 60 * 1000L

    /**
     * Only one timer exists at a time: startTimer cancels the previous one before replacing it,
     * and onDestroyView cancels it because its callbacks write to mBinding.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set on every tick and cleared in onFinish; the text watcher reads it so that typing cannot
     * re-enable the button while the cooldown runs.
     */
    private var isCountDown = false


    companion object {
        /**
         * 记录发布消息的时间
         */
        const val PUBLISH_TIME_JSON = "game_publish_message_time_json"

        fun newInstance() = PublishMessageFragment()
    }


    override fun onFindViews() {
        super.onFindViews()
        initTimer()
        initListener()
        initChat()
    }

    /**
     * Resumes the cooldown from the stored time. For example, a publish 60,000 ms ago gives
     * 180,000 - 60,000 = 120,000 ms to startTimer, while a publish 180,000 ms or more ago starts
     * nothing and leaves the button as it is.
     */
    fun initTimer() {
        //判断app层是否存在时间存储的JSON字符串
        val jsonString = SharedPreferenceUtils.get(PUBLISH_TIME_JSON, "") as String
        if (TextUtils.isEmpty(jsonString)) {
            return
        }
        // Malformed JSON or a non-numeric value for the uid is swallowed, so no countdown starts.
        try {
            //当前用户UID
            val uid = AuthModel.get().currentUid.toString()
            val jsonObject = JSON.parseObject(jsonString)
            if (jsonObject.containsKey(uid)) {
                val long = jsonObject.getLong(uid)
                val currentTimeMillis = System.currentTimeMillis()
                // 当前时间 - 存储的时间 小于 时间间隔
                if (currentTimeMillis - long < timerLength) {
                    // 时间间隔 - (当前时间 - 存储的时间) = 还需要等待的时间
                    val millisInFuture = timerLength - (currentTimeMillis - long)
                    startTimer(millisInFuture)
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * The timer is cancelled and the watcher removed before super tears down the view, so no
     * callback writes to the binding afterwards.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        mBinding.edtMessage.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }


    /**
     * 初始化消息
     */
    fun initChat() {
        // Each emission overwrites whatever the user typed with its content; tvChange calls this
        // again to request another, and an error leaves the current text unchanged.
        ChatModel.getInstance().gamePublishMessage
            .compose(bindToDestroy())
            .subscribe({ t ->
                mBinding.edtMessage.setText(t.content)
            }, {

            })
    }

    fun initListener() {
        mBinding.tvPublish.setOnClickListener {
            // This check comes first, so outside a game room even a non-empty message is rejected.
            if (!AvRoomDataManager.get().isGameRoom) {
                toast("只有游戏房才可以发布哦")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.edtMessage.text)) {
                toast("请输入发布文案")
                return@setOnClickListener
            }
            KeyBoardUtils.hideKeyBoard(context, mBinding.edtMessage)
            publishMessage(mBinding.edtMessage.text.toString())
        }
        mBinding.tvChange.setOnClickListener {
            initChat()
        }
        mBinding.edtMessage.addTextChangedListener(textWatcher)
        // The search action or Enter only hides the keyboard and consumes the event; it never
        // publishes.
        mBinding.edtMessage.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                KeyBoardUtils.hideKeyBoard(context, mBinding.edtMessage)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The button is disabled at once so a repeated tap cannot send a second request; failure
     * re-enables it, and success hands it to startTimer, which keeps it disabled.
     */
    fun publishMessage(message: String) {
        mBinding.tvPublish.isEnabled = false
        FindPlayModel.publishMessage(message)
            .compose(bindToDestroy())
            .subscribe({
                //uid
                val uid = AuthModel.get().currentUid.toString()
                //app层存储的 jsonString
                val jsonString = SharedPreferenceUtils.get(PUBLISH_TIME_JSON, "") as String
                //需要存储的JSONObject字符串
                var jsonObject: JSONObject
                // Entries for other uids are kept by merging into the parsed object, and a corrupt
                // string is replaced by an empty object so that only this uid's time is saved.
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObject = try {
                        JSON.parseObject(jsonString)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                } else {
                    jsonObject = JSONObject()
                }
                //添加
                jsonObject[uid] = System.currentTimeMillis()
                //存储
                SharedPreferenceUtils.put(PUBLISH_TIME_JSON, jsonObject.toJSONString())
                //开启倒计时
                startTimer(timerLength)
                toast("房间发布成功")
            }, {
                ErrorTipUtils.showNetErrorTip(it)
                mBinding.tvPublish.isEnabled = true
            })
    }

    /**
     * The label shows whole seconds by integer division; for example, 125,400 ms remaining shows
     * "125s". onFinish restores the label and the enabled state.
     */
    fun startTimer(millisInFuture: Long) {
        mBinding.tvPublish.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isCountDown = true
                val seconds = millisUntilFinished / 1000
                mBinding.tvPublish.text = "${seconds}s后可再次发布"
            }

            override fun onFinish() {
                isCountDown = false
                mBinding.tvPublish.isEnabled = true
                mBinding.tvPublish.text = "立即发布"
            }
        }
        countDownTimer?.start()
    }

    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // An empty input disables the button. A non-empty input re-enables it only when it is
        // disabled and no countdown is running.
        override fun afterTextChanged(s: Editable?) {
            if(TextUtils.isEmpty(s) && mBinding.tvPublish.isEnabled){
                mBinding.tvPublish.isEnabled = false
            }else if(!TextUtils.isEmpty(s) && !mBinding.tvPublish.isEnabled && !isCountDown){
                mBinding.tvPublish.isEnabled = true
            }
        }
    }

}
