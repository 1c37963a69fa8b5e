/*
 * Shows a centered, undimmed dialog built from one ConveneInfo: a total count, a list of per-user
 * convene entries with a footer note, and a confirm button that calls RoomConveneModel.open(). The
 * companion's show fetches the ConveneInfo through RoomConveneModel.get() and builds the dialog
 * only when that request succeeds. In onCreate the button starts disabled if a convene was already
 * sent, and then countDown runs a one-second timer. Each tick rewrites the tip text, and rewrites
 * the button label while isRunning is set. When the timer finishes, the button is re-enabled.
 * onDetachedFromWindow cancels the timer and clears any pending open() request.
 */
package com.bravatro.hanhan.avroom.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.DialogConveneBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ConveneInfo
import com.bravatro.xchat_android_core.room.model.RoomConveneModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer

class ConveneDialog(context: Context, var conveneInfo: ConveneInfo) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    /**
     * Kept in a field so countDown can cancel an earlier timer before it starts a new one, and so
     * detaching can stop it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set either from isIfSendConvene or after a successful open(). Only onTick reads it, to
     * decide whether the button shows the running countdown label.
     */
    private var isRunning = false
    val mBinding by lazy { DialogConveneBinding.inflate(layoutInflater) }
    /**
     * Created lazily on the first tap of the question icon. The final true makes the popup
     * focusable.
     */
    val popupWindow by lazy {
        val view = layoutInflater.inflate(R.layout.layout_convene_hint, null)
        PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }
    /**
     * Holds the open() subscription so that onDetachedFromWindow can clear it if the dialog closes
     * before the result arrives.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * The content view is set in init, so the binding's views already exist when onCreate wires
     * them.
     */
    init {
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setDimAmount(0f)
            attributes?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // The edited attributes are assigned back so the window applies the wrap-content
                // size and center gravity.
                window!!.attributes = this
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(true)

        mBinding.vClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvTotalPeople.text = "${conveneInfo.totalCount}人"
        // An already-sent convene leaves the button disabled at half alpha until the countdown's
        // onFinish restores it.
        if (conveneInfo.isIfSendConvene) {
            isRunning = conveneInfo.isIfSendConvene
            mBinding.btnConfirm.isEnabled = false
            mBinding.btnConfirm.alpha = 0.5f
        }
        // An empty item list hides the list and both edge views and shows the empty text instead.
        if (!ListUtils.isListEmpty(conveneInfo.conveneItems)) {
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context.applicationContext)
                val adapter = object : BaseQuickAdapter<ConveneInfo.ConveneItemInfo?, BaseViewHolder>(
                    R.layout.item_convene, conveneInfo.conveneItems
                ) {
                    override fun convert(helper: BaseViewHolder, info: ConveneInfo.ConveneItemInfo?) {
                        if (info == null) return
                        val avatar = helper.getView<ImageView>(R.id.av_avatar) ?: return
                        ImageLoadUtils.loadAvatar(avatar, info.avatar)
                        helper.setText(R.id.tv_nick, info.nick)
                            .setText(R.id.tv_count, "${info.conveneCount}")
                    }
                }
                val footerTv = TextView(context)
                footerTv.text = "- 每2小时可向好友、粉丝发起召集 -"
                footerTv.setTextColor(Color.parseColor("#d9ffffff"))
                footerTv.textSize = 11f
                // These padding values are raw pixels.
                footerTv.setPadding(16, 8, 16, 8)
                footerTv.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                footerTv.gravity = Gravity.CENTER
                adapter.addFooterView(footerTv)
                this.adapter = adapter
                // Shows viewBottom while more rows lie below and viewTop while rows lie above. For
                // example, at the very top only viewBottom is visible.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.canScrollVertically(1)) {
                            if (mBinding.viewBottom.visibility == View.GONE) {
                                mBinding.viewBottom.visibility = View.VISIBLE
                            }
                        } else {
                            mBinding.viewBottom.visibility = View.GONE
                        }
                        if (recyclerView.canScrollVertically(-1)) {
                            if (mBinding.viewTop.visibility == View.GONE) {
                                mBinding.viewTop.visibility = View.VISIBLE
                            }
                        } else {
                            mBinding.viewTop.visibility = View.GONE
                        }
                    }
                })
            }
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.viewTop.visibility = View.GONE
            mBinding.viewBottom.visibility = View.GONE
            mBinding.tvEmpty.visibility = View.VISIBLE
        }
        mBinding.ivQuestion.setOnClickListener {
            popupWindow.showAtLocation(mBinding.ivQuestion, Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        mBinding.btnConfirm.setOnClickListener {
            // A locked room stops the request before the button is disabled, so the user can tap
            // again after unlocking.
            if (AvRoomDataManager.get().isRoomLock) {
                SingleToastUtil.showToast("房间已经上锁，请先解锁后重试")
                return@setOnClickListener
            }
            // The button is disabled until open() answers, which blocks repeated requests. Only
            // the error branch re-enables it.
            it.isEnabled = false
            RoomConveneModel.getInstance().open()
                .doOnSubscribe {
                    mCompositeDisposable.add(it)
                }
                .subscribe(BiConsumer<String, Throwable> { _, th ->
                    if (th != null) {
                        SingleToastUtil.showToast(th.message)
                        it.isEnabled = true
                    } else {
                        // On success the button stays disabled and dimmed. Setting isRunning makes
                        // the next tick switch the label to the running text.
                        it.alpha = 0.5f
                        isRunning = true
                        SingleToastUtil.showToast("已成功发送给召集令给你的粉丝啦~")
                    }
                })
        }
        // The timer starts on every creation, whether or not a convene was sent.
        countDown()
    }

    fun countDown() {
        countdownTimer?.cancel()
        // countDownTimeStamp is used as a duration in milliseconds, with one tick per second.
        countdownTimer = object : CountDownTimer(conveneInfo.countDownTimeStamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates to whole seconds. For example, 90,500 ms becomes 90
                // seconds before formatting.
                val time = TimeUtils.getTimeStrHMSBySecond((millisUntilFinished / 1000).toInt())
                mBinding.vTip.text = "$time 后重置召集人数"
                if (isRunning) {
                    mBinding.btnConfirm.text = "召集中（${time}后重置）"
                }
            }

            // Restores the button whatever its current state. isRunning is left unchanged.
            override fun onFinish() {
                mBinding.btnConfirm.alpha = 1f
                mBinding.btnConfirm.isEnabled = true
                mBinding.btnConfirm.text = "立即召集"
            }

        }
        countdownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        countdownTimer = null
        mCompositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Set to true while show's request is pending and back to false in its callback.
         */
        @JvmField
        var isLoading = false

        fun setLoading(loading: Boolean) {
            isLoading = loading
        }

        @JvmStatic
        @SuppressLint("CheckResult")
        fun show(context: Context) {
            // Only a BaseActivity context gets the bindToDestroy transformer. Any other context
            // subscribes without it.
            val activity = if (context is BaseActivity) context as BaseActivity else null
            var single = RoomConveneModel.getInstance().get()
            activity?.let { single = single.compose(it.bindToDestroy()) }
            single.subscribe(BiConsumer<ConveneInfo, Throwable> { info, th ->
                if (th == null) {
                    ConveneDialog(context, info).show()
                } else {
                    SingleToastUtil.showToast(th.message)
                }
                setLoading(false)
            })
            // Set after subscribing, so the flag marks a request in flight until the callback
            // clears it.
            setLoading(true)
        }
    }

}
