/*
 * Lets the user pick a selfie by camera or gallery, uploads it, asks the view model to turn the
 * uploaded path into a cartoon image returned as a string, then decodes and saves that image as a
 * JPEG. The main button then crops the saved JPEG to a square with UCrop. switchType holds the
 * stage and decides what the single button does. The loading dialog opens when the upload starts,
 * and each ending path (upload failure, empty or failed cartoon response, success) closes it if it
 * is showing. The screen is started for a result, and a result that comes back with the same
 * request code is handed to the caller before the screen closes.
 */
package com.bravatro.hanhan.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yalantis.ucrop.UCrop
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.permission.PermissionActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityCartoonAvatarBinding
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.user.viewmodel.CartoonVm
import com.bravatro.hanhan.user.widget.CartoonLoadDialog
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.xchat_android_library.utils.file.JXFileUtils
import io.reactivex.functions.BiConsumer
import java.io.File

@ActLayoutRes(R.layout.activity_cartoon_avatar)
class CartoonAvatarActivity : BaseVmActivity<ActivityCartoonAvatarBinding, CartoonVm>() {

    /**
     * Lazy, so the dialog is only built on first use; the upload, success and failure paths all
     * share this one instance.
     */
    val cartoonLoadDialog by lazy { CartoonLoadDialog(this) }

    /**
     * 1 means no cartoon yet, so the button opens the picker. 2 is set only by showCartoonAvatar
     * after a successful save, and the button then crops instead.
     */
    var switchType = 1
    /**
     * Assigned only in showCartoonAvatar. cropImage reads it and is reached only once switchType
     * is 2, so it is initialised by then.
     */
    lateinit var bitmapFile: File

    /**
     * Only the first picked item is used. An empty list or an empty path shows a toast and starts
     * no upload.
     */
    var imageCallback = object : PictureUtil.ImageCallback{
        override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
            if (result.isNotEmpty() && !TextUtils.isEmpty(result[0].allPath)) {
                showLoadDialog()
                // The upload is bound to the activity's destroy event. A null result, which
                // includes the error case, closes the dialog. On success the dialog stays open
                // until the cartoon request finishes.
                FileModel.get().uploadFile(result[0].allPath)
                        .compose(bindToDestroy())
                        .subscribe(BiConsumer { s, throwable ->
                            if (s != null) {
                                onUploadCartoonSuccess(s)
                            } else {
                                cartoonLoadDialog.closeDialog()
                                toast("上传失败,请重试")
                            }
                        })
            } else {
                toast("选择图片失败,请选择其他的图片")
            }
        }
    }

    private val tag = CartoonAvatarActivity::class.java.simpleName
    private val cameraPrefix = "picture_"

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            // The same request code 0x45 is matched in onActivityResult.
            context.startActivityForResult(Intent(context, CartoonAvatarActivity::class.java), 0x45)
        }
    }

    override fun creatModel(): CartoonVm {
        return VmProviders.of(this).get(CartoonVm::class.java)
    }

    override fun init() {
        initTitleBar("动漫化身")
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N), so older
        // devices use the single-argument form. The font tags colour the key words.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvCard1.text = Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照", Html.FROM_HTML_MODE_LEGACY)
            mBinding.tvCard2.text = Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍", Html.FROM_HTML_MODE_LEGACY)
            mBinding.tvCard3.text = Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦", Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvCard1.text = Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照")
            mBinding.tvCard2.text = Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍")
            mBinding.tvCard3.text = Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦")
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == mBinding.btnCamera.id) {
            if (switchType == 1) {
                // Taking a photo checks camera and storage permissions, while picking from the
                // album checks only read storage and passes the explanation and failure strings.
                val selectDialog = ButtonItem("拍照上传", {
                    this.checkPermission({
                        PictureUtil.selectAvatarForCamera(this, imageCallback)
                    }, R.string.ask_camera, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                })
                val carameButtonItem = ButtonItem("从相册中选取", {
                    this.checkPermission(
                            getString(R.string.tip_open_read_storage_permission),
                            getString(R.string.tip_open_read_storage_permission_fail),
                            {
                                PictureUtil.selectAvatar(this, imageCallback)
                            }, Manifest.permission.READ_EXTERNAL_STORAGE)
                })
                dialogManager.showCommonPopupDialog(listOf(selectDialog, carameButtonItem),
                        "取消", false)

            }else{
                cropImage()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code 0x45 is passed straight back to the caller with its
        // resultCode and data, whatever they are, and this screen then finishes.
        if(requestCode == 0x45){
            setResult(resultCode, data)
            finish()
        }
    }

    fun onUploadCartoonSuccess(path: String) {
        if (!TextUtils.isEmpty(path)) {
            // A successful but empty string opens the fail dialog. An error closes the loading
            // dialog and shows the network error tip.
            viewModel.cartoonAvatar(path)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSuccess {
                        if (!TextUtils.isEmpty(it)) {
                            showCartoonAvatar(it)
                        } else {
                            showFailDialog()
                        }

                    }.doOnError { e ->
                        onUploadFail(e)
                    }.subscribe()
        } else {
            showFailDialog()
        }

    }

    fun onUploadFail(e: Throwable?) {
        if (cartoonLoadDialog.isShowing) {
            cartoonLoadDialog.closeDialog()
        }
        ErrorTipUtils.showNetErrorTip(e)
    }

    fun showCartoonAvatar(response: String) {
        if (cartoonLoadDialog.isShowing) {
            cartoonLoadDialog.closeDialog()
        }
        if (!TextUtils.isEmpty(response)) {


            // The response string is decoded into a bitmap. If decoding gives null, only a toast
            // is shown and switchType stays 1.
            val bitmap = BitmapUtil.stringToBitmap(response)
            if (bitmap != null) {
                // The timestamp in the name, for example picture_<millis>.jpg, gives each save its
                // own file. The parent directory is created if it is missing.
                bitmapFile = JXFileUtils.getTempFile(this, cameraPrefix + System.currentTimeMillis() + ".jpg")
                if (!bitmapFile.parentFile.exists()) {
                    bitmapFile.parentFile.mkdirs()
                }
                JXFileUtils.saveBitmapToJPG(bitmap, bitmapFile.absolutePath)
                mBinding.imgArtwork.setImageBitmap(bitmap)
                // Moves to the second stage: the hints and card are hidden and the button is
                // relabelled, so the next click calls cropImage.
                switchType = 2
                mBinding.tvBottomHint.visibility = View.GONE
                mBinding.rlCard.visibility = View.GONE
                mBinding.btnCamera.text = "设为头像"
            } else {
                toast("图片解析失败")
            }

        }
    }

    fun cropImage() {
        val photoUri = Uri.fromFile(bitmapFile)
        // The crop writes to a new temp file, so the saved cartoon in bitmapFile is not
        // overwritten.
        val cameraFilePath = JXFileUtils.getTempFile(this, cameraPrefix + System.currentTimeMillis() + ".jpg")
        if (!cameraFilePath.parentFile.exists()) {
            cameraFilePath.parentFile.mkdirs()
        }
        val destinationUri = Uri.fromFile(cameraFilePath)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // The crop is forced to a 1:1 square, capped at 500x500, and saved as JPEG with the bottom
        // controls hidden.
        val ucrop = UCrop.of(photoUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(500, 500)
                .withOptions(options)
        ucrop.start(this)
    }

    /**
     * Used by the retry in the fail dialog. After only the CAMERA permission check, it goes
     * straight to the camera picker.
     */
    var checkPermissionListener: PermissionActivity.CheckPermListener =
            PermissionActivity.CheckPermListener {
                PictureUtil.selectAvatarForCamera(this, imageCallback)
            }

    fun showLoadDialog() {
        cartoonLoadDialog.openDialog()
    }

    fun showFailDialog() {
        if (cartoonLoadDialog.isShowing) {
            cartoonLoadDialog.closeDialog()
        }

        dialogManager.showCartoonFailDialog(object : DialogManager.OkCancelDialogListener {
            override fun onCancel() {
                super.onCancel()
            }

            override fun onOk() {
                checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA)
            }

        })
    }

}
