/*
 * Shows two avatars over a background in a strip the user can drag up and down between a top and a
 * bottom limit. A tap on the right avatar leads to different screens depending on whether l
 * belongs to the logged-in user. setUserDetail stores the data that onRankIconClicked reads, so a
 * tap before any data arrives does nothing. Dragging is handled by onTouch on the root layout,
 * while the right avatar has its own listener that tells a tap from a drag by distance.
 */
package com.bravatro.hanhan.avroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ViewPersonHomepageCpViewBinding
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.hanhan.user.PersonalSelectCpActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.HomePageIntimateFriendCp
import kotlin.math.abs

class PersonHomePageCpView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    View.OnTouchListener {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child; init is the first
     * place that reads it, so inflation happens during construction.
     */
    private val mBinding: ViewPersonHomepageCpViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_person_homepage_cp_view,
            this,
            true
        )
    }

    /**
     * touchY is the finger's offset inside the view at ACTION_DOWN and is subtracted from later
     * raw Y values, so the view keeps that offset under the finger.
     */
    private var touchX = 0f
    private var touchY = 0f
    private var starX = 0f
    private var starY = 0f

    private var mData: HomePageIntimateFriendCp? = null

    /**
     * These are limits in screen pixels for the view's y. They default to 60dp from the top and
     * 100dp above the screen bottom, and the setters below replace them.
     */
    private var topBoundary = ScreenUtils.dp2px(60f).toFloat()
    private var bottomBoundary = ScreenUtils.getScreenHeight()
        .toFloat() - ScreenUtils.dp2px(100f).toFloat()


    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        // Returning true for every event consumes gestures that start on this avatar, so they
        // never reach the root's drag listener and cannot move the view.
        mBinding.avatarRightView.setOnTouchListener(OnTouchListener setOnTouchListener@{ _: View?, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    curStarX = event.rawX
                    curStarY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    // A tap is an up within 10 px of the down point on both axes. A down at (100,
                    // 200) with an up at (108, 195) counts; an up at (115, 200) does not.
                    if (abs(event.rawX - curStarX).toInt() <= 10 &&
                        abs(event.rawY - curStarY).toInt() <= 10
                    ) {
                        onRankIconClicked()
                    }
                }
            }
            true
        })
    }

    fun onRankIconClicked() {
        val isSelf = mData != null && mData?.l != null && mData?.l?.uid == AuthModel
            .get().getCurrentUid()
        // On your own page with r missing or uid 0, go straight to picking a partner. On your own
        // page with r set, show a two-button popup. On anyone else's page, open r's home page, or
        // do nothing if r is null.
        if (isSelf && (mData?.r == null || mData?.r?.uid == 0L)) {
            UploadPointUtils.uploadClick(
                "home_page",
                "home_page",
                "CP_location_plus"
            )
            PersonalSelectCpActivity.start(context)
        } else if (isSelf) {
            val activity = ActivityLifecycleUtil.getTopActivity()
            // The popup needs a live BaseActivity for its dialogManager; if the top activity is
            // not one, the tap is ignored.
            if (activity is BaseActivity && ActivityUtils.checkActivityValid(activity)) {
                val itemList = ArrayList<ButtonItem>()
                val button1 = ButtonItem("前往TA的个人主页"
                ) {
                    mData?.r?.let {
                        PersonalHomePageActivity.startByUserId(context, it.uid)
                    }
                    UploadPointUtils.uploadClick(
                        "home_page",
                        "CP_location_avatar",
                        "go_ta_home_page"
                    )
                }
                val button2 = ButtonItem("修改CP位"
                ) {
                    UploadPointUtils.uploadClick(
                        "home_page",
                        "CP_location_avatar",
                        "modify_CP_location"
                    )
                    PersonalSelectCpActivity.start(context)
                }
                itemList.add(button1)
                itemList.add(button2)
                activity.dialogManager?.showCommonPopupDialog(itemList, "取消")
                UploadPointUtils.uploadClick(
                    "home_page",
                    "home_page",
                    "CP_location_avatar"
                )
            }
        } else {
            mData?.r?.let {
                PersonalHomePageActivity.startByUserId(context, it.uid)
                UploadPointUtils.uploadClick(
                    "home_page",
                    "their_home_page",
                    "CP_location_avatar"
                )
            }
        }
    }

    fun setTopBoundary(topBoundary: Int) {
        this.topBoundary = topBoundary.toFloat()
    }

    fun setBottomBoundary(bottomBoundary: Int) {
        this.bottomBoundary = bottomBoundary.toFloat()
    }

    private fun setInitTop(top: Int) {
        y = top.toFloat()
        invalidate()
    }

    init {
        mBinding.mRooView.setOnTouchListener(this)
        initView()
    }

    /**
     * These are declared after init, so their initializers run after initView registers the
     * listener. They are only read inside that listener, at touch time.
     */
    private var curStarX: Float = 0.toFloat()
    private var curStarY: Float = 0.toFloat()

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //当触摸事件为按下时，记录此时触摸点的坐标
                touchX = event.x
                touchY = event.y
                starX = event.rawX
                starY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                //当手指移动时，开始对View的位置进行设置
                //触摸点的屏幕坐标-按下时在View内的坐标
                val distanceY = event.rawY - touchY
                // Example: a finger at rawY 500 that pressed 20 px below the view's top gives top
                // 480. With topBoundary 180, a top of 100 becomes 180. With bottomBoundary 1700
                // and height 200, a top of 1600 becomes 1500.
                var top = distanceY
                if (top < topBoundary) {
                    top = topBoundary
                } else if (top + height > bottomBoundary) {
                    top = (bottomBoundary - height)
                }
                y = top
                //重绘View
                invalidate()
            }
        }
        return true
    }

    /**
     * A null argument clears mData but leaves the avatars and background showing as they were.
     */
    fun setUserDetail(data: HomePageIntimateFriendCp?) {
        this.mData = data
        mData?.let {
            mBinding.avatarLeftView.setAvatar(it.l?.headPicUrl)

            mBinding.avatarLeftView.headWear = it.l?.userHeadwear

            mBinding.avatarRightView.setAvatar(
                it.r?.headPicUrl,
                R.drawable.ic_cp_home_page_seat
            )
            mBinding.avatarRightView.headWear = it.r?.userHeadwear
            mBinding.mIvBg.setImageResource(
                if (it.ifAnnualCp) R.drawable.ic_cp_home_page_best else
                    R.drawable.ic_cp_home_page
            )

        }
    }
}
