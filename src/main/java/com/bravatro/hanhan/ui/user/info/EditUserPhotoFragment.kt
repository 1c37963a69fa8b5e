/*
 * Lets the current user view, add and delete their album photos within a profile-editing flow.
 * Cached user info feeds a grid adapter, which is rebuilt whenever a UserInfo event for the
 * current uid arrives on the main thread; that event also closes any open dialog. Adding runs from
 * a camera or gallery picker to updateImage, which uploads the file and passes the returned value
 * to onUploadPhoto; that request's result goes to mSuccessListener. Deleting reports null to the
 * same listener. EventBus registration in onFindViews is paired with unregistration in
 * onDestroyView.
 */
package com.bravatro.hanhan.ui.user.info

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserPhotoBinding
import com.bravatro.hanhan.ui.user.NewUserModifyPhotosAdapter
import com.bravatro.hanhan.ui.user.ShowPhotoActivity
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 个人相册修改页面
 */
@ActLayoutRes(R.layout.fragment_edit_user_photo)
class EditUserPhotoFragment(val mSuccessListener: ((path: String?) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserPhotoBinding>(), NewUserModifyPhotosAdapter.PhotoItemClickListener {
    /**
     * Mirrors the mode last pushed into the adapter; notifyEditMode flips both together.
     */
    private var isEditMode: Boolean = false
    private var userInfo: UserInfo? = null
    private var adapter: NewUserModifyPhotosAdapter? = null

    override fun onFindViews() {
        super.onFindViews()
        // May be null, in which case no adapter is built until an update event arrives.
        userInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().currentUid)
        // Skip and next post the same event, leaving navigation to whichever subscriber handles
        // it.
        mBinding.tvJump.setOnClickListener { EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent()) }
        mBinding.mIvClose.setOnClickListener { showExitDialog() }
        mBinding.mTvNext.setOnClickListener { EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent()) }
        mBinding.mTvEdit.setOnClickListener { notifyEditMode() }

        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket).compose(bindToLifecycle()).subscribe {
            // A null page result shows 0 progress.
            mBinding.progressBarInfo.progress = it?.infoCompleteRate ?: 0
        }

        userInfo?.apply {
            updateView()
        }
        EventBus.getDefault().register(this)
        // The result itself is ignored here, and the subscription is bound to the lifecycle.
        UserModel.get().requestUserPhoto(false).compose(bindToLifecycle()).subscribe()
    }

    private fun updateView() {
        // Requires a non-null userInfo; both callers only reach here after userInfo is known to be
        // set.
        adapter = NewUserModifyPhotosAdapter(activity, userInfo!!.privatePhoto, this)
        mBinding.mPicGridView.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserInfoUpdate(info: UserInfo) {
        L.e("onCurrentUserInfoUpdate")
        // Events carrying other users' info are ignored.
        if (info.uid == AuthModel.get().currentUid) {
            this.userInfo = info
            updateView()
            dialogManager?.dismissDialog()
        }
    }


    private fun notifyEditMode() {
        adapter?.setEditMode(!isEditMode)
        isEditMode = !isEditMode
        adapter?.notifyDataSetChanged()
    }

    override fun onPhotoItemClick(position: Int) {
        // The cell at index equal to the photo count is the trailing add cell. With 3 photos, taps
        // on 0 to 2 open the viewer and a tap on 3 adds; with no list, 0 is the add cell.
        if (position == userInfo?.privatePhoto?.size ?: 0) {
            // Adding is refused only when exactly six photos are present.
            if (userInfo != null && userInfo!!.privatePhoto != null && userInfo!!.privatePhoto.size == 6) {
                toast("照片已达到最大上传数")
            } else {
                val btnItem1 = ButtonItem("拍照上传") {
                    PictureUtil.openCamera(this@EditUserPhotoFragment, object : PictureUtil.ImageCallback {
                        override fun onSuccess(data: List<PictureUtil.MediaEntity>) {
                            updateImage(data)
                        }

                    })
                }
                val btnItem2 = ButtonItem("从相册中选取") {
                    PictureUtil.selectImage(this@EditUserPhotoFragment, object : PictureUtil.ImageCallback {
                        override fun onSuccess(data: List<PictureUtil.MediaEntity>) {
                            updateImage(data)
                        }

                    })
                }

                val btnList = ArrayList<ButtonItem>()
                btnList.add(btnItem1)
                btnList.add(btnItem2)

                // Both picker callbacks funnel into updateImage.
                dialogManager?.showCommonPopupDialog(btnList, "取消", false)
            }
        } else
            try {
                // Copying into an ArrayList selects the Serializable putExtra overload for the
                // list.
                val photoList = ArrayList<UserPhoto>()
                photoList.addAll(userInfo!!.privatePhoto)
                val intent = Intent(activity, ShowPhotoActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("photoList", photoList)
                startActivity(intent)
            } catch (e: Exception) {
            }
    }

    override fun onPhotoDeleteClick(position: Int) {
        dialogManager?.showProgressDialog(activity, "请稍后")
        // Only real photo indices send a delete request; the add cell has no photo behind it.
        if (position != userInfo?.privatePhoto?.size ?: 0) {
            val photo = userInfo?.privatePhoto?.get(position)
            UserModel.get().requestDeletePhoto(photo!!.pid)
                    .doOnError { throwable -> onRequestDeletePhotoFaith(throwable.message) }
                    .subscribe { result -> onRequestDeletePhoto() }
        }
    }

    @SuppressLint("CheckResult")
    fun onUploadPhoto(url: String) {
        // Errors show the message and close the dialog; success hands the result to the listener
        // and shows a notice.
        UserModel.get().requestAddPhoto(url)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleStringData())
                .doOnError { e -> onRequestAddPhotoFaith(e) }
                .subscribe { result ->
                    mSuccessListener?.invoke(result)
                    SingleToastUtil.showToast("资料审核中，通过后其他用户可查看")
                }
    }


    fun onRequestAddPhotoFaith(e: Throwable?) {
        toast(e?.message.orEmpty())
        dialogManager?.dismissDialog()
    }

    fun onRequestDeletePhoto() {
        // Null tells the listener that a photo was removed rather than added.
        mSuccessListener?.invoke(null)
        dialogManager?.dismissDialog()
    }

    fun onRequestDeletePhotoFaith(msg: String?) {
        toast("上传失败" + msg)
        dialogManager?.dismissDialog()
    }

    internal fun updateImage(data: List<PictureUtil.MediaEntity>?) {

        // Only the first picked image is used; an empty list, a null first entry or an empty path
        // is rejected.
        if (ListUtils.isListEmpty(data) || data!![0] == null || TextUtils.isEmpty(data[0].allPath)) {
            SingleToastUtil.showToast("图片获取失败,请选择其他图片")
        } else {
            // This progress dialog stays up across the upload and the following add request.
            dialogManager?.showProgressDialog(activity, "请稍后")
            FileModel.get().uploadFile(data[0].allPath)
                    .compose(bindToLifecycle())
                    .doOnError { throwable -> onRequestDeletePhotoFaith(throwable.message) }
                    .subscribe({ t ->
                        Log.e("mylog", "地址" + t)
                        // The value returned by the upload becomes the URL for the add-photo
                        // request.
                        onUploadPhoto(t)
                    })
        }
    }

    override fun onDestroyView() {
        // Matches the register call in onFindViews so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true consumes the back press, so leaving always goes through the exit dialog.
        return true
    }

    /**
     * 显示弹窗
     */
    private fun showExitDialog() {
        DialogFragmentUtils.show(
                "ExitInfoEditDialog",
                activity,
                ExitInfoEditDialog::class.java,
                null,
                false
        ).setCLickListener {
            // The dialog click may arrive after this fragment is detached, when
            // parentFragmentManager would throw.
            if(isAdded){
                // Removes this fragment and then pops the entire back stack, closing the whole
                // editing flow.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }


    companion object {
        const val TAG = "EditUserPhotoFragment"
    }

}
