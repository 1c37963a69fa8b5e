/*
 * Shows a rules popup whose body is either highlighted text or an image loaded from a URL. While
 * it is open, the whole activity window is dimmed. The init block sizes the window, picks the
 * content, wires the confirm button through showButton and dims the background. A dismiss listener
 * restores the window alpha afterwards. On a first explanation, outside touches and focus are
 * disabled, and the button stays inactive through a 20-second countdown held in
 * compositeDisposable, which dismiss or release clears.
 */
package com.galvavia.tips

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutWorkbenchExplainBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FriendsListExplainPopup(
    val activity: Activity,
    val mFirstExplain: Boolean,
    val mPicUrl: String
) :
    PopupWindow(activity) {

    /**
     * Inflated once from the application context and kept as the popup's content view, so every
     * later method writes into this one binding.
     */
    val mBinding =
        LayoutWorkbenchExplainBinding.inflate(LayoutInflater.from(activity.applicationContext))

    /**
     * Holds the countdown subscription so that dismiss and release can stop it.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Rule text shown when no picture URL is given; the words passed to showContent must occur in
     * it in the same order.
     */
    val mContent =
        "1.领取后，需和玩伴在12小时内完成互动，该用户对你赠送一次淘乐币礼物则视为完成互动，互动将获得玩伴值（背包礼物和福袋/宝箱不计入在内），单个玩伴最多可获得10W玩伴值，玩伴值可用于玩伴商城兑换精美礼物；\n\n" +
            "2.专属领取：专属给你的玩伴，需在600秒内领取，快速领取：公开派发，拼手速阶段，谁先领取则为谁的玩伴。每日仅可领取3次。\n\n" +
            "3.若在12小时内未完成互动，该玩伴会重新派发，并扣除5信誉分；\n\n" +
            "4.完成互动后可增加20信誉分。\n\n" +
            "5.信誉分低于60分本周内将不再派发，每周日晚上12点重置；\n\n" +
            "6.最终解释权归官方所有，如有疑问请联系客服。"


    init {
        contentView = mBinding.root
        width = ScreenUtils.dp2px(318f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // On a first explanation the popup takes no outside touches and no focus, so the confirm
        // button is the intended way to close it.
        isOutsideTouchable = !mFirstExplain
        isFocusable = !mFirstExplain
        setBackgroundDrawable(BitmapDrawable())
        mBinding.tvTitle.text = "玩法说明"

        // An empty URL shows only the highlighted text; any other value hides the text and shows
        // only the loaded image.
        if (mPicUrl.isEmpty()) {
            mBinding.ivContent.visibility = View.GONE
            showContent(
                mContent,
                "12小时内",
                "10W玩伴值",
                "专属领取",
                "快速领取",
                "20信誉分"
            )
        } else {
            mBinding.tvContent.visibility = View.GONE
            ImageLoadUtils.loadImage(activity, mPicUrl, mBinding.ivContent)
        }
        showButton()
        // Dims the activity to 60% alpha while open; the dismiss listener puts it back to full
        // opacity on every dismissal.
        setBackgroundAlpha(0.6f)
        setOnDismissListener { setBackgroundAlpha(1f) }
    }


    fun setBackgroundAlpha(alpha: Float) {
        // The window attributes must be assigned back for the new alpha to take effect.
        val attributes = activity.window.attributes
        attributes.alpha = alpha
        activity.window.attributes = attributes
    }


    /**
     * Each word is searched for starting just past the previous match, so earlier text is never
     * rechecked and only the first occurrence after that point is coloured. For example, the first
     * word occurs twice in mContent, but only its first occurrence is highlighted, and the next
     * search then starts right after it.
     */
    fun showContent(content: String, vararg words: String) {
        val spannableContent = SpannableString(content)
        var index = 0
        words.forEach { word ->
            // A word that is not found leaves the search position unchanged
            val found = content.indexOf(word, index)
            if (found != -1) {
                spannableContent.setSpan(
                    ForegroundColorSpan((Color.parseColor("#FFFF9500"))),
                    found,
                    found + word.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                index = found + word.length
            }
        }
        mBinding.tvContent.text = spannableContent
    }


    fun showButton() {
        if (!mFirstExplain) {
            mBinding.btnOk.text = "我知道了"
            mBinding.btnOk.isClickable = true
            mBinding.btnOk.setBackgroundResource(R.drawable.btn_gift_selector)
            mBinding.btnOk.setOnClickListener {
                dismiss()
            }
        } else {
            // Emits 0 through 20 once per second, with the first value at once; the label shows 20
            // minus the value, counting from 20s down to 0s.
            val disposable = Observable.intervalRange(0, 21, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.btnOk.text = "我知道了（${(20 - it)}s）"
                    // The last tick replaces the countdown label with plain text, makes the button
                    // clickable and gives it a click handler that dismisses.
                    if (it == 20L) {
                        mBinding.btnOk.text = "我知道了"
                        mBinding.btnOk.isClickable = true
                        mBinding.btnOk.setBackgroundResource(R.drawable.btn_gift_selector)
                        mBinding.btnOk.setOnClickListener {
                            dismiss()
                        }
                    }

                    // The first tick arrives immediately and disables the button, so it cannot be
                    // used during the countdown.
                    if (it == 0L) {
                        mBinding.btnOk.isClickable = false
                        mBinding.btnOk.setBackgroundResource(R.drawable.shape_btn_enabled_false)
                    }

                }
            compositeDisposable.add(disposable)
        }
    }

    override fun dismiss() {
        // Clearing first stops any pending ticks from updating the button after the popup is gone.
        compositeDisposable.clear()
        super.dismiss()
    }

    /**
     * Stops the countdown without dismissing; clear leaves the container usable afterwards.
     */
    fun release() {
        compositeDisposable.clear()
    }


}
