/*
 * Lets the user add, replace, preview or delete one profile video and hands the resulting
 * attachment back to the screen that opened it. The incoming attachment arrives as the
 * "private_video" extra and is drawn by showState according to its legality value. Picking a video
 * runs a fixed chain: storage permission, an optional phone-binding gate, the picker, a local
 * thumbnail, cover upload, video upload, and finally attachment registration through the view
 * model. Each step starts from the success callback of the one before and reads the shared path
 * and URL fields. Both exit paths return mUserAttachInfo under "video_back_key" with RESULT_OK.
 */
package com.bravatro.hanhan.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordarel.toast.SingleToastUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.databinding.ActivityPersonVideoBinding;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;

import java.util.List;

/**
 * 个人中心视频页
 */
@ActLayoutRes(R.layout.activity_person_video)
public class PersonVideoActivity extends BaseVmActivity<ActivityPersonVideoBinding, PersonAttachVm> {

    /**
     * Current attachment. It is null when the extra was absent, after a delete, or after a failed
     * first upload, and in that case null is what the caller receives.
     */
    public UserAttachInfo mUserAttachInfo;

    /**
     * Local paths filled by the picker callback; the upload chain reads them in order, cover first
     * and then video.
     */
    public String mVideoFileStr = "";//视频文件本地
    public String mVideoCoverStr = "";//视频封面本地

    /**
     * Server URLs stored as each upload succeeds; both are needed before the attachment can be
     * registered.
     */
    public String mVideoFileUrl = "";//视频文件
    public String mVideoCoverUrl = "";//视频封面上传后url

    @Override
    public void initPointArgs() {
        // The base identifiers are set first, then overridden for this page.
        super.initPointArgs();
        businessModule = "home_page";
        pageName = "cover_video";
    }

    @Override
    public PersonAttachVm creatModel() {
        return PersonAttachVm.get();
    }

    /**
     * The caller must read the result from the "video_back_key" extra in onActivityResult.
     */
    public static void startForResult(Activity activity, int requestCode, UserAttachInfo userAttachInfo) {
        Intent intent = new Intent(activity, PersonVideoActivity.class);
        intent.putExtra("private_video", userAttachInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        initTitleBar("编辑视频");

        // If the extra is missing, showState is never called and the video area keeps its layout
        // defaults.
        mUserAttachInfo = (UserAttachInfo) getIntent().getSerializableExtra("private_video");

        if (mUserAttachInfo != null) {
            showState(mUserAttachInfo.getLegality());
        }

        // Runs on every open with a null argument, whatever the attachment state.
        getDialogManager().showBanAcountTipsDiaglog(null);
    }

    /**
     * Delete and change appear together. They are hidden while there is no video and while an
     * upload is running.
     */
    public final void showEdit(boolean isShowEdit) {
        mBinding.btnDel.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        mBinding.btnChange.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play_video:
            case R.id.img_im_play_video:

                // Playback uses the server URL of the attachment, so a freshly picked video can be
                // previewed only after registration replaces mUserAttachInfo.
                if (mUserAttachInfo != null) {
                    String videoUrl = mUserAttachInfo.getAttachmentUrl();
                    if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                        PreviewVideoActivity.start(this, videoUrl);
                    }
                }
                break;
            case R.id.btn_del:

                uploadClickEvent("delete_video");

                // deleteAttach does nothing for null, so with no attachment this tap only reports
                // the click.
                deleteAttach(mUserAttachInfo);
                break;
            case R.id.btn_change:
            case R.id.rl_video_add:

                uploadClickEvent("post_the_video");

                // 101 is the only type selectMedia handles; any other value passes the checks and
                // does nothing.
                doSelectMedia(101);
                break;
        }
    }

    public final void doSelectMedia(int type) {
        // selectMedia runs only from the superPermission callback, after both read and write
        // storage permissions are granted.
        checkPermission(
                getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail)
                , new PermissionActivity.CheckPermListener() {

                    @Override
                    public void superPermission() {
                        selectMedia(type);
                    }

                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 选择图片、视频
     */
    public final void selectMedia(int type) {
        // The phone-binding check applies only while the cached init switch is on; if binding is
        // required, the pick is abandoned.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()) {
            if (UserUtils.isNeedBindPhone(this)) {
                return;
            }
        }

        if (type == 101) {//视频
            // The second callback opens the player for a tapped item and ignores rapid repeat
            // taps.
            PictureUtil.INSTANCE.selectVideoMax(this, 16,
                    new PictureUtil.ImageCallback() {
                        @Override
                        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> medias) {

                            // An empty result changes no state and starts no upload.
                            if (ListUtils.isListEmpty(medias)) {
                                return;
                            }

                            // Only the first selected item is used.
                            String url = medias.get(0).getAllPath();

                            if (!TextUtils.isEmpty(url)) {
                                mVideoFileStr = url;
                            }

                            Bitmap coverBitmap = BitmapUtil.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND);

                            // The current time in milliseconds names the cover file, so each pick
                            // writes a separate thumbnail file.
                            String filePath = BitmapUtil.bitmap2File(coverBitmap, String.valueOf(System.currentTimeMillis()));

                            if (!TextUtils.isEmpty(filePath)) {
                                mVideoCoverStr = filePath;
                            }

                            // The upload starts as soon as a video is picked; there is no confirm
                            // step.
                            updateCover();
                        }
                    }
                    , media -> {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            Intent intent = new Intent();
                            intent.setClass(context, PictureSelectorVideoPlayActivity.class);
                            intent.putExtra("mediaKey", media);
                            startActivity(intent);
                        }
                    }
            );
        }
    }

    /**
     * 上传视频
     */
    public final void updateCover() {

        // With no network, or with no cover path because thumbnail creation failed, the chain
        // stops here and the view is left untouched.
        if (!NetworkUtils.isNetAvailable(this)) {
            SingleToastUtil.showToast("网络错误，请稍后再试");
            return;
        }

        if (TextUtils.isEmpty(mVideoCoverStr)) {
            SingleToastUtil.showToast("请选择视频");
            return;
        }

        // Switches to the uploading look: the empty container shows only the progress indicator,
        // and the edit buttons are hidden.
        mBinding.rlVideoAdd.setVisibility(View.GONE);
        mBinding.rlNotVideo.setVisibility(View.VISIBLE);
        mBinding.rlVideo.setVisibility(View.GONE);
        mBinding.tvVideoState.setVisibility(View.GONE);
        showEdit(false);
        mBinding.imgDefaultVideoAdd.setVisibility(View.GONE);
        mBinding.loadingProgress.setVisibility(View.VISIBLE);

        // Binding to DESTROY disposes the upload if the screen closes, so the callbacks never
        // touch released views. A non-null throwable means failure.
        FileModel.get().uploadFile(mVideoCoverStr)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((url, throwable) -> {
                    if (throwable != null) {
                        onUploadFail(throwable);
                    } else {
                        onUploadCoverSuccess(url);
                    }
                });
    }

    /**
     * Second step. The cover URL is saved first because registration needs both URLs, so a failed
     * cover upload means the video is never uploaded.
     */
    public void onUploadCoverSuccess(String url) {
        mVideoCoverUrl = url;

        FileModel.get().uploadFile(mVideoFileStr)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((url1, throwable) -> {
                    if (throwable != null) {
                        onUploadFail(throwable);
                    } else {
                        onUploadVideoSuccess(url1);
                    }
                });
    }

    public void onUploadVideoSuccess(String videoUrl) {
        mVideoFileUrl = videoUrl;

        // The leading 1 is the same type value that deleteAttach passes. Failures go to
        // onUploadFail and a registered attachment goes to onUploadSuccess.
        getViewModel().uploadAttach(1, mVideoFileUrl, mVideoCoverUrl, -1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> {
                    if (throwable != null) {
                        onUploadFail(throwable);
                    }
                })
                .doOnSuccess(userAttachInfo -> {
                    onUploadSuccess(userAttachInfo);
                })
                .subscribe();
    }

    /**
     * With an existing attachment, its previous state is shown again. Without one, the temporary
     * cover is removed and the screen returns to the empty state.
     */
    public void onUploadFail(Throwable throwable) {
        mBinding.rlVideoAdd.setVisibility(View.VISIBLE);
        SingleToastUtil.showToast("上传失败");
        if (mUserAttachInfo != null) {
            showState(mUserAttachInfo.getLegality());
        } else {
            // 本地封面文件须在路径被清空前删除
            if (!TextUtils.isEmpty(mVideoCoverStr)) {
                BitmapUtil.deleteFile(mVideoCoverStr);
            }

            // Clears every path and URL and nulls the attachment, so backing out returns null.
            deleteAndHideVideoItem();
            showState(2);
        }
    }

    /**
     * A null model keeps the previous attachment shown. The local thumbnail is deleted in either
     * case.
     */
    public void onUploadSuccess(UserAttachInfo model) {
        mBinding.rlVideoAdd.setVisibility(View.VISIBLE);
        SingleToastUtil.showToast("资料审核中，通过后其它用户可查看");

        if (model != null) {
            mUserAttachInfo = model;
            showState(mUserAttachInfo.getLegality());
        }

        if (!TextUtils.isEmpty(mVideoCoverStr)) {
            BitmapUtil.deleteFile(mVideoCoverStr);
        }
    }

    /**
     * After this runs, both exit paths return null to the caller.
     */
    public final void deleteAndHideVideoItem() {
        mVideoFileUrl = "";
        mVideoCoverUrl = "";
        mVideoFileStr = "";
        mVideoCoverStr = "";

        mUserAttachInfo = null;
    }

    /**
     * 按审核状态切换视频区域显示，2 为无视频
     *
     * @param legality
     */
    public final void showState(int legality) {
        // Values 0 and 1 both show the cover and the edit buttons; only 1 also shows the state
        // text. Values other than 0, 1 and 2 leave every view unchanged.
        if (legality == 0) {
            mBinding.rlNotVideo.setVisibility(View.GONE);
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            mBinding.tvVideoState.setVisibility(View.GONE);
            if (mUserAttachInfo != null) {
                String cover = mUserAttachInfo.getVideoCover();
                // An empty cover leaves whatever image the view already held.
                if (cover != null && !TextUtils.isEmpty(cover)) {
                    ImageLoadUtils.loadImage(this, cover, mBinding.imgVideoCover);
                }
            }

            showEdit(true);
        } else if (legality == 1) {
            mBinding.rlNotVideo.setVisibility(View.GONE);
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            mBinding.tvVideoState.setVisibility(View.VISIBLE);

            if (mUserAttachInfo != null) {
                String cover = mUserAttachInfo.getVideoCover();
                if (cover != null && !TextUtils.isEmpty(cover)) {
                    ImageLoadUtils.loadImage(this, cover, mBinding.imgVideoCover);
                }
            }

            showEdit(true);
        } else if (legality == 2) {
            // Also hides the progress indicator and restores the add icon that updateCover hid.
            mBinding.rlNotVideo.setVisibility(View.VISIBLE);
            mBinding.rlVideo.setVisibility(View.GONE);
            mBinding.tvVideoState.setVisibility(View.GONE);
            mBinding.imgDefaultVideoAdd.setVisibility(View.VISIBLE);
            mBinding.loadingProgress.setVisibility(View.GONE);

            showEdit(false);
        }
    }

    public final void deleteAttach(UserAttachInfo userAttachInfo) {
        if (userAttachInfo != null) {
            // On success the screen resets to the empty state. On error only a tip is shown and
            // the attachment stays.
            getViewModel().deleteAttach(userAttachInfo.getId(), 1)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnError(throwable -> {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    })
                    .doOnSuccess(s -> {
                        deleteAndHideVideoItem();
                        showState(2);
                    })
                    .subscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // Back and the title-bar left button return the same result, RESULT_OK even when nothing
        // changed.
        Intent intent = new Intent();
        intent.putExtra("video_back_key", mUserAttachInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLeftClickListener() {
        // Same result as onBackPressed, so the caller cannot tell which way the user left.
        Intent intent = new Intent();
        intent.putExtra("video_back_key", mUserAttachInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
