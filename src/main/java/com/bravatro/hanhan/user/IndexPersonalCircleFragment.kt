/*
 * Shows one user's circle posts as a tab of a profile page, loads them page by page through
 * CircleListVm, and handles the actions on each post. onFindViews reads the UserDetail from the
 * arguments, sets up the view model and the adapter, and wires the click handlers. onFirstVisible
 * slides a progress bar in and then calls load(true); the adapter's load-more callback calls
 * load(false). The share and menu dialog works through shareCircle: a post's menu or share button
 * stores the post, and the dialog callbacks (share, privacy, delete, mood edit, report) act on
 * that stored post. After the first page arrives, an empty view or an invite footer is chosen from
 * whose profile it is and how many posts it has.
 */
package com.bravatro.hanhan.user

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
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
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentPersonalCircleBinding
import com.bravatro.hanhan.decoration.view.SelectFriendActivity
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.user.event.PersonHomePageTabEvent
import com.bravatro.hanhan.user.widget.BaseSendCircleFragment
import com.bravatro.hanhan.user.widget.IndexCircleListEmptyView
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.GradientDrawableUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.hanhan.utils.UserUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import ru.noties.scrollable.CanScrollVerticallyDelegate

@ActLayoutRes(R.layout.fragment_personal_circle)
class IndexPersonalCircleFragment :
    BaseSendCircleFragment<FragmentPersonalCircleBinding>(),
    IUpdateUserDetail,
    ShareDialog.OnShareDialogItemClick,
    CanScrollVerticallyDelegate {
    lateinit var userDetail: UserDetail
    lateinit var mCircleAdapter: CircleAdapter

    companion object {
        /**
         * The UserDetail is passed as a Serializable under "userDetail", which is the key
         * onFindViews reads back; a fragment built without these arguments fails there.
         */
        fun newInstance(userDetail: UserDetail): IndexPersonalCircleFragment {
            val bundle = Bundle()
            bundle.putSerializable("userDetail", userDetail)
            val fragment = IndexPersonalCircleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFindViews() {
        // This must run first, because uploadView, isCurrentUser and the view model setup below
        // all read userDetail.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        uploadView()
        getViewModel().userId = userDetail.uid
        // The list type is 5 on the signed-in user's own profile and 6 on anyone else's; the
        // adapter class below follows the same test.
        getViewModel().type = if (isCurrentUser()) 5 else 6
        mCircleAdapter =
            if (isCurrentUser()) MyDynamicAdapter(R.layout.item_dynamic) else CircleAdapter(R.layout.item_dynamic)
        mCircleAdapter.setLoadMoreView(object : LoadMoreView() {
            override fun getLayoutId(): Int {
                return R.layout.person_circle_view_load_more
            }

            override fun getLoadingViewId(): Int {
                return R.id.load_more_loading_view
            }

            override fun getLoadFailViewId(): Int {
                return R.id.load_more_load_fail_view
            }

            override fun getLoadEndViewId(): Int {
                // When the invite footer may be shown, 0 is given instead of the end view id, so
                // the load-end row has no view of its own and the footer set in load ends the list
                // instead.
                return if (isNeedShowInviteView()) 0 else R.id.load_more_load_end_view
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
            val item = mCircleAdapter.getItem(position)
            if (item !is MeCircleBean) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.avatar_view, R.id.fl_avatar -> UIHelper.showUserInfoAct(activity, item.me.uid)
                R.id.expandable_text, R.id.fl_comment -> openCircleDetail(item, position)
                R.id.fl_state -> {
                    // When the moments bind-phone switch is on and the user still has to bind a
                    // phone, the tap stops here.
                    if (InitialModel.get().cacheInitInfo.isMomentsBindPhoneSwitch
                        && UserUtils.isNeedBindPhone(baseActivity)
                    ) {
                        return@setOnItemChildClickListener
                    }
                    // Only a post with legality 0 gets the dialog with legalityResult; its action
                    // reopens PublishActivity for that post, unless PublishVm reports a publish
                    // already running.
                    if (item.legality == 0) {
                        dialogManager?.showUpdateDialog(item.legalityResult, true) {
                            if (PublishVm.get().isPublishing) {
                                toast("上一条圈子正在发布，请耐心等待")
                            } else {
                                PublishActivity.start(activity, item)
                            }
                        }
                    }
                }
                R.id.fl_thumb -> {
                    // A like is sent only if the tap is not a fast repeat and the post is not
                    // already liked (isThumbsup 1); the 130dp value is handed to thumbsup.
                    if (!PreventDoubleClickUtil.isFastClick() && item.getIsThumbsup() != 1) {
                        uploadClickEvent("like")
                        thumbsup(item, mCircleAdapter, view, position, ScreenUtils.dp2px(130f).toFloat())
                    }
                }
                // The dialog type depends on the button and the owner: the more button on a mood
                // gives 11 for the user's own profile and 10 for someone else's; on a circle it
                // gives 7 or 6 and the source "circle_b_menu"; the share button keeps type 0 and
                // source "share".
                R.id.iv_more, R.id.iv_share -> {
                    // Later dialog callbacks act on this stored post, so it has to be set before
                    // the dialog opens.
                    shareCircle = item
                    var type = 0
                    var source = "share"
                    if (view.id == R.id.iv_more) {
                        if (shareCircle?.isMood == true) {
                            type = if (isCurrentUser()) 11 else 10
                        } else {
                            type = if (isCurrentUser()) 7 else 6
                            uploadClickEvent("circle_b", "menu")
                            source = "circle_b_menu"
                        }
                    } else {
                        uploadClickEvent("home_page", "share")
                    }
                    val dialog = ShareDialog(type, businessModule, source)
                    dialog.setOnShareDialogItemClick(this)
                    dialog.show(parentFragmentManager, "shareCircle")
                }
                R.id.ll_order -> {
                    // The order row opens a chat only while orderEndTime is still in the future,
                    // the author is not the signed-in user, and the author's online value is not
                    // 0.
                    if (item.orderEndTime > System.currentTimeMillis()
                        && item.me.uid != AuthModel.get().currentUid && item.me.online != 0
                    ) {
                        NimP2PMessageActivity.start(activity, "${item.me.uid}")
                    }
                }
                R.id.tv_chat -> NimP2PMessageActivity.start(activity, "${item.me.uid}")
                R.id.tv_gift -> showGiftDialog(item, mCircleAdapter, position, "g_personal_h", "gift_2")
                else -> {
                }
            }
        }


        val manager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = mCircleAdapter
        mCircleAdapter.setOnLoadMoreListener {
            load(false)
        }
        // Header rows stay visible together with the empty view.
        mCircleAdapter.setHeaderAndEmpty(true)
        mBinding.progressBar.setImageDrawable(progressDrawable)
        // The progress bar starts 36dp above its place and the list 36dp below; onFirstVisible
        // slides the bar down, and the first result in load slides both back.
        mBinding.progressRoot.translationY = -ScreenUtils.dp2px(36f).toFloat()
        mBinding.recyclerView.translationY = ScreenUtils.dp2px(36f).toFloat()
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Audio bars are checked only when scrolling stops, against the first and last
                // visible rows, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mCircleAdapter.checkStopAudioBar(
                        manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition()
                    )
                }
            }
        })

        //isRunTop 时不能嵌套滚动
        RxBus.get().toFlowable(PersonHomePageTabEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                run {
                    // observeOn puts this on the main thread, and bindToDestroy ends the
                    // subscription, so the flag follows each tab event until the fragment is
                    // destroyed.
                    mBinding.recyclerView.isNestedScrollingEnabled = !event.isRunTop
                }
            }
    }


    /**
     * Each new model starts with loadMoreEnd false and force false, whatever the base class sets.
     */
    override fun creatModel(): CircleListVm<MultiItemEntity> {
        val model = super.creatModel()
        model.loadMoreEnd.set(false)
        model.force = false
        return model
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        progressDrawable.start()
        // The first load waits for the slide-in animation to end, so the progress bar is in place
        // before any result can hide it again.
        mBinding.progressRoot.animate().translationY(0f).withEndAction {
            load(true)
        }
            .start()
    }

    fun load(refresh: Boolean) {
        // loadData takes true for a next page, so a refresh passes false.
        getViewModel().loadData(!refresh)
            .doOnError {
                mBinding.progressRoot.animate()
                    .translationY(-ScreenUtils.dp2px(36).toFloat())
                    .withEndAction {
                        progressDrawable.stop()
                    }.start()
            }
            .subscribe { data, throwable ->
                val list = data as? ArrayList<MultiItemEntity> ?: ArrayList()
                val error = throwable as? Throwable
                if (error == null) {
                    if (refresh) {
                        // A refresh replaces the rows with a new ArrayList and jumps to the top; a
                        // next page appends the list as it came.
                        mCircleAdapter.setNewData(ArrayList(list))
                        mBinding.recyclerView.scrollToPosition(0)
                        // An empty first page reports the post button view on the user's own
                        // profile, and reports the invite view on another user's profile only if
                        // userDetailMomentVo says no invite has been sent yet.
                        if (list.isEmpty() && isCurrentUser()) {
                            uploadBtnView()
                        } else if (list.isEmpty() && !isCurrentUser()) {
                            if (userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isInvitePublish == false)
                                uploadInviteView()
                        }
                    } else {
                        mCircleAdapter.addData(list)
                    }
                    // A page shorter than pageSize ends paging: with pageSize 20, 7 rows call
                    // loadMoreEnd and 20 rows call loadMoreComplete. An empty page counts as
                    // short.
                    if (ListUtils.getListSize(list) < getViewModel().pageSize) {
                        mCircleAdapter.loadMoreEnd()
                    } else {
                        mCircleAdapter.loadMoreComplete()
                    }
                } else {
                    // On failure the list is cleared and paging is ended with the gone flag set.
                    ErrorTipUtils.showNetErrorTip(error)
                    mCircleAdapter.setNewData(emptyList())
                    mCircleAdapter.loadMoreEnd(true)
                }
                // Only a load that finds the progress bar still at 0 (the first one, after the
                // slide-in) runs this block, so a later refresh keeps the empty view or footer
                // chosen the first time.
                if (mBinding.progressRoot.translationY == 0f) {
                    mBinding.progressRoot.animate()
                        .translationY(-ScreenUtils.dp2px(36).toFloat())
                        .withEndAction {
                            progressDrawable.stop()
                        }.start()
                    mBinding
                        .recyclerView.animate()
                        .translationY(0f)
                        .start()

                    // On another user's profile with fewer than 5 posts, the invite view is added
                    // as a footer under the posts; otherwise footers are removed and a plain empty
                    // view is used.
                    if (isNeedShowInviteView()) {
                        val emptyView = IndexCircleListEmptyView(requireContext())
                        setEmptyView(emptyView, true)
                        val layoutParams = emptyView.binding.mIvEmpty.layoutParams
                        (layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            ScreenUtils.dp2px(45f)
                        emptyView.binding.mLLRoot.setPadding(0, 0, 0, ScreenUtils.dp2px(120f))
                        mCircleAdapter.setFooterView(emptyView)
                    } else {
                        mCircleAdapter.removeAllFooterView()
                        mCircleAdapter.setEmptyView(
                            EmptyView.createEmptyView(
                                mContext,
                                R.drawable.img_my_circle_empty,
                                "什么都木有发布哦"
                            )
                        )
                    }
                }
            }
    }

    /**
     * Styles the empty view and shows its parts according to whose profile it is and
     * userDetailMomentVo. When needSetMarginBottom is true, the hint text is overwritten below,
     * after the text set for a finished expert level.
     */
    fun setEmptyView(emptyView: IndexCircleListEmptyView, needSetMarginBottom: Boolean) {
        val radius = ScreenUtils.dp2px(17f)
        emptyView.binding.circleTvAdd.background = GradientDrawableUtils.create(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ColorUtils.getColor(R.color.color_FF7EB2), ColorUtils.getColor(R.color.color_FF5C9D_1)),
            radius
        )
        emptyView.binding.tvInvite.background = GradientDrawableUtils.create(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ColorUtils.getColor(R.color.color_FF7EB2), ColorUtils.getColor(R.color.color_FF5C9D_1)),
            radius
        )
        val drawable = GradientDrawableUtils.create(R.color.color_FF5C9D_1, radius)
        // 10% of 255 gives an alpha of 25 for the invited badge background.
        drawable.alpha = (255 * 0.1).toInt()
        emptyView.binding.tvInvited.background = drawable
        emptyView.binding.tvInvited.alpha = 0.6f
        // The add button is for the owner only, and the reward row is for an owner whose
        // isFinContentExpertLv1 is false.
        emptyView.binding.circleTvAdd.isVisible = isCurrentUser()
        emptyView.binding.mLlReward.isVisible =
            isCurrentUser() && userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isFinContentExpertLv1 == false
        if (isCurrentUser() && userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isFinContentExpertLv1 == false) {
            emptyView.showRewardView(userDetail.userDetailMomentVo?.contentExpertLv1)
        } else if (isCurrentUser() && userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isFinContentExpertLv1 == true) {
            emptyView.binding.circleTvNoDataHint.text = getString(R.string.dynamic_publish_record)
        }
        emptyView.binding.circleTvNoDataHint.isVisible = isCurrentUser()
        if (needSetMarginBottom) {
            // The text depends on the adapter's current rows: no rows gives the nothing-posted
            // hint; any rows give the invite string, as when the view is a footer under a few
            // posts.
            if (mCircleAdapter.data.size == 0) {
                emptyView.binding.circleTvNoDataHint.text = "什么都木有发布哦"
            } else {
                emptyView.binding.circleTvNoDataHint.text = getString(R.string.dynamic_publish_invite)
            }
            emptyView.binding.circleTvNoDataHint.visibility = View.VISIBLE
        }
        // The image shows for visitors, and for an owner only when isFinContentExpertLv1 is true.
        emptyView.binding.mIvEmpty.isVisible =
            !isCurrentUser() || (isCurrentUser() && userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isFinContentExpertLv1 == true)
        // Visitors see the invite button until isInvitePublish is true, and the invited badge
        // after that.
        emptyView.binding.tvInvite.isVisible =
            !isCurrentUser() && userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isInvitePublish == false
        emptyView.binding.tvInvited.isVisible =
            !isCurrentUser() && userDetail.userDetailMomentVo != null && userDetail.userDetailMomentVo.isInvitePublish == true

        emptyView.listener = (object : IndexCircleListEmptyView.CircleHeaderListener {
            override fun clickAddCircle() {
                UploadPointUtils.uploadClick(
                    "home_page",
                    "home_page",
                    "post_message"
                )
                createCircle()
            }

            // After a successful invite request the buttons are switched here, without reloading
            // userDetail.
            override fun clickInviteCircle() {
                UserModel.get().invitePublish(userDetail.uid)
                    .subscribe {
                        UploadPointUtils.uploadClick(
                            "home_page",
                            "home_page",
                            "invite_post"
                        )
                        toast("邀请成功,期待Ta的新动态吧！")
                        emptyView.binding.tvInvite.visibility = View.GONE
                        emptyView.binding.tvInvited.visibility = View.VISIBLE
                    }
            }
        })
    }

    /**
     * A white spinner, created with the fragment, started in onFirstVisible and stopped when the
     * progress bar slides away.
     */
    val progressDrawable: ProgressDrawable = ProgressDrawable().apply {
        setColor(Color.WHITE)
    }

    /**
     * Reports that the post button was shown on the owner's empty list, with the owner's uid as
     * JSON.
     */
    fun uploadBtnView() {
        val obj = JSONObject()
        obj.put("owner_uid", userDetail.uid.toString())
        UploadPointUtils.uploadView(
            "home_page",
            "home_page",
            "post_message",
            obj.toString()
        )
    }

    /**
     * Reports the tab view with the owner's and viewer's uids; onFindViews calls it right after
     * userDetail is read.
     */
    fun uploadView() {
        val obj = JSONObject()
        obj.put("owner_uid", userDetail.uid.toString())
        obj.put("viewer_uid", AuthModel.get().currentUid.toString())
        UploadPointUtils.uploadView(
            "home_page",
            "home_page",
            "dynamic_tab",
            obj.toString()
        )
    }

    fun uploadInviteView() {
        val obj = JSONObject()
        obj.put("owner_uid", userDetail.uid.toString())
        obj.put("viewer_uid", AuthModel.get().currentUid.toString())
        UploadPointUtils.uploadView(
            "home_page",
            "home_page",
            "invite_post",
            obj.toString()
        )
    }

    /**
     * True only on another user's profile with fewer than 5 loaded posts: 3 posts give true, 5
     * give false; on the owner's profile it is always false.
     */
    fun isNeedShowInviteView(): Boolean {
        if (!isCurrentUser()) {
            return if (mCircleAdapter.data.size < 5) true else false
        } else
            return false
    }


    /**
     * userDetail can be replaced by updateUserDetail, so every call compares the current uid
     * again.
     */
    fun isCurrentUser(): Boolean {
        return userDetail.uid == AuthModel.get().currentUid
    }

    override fun getRoot(): ViewGroup =
        LinearLayout(mContext)

    /**
     * Created as a property initializer, while the fragment is built. The result sends shareCircle
     * to the chosen session and then clears it, so a later result does not send the same post
     * again.
     */
    val mSelectFriendLauncher: ActivityResultLauncher<Bundle> =
        SelectFriendActivity.generateLauncherWithResultCallback(this) {
            if (shareCircle != null && it != null) {
                sendShareMsg(
                    mContext,
                    it.sessionType,
                    it.targetUid,
                    shareCircle!!
                )
                shareCircle = null
            }
        }

    /**
     * The post the last menu or share tap stored; the dialog callbacks below read it, and some of
     * them clear it.
     */
    var shareCircle: MeCircleBean? = null
    override fun onSharePlatformClick(platform: Platform?) {
        ShareModel.get().shareCircle(shareCircle, platform)
            .subscribe()
    }

    override fun onInAppSharingItemClick(di: DialogInterface?) {
        // Opens friend selection; the chosen target comes back in mSelectFriendLauncher's
        // callback.
        mSelectFriendLauncher.launch(SelectFriendActivity.getBundle(105))
    }

    override fun shareSuccess(
        targetUid: String?,
        targetRoomId: String?,
        sessionType: Int,
        sessionID: Int
    ) {
        // Sends the stored post as a message to the session the share reached; with no stored post
        // nothing is sent.
        if (shareCircle == null) {
            return
        }
        sendShareMsg(
            mContext,
            sessionType,
            targetUid!!,
            shareCircle!!
        )
    }

    fun openCircleDetail(bean: MeCircleBean, position: Int) {
        // A post without a video opens the detail page; a post with a video opens the video page
        // and reports a preview click.
        if (TextUtils.isEmpty(bean.video)) {
            CircleDetailActivity.start(mContext, bean.id, bean.me.uid, businessModule)
        } else {
            uploadClickEvent("video_preview")
            CircleVideoActivity.startVideoWithSpecifiedCircle(mContext, bean, businessModule)
        }
        // If the post is not liked yet, after 500ms the row is marked liked and its count raised
        // (4 becomes 5) on the local copy only; any error from this update is caught and dropped.
        if (bean.isThumbsup == 1)
            return
        mBinding.root.postDelayed({
            try {
                bean.setThumbsup(bean.thumbsup + 1)
                bean.setIsThumbsup(1)
                mCircleAdapter.notifyDataSetChanged()
            } catch (e: Throwable) {
            }
        }, 500)
    }

    override fun onLockCircle(privacy: Int) {
        shareCircle ?: return
        // The row is found by searching the adapter data for the stored post.
        setPrivacy(shareCircle!!.id, privacy, shareCircle!!, mCircleAdapter.data.indexOf(shareCircle))
    }

    @SuppressLint("CheckResult")
    fun setPrivacy(circleId: String, privacy: Int, bean: MeCircleBean, position: Int) {
        // The request is kept in mCompositeDisposable; on success the local privacy value is
        // changed and only that row is redrawn.
        mCompositeDisposable.add(getViewModel().setCirclePrivacy(circleId, privacy).subscribe {
            bean.privacy = privacy
            // Adapter rows include header rows: data index 2 with one header is row 3.
            mCircleAdapter.notifyItemChanged(mCircleAdapter.headerLayoutCount + position)
            toast("修改成功")
        })
    }

    override fun onFeedBack() {
        if (shareCircle != null) {
            // Opens the report page for the author of the stored post; with no stored post only a
            // warning is logged.
            CommonWebViewActivity.start(
                mContext,
                "${UriProvider.JAVA_WEB_URL}/h5/modules/project/index.html#/inform?reportUid=${shareCircle!!.me.uid}"
            )
        } else {
            L.w("${IndexPersonalCircleFragment::class.java.simpleName} onFeedBack return as shareCircle is null")
        }
    }


    override fun onDestroyView() {
        // Audio bar players are released before the base class tears down the view.
        mCircleAdapter.releaseAudioBar()
        super.onDestroyView()
    }

    override fun onModifyMood() {
        // The interface's default handling runs first, then the mood editor opens with the stored
        // post's emotion id and text if there is a post and an activity.
        super<ShareDialog.OnShareDialogItemClick>.onModifyMood()
        shareCircle ?: return
        activity?.let { PublishMoodActivity.start(it, shareCircle!!.emotionId, shareCircle!!.text) }
    }

    override fun onDeleteCircle() {
        // Captured here, so a later menu that replaces shareCircle does not change which row is
        // removed.
        val deletedCircle = shareCircle ?: return
        mCompositeDisposable.add(
            getViewModel().deleteCircle(deletedCircle.id)
                .subscribe {
                    removeCircle(mCircleAdapter.data.indexOf(deletedCircle))
                    // When the last post is gone, the header views are removed as well.
                    if (mCircleAdapter.data.size == 0) {
                        mCircleAdapter.removeAllHeaderView()
                    }
                    // The deleted item is kept in deletedCircle, so the toast can tell a mood
                    // from a circle even if another menu has opened since.
                    toast(if (deletedCircle.isMood) "成功结束心情" else "删除成功")
                }
        )
    }


    fun removeCircle(position: Int) {
        mCircleAdapter.remove(position)
    }

    override fun initPointArgs() {
        // These names are used as businessModule in the share dialog and the detail pages.
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun updateUserDetail(userDetail: UserDetail) {
        // Only the field is replaced; the view model's userId and type set in onFindViews keep
        // their values, while later reads such as isCurrentUser see the new data.
        this.userDetail = userDetail
    }

    override fun onInvisible() {
        super.onInvisible()
        // Audio stops when the tab is hidden, so it does not keep playing behind another tab.
        mCircleAdapter.stopAudioBar()
    }

    override fun pushCirlceSuccess() {
        // After a successful publish the first page is loaded again.
        load(true)
    }

    fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * 列表能否沿该方向纵向滚动
     */
    override fun canScrollVertically(direction: Int): Boolean {
        // Gives false while the binding or list is not there.
        return mBinding?.recyclerView?.canScrollVertically(direction) ?: false
    }


}
