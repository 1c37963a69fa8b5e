/*
 * Runs a screen for posting a mood, where the user picks an icon from a grid, types up to 100
 * characters and can attach a province label and coordinates. init reads the launch extras, sets
 * the shared PublishVm.get() state, and then wires views, listeners and data in that order. The
 * send button's selected flag is the gate for posting, and checkCanSend recomputes it after every
 * mood tap and every text change. Location is observed from LocationKit's cached LiveData only
 * when permission and the show-location flag both allow it. Each fix is written into the shared
 * PublishVm before the label is refreshed.
 */
package com.mellador.siyu.mood.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.location.AMapLocation
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.netease.nim.uikit.business.ait.AitTextChangeListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.common.permission.PermissionActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityPublishMoodBinding
import com.bravatro.hanhan.service.PushLocationService
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.LocationKit
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.mellador.siyu.circle.viewmodel.PublishVm
import com.mellador.siyu.mood.manager.MoodJsonManager
import com.mellador.siyu.mood.ui.adapter.MoodItemAdapter

/**
 * Uses its own layout binding with PublishVm as the model, handles permission results through
 * CheckPermListener and receives location fixes as an Observer of AMapLocation.
 */
@ActLayoutRes(R.layout.activity_publish_mood)
class PublishMoodActivity : BaseVmActivity<ActivityPublishMoodBinding, PublishVm>(), PermissionActivity.CheckPermListener,
    Observer<AMapLocation?> {

    companion object {
        @JvmStatic
        fun start(context: Activity, moodId: Int, ) {
            val intent = Intent(context, PublishMoodActivity::class.java)
            intent.putExtra("moodId", moodId)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent)
        }

        @JvmStatic
        fun start(context: Activity, moodId: Int, content:String) {
            val intent = Intent(context, PublishMoodActivity::class.java)
            intent.putExtra("moodId", moodId)
            intent.putExtra("content", content)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent)
        }
    }

    /**
     * Prefill text from the "content" extra, or null when the launcher gave none.
     */
    private var content: String?=null
    private val moodItemAdapter: MoodItemAdapter by lazy { MoodItemAdapter() }
    /**
     * Selected mood index, where -1 means nothing is selected; checkCanSend accepts only values
     * from 0 to the adapter size minus one.
     */
    private var moodId: Int = -1
    /**
     * Lets the first mood tap open the keyboard if it is hidden; after that, a tap only hides it.
     */
    private var firstShowKeyboard: Boolean = true

    /**
     * Overridden so every exit, including close and a successful post, plays the slide-out
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pubactivity_push_up_silent, R.anim.pubactivity_push_up_out)
    }

    override fun init() {
        UploadPointUtils.uploadView("mood_publish_page","mood_publish_page","open_page")
        moodId = intent.getIntExtra("moodId", -1)
        content = intent.getStringExtra("content")

        //设置是发布心情状态
        PublishVm.get().state=1

        // initListener must run before initData, so the prefilled content passes through the text
        // watcher and updates the counter; initData checks the send button once the moods are in.
        initView()
        initListener()
        initData()

        // A preselected mood (0 or more) means the user goes straight to typing, so the keyboard
        // opens and the first-tap rule is spent.
        if (moodId>-1){
            KeyBoardUtils.showKeyboard(mBinding.etContent)
            firstShowKeyboard=false
        }
    }


    /**
     * Hands the shared PublishVm.get() instance to the base class instead of creating a new model.
     */
    override fun creatModel(): PublishVm {
        return PublishVm.get()
    }

    private fun initData() {
        // Prefill text goes through the text watcher, so anything longer than 100 characters is
        // cut to 100 with a toast.
        if (!content.isNullOrBlank()){
            mBinding.etContent.setText(content)
        }
        val moodModel = MoodJsonManager.moodModel
        // When MoodJsonManager has no moods, the adapter stays empty and checkCanSend keeps the
        // send button off because the valid index range is empty.
        moodModel?.moods?.let {
            moodItemAdapter.selectId = moodId
            moodItemAdapter.setNewData(it)
        }
        checkCanSend()
    }


    private fun initView() {
        mBinding.rvContent.layoutManager = GridLayoutManager(context, 5)
        mBinding.rvContent.adapter = moodItemAdapter

        // A location is fetched at startup only when both permissions are granted and
        // isShowLocation is set.
        if (needRequestLocation()) {
            requestLocation()
        }
    }

    private fun initListener() {
        //心情点击
        moodItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (firstShowKeyboard&&!KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)){
                KeyBoardUtils.showKeyboard(mBinding.etContent)
                firstShowKeyboard=false
            }else{
                if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                    KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
                }
            }

            // Position p stores p+1 only when p+1 is above 0 and below the list size, and
            // otherwise 0; with 10 moods, position 2 gives 3 and position 9 gives 0.
            moodId = if (position + 1 < moodItemAdapter.data.size && position + 1 > 0) position + 1 else 0
            moodItemAdapter.selectId = moodId
            moodItemAdapter.notifyDataSetChanged()
            UploadPointUtils.uploadClick("mood_publish_page","mood_publish_page","any_mood")
            checkCanSend()
        }

        mBinding.etContent.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                UploadPointUtils.uploadClick("mood_publish_page","mood_publish_page","input_box")
            }
            // Returning false leaves the touch to the EditText, so focus and cursor placement
            // still work after the click is logged.
            false
        }

        mBinding.etContent.addTextChangedListener(textWatcher)
        // updateLocationState turns this label off while a location is shown. With permission, it
        // saves the show-location preference as true and starts observing the location. Without
        // permission, it asks for both location permissions, and a grant ends in superPermission.
        mBinding.tvLocationText.setOnClickListener {

            if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
            }

            if (hasLocationPermission()) {
                val isReturn = updateShowLocationSpValue(true)

                if (isReturn) return@setOnClickListener

                requestLocation()
            } else {
                checkPermission(
                    "为了方便附近的用户发现您，请授权我们使用您的地理位置信息。",
                    "获取定位权限失败，请在[设置-应用-权限]中开启定位权限",
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }

        }
        // Saves the preference as false and refreshes the label; nothing changes when there is no
        // cached login user.
        mBinding.ivLocationClose.setOnClickListener {
            if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
            }

            val isReturn = updateShowLocationSpValue(false)

            if (isReturn) return@setOnClickListener
            updateLocationState()
        }
        mBinding.ivClose.setOnClickListener {
            if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
            }
            finish()
        }
        // The selected state is used in place of disabling the button, so a tap before a mood and
        // text are ready still shows a hint.
        mBinding.ivSend.setOnClickListener {
            if (!it.isSelected) {
                toast("选择图标并添加描述后才能发布哦")
                return@setOnClickListener
            }
            if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
            }
            UploadPointUtils.uploadClick("mood_publish_page","mood_publish_page","publish")
            sendMood()
        }
        // Starts unselected; the checkCanSend call at the end of initData sets the real state.
        mBinding.ivSend.isSelected = false

        mBinding.rootView.setOnClickListener {
            if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
            }
        }


    }

    private fun sendMood() {
        // The publish call is bound to this activity's destroy. On success it toasts and closes.
        // Server code 10108 opens a dialog that leads to the real-name web page. An error with an
        // empty message shows a generic toast, and any other error goes to ErrorTipUtils.
        viewModel.publishMood(moodId, mBinding.etContent.text.toString())
            .compose(bindToDestroy())
            .doOnSuccess {
                toast("心情发布成功")
                finish()
            }
            .doOnError {
                if (it is ServerException && it.code == 10108) { // 还未实名
                    dialogManager?.showTipsDialog(
                        getString(R.string.tips_need_to_certification),
                        getString(R.string.go_to_certification),
                        object : DialogManager.AbsOkDialogListener() {
                            override fun onOk() {
                                CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                            }
                        })
                } else if (TextUtils.isEmpty(it.message)) {
                    toast("发布失败")
                } else {
                    ErrorTipUtils.showNetErrorTip(it)
                }
            }
            .subscribe()
    }

    override fun onDestroy() {
        // Detaches the location observer and the text watcher before the base class tears down the
        // binding.
        LocationKit.get().cacheLocation.removeObserver(this)
        mBinding.etContent.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    /**
     * 是否可以发送
     */
    private fun checkCanSend() {
        val data = moodItemAdapter.data
        // Both conditions are needed: for example, moodId -1 with text typed, or a valid mood with
        // only spaces, leaves the button unselected.
        if (moodId in 0 until data.size && !mBinding.etContent.text.isNullOrBlank()) {
            mBinding.ivSend.isSelected = true
            return
        }
        mBinding.ivSend.isSelected = false
    }

    /**
     * 检测显示拒绝情况
     */
    private fun updateLocationState() {
        // Shows the stored province with a close icon only when permission and the flag both hold;
        // otherwise it shows the no-location text and makes the label tappable again.
        if (hasLocationPermission() && viewModel.isShowLocation) {
            mBinding.tvLocationText.isClickable = false
            mBinding.tvLocationText.text = viewModel.location
            mBinding.ivLocationClose.visibility = View.VISIBLE
        } else {
            mBinding.tvLocationText.isClickable = true
            mBinding.tvLocationText.text = getString(R.string.no_location)
            mBinding.ivLocationClose.visibility = View.GONE
        }
    }

    private fun resetLocationText(location: String, latitude: Double, longitude: Double) {
        val alias: String = LocationKit.get().getProvinceAlias(location)
        // When the alias equals this literal, the shared model gets an empty location and -1.0
        // coordinates; otherwise it gets the alias and the fix's coordinates.
        if ("你在哪里" == alias) {
            PublishVm.get().location = ""
            PublishVm.get().latitude = -1.0
            PublishVm.get().longitude = -1.0
        } else {
            PublishVm.get().location = alias
            PublishVm.get().latitude = latitude
            PublishVm.get().longitude = longitude
        }
    }

    /**
     * Returns true to tell the caller to stop, which happens only when no login user is cached;
     * otherwise it saves the flag under that user's key and returns false.
     */
    private fun updateShowLocationSpValue(isShowLocation: Boolean): Boolean {
        val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo
        if (cacheLoginUserInfo == null) {
            L.w(
                PublishMoodActivity::class.java.simpleName,
                "updateShowLocationSpValue return as getCacheLoginUserInfo is null"
            )
            return true
        }
        SharedPreferenceUtils.put(cacheLoginUserInfo.spShowLocationKey, isShowLocation)
        return false
    }

    /**
     * 是否需要更新位置
     *
     * @return true as 需要更新
     */
    private fun needRequestLocation(): Boolean {
        return hasLocationPermission() && viewModel.isShowLocation
    }

    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse permissions must be granted; if either is missing, location is
        // treated as unavailable.
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * 定位权限 允许回调
     */
    override fun superPermission() {
        // Called after the permission grant, and follows the same path as tapping the label with
        // permission already held.
        val isReturn = updateShowLocationSpValue(true)
        if (isReturn) return
        requestLocation()
    }

    /**
     * 调用定位位置
     */
    private fun requestLocation() {
        // Removing this observer first keeps repeated requests from registering the activity twice
        // before it observes again, with itself as the lifecycle owner.
        LocationKit.get().cacheLocation.removeObserver(this)
        LocationKit.get().cacheLocation.observe(this, this)
        PushLocationService.start(this)
    }

    override fun onChanged(aMapLocation: AMapLocation?) {
        // A null value only toasts, so the label keeps whatever it showed before.
        if (aMapLocation != null) {
            val province = aMapLocation.province
            //5.纠正位置显示
            resetLocationText(
                province,
                aMapLocation.latitude,
                aMapLocation.longitude
            )
            updateLocationState()
        } else {
            SingleToastUtil.showToast("无法获取定位")
        }
    }
    private val aitTextChangeListener = object : AitTextChangeListener {

        override fun onTextAdd(text: String?, start: Int, length: Int) {
            mBinding.etContent.editableText
                .insert(
                    start, SpannableStringUtils.getBuilder(text!!).setForegroundColor(
                        Color.parseColor("#4594FF")
                    ).create()
                )
            KeyBoardUtils.showKeyBoard(this@PublishMoodActivity, mBinding.etContent)
        }

        override fun onTextDelete(start: Int, end: Int) {
            mBinding.etContent.editableText.replace(start, start + end - 1, "")
        }
    }
    private val textWatcher = object : TextWatcher {
        //文字输入之前调用(即若输入前为kara,则输入时该方法传入的参数为kara,输入后该方法传入的参数为karaok)
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        //文字改变时调用
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        //只允许输入100个字符
        override fun afterTextChanged(editable: Editable?) {
            if(editable!=null){
                //当输入框为空字符串时，将输入框内容置空
                if((mBinding.etContent.text?.length?:0)>0&&mBinding.etContent.text?.isBlank() == true){
                    mBinding.etContent.setText("")
                    mBinding.tvNum.text="0/100"
                    return
                }
                // A paste that gives 105 characters keeps the first 100. The nested setText brings
                // the watcher back with length 100, which sets "100/100" and runs checkCanSend,
                // and the cursor moves to the end.
                if (editable.length > 100) {
                    toast("最多输入100字哦~")
                    val content = editable.subSequence(0, 100)
                    mBinding.etContent.setText(content.toString())
                    mBinding.etContent.setSelection(100)
                    mBinding.tvNum.text="100/100"
                }else{
                    mBinding.tvNum.text=editable.length.toString()+"/100"
                }

                //判断是否可发送
                checkCanSend()
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches that no child view consumed hide the keyboard but keep focus on the input.
        if (event.action== MotionEvent.ACTION_DOWN){
            if (KeyBoardUtils.isShowSoftInput(this, mBinding.etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(mBinding.etContent)
            }
        }
        return super.onTouchEvent(event)
    }

}
