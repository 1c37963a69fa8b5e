/*
 * Shows a user's album in a grid and, when that user is the signed-in account, lets them add and
 * delete photos. The grid is rebuilt from userInfo whenever an EventBus UserInfo for the same uid
 * arrives, and that event also closes the progress dialog after a successful upload. Adding runs
 * picker, file upload, then the add-photo request; deleting sends the photo's pid. Tapping any
 * other cell hands a copy of the list to ShowPhotoActivity.
 */
package com.bravatro.hanhan.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityUserPhotosModifyBinding
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.tordarel.toast.SingleToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Album of a user (extra "userId"): photos open full screen; on one's own album the last cell
 * adds a photo (at most 6) and edit mode deletes them.
 */
class UserModifyPhotosActivity : BaseActivity(), NewUserModifyPhotosAdapter.PhotoItemClickListener {

    private lateinit var mBinding: ActivityUserPhotosModifyBinding
    private var userId: Long = 0
    private var userInfo: UserInfo? = null
    private var adapter: NewUserModifyPhotosAdapter? = null

    private val isSelf: Boolean
        get() = userId == AuthModel.get().currentUid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUserPhotosModifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Without the extra, the screen shows the signed-in user's own album, so isSelf is true.
        userId = intent.getLongExtra("userId", AuthModel.get().currentUid)
        initTitleBar("相册")
        // Only the cached info is read here; with none, updateView does nothing and the grid stays
        // empty until an update event arrives.
        userInfo = UserModel.get().getCacheUserInfoByUid(userId)
        updateView()
        EventBus.getDefault().register(this)
        if (isSelf) {
            // The result is discarded here; the screen itself changes only when
            // onCurrentUserInfoUpdate receives an event.
            UserModel.get().requestUserPhoto(false).compose(bindToLifecycle()).subscribe()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun updateView() {
        val info = userInfo ?: return
        // A new adapter is built on every update instead of refreshing the old one; edit mode is
        // on only for one's own album.
        adapter = NewUserModifyPhotosAdapter(this, info.privatePhoto, this)
        adapter?.setEditMode(isSelf)
        mBinding.gridView.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserInfoUpdate(info: UserInfo) {
        // Events for other uids are ignored, so they neither replace this album nor close the
        // dialog.
        if (info.uid == userId) {
            userInfo = info
            updateView()
            dialogManager?.dismissDialog()
        }
    }

    override fun onPhotoItemClick(position: Int) {
        val photos = userInfo?.privatePhoto
        // The cell just past the last photo is the add cell: with 3 photos, positions 0 to 2 open
        // the viewer and 3 adds; with no info, position 0 is that cell.
        if (position == (photos?.size ?: 0)) {
            if (!isSelf) return
            if (photos != null && photos.size >= 6) {
                toast("照片已达到最大上传数")
                return
            }
            PictureUtil.selectAvatar(this, object : PictureUtil.ImageCallback {
                override fun onSuccess(data: List<PictureUtil.MediaEntity>) {
                    upload(data)
                }
            })
        } else if (photos != null) {
            // Copied into an ArrayList, which ShowPhotoActivity reads back with
            // getSerializableExtra.
            val photoList = ArrayList<UserPhoto>()
            photoList.addAll(photos)
            val intent = Intent(this, ShowPhotoActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("photoList", photoList)
            startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    override fun onPhotoDeleteClick(position: Int) {
        // getOrNull turns a stale or out-of-range position into no request at all.
        val photo = userInfo?.privatePhoto?.getOrNull(position) ?: return
        dialogManager?.showProgressDialog(this, "请稍后")
        UserModel.get().requestDeletePhoto(photo.pid)
            .compose(bindToLifecycle())
            .subscribe({ dialogManager?.dismissDialog() }, { e ->
                dialogManager?.dismissDialog()
                toast("删除失败" + (e.message ?: ""))
            })
    }

    @SuppressLint("CheckResult")
    private fun upload(data: List<PictureUtil.MediaEntity>?) {
        val path = data?.firstOrNull()?.allPath
        if (TextUtils.isEmpty(path)) {
            SingleToastUtil.showToast("图片获取失败,请选择其他图片")
            return
        }
        dialogManager?.showProgressDialog(this, "请稍后")
        FileModel.get().uploadFile(path)
            .flatMap { url -> UserModel.get().requestAddPhoto(url).compose(RxHelper.handleStringData()) }
            .compose(bindToLifecycle())
            .subscribe({
                // The progress dialog stays open on success; onCurrentUserInfoUpdate closes it
                // when the new user info arrives.
                SingleToastUtil.showToast("资料审核中，通过后其他用户可查看")
            }, { e ->
                dialogManager?.dismissDialog()
                toast(e.message.orEmpty())
            })
    }
}
