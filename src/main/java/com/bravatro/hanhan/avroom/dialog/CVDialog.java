/*
 * Bottom-sheet dialog where the local user tunes live video: four beauty sliders, ten color
 * filters, ten stickers, camera flip, mirroring, and starting, pausing, resuming or declining
 * video publishing. On init it downloads the "beautify" resource package, then installs base
 * effect nodes in the RTC engine through AudioEngineManager and applies stored intensities. One
 * RecyclerView and one SeekBar are shared by three tabs; the checked tab decides which CvAdapter
 * is shown and how slider moves are applied. Slider values live in mSeekBarProgressMap, seeded
 * from MMKV in initUI and written back in onDetachedFromWindow. Click handlers confirm through the
 * host BaseActivity's DialogManager and call VideoChatRoomModel.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.downloader.download.DownloadUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.avroom.room.videochatroom.VideoChatRoomModel;
import com.bravatro.hanhan.avroom.viewmodel.VideoCvVm;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogVideoEffectBinding;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.room.event.PermissionEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inflated from dialog_video_effect through the base binding dialog, and receives its own slider
 * and click callbacks because it registers itself as both listeners.
 */
@ActLayoutRes(R.layout.dialog_video_effect)
public class CVDialog extends BaseBindingDialog<DialogVideoEffectBinding> implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * TextureView that shows the local preview. setLocalRenderView creates a new one each time and
     * hands it to the engine inside videoCanvas, and onDetachedFromWindow clears the reference.
     */
    public TextureView renderView;
    public VideoCanvas videoCanvas;
    /**
     * Base effect nodes, the compose path followed by the shape path, filled once the resources
     * load. Every sticker list starts as a copy of this list, so choosing a sticker adds to the
     * beauty nodes instead of replacing them.
     */
    public ArrayList<String> mEffectPathList = new ArrayList<>();
    /**
     * Cast to BaseActivity for every confirmation dialog and to AVRoomActivity in
     * setLocalRenderView, so it has to hold such an activity before those paths run.
     */
    public Context mContext;
    /**
     * Read once in initUI to decide whether the guide is shown and to set viewModel.isInvite.
     */
    public boolean isInvite;
    /**
     * The three adapters share mBinding.rvBeaty, and the tab listener swaps which one is attached.
     * Each keeps its own selection index, which holds across tab switches.
     */
    public CvAdapter beatyAdapter;
    public CvAdapter filterdapter;
    public CvAdapter tagAdapter;
    /**
     * Slider values from 0 to 1, keyed by engine parameter name ("whiten", "smooth",
     * "Internal_Deform_Eye", "Internal_Deform_Overall") or by "filter" plus a filter index from 0
     * to 9.
     */
    public HashMap<String, Float> mSeekBarProgressMap = new HashMap<>();
    /**
     * Node list last sent for stickers, rebuilt on each sticker change, reset or close.
     */
    public ArrayList<String> pathList;
    /**
     * Timer for hiding the guide automatically; disposed in onDetachedFromWindow.
     */
    public Disposable subscribe;
    /**
     * When true, the next setLocalRenderView clears it and posts one permission request to the
     * activity.
     */
    public boolean isFirst;
    public VideoCvVm viewModel;
    /**
     * Payload holding "room_tag" with the room uid, passed as JSON text with most tracking clicks.
     */
    public JSONObject jsonObject;


    /**
     * Protected, so only subclasses or code in the same package can construct it; the base class
     * gets null.
     */
    protected CVDialog() {
        super(null);
    }

    /**
     * Shared adapter for beauty, filter and sticker items, all using item_video_cv. It tracks one
     * selected position, where -1 means none; icon tinting happens only when isBeaty is set.
     */
    public static class CvAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        /**
         * Position of the highlighted row. Any value that matches no position, such as -1, leaves
         * every row unhighlighted.
         */
        public int select = -1;
        /**
         * Only the beauty adapter turns this on, so filter and sticker thumbnails keep their own
         * colors while their labels still change.
         */
        public boolean isBeaty;

        public CvAdapter(RecyclerView view, List<OptAction> data) {
            super(view, R.layout.item_video_cv, data);
        }

        public int getSelect() {
            return select;
        }

        public void setBeaty(boolean beaty) {
            isBeaty = beaty;
        }

        /**
         * There is no bounds check, and notifyDataSetChanged rebinds every row so the old
         * highlight is cleared along with the new one drawn.
         */
        public void setSelect(int select) {
            this.select = select;
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder holder, OptAction item, int position, boolean isScrolling) {
            holder.setText(R.id.text, item.name);
            holder.setImageResource(R.id.image, item.icon);
            if (position == select) {
                setColor((ImageView) holder.getView(R.id.image), Color.WHITE);
                holder.setTextColor(R.id.text, Color.WHITE);
            } else {
                setColor((ImageView) holder.getView(R.id.image),
                        ColorUtils.getColor(R.color.white_alpha_50));
                holder.setTextColor(R.id.text, ColorUtils.getColor(R.color.white_alpha_50));
            }

            // Set on every bind so a recycled row always runs the action of the item it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onAction.onAction();
                }
            });
        }

        /**
         * Returns early with no drawable or on a non-beauty adapter. DrawableCompat.setTint is
         * applied, then the drawable is set back on the view.
         */
        public final void setColor(ImageView view, int color) {
            Drawable drawable = view.getDrawable();
            if (drawable == null || !isBeaty) return;
            DrawableCompat.setTint(drawable, color);
            view.setImageDrawable(drawable);
        }


    }


    /**
     * Cached camera, overwritten on every getCameraID call and by onSwitchCameraClick.
     */
    public CameraId mCameraID;

    /**
     * Reads "camera_orientation" from MMKV: 0, which is also the value when the key is missing,
     * gives the front camera, and any other value gives the back one. For example, a stored 1
     * returns CAMERA_ID_BACK.
     */
    public final CameraId getCameraID() {
        int cameraOrientation = MMKV.defaultMMKV().getInt("camera_orientation", 0);
        if (cameraOrientation == 0) {
            mCameraID = CameraId.CAMERA_ID_FRONT;
        } else {
            mCameraID = CameraId.CAMERA_ID_BACK;
        }
        return mCameraID;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        jsonObject = new JSONObject();
        // put declares the checked JSONException, so failure is only printed and the dialog
        // carries on with an empty object.
        try {
            jsonObject.put("room_tag", AvRoomDataManager.get().getRoomUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mBinding.setClick(this);
        viewModel = new VideoCvVm();
        mBinding.setViewModel(viewModel);
        initBeautifyRes();
        initWindow();
        initUI();
        initMirror(false);
    }


    /**
     * Shows the loading view and clears the error, then downloads the "beautify" package from
     * BEAUTIFY_RES_URL unless it already exists. Completion hides loading and configures the
     * engine; an error sets loadError, which makes the retry button (mTvRetry) call this method
     * again.
     */
    public final void initBeautifyRes() {
        viewModel.setShowLoadView(true);
        viewModel.setLoadError(false);
        DownloadUtils.downloadIfNotExist("beautify", XChatConstants.BEAUTIFY_RES_URL,
                true, new DownloadUtils.IDownload() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgressChange(long current, long total) {
                    }

                    @Override
                    public void onComplete(@Nullable String s) {
                        L.i("CVDialog", "initBeautifyRes onComplete path:" + s);
                        viewModel.setShowLoadView(false);
                        // Runs only after the download completes, because every effect path below
                        // points into the unzipped package folder.
                        initBeautifyVideoEffect();
                    }

                    @Override
                    public void onError() {
                        viewModel.setLoadError(true);
                        L.e("CVDialog", "initBeautifyRes onError");
                    }
                });
    }

    /**
     * Checks the license bag file, sets the algorithm model folder, enables video effects,
     * installs the compose and shape nodes and applies the four stored intensities, each
     * defaulting to 0.5. The license and enable results are only passed to L.i and do not change
     * what follows.
     */
    public final void initBeautifyVideoEffect() {
        String licenseBag = getByteLicenseBagPath()
                + "/studio2nd_20220614_20230613_com.example.videochat_4.2.3.licbag";
        L.i("CVDialog", "beautify license path:" + licenseBag);
        int videoEffectLicense = AudioEngineManager.get().getRTCEngine().checkVideoEffectLicense(
                BasicConfig.INSTANCE.getAppContext(), licenseBag);
        AudioEngineManager.get().getRTCEngine().setVideoEffectAlgoModelPath(getByteModePath());
        int i = AudioEngineManager.get().getRTCEngine().enableVideoEffect(true);

        // mEffectPathList gains the compose path and then the shape path; selectTag and the
        // sticker reset copy this list as the base for every node set.
        mEffectPathList.add(getByteComposePath());
        mEffectPathList.add(getByteShapePath());
        // The whole node list is installed first, then each parameter is updated on its node:
        // whiten and smooth on the compose path, and the two deform keys on the shape path.
        AudioEngineManager.get().setVideoEffectNodes(mEffectPathList);
        // The same string serves as the engine parameter, the MMKV key and the map key, which ties
        // slider, engine and storage together.
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", MMKV.defaultMMKV().getFloat("whiten", 0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", MMKV.defaultMMKV().getFloat("smooth", 0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", MMKV.defaultMMKV().getFloat("Internal_Deform_Eye", 0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", MMKV.defaultMMKV().getFloat("Internal_Deform_Overall", 0.5f));
        L.i("CVDialog", "check lic:" + videoEffectLicense + " enable effect:" + i);
    }


    /**
     * With isChangeCamera true, mirroring follows the camera: front gives
     * MIRROR_TYPE_RENDER_AND_ENCODER and back gives none, and the result is stored in
     * AvRoomDataManager.videoRoomIsMirror. With false the engine is left alone. In both cases the
     * icon reflects the shared flag and the toggle listener is installed.
     */
    public final void initMirror(boolean isChangeCamera) {
        if (isChangeCamera) {
            if (getCameraID() == CameraId.CAMERA_ID_FRONT) {
                AvRoomDataManager.get().videoRoomIsMirror = true;
                AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
            } else {
                AvRoomDataManager.get().videoRoomIsMirror = false;
                AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
            }
        }
        mBinding.imageMirror.setImageResource(
                AvRoomDataManager.get().videoRoomIsMirror ? R.drawable.video_setting_image_right : R.drawable.video_setting_image_left
        );
        // The icon and engine are set from the current flag before it is flipped. For example, if
        // the flag is true, the mirror type becomes none, the icon shows left, and the flag ends
        // false.
        mBinding.imageMirror.setOnClickListener(v -> {
                    UploadPointUtils.uploadClick("g_room", "live_configuration", "mirroring");
                    if (AvRoomDataManager.get().videoRoomIsMirror) {
                        mBinding.imageMirror.setImageResource(R.drawable.video_setting_image_left);
                        AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
                    } else {
                        mBinding.imageMirror.setImageResource(R.drawable.video_setting_image_right);
                        AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
                    }
                    AvRoomDataManager.get().videoRoomIsMirror = !AvRoomDataManager.get().videoRoomIsMirror;

                }
        );
    }


    /**
     * Full width, content height, pinned to the bottom, with the dim amount set to 0 so the room
     * stays fully visible behind the panel.
     */
    public final void initWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);
    }

    public final void initUI() {
        // The guide is shown for invites. After 3000 ms the timer calls viewModel.setShowGuide(),
        // the same call the guide's close button makes.
        viewModel.showGuide.set(isInvite);
        if (viewModel.showGuide.get()) {
            // There is no scheduler given, so RxJava runs the timer callback on its computation
            // scheduler rather than on the main thread.
            subscribe = Single.timer(3000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    viewModel.setShowGuide();
                }
            });
        }
        // All fourteen keys have to stay seeded here, because onDetachedFromWindow unboxes each
        // one into putFloat, and a missing key would throw a NullPointerException.
        mSeekBarProgressMap.put("whiten", MMKV.defaultMMKV().getFloat("whiten", 0.5f));
        mSeekBarProgressMap.put("smooth", MMKV.defaultMMKV().getFloat("smooth", 0.5f));
        mSeekBarProgressMap.put("Internal_Deform_Eye", MMKV.defaultMMKV().getFloat("Internal_Deform_Eye", 0.5f));
        mSeekBarProgressMap.put("Internal_Deform_Overall", MMKV.defaultMMKV().getFloat("Internal_Deform_Overall", 0.5f));
        mSeekBarProgressMap.put("filter0", MMKV.defaultMMKV().getFloat("filter0", 0.5f));
        mSeekBarProgressMap.put("filter1", MMKV.defaultMMKV().getFloat("filter1", 0.5f));
        mSeekBarProgressMap.put("filter2", MMKV.defaultMMKV().getFloat("filter2", 0.5f));
        mSeekBarProgressMap.put("filter3", MMKV.defaultMMKV().getFloat("filter3", 0.5f));
        mSeekBarProgressMap.put("filter4", MMKV.defaultMMKV().getFloat("filter4", 0.5f));
        mSeekBarProgressMap.put("filter5", MMKV.defaultMMKV().getFloat("filter5", 0.5f));
        mSeekBarProgressMap.put("filter6", MMKV.defaultMMKV().getFloat("filter6", 0.5f));
        mSeekBarProgressMap.put("filter7", MMKV.defaultMMKV().getFloat("filter7", 0.5f));
        mSeekBarProgressMap.put("filter8", MMKV.defaultMMKV().getFloat("filter8", 0.5f));
        mSeekBarProgressMap.put("filter9", MMKV.defaultMMKV().getFloat("filter9", 0.5f));
        // The slider starts on the whiten value because the beauty tab and beauty item 0 are the
        // defaults. A stored 0.5 shows as 50.
        mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
        mBinding.beautyDegreeTitle.setText("" + (int) (mSeekBarProgressMap.get("whiten") * 100));
        // The adapters are built before the slider and tab listeners are attached, so those
        // listeners never see a null adapter.
        initRv();
        initFilterAdapter();
        initTagAdapter();
        mBinding.beautyDegreeSeekbar.setOnSeekBarChangeListener(this);
        // Each tab sets the close-button label, attaches its adapter, and syncs the slider's
        // visibility and value with that tab's own selection.
        mBinding.tabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_beauty:
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_beauty", jsonObject.toString());
                        mBinding.tvCloseBeaty.setText("无需美颜");
                        mBinding.rvBeaty.setAdapter(beatyAdapter);
                        // Maps the selection to a key: 0 to whiten, 1 to smooth, 2 to
                        // Internal_Deform_Eye and 3 to Internal_Deform_Overall. For example,
                        // selection 2 with a stored 0.7 sets progress 70.
                        if (beatyAdapter.getSelect() > -1) {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                            float currentProgress = 0;
                            if (beatyAdapter.getSelect() == 0) {
                                currentProgress = mSeekBarProgressMap.get("whiten");
                            } else if (beatyAdapter.getSelect() == 1) {
                                currentProgress = mSeekBarProgressMap.get("smooth");
                            } else if (beatyAdapter.getSelect() == 2) {
                                currentProgress = mSeekBarProgressMap.get("Internal_Deform_Eye");
                            } else if (beatyAdapter.getSelect() == 3) {
                                currentProgress = mSeekBarProgressMap.get("Internal_Deform_Overall");
                            }
                            // The beauty tab is already checked here, so a programmatic progress
                            // change that reaches onProgressChanged re-applies this same value to
                            // the selected item.
                            mBinding.beautyDegreeSeekbar.setProgress((int) (currentProgress * 100));
                        } else {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case R.id.rb_filter:
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_filter", jsonObject.toString());
                        mBinding.tvCloseBeaty.setText("关闭滤镜");
                        if (filterdapter.getSelect() > -1) {
                            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                        }
                        // The key is built from the current filter selection. With no filter
                        // selected the key is "filter-1", which is not seeded, so the slider falls
                        // back to 50.
                        if (mSeekBarProgressMap.get("filter" + filterdapter.getSelect()) != null) {
                            float progress = mSeekBarProgressMap.get("filter" + filterdapter.getSelect());
                            mBinding.beautyDegreeSeekbar.setProgress((int) (progress * 100));
                        } else {
                            mBinding.beautyDegreeSeekbar.setProgress(50);
                        }
                        mBinding.rvBeaty.setAdapter(filterdapter);
                        break;
                    case R.id.rb_tags:
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_tags", jsonObject.toString());
                        mBinding.tvCloseBeaty.setText("关闭贴纸");
                        // Stickers have no intensity, so the slider and its label are hidden.
                        mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                        mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                        mBinding.rvBeaty.setAdapter(tagAdapter);
                        break;
                }
            }
        });
        viewModel.isInvite.set(isInvite);
        // The local preview is drawn when the user is not publishing video, or is publishing but
        // has stepped away; setLocalRenderView applies the same check again.
        if (!AvRoomDataManager.get().isSelfPubVideo() ||
                AvRoomDataManager.get().isSelfPubVideoLeave()) {
            setLocalRenderView(String.valueOf(AuthModel.get().getCurrentUid()));
        }

    }

    /**
     * Horizontal list of the four beauty items. Each click shows the slider, marks the item and
     * loads that item's stored value, and item 0 is preselected to match the slider's initial
     * value.
     */
    public final void initRv() {
        mBinding.rvBeaty.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        List<OptAction> list = new ArrayList<>();
        list.add(new OptAction(R.drawable.ic_beauty_whiten, "美白", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                // setSelect runs before setProgress because onProgressChanged passes the value to
                // setBeatyValue, which reads beatyAdapter's selection. This way the value goes to
                // the newly tapped item, not the previous one.
                beatyAdapter.setSelect(0);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
            }
        }));
        list.add(new OptAction(R.drawable.ic_beauty_smooth, "磨皮", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                beatyAdapter.setSelect(1);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("smooth") * 100));
            }
        }));
        list.add(new OptAction(R.drawable.icon_eye, "大眼", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                beatyAdapter.setSelect(2);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Eye") * 100));
            }
        }));
        list.add(new OptAction(R.drawable.ic_beauty_cheek_reshape, "瘦脸", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                beatyAdapter.setSelect(3);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Overall") * 100));
            }
        }));

        // The click actions read the beatyAdapter field only at click time, so building the
        // adapter after the list is fine.
        beatyAdapter = new CvAdapter(mBinding.rvBeaty, list);
        beatyAdapter.setBeaty(true);
        beatyAdapter.setSelect(0);
        mBinding.rvBeaty.setAdapter(beatyAdapter);
    }

    /**
     * Ten filters, with positions 0 to 9 passed to setFilter. Nothing is preselected, so the
     * filter tab starts with select -1 and a hidden slider.
     */
    public final void initFilterAdapter() {
        List<OptAction> list = new ArrayList<>();
        list.add(new OptAction(R.drawable.effect_filter_mitao, "蜜桃", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(0);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_riza, "日杂", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(1);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_wenrou, "温柔", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(2);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_sweet_love, "恋爱超甜", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(3);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_first_see, "初见", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(4);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_soft, "柔和", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(5);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_cold, "冷氧", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(6);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_sea_island, "海岛", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(7);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_night, "夜色", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(8);
            }
        }));
        list.add(new OptAction(R.drawable.effect_filter_clean, "清透", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(9);
            }
        }));
        filterdapter = new CvAdapter(mBinding.rvBeaty, list);
    }

    /**
     * Ten stickers, with positions 0 to 9 passed to selectTag. None is preselected.
     */
    public final void initTagAdapter() {
        List<OptAction> list = new ArrayList<>();
        list.add(new OptAction(R.drawable.effect_baisexiaomiaomi, "白色小喵", () -> selectTag(0)));

        list.add(new OptAction(R.drawable.effect_blingtuzierduo, "bling兔子耳朵", () -> selectTag(1)));

        list.add(new OptAction(R.drawable.effect_doudingxiaotianshi, "豆丁小天使", () -> selectTag(2)));

        list.add(new OptAction(R.drawable.effect_fensemaoerduo, "粉色猫耳朵", () -> selectTag(3)));

        list.add(new OptAction(R.drawable.effect_keaidejingling, "可爱的精灵", () -> selectTag(4)));

        list.add(new OptAction(R.drawable.effect_keaimao, "可爱猫", () -> selectTag(5)));

        list.add(new OptAction(R.drawable.effect_qianghongbao, "抢红包", () -> selectTag(6)));

        list.add(new OptAction(R.drawable.effect_qicaimaomi, "七彩猫咪", () -> selectTag(7)));

        list.add(new OptAction(R.drawable.effect_waixingyingyingfaka, "外星嘤嘤发卡", () -> selectTag(8)));

        list.add(new OptAction(R.drawable.effect_yejiujingzhileyidiandian, "也就精致一点点", () -> selectTag(9)));

        tagAdapter = new CvAdapter(mBinding.rvBeaty, list);

    }

    /**
     * Marks the filter, shows the slider, and sends the engine the filter folder path joined with
     * the resource name for that index. An index outside 0 to 9 sends no filter path, and then
     * gets intensity 0.5 only if it is not negative.
     */
    public final void setFilter(int index) {
        filterdapter.setSelect(index);
        mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
        mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
        switch (index) {
            case 0:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_01_38");
                break;
            case 1:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_10_11");
                break;
            case 2:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_11_09");
                break;
            case 3:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_23_Po1");
                break;
            case 4:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_24_Po2");
                break;
            case 5:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_28_Po6");
                break;
            case 6:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_36_L4");
                break;
            case 7:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_38_F1");
                break;
            case 8:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_50_4003");
                break;
            case 9:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_52_4005");
                break;
        }
        // setProgress runs before the explicit intensity call. When the filter tab is checked,
        // onProgressChanged may store and apply the same value first. For example, a stored 0.8
        // for filter3 gives progress 80 and intensity 0.8.
        if (mSeekBarProgressMap.get("filter" + index) != null) {
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("filter" + index) * 100));
            AudioEngineManager.get().setVideoEffectColorFilterIntensity(mSeekBarProgressMap.get("filter" + index));
        } else {
            mBinding.beautyDegreeSeekbar.setProgress(50);
            if (index >= 0) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(0.5f);
            }
        }
    }

    /**
     * Rebuilds pathList on every call as a copy of mEffectPathList plus at most one sticker
     * folder. setVideoEffectNodes replaces the whole node set, so only one sticker is ever active.
     * Any index outside 0 to 9, such as -1, falls to the default, which removes the sticker and
     * keeps beauty.
     */
    public final void selectTag(int index) {
        tagAdapter.setSelect(index);
        switch (index) {
            case 0:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "baisexiaomiaomi_6917477047824711688");
                break;
            case 1:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "blingtuzierduo_6917476956607873037");
                break;
            case 2:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "doudingxiaotianshi_7143576966778847240");
                break;
            case 3:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "fensemaoerduo_6917476979836125198");
                break;
            case 4:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "keaidejingling_7143576975348170782");
                break;
            case 5:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "keaimao_7143576969278799885");
                break;
            case 6:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "qianghongbao_7143576969279750157");
                break;
            case 7:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "qicaimaomi_6917476993688731656");
                break;
            case 8:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "waixingyingyingfaka_7199424699737767993");
                break;
            case 9:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "yejiujingzhileyidiandian_7187960248443306040");
                break;
            default:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                break;
        }
        // The full list is sent, so the base beauty nodes are reinstalled along with the sticker.
        AudioEngineManager.get().setVideoEffectNodes(pathList);
    }

    /**
     * The label shows raw progress from 0 to 100, and the intensity is progress / 100; for
     * example, 37 becomes 0.37. The beauty tab updates the selected beauty item. The filter tab
     * stores the value under the current filter key and applies it only when a filter is selected.
     * The sticker tab only updates the label.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mBinding.beautyDegreeTitle.setText("" + progress);
        float intensity = ((float) seekBar.getProgress()) / 100;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeatyValue(intensity);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            // With no filter selected the value lands under "filter-1", a key that is neither
            // seeded nor written to MMKV.
            mSeekBarProgressMap.put("filter" + filterdapter.getSelect(), intensity);
            if (filterdapter.getSelect() != -1) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(intensity);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        float intensity = ((float) seekBar.getProgress()) / 100;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeatyValue(intensity);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            mSeekBarProgressMap.put("filter" + filterdapter.getSelect(), intensity);
            if (filterdapter.getSelect() != -1) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(intensity);
            }
        }
    }

    /**
     * Writes one value to all four beauty keys and their engine nodes. Reset passes 0.5 and close
     * passes 0.0.
     */
    public final void resetBeatyValue(float value) {
        mSeekBarProgressMap.put("whiten", value);
        mSeekBarProgressMap.put("smooth", value);
        mSeekBarProgressMap.put("Internal_Deform_Eye", value);
        mSeekBarProgressMap.put("Internal_Deform_Overall", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", value);
    }

    /**
     * Selection 0 and 1 update the compose node, and 2 and 3 update the shape node. Any other
     * selection, such as -1 after closing, leaves the key empty, so nothing is applied or stored.
     */
    public final void setBeatyValue(float value) {
        String key = "";
        switch (beatyAdapter.getSelect()) {
            case 0:
                key = "whiten";
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", value);
                break;
            case 1:
                key = "smooth";
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", value);
                break;
            case 2:
                key = "Internal_Deform_Eye";
                AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", value);
                break;
            case 3:
                key = "Internal_Deform_Overall";
                AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", value);
                break;
        }
        if (!TextUtils.isEmpty(key)) {
            mSeekBarProgressMap.put(key, value);
        }
    }

    /**
     * Every path helper resolves inside the unzipped "beautify" download folder for
     * BEAUTIFY_RES_URL, so none of them point at real files until initBeautifyRes completes.
     */
    public final String getByteLicenseBagPath() {
        return new File(getDownloadBeautifyPath(),
                "LicenseBag.bundle").getAbsolutePath();
    }

    public final String getByteModePath() {
        return new File(getDownloadBeautifyPath(),
                "ModelResource.bundle").getAbsolutePath();
    }

    /**
     * A trailing slash is added because selectTag appends sticker folder names directly.
     */
    public String getByteStickerPath() {
        return new File(getDownloadBeautifyPath(),
                "StickerResource.bundle").getAbsolutePath() + "/";
    }

    /**
     * Compose and shape nodes share one bundle and differ only in the subfolder.
     */
    public String getByteComposePath() {
        return new File(getDownloadBeautifyPath(),
                "ComposeMakeup.bundle").getAbsolutePath() + "/ComposeMakeup/beauty_Android_lite";
    }

    public String getByteShapePath() {
        return new File(getDownloadBeautifyPath(),
                "ComposeMakeup.bundle").getAbsolutePath() + "/ComposeMakeup/reshape_lite";

    }

    /**
     * A trailing slash is added because setFilter appends filter resource names directly.
     */
    public String getByteColorFilterPath() {
        return new File(getDownloadBeautifyPath(),
                "FilterResource.bundle").getAbsolutePath() + "/Filter/";
    }

    public final String getDownloadBeautifyPath() {
        return DownloadUtils.getDownloadUnzipPath("beautify",
                XChatConstants.BEAUTIFY_RES_URL);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_guide:
                viewModel.setShowGuide();
                break;
            case R.id.tv_reset:
                ((BaseActivity) mContext)
                        .getDialogManager()
                        .showOkCancelDialog("确认重置美颜效果吗", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // Reset acts on the checked tab. For beauty, the slider goes to 50
                                // and all four values to 0.5. For filter, the slider goes to 50
                                // and an empty filter path is sent. For stickers, only the base
                                // nodes are sent. Adapter selections stay as they were.
                                if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                                    // With the beauty tab checked, setProgress(50) may first send
                                    // 0.5 to the selected item through onProgressChanged, and
                                    // resetBeatyValue then sets all four.
                                    mBinding.beautyDegreeSeekbar.setProgress(50);
                                    resetBeatyValue(0.5f);
                                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                                    mBinding.beautyDegreeSeekbar.setProgress(50);
                                    AudioEngineManager.get().setVideoEffectColorFilter("");
                                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                                    pathList = new ArrayList<>();
                                    pathList.addAll(mEffectPathList);
                                    AudioEngineManager.get().setVideoEffectNodes(pathList);
                                }
                            }
                        });

                break;
            case R.id.tv_close_beaty: {
                String tips = "确认关闭美颜效果吗";
                // The confirmation text follows the checked tab, with the beauty text as the
                // fallback.
                if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                    tips = "确认关闭滤镜效果吗";
                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                    tips = "确认关闭贴纸效果吗";
                }
                ((BaseActivity) mContext)
                        .getDialogManager()
                        .showOkCancelDialog(tips, true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                                    mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                                    mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                                    // Deselecting before setProgress(0) means that
                                    // onProgressChanged's call to setBeatyValue finds selection -1
                                    // and skips the engine, leaving resetBeatyValue(0.0f) to zero
                                    // all four values.
                                    beatyAdapter.setSelect(-1);
                                    mBinding.beautyDegreeSeekbar.setProgress(0);
                                    resetBeatyValue(0.0f);
                                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                                    AudioEngineManager.get().setVideoEffectColorFilter("");
                                    mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                                    mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                                    // With the filter deselected to -1, later slider moves on this
                                    // tab store under "filter-1" and skip the engine.
                                    filterdapter.setSelect(-1);
                                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                                    pathList = new ArrayList<>();
                                    pathList.addAll(mEffectPathList);
                                    AudioEngineManager.get().setVideoEffectNodes(pathList);
                                    tagAdapter.setSelect(-1);
                                }
                            }
                        });
                break;
            }
            case R.id.iv_camera:
                UploadPointUtils.uploadClick("g_room", "live_configuration", "video_camera_flip", jsonObject.toString());
                onSwitchCameraClick();
                break;
            case R.id.mTvRetry:
                // Retry acts only after a failed download; otherwise the click is ignored.
                if (viewModel.loadError.get()) {
                    initBeautifyRes();
                }
                break;
            case R.id.tv_open_video:
                // While publishing, a confirmed close sends videoEnd with the current uid twice,
                // the ticket and the room id, and closes the dialog after a success toast.
                if (viewModel.isPublish.get()) {
                    UploadPointUtils.uploadClick("g_room", "video_connect", "video_close", jsonObject.toString());
                    ((BaseActivity) mContext)
                            .getDialogManager().showOkCancelDialog("当前房间内还有观众哦，确认关闭视频直播吗",
                            true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    ((BaseActivity) mContext)
                                            .getDialogManager().dismissDialog();
                                    VideoChatRoomModel.getInstance().videoEnd(String.valueOf(AuthModel.get().getCurrentUid()),
                                            String.valueOf(AuthModel.get().getCurrentUid()),
                                            AuthModel.get().getTicket(),
                                            AvRoomDataManager.get().getRoomUid2Str()).subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            SingleToastUtil.showToast("关闭成功");
                                            closeDialog();
                                        }
                                    });
                                }
                            });
                } else {
                    UploadPointUtils.uploadClick("g_room", "video_connect", "video_host_invite", jsonObject.toString());
                    // An invite is accepted directly when no one holds video (uid 0) or when isMc
                    // is false. Otherwise the user first confirms replacing the current video
                    // holder.
                    if (AvRoomDataManager.get().getVideoUid() == 0 || !viewModel.isMc.get()) {
                        beInviteVideo();
                    } else {
                        String tips = "当前其他用户正在直播中，确认替换为1麦 主持" + UserModel.get()
                                .getCacheLoginUserInfo().getNick() + "？";
                        int position = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getVideoUid());
                        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
                        if (roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null) {
                            // The mic index is zero-based and shown one-based; for example,
                            // position 0 appears as seat 1. The holder's nickname is used only
                            // when the queue entry and its member are both present.
                            tips = "当前公开视频位" + (position + 1) + "麦" + roomQueueMemberInfoByMicPosition.mChatRoomMember.getNick() + "正在直播中，确认替换为1麦 主持" + UserModel.get()
                                    .getCacheLoginUserInfo().getNick() + "？";
                        }
                        ((BaseActivity) mContext)
                                .getDialogManager()
                                .showOkCancelDialog(tips, true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        beInviteVideo();
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                // The action is chosen by the button's current label text. Four labels lead to
                // pause, decline invite, plain cancel and resume, and any other label does
                // nothing.
                switch (((DialogVideoEffectBinding) mBinding).tvCancel.getText().toString()) {
                    case "暂时离开":
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_suspend", jsonObject.toString());
                        ((BaseActivity) mContext)
                                .getDialogManager().showOkCancelDialog("确认暂时离开吗", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // isLeave is set before the pause request, so when the request
                                // succeeds the setLocalRenderView check lets the preview render.
                                viewModel.isLeave.set(true);
                                VideoChatRoomModel.getInstance().videopause().subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        AudioEngineManager.get().pueseVideo();
                                        setLocalRenderView(String.valueOf(AuthModel.get().getCurrentUid()));
                                    }
                                });
                            }
                        });
                        break;
                    case "拒绝邀请":
                        // Declines by sending false to inviteVideoProcessing, where beInviteVideo
                        // sends true, and closes the dialog on success.
                        VideoChatRoomModel.getInstance().inviteVideoProcessing(String.valueOf(AuthModel.get().getCurrentUid()),
                                String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid2Str(), false).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                closeDialog();
                            }
                        });

                        break;
                    case "取消":
                        dismiss();
                        break;
                    case "继续直播":
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_continue", jsonObject.toString());
                        ((BaseActivity) mContext)
                                .getDialogManager().showOkCancelDialog("确认继续直播吗", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // isLeave is cleared before the resume request. On success the
                                // preview views are hidden and publishing restarts through
                                // pubVideo.
                                viewModel.isLeave.set(false);
                                VideoChatRoomModel.getInstance().videoResume().subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        mBinding.viewBg.setVisibility(View.GONE);
                                        mBinding.videoRender.setVisibility(View.GONE);
                                        AudioEngineManager.get().pubVideo();
                                    }
                                });
                            }
                        });
                        break;
                }
                break;

        }
    }

    /**
     * Accepts the invite by sending true with the current uid twice, the ticket and the room id,
     * and dismisses the dialog once the request succeeds.
     */
    public final void beInviteVideo() {
        VideoChatRoomModel.getInstance().inviteVideoProcessing(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid2Str(), true).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Runs on the main thread for each PermissionEvent and redraws the local preview, still
     * subject to setLocalRenderView's publishing check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerMiision(PermissionEvent permissionEvent) {
        setLocalRenderView(AuthModel.get().getCurrentUid() + "");
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        mBinding.videoRender.removeAllViews();
        videoCanvas = null;
        renderView = null;
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (viewModel.showGuide.get()) {
            viewModel.setShowGuide();
        }
        ((BaseActivity) mContext).getDialogManager().dismissDialog();
        MMKV.defaultMMKV().putFloat("whiten", mSeekBarProgressMap.get("whiten"));
        MMKV.defaultMMKV().putFloat("smooth", mSeekBarProgressMap.get("smooth"));
        MMKV.defaultMMKV().putFloat("Internal_Deform_Eye", mSeekBarProgressMap.get("Internal_Deform_Eye"));
        MMKV.defaultMMKV().putFloat("Internal_Deform_Overall", mSeekBarProgressMap.get("Internal_Deform_Overall"));
        MMKV.defaultMMKV().putFloat("filter0", mSeekBarProgressMap.get("filter0"));
        MMKV.defaultMMKV().putFloat("filter1", mSeekBarProgressMap.get("filter1"));
        MMKV.defaultMMKV().putFloat("filter2", mSeekBarProgressMap.get("filter2"));
        MMKV.defaultMMKV().putFloat("filter3", mSeekBarProgressMap.get("filter3"));
        MMKV.defaultMMKV().putFloat("filter4", mSeekBarProgressMap.get("filter4"));
        MMKV.defaultMMKV().putFloat("filter5", mSeekBarProgressMap.get("filter5"));
        MMKV.defaultMMKV().putFloat("filter6", mSeekBarProgressMap.get("filter6"));
        MMKV.defaultMMKV().putFloat("filter7", mSeekBarProgressMap.get("filter7"));
        MMKV.defaultMMKV().putFloat("filter8", mSeekBarProgressMap.get("filter8"));
        MMKV.defaultMMKV().putFloat("filter9", mSeekBarProgressMap.get("filter9"));
        super.onDetachedFromWindow();
    }

    /**
     * Returns without change while the user is publishing and has not left. Otherwise it shows the
     * preview views, replaces any old child with a new full-size TextureView, fills a new
     * VideoCanvas with that view and the given uid (isScreen false, renderMode 1), and hands the
     * canvas to the engine.
     */
    public void setLocalRenderView(String uid) {
        if (viewModel.isPublish.get() && !viewModel.isLeave.get()) {
            return;
        }
        mBinding.viewBg.setVisibility(View.VISIBLE);
        mBinding.videoRender.setVisibility(View.VISIBLE);
        videoCanvas = null;
        renderView = null;
        videoCanvas = new VideoCanvas();
        renderView = new TextureView(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mBinding.videoRender.removeAllViews();
        mBinding.videoRender.addView(renderView, layoutParams);
        videoCanvas.renderView = renderView;
        videoCanvas.uid = uid;
        videoCanvas.isScreen = false;
        videoCanvas.renderMode = 1;
        if (isFirst) {
            isFirst = false;
            // The post runs after the current main-thread work, including the view changes above,
            // and asks the activity for permission; mContext has to be an AVRoomActivity here.
            mBinding.videoRender.post(new Runnable() {
                @Override
                public void run() {
                    ((AVRoomActivity) mContext).permission();
                }
            });
        }
        AudioEngineManager.get().setLocalVideoCanvas(videoCanvas);
    }

    /**
     * 切换前后摄像头
     */
    public final void onSwitchCameraClick() {
        if (getCameraID().equals(CameraId.CAMERA_ID_FRONT)) {
            MMKV.defaultMMKV().putInt("camera_orientation", 1);
            mCameraID = CameraId.CAMERA_ID_BACK;
        } else {
            MMKV.defaultMMKV().putInt("camera_orientation", 0);
            mCameraID = CameraId.CAMERA_ID_FRONT;
        }
        AudioEngineManager.get().switchCamera(mCameraID);
        initMirror(true);
    }

    @Override
    public void onStart() {
    }
}
