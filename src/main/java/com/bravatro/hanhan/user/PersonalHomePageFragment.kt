/*
 * Shows one user's profile page, either the viewer's own or someone else's. It asks UserDetailVm
 * for the user's detail and listens for changes to its observable userDetail. On the first change
 * it builds the tab indicator, the four child pages and the pager. On every change, including the
 * first, showUserDetail spreads the detail into the header, avatar, levels, ID, location, room
 * state, banner, photo wall and edit prompts. Two nested scrollable layouts hold the page: the
 * outer one is pulled down to reveal the photo banner, and the inner coordinator collapses the
 * header, with vertical-scroll questions routed down to the current child page. Listeners are
 * registered in onSetViews and removed in onDestroyView, and input arrives through EventBus,
 * RxBus, LiveData and click ids.
 */
package com.bravatro.hanhan.user

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.tordarel.utils.StringUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.application.XChatApplication
import com.bravatro.hanhan.avroom.ButtonItemFactory
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.viewmodel.UserDetailVm
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.bindadapter.ViewAdapter
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentPersonalHomePageBinding
import com.bravatro.hanhan.public_chat_hall.adapter.PagerDataAdapter
import com.bravatro.hanhan.room.adapter.PersonalIndicatorAdapter
import com.bravatro.hanhan.support.glide.GlideApp
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.relation.FansAndFollowActivity
import com.bravatro.hanhan.ui.user.MyVoiceActivity
import com.bravatro.hanhan.ui.utils.isNotNullOrEmpty
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.ui.widget.TargetSizeImageView
import com.bravatro.hanhan.ui.widget.magicindicator.abs.IPagerNavigator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.hanhan.user.activity.PersonVideoActivity
import com.bravatro.hanhan.user.event.PersonHomePageCpViewEvent
import com.bravatro.hanhan.user.event.PersonHomePageDynamicEvent
import com.bravatro.hanhan.user.event.PersonHomePageSelectEvent
import com.bravatro.hanhan.user.event.PersonHomePageTabEvent
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.LocationKit
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.hanhan.utils.UserUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo
import com.bravatro.xchat_android_core.im.friend.IMFriendModel
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.NamePlateUtil
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.mellador.siyu.circle.activity.PreviewPhotoActivity
import com.mellador.siyu.circle.activity.PreviewVideoActivity
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.callback.PersonalHomePageCallback
import com.mellador.siyu.circle.fragment.PublishSelectDialog
import com.mellador.siyu.circle.viewmodel.PublishVm
import com.mellador.siyu.mood.ui.PublishMoodActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.noties.scrollable.CanScrollVerticallyDelegate

/**
 * The optional callback only changes the back button: when it is present the back tap goes to it
 * instead of finishing the activity. Build instances through newInstance, because the user id and
 * the starting tab are read from the arguments it writes.
 */
@ActLayoutRes(R.layout.fragment_personal_home_page)
class PersonalHomePageFragment @JvmOverloads constructor(private val callback: PersonalHomePageCallback? = null) :
    BaseVmFragment<FragmentPersonalHomePageBinding, UserDetailVm>() {
    /**
     * URL of the video now playing in the banner. updateBannerUi compares the incoming URL against
     * it so the same video does not rebuild the player, and every path that releases the player
     * resets it to null.
     */
    private var showingVideoUrl: String? = null

    /**
     * Pager index last applied by setItemInitIndex. It starts as null so the first call always
     * applies its index.
     */
    private var mLastPosition: Int? = null
    /**
     * Main-thread handler for delayed hides: the edit tips bubble and the follow progress dialog.
     * onDestroyView drops all of its pending callbacks.
     */
    internal val mHandlder = Handler(Looper.getMainLooper())

    /**
     * Player for the homepage entrance animation. It stays null until initHomepageAnimView first
     * inflates the view stub.
     */
    private var carEffect: AnimEffectView? = null
    /**
     * Container inflated from the view stub. Its being null is how initHomepageAnimView and
     * dismissHomepageAnim tell that the animation was never set up.
     */
    private var rlAnimDetail: RelativeLayout? = null

    /**
     * The child pages in pager order, created once when the first user detail arrives.
     * onFindViewsDelegate2 indexes it with the pager's current item.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Kept so the audio bar on the about page can be stopped when the user switches tabs or pulls
     * the banner down.
     */
    private var aboutMeFragment: AboutMeFragment? = null

    /**
     * Title view of indicator tab 1, used to place the dynamic-count badge under it.
     */
    private var tvCircleTab: View? = null
    /**
     * Indicator titles. Their count also sets the pager's offscreen page limit.
     */
    private var tabInfoList:List<String>? = null

    /**
     * Set by onCurrentUserInfoUpdate when the activity is not on top. onResume reads it and clears
     * it, so the deferred refresh runs only once.
     */
    private var needRefreshInResume = false

    /**
     * Fade animation for the pull-down tip. showPullDownTip creates it only while this field is
     * null. Either layout reaching its limit cancels it, and so does onDestroyView.
     */
    private var pullDownTipAnim: ObjectAnimator? = null

    /**
     * Registers the EventBus subscriber and the view-model observers. onDestroyView undoes this
     * with registerListener(false).
     */
    override fun onSetViews() {
        super.onSetViews()
        registerListener(true)
    }

    /**
     * Adds or removes the same set of listeners. The observers are fields rather than inline
     * lambdas so the very instances added here can be removed later. The LiveData observers take
     * the fragment as their lifecycle owner.
     */
    private fun registerListener(isRegister: Boolean) {
        if (isRegister) {
            EventBus.getDefault().register(this)
            viewModel.userDetail.addOnPropertyChangedCallback(userDetailPropertyChangeCallback)
            viewModel.networkLiked.observe(this, networkLikedObserver)
            viewModel.showOtherPersonPagerInfoState
                .observe(this, showOtherPersonPagerInfoStateObserver)
        } else {
            EventBus.getDefault().unregister(this)
            viewModel.networkLiked.removeObserver(networkLikedObserver)
            viewModel.showOtherPersonPagerInfoState
                .removeObserver(showOtherPersonPagerInfoStateObserver)
            viewModel.userDetail.removeOnPropertyChangedCallback(userDetailPropertyChangeCallback)
        }
    }

    /**
     * The title stays hidden until the header scrolls far enough to show it. noScroll disables
     * swiping, so the pager changes page only through the indicator. The follow-room icon plays a
     * looping SVGA, and the ID text gets a font from assets.
     */
    private fun initViews() {
        mBinding.vgHeader.tvTitle.visibility = View.GONE
        mBinding.viewpager.noScroll = true
        setSVG(mBinding.vgHeader.followRoom, "personal_follow_room.svga")

        mBinding.vgUserInfo.gtvId.typeface = Typeface.createFromAsset(mContext.assets, "fonts/DINAlternateBold.ttf")
    }

    /**
     * Decodes an SVGA file from assets and plays it on the given view. bindToDestroy ends the
     * subscription with the fragment. loops = -1 repeats the animation indefinitely, and
     * clearsAfterStop clears the frame once it stops.
     */
    @SuppressLint("CheckResult")
    fun setSVG(view: SVGAImageView, url: String) {
        SvgaParserUtil.decodeFromAssets(url)
            .compose(bindToDestroy())
            .subscribe { svgaVideoEntity: SVGAVideoEntity ->
                val svgaDrawable = SVGADrawable(svgaVideoEntity)
                view.loops = -1
                view.setImageDrawable(svgaDrawable)
                view.startAnimation()
                view.clearsAfterStop = true
            }
    }

    /**
     * Makes the edit tips bubble appear at most once per fragment instance.
     */
    private var mIsShowEditTips = false
    /**
     * First makes the edit bar visible; showEditSelfInfoUi allows this only on the user's own
     * profile on page 0. If the bar is then visible, the completeness text is shown when the rate
     * is below 100, and the tips bubble is shown when it is below 60, then hidden after 5000 ms.
     * Example: rate 45 shows the 45% text and the bubble, which goes away 5 s later. Rate 100
     * shows neither.
     */
    fun updateEditSelfInfoUi() {
        showEditSelfInfoUi(true)
        if (mBinding.llEditInfo.visibility == View.VISIBLE) {
            mUserDetail?.let {
                if (it.infoCompleteRate < 100) {
                    mBinding.tvInfoPro.visibility = View.VISIBLE
                    mBinding.tvInfoPro.text = "（资料完整度${mUserDetail!!.infoCompleteRate}%）"
                }

                // 显示提示框
                if(it.infoCompleteRate < 60 && !mIsShowEditTips){
                    mIsShowEditTips = true
                    mBinding.viewUserInfoTips.visibility = View.VISIBLE
                    mHandlder.postDelayed({
                        mBinding.viewUserInfoTips.visibility = View.GONE
                    }, 5000)
                }
            }
        }
    }

    /**
     * The publish button appears only on the user's own profile while pager page 0 is current.
     */
    fun updateCirclePublishUi() {
        mBinding.mIvPublish.visibility =
            if (isCurrentUser && mBinding.viewpager.currentItem == 0) View.VISIBLE else View.GONE
    }

    /**
     * isShow is honoured only on the user's own profile on page 0. In every other case the edit
     * bar is hidden.
     */
    fun showEditSelfInfoUi(isShow: Boolean) {
        if (isCurrentUser && mBinding.viewpager.currentItem == 0) {
            mBinding.llEditInfo.visibility = if (isShow) View.VISIBLE else View.GONE
        } else {
            mBinding.llEditInfo.visibility = View.GONE
        }
    }

    /**
     * Placeholder shown from onFindViews until the first user detail builds the tabs.
     */
    private lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * The view model is scoped to this fragment through VmProviders.
     */
    override fun creatModel(): UserDetailVm {
        return VmProviders.of(this).get(UserDetailVm::class.java)
    }

    /**
     * Shows the skeleton and records a visit when the profile belongs to someone else. It wires
     * the nested scrolling, then reads the starting tab from the arguments.
     */
    override fun onFindViews() {
        super.onFindViews()
        // The skeleton shimmers over skRoot with a one-second cycle until
        // userDetailPropertyChangeCallback hides it.
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.fragment_personal_home_page_ss).duration(1000).color(R.color.white_a2).angle(0).show()

        // Visits are recorded only for other users' profiles.
        if (AuthModel.get().currentUid != mUserId) {
            viewModel.visitUser(mUserId)
        }
        initViews()

        // Indicator tab 1 (dynamic) shares pager page 0 with tab 0, so an index of 1 becomes a
        // pending mIsShowDynamic request and the pager index is reset to 0. Any other index is
        // kept for checkJumpIndexAnimation, which selects that page directly. Example: 1 gives
        // page 0 with the dynamic tab highlighted, and 2 gives page 2.
        mJumpIndex = arguments?.getInt("jump_index", 0) ?: 0
        if(mJumpIndex == 1) {
            mIsShowDynamic = true
            mJumpIndex = 0
        }

        // Delegation chain: the outer scrollableLayout asks the coordinator whether it can scroll,
        // and the coordinator asks the current child page. The outer layout therefore moves only
        // when the inner content cannot scroll any further in that direction.
        mBinding.coordinatorLayout.setCanScrollVerticallyDelegate { onFindViewsDelegate2(it) }
        mBinding.scrollableLayout.setCanScrollVerticallyDelegate { direction -> mBinding.coordinatorLayout.canScrollVertically(direction) }
        mBinding.scrollableLayout.setCloseUpAlgorithm(HalfCloseUpAlgorithm())
        mBinding.coordinatorLayout.setCloseUpAlgorithm(ThreeQuarterCloseUpAlgorithm())

        // Once the coordinator reaches its maximum scroll, the pull-down tip has done its job and
        // is cancelled.
        mBinding.coordinatorLayout.addOnScrollChangedListener { y, oldy, maxY ->
            if (y == maxY) {
                pullDownTipAnim?.cancel()
            }
        }

        // y == 0 means the banner is fully pulled down. The nav bar and this layout are hidden,
        // the close button is shown and the navigation bar turns black. y == maxY means the
        // content is back over the banner, so the nav bar returns and the navigation bar turns
        // white. The activity checks keep ImmersionBar from running while the fragment is
        // detached.
        mBinding.scrollableLayout.addOnScrollChangedListener { y, oldy, maxY ->
            if (y == 0) {
                pullDownTipAnim?.cancel()
                aboutMeFragment?.stopAudioBar()
                mBinding.vgHeader.rlNav.visibility = View.GONE
                mBinding.scrollableLayout.visibility = View.GONE
                mBinding.ivClosePullDown.visibility = View.VISIBLE
                if(activity != null) {
                    ImmersionBar.with(this).navigationBarColorInt(Color.BLACK).init()
                }
            }

            if (y == maxY) {
                mBinding.vgHeader.rlNav.visibility = View.VISIBLE
                mBinding.ivClosePullDown.visibility = View.GONE
                if(activity != null) {
                    ImmersionBar.with(this).navigationBarColorInt(Color.WHITE).init()
                }
            }
        }

        // Posted so it runs after the first layout pass. Scrolling by a full screen height starts
        // the page with the content covering the banner rather than pulled down.
        mBinding.scrollableLayout.post {
            mBinding.scrollableLayout.scrollTo(0, ScreenUtils.getScreenHeight())
        }
    }

    /**
     * Answers for the current child page when that page implements CanScrollVerticallyDelegate.
     * Before the pages exist, or for any other page, it returns false, so the coordinator does not
     * count child content as scrollable.
     */
    fun onFindViewsDelegate2(direction: Int): Boolean {
        val f = fragments?.get(mBinding.viewpager.currentItem)
        if (f is CanScrollVerticallyDelegate) {
            return f.canScrollVertically(direction)
        }
        return false
    }

    /**
     * The first call inflates the stub and hides the container. It stays invisible until
     * onAnimStart makes it visible, plays once, and removes itself on completion through
     * dismissHomepageAnim. Later calls only make the existing container visible again.
     */
    private fun initHomepageAnimView() {
        if (rlAnimDetail == null) {
            rlAnimDetail = mBinding.vsAnimDetail.viewStub?.inflate() as RelativeLayout?
            rlAnimDetail?.isClickable = false
            rlAnimDetail?.visibility = View.INVISIBLE
            rlAnimDetail?.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            carEffect = rlAnimDetail?.findViewById(R.id.svga_car_play)
            carEffect?.scaleType = ImageView.ScaleType.FIT_CENTER
            carEffect?.setLoop(1)
            carEffect?.listener = object : AnimEffectView.Listener{
                override fun onAnimError(e: Exception?) {
                    super.onAnimError(e)
                }

                override fun onAnimStart() {
                    rlAnimDetail?.visibility = View.VISIBLE
                }

                override fun onAnimComplete() {
                    dismissHomepageAnim()
                }
            }
            rlAnimDetail?.findViewById<ImageView>(R.id.preview_anim_close_iv)?.visibility = View.GONE
        } else {
            rlAnimDetail?.visibility = View.VISIBLE
        }
    }


    /**
     * Exactly one of showAnim's two URL arguments is non-null. An "svga" file type puts the URL in
     * the second slot, and every other type, including null, puts it in the first.
     */
    private fun showHomepageAnim(fileType: String?, url: String?) {
        val isSvga = fileType == "svga"

        carEffect?.showAnim(if (!isSvga) url else null, if (!isSvga) null else url)
    }

    /**
     * Does nothing if the animation view was never inflated.
     */
    private fun dismissHomepageAnim() {
        if (rlAnimDetail != null) {
            carEffect?.stopAnimation()
            rlAnimDetail?.visibility = View.GONE
        }
    }

    /**
     * Every clickable view below is routed to onClick, which branches on the view id.
     */
    override fun onSetListener() {
        super.onSetListener()
        mBinding.vgUserInfo.ivUserAvatar.setOnClickListener(this)
        mBinding.vgHeader.ivEdit.setOnClickListener(this)
        mBinding.vgHeader.tvMore.setOnClickListener(this)
        mBinding.vgHeader.ivBack.setOnClickListener(this)
        mBinding.vgBottom.sendMsgLayout.setOnClickListener(this)
        mBinding.vgBottom.ivAttention.setOnClickListener(this)
        mBinding.vgBottom.sendMsgLayoutTip.setOnClickListener(this)
        mBinding.vgUserInfo.ivVip.setOnClickListener(this)
        mBinding.vgUserInfo.gtvId.setOnClickListener(this)
        mBinding.vgUserInfo.tvFans.setOnClickListener(this)
        mBinding.vgUserInfo.tvFansCount.setOnClickListener(this)
        mBinding.vgUserInfo.tvFollow.setOnClickListener(this)
        mBinding.vgUserInfo.tvFollowCount.setOnClickListener(this)
        mBinding.mIvPublish.setOnClickListener(this)
        mBinding.rlEditInfo.setOnClickListener(this)
        mBinding.ivAddVideo.setOnClickListener(this)
        mBinding.ivClosePullDown.setOnClickListener(this)

        // 滑动切换显示背景
        mBinding.coordinatorLayout.addOnScrollChangedListener { y, _, maxY ->
            val alpha = y.toFloat() / maxY

            // alpha is the coordinator's scroll fraction. Above 0.8 the header snaps to opaque and
            // switches to dark icons and a light status bar; the alpha < 1 check makes that switch
            // happen once and not on every scroll event. Below 0.8 the header background fades in
            // proportion and the icons stay white. Example: maxY 500 and y 200 give alpha 0.4, a
            // faded header; y 450 gives 0.9, an opaque header.
            if (alpha > 0.8) {
                if (mBinding.vgHeader.headerTopBg.alpha < 1f) {
                    mBinding.vgHeader.headerTopBg.alpha = 1f
                    mBinding.vgHeader.ivBack.imageTintList= ColorStateList.valueOf(Color.BLACK)
                    mBinding.vgHeader.tvMore.setImageResource(R.drawable.ic_user_more_black)
                    mBinding.vgHeader.ivEdit.setTextColor(Color.BLACK)
                    StatusBarUtil.StatusBarLightMode(activity, true)
                    mBinding.vgHeader.tvTitle.visibility = View.VISIBLE
                    mBinding.vgHeader.tvTitle.setTextColor(Color.BLACK)
                }
            } else {
                mBinding.vgHeader.headerTopBg.alpha = alpha
                mBinding.vgHeader.ivBack.imageTintList= ColorStateList.valueOf(Color.WHITE)
                mBinding.vgHeader.tvMore.setImageResource(R.drawable.ic_user_more_white)
                StatusBarUtil.StatusBarLightMode(activity, false)
                mBinding.vgHeader.ivEdit.setTextColor(Color.WHITE)
                mBinding.vgHeader.tvTitle.visibility = View.GONE
            }
        }

        // Only onPageSelected does any work here.
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Refreshes the publish button and broadcasts the new position on RxBus. Page 0
            // reports both the data and the dynamic tab events because both indicator tabs live on
            // that page.
            override fun onPageSelected(position: Int) {
                updateCirclePublishUi()
                RxBus.get().post(PersonHomePageSelectEvent(position))

                when (position) {
                    0 -> {
                        uploadClickEvent("data_tab")
                        uploadClickEvent("dynamic_tab")
                    }
                    1 -> {
                        UploadPointUtils.uploadClick("home_page", "home_page", "qualify_relationships")
                    }
                    2 -> {
                        uploadClickEvent("honor_tab")
                    }
                    3 -> {
                        uploadClickEvent("luckytree_tab")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Moves only the indicator highlight, never the pager, because tabs 0 and 1 share page 0.
        // When isRunTop is set, tab 0 is highlighted and the edit bar shown; otherwise tab 1 is
        // highlighted and the bar hidden.
        RxBus.get().toFlowable(PersonHomePageTabEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isRunTop) {
                    mBinding.magicIndicator.onPageSelected(0)
                    showEditSelfInfoUi(true)
                } else {
                    mBinding.magicIndicator.onPageSelected(1)
                    showEditSelfInfoUi(false)
                }
            }
        // An open event loads the CP view for the logged-in user. A close event just hides it.
        RxBus.get().toFlowable(PersonHomePageCpViewEvent::class.java)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isOpen) {
                        getCpViewData(AuthModel.get().currentUid)
                    } else {
                        mBinding.mCpView.visibility = View.GONE
                    }
                }
    }

    /**
     * Errors are ignored, which leaves the view as it was. On the user's own profile the view is
     * always shown; on other profiles its visibility depends on the returned result. Data is bound
     * only when the view ends up visible.
     */
    private fun getCpViewData(uid: Long) {
        UserModel.get().getSelectCp(uid)
                .compose(bindToDestroy())
                .subscribe { t, e ->
                    if (e == null) {
                        if (isCurrentUser) {
                            mBinding.mCpView.visibility = View.VISIBLE
                        } else {
                            mBinding.mCpView.visibility = if (t.r != null) View.VISIBLE else View.GONE
                        }
                        if (mBinding.mCpView.visibility == View.VISIBLE) {
                            mBinding.mCpView.setUserDetail(t)
                        }
                    }
                }
    }

    /**
     * False until the first detail arrives. Any UI decision made before that treats the profile as
     * someone else's.
     */
    private val isCurrentUser: Boolean
        get() = mUserDetail != null && mUserDetail!!.uid == AuthModel.get().currentUid

    /**
     * Mirrors isFollowInRoom == 1 from the latest detail.
     */
    private var mIsShowRoom: Boolean? = null

    /**
     * Pending request from the starting arguments to highlight the dynamic tab.
     * checkJumpIndexAnimation consumes it.
     */
    private var mIsShowDynamic = false

    /**
     * Makes the online message tip be considered only once per fragment instance.
     */
    private var showSendMsgLayoutTip = false

    /**
     * Called with the follow state from the view model. It switches the header and bottom bar to
     * the visitor layout and picks the follow icon. The first time it runs, and only if the user
     * is online (online == 1), the message tip appears after one second. Because it runs in
     * lifecycleScope, the delay is cancelled if the lifecycle ends first.
     */
    private fun showOtherPersonPagerInfo(isFollow: Boolean) {
        mBinding.vgBottom.bottomViewLayout.visibility = View.VISIBLE
        mBinding.vgHeader.ivEdit.visibility = View.GONE
        mBinding.vgHeader.tvMore.visibility = View.VISIBLE
        if (isFollow) {
            mBinding.vgBottom.ivAttention.setImageResource(R.drawable.btn_data_followed)
        } else {
            mBinding.vgBottom.ivAttention.setImageResource(R.drawable.btn_data_follow)
        }

        if(!showSendMsgLayoutTip) {
            showSendMsgLayoutTip = true
            if(mUserDetail?.online == 1) {
                lifecycleScope.launch {
                    delay(1000)
                    mBinding.vgBottom.sendMsgLayoutTip.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Posts PersonHomePageDynamicEvent with the flag. Indicator tab 0 sends true and tab 1 sends
     * false.
     */
    private fun scrollToTop(isScroll: Boolean) {
        RxBus.get().post(PersonHomePageDynamicEvent(isScroll))
    }

    /**
     * Field, not an inline lambda, so registerListener can remove this exact instance.
     */
    private val showOtherPersonPagerInfoStateObserver = Observer { isFollow: Boolean ->
        showOtherPersonPagerInfo(isFollow)
    }
    /**
     * Runs when a follow or unfollow request finishes. It closes the progress dialog opened by the
     * follow click before its 3-second timeout and toasts the result.
     */
    private val networkLikedObserver = Observer { liked: Boolean ->
        dialogManager?.dismissDialog()
        toast(if (liked) "关注成功，相互关注可成为好友哦！" else "取消关注成功")
    }

    /**
     * The first load happens when the fragment first becomes visible, not when it is created.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        refreshData()
    }

    /**
     * The confirmation text differs when the user is also an IM friend. The confirm action is
     * handed to UnFollowConfirmListener together with the dialog manager.
     */
    private fun showUnFollowConfirmDialog() {
        val dialogManager = dialogManager
        dialogManager?.showOkCancelDialog(
            if (IMFriendModel.get().isMyFriend("" + mUserId)) "取消关注将不再是好友关系，确定取消关注？" else "确定取消关注？",
            true, UnFollowConfirmListener(dialogManager, this)
        )
    }

    /**
     * onOk keeps the follow and only closes the dialog. onCancel is the branch that sends the
     * unfollow for userId, which can differ from this page's user. Each outcome, including
     * closing, is reported to analytics.
     */
    fun showVip3UnFocusDialog(userId: Long) {
        if (dialogManager == null) {
            return
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup")
        dialogManager?.showOkCancelWithTitleDialog(
            "提示",
            "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
            "我再想想",
            "确认取消",
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider")
                    this@PersonalHomePageFragment.dismissDialog()
                }

                override fun onCancel() {
                    UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel")
                    viewModel.followOrUnFollow(userId, false)
                }

                override fun onCloseClick(di: DialogInterface?): Boolean {
                    UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close")
                    return super.onCloseClick(di)
                }
            })
    }

    /**
     * True while the displayed ID is masked. It blocks the copy click and hides the copy icon, and
     * it starts as true so copying stays off until updateUserInfoUi decides.
     */
    private var hintId = true

    /**
     * Switches the layout for the user's own profile: no bottom bar, the edit button instead of
     * the more menu.
     */
    private fun showMinePagerInfo() {
        mBinding.vgBottom.bottomViewLayout.visibility = View.GONE
        mBinding.vgHeader.ivEdit.visibility = View.VISIBLE
        mBinding.vgHeader.tvMore.visibility = View.GONE
    }

    /**
     * Each branch first reports an analytics click where one exists, then acts on the view id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // A visible play tag means a video exists. The owner opens the preview for a result,
            // handled under REQ_PREVIEW_VIDEO in onActivityResult. Visitors only watch. With no
            // video, the video screen opens with request code 7, which onActivityResult handles by
            // replacing privateVideo.
            R.id.iv_add_video -> {
                if (mBinding.ivVideoPlayTag.visibility == View.VISIBLE) {
                    if (isCurrentUser) {
                        PreviewVideoActivity.startForResult(
                            activity,
                            REQ_PREVIEW_VIDEO,
                            mUserDetail?.privateVideo?.attachmentUrl,
                            mUserDetail?.privateVideo?.id ?: 0
                        )
                    } else {
                        PreviewVideoActivity.start(
                            activity,
                            mUserDetail?.privateVideo?.attachmentUrl
                        )
                    }
                } else {
                    PersonVideoActivity.startForResult(
                        activity,
                        7,
                        mUserDetail?.privateVideo
                    )
                }
            }
            // Shows the outer layout again and animates it back over the banner. Reaching maxY
            // then restores the nav bar.
            R.id.iv_close_pull_down -> {
                mBinding.scrollableLayout.visibility = View.VISIBLE
                mBinding.scrollableLayout.animateScroll(ScreenUtils.getScreenHeight()).start()
            }
            // Type 1 publishes a circle post through createCircle. Type 2 opens the mood publisher
            // with -1.
            R.id.mIvPublish -> {
                PublishSelectDialog.create(object : PublishSelectDialog.OnSelectCallBack {
                    override fun onSelect(type: Int) {
                        if (1 == type) {
                            // 发布圈子
                            createCircle()
                        } else if (2 == type) {
                            // 发布心情
                            activity?.let { PublishMoodActivity.start(it,-1) }
                        }
                    }
                }).showAllowingStateLoss(childFragmentManager)
            }
            R.id.iv_edit -> {
                uploadClickEvent("edit")
                UIHelper.showUserInfoModifyAct(mContext, mUserId)
            }
            // The nickname item is offered only while the viewer follows this user. The report
            // item is wrapped so its analytics fire after its own click handler.
            R.id.tv_more -> {
                uploadClickEvent("more")
                val btns = ArrayList<ButtonItem>()
                if (viewModel.isLiked.get()) {
                    btns.add(ButtonItemFactory.createSetNickNameItem {
                        if (ActivityUtils.checkActivityValid(activity)) {
                            ModifyNicknameActivity.start(activity, mUserId, viewModel?.userDetail?.get()?.remarkNick)
                        }
                    })
                }
                val reportItem =
                    ButtonItemFactory.createReportItem(context, "举报", mUserId)
                reportItem.addWrapper(object :
                    ButtonItem.OnclickListenerWrapper(reportItem.mClickListener) {
                    override fun clickAfter() {
                        super.clickAfter()
                        uploadClickEvent("more", "report_1")
                    }
                })
                btns.add(reportItem)
                dialogManager?.setCanceledOnClickOutside(true)
                dialogManager?.showCommonPopupDialog(null, btns, ButtonItem(
                    getString(R.string.cancel)
                ) {
                    uploadClickEvent("more", "cancel_2")
                })
            }
            // Opens the preview only when an avatar URL exists, as a one-item list at index 0.
            R.id.iv_user_avatar -> {
                uploadClickEvent("profile_picture")
                if (!viewModel.getAvatarUrl().isNullOrEmpty()) {
                    val avatarList = ArrayList<String>()
                    avatarList.add(viewModel.getAvatarUrl() ?: "")
                    PreviewPhotoActivity.start(
                        mContext,
                        mBinding.vgUserInfo.ivUserAvatar,
                        avatarList,
                        0,
                        false,1
                    )
                }
            }
            // Both branches end up passing the logged-in uid first and the profile's uid second.
            R.id.tv_medal_count -> {
                uploadClickEvent("medal_wall")
                if (mUserId == AuthModel.get().currentUid) {
                    PersonalMedalActivity.start(mContext, mUserId, mUserId)
                } else {
                    PersonalMedalActivity.start(mContext, AuthModel.get().currentUid, mUserId)
                }
            }
            // Opens the voice screen only when the detail has loaded. It passes the current voice
            // and the logged-in user's listen count, which defaults to 0.
            R.id.tv_voice_empty -> {
                uploadClickEvent("voice_introduction")
                activity?.let { act ->
                    if (mUserDetail != null) {
                        MyVoiceActivity.startForResult(
                            act,
                            6,
                            mUserDetail!!.privateSound,
                            UserModel.get().cacheLoginUserInfo?.listenCount ?: 0
                        )
                    }
                }
            }
            // When callback is null, the activity is finished instead.
            R.id.iv_back -> {
                callback?.wantFinishPage() ?: run {
                    activity?.finish()
                }
            }
            R.id.send_msg_layout_tip -> {
                mBinding.vgBottom.sendMsgLayoutTip.visibility = View.GONE
            }
            // If the IM cache already has this user, the chat opens right away. Otherwise the user
            // info is fetched first; the chat opens only on status 200 with the fragment still
            // attached, and any other outcome shows a retry toast.
            R.id.send_msg_layout -> {
                uploadClickEvent("private_chat_3")
                if (NimUserInfoCache.getInstance().getUserInfo("" + mUserId) != null) {
                    XChatApplication.instance().postPrivateChat(mUserId.toString(), 8)
                    NimP2PMessageActivity.start(activity, "" + mUserId)
                } else {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(
                        "" + mUserId,
                        object : RequestCallbackWrapper<NimUserInfo?>() {
                            override fun onResult(s: Int, nimUserInfo: NimUserInfo?, throwable: Throwable?) {
                                if (s == 200 && activity != null) {
                                    XChatApplication.instance().postPrivateChat(mUserId.toString(), 8)
                                    NimP2PMessageActivity.start(activity, "" + mUserId)
                                } else {
                                    toast("网络异常，请重试")
                                }
                            }
                        })
                }
            }
            // Taps within 1000 ms of the last are dropped. Unfollowing goes through a confirmation
            // dialog. Following shows a progress dialog; networkLikedObserver closes it when the
            // response arrives, and the delayed post closes it after 3 s if no response has come.
            R.id.iv_attention -> {
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return
                }
                val isLiked = viewModel.isLiked.get()
                if (isLiked) {
                    uploadClickEvent("cancel_attention")
                    showUnFollowConfirmDialog()
                } else if (!isLiked) {
                    uploadClickEvent("choose_to_attention")
                    dialogManager?.showProgressDialog(getContext(), "请稍后...")
                    mHandlder.postDelayed({
                        if (dialogManager?.isDialogShowing == true) {
                            dialogManager?.dismissDialog()
                        }
                    }, 3000)
                    viewModel.followOrUnFollow(mUserId, true)
                }
            }
            // Only vip ids 1 and 2 have their own analytics event. The vip page always opens, with
            // level set to the vip id or to 1 when there is none.
            R.id.iv_vip -> {
                val vipId = mUserDetail?.userVipInfo?.vipId
                if (vipId == 1) {
                    uploadClickEvent("v1_vip_icon")
                } else if (vipId == 2) {
                    uploadClickEvent("v2_vip_icon")
                }
                CommonWebViewActivity.start(
                    activity,
                    UriProvider.getVip(), Pair.create("level", (vipId ?: 1).toString())
                )
            }
            // Copying is ignored while the ID is masked. Otherwise erbanNo goes to the clipboard
            // and is reported.
            R.id.gtv_id -> {
                if (hintId) {
                    return
                }

                val clipboardManager = ContextCompat.getSystemService(
                        requireContext(), ClipboardManager::class.java)
                val data = ClipData.newPlainText("userId", "${mUserDetail?.erbanNo}")
                clipboardManager?.let {
                    it.setPrimaryClip(data)
                }
                SingleToastUtil.showToast("用户ID复制成功")

                UploadPointUtils.upload("home_page", "data_tab", "copy_id", 1)
            }
            // Fans and follow lists open only on the user's own profile: tab 1 for fans, tab 0 for
            // follows.
            R.id.tv_fans_count,
            R.id.tv_fans -> {
                if (isCurrentUser) {
                    FansAndFollowActivity.start(context, 1)
                } else {
                    return
                }
            }
            R.id.tv_follow,
            R.id.tv_follow_count -> {
                if (isCurrentUser) {
                    FansAndFollowActivity.start(context, 0)
                } else {
                    return
                }
            }
            // Always edits the logged-in user's own info.
            R.id.rlEditInfo -> {
                UIHelper.showUserInfoModifyAct(mContext, AuthModel.get().currentUid)
            }
        }
    }

    /**
     * Read once from the arguments written by newInstance. It is 0 when no arguments are set.
     */
    internal val mUserId: Long by lazy {
        arguments?.getLong(EXTRA_UID) ?: 0L
    }
    /**
     * The detail last given to showUserDetail. While it is null, the property callback treats the
     * next change as the first one.
     */
    private var mUserDetail: UserDetail? = null
    /**
     * The first change builds the tab setup. It runs only while mUserDetail is null, and
     * showUserDetail fills mUserDetail right after, so it normally runs once. Tabs map to pages as
     * follows: indicator tabs 0 and 1 both select page 0, and tab n ≥ 2 selects page n − 1.
     * Example: tab 3 selects page 2, the honour page.
     */
    private val userDetailPropertyChangeCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mUserDetail == null) {
                    mBinding.vgUserInfo.clUserInfo.setBackgroundResource(R.color.transparent)

                    if (AuthModel.get().currentUid == mUserId) {
                        tabInfoList = listOf("关于我", "动态","限定关系","荣誉")
                    } else {
                        tabInfoList = listOf("关于TA", "动态","限定关系","荣誉")
                    }

                    val adapter = PersonalIndicatorAdapter(tabInfoList!!)
                    val commonNavigator = CommonNavigator(mContext)
                    commonNavigator.adapter = adapter
                    commonNavigator.isAdjustMode = true
                    mBinding.magicIndicator.navigator = commonNavigator

                    val detail = viewModel.userDetail.get()!!
                    fragments = arrayListOf(
                        AboutMeFragment.newInstance(detail).also { aboutMeFragment = it },
                        PersonalRelationshipFragment.newInstance(detail),
                        PersonalHonorFragment.newInstance(detail),
                        PersonalLuckTreeFragment.newInstance(detail)
                    )

                    mBinding.viewpager.adapter = PagerDataAdapter(childFragmentManager, fragments)
                    // The limit equals the tab count, so all child pages stay alive while the user
                    // switches between them.
                    mBinding.viewpager.offscreenPageLimit = tabInfoList!!.size
                    // Gets the adapter back out of the navigator just installed, to attach the tab
                    // click listener.
                    val newNavigator: IPagerNavigator? = mBinding.magicIndicator.navigator
                    val commNavigator = newNavigator as? CommonNavigator
                    val newAdapter :CommonNavigatorAdapter? = commNavigator?.adapter
                    val indicatorAdapter = newAdapter as? PersonalIndicatorAdapter
                    indicatorAdapter?.setOnTabItemSelectListener {

                        if (it == 0) {
                            mBinding.viewpager.currentItem = 0
                            mBinding.magicIndicator.onPageSelected(0)
                            scrollToTop(true)
                            showEditSelfInfoUi(true)
                        } else if (it == 1) {
                            mBinding.viewpager.currentItem = 0
                            mBinding.magicIndicator.onPageSelected(1)
                            scrollToTop(false)
                            aboutMeFragment?.stopAudioBar()
                            showEditSelfInfoUi(false)
                        } else {
                            mBinding.viewpager.currentItem = it - 1
                            mBinding.magicIndicator.onPageSelected(it)
                            aboutMeFragment?.stopAudioBar()
                            showEditSelfInfoUi(false)
                        }

                    }
                    // Runs after the pager has its adapter, so selecting the starting page takes
                    // effect. The skeleton is hidden only on this first build.
                    checkJumpIndexAnimation()
                    skeletonScreen.hide()
                }

                // Runs on every change, including the first.
                showUserDetail(viewModel.userDetail.get())
            }
        }

    /**
     * Headwear rules: a "webp" file type loads svgUrl through Glide, with center crop applied to
     * both static frames and animated WebP. Otherwise a non-empty svgUrl is played as SVGA, and
     * failing that NobleUtil loads the effect at its time interval. With no headwear, or with both
     * fields empty, the overlay is cleared.
     */
    private fun updateUserAvatarUi(userDetail: UserDetail) {
        ImageLoadUtils.loadAvatar(context, userDetail.avatar, mBinding.vgUserInfo.ivUserAvatar, true)

        val headWear = userDetail.userHeadwear
        if (headWear != null && (!TextUtils.isEmpty(headWear.effect) || !TextUtils.isEmpty(headWear.svgUrl))) {
            val svgUrl = headWear.svgUrl
            if ("webp" == headWear.effectFileType) {
                val crop = CenterCrop()
                GlideApp.with(mBinding.vgUserInfo.ivAvatarHeadWear.context)
                    .load(svgUrl)
                    .optionalTransform(crop)
                    .optionalTransform(
                        WebpDrawable::class.java,
                        WebpDrawableTransformation(crop)
                    )
                    .into(mBinding.vgUserInfo.ivAvatarHeadWear)
            } else {
                if (!TextUtils.isEmpty(svgUrl)) {
                    showSvgaUrl(svgUrl, mBinding.vgUserInfo.ivAvatarHeadWear)
                } else {
                    NobleUtil.loadHeadWear(
                        R.id.head_tag_id,
                        headWear.effect,
                        headWear.timeInterval,
                        mBinding.vgUserInfo.ivAvatarHeadWear
                    )
                }
            }
        } else {
            mBinding.vgUserInfo.ivAvatarHeadWear.setImageDrawable(null)
        }
    }

    /**
     * The banner shows, in this order of priority: the last photo flagged isBackend, a video whose
     * legality is 0, the first photo, then the avatar. Every non-video path stops and releases the
     * player and clears showingVideoUrl. The video path rebuilds the player only when the URL
     * changed. Example: photos A (flag false), B (true), C (true) put C in the banner.
     */
    private fun updateBannerUi(userDetail: UserDetail?) {
        if (userDetail == null) {
            return
        }

        // 调整banner
        var privatePhoto : String? = userDetail.privatePhoto?.filter { it.isBackend }?.map { it.photoUrl }?.lastOrNull()
        // A flagged photo wins even when a video exists.
        if (!TextUtils.isEmpty(privatePhoto)) {
            mBinding.playerView.player?.stop()
            mBinding.playerView.player?.release()
            showingVideoUrl = null
            ImageLoadUtils.loadImage(mBinding.bvpHeaderPics, privatePhoto)
        } else {
            if (userDetail.privateVideo != null && userDetail.privateVideo.legality == 0) {
                val videoUrl = userDetail.privateVideo.attachmentUrl
                if (videoUrl != showingVideoUrl) {
                    mBinding.playerView.player?.stop()
                    mBinding.playerView.player?.release()

                    // The new player starts at once, muted, loops forever and zooms to fill the
                    // frame. The banner image is cleared so it does not cover the video.
                    mBinding.playerView.player =
                        SimpleExoPlayer.Builder(mContext).build().apply {
                            playWhenReady = true
                            volume = 0f
                            setMediaItem(MediaItem.fromUri(videoUrl))
                            repeatMode = Player.REPEAT_MODE_ALL
                            prepare()
                        }
                    mBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    ImageLoadUtils.clearDrawable(mBinding.bvpHeaderPics)
                    showingVideoUrl = videoUrl
                }
            } else if (userDetail.privatePhoto != null && !userDetail.privatePhoto.isEmpty()) {
                mBinding.playerView.player?.stop()
                mBinding.playerView.player?.release()
                showingVideoUrl = null
                ImageLoadUtils.loadImage(mBinding.bvpHeaderPics, userDetail.privatePhoto.firstOrNull()?.photoUrl)
            } else {
                mBinding.playerView.player?.stop()
                mBinding.playerView.player?.release()
                showingVideoUrl = null
                ImageLoadUtils.loadImage(mBinding.bvpHeaderPics, userDetail.avatar)
            }
        }

        // 缩略图
        privatePhoto = userDetail.privateVideo?.videoCover
        // Three cases: a video shows its thumbnail and play tag; the owner without a video sees
        // the add icon; a visitor sees the "no video" text instead.
        if (!TextUtils.isEmpty(userDetail.privateVideo?.attachmentUrl)) {
            mBinding.ivAddVideo.load(privatePhoto ?: userDetail.privateVideo?.attachmentUrl)
            mBinding.ivVideoPlayTag.visibility = View.VISIBLE
        } else if (isCurrentUser) {
            ImageLoadUtils.clear(mBinding.ivAddVideo)
            mBinding.ivAddVideo.setImageResource(R.drawable.ic_personal_add)
            mBinding.ivVideoPlayTag.visibility = View.GONE
        } else {
            mBinding.ivAddVideo.visibility = View.GONE
            mBinding.tvNoVideo.visibility = View.VISIBLE
        }

        // 照片墙
        val itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16 + 14 * 2)) / 3
        mBinding.ivAddVideo.layoutParams = mBinding.ivAddVideo.layoutParams.apply {
            this.width = itemWidth
            this.height = itemWidth
        }

        // The wall is rebuilt from scratch on every update.
        mBinding.boxPhotos.removeAllViews()
        val imgLayoutP = ViewGroup.MarginLayoutParams(itemWidth, itemWidth)
        if (ListUtils.isListNonEmpty(userDetail.privatePhoto)) {
            var iUrls = ArrayList<String>()
            userDetail.privatePhoto.forEach { iUrls.add(it.photoUrl) }

            for ((i, url) in iUrls.withIndex()) {
                val iv = TargetSizeImageView(mContext)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                iv.setRadius(ScreenUtils.dp2px(8).toFloat())
                iv.layoutParams = imgLayoutP
                mBinding.boxPhotos.addView(iv)
                iv.load(url)
                iv.setOnClickListener {
                    // The owner opens the preview for a result, handled under REQ_PREVIEW_PHOTOS,
                    // so photos can be reordered or changed. Visitors get a view-only preview from
                    // the tapped index.
                    if (isCurrentUser) {
                        PreviewPhotoActivity.startForResult(
                            activity,
                            ArrayList(userDetail.privatePhoto),
                            i,
                            REQ_PREVIEW_PHOTOS
                        )
                    } else {
                        PreviewPhotoActivity.start(mContext, iv, iUrls, i, false,1)
                    }
                }
            }
        } else if (!isCurrentUser) {
            mBinding.boxPhotos.visibility = View.GONE
            mBinding.tvNoPhoto.visibility = View.VISIBLE
        }

        // The owner with fewer than 6 photos gets an add tile inserted at position 0, ahead of all
        // photos.
        if (isCurrentUser) {
            if ((userDetail.privatePhoto?.size ?: 0) < 6) {
                val iv = ImageView(mContext)
                iv.setImageResource(R.drawable.ic_personal_add)
                mBinding.boxPhotos.addView(iv, 0, imgLayoutP)
                iv.setOnClickListener {
                    UIHelper.showModifyPhotosAct(activity, mUserId)
                }
            }
        }
    }

    /**
     * mUserDetail must be set before anything else, because isCurrentUser and showPullDownTip read
     * it. A null detail is stored and nothing else happens.
     */
    private fun showUserDetail(userDetail: UserDetail?) {
        mUserDetail = userDetail

        if (userDetail != null) {
            // 动态更新关注、粉丝、围观事件刷新
            for (f in childFragmentManager.fragments) {
                // Child pages that implement IUpdateUserDetail get every new detail, so their
                // counts stay in step with this page.
                if (f is IUpdateUserDetail) {
                    f.updateUserDetail(userDetail)
                }
            }

            // 标题
            mBinding.vgHeader.tvTitle.text = if (TextUtils.isEmpty(userDetail.remarkNick)) userDetail.nick else userDetail.remarkNick

            // The ban view is shown when blockStatus is 1. This method never hides it again.
            if (userDetail.blockStatus == 1) {
                mBinding.mTopBanView.visibility = View.VISIBLE
            }

            // 查询cp数据
            if (userDetail.isCpLocationSwitch) {
                getCpViewData(userDetail.uid)
            }
            // 设置用户头像
            updateUserAvatarUi(userDetail)
            // 设置用户标签
            ViewAdapter.setUserTagIcons(mBinding.vgUserInfo.boxTagIcon, userDetail.userTagList)
            updateLevelUi(userDetail)
            // 设置用户信息
            updateUserInfoUi(userDetail)
            // 设置位置信息
            updateLocationUi(userDetail)
            // 设置用户状态
            updateUserStateUi(userDetail)
            val medalCount = userDetail.userDetailMedalVo.medalCount
            val usrMedals = userDetail.userDetailMedalVo.userMedalVos
            showMedalInfo(medalCount, usrMedals)
            // 设置banner图
            updateBannerUi(userDetail)

            updateCirclePublishUi()

            updateEditSelfInfoUi()
            updateHomepageAnim(userDetail.homeAnimationVO)

            showPullDownTip()

            // 当tab栏位置变化时更新滚动临界坐标
            mBinding.ctlPersonalToolbar.post {
                // The coordinator stops scrolling once the nav bar covers the collapsed toolbar.
                // The post waits for both heights to be measured. Example: a 900 px toolbar and a
                // 150 px nav bar give 750.
                with (mBinding) {
                    coordinatorLayout.maxScrollY = ctlPersonalToolbar.height - vgHeader.rlNav.height
                }
            }

            // 动态数量tips
            with(userDetail.userDetailMomentVo.momentsCount) {
                // The badge sits half a tab width plus 16 dp from tab 1's left edge, placed after
                // that title view has been laid out. Counts above 999 show "999+", and zero or
                // less leaves the badge empty.
                if (this > 0) {
                    val newNavigator: IPagerNavigator? =  mBinding.magicIndicator.navigator
                    val commNavigator = newNavigator as CommonNavigator
                    var pagerTitleView = commNavigator.getPagerTitleView(1)
                    tvCircleTab = (if (pagerTitleView is TextView) pagerTitleView else null)
                    tvCircleTab?.post {
                        mBinding.tvDynamicCount.translationX = tvCircleTab!!.left + tvCircleTab!!.width / 2f + ScreenUtils.dp2px(16)
                    }

                    if (this <= 999) {
                        mBinding.tvDynamicCount.text = this.toString()
                    } else {
                        mBinding.tvDynamicCount.text = "999+"
                    }
                } else {
                    mBinding.tvDynamicCount.text = ""
                }
            }
        }
    }

    /**
     * When the init config requires a bound phone and UserUtils reports that binding is still
     * needed, publishing stops here.
     */
    private fun createCircle() {
        if (InitialModel.get().cacheInitInfo.isMomentsBindPhoneSwitch) {
            if (UserUtils.isNeedBindPhone(baseActivity)) {
                return
            }
        }
        selectMedia()
    }

    /**
     * Publishing is refused while another post is still uploading. Cached media resumes the
     * earlier draft. Otherwise the picker runs, and the first item's mime type decides between
     * type arguments 23 and 101. All three paths use request code 100.
     */
    private fun selectMedia() {
        if (PublishVm.get().isPublishing) {
            toast("上一条圈子正在发布，请耐心等待")
            return
        }
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(activity, this@PersonalHomePageFragment, 100)
            return
        }
        PictureUtil.selectCircleContent(this, object : PictureUtil.ImageCallback {
            override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                if (ListUtils.isListEmpty(result)) {
                    return
                }
                val images = ArrayList<String?>()
                for (media in result) {
                    images.add(media.allPath)
                }
                if (PictureMimeType.getMimeType(result[0].mimeType) == 1) {
                    PublishActivity.start(activity, this@PersonalHomePageFragment, 23, images, 100)
                } else {
                    PublishActivity.start(activity, this@PersonalHomePageFragment, 101, images, 100)
                }
            }
        })
    }

    /**
     * 更新用户信息
     *
     * @param userDetail
     */
    private fun updateUserInfoUi(userDetail: UserDetail) {
        // 昵称
        mBinding.vgUserInfo.tvUserNick.text =
            if (TextUtils.isEmpty(userDetail.remarkNick)) userDetail.nick else userDetail.remarkNick
        // 昵称(备注)
        if (TextUtils.isEmpty(userDetail.remarkNick)) {
            // When a remark is set, the main line shows the remark and this line shows the
            // original nickname.
            mBinding.vgUserInfo.tvNickname.visibility = View.GONE
        } else {
            mBinding.vgUserInfo.tvNickname.visibility = View.VISIBLE
            mBinding.vgUserInfo.tvNickname.text = "昵称：${userDetail.nick}"
        }
        // 性别
        if (userDetail.gender == 1) {
            // Only genders 1 and 2 set an icon. Any other value leaves the previous image.
            mBinding.vgUserInfo.ivGender.setImageResource(R.drawable.ic_male)
        } else if (userDetail.gender == 2) {
            mBinding.vgUserInfo.ivGender.setImageResource(R.drawable.ic_female)
        }
        // Vip
        if (userDetail.userVipInfo != null && !TextUtils.isEmpty(userDetail.userVipInfo.logo)) {
            ImageLoadUtils.loadImage(mContext, userDetail.userVipInfo.logo, mBinding.vgUserInfo.ivVip)
            mBinding.vgUserInfo.ivVip.visibility = View.VISIBLE
        } else {
            mBinding.vgUserInfo.ivVip.visibility = View.GONE
        }

        // 房间显示ID
        var isShowHideIdUid = 0
        // The viewer's vip id, or 0 when the logged-in info or its vip info is missing.
        var cur = UserModel.get().cacheLoginUserInfo
        if (cur != null && cur.userVipInfo != null) {
            isShowHideIdUid = cur.userVipInfo.vipId
        }
        var uid: Long = (UserModel.get().cacheLoginUserInfo?.uid ?: 0L)

        // A hidden ID is masked if the viewer is this same user, or the viewer's vip id is below
        // 2, or this user's vip id is below 2. Example: a different viewer with vip 3 looking at a
        // vip-2 user sees the full ID, while a vip-1 viewer sees stars.
        if (userDetail.isHideUserId && (uid == userDetail.uid || isShowHideIdUid < 2 || (userDetail.userVipInfo?.vipId ?: 0) < 2)) {
            mBinding.vgUserInfo.gtvId.text = StringUtils.stringToStar(userDetail.erbanNo.toString())
            hintId = true
        } else {
            mBinding.vgUserInfo.gtvId.text = (userDetail.erbanNo.toString() + "")
            hintId = false
        }


        // Pretty numbers get a gradient and their tag and background. Other IDs have all three
        // cleared.
        if (userDetail.isPrettyNumber) {
            mBinding.vgUserInfo.gtvId.setGradient("#FFCC59, #FE4CDB")
            mBinding.vgUserInfo.ivLiangTag.visibility = View.VISIBLE
            mBinding.vgUserInfo.bgLiang.visibility = View.VISIBLE
        } else {
            mBinding.vgUserInfo.gtvId.setGradient(null)
            mBinding.vgUserInfo.ivLiangTag.visibility = View.GONE
            mBinding.vgUserInfo.bgLiang.visibility = View.GONE
        }
        // The copy icon appears only when the ID is shown in full, matching the hintId check in
        // the click handler.
        mBinding.vgUserInfo.gtvId.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(hintId) 0 else R.drawable.ic_user_id_copy, 0)

        // 关注、粉丝数
        mBinding.vgUserInfo.tvFollowCount.text = userDetail.followNum.toString()
        mBinding.vgUserInfo.tvFansCount.text = userDetail.fansNum.toString()

        // 公会, 是否是会长
        var text = ""
        // Leaders get the president badge and the leader text. Non-leader anchors get the member
        // text. Everyone else gets empty text, which hides the view.
        if(userDetail.guildInfo?.name.isNotNullOrEmpty()) {
            if (userDetail.guildInfo.isLeader) {
                mBinding.vgUserInfo.tvPresident.visibility = View.VISIBLE
                text = "${userDetail.guildInfo.name} 公会会长"
            } else if (userDetail.isAnchor) {
                text = "${userDetail.guildInfo.name} 公会签约成员"
            }
        }

        mBinding.vgUserInfo.tvGuildMember.text = text
        mBinding.vgUserInfo.tvGuildMember.visibility = if(text.isNotEmpty()) View.VISIBLE else View.GONE

        // 歌神等级
        if(userDetail.pkRankLevel != null && !TextUtils.isEmpty(userDetail.pkRankLevel.icon) &&
                !TextUtils.isEmpty(userDetail.pkRankLevel.levelName)) {
            ViewUtils.setVisible(mBinding.vgUserInfo.layoutSeq)
            mBinding.vgUserInfo.tvSeqName.text = userDetail.pkRankLevel.levelName
            ImageLoadUtils.loadImage(mBinding.vgUserInfo.ivSeqIcon, userDetail.pkRankLevel.icon)
        } else {
            ViewUtils.setGone(mBinding.vgUserInfo.layoutSeq)
        }

    }

    /**
     * 设置用户级别
     *
     * @param userDetail
     */
    private fun updateLevelUi(userDetail: UserDetail) {
        // When the level info is null, every level view keeps whatever it showed before.
        val userLevelVO = userDetail.userLevelVo
        if (userLevelVO != null) {
            if (!TextUtils.isEmpty(userLevelVO.experUrl)) {
                ImageLoadUtils.loadImage(
                    mContext,
                    userLevelVO.experUrl,
                    mBinding.vgUserInfo.imgExperienceLevel
                )
            }

            // Visibility follows NamePlateUtil's return value, which is true when a nameplate was
            // loaded.
            mBinding.vgUserInfo.ivLevelNameplate.visibility = if (NamePlateUtil.loadNamePlate(
                    mBinding.vgUserInfo.ivLevelNameplate, userDetail.userNamePlate
                )
            ) View.VISIBLE else View.GONE

            if (userLevelVO.toffLarge != null && !TextUtils.isEmpty(userLevelVO.toffLarge)) {
                mBinding.vgUserInfo.ivLevelToff.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(
                    mContext,
                    userLevelVO.toffLarge,
                    mBinding.vgUserInfo.ivLevelToff
                )
            } else {
                mBinding.vgUserInfo.ivLevelToff.visibility = View.GONE
            }

            //魅力等级
            if (userLevelVO.charmUrl != null && !TextUtils.isEmpty(userLevelVO.charmUrl)) {
                mBinding.vgUserInfo.ivLevelCharm.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(
                    mContext,
                    userLevelVO.charmUrl,
                    mBinding.vgUserInfo.ivLevelCharm
                )
            } else {
                mBinding.vgUserInfo.ivLevelCharm.visibility = View.GONE
            }
            //财富等级
            if (userLevelVO.wealthUrl != null && !TextUtils.isEmpty(userLevelVO.wealthUrl)) {
                mBinding.vgUserInfo.ivLevelWealth.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(
                    mContext,
                    userLevelVO.wealthUrl,
                    mBinding.vgUserInfo.ivLevelWealth
                )
            } else {
                mBinding.vgUserInfo.ivLevelWealth.visibility = View.GONE
            }
        }
    }

    /**
     * C端用户状态（房间中、在线等）
     *
     * @param userDetail
     */
    private fun updateUserStateUi(userDetail: UserDetail) {
        // The follow-room entry needs isFollowInRoom == 1 and a room id above 0. While it shows,
        // the online dot is hidden. Otherwise the entry's click listener is removed and the dot
        // follows online != 0.
        mIsShowRoom = userDetail.isFollowInRoom == 1
        val userInRoomInfo = userDetail.userInRoom
        if (mIsShowRoom == true && userInRoomInfo != null && userInRoomInfo.roomId > 0) {
            ImageLoadUtils.loadAvatar(
                mContext,
                userDetail.avatar,
                mBinding.vgHeader.personalAvatar,
                true
            )
            mBinding.vgHeader.rlFollowRoom.visibility = View.VISIBLE
            mBinding.vgHeader.rlFollowRoom.setOnClickListener {
                // Entering reports the room owner's uid, then follows into the room with source 4,
                // passing this user's uid and nickname.
                uploadClickEvent("f_into_the_room", Pair.create("be_followed_uid", "${userInRoomInfo.uid}"))
                EnterRoomUtil
                    .get()
                    .followEnterRoom(
                        context,
                        userInRoomInfo.uid,
                        4,
                        userDetail.uid.toString(),
                        userDetail.nick
                    )
            }
            mBinding.vgUserInfo.ivUserOnline.visibility = View.GONE
        } else {
            mBinding.vgHeader.rlFollowRoom.visibility = View.GONE
            mBinding.vgHeader.rlFollowRoom.setOnClickListener(null)
            if (userDetail.online == 0) {
                mBinding.vgUserInfo.ivUserOnline.visibility = View.GONE
            } else {
                mBinding.vgUserInfo.ivUserOnline.visibility = View.VISIBLE
            }
        }

        // 是否打赏过(是可以送礼物的白名单)
        if (userDetail.isSendGoldWhite) {
            mBinding.imgGiving.visibility = View.VISIBLE
        } else {
            mBinding.imgGiving.visibility = View.GONE
        }
    }

    /**
     * 更新位置信息
     *
     * @param userDetail
     */
    private fun updateLocationUi(userDetail: UserDetail) {
        // Nothing happens unless location info exists and the user allows it to be shown. A stored
        // province is used directly. Otherwise the coordinates are reverse-geocoded and the alias
        // is applied only when a province comes back.
        val userLocationInfo = userDetail.userLocationInfo
        if (userLocationInfo != null && userDetail.isOpenLocationShow) {
            if (!TextUtils.isEmpty(userLocationInfo.province)) {
                val displayName =
                    LocationKit.get().getProvinceAlias(userLocationInfo.province)
                updateLocationState(true, displayName)
            } else {
                // 转为经纬度转地址
                val disposable: Disposable = LocationKit.get().getAddress(
                    userLocationInfo.latitude,
                    userLocationInfo.longitude
                )
                    .subscribe { regeocodeAddress ->
                        if (!TextUtils.isEmpty(regeocodeAddress.province)) {
                            val displayName =
                                LocationKit.get().getProvinceAlias(regeocodeAddress.province)
                            updateLocationState(true, displayName)
                        }
                    }
                // Tracked in mCompositeDisposable so the pending lookup is disposed along with it.
                mCompositeDisposable.add(disposable)
            }
        }
    }

    private fun updateLocationState(show: Boolean, locationStr: String?) {
        mBinding.vgUserInfo.tvLocation.visibility = View.GONE
    }

    private fun showMedalInfo(count: Int, usrMedals: List<UserDetailMedalInfo>) {
    }

    /**
     * Resumes the banner video paused in onPause. It also runs a refresh deferred by
     * onCurrentUserInfoUpdate.
     */
    override fun onResume() {
        super.onResume()

        (mBinding.playerView.player as? SimpleExoPlayer)?.playWhenReady = true

        if (needRefreshInResume) {
            needRefreshInResume = false
            refreshData()
        }
    }

    /**
     * Pauses the banner video while the page is not in the foreground.
     */
    override fun onPause() {
        super.onPause()

        mBinding.playerView.player?.playWhenReady = false
    }

    /**
     * For REQ_PREVIEW_VIDEO, result 32 drops the video and result 16 clears every photo's
     * isBackend flag, so the banner falls back to the video or the first photo. For
     * REQ_PREVIEW_PHOTOS with data, result 16 flags only the photo whose pid matches the returned
     * id, and result 32 replaces the whole list. Code 7 in either the request or the result
     * replaces the video with the returned attachment, or null. Everything else is passed to the
     * child at the pager's current index.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == REQ_PREVIEW_VIDEO) {
                if (resultCode == 32) {
                    mUserDetail?.privateVideo = null
                    updateBannerUi(mUserDetail)
                } else if (resultCode == 16) {
                    mUserDetail?.privatePhoto?.forEach { it.isBackend = false }
                    updateBannerUi(mUserDetail)
                }
                return
            } else if (requestCode == REQ_PREVIEW_PHOTOS && data != null) {
                if (resultCode == 16) {
                    val bakId = data.getLongExtra("BACKEND_BACK_KEY", 0)
                    mUserDetail?.privatePhoto?.forEach { it.isBackend = it.pid == bakId }
                    updateBannerUi(mUserDetail)
                } else if (resultCode == 32) {
                    val photoBakup =
                        data.getParcelableArrayListExtra<UserPhoto>("PHOTO_BACK_KEY")
                    mUserDetail?.privatePhoto = photoBakup
                    updateBannerUi(mUserDetail)
                }
                return
            }


            if (requestCode == 7 || resultCode == 7) {
                val update =
                    if (data != null) data.getSerializableExtra("video_back_key") as? UserAttachInfo else null
                mUserDetail?.privateVideo = update
                updateBannerUi(mUserDetail)
            } else {
                (childFragmentManager.fragments[mBinding.viewpager.currentItem] as Fragment).onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Analytics module and page names for the base fragment.
     */
    override fun initPointArgs() {
        super.initPointArgs()
        businessModule = "home_page"
        pageName = "home_page"
    }

    /**
     * The tip animation is cancelled and the handler cleared before the views go away, so no late
     * callback touches the binding. The player is released here because updateBannerUi only
     * releases on a change of content.
     */
    override fun onDestroyView() {
        pullDownTipAnim?.cancel()
        registerListener(false)
        dismissHomepageAnim()
        mHandlder.removeCallbacksAndMessages(null)
        mBinding.playerView.player?.release()
        showingVideoUrl = null
        super.onDestroyView()
    }

    /**
     * The view is tagged with the URL before the async decode starts, and both go to
     * SvgaUrlCallback. A malformed URL or an out-of-memory error just clears the view's animation.
     */
    private fun showSvgaUrl(svgaUrl: String, svgaImageView: SVGAImageView) {
        try {
            svgaImageView.setTag(R.id.head_svga_tag_id, svgaUrl)
            val parser = SVGAParser.shareParser()
            parser.decodeFromURL(
                URL(svgaUrl),
                SvgaUrlCallback(svgaImageView, svgaUrl)
            )
        } catch (e: OutOfMemoryError) {
            svgaImageView.clearAnimation()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            svgaImageView.clearAnimation()
        }
    }

    /**
     * Starts at -1 and is replaced in onFindViews by the argument, which defaults to 0.
     */
    private var mJumpIndex = -1
    /**
     * Moves the pager only when the index differs from the last one applied. Example: a first call
     * with 2 selects page 2, and a second call with 2 does nothing.
     */
    private fun setItemInitIndex() {
        if (mLastPosition == null || mLastPosition != mJumpIndex) {
            mLastPosition = mJumpIndex
            setPosition(mJumpIndex)
        }
    }

    private fun setPosition(position: Int) {
        mBinding.viewpager.currentItem = position
    }

    /**
     * Makes the entrance animation play once per fragment instance. Null animation info leaves the
     * flag unset, so a later detail can still trigger it.
     */
    private var mHasShowHomepageAnim = false
    private fun updateHomepageAnim(homePageAnimInfo: HomePageAnimInfo?) {
        if (mHasShowHomepageAnim) {
            return
        }

        homePageAnimInfo?.let {
            initHomepageAnimView()

            showHomepageAnim(it.effectFileType, it.effect)

            mHasShowHomepageAnim = true
        }
    }

    /**
     * A non-zero index selects that pager page directly, hides the edit bar and resets the index
     * to 0. At index 0, a pending dynamic request highlights tab 1 and sends the scroll event with
     * false.
     */
    private fun checkJumpIndexAnimation() {
        if (mJumpIndex != 0) {
            setItemInitIndex()
            showEditSelfInfoUi(false)
            mJumpIndex = 0
        } else {
            if (mIsShowDynamic) {
                mIsShowDynamic = false
                mBinding.magicIndicator.onPageSelected(1)
                scrollToTop(false)
            }
            showEditSelfInfoUi(!mIsShowDynamic)
        }
    }

    /**
     * Own profile: the tip shows unless there are at least 6 photos and a video, in which case the
     * stored preference decides. Other users: the text counts photos plus video and the tip is
     * skipped when both are absent. Example: 3 photos and a video give a count of 4.
     */
    fun showPullDownTip() {
        var picNum = mUserDetail?.privatePhoto?.size ?: 0
        var vNum = if (mUserDetail?.privateVideo?.attachmentUrl != null) 1 else 0

        var showTips = true
        if (isCurrentUser) {
            // 本人数据
            mBinding.tvPullDownTip.text = "下拉查看照片墙"
            if (picNum >= 6 && vNum != 0) {
                showTips = SharedPreferenceUtils.get(KEY_NEED_SHOW_PULL_DOWN_TIP, true) as Boolean
            }
        } else {
            // 别人数据
            mBinding.tvPullDownTip.text = "下拉查看${picNum+vNum}张照片"
            if (picNum <= 0 && vNum == 0) {
                showTips = false
            }
        }

        if (showTips && pullDownTipAnim == null) {
            // Over 5 s the tip fades in and out twice at a linear rate. Ending or cancelling hides
            // the tip and its background. The preference is cleared each time a tip starts, which
            // stops the own-profile tip once the wall is full.
            pullDownTipAnim = ObjectAnimator.ofFloat(
                mBinding.tvPullDownTip,
                "alpha",
                0f,
                1f,
                0f,
                1f,
                0f
            ).apply {
                 duration = 5000
                 interpolator = LinearInterpolator()

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        mBinding.tvPullDownTip.visibility = View.GONE
                        mBinding.bgPullDownTip.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        onAnimationEnd(animation, false)
                    }
                })
            }

            mBinding.tvPullDownTip.visibility = View.VISIBLE
            mBinding.bgPullDownTip.visibility = View.VISIBLE
            pullDownTipAnim?.start()
            SharedPreferenceUtils.put(KEY_NEED_SHOW_PULL_DOWN_TIP, false)
        }
    }

    /**
     * EventBus delivers this on the main thread. Only updates for this page's user matter: the
     * refresh runs now if the activity is on top, or is deferred to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserInfoUpdate(user: UserInfo) {
        if(user.uid == mUserId) {
            if(ActivityUtils.isTopActivity(activity)) {
                refreshData()
            } else {
                needRefreshInResume = true
            }
        }
    }

    /**
     * Requests fresh detail, which arrives through the property callback. The own-profile layout
     * is applied at once by comparing ids, without waiting for the detail.
     */
    internal fun refreshData() {
        viewModel.getUserDetail(mUserId)
        if (AuthModel.get().currentUid == mUserId) {
            showMinePagerInfo()
        }
    }

    companion object {
        private const val EXTRA_UID = "userId"
        private const val REQ_PREVIEW_PHOTOS = 0x234
        private const val REQ_PREVIEW_VIDEO = 0x123
        // 下拉提示是否还需展示的存储 key
        private const val KEY_NEED_SHOW_PULL_DOWN_TIP = "KEY_NEED_SHOW_PULL_DOWN_TIP"

        /**
         * The callback constructor is used only when a callback is given. The uid and the starting
         * index go into arguments, where mUserId and onFindViews read them. Example: index 1 opens
         * on the dynamic tab.
         */
        @JvmStatic
        fun newInstance(
            userId: Long,
            index: Int = 0,
            callback: PersonalHomePageCallback? = null
        ): PersonalHomePageFragment {
            val fragment =  callback?.let {
                PersonalHomePageFragment(callback)
            } ?: kotlin.run {
                PersonalHomePageFragment()
            }
            val bundle = Bundle()
            bundle.putLong(EXTRA_UID, userId)
            bundle.putInt("jump_index", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
