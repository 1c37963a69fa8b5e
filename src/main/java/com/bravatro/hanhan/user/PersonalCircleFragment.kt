/*
 * Shows one user's circle posts as a paged list, with a sliding progress bar, empty and invite
 * views, and per-post actions such as like, share, privacy, delete, gift and chat. onFindViews
 * reads the UserDetail argument, points the CircleListVm at that user and builds the adapter and
 * its listeners. onFirstVisible slides the progress bar in, and its end action calls load(true);
 * the first result slides the bar out and attaches the empty and footer views. shareCircle is
 * shared state: it is set when a post's share or more button is tapped and read by the ShareDialog
 * callbacks, the friend-picker result and the privacy, delete and mood actions. Many branches
 * differ between the viewer's own page and someone else's, as decided by isCurrentUser.
 */
package com.bravatro.hanhan.user

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.databinding.FragmentPersonalCircleBinding
import com.bravatro.hanhan.decoration.view.SelectFriendActivity
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.user.widget.BaseSendCircleFragment
import com.bravatro.hanhan.user.widget.CircleListEmptyView
import com.bravatro.hanhan.user.widget.CircleListHeaderView
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.GradientDrawableUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.hanhan.utils.UserUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.SelectFriendResult
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.mellador.siyu.circle.activity.CircleDetailActivity
import com.mellador.siyu.circle.activity.CircleVideoActivity
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.adapter.CircleAdapter
import com.mellador.siyu.circle.adapter.MyDynamicAdapter
import com.mellador.siyu.circle.utils.sendShareMsg
import com.mellador.siyu.circle.viewmodel.CircleListVm
import com.mellador.siyu.circle.viewmodel.PublishVm
import com.mellador.siyu.mood.ui.PublishMoodActivity
import org.json.JSONObject

@ActLayoutRes(R.layout.fragment_personal_circle)
class PersonalCircleFragment : BaseSendCircleFragment<FragmentPersonalCircleBinding>(), IUpdateUserDetail,
    ShareDialog.OnShareDialogItemClick {

    /**
     * Assigned in onFindViews and replaced by updateUserDetail; reading it before onFindViews
     * throws.
     */
    private lateinit var userDetail: UserDetail
    /**
     * Started in onFirstVisible and stopped only in the end action of a hide animation.
     */
    private val progressDrawable = ProgressDrawable().apply { setColor(Color.WHITE) }
    private lateinit var mCircleAdapter: CircleAdapter
    /**
     * Post whose share or more button was tapped last; only a completed friend-picker share resets
     * it to null.
     */
    private var shareCircle: MeCircleBean? = null

    /**
     * Does nothing when no post is pending or the picker returns null; otherwise it sends the post
     * as a chat message and clears the pending post.
     */
    private val mSelectFriendLauncher = SelectFriendActivity.generateLauncherWithResultCallback(this) { result: SelectFriendResult? ->
        val circle = shareCircle ?: return@generateLauncherWithResultCallback
        if (result == null) {
            return@generateLauncherWithResultCallback
        }
        sendShareMsg(mContext, result.sessionType, result.targetUid, circle)
        shareCircle = null
    }

    override fun onFindViews() {
        // The cast throws if the "userDetail" argument is missing or holds another type.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        // Must run after userDetail is assigned, because it reads the uid.
        uploadView()
        (viewModel as CircleListVm<MultiItemEntity>).userId = userDetail.uid
        (viewModel as CircleListVm<MultiItemEntity>).type = if (isCurrentUser()) 5 else 6
        mCircleAdapter = if (isCurrentUser()) {
            MyDynamicAdapter(R.layout.item_dynamic)
        } else {
            CircleAdapter(R.layout.item_dynamic)
        }
        mCircleAdapter.setLoadMoreView(object : LoadMoreView() {
            // No "load end" footer while the invite footer is shown
            override fun getLoadEndViewId(): Int {
                // isNeedShowInviteView reads the adapter's data at call time, so the answer
                // follows the current list size.
                return if (isNeedShowInviteView()) 0 else R.id.load_more_load_end_view
            }

            override fun getLayoutId(): Int {
                return R.layout.person_circle_view_load_more
            }

            override fun getLoadFailViewId(): Int {
                return R.id.load_more_load_fail_view
            }

            override fun getLoadingViewId(): Int {
                return R.id.load_more_loading_view
            }
        })
        mCircleAdapter.setShowAudioBar(true)
        mCircleAdapter.setShowChatUi(false)
        mCircleAdapter.setNeedSetBackground(true)
        mCircleAdapter.setNeedShowFollow(false)
        mCircleAdapter.setOnItemClickListener { _, _, position ->
            val bean = mCircleAdapter.getItem(position) as MeCircleBean? ?: return@setOnItemClickListener
            openCircleDetail(bean, position)
        }
        mCircleAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mCircleAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (item !is MeCircleBean) {
                return@setOnItemChildClickListener
            }
            val bean = item
            when (view.id) {
                R.id.avatar_view, R.id.fl_avatar -> UIHelper.showUserInfoAct(activity, bean.me.uid)
                R.id.expandable_text, R.id.fl_comment -> openCircleDetail(bean, position)
                R.id.fl_state -> {
                    val initInfo = InitialModel.get().cacheInitInfo
                    // With the moments phone-binding switch on, users who still need to bind a
                    // phone get no action.
                    if (initInfo.isMomentsBindPhoneSwitch && UserUtils.isNeedBindPhone(baseActivity)) {
                        return@setOnItemChildClickListener
                    }
                    // A post with legality 0 shows its legalityResult; confirming opens
                    // PublishActivity to edit it, unless another publish is still running.
                    if (bean.legality == 0) {
                        dialogManager?.showUpdateDialog(bean.legalityResult, true) {
                            if (PublishVm.get().isPublishing) {
                                toast("上一条圈子正在发布，请耐心等待")
                            } else {
                                PublishActivity.start(activity, bean)
                            }
                        }
                    }
                }
                R.id.fl_thumb -> {
                    // Taps that come too fast, or on a post already liked, are ignored, so one
                    // post is liked at most once from here.
                    if (PreventDoubleClickUtil.isFastClick() || bean.getIsThumbsup() == 1) {
                        return@setOnItemChildClickListener
                    }
                    uploadClickEvent("like")
                    thumbsup(bean, mCircleAdapter, view, position, ScreenUtils.dp2px(130.0f).toFloat())
                }
                R.id.iv_more, R.id.iv_share -> {
                    // Stored before the dialog opens so the dialog callbacks and the friend picker
                    // know which post they act on.
                    shareCircle = bean
                    val shareType: Int
                    val shareEvent: String
                    // Share type by case: more on an own mood post gives 11, on someone else's
                    // mood 10, on an own regular post 7, on someone else's 6; the share button
                    // always gives 0.
                    if (view.id == R.id.iv_more) {
                        if (shareCircle != null && shareCircle!!.isMood) {
                            shareType = if (isCurrentUser()) 11 else 10
                            shareEvent = "share"
                        } else {
                            shareType = if (isCurrentUser()) 7 else 6
                            uploadClickEvent("circle_b", "menu")
                            shareEvent = "circle_b_menu"
                        }
                    } else {
                        shareType = 0
                        shareEvent = "share"
                        uploadClickEvent("home_page", "share")
                    }
                    val shareDialog = ShareDialog(shareType, businessModule, shareEvent)
                    shareDialog.setOnShareDialogItemClick(this)
                    shareDialog.show(parentFragmentManager, "shareCircle")
                }
                R.id.ll_order -> {
                    // Chat opens only while the order has not ended, the post is not the viewer's
                    // own and online is non-zero; an orderEndTime in the past does nothing.
                    if (bean.orderEndTime > System.currentTimeMillis()
                        && bean.me.uid != AuthModel.get().currentUid
                        && bean.me.online != 0
                    ) {
                        NimP2PMessageActivity.start(activity, "" + bean.me.uid)
                    }
                }
                // Unlike ll_order, this opens the chat with no checks.
                R.id.tv_chat -> NimP2PMessageActivity.start(activity, "" + bean.me.uid)
                R.id.tv_gift -> showGiftDialog(bean, mCircleAdapter, position, "g_personal_h", "gift_2")
            }
        }
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mCircleAdapter
        // Each load-more request fetches the next page with refresh off, so results are appended.
        mCircleAdapter.setOnLoadMoreListener { load(false) }
        // Keeps the header view visible when the empty view is shown.
        mCircleAdapter.setHeaderAndEmpty(true)
        mBinding.progressBar.setImageDrawable(progressDrawable)
        // The progress bar starts 36dp above and the list 36dp below their resting places; the
        // first result moves both back.
        mBinding.progressRoot.translationY = -ScreenUtils.dp2px(36f).toFloat()
        mBinding.recyclerView.translationY = ScreenUtils.dp2px(36f).toFloat()
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only when scrolling stops does the adapter get the visible range, so it can stop
                // audio that scrolled out of view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mCircleAdapter.checkStopAudioBar(
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition()
                    )
                }
            }
        })
    }

    override fun creatModel(): CircleListVm<MultiItemEntity> {
        // Starts each new view model with loadMoreEnd false and force false.
        return super.creatModel().apply {
            loadMoreEnd.set(false)
            force = false
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        progressDrawable.start()
        // Loading waits for the slide-in to finish, so the first result finds translationY at 0
        // and runs the first-result block.
        mBinding.progressRoot.animate()
            .translationY(0f)
            .withEndAction { load(true) }
            .start()
    }

    /**
     * refresh true replaces the list and scrolls to the top; false appends a page, which is why
     * loadData gets the inverse flag. A blocked user (blockStatus 1) is never requested, so the
     * progress bar stays shown. doOnError starts hiding the bar before the subscriber's error
     * branch runs.
     */
    fun load(refresh: Boolean) {
        if (userDetail.blockStatus == 1) {
            return
        }
        (viewModel as CircleListVm<MultiItemEntity>).loadData(!refresh)
            .doOnError { throwable: Throwable ->
                mBinding.progressRoot.animate()
                    .translationY(-ScreenUtils.dp2px(36).toFloat())
                    .withEndAction { progressDrawable.stop() }
                    .start()
            }
            .subscribe { value, throwable ->
                if (throwable == null) {
                    val list = value as List<MultiItemEntity>
                    if (refresh) {
                        // Copied into a new ArrayList so the adapter's later addData and remove
                        // calls work on a mutable list.
                        mCircleAdapter.setNewData(ArrayList(list))
                        mBinding.recyclerView.scrollToPosition(0)
                        // An empty own page reports exposure of the post button; an empty page of
                        // someone else reports the invite prompt only if no invite was sent yet,
                        // and nothing if userDetailMomentVo is null.
                        if (list.isEmpty() && isCurrentUser()) {
                            uploadBtnView()
                        } else if (list.isEmpty() && !isCurrentUser()) {
                            userDetail.userDetailMomentVo?.apply {
                                if (!isInvitePublish) {
                                    uploadInviteView()
                                }
                            }
                        }
                    } else {
                        mCircleAdapter.addData(list)
                    }
                    if (isCurrentUser() && ListUtils.getListSize(list) > 0) {
                        // The header is added once; later pages and refreshes find
                        // headerLayoutCount above 0 and skip it.
                        if (mCircleAdapter.headerLayoutCount == 0) {
                            val listHeaderView = CircleListHeaderView(requireContext())
                            listHeaderView.setCircleHeaderListener(PersonalCircleHeaderListener(this))
                            mCircleAdapter.setHeaderView(listHeaderView)
                            UploadPointUtils.uploadView("home_page", "home_page", "post_news_top")
                        }
                    }
                    // With a pageSize of 20, a page of 7 items ends paging, while a full page of
                    // 20 marks it complete so scrolling can call load(false) again.
                    if (ListUtils.getListSize(list) < (viewModel as CircleListVm<*>).pageSize) {
                        mCircleAdapter.loadMoreEnd()
                    } else {
                        mCircleAdapter.loadMoreComplete()
                    }
                } else {
                    // On failure the list is cleared, and loadMoreEnd(true) ends paging with the
                    // end footer hidden.
                    ErrorTipUtils.showNetErrorTip(throwable)
                    mCircleAdapter.setNewData(emptyList())
                    mCircleAdapter.loadMoreEnd(true)
                }
                // First result: hide the progress bar and attach the empty / invite views
                if (mBinding.progressRoot.translationY == 0f) {
                    // After this animation the bar rests at -36dp, so later loads skip this block.
                    mBinding.progressRoot.animate()
                        .translationY(-ScreenUtils.dp2px(36).toFloat())
                        .withEndAction { progressDrawable.stop() }
                        .start()
                    // Moves the list up by the 36dp it was pushed down in onFindViews.
                    mBinding.recyclerView.animate().translationY(0f).start()
                    val emptyView = CircleListEmptyView(requireContext())
                    setEmptyView(emptyView)
                    mCircleAdapter.setEmptyView(emptyView)
                    // Another user's page with 1 to 4 posts gets a second empty view, styled as an
                    // invite, as its footer; 0 or 5 posts remove any footer.
                    if (this.isNeedShowInviteView()) {
                        val inviteView = CircleListEmptyView(requireContext())
                        setEmptyView(inviteView, true)
                        val layoutParams = inviteView.binding.mIvEmpty.layoutParams as? LinearLayout.LayoutParams
                        layoutParams?.topMargin = ScreenUtils.dp2px(45f)
                        inviteView.binding.mLLRoot.setPadding(0, 0, 0, ScreenUtils.dp2px(120f))
                        mCircleAdapter.setFooterView(inviteView)
                    } else {
                        mCircleAdapter.removeAllFooterView()
                    }
                }
            }
    }

    /**
     * Styles both buttons with a pink left-to-right gradient and sets visibility by case. Own page
     * with isFinContentExpertLv1 false: add button, reward block and hint shown, image hidden. Own
     * page with it true: hint reads the publish-record text and the image shows. Someone else's
     * page: image shown, invite or invited button by isInvitePublish, hint hidden unless
     * showInvite.
     */
    fun setEmptyView(emptyView: CircleListEmptyView, showInvite: Boolean = false) {
        val radius = ScreenUtils.dp2px(17f)
        emptyView.binding.apply {
            circleTvAdd.background = GradientDrawableUtils.create(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ColorUtils.getColor(R.color.color_FF7EB2), ColorUtils.getColor(R.color.color_FF5C9D_1)), radius)
            tvInvite.background = GradientDrawableUtils.create(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ColorUtils.getColor(R.color.color_FF7EB2), ColorUtils.getColor(R.color.color_FF5C9D_1)), radius)
            // The invited button gets a faint fill (alpha 25 of 255) and the view is drawn at 60%
            // opacity.
            tvInvited.background = GradientDrawableUtils.create(R.color.color_FF5C9D_1, radius).also { it.alpha = 25 }
            tvInvited.alpha = 0.6f
            circleTvAdd.visibility = if (isCurrentUser()) View.VISIBLE else View.GONE
            mLlReward.visibility = if (isCurrentUser() && userDetail.userDetailMomentVo?.isFinContentExpertLv1 == false) View.VISIBLE else View.GONE
            if (isCurrentUser() && userDetail.userDetailMomentVo?.isFinContentExpertLv1 == false) {
                emptyView.showRewardView(userDetail.userDetailMomentVo?.contentExpertLv1)
            } else if (isCurrentUser() && userDetail.userDetailMomentVo?.isFinContentExpertLv1 == true) {
                circleTvNoDataHint.text = getString(R.string.dynamic_publish_record)
            }
            circleTvNoDataHint.visibility = if (isCurrentUser()) View.VISIBLE else View.GONE
            // Comes after the own-page branch so the invite text and visibility win when
            // showInvite is set.
            if (showInvite) {
                circleTvNoDataHint.text = getString(R.string.dynamic_publish_invite)
                circleTvNoDataHint.visibility = View.VISIBLE
            }
            mIvEmpty.visibility = if (isCurrentUser() && userDetail.userDetailMomentVo?.isFinContentExpertLv1 != true) View.GONE else View.VISIBLE
            tvInvite.visibility = if (!isCurrentUser() && userDetail.userDetailMomentVo?.isInvitePublish == false) View.VISIBLE else View.GONE
            tvInvited.visibility = if (!isCurrentUser() && userDetail.userDetailMomentVo?.isInvitePublish == true) View.VISIBLE else View.GONE
        }
        // The add button starts a new post; the invite button calls invitePublish for the page
        // owner.
        emptyView.listener = (object : CircleListEmptyView.CircleHeaderListener {

            override fun clickAddCircle() {
                UploadPointUtils.uploadClick("home_page", "home_page", "post_message")
                createCircle()
            }

            override fun clickInviteCircle() {
                UserModel.get().invitePublish(userDetail.uid)
                    .subscribe {
                        UploadPointUtils.uploadClick("home_page", "home_page", "invite_post")
                        toast("邀请成功,期待Ta的新动态吧！")
                        emptyView.binding.tvInvite.visibility = View.GONE
                        emptyView.binding.tvInvited.visibility = View.VISIBLE
                    }
            }
        })
    }

    /**
     * Reports exposure of the post button with the owner uid in a JSON string.
     */
    fun uploadBtnView() {
        val jsonObject = JSONObject()
        jsonObject.put("owner_uid", userDetail.uid.toString())
        UploadPointUtils.uploadView("home_page", "home_page", "post_message", jsonObject.toString())
    }

    /**
     * Reports opening of the dynamic tab with owner and viewer uids.
     */
    fun uploadView() {
        val jsonObject = JSONObject()
        jsonObject.put("owner_uid", userDetail.uid.toString())
        jsonObject.put("viewer_uid", AuthModel.get().currentUid.toString())
        UploadPointUtils.uploadView("home_page", "home_page", "dynamic_tab", jsonObject.toString())
    }

    /**
     * Reports exposure of the invite prompt with owner and viewer uids.
     */
    fun uploadInviteView() {
        val jsonObject = JSONObject()
        jsonObject.put("owner_uid", userDetail.uid.toString())
        jsonObject.put("viewer_uid", AuthModel.get().currentUid.toString())
        UploadPointUtils.uploadView("home_page", "home_page", "invite_post", jsonObject.toString())
    }

    override fun getRoot(): ViewGroup {
        return LinearLayout(mContext)
    }

    /**
     * For example 3 posts on someone else's page give true; 0 or 5 posts, or the own page, give
     * false.
     */
    fun isNeedShowInviteView(): Boolean {
        if (!isCurrentUser() && mCircleAdapter.data.size > 0 && mCircleAdapter.data.size < 5) {
            return true
        }
        return false
    }

    fun isCurrentUser(): Boolean {
        // Checked on every call, so a new userDetail from updateUserDetail changes the answer.
        return userDetail.uid == AuthModel.get().currentUid
    }

    override fun updateUserDetail(userDetail: UserDetail) {
        // Only replaces the data; views already built keep their state until load or setEmptyView
        // runs again.
        this.userDetail = userDetail
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops audio playback when the fragment is hidden.
        mCircleAdapter.stopAudioBar()
    }

    override fun onSharePlatformClick(platform: Platform?) {
        // Shares the pending post to the chosen platform; the result is not observed.
        ShareModel.get().shareCircle(shareCircle, platform)
            .subscribe()
    }

    override fun onInAppSharingItemClick(di: DialogInterface?) {
        // The chosen friend comes back in mSelectFriendLauncher's callback.
        mSelectFriendLauncher.launch(SelectFriendActivity.getBundle(105))
    }

    override fun shareSuccess(targetUid: String?, message: String?, sessionType: Int, flag: Int) {
        // Unlike the friend-picker path, this leaves shareCircle set; a null targetUid throws.
        val circle = shareCircle ?: return
        sendShareMsg(mContext, sessionType, targetUid!!, circle)
    }

    /**
     * Posts without a video open the detail page; posts with a video open the video player.
     */
    fun openCircleDetail(bean: MeCircleBean, position: Int) {
        if (TextUtils.isEmpty(bean.video)) {
            CircleDetailActivity.start(mContext, bean.id, bean.me.uid, businessModule)
        } else {
            uploadClickEvent("video_preview")
            CircleVideoActivity.startVideoWithSpecifiedCircle(mContext, bean, businessModule)
        }
        // Mark the circle as liked locally shortly after opening it
        if (bean.isThumbsup != 1) {
            // After 500ms the post is marked liked locally and its count rises by one (4 becomes
            // 5), then the whole list redraws; any exception in this step is swallowed.
            mBinding.root.postDelayed({
                try {
                    val count = bean.thumbsup + 1
                    bean.thumbsup = count
                    bean.setIsThumbsup(1)
                    mCircleAdapter.notifyDataSetChanged()
                } catch (e: Throwable) {
                }
            }, 500)
        }
    }

    override fun onLockCircle(privacy: Int) {
        val circle = shareCircle ?: return
        // The position is the post's index in the adapter data, -1 if it is no longer there.
        setPrivacy(circle.id, privacy, circle, mCircleAdapter.data.indexOf(shareCircle))
    }

    @SuppressLint("CheckResult")
    fun setPrivacy(circleId: String, privacy: Int, bean: MeCircleBean, position: Int) {
        mCompositeDisposable.add(
            (viewModel as CircleListVm<MultiItemEntity>)
                .setCirclePrivacy(circleId, privacy)
                .subscribe {
                    bean.privacy = privacy
                    // The data index is shifted by the header count: with one header, item 2 is
                    // adapter row 3.
                    mCircleAdapter.notifyItemChanged(mCircleAdapter.headerLayoutCount + position)
                    toast("修改成功")
                }
        )
    }

    override fun onFeedBack() {
        if (shareCircle != null) {
            // Opens the report web page for the pending post's author.
            CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + shareCircle!!.me.uid)
        } else {
            L.w("${PersonalCircleFragment::class.java.simpleName} onFeedBack return as shareCircle is null")
        }
    }

    override fun onDestroyView() {
        // Releases audio before the base class tears the view down.
        mCircleAdapter.releaseAudioBar()
        super.onDestroyView()
    }

    override fun onModifyMood() {
        super.onModifyMood()
        // Opens the mood editor with the pending post's emotion id and text.
        val shareCircle = shareCircle ?: return
        activity?.let {
            PublishMoodActivity.start(it, shareCircle.emotionId, shareCircle.text)
        }
    }

    override fun onDeleteCircle() {
        val deletedCircle = shareCircle ?: return
        mCompositeDisposable.add(
            (viewModel as CircleListVm<MultiItemEntity>)
                .deleteCircle(deletedCircle.id)
                .subscribe {
                    // deletedCircle holds the deleted item even if another menu has opened since,
                    // so its isMood flag below still picks the toast text.
                    removeCircle(mCircleAdapter.data.indexOf(deletedCircle))
                    // When the last post is removed, the header goes too, so the empty view shows
                    // alone.
                    if (mCircleAdapter.data.size == 0) {
                        mCircleAdapter.removeAllHeaderView()
                    }
                    // Mood posts show a "mood ended" toast; other posts show a plain delete
                    // confirmation.
                    if (deletedCircle.isMood) {
                        toast("成功结束心情")
                    } else {
                        toast("删除成功")
                    }
                }
        )
    }

    fun removeCircle(position: Int) {
        mCircleAdapter.remove(position)
    }

    override fun initPointArgs() {
        // Module and page names used by the base class when reporting events.
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun pushCirlceSuccess() {
        // A newly published post reloads the list from the first page.
        load(true)
    }

    companion object
}
