/*
 * Shows the detail screen for one circle post. When the fragment first becomes visible, it loads
 * the post by the id in its arguments, fills the header binding and the follow button, and embeds
 * a child content fragment that renders the body. The loaded post is kept in mMeCircleBean. The
 * menu, share, privacy, delete, mood, shield and report handlers all read it and return early
 * while it is still null. ShareDialog callbacks reach this fragment both from the menu dialog
 * opened here and from the child fragment, which is given this fragment as its click receiver.
 */
package com.mellador.siyu.circle.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import cn.sharesdk.framework.Platform
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentCircleDetailBinding
import com.bravatro.hanhan.decoration.view.SelectFriendActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.SelectFriendResult
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.circle.bean.ShieldCircleEvent
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.mellador.siyu.circle.event.CircleEvent
import com.mellador.siyu.circle.event.CirclePhotoAttentionEvent
import com.mellador.siyu.circle.utils.sendShareMsg
import com.mellador.siyu.circle.viewmodel.CommentVm
import com.mellador.siyu.mood.ui.PublishMoodActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus

/**
 * Description : 动态详情
 */
@ActLayoutRes(R.layout.fragment_circle_detail)
class CircleDetailFragment : BaseVmFragment<FragmentCircleDetailBinding, CommentVm>(),
    ShareDialog.OnShareDialogItemClick {

    /**
     * Holds the detail-load subscription. It is lateinit, so onDestroy checks isInitialized first,
     * because onFirstVisible may never have run.
     */
    lateinit var disposable:Disposable
    /**
     * Set only after a successful load of a post whose author is the current user or whose
     * legality is 2; it stays null after an error or a rejected post.
     */
    var mMeCircleBean: MeCircleBean? = null
        private set

    /**
     * Read lazily from the ME_CIRCLE argument and is empty when absent; in that case initFragment
     * adds no child fragment, though the detail request still runs.
     */
    val circleId:String by lazy {
        arguments?.getString(ME_CIRCLE)?:""
    }

    /**
     * Fallback author id used by the avatar click before the post has loaded; it is 0 when the
     * argument is missing.
     */
    val userId:Long by lazy {
        arguments?.getLong("user_id",0L)?:0L
    }

    val enterWay:Int by lazy {
        arguments?.getInt("enterWay")?:0
    }

    /**
     * Forwarded to the child fragment and carried in every CircleDeleteEvent posted here.
     */
    val type:Int by lazy {
        arguments?.getInt("type")?:0
    }

    override fun creatModel(): CommentVm {
        return VmProviders.of(this).get(CommentVm::class.java)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The load runs once, on first visibility. A null post or a blank id is treated the same
        // as a deleted post: a CircleDeleteEvent is posted, a toast is shown and checkFinish runs.
        disposable = viewModel.getCircleDetail(circleId)
            .compose(bindToDestroy())
            .subscribe({ meCircleBean ->
                if(meCircleBean==null || TextUtils.isEmpty(meCircleBean.id)){
                    EventBus.getDefault().post(CircleEvent.CircleDeleteEvent(circleId,type))
                    SingleToastUtil.showToast("该动态已被删除")
                    checkFinish()
                }else{
                    updateFollowUi(meCircleBean)
                    // A negative emotionId hides the mood view, so -1 hides it while 0 or more
                    // shows the mood for that id.
                    if(meCircleBean.emotionId < 0){
                        ViewUtils.setGone(mBinding.moodView)
                    }else{
                        ViewUtils.setVisible(mBinding.moodView)
                        mBinding.moodView.setContent(meCircleBean.emotionId)
                    }
                    // Posts written by someone else are bound only when legality is 2; any other
                    // value is handled exactly like a deleted post, and mMeCircleBean stays null.
                    if(meCircleBean.me.uid == AuthModel.get().currentUid || meCircleBean.legality==2){
                        mBinding.setDynamicInfo(meCircleBean)
                        mMeCircleBean = meCircleBean
                    }else{
                        EventBus.getDefault().post(CircleEvent.CircleDeleteEvent(circleId,type))
                        SingleToastUtil.showToast("该动态已被删除")
                        checkFinish()
                    }

                }
            }, { e ->
                val throwable = if (e is UnknownHostException) {
                    UnknownHostException(getString(R.string.network_error_reload_to_try))
                } else {
                    EventBus.getDefault().post(CircleEvent.CircleDeleteEvent(circleId,type))
                    Throwable("该动态已被删除",e?.cause)
                }
                ErrorTipUtils.showNetErrorTip(throwable)
                activity?.finish()
            })
    }

    /**
     * Finishes whatever activity is on top of the stack, which may not be this fragment's host,
     * and does nothing when nothing is on top.
     */
    fun checkFinish(){
        var topActivity = ActivityLifecycleUtil.getTopActivity()
        topActivity?.let {
            // The personal home page stays open
            (topActivity as? PersonalHomePageActivity)?.let {
                topActivity=null
            }
            topActivity?.finish()
        }
    }

    fun updateFollowUi(meCircleBean: MeCircleBean?) {
        meCircleBean?.let {
            // Shown only when the author is another user and isLike is not 1. For example, another
            // author with isLike 0 shows the button, while isLike 1 or the user's own post hides
            // it.
            mBinding.tvFollow.visibility = if (it.me.uid != AuthModel.get().currentUid && it.me.isLike != 1) View.VISIBLE else View.GONE
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        initFragment()
        // Adds the status bar height to the existing top padding, so the layout starts below the
        // status bar.
        mBinding.vgRoot.setPadding(
                mBinding.vgRoot.paddingLeft,
                mBinding.vgRoot.paddingTop + StatusBarUtil.getStatusBarHeight(),
                mBinding.vgRoot.paddingRight,
                mBinding.vgRoot.paddingBottom)
        registerRxBus()
    }

    fun registerRxBus() {
        // Any CirclePhotoAttentionEvent, including the one this fragment posts after a follow
        // succeeds, marks the loaded author as followed and hides the button. Events that arrive
        // before the post loads are ignored.
        val disposable = RxBus.get().toFlowable(CirclePhotoAttentionEvent::class.java)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io()) //事件处理在子线程
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理
                .subscribe { _ ->
                    mMeCircleBean?.let {
                        mMeCircleBean!!.me.isLike=1
                        updateFollowUi(mMeCircleBean)
                    }
                }
        mCompositeDisposable?.add(disposable)
    }

    fun initFragment() {
        if(circleId.isNotEmpty()){
            // This fragment is set as the child's share-dialog receiver, so the child's share
            // actions land in the overrides below. commitAllowingStateLoss lets the add go through
            // even after state has been saved.
            val fragment = CircleContentFragment.newInstance(circleId,businessModule, pageName, enterWay,type)
                .also {
                    it.setShareDialogItemClick(this)
                }
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment,CircleContentFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ib_back -> activity?.finish()
            R.id.tv_follow -> {
                uploadClickEvent("attention_universal")
                // Following does nothing until the post has loaded; on success the RxBus post lets
                // the subscription in registerRxBus update the button.
                val meCircleBean = this@CircleDetailFragment.mMeCircleBean ?: return
                AttentionModel.get()
                        .addAttention(AuthModel.get().currentUid, meCircleBean.me.uid)
                        .compose(bindToDestroy())
                        .subscribe {
                            SingleToastUtil.showToast("关注成功")
                            RxBus.get().post(CirclePhotoAttentionEvent())
                        }
            }
            R.id.avatar_view -> {
                uploadClickEvent("home_page_avatar")
                // Before the post loads, the avatar opens the profile for the userId argument
                // instead of the author.
                val uid = mMeCircleBean?.me?.uid?:userId
                PersonalHomePageActivity.startByUserId(mContext, uid, 1)
            }

            R.id.iv_more -> {
                uploadClickEvent("menu")
                // Leaves onClick before the post loads. The placeholder 5 is then replaced by one
                // of four codes chosen by post kind and authorship: mood by the current user gives
                // 11, mood by another user 9, other post by the current user 7, and other post by
                // another user 5.
                var authorId = if(mMeCircleBean==null) return else 5
                mMeCircleBean?.let {
                    authorId = if(it.isMood()){
                        if(this@CircleDetailFragment.mMeCircleBean?.me?.uid == AuthModel.get().currentUid){
                            11
                        }else{
                            9
                        }
                    }else{
                        if(this@CircleDetailFragment.mMeCircleBean?.me?.uid == AuthModel.get().currentUid){
                            7
                        }else{
                            5
                        }
                    }
                }
                // The dialog reports its events under the page name with a "_menu" suffix and
                // sends item clicks back to this fragment.
                ShareDialog(authorId, businessModule, "${pageName}_menu").apply{
                    setOnShareDialogItemClick(this@CircleDetailFragment)
                    show(parentFragmentManager,"shareCircle")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows a toast once the server accepts the new privacy value; the subscription is cleared
     * with mCompositeDisposable.
     */
    fun setPrivacy(id: String, privacy: Int) {
        mCompositeDisposable.add(viewModel.setCirclePrivacy(id, privacy)
            .subscribe {
                toast("修改成功")
            }
        )
    }

    override fun onInAppSharingItemClick(dialogInterface: DialogInterface) {
        // Opens the friend picker with request code 105; the chosen friend comes back through
        // launcher.
        val request = SelectFriendActivity.getBundle(105)
        launcher.launch(request)
    }
    private val launcher:ActivityResultLauncher<Bundle> = SelectFriendActivity.generateLauncherWithResultCallback(this,object :
        ActivityResultCallback<SelectFriendResult?> {
        override fun onActivityResult(result: SelectFriendResult?) {
            // Sends nothing when no friend was picked or the post has not loaded.
            if (result == null) return
            val meCircleBean = mMeCircleBean ?: return
            sendShareMsg(result.sessionType, result.targetUid, meCircleBean)
        }

    })
    override fun onSharePlatformClick(item: Platform) {
        mCompositeDisposable.add(
            ShareModel.get().shareCircle(mMeCircleBean, item)
                .subscribe({ shareResult ->
                }, {

                })
        )
    }
    /**
     * After a share to a target succeeds, the same post is also sent there as an in-app share
     * message.
     */
    override fun shareSuccess(uid: String, account: String, target: Int, targetWay: Int) {
        mMeCircleBean?.let {
            sendShareMsg(target, uid, it)
        }
    }

    /**
     * Ignored until the post has loaded; it uses the loaded post's id.
     */
    override fun onLockCircle(privacy: Int) {
        val bean = mMeCircleBean ?: return
        val id = bean.id
        setPrivacy(id, privacy)
    }

    /**
     * On success the toast wording depends on whether the post is a mood. The bean is then posted
     * on RxBus for other screens, and the activity closes.
     */
    override fun onDeleteCircle() {
        super.onDeleteCircle()
        mMeCircleBean ?: return
        val viewModel = viewModel
        mCompositeDisposable.add(viewModel.deleteCircle(mMeCircleBean?.id)
            .subscribe {
                mMeCircleBean?.let {
                    if (it.isMood()) {
                        toast("成功结束心情")
                    } else {
                        toast("删除成功")
                    }
                } ?: toast("删除成功")
                RxBus.get().post(mMeCircleBean)
                activity?.finish()
            })

    }

    /**
     * Opens the mood editor prefilled with the current emotion id and text.
     */
    override fun onModifyMood() {
        super.onModifyMood()
        mMeCircleBean?.let {
            baseActivity?.let { hostActivity ->
                PublishMoodActivity.start(hostActivity,it.emotionId,it.text)
            }
        }
    }

    /**
     * The shield request goes to the server first. Only when the user confirms the dialog is
     * ShieldCircleEvent posted for the author and the activity closed; failures go to
     * ErrorConsumer.
     */
    override fun onShieldAuthor() {
        super.onShieldAuthor()
        val bean = mMeCircleBean ?: return
        mCompositeDisposable.add(viewModel.shieldAuthor(
            AuthModel.get().currentUid,
            AuthModel.get().ticket,
            bean.me.uid
        )
            .subscribe({
                dialogManager?.showOkCancelDialog("不看该作者!", true, object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        RxBus.get().post(ShieldCircleEvent(bean.me.uid))
                        SingleToastUtil.showToast(mContext.getString(R.string.common_shield_dynamic))
                        activity?.finish()
                    }
                })

            }, ErrorConsumer(true))
        )
    }

    override fun onFeedBack() {
        super.onFeedBack()
        val bean = mMeCircleBean ?: return
        // Opens the report page with the author's uid as reportUid.
        CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=${bean.me.uid}")
    }

    /**
     * Adds the fragment context to the top-level sendShareMsg and returns without sending when the
     * bean is null.
     */
    fun sendShareMsg(sessionType: Int, targetUid: String, meCircleBean: MeCircleBean?) {
        sendShareMsg(mContext, sessionType, targetUid, meCircleBean ?: return)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the detail load only if it was started and is still active.
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
        }

    }

    companion object {

        /**
         * Argument key under which callers pass the circle id; only this class can change it.
         */
        var ME_CIRCLE = "meCircle"
            private set
    }

}
