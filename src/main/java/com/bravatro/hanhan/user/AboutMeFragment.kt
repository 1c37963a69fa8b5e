/*
 * Renders the "about me" part of a personal home page from a UserDetail carried in the fragment
 * arguments: signature, star sign, school, hobby labels, guild prompt, voice intro, mood card,
 * song lists and the moment header, with owner-only prompts whenever the profile uid equals the
 * logged-in uid. onFindViews reads the arguments and wires click and scroll listeners.
 * onFirstVisible and updateUserDetail both lead into updateUserInfoUi, which redraws each section
 * and attaches or refreshes the nested IndexPersonalCircleFragment. Scrolling is shared with that
 * child through a delegate and RxBus events. Mood sharing loads the moment detail lazily and
 * caches it in mMeCircleBean for the share dialog callbacks.
 */
package com.bravatro.hanhan.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import com.coorchice.library.SuperTextView
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.databinding.FragmentAboutMeBinding
import com.bravatro.hanhan.songorder.activity.MySongOrderActivity
import com.bravatro.hanhan.songorder.adapter.PsersonalUserInfoAdapter
import com.bravatro.hanhan.songorder.model.SongOrderModel
import com.bravatro.hanhan.ui.user.MyVoiceActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.user.event.PersonHomePageDynamicEvent
import com.bravatro.hanhan.user.event.PersonHomePageTabEvent
import com.bravatro.hanhan.user.widget.BaseSendCircleFragment
import com.bravatro.hanhan.user.widget.MyLabelsDialog
import com.bravatro.hanhan.utils.BitmapUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.mood.bean.MoodItemBean
import com.bravatro.xchat_android_core.mood.model.MoodModel
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.GuildInfo
import com.bravatro.xchat_android_core.user.bean.PersonLabelListBean
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.StarUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.mellador.siyu.circle.activity.CircleDetailActivity
import com.mellador.siyu.circle.fragment.PublishSelectDialog
import com.mellador.siyu.circle.utils.UrlUtils
import com.mellador.siyu.mood.manager.MoodJsonManager
import com.mellador.siyu.mood.ui.PublishMoodActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import ru.noties.scrollable.CanScrollVerticallyDelegate

/**
 * The annotation names the layout behind mBinding. As a CanScrollVerticallyDelegate, the fragment
 * answers scroll queries with its own nested scroll view.
 */
@ActLayoutRes(R.layout.fragment_about_me)
class AboutMeFragment : BaseSendCircleFragment<FragmentAboutMeBinding>(),
    IUpdateUserDetail, ShareDialog.OnShareDialogItemClick, CanScrollVerticallyDelegate {
    /**
     * Nothing in this class sets this to true. showUserVoice reads it: it clears it when there is
     * no playable voice, and for a visitor it clears it just before starting playback, so one flag
     * gives at most one autoplay.
     */
    var _autoPlay = false

    /**
     * Fills layoutEmo with one tappable card per guide mood. The early return when the container
     * already has children keeps repeated calls from updateUserInfoUi from appending a second set
     * of cards.
     */
    fun setMoodGuide() {
        if (mBinding!!.layoutEmo.childCount > 0) {
            return
        }
        // Each id in moodResGuildIds is resolved to its MoodItemBean, so the card order follows
        // that id list.
        var list = ArrayList<MoodItemBean>()
        MoodJsonManager.moodResGuildIds.forEach { i ->
            list.add(MoodJsonManager.getMoodItem(i))
        }
        // Card width is the screen width minus fixed insets of 32+24+55+16 dp, divided by four,
        // minus 1 dp. Example at density 1 on a 360 px screen: 360-127 = 233, 233/4 = 58 by
        // integer division, 58-1 = 57 px.
        var w = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32) - ScreenUtils.dp2px(24) - ScreenUtils.dp2px(
            55
        ) - ScreenUtils.dp2px(16)) / 4 - ScreenUtils.dp2px(1f)
        for (itemBean in list) {
            // Each card draws the mood image above the remark, using the bean's own text and
            // background colours. Color.parseColor throws IllegalArgumentException if a colour
            // string cannot be parsed.
            var superTextView = SuperTextView(context).apply {
                strokeWidth = ScreenUtils.dp2px(1f).toFloat()
                strokeColor = Color.WHITE
                setShowState(true)
                setDrawableHeight(ScreenUtils.dp2px(46f).toFloat())
                setDrawableWidth(ScreenUtils.dp2px(46f).toFloat())
                stateDrawableMode = SuperTextView.DrawableMode.TOP.code
                drawablePaddingTop = ScreenUtils.dp2px(8)
                setPadding(0, ScreenUtils.dp2px(56), 0, ScreenUtils.dp2px(7))
                textSize = 10f
                gravity = Gravity.CENTER
                text = itemBean.remark
                corner = ScreenUtils.dp2px(12).toFloat()
                setDrawable(MoodJsonManager.getImageId(itemBean.imageName))
                setTextColor(Color.parseColor(itemBean.textColor))
                setSolid(Color.parseColor(itemBean.backgroundColor))
                // activity?.let skips the tap while the fragment is detached. Otherwise the click
                // is logged, then PublishMoodActivity opens with this card's mood id.
                setOnClickListener {
                    activity?.let {
                        UploadPointUtils.uploadClick("home_page", "mood_publish_guide", "mood")
                        PublishMoodActivity.start(it, itemBean.id)
                    }
                }
            }


            // The 6 dp vertical and 4 dp horizontal margins sit outside the computed width w. The
            // height is fixed at 77 dp.
            var params = LinearLayout.LayoutParams(w, ScreenUtils.dp2px(77)).apply {
                topMargin = ScreenUtils.dp2px(6f)
                bottomMargin = ScreenUtils.dp2px(6f)
                marginStart = ScreenUtils.dp2px(4f)
                marginEnd = ScreenUtils.dp2px(4f)
            }
            mBinding!!.layoutEmo.addView(superTextView, params)
        }

    }

    /**
     * Sets up clicks and scrolling once the views exist. userDetail is assigned here, before any
     * code path that calls isCurrentUser.
     */
    @SuppressLint("SetTextI18n")
    override fun onFindViews() {
        mBinding!!.tvVoiceEmpty.setOnClickListener(this)
        // The cast throws if the "userDetail" argument is missing or of another type. newInstance
        // is what stores it.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        // Only a null userDesc gets the placeholder text. An empty string is shown as is after the
        // prefix.
        mBinding!!.tvPersonalSignature.text =
            "个性签名：" + (userDetail.userDesc ?: "这人比较懒，还没有添加个性签名哦~")

        mBinding!!.llLabelsHobby.setOnClickListener(this)
        mBinding!!.tvLabelsHobbyEmpty.setOnClickListener(this)
        mBinding!!.tvDynamicEmpty.setOnClickListener(this)
        mBinding!!.tvCollegeEmpty.setOnClickListener(this)
        mBinding!!.tvSongCount.setOnClickListener(this)
        mBinding!!.mLlSongList.setOnClickListener(this)
        mBinding!!.tvSongEmptyAdd.setOnClickListener(this)
        mBinding!!.layoutMoodNull.setOnClickListener(this)
        mBinding!!.ivMoodMore.setOnClickListener(this)
        mBinding!!.layoutMoodMood.setOnClickListener(this)


        // Two checks run on each scroll change. Once the offset passes the bottom of the voice
        // section, any playing clip is stopped. The listener also tracks whether the offset is
        // above rlDynamic's top.
        mBinding!!.nestedScrollView.apply {
            addOnScrollChangedListener { y, oldY, maxY ->
                if (y > mBinding!!.vgMyVoice.bottom) {
                    stopAudioBar()
                }
                val mIsOnTopNow = y < mBinding!!.rlDynamic.top
                // The comparison with mIsOnTop posts PersonHomePageTabEvent only when the state
                // flips. Example: with rlDynamic.top at 800, scrolling from y=100 to y=900 posts
                // one event with false, and further scrolling below 800 posts nothing.
                if (mIsOnTopNow != mIsOnTop) {
                    mIsOnTop = mIsOnTopNow
                    RxBus.get().post(PersonHomePageTabEvent(mIsOnTop))
                }
            }
        }.setCanScrollVerticallyDelegate { direction ->
            circleFragment?.canScrollVertically(direction) ?: false
        }
        // Other components steer scrolling through PersonHomePageDynamicEvent. isRunTop animates
        // back to 0 and scrolls the child list to its top. Otherwise the view animates to the top
        // of the dynamic section. The subscription is composed with bindToDestroy() from the base
        // class.
        RxBus.get().toFlowable(PersonHomePageDynamicEvent::class.java).compose(bindToDestroy())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.isRunTop) {
                    mBinding!!.nestedScrollView.animateScroll(0).start()
                    circleFragment?.scrollToTop()

                } else {
                    mBinding!!.nestedScrollView.animateScroll(mBinding!!.rlDynamic.top).start()
                }
            }
    }

    /**
     * Assigned by updateUserInfoUi. While it is null, the scroll delegate answers false.
     */
    var circleFragment: IndexPersonalCircleFragment? = null
    /**
     * The voice bar is stopped and released while mBinding is still reachable, before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        mBinding!!.personalVoiceBar.stopAndRelease();
        super.onDestroyView()
    }

    /**
     * The first time the fragment becomes visible, the full redraw runs. Later data arrives
     * through updateUserDetail.
     */
    override fun onFirstVisible() {
        updateUserInfoUi()
    }

    /**
     * Redraws each section from userDetail in a fixed order. When userDetail is not initialised,
     * it only resets the guild and voice sections and returns.
     */
    fun updateUserInfoUi() {
        if (!this::userDetail.isInitialized) {
            showUserGuild(null)
            showUserVoice(null)
            return
        }
        showUserInfo(userDetail!!)
        showLabels(userDetail!!.personLabelList, userDetail!!.hobbyLabelList)
        showUserGuild(userDetail!!.guildInfo)
        showUserVoice(userDetail!!.privateSound)
        initDynamicList(userDetail!!.userDetailMomentVo)

        initSongList(userDetail!!)
        initMoodView(userDetail)

        // An existing child is looked up by tag and updated in place, so no second copy is stacked
        // in the container. circleFragment is assigned on both branches.
        val fragment = childFragmentManager.findFragmentByTag("IndexPersonalCircleFragment")
        if (fragment != null && fragment.isAdded) {
            circleFragment = fragment as? IndexPersonalCircleFragment
            (fragment as? IndexPersonalCircleFragment)?.updateUserDetail(
                userDetail!!
            )
        } else {
            // replace swaps out whatever occupies mFragmentContainerView. commitAllowingStateLoss
            // lets the commit go through even after state has been saved, at the cost of the
            // transaction possibly being lost on restore.
            circleFragment = IndexPersonalCircleFragment.newInstance(userDetail!!)
            childFragmentManager.beginTransaction()
                .replace(R.id.mFragmentContainerView, circleFragment!!, "IndexPersonalCircleFragment")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Three outcomes. With no detail, the section is hidden. With no emotion, the guide is shown
     * to the owner and the section is hidden for visitors. With an emotion, the mood card is
     * filled from the matching MoodItemBean.
     */
    fun initMoodView(detail: UserDetail?) {
        if (detail == null) {
            ViewUtils.setGone(mBinding!!.layoutMood)
            return
        }
        if (detail.userEmotion == null) {
            // Only the owner sees the mood guide when no mood is set
            if (detail.uid == AuthModel.get().currentUid) {
                ViewUtils.setVisible(mBinding!!.layoutMood)
                ViewUtils.setGone(mBinding!!.layoutMoodMood)
                ViewUtils.setVisible(mBinding!!.layoutMoodNull)
                setMoodGuide()
            } else {
                ViewUtils.setGone(mBinding!!.layoutMood)
            }
        } else {
            ViewUtils.setVisible(mBinding!!.layoutMood)
            ViewUtils.setVisible(mBinding!!.layoutMoodMood)
            ViewUtils.setGone(mBinding!!.layoutMoodNull)
            // The emotion id is mapped through MoodJsonManager to get the colours, remark and
            // icon. stvEmo's text gradient runs from firstColor to secondColor.
            val moodItem = MoodJsonManager.getMoodItem(detail.userEmotion.emotionId)
            mBinding!!.moodBackground.setSolid(Color.parseColor(moodItem.backgroundColor))
            mBinding!!.tvMoodText.text = detail.userEmotion.text
            mBinding!!.stvEmo.text = moodItem.remark
            mBinding!!.stvEmo.setShaderStartColor(Color.parseColor(moodItem.firstColor))
            mBinding!!.stvEmo.setShaderEndColor(Color.parseColor(moodItem.secondColor))
            mBinding!!.ivMoodIcon.setImageResource(MoodJsonManager.getImageId(moodItem.imageName))
        }
    }

    /**
     * Sets only the title and the owner's empty prompt. The prompt shows only when the owner has
     * zero moments, and visitors never see it.
     */
    fun initDynamicList(detailMomentVo: UserDetail.UserDetailMomentVoBean) {
        mBinding!!.tvDynamic.text = if (isCurrentUser()) {
            "我发布的动态"
        } else {
            "看看TA的动态"
        }
        val hasDynamic = detailMomentVo.momentsCount > 0
        mBinding!!.tvDynamicEmpty.visibility =
            if (hasDynamic || !isCurrentUser()) View.GONE else View.VISIBLE
    }

    /**
     * birth goes into Date(long), so it is read as epoch milliseconds, and the star-sign image is
     * chosen from that date. With no school name, the label and edit prompt appear only for the
     * owner, and tvCollege is left untouched.
     */
    fun showUserInfo(userDetail: UserDetail) {
        mBinding!!.ivStarSign.setImageResource(
            StarUtils.getConstellationBigImg(
                Date(userDetail.birth)
            )
        )
        if (TextUtils.isEmpty(userDetail.schoolName)) {
            if (isCurrentUser()) {
                mBinding!!.tvCollegeTxt.visibility = View.VISIBLE
                mBinding!!.tvCollegeEmpty.visibility = View.VISIBLE
            }
        } else {
            mBinding!!.tvCollegeTxt.visibility = View.VISIBLE
            mBinding!!.tvCollege.visibility = View.VISIBLE
            mBinding!!.tvCollegeEmpty.visibility = View.GONE
            mBinding!!.tvCollege.text = userDetail.schoolName
        }
    }

    /**
     * isShow means hobby labels exist. For the owner the row stays visible even without labels, so
     * the empty prompt can be tapped. Examples: a visitor with no labels sees no row; an owner
     * with no labels sees the row and the prompt but no arrow.
     */
    fun updateHobbyView(isShow: Boolean) {
        mBinding!!.ivHobbyArrow.visibility = if (isCurrentUser() && isShow) View.VISIBLE else View.GONE
        mBinding!!.tvTagTitle.text = if (isCurrentUser()) "我的个性标签" else "TA的个性标签"
        mBinding!!.llLabelsHobby.visibility = if (isShow || isCurrentUser()) View.VISIBLE else View.GONE
        mBinding!!.labelsHobby.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding!!.tvLabelsHobbyEmpty.visibility =
            if (isShow || !isCurrentUser()) View.GONE else View.VISIBLE
    }

    /**
     * Only singers trigger a song request. For others, rlSong keeps whatever visibility it already
     * has. Each SongOrder event posted on RxBus triggers a fresh request, so playlist changes made
     * elsewhere are reloaded here.
     */
    fun initSongList(userDetail: UserDetail?) {
        if (userDetail != null && userDetail.isSinger) {
            requestSongList()
            RxBus.get().toFlowable(SongOrder::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy())
                .subscribe {
                    requestSongList()
                }
        }
    }

    /**
     * Created on first access and reused, so each successful load reattaches the same adapter
     * instance.
     */
    val mSongAdapter: PsersonalUserInfoAdapter by lazy {
        PsersonalUserInfoAdapter()
    }

    /**
     * Requests the profile user's song lists, passing 1 as the second argument. An error, or a
     * count of 0, gives the owner the empty state with an add button and hides the section for
     * visitors. A positive count shows the number and a short preview.
     */
    fun requestSongList() {
        SongOrderModel.requestSongList(userDetail.uid.toString(), 1).compose(bindToDestroy()).subscribe { result, error ->
            if (error != null) {
                if (isCurrentUser()) {
                    mBinding!!.rlSong.visibility = View.VISIBLE
                    mBinding!!.tvSongEmpty.visibility = View.VISIBLE
                    mBinding!!.tvSongEmptyAdd.visibility = View.VISIBLE
                    mBinding!!.mLlSongList.visibility = View.GONE
                } else {
                    mBinding!!.rlSong.visibility = View.GONE
                }
            } else {
                // A null result or a payload of another type counts as 0 and falls into the empty
                // branch below.
                val count = (result?.data as? SongOrderRoot)?.songPlaylistCount ?: 0
                mBinding!!.tvSongCount.text = count.toString()
                if (count > 0) {
                    mBinding!!.rlSong.visibility = View.VISIBLE
                    mBinding!!.tvSongEmpty.visibility = View.GONE
                    mBinding!!.tvSongEmptyAdd.visibility = View.GONE
                    mBinding!!.mLlSongList.visibility = View.VISIBLE
                    mBinding!!.tvSongCount.visibility = View.VISIBLE
                    mBinding!!.rvSong.layoutManager = LinearLayoutManager(context)
                    mBinding!!.rvSong.adapter = mSongAdapter
                    // Every row opens the same MySongOrderActivity screen for the profile user.
                    // The tapped position is not used.
                    mSongAdapter.setOnItemClickListener { adapter, view, position ->
                        MySongOrderActivity.start(context, false, isCurrentUser(), userDetail.uid)
                    }
                    // take(2) caps the preview. Example: with five playlists, the first two are
                    // listed while tvSongCount still reads 5.
                    mSongAdapter.setNewData((result?.data as? SongOrderRoot)?.songPlaylistList?.take(2)
                        ?: ArrayList())
                } else {
                    if (isCurrentUser()) {
                        mBinding!!.rlSong.visibility = View.VISIBLE
                        mBinding!!.tvSongEmpty.visibility = View.VISIBLE
                        mBinding!!.tvSongEmptyAdd.visibility = View.VISIBLE
                        mBinding!!.tvSongCount.visibility = View.GONE
                        mBinding!!.mLlSongList.visibility = View.GONE
                    } else {
                        mBinding!!.rlSong.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Without guild info, the no-guild prompt and icon are shown and made clickable, and the
     * divider's side margins are zeroed. rlGuild is set to GONE on both branches.
     */
    fun showUserGuild(guildInfo: GuildInfo?) {
        if (guildInfo == null) {
            mBinding!!.boxGuild.visibility = View.GONE
            mBinding!!.tvNoGuild.visibility = View.VISIBLE
            mBinding!!.ivNoGuild.visibility = View.VISIBLE
            mBinding!!.tvNoGuild.setOnClickListener(this)
            val params = mBinding!!.lineGuildAndUserInfo.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = 0
            params.leftMargin = 0
            mBinding!!.lineGuildAndUserInfo.layoutParams = params
            mBinding!!.rlGuild.visibility = View.GONE
        } else {
            mBinding!!.rlGuild.visibility = View.GONE
        }
    }

    /**
     * A non-null, non-empty hobby list shows the label view. Null or empty goes to the empty state
     * through updateHobbyView(false).
     */
    fun showLabels(personLabels: List<PersonLabelListBean>?, hobbyLabels: List<UserDetail.HobbyLabelListBean>?) {
        if (hobbyLabels != null && hobbyLabels.isNotEmpty()) {
            updateHobbyView(true)
            // The lambda returns each label's display text. When the bean has an icon URL, the
            // bitmap loads asynchronously at 20 dp and becomes the start drawable once it arrives,
            // so labels can appear first without icons.
            mBinding!!.labelsHobby.setLabels(hobbyLabels) { view, position, bean ->
                if (!TextUtils.isEmpty(bean?.url)) {
                    BitmapUtils.getBitMapByUrl(
                        context, bean?.url, false, ScreenUtils.dp2px(20F)
                    ).compose(RxHelper.handleSchedulers()).subscribe { bitmap ->
                        val drawable = BitmapDrawable(bitmap)
                        view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            drawable, null, null, null
                        )
                        view?.compoundDrawablePadding = ScreenUtils.dp2px(2F)
                    }
                }
                bean?.name
            }
        } else {
            updateHobbyView(false)
        }
    }

    /**
     * True while the scroll offset is above rlDynamic's top. It starts true and is only changed by
     * the scroll listener in onFindViews.
     */
    var mIsOnTop = true
    /**
     * A null voice, or a legality of 2, takes the empty branch: the owner sees the empty prompt
     * and visitors lose the section. Otherwise the bar gets the clip's URL and duration. The
     * owner's tap opens MyVoiceActivity, and a visitor's clip plays at once if _autoPlay is set.
     */
    fun showUserVoice(privateVoice: UserAttachInfo?) {
        if (privateVoice == null || privateVoice.legality == 2) {
            _autoPlay = false
            if (isCurrentUser()) {
                mBinding!!.vgMyVoice.visibility = View.VISIBLE
                mBinding!!.tvVoiceEmpty.visibility = View.VISIBLE
                mBinding!!.personalVoiceBar.visibility = View.GONE
            } else {
                mBinding!!.vgMyVoice.visibility = View.GONE
            }
        } else {
            mBinding!!.vgMyVoice.visibility = View.VISIBLE
            mBinding!!.tvVoiceEmpty.visibility = View.GONE
            mBinding!!.personalVoiceBar.visibility = View.VISIBLE
            mBinding!!.personalVoiceBar.setAudioInfo(
                privateVoice.attachmentUrl, privateVoice.getSoundDuration()
            )
            mBinding!!.personalVoiceBar.setType(1)
            if (isCurrentUser()) {
                mBinding!!.personalVoiceBar.setOnClickListener {
                    UploadPointUtils.upload("home_page", "home_page", "voice_introduction", 1)
                    // Request code 6 is the code onActivityResult handles by refreshing the
                    // current user's info.
                    MyVoiceActivity.startForResult(
                        requireActivity(), 6, userDetail.privateSound, UserModel.get().cacheLoginUserInfo?.listenCount ?: 0
                    )
                }
            } else {
                if (_autoPlay) {
                    _autoPlay = false
                    mBinding!!.personalVoiceBar.onPlay()
                }
            }
        }
        // The title is set on every path, after either branch.
        mBinding!!.tvVoiceTitle.text = if (isCurrentUser()) "展示我的声音" else "听听TA的声音"
    }

    /**
     * Stops playback whenever the fragment stops being visible.
     */
    override fun onInvisible() {
        super.onInvisible()
        stopAudioBar()
    }

    /**
     * Does nothing when mBinding is null, when the bar is not visible, or when no clip is playing.
     */
    fun stopAudioBar() {
        if (mBinding != null && mBinding!!.personalVoiceBar.visibility == View.VISIBLE) {
            if (mBinding!!.personalVoiceBar.isPlaying()) {
                mBinding!!.personalVoiceBar.stop()
            }
        }
    }

    /**
     * Dispatches clicks by view id for the listeners set in onFindViews and showUserGuild. An id
     * with no branch is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_mood_more -> {
                checkMoodShare()
            }
            R.id.layout_mood_null, R.id.layout_mood_mood -> {
                if (v!!.id == R.id.layout_mood_null) {
                    activity?.let {
                        UploadPointUtils.uploadClick("home_page", "mood_publish_guide", "other_hot_spot")
                        PublishMoodActivity.start(it, -1)
                    }
                } else {
                    //去动态详情
                    activity?.let {
                        UploadPointUtils.uploadClick("home_page", "dynamic_tab", "mood_dynamic")
                        // initMoodView makes layoutMoodMood visible only when userEmotion is
                        // non-null, and the !! here relies on that.
                        CircleDetailActivity.start(
                            it, userDetail.userEmotion!!.momentId, AuthModel.get().currentUid, "home_page"
                        )
                    }
                }
            }
            // Returns early without guild info. The web page's redirect depends on whether the
            // viewer owns the profile. The viewer's uid and the guildId are then appended as query
            // parameters through UrlUtils.
            R.id.box_guild -> {
                val guildInfo = userDetail.guildInfo ?: return
                val url = UrlUtils.addParam(
                    UriProvider.JAVA_WEB_URL + if (isCurrentUser()) "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe"
                    else "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard",
                    "uid",
                    AuthModel.get().currentUid
                )
                val url2 = UrlUtils.addParam(url, "guildId", guildInfo.id)
                CommonWebViewActivity.start(context, url2)
            }
            R.id.tv_no_guild -> {
                // Unlike the box_guild branch, the viewer's uid is concatenated directly onto the
                // URL string.
                val guildUrl = UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildTop&uid=" + AuthModel.get().currentUid
                CommonWebViewActivity.start(context, guildUrl)
            }
            // This is the same launch as the owner's voice-bar tap, so both paths return through
            // onActivityResult with request code 6.
            R.id.tv_voice_empty -> {
                UploadPointUtils.upload("home_page", "home_page", "voice_introduction", 1)
                MyVoiceActivity.startForResult(
                    requireActivity(), 6, userDetail.privateSound,
                    UserModel.get().cacheLoginUserInfo?.listenCount ?: 0
                )
            }
            // Both the row and its empty prompt open the label editor, but only for the owner. A
            // visitor's tap does nothing.
            R.id.ll_labels_hobby, R.id.tv_labels_hobby_empty -> {
                if (isCurrentUser()) {
                    //编辑爱好标签
                    MyLabelsDialog(requireContext()).show()
                }
            }
            // Index 1 starts a circle post through createCircle from the base class. Any other
            // index opens the mood publisher with -1, the same value the empty mood guide passes.
            R.id.tv_dynamic_empty -> {
                PublishSelectDialog.create(object : PublishSelectDialog.OnSelectCallBack {
                    override fun onSelect(index: Int) {
                        if (1 == index) createCircle()
                        else {
                            activity?.let { PublishMoodActivity.start(it, -1) }
                        }
                    }
                }).showAllowingStateLoss(childFragmentManager)
            }
            R.id.tv_college_empty -> {
                //编辑资料
                UIHelper.showUserInfoModifyAct(this.mContext, AuthModel.get().currentUid)
            }
            // Opens the full playlist screen for the profile user, then logs the click with both
            // the owner uid and the viewer uid.
            R.id.tv_song_count, R.id.mLlSongList -> {
                MySongOrderActivity.start(context, false, isCurrentUser(), userDetail.uid)
                UploadPointUtils.uploadClick("home_page", "home_page", "electronic_playlist", Pair.create("owner_uid", userDetail.uid.toString()), Pair.create("viewer_uid", AuthModel.get().currentUid.toString()))
            }
            R.id.tv_song_empty_add -> {
                MySongOrderActivity.start(context, true, isCurrentUser())
                UploadPointUtils.uploadClick("home_page", "electronic_playlist", "create_playlists")
            }
        }
    }

    /**
     * Disables the more button while it works, so repeat taps do not start parallel loads. The
     * first time, it fetches the mood's moment detail behind a progress dialog and caches it in
     * mMeCircleBean. Later taps reuse the cache. The button is re-enabled on success, on error, or
     * at once when cached.
     */
    fun checkMoodShare() {
        val mood = userDetail.userEmotion ?: return
        mBinding!!.ivMoodMore.isEnabled = false
        if (mMeCircleBean == null) {
            // 暂时没有获取过动态详情，用动获取动态详情
            MoodModel.getMoodDetail(mood.momentId).compose(bindToDestroy())
                .doOnSubscribe { dialogManager?.showProgressDialog(mContext) }.doOnError {
                    dialogManager?.dismissDialog()
                    mBinding!!.ivMoodMore.isEnabled = true
                }.doOnSuccess {
                    dialogManager?.dismissDialog()
                    mBinding!!.ivMoodMore.isEnabled = true
                    mMeCircleBean = it
                    showMoodShareDialog()
                }.subscribe()
        } else {
            mBinding!!.ivMoodMore.isEnabled = true
            showMoodShareDialog()
        }
    }

    /**
     * The share type is 11 for the owner and 12 for a visitor. The dialog's platform and result
     * callbacks come back to this fragment as OnShareDialogItemClick.
     */
    fun showMoodShareDialog() {
        val shareType = if (isCurrentUser()) 11
        else 12
        val shareDialog = ShareDialog(shareType, businessModule, pageName + "_menu")

        shareDialog.setOnShareDialogItemClick(this)
        shareDialog.show(parentFragmentManager, "shareCircle")
    }

    /**
     * Compares the profile uid with the logged-in uid. It reads userDetail, so userDetail must
     * already be initialised.
     */
    fun isCurrentUser() = userDetail.uid == AuthModel.get().currentUid
    /**
     * Replaces the stored detail and reruns the full redraw, which also passes the detail to the
     * child circle fragment.
     */
    override fun updateUserDetail(userDetail: UserDetail) {
        this.userDetail = userDetail
        updateUserInfoUi()
    }

    companion object {
        /**
         * This is the only place in this class that stores the "userDetail" argument that
         * onFindViews reads back.
         */
        fun newInstance(userDetail: UserDetail): AboutMeFragment {
            val bundle = Bundle()
            bundle.putSerializable("userDetail", userDetail)
            return AboutMeFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Cached moment detail for the current mood. checkMoodShare fills it, and the share callbacks
     * do nothing while it is null.
     */
    var mMeCircleBean: MeCircleBean? = null

    // 当前的用户详情
    lateinit var userDetail: UserDetail

    /**
     * Labels used for click logging. pageName also builds the share dialog's "_menu" page name.
     */
    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    /**
     * After a post succeeds, the parent home page reloads its data. When the parent is not a
     * PersonalHomePageFragment, the as? cast yields null and nothing happens.
     */
    override fun pushCirlceSuccess() {
        (parentFragment as? PersonalHomePageFragment)?.refreshData()
    }

    ///////////////////////////////////////////////////////////////////////////
// 以下是分享相关
///////////////////////////////////////////////////////////////////////////
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 6 triggers a refresh of the current user's info. The
        // refresh result is not observed.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                6 -> {
                    //更新用户信息
                    UserModel.get().updateCurrentUserInfo().subscribe()
                }
            }
        }
    }

    /**
     * Returns a new, empty LinearLayout on every call. It is not part of the bound layout.
     */
    override fun getRoot(): ViewGroup {
        return LinearLayout(requireContext())
    }

    override fun shareSuccess(content: String?, extra: String?, msgType: Int, code: Int) {
        // Only result code 105 forwards the shared content. In that case the !! requires content
        // to be non-null.
        if (code == 105) shareCircle(content!!, msgType)
    }

    override fun onSharePlatformClick(platform: Platform?) {
        // Does nothing until checkMoodShare has loaded mMeCircleBean.
        mMeCircleBean?.let { ShareModel.get().shareCircle(it, platform).subscribe() }
    }

    /**
     * Reopens the mood publisher prefilled with the current emotion id and text. It returns
     * without action when there is no emotion or baseActivity is null.
     */
    override fun onModifyMood() {
        super.onModifyMood()
        val userEmotion: UserDetail.UserEmotionBean = userDetail.userEmotion ?: return
        val activity = baseActivity ?: return
        val text = userEmotion.text
        PublishMoodActivity.start(activity, userEmotion.emotionId, text)
    }

    /**
     * Deletes the moment that holds the current mood. On success it shows a toast and asks
     * UserModel to reload the current user's info. On error it shows a generic toast when the
     * error has no message, and the network error tip otherwise.
     */
    override fun onDeleteCircle() {
        val mood = userDetail.userEmotion
        if (mood != null) {
            MoodModel.delMood(mood.momentId).compose(bindToDestroy()).doOnSuccess {
                toast("成功结束心情")
                UserModel.get().onRequestCurrentUserInfo(RequestCurrentUserInfoEvent())
            }.doOnError { e: Throwable? ->
                if (TextUtils.isEmpty(e!!.message)) {
                    toast("心情结束失败")
                } else {
                    ErrorTipUtils.showNetErrorTip(e)
                }
            }.subscribe()
        }
    }


    /**
     * Sends the share text only once the moment detail is cached.
     */
    fun shareCircle(text: String, type: Int) {
        mMeCircleBean?.apply { sendShareMsg(type, text, this) }
    }

    fun sendShareMsg(type: Int, text: String, bean: MeCircleBean) {
        // The fully qualified name is needed because an unqualified call would resolve to this
        // member function itself rather than the top-level one.
        com.mellador.siyu.circle.utils.sendShareMsg(mContext, type, text, bean)
    }

    /**
     * Reports whether the outer scroll view can move. The child list answers through the delegate
     * set in onFindViews, so scrolling passes between the two.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return mBinding!!.nestedScrollView.canScrollVertically(direction)
    }
}
