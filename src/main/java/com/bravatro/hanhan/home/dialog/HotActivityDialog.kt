/*
 * Shows a dialog that loads a banner list from HomeModel and pages through it in bannerView; the
 * dialog cannot be dismissed by back or outside touch. Tapping a side page scrolls it to the
 * centre, and tapping the centred page routes to that banner's target and closes the dialog. The
 * close button loads the centred banner's picture as a bitmap and hands it to capView, whose
 * animation listener then closes the dialog. mBannerList and mCurrentItem are shared between the
 * pager callbacks and showCap. show and dismiss post MainPageShowViewEvent(true) and
 * MainPageShowViewEvent(false) on RxBus.
 */
package com.bravatro.hanhan.home.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogHotActivityBinding
import com.bravatro.hanhan.home.adapter.HotActivityAdapter
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.hanhan.ui.widget.MainPageShowViewEvent
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils

import org.json.JSONException
import org.json.JSONObject

@ActLayoutRes(R.layout.dialog_hot_activity)
class HotActivityDialog(context: Context) : BaseBindingDialog<DialogHotActivityBinding>(context),
    View.OnClickListener {

    /**
     * Holds the list last passed to setupBanner and is empty until the request succeeds; showCap
     * indexes it by bannerView.currentItem.
     */
    private val mBannerList = mutableListOf<BannerBean?>()
    /**
     * Last position reported by onPageSelected. It starts at 0, matching the first page, and the
     * click listener compares against it.
     */
    private var mCurrentItem = 0

    override fun init() {
        // Neither back nor an outside touch closes the dialog, so it only leaves through the
        // closeDialog paths below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Binds this as the layout's onClick variable, which is how taps on imgClose reach
        // onClick.
        mBinding.setVariable(BR.onClick, this)
        initBanner()
    }

    override fun onStart() {
        super.onStart()
        UploadPointUtils.upload(
            "home_b",
            "activeView", "", 0
        )
        // On a later start with data already loaded, the banner and close button are shown again;
        // with an empty list their visibility is left unchanged.
        if (!ListUtils.isListEmpty(mBannerList)) {
            mBinding.bannerView.visibility = View.VISIBLE
            mBinding.imgClose.visibility = View.VISIBLE
        }
        // capView stays hidden until showCap reveals it; the listener registered here closes the
        // dialog when capView invokes it.
        mBinding.capView.visibility = View.GONE
        mBinding.capView.setCapAnimListener {
            closeDialog()
        }
    }

    private fun initBanner() {
        mCompositeDisposable.add(
            HomeModel.get().getBannerList(6)
                .doOnError {
                    // A failed request closes the dialog. An empty successful result calls neither
                    // setupBanner nor closeDialog, so the dialog stays open without a banner.
                    it?.let { closeDialog() }
                }
                .doOnSuccess {
                    if (!ListUtils.isListEmpty(it)) {
                        setupBanner(it)
                    }
                }
                .subscribe()
        )
    }

    private fun setupBanner(list: List<BannerBean?>) {
        // The list is replaced rather than appended to, so indexes in mBannerList match the page
        // positions given to create(list).
        mBannerList.clear()
        mBannerList.addAll(list)

        mBinding.bannerView
            .setPageStyle(8)
            .setPageMargin(
                context.resources.getDimensionPixelOffset(R.dimen.dp_20)
            )
            .setRevealWidth(
                context.resources.getDimensionPixelOffset(R.dimen.dp_28),
                context.resources.getDimensionPixelOffset(R.dimen.dp_28)
            )
            .setIndicatorMargin(
                0,
                context.resources.getDimensionPixelOffset(R.dimen.dp_32),
                0, 0
            )
            .setIndicatorSliderWidth(
                context.resources.getDimensionPixelOffset(R.dimen.dp_8),
                context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            )
            .setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.white_transparent_60),
                ContextCompat.getColor(context, R.color.appColor)
            )
            .setOnPageClickListener { position ->
                if (mCurrentItem != position) {
                    // A tap on a revealed neighbour only scrolls to it. For example, with page 2
                    // centred, tapping page 1 scrolls back, and tapping page 2 opens it.
                    mBinding.bannerView.currentItem = position
                } else {
                    val item = list[position]
                    item?.let {
                        // A banner with skipType 5 or a blank skipUri ignores the tap, and the
                        // dialog stays open.
                        if (it.skipType != 5 && !TextUtils.isEmpty(item.skipUri)) {
                            // A JSONException only skips the tracking upload; the routing below
                            // still runs.
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put("url", it.skipUri)
                                jsonObject.put("type", it.skipType)
                                UploadPointUtils.uploadClick(
                                    "home_b",
                                    "activeView",
                                    "click",
                                    jsonObject.toString()
                                )
                            } catch (ignored: JSONException) {
                            }
                            // Routing runs before closeDialog so that it still has the dialog's
                            // context.
                            RouterHandler.bannerSkip(context, it)
                            closeDialog()
                        }
                    }
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // The close button is hidden while the user drags and shown again once the
                        // pager settles; SCROLL_STATE_IDLE leaves it as it is.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            mBinding.imgClose.visibility = View.INVISIBLE
                        }
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            mBinding.imgClose.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    UploadPointUtils.uploadClick(
                        "home_b",
                        "home",
                        "swipe_card"
                    )
                    // Each new page is logged as a swipe and becomes the page that the next tap
                    // opens.
                    mCurrentItem = position
                }
            })
            .setAutoPlay(false)
            .setAdapter(HotActivityAdapter())
            .create(list)
        // The banner and close button only become visible once the pager has data.
        mBinding.bannerView.visibility = View.VISIBLE
        mBinding.imgClose.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // Only imgClose is handled; any other view bound to onClick does nothing.
        if (v?.id == mBinding.imgClose.id) {
            showCap()
        }
    }

    /**
     * Plays the cap animation with the current banner image, or closes the dialog if there is none.
     */
    private fun showCap() {
        UploadPointUtils.uploadClick(
            "home_b",
            "activeView",
            "close"
        )
        val currentIndex = mBinding.bannerView.currentItem
        // This guard covers a tap before any data arrived, or a pager position beyond the stored
        // list; either case closes the dialog without an animation.
        if (ListUtils.isListEmpty(mBannerList) || currentIndex >= mBannerList.size) {
            closeDialog()
            return
        }
        val bannerBean = mBannerList[currentIndex]
        // A null banner or an empty bannerPic also closes the dialog directly.
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.bannerPic)) {
            // The bitmap is requested at 280 by 360 dp, converted to pixels, and cached on disk
            // with DiskCacheStrategy.ALL.
            ImageLoadUtils.loadUrl2Bitmap(
                context, bannerBean.bannerPic,
                DiskCacheStrategy.ALL,
                ScreenUtils.dp2px(280f),
                ScreenUtils.dp2px(360f),
                object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // The pager and close button are hidden so that only capView shows while
                        // it animates; its listener set in onStart closes the dialog afterwards.
                        mBinding.bannerView.visibility = View.GONE
                        mBinding.imgClose.visibility = View.GONE
                        mBinding.capView.visibility = View.VISIBLE
                        mBinding.capView.setBitmap(resource)
                        mBinding.capView.beginAnim()
                    }

                    // If the image fails to load, the dialog closes without the animation.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        closeDialog()
                    }
                })
        } else {
            closeDialog()
        }
    }

    override fun show() {
        super.show()
        // The event is posted after the dialog is actually shown; dismiss posts the matching false
        // event.
        RxBus.get().post(MainPageShowViewEvent(true))
    }

    override fun dismiss() {
        super.dismiss()
        RxBus.get().post(MainPageShowViewEvent(false))
    }

    /**
     * The dialog fills the screen width and wraps its height to the content.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
