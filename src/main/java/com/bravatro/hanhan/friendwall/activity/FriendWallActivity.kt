/*
 * Shows a paged wall of user cards, a collapsible bar for the signed-in user's own card, and a
 * gender filter whose value is sent with every list query. Startup runs setView, which wires the
 * click handlers and then calls getSelfData, setFilterView and initLikeAnimView. setFilterView
 * settles mGender before it calls refresh, so the first page is already filtered. The filter
 * choice is kept in the default MMKV store with a timestamp and is reused only on the same
 * calendar day. getSingleSource and getPageSize supply the query for each page, and refresh sets
 * index back to 1 before calling initSingleList.
 */
package com.bravatro.hanhan.friendwall.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.castToOrNull
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.opensource.svgaplayer.SVGACallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ActivityFriendWallBinding
import com.bravatro.hanhan.databinding.ViewFriendWallItemBinding
import com.bravatro.hanhan.friendwall.bean.FriendWallItem
import com.bravatro.hanhan.friendwall.bean.FriendWallLabel
import com.bravatro.hanhan.friendwall.dialog.FriendWallPublishDialogFragment
import com.bravatro.hanhan.friendwall.dialog.FriendWallResDialogFragment
import com.bravatro.hanhan.friendwall.model.FriendWallModel
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.ui.widget.CommonTipDialog
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.mellador.siyu.circle.widget.CustomLoadMoreView
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max

class FriendWallActivity : BaseActivity(), ISimpleListModule<FriendWallItem> {

    /**
     * Assigned in onCreate before setView runs; every handler below reads views through it.
     */
    lateinit var mBinding: ActivityFriendWallBinding

    /**
     * The user's own card as last returned by getSelfData. Null means no card exists, so tapping
     * the self bar opens the publish dialog instead of expanding the card.
     */
    var mSelfData: FriendWallItem? = null

    /**
     * The filter value sent to getFriendWallList. Values 1 and 2 highlight mTvLimitMale and
     * mTvLimitFeMale; setFilterBtn treats any other value, including the initial 0, as no limit.
     */
    private var mGender: Int = 0

    /**
     * Ten card backgrounds. A card's background string is turned into an index here by subtracting
     * one, so "1" selects the first entry.
     */
    val mBgArr = intArrayOf(
        R.drawable.ic_friend_wall_bg1,
        R.drawable.ic_friend_wall_bg2,
        R.drawable.ic_friend_wall_bg3,
        R.drawable.ic_friend_wall_bg4,
        R.drawable.ic_friend_wall_bg5,
        R.drawable.ic_friend_wall_bg6,
        R.drawable.ic_friend_wall_bg7,
        R.drawable.ic_friend_wall_bg8,
        R.drawable.ic_friend_wall_bg9,
        R.drawable.ic_friend_wall_bg10
    )

    private val listAdapter by lazy {
        // Binds each wall card: its background, text, tags, author details, like count and heart
        // state. It also registers the three child views whose taps reach
        // setOnItemChildClickListener.
        object : BaseAdapter<FriendWallItem>(R.layout.view_friend_wall_item) {
            override fun convert(holder: BindingViewHolder, item: FriendWallItem?) {
                super.convert(holder, item)
                val binding = holder.binding as ViewFriendWallItemBinding?
                if (binding != null) {
                    // Example: background "3" gives 3 - 1 = 2, the third drawable. A null,
                    // non-numeric or "0" value gives -1, which max clamps to 0, the first
                    // drawable.
                    binding.mIvBg.setImageResource(mBgArr[max((item?.background?.toIntOrNull() ?: 0) - 1, 0)])
                    binding.mTvContent.text = item?.text
                    binding.mRvTag.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    // A new label adapter is built on every bind, so a recycled row never shows
                    // the tags of the card it showed before.
                    binding.mRvTag.adapter = object : BaseAdapter<FriendWallLabel>(R.layout.view_friend_wall_label_item) {
                        override fun convert(holder: BindingViewHolder?, label: FriendWallLabel?) {
                            super.convert(holder, label)
                            holder?.setText(R.id.mTvLabel, label?.name)
                        }
                    }.apply {
                        setNewData(item?.labelList)
                    }

                    ImageLoadUtils.loadAvatar(binding.mIvAvatar, item?.avatar)
                    binding.mTvName.text = item?.nick
                    binding.mTvAge.text = item?.age?.toString()
                    binding.mIvSex.setImageResource(
                        if (item?.gender == 1) R.drawable.ic_male else R.drawable.ic_female
                    )
                    // A count of 0, or a null item, shows the fixed placeholder text. Counts above
                    // 999 are capped, so 1500 shows "999+" and 42 shows "42".
                    binding.mTvLove.text = if (item != null && item.likeNum != 0) {
                        if (item.likeNum > 999) "999+" else "${item.likeNum}"
                    } else "点赞"
                    binding.mIvHeart.setImageResource(
                        if (item?.isLike == true) R.drawable.ic_firend_wall_love_solid else R.drawable.ic_firend_wall_love
                    )
                }

                // Without these registrations, taps on the more button, reply button and heart
                // would not reach the child click listener.
                holder.addOnClickListener(R.id.mIvMore)
                holder.addOnClickListener(R.id.mTvSend)
                holder.addOnClickListener(R.id.mIvHeart)
            }

        }
    }

    /**
     * Reset on every onResume, so each onStop reports only the time since the latest resume.
     */
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_wall)
        setView()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()

    }

    override fun onStop() {
        super.onStop()
        UploadPointUtils.uploadView(
            "expansion_wall",
            "expansion_wall",
            "leave_page",
            System.currentTimeMillis() - startTime
        )
    }

    private fun setView() {
        mBinding.titleBar.setTitle("扩列墙")
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left)
        mBinding.titleBar.setLeftClickListener { finish() }
        // The item animator is removed, which keeps the notifyItemChanged after a like from
        // running a change animation on the row.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = listAdapter
        mBinding.recyclerView.itemAnimator = null

        mBinding.recyclerView.addItemDecoration(
            SpacingDecoration(
                0, ScreenUtils.dp2px(12), false
            )
        )

        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            // A missing item or uid falls back to 0 before the profile screen opens.
            UIHelper.showUserInfoAct(this, item?.uid ?: 0)
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expand_card",
                "enter_home_page"
            )
        }

        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.data[position]
            if (item != null) {
                when (view.id) {
                    R.id.mIvMore -> {
                        if (isCurrentUser(item.uid)) {
                            SingleToastUtil.showToast("不能与自己互动哦 ~")
                            return@setOnItemChildClickListener
                        }
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "more"
                        )
                        showReportDialog(item)
                    }
                    R.id.mTvSend -> {
                        if (isCurrentUser(item.uid)) {
                            SingleToastUtil.showToast("不能与自己互动哦 ~")
                            return@setOnItemChildClickListener
                        }
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "message"
                        )
                        // The callback reloads the list from the first page once the reply dialog
                        // reports back.
                        FriendWallResDialogFragment.show(supportFragmentManager, item.id) {
                            refresh()
                        }
                    }
                    R.id.mIvHeart -> {
                        if (isCurrentUser(item.uid)) {
                            SingleToastUtil.showToast("不能与自己互动哦 ~")
                            return@setOnItemChildClickListener
                        }
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "like"
                        )
                        // Only an unliked card sends a request, so tapping an already liked heart
                        // changes nothing. The card is updated locally only after the server
                        // confirms.
                        if (!item.isLike) {
                            FriendWallModel.likeFriendWall(item.id)
                                .compose(bindToLifecycle())
                                .subscribe { _, error ->
                                    if (error == null) {
                                        item.isLike = true
                                        item.likeNum = item.likeNum + 1
                                        // The count and heart are changed in place on the shared
                                        // item, and only this row is rebound.
                                        listAdapter.notifyItemChanged(position)
                                        showLikeSvga(view)
                                    } else {
                                        ErrorTipUtils.showNetErrorTip(error)
                                        // A server error with code 500 also reloads the list, so
                                        // the card shown again reflects the server's state.
                                        if (error.castToOrNull<ServerException>()?.code == 500) {
                                            refresh()
                                        }
                                    }
                                }
                        }

                    }
                    R.id.mRootView -> {
                        val item = listAdapter.getItem(position)
                        UIHelper.showUserInfoAct(this, item?.uid ?: 0)
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "enter_home_page"
                        )
                    }
                }
            }
        }

        listAdapter.setLoadMoreView(CustomLoadMoreView())
        // With no own card, a tap starts publishing and the callback fetches the new card. With a
        // card, both panels flip together, so as long as they start in opposite states exactly one
        // of the short and expanded views shows.
        mBinding.mLlSelf.setOnClickListener {
            if (mSelfData == null) {
                UploadPointUtils.uploadClick(
                    "expansion_wall",
                    "expansion_wall",
                    "publish"
                )
                FriendWallPublishDialogFragment.show(this.supportFragmentManager) {
                    getSelfData()
                }
            } else {
                mBinding.mLlLess.visibility = if (mBinding.mLlLess.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                mBinding.mLlMore.visibility = if (mBinding.mLlMore.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        // The 200 ms double-click guard keeps a quick second tap from opening and then closing the
        // panel at once.
        mBinding.vgFilter.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(200)) return@setOnClickListener
            // An open panel is closed here the same way as mFilterView's own click handler, so the
            // arrow rotates back exactly once.
            if (mBinding.mFilterView.visibility == View.VISIBLE) {
                mBinding.mFilterView.visibility = View.GONE
                mBinding.ivArrow.animate().rotationBy(180f).setDuration(200L)
                return@setOnClickListener
            }
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expansion_wall",
                "selection"
            )

            mBinding.mFilterView.visibility = View.VISIBLE
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200L)
        }

        mBinding.mFilterView.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(200)) return@setOnClickListener
            mBinding.mFilterView.visibility = View.GONE
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200L)

        }

        // Each of the three choices stores the value and the time it was chosen. setFilterView
        // later uses both, so a choice is kept only for the rest of that day.
        mBinding.mTvNoLimit.setOnClickListener {
            MMKV.defaultMMKV().putInt("friend_wall_sex", 0)
            MMKV.defaultMMKV().putLong("friend_wall_sex_time", System.currentTimeMillis())
            // Called with the default isClock, so mGender is updated before refresh builds the new
            // query.
            setFilterBtn(0)
            mBinding.mFilterView.visibility = View.GONE
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200L)
            refresh()
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "selection",
                "selection_result",
                Pair.create("result", "unlimited")
            )
        }

        mBinding.mTvLimitMale.setOnClickListener {
            MMKV.defaultMMKV().putInt("friend_wall_sex", 1)
            MMKV.defaultMMKV().putLong("friend_wall_sex_time", System.currentTimeMillis())

            setFilterBtn(1)
            mBinding.mFilterView.visibility = View.GONE
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200L)
            refresh()

            UploadPointUtils.uploadClick(
                "expansion_wall",
                "selection",
                "selection_result",
                Pair.create("result", "man")
            )
        }

        mBinding.mTvLimitFeMale.setOnClickListener {
            MMKV.defaultMMKV().putInt("friend_wall_sex", 2)
            MMKV.defaultMMKV().putLong("friend_wall_sex_time", System.currentTimeMillis())

            setFilterBtn(2)
            mBinding.mFilterView.visibility = View.GONE
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200L)
            refresh()

            UploadPointUtils.uploadClick(
                "expansion_wall",
                "selection",
                "selection_result",
                Pair.create("result", "woman")
            )
        }

        getSelfData()
        setFilterView()
        initLikeAnimView()
    }


    /**
     * Moves the like animation to the tapped view's screen position through its start and top
     * margins, then plays it once. The view's layout params must be MarginLayoutParams, or the
     * cast throws.
     */
    fun showLikeSvga(view: View) {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)

        val params = mBinding.ivLikeAnim.layoutParams
        (params as ViewGroup.MarginLayoutParams).apply {
            marginStart = loc[0]
            topMargin = loc[1]
        }
        mBinding.ivLikeAnim.layoutParams = params
        mBinding.ivLikeAnim.visibility = View.VISIBLE
        mBinding.ivLikeAnim.startAnimation()
    }

    /**
     * Sets the like animation up to play one loop. clearsAfterStop is false, and onFinished stops
     * the animation and hides the view until the next like.
     */
    fun initLikeAnimView() {
        mBinding.ivLikeAnim.clearsAfterStop = false
        mBinding.ivLikeAnim.clearsAfterDetached = true
        mBinding.ivLikeAnim.loops = 1
        mBinding.ivLikeAnim.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                mBinding.ivLikeAnim.stopAnimation(false)
                mBinding.ivLikeAnim.visibility = View.GONE
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }


    }

    /**
     * Picks the filter for this visit. A stored choice is used only when its timestamp formats to
     * today's date in the default time zone. Otherwise the filter is set to the opposite of the
     * cached user gender.
     */
    fun setFilterView() {
        val now = Date(System.currentTimeMillis())
        var format = SimpleDateFormat("yyyy-MM-dd")
        val nowTime = format.format(now)
        val updateTime = MMKV.defaultMMKV().getLong("friend_wall_sex_time", 0)
        val upDate = Date(updateTime)
        format = SimpleDateFormat("yyyy-MM-dd")
        val upTime = format.format(upDate)

        // Example: a choice saved yesterday gives upTime not equal to nowTime, so a user with
        // gender 1 gets mGender 2. A timestamp of 0 means nothing was ever saved.
        if (updateTime == 0L || nowTime != upTime) {
            val uerInfo =
                UserModel.get()?.getCacheUserInfoByUid(AuthModel.get().currentUid, false)
            // If no cached user is found, or the gender is neither 1 nor 2, mGender keeps its
            // current value, which is 0 on first start.
            if (uerInfo != null) {
                if (uerInfo.gender == 1) {
                    mGender = 2
                } else if (uerInfo.gender == 2) {
                    mGender = 1
                }
            }
        } else {
            mGender = MMKV.defaultMMKV().getInt("friend_wall_sex", 0)
        }

        // isClock is false because mGender was already set above. The refresh that follows loads
        // the list with that value.
        setFilterBtn(mGender, false)
        refresh()

    }

    /**
     * Updates the filter label and highlights one of the three buttons. mGender is written only
     * when isClock is true.
     */
    fun setFilterBtn(gender: Int, isClock: Boolean = true) {
        if (isClock) {
            mGender = gender
        }
        when (gender) {
            // This branch handles 0 and any other value outside 1..2, so an unexpected stored
            // value shows as no limit.
            !in 1..2 -> {
                mBinding.mTvFilter.text = "不限"
                mBinding.mTvNoLimit.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mTvLimitMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                mBinding.mTvLimitFeMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                mBinding.mTvNoLimit.helper?.setBackgroundColorNormal(Color.parseColor("#7170FF"))
                mBinding.mTvLimitMale.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                mBinding.mTvLimitFeMale.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
            }
            1 -> {
                mBinding.mTvFilter.text = "男生"
                mBinding.mTvNoLimit.setTextColor(ColorUtils.getColor(R.color.color_282828))
                mBinding.mTvLimitMale.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mTvLimitFeMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                mBinding.mTvNoLimit.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                mBinding.mTvLimitMale.helper?.setBackgroundColorNormal(Color.parseColor("#7170FF"))
                mBinding.mTvLimitFeMale.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
            }
            2 -> {
                mBinding.mTvFilter.text = "女生"
                mBinding.mTvNoLimit.setTextColor(ColorUtils.getColor(R.color.color_282828))
                mBinding.mTvLimitMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                mBinding.mTvLimitFeMale.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mTvNoLimit.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                mBinding.mTvLimitMale.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                mBinding.mTvLimitFeMale.helper?.setBackgroundColorNormal(Color.parseColor("#7170FF"))
            }
        }
    }

    /**
     * Fills the self bar and its expanded panel from the user's own card. The close and edit
     * handlers are bound again on every call, so they always see the latest data.
     */
    fun setSelfView(data: FriendWallItem?) {
        // Stored before the null check, so a null result switches the bar back to the publish
        // path.
        mSelfData = data
        if (data != null) {
            ImageLoadUtils.loadAvatar(mBinding.mIvSelfAvatar, data.avatar)
            mBinding.mTvSelfName.text = data.nick
            mBinding.mTvSelfAge.text = data.age.toString()
            mBinding.mIvSelfSex.setImageResource(
                if (data.gender == 1) R.drawable.ic_male else R.drawable.ic_female
            )
            mBinding.mTvSelfContent.text = data.text

            mBinding.mRvSelfTag.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mBinding.mRvSelfTag.adapter = object : BaseAdapter<FriendWallLabel>(R.layout.view_friend_wall_label_item) {
                override fun convert(holder: BindingViewHolder?, label: FriendWallLabel?) {
                    super.convert(holder, label)
                    holder?.setText(R.id.mTvLabel, label?.name)
                }

            }.apply {
                setNewData(data.labelList)
            }

            // Status 1 is treated as the card being open. Any other status shows the open action,
            // and the toggle below calls openFriendWall with the opposite state.
            mBinding.mTvClose.text = if (data.status == 1) "关闭" else "开启"
            mBinding.mIvClose.setImageResource(
                if (data.status == 1) R.drawable.ic_friend_wall_close else R.drawable.ic_friend_wall_open
            )
            // Uses the same background mapping as the list rows. The zero-based index is also
            // passed to the edit dialog.
            val index = max((data.background?.toIntOrNull() ?: 0) - 1, 0)
            mBinding.mIvMoreBg.setImageResource(mBgArr[index])

            mBinding.mLayoutTvClose.setOnClickListener {
                // Closing asks for confirmation first. Opening calls openFriendWall directly.
                if (data.status == 1) {
                    UploadPointUtils.uploadClick(
                        "expansion_wall",
                        "expand_card",
                        "close"
                    )
                    CommonTipDialog.Builder()
                        .setTitle("提示")
                        .setSureBtnTxt("确认")
                        .setContent("关闭后别人在扩列墙就看不到你了哦，是否确认继续？")
                        .setOnMakeSureListener { _, _ ->
                            openFriendWall(false)
                        }
                        .show()
                } else {
                    UploadPointUtils.uploadClick(
                        "expansion_wall",
                        "expand_card",
                        "open"
                    )
                    openFriendWall(true)
                }
            }

            mBinding.mTvEdit.setOnClickListener {
                // Opens the publish dialog with the current background index and text, or an empty
                // string when there is no text. On completion it collapses the panel and reloads
                // the card.
                FriendWallPublishDialogFragment.show(
                    this.supportFragmentManager, index, data.text ?: ""
                ) {
                    mBinding.mLlMore.visibility = View.GONE
                    mBinding.mLlLess.visibility = View.VISIBLE
                    getSelfData()
                }

                UploadPointUtils.uploadClick(
                    "expansion_wall",
                    "expand_card",
                    "edit"
                )
            }

            // An open card shows the avatar and the user's own text on the collapsed bar. A closed
            // card hides the avatar and shows the fixed closed-state message instead.
            if (data.status == 1) {
                mBinding.mIvAvatar.visibility = View.VISIBLE
                ImageLoadUtils.loadAvatar(mBinding.mIvAvatar, data.avatar)

                mBinding.mTvContent.text = data.text
                mBinding.mTvContent.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mIvArrow.setImageResource(R.drawable.ic_firend_wall_down_arrow)
                mBinding.mIvSelfBg.setImageResource(mBgArr[index])

            } else {
                mBinding.mIvAvatar.visibility = View.GONE
                mBinding.mTvContent.text = "关闭中（别人看不到你咯～）"
                mBinding.mTvContent.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mIvArrow.setImageResource(R.drawable.ic_firend_wall_down_arrow)
                mBinding.mIvSelfBg.setImageResource(mBgArr[index])
            }
        }
    }

    //region data
    fun showReportDialog(item: FriendWallItem?) {
        // Builds a popup with a single report button plus a cancel button. The report request
        // reloads the list when it succeeds. The analytics event is sent as soon as the request
        // starts, without waiting for the result.
        val data = mutableListOf<ButtonItem?>()
        val report = ButtonItem("举报") {
            FriendWallModel.reportFriendWallList(AuthModel.get().currentUid, item?.id ?: 0)
                .compose(bindToLifecycle())
                .subscribe {
                    refresh()
                }
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expand_card",
                "report"
            )
        }
        data.add(report)
        dialogManager?.showCommonPopupDialog(data as MutableList<ButtonItem>?, "取消")
    }

    fun refresh() {
        // index is not declared in this class. It is reset to 1 here so the reload starts again
        // from the first page with the current mGender.
        index = 1
        initSingleList()
    }

    /**
     * A null uid is never treated as the current user.
     */
    fun isCurrentUser(uid: Long?): Boolean {
        val currentUid: Long = AuthModel.get().currentUid
        return if (uid == null || uid != currentUid) {
            false
        } else true
    }

    override fun getAdapter(): BaseQuickAdapter<FriendWallItem, out BaseViewHolder> {
        return listAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    fun getSelfData() {
        // The cached login avatar is put on the collapsed bar first. setSelfView replaces it once
        // the request returns an open card. If the request fails, mSelfData keeps its previous
        // value.
        val uerInfo = UserModel.get()?.cacheLoginUserInfo
        ImageLoadUtils.loadAvatar(mBinding.mIvAvatar, uerInfo?.avatar)
        FriendWallModel.getSelfFriendWall()
            .compose(bindToLifecycle())
            .subscribe { data, error ->
                if (error == null) {
                    setSelfView(data)
                } else {
                    ErrorTipUtils.showNetErrorTip(error)
                }
            }
    }

    fun openFriendWall(isOpen: Boolean) {
        FriendWallModel.openFriendWall(isOpen)
            .compose(bindToLifecycle())
            .subscribe { _, error ->
                if (error == null) {
                    if (isOpen) {
                        SingleToastUtil.showToast("开启成功")
                    } else {
                        SingleToastUtil.showToast("关闭成功")
                    }
                    // On success the card reloads and the panel collapses. On failure an error
                    // tip is shown and nothing else changes.
                    getSelfData()

                    mBinding.mLlLess.visibility = View.VISIBLE
                    mBinding.mLlMore.visibility = View.GONE
                } else {
                    ErrorTipUtils.showNetErrorTip(error)
                }
            }
    }

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<FriendWallItem>>> {
        // Reads mGender at call time, so a filter change takes effect on the next page request
        // after refresh.
        return FriendWallModel.getFriendWallList(mGender, page, pageSize)
    }

    override fun getPageSize(): Int {
        return 10
    }

    override fun showNoData() {
        showNoData(R.drawable.img_empty_follow, "当前还没有人来与你相遇，晚点再来看看~")
    }

    //endregion data
}
