/*
 * Shows the state of the attachment read from the cached login user's privateVideo and lets the
 * user delete it or pick a replacement video. Picking a video creates a local thumbnail, then runs
 * a strict chain: upload the cover, then upload the video, then register both URLs through
 * PersonAttachVm. The four path/URL strings and mUserAttachInfo are shared across that chain, and
 * deleteAndHideVideoItem resets them together. The constructor listener learns of each change.
 * Next and skip post UserNextModifyInfoEvent, while close and back open an exit dialog.
 */
package com.bravatro.hanhan.ui.user.info

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.luck.picture.lib.tools.DoubleUtils
import com.netease.nim.uikit.common.util.media.BitmapUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserVideoBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.hanhan.user.activity.PictureSelectorVideoPlayActivity
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm
import com.bravatro.hanhan.utils.UserUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.mellador.siyu.circle.activity.PreviewVideoActivity
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_video)
class EditUserVideoFragment(private val mSuccessListener: ((UserAttachInfo?) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserVideoBinding>() {

    companion object {
        const val TAG: String = "EditUserVideoFragment"
    }

    /**
     * This is the attachment currently shown; null means none, and it is replaced after an upload
     * succeeds and cleared after a delete.
     */
    private var mUserAttachInfo: UserAttachInfo? = null
    private val REQUEST_CODE_CHOOSE_VIDEO: Int = 101
    /**
     * These values are compared against UserAttachInfo.legality in showState.
     */
    private var VIDEO_STATE_APPROVED: Int = 0
    private val VIDEO_STATE_REVIEW: Int = 1
    private val VIDEO_STATE_NOT_APPROVED: Int = 2
    /**
     * These are local paths of the picked video and its generated thumbnail; the thumbnail file is
     * deleted once the flow finishes.
     */
    private var mVideoFileStr: String = ""
    private var mVideoCoverStr: String = ""
    /**
     * These are remote URLs returned by the uploads; the cover URL must be set before the video
     * upload finishes because both go into uploadAttach together.
     */
    private var mVideoFileUrl: String = ""
    private var mVideoCoverUrl: String = ""

    override fun onFindViews() {
        super.onFindViews()
        val uid: Long = AuthModel.get().currentUid
        val cacheLoginUserInfo: UserInfo? =
            UserModel.get().getCacheUserInfoByUid(uid)
        // With no attachment, Next stays disabled and dimmed to 0.6 alpha until an upload
        // succeeds.
        mUserAttachInfo = cacheLoginUserInfo?.privateVideo
        mUserAttachInfo?.let {
            showState(it.legality)
        } ?: run {
            mBinding.mTvNext.isEnabled = false;
            mBinding.mTvNext.alpha = 0.6f
        }
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }

        // 关闭按钮
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        //进度条
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle()).subscribe { mineInfo ->
                mBinding.progressBarInfo.progress = mineInfo?.infoCompleteRate ?: 0
            }
    }

    /**
     * Approved and review states look the same, with the video shown and Next enabled, except that
     * review also shows tvVideoState; not-approved shows the add area. Any other value leaves the
     * views untouched, so legality 5 changes nothing.
     */
    private fun showState(state: Int) {
        if (state == VIDEO_STATE_APPROVED) {
            mBinding.mTvNext.isEnabled = true;
            mBinding.mTvNext.alpha = 1f
            mBinding.rlNotVideo.visibility = View.GONE
            mBinding.rlVideoAdd.visibility = View.GONE
            mBinding.mTvDes.visibility = View.GONE
            mBinding.rlVideo.visibility = View.VISIBLE
            mBinding.tvVideoState.visibility = View.GONE
            mUserAttachInfo?.videoCover?.let {
                if (it.isNullOrEmpty().not()) {
                    ImageLoadUtils.loadImage(
                        mBinding.imgVideoCover, it
                    )
                }
            }
            showEdit(true)
        } else if (state == VIDEO_STATE_REVIEW) {
            mBinding.mTvNext.isEnabled = true;
            mBinding.mTvNext.alpha = 1f
            mBinding.rlNotVideo.visibility = View.GONE
            mBinding.rlVideoAdd.visibility = View.GONE
            mBinding.mTvDes.visibility = View.GONE
            mBinding.rlVideo.visibility = View.VISIBLE
            mBinding.tvVideoState.visibility = View.VISIBLE
            mUserAttachInfo?.videoCover?.let {
                if (it.isNullOrEmpty().not()) {
                    ImageLoadUtils.loadImage(
                        mBinding.imgVideoCover, it
                    )
                }
            }
            showEdit(true)
        } else if (state == VIDEO_STATE_NOT_APPROVED) {
            mBinding.mTvNext.isEnabled = false;
            mBinding.mTvNext.alpha = 0.6f
            mBinding.rlNotVideo.visibility = View.VISIBLE
            mBinding.rlVideoAdd.visibility = View.VISIBLE
            mBinding.mTvDes.visibility = View.VISIBLE
            mBinding.rlVideo.visibility = View.GONE
            mBinding.tvVideoState.visibility = View.GONE
            showEdit(false)
        }
    }

    private fun showEdit(show: Boolean) {
        mBinding.btnDel.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.btnChange.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_del -> {
                uploadClickEvent("delete_video")
                // deleteAttach returns silently when there is no attachment.
                deleteAttach(mUserAttachInfo)
            }

            R.id.img_play_video, R.id.img_im_play_video -> {
                mUserAttachInfo?.attachmentUrl?.let {
                    if (it.isNullOrEmpty().not()) {
                        PreviewVideoActivity.start(activity, it)
                    }
                }
            }

            R.id.btn_change, R.id.rl_video_add -> {
                uploadClickEvent("post_the_video")
                //选择相册
                doSelectMedia(REQUEST_CODE_CHOOSE_VIDEO)
            }
        }
    }

    private fun deleteAttach(userAttachInfo: UserAttachInfo?) {
        var attachInfo = userAttachInfo ?: return
        // The type argument 1 matches the first argument later passed to uploadAttach.
        PersonAttachVm.get().deleteAttach(attachInfo.id, 1).compose(bindToDestroy())
            .doOnError {
                it?.let {
                    ErrorTipUtils.showNetErrorTip(it)
                }
            }.doOnSuccess {
                // On success, the shared state is cleared, the empty layout is shown and the
                // listener gets null; on error, only a network tip is shown and the views stay as
                // they were.
                deleteAndHideVideoItem()
                showState(VIDEO_STATE_NOT_APPROVED)
                mSuccessListener?.invoke(null)
            }.subscribe()
    }

    private fun doSelectMedia(requestCode: Int) {
        // If the host is not a BaseActivity, the safe cast yields null and tapping does nothing.
        var requestActivity = activity as? BaseActivity
        requestActivity?.checkPermission(
            getString(R.string.tip_open_read_storage_permission),
            getString(R.string.tip_open_read_storage_permission_fail),
            {
                selectMedia(requestCode)
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun selectMedia(requestCode: Int) {
        var cacheInitInfo = InitialModel.get().getCacheInitInfo()
        //后台配置打开瞬间时开启绑定手机号的检测
        if (null != cacheInitInfo && cacheInitInfo.isMomentsBindPhoneSwitch && UserUtils.isNeedBindPhone(
                activity as BaseActivity
            )
        ) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO) {
            // Only the first selected entry is used.
            PictureUtil.selectVideoMax(this, 16, object : PictureUtil.ImageCallback {
                override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                    if (ListUtils.isListEmpty(result)) return
                    val path = result[0].allPath
                    // An empty path leaves mVideoFileStr at its previous value, yet a thumbnail is
                    // still attempted from that path.
                    if (!TextUtils.isEmpty(path)) {
                        mVideoFileStr = path
                    }
                    val cv =
                        BitmapUtil.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
                    val savePath = BitmapUtil.bitmap2File(
                        cv, System.currentTimeMillis().toString() + ""
                    )
                    // If no thumbnail file was written, mVideoCoverStr stays empty and updateCover
                    // stops with a prompt to choose a video.
                    if (!TextUtils.isEmpty(savePath)) {
                        mVideoCoverStr = savePath
                    }
                    updateCover()
                }
            }, onPreClick = { media ->
                if (!DoubleUtils.isFastDoubleClick()) {
                    val intent = Intent()
                    intent.setClass(requireContext(), PictureSelectorVideoPlayActivity::class.java)
                    intent.putExtra("mediaKey", media)
                    startActivity(intent)
                }
            })
        }
    }

    private fun updateCover() {
        // The network check runs first, so nothing changes on screen when offline.
        if (!NetworkUtils.isNetAvailable(activity)) {
            SingleToastUtil.showToast("网络错误，请稍后再试")
            return
        }
        if (TextUtils.isEmpty(mVideoCoverStr)) {
            SingleToastUtil.showToast("请选择视频")
            return
        }
        // While uploading, the video item and the edit buttons are hidden.
        mBinding.rlVideoAdd.visibility = View.GONE
        mBinding.rlNotVideo.visibility = View.VISIBLE
        mBinding.rlVideo.visibility = View.GONE
        mBinding.tvVideoState.visibility = View.GONE
        showEdit(false)
        // The progress dialog opens on subscribe and stays up through both uploads; it is closed
        // only in onUploadFail or after uploadAttach succeeds.
        FileModel.get().uploadFile(mVideoCoverStr).doOnSubscribe { dialogManager?.showProgressDialog(activity) }
            .compose(bindToDestroy()).subscribe { one, throwable ->
            if (throwable != null) {
                onUploadFail(throwable)
            } else {
                onUploadCoverSuccess(one)
            }
        }
    }

    private fun onUploadCoverSuccess(url: String) {
        mVideoCoverUrl = url
        // The video upload starts only after the cover URL is stored, so a cover failure never
        // uploads the video.
        FileModel.get().uploadFile(mVideoFileStr).compose(bindToDestroy())
            .subscribe { one, throwable ->
                if (throwable != null) {
                    onUploadFail(throwable)
                } else {
                    onUploadVideoSuccess(one)
                }
            }
    }

    private fun onUploadVideoSuccess(url: String?) {
        // A null URL becomes an empty string before registration.
        mVideoFileUrl = url ?: ""
        PersonAttachVm.get().uploadAttach(1, mVideoFileUrl, mVideoCoverUrl, -1)
            .compose(bindToDestroy()).compose(RxHelper.handleSchedulers()).doOnError {
                it?.let { onUploadFail(it) }
            }.doOnSuccess { userAttachInfo: UserAttachInfo? ->
                dialogManager?.dismissDialog()
                onUploadSuccess(userAttachInfo)
            }.subscribe()
    }

    //上传失败，显示item
    private fun onUploadFail(it: Throwable) {
        dialogManager?.dismissDialog()
        mBinding.rlVideoAdd.visibility = View.VISIBLE
        SingleToastUtil.showToast("上传失败")
        // With an earlier attachment, its state is restored; otherwise the shared state is reset
        // and the local thumbnail is deleted, but only in that branch.
        if (mUserAttachInfo != null) {
            showState(mUserAttachInfo!!.legality)
        } else {
            deleteAndHideVideoItem()
            showState(VIDEO_STATE_NOT_APPROVED)
            if (!TextUtils.isEmpty(mVideoCoverStr)) {
                BitmapUtil.deleteFile(mVideoCoverStr)
            }
        }
    }

    private fun onUploadSuccess(userAttachInfo: UserAttachInfo?) {
        // The listener is called even when the returned attachment is null.
        mSuccessListener?.invoke(userAttachInfo)
        mBinding.rlVideoAdd.visibility = View.VISIBLE
        SingleToastUtil.showToast("资料审核中，通过后其它用户可查看")
        // A null result keeps the previous attachment and layout, apart from rlVideoAdd, which has
        // just been made visible.
        userAttachInfo?.let {
            mUserAttachInfo = it
            showState(userAttachInfo.legality)
        }
        // The local thumbnail is removed because its remote URL is now registered.
        if (!TextUtils.isEmpty(mVideoCoverStr)) {
            BitmapUtil.deleteFile(mVideoCoverStr)
        }

    }

    /**
     * This clears every shared path, URL and attachment, so the next upload starts fresh and
     * showState no longer finds a cover.
     */
    private fun deleteAndHideVideoItem() {
        mVideoFileUrl = ""
        mVideoCoverUrl = ""
        mVideoFileStr = ""
        mVideoCoverStr = ""
        mUserAttachInfo = null
    }


    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true consumes the back press, so leaving happens only through the dialog.
        return true
    }

    /**
     * 退出弹框
     */
    private fun showExitDialog() {
        var exitInfoEditDialog = DialogFragmentUtils.show(
            "ExitInfoEditDialog",
            activity,
            ExitInfoEditDialog::class.java,
            null,
            false
        )
        // The isAdded guard matters because parentFragmentManager throws when the fragment is
        // detached. On confirm, this fragment is removed and the whole back stack is popped.
        exitInfoEditDialog.setCLickListener {
            if (isAdded) {
                parentFragmentManager.beginTransaction().remove(this@EditUserVideoFragment)
                    .commitAllowingStateLoss()
                parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

}
