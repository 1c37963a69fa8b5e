/*
 * Bottom dialog for tuning the local camera picture with beauty levels, color filters, stickers,
 * mirroring and camera switching, each applied live through AudioEngineManager's RTC engine. On
 * init it loads saved levels from MMKV into mSeekBarProgressMap and builds three CvAdapter lists
 * that share one RecyclerView and one SeekBar. It also downloads the effect resource package; the
 * effect pipeline is licensed, enabled and given the saved levels only after that download
 * completes. What the SeekBar edits depends on the checked tab. Edits stay in memory until saveAll
 * writes them to MMKV and copies tagPosition back to AudioEngineManager, and isModify decides
 * whether a local preview is built and what closing does.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.downloader.download.DownloadUtils;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogVideoSetBinding;
import com.bravatro.hanhan.ui.widget.RImageView;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActLayoutRes(R.layout.dialog_video_set)
public class VideoSetDialog extends BaseBindingDialog<DialogVideoSetBinding> implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * True when the dialog adjusts video that is already running. It skips the local preview,
     * changes the close label, and makes the close button save instead of stopping capture.
     */
    public final boolean isModify;
    public VideoSetVm viewModel;
    /**
     * Camera in use. It is kept in step with the persisted "camera_orientation" int, where 0 means
     * front and any other value means back.
     */
    public CameraId mCameraID;
    public VideoCanvas videoCanvas;
    public TextureView renderView;
    public final Context mContext;
    public final Callback callback;
    public final String FILTER = "filter";
    /**
     * In-memory levels in the 0..1 range, keyed by the beauty node keys and by
     * "filter0".."filter9". initUI fills every key, so the unboxing get calls in saveAll and
     * setFilter find a value for those keys.
     */
    public final HashMap<String, Float> mSeekBarProgressMap = new HashMap<>();
    public CvAdapter beatyAdapter;
    public CvAdapter filterdapter;
    public CvAdapter tagAdapter;
    /**
     * Node list most recently sent to the engine: the base effect nodes plus at most one sticker
     * path.
     */
    public ArrayList<String> pathList;
    /**
     * Base effect nodes, the compose node and the reshape node, which every node list starts with
     * so that removing a sticker keeps beauty active.
     */
    public final ArrayList<String> mEffectPathList = new ArrayList<>();
    /**
     * Sticker index chosen in this dialog, where -1 means none. It reaches
     * AudioEngineManager.tagPosition only through saveAll or the close-sticker confirmation.
     */
    public int tagPosition;

    /**
     * Reads the camera id here, before init, so that mCameraID is set before any camera switch or
     * mirror call.
     */
    public VideoSetDialog(@NonNull Context context, boolean isModify, Callback callback) {
        super(context, R.style.CommonDialogV2);
        mContext = context;
        this.isModify = isModify;
        this.callback = callback;
        getCameraID();
    }


    @Override
    public void init() {
        // The dialog cannot be dismissed by back or outside touch, so it only closes through the
        // close and open buttons, which decide whether to save or stop capture.
        setCancelable(false);
        mBinding.setClick(this);
        viewModel = new VideoSetVm();
        viewModel.setIsModify(isModify);
        mBinding.setViewModel(viewModel);

        mBinding.tvClose.setText(isModify ? "关闭" : "取消");

        // initUI runs before the download starts so that the map and adapters exist before the
        // download callback can reach selectTag and the SeekBar handlers.
        initUI();
        initBeautifyRes();
        // initMirror(false) only refreshes the mirror icon from AvRoomDataManager and leaves the
        // engine's mirror setting alone.
        initWindow();


        //美颜节点
        mEffectPathList.add(getByteComposePath());
        //塑型节点
        mEffectPathList.add(getByteShapePath());
        //镜像
        initMirror(false);
    }

    /**
     * Shows the loading view, then fetches and unzips the resource package under the "beautify"
     * key unless it already exists. On success it hides the loader and continues on the render
     * view's message queue; on failure it sets loadError, which enables the retry button.
     */
    public final void initBeautifyRes() {
        viewModel.setShowLoadView(true);
        viewModel.setLoadError(false);
        DownloadUtils.downloadIfNotExist("beautify", XChatConstants.BEAUTIFY_RES_URL, true, new DownloadUtils.IDownload() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgressChange(long cur, long total) {

            }

            @Override
            public void onComplete(@Nullable String path) {
                L.i("VideoSetDialog", "initBeautifyRes onComplete path:" + path);
                viewModel.setShowLoadView(false);
                // Posting runs the engine setup on the UI thread after the view is laid out, which
                // is also after init has filled mEffectPathList.
                mBinding.videoRender.post(() -> initBeautifyVideoEffect());
            }

            @Override
            public void onError() {
                viewModel.setLoadError(true);
                L.e("VideoSetDialog", "initBeautifyRes onError");
            }
        });
    }

    /**
     * Checks the license file inside the package, points the engine at the algorithm models, and
     * enables video effects. It then applies the four beauty levels saved in MMKV (0.5 when unset)
     * and restores the sticker last saved to AudioEngineManager. Return codes are only logged. The
     * levels come from MMKV rather than from mSeekBarProgressMap, so unsaved slider edits made
     * before the download finished are not reapplied here.
     */
    public final void initBeautifyVideoEffect() {
        String licensePath = getByteLicenseBagPath() + "/qianyin_20230407_20240407_com.jingyou.huanhuan_4.4.3_220.licbag";
        L.i("VideoSetDialog", "beautify license path:" + licensePath);
        int checkLicenseRet = AudioEngineManager.get().getRTCEngine().checkVideoEffectLicense(BasicConfig.INSTANCE.getAppContext(), licensePath);
        AudioEngineManager.get().getRTCEngine().setVideoEffectAlgoModelPath(getByteModePath());
        int enableVideoEffectRet = AudioEngineManager.get().getRTCEngine().enableVideoEffect(true);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", (float) MMKV.defaultMMKV().getFloat("whiten", (float) 0.5));
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", (float) MMKV.defaultMMKV().getFloat("smooth", (float) 0.5));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", (float) MMKV.defaultMMKV().getFloat("Internal_Deform_Eye", (float) 0.5));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", (float) MMKV.defaultMMKV().getFloat("Internal_Deform_Overall", (float) 0.5));
        // init already added both base nodes. The contains checks keep each node in the list once.
        if (!mEffectPathList.contains(getByteComposePath())) mEffectPathList.add(getByteComposePath());
        if (!mEffectPathList.contains(getByteShapePath())) mEffectPathList.add(getByteShapePath());

        // selectTag rebuilds the whole node list. An index outside 0..9, such as -1, sends only
        // the base nodes.
        selectTag(AudioEngineManager.get().tagPosition);
        L.i("VideoSetDialog", "check lic:" + checkLicenseRet + " enable effect:" + enableVideoEffectRet);
    }

    /**
     * With isFirst true, mirroring is reset to match the camera: the front camera mirrors both the
     * render and the encoded stream, and the back camera mirrors nothing. In every case the icon
     * is then redrawn from the shared videoRoomIsMirror flag.
     */
    public final void initMirror(boolean isFirst) {
        if (isFirst) {
            if (getCameraID() == CameraId.CAMERA_ID_FRONT) {
                AvRoomDataManager.get().videoRoomIsMirror = true;
                AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
            } else {
                AvRoomDataManager.get().videoRoomIsMirror = false;
                AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
            }
        }
        mBinding.ivMirror.setImageResource(AvRoomDataManager.get().videoRoomIsMirror ? R.drawable.video_setting_image_right : R.drawable.video_setting_image_left);
    }

    public final CameraId getCameraID() {
        // Each call re-reads the persisted value, so the result reflects the last
        // onSwitchCameraClick even across dialog instances.
        mCameraID = MMKV.defaultMMKV().getInt("camera_orientation", 0) == 0 ? CameraId.CAMERA_ID_FRONT : CameraId.CAMERA_ID_BACK;
        return mCameraID;
    }


    /**
     * Full-width, content-height window pinned to the bottom with no dimming, so the video behind
     * stays fully visible.
     */
    public final void initWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0);
    }

    /**
     * Loads fourteen saved levels into the map, shows the whiten level on the SeekBar, builds the
     * three adapters, and wires the tab switcher that swaps adapter and SeekBar meaning. It ends
     * by creating the local preview unless isModify is set.
     */
    public final void initUI() {
        mSeekBarProgressMap.put("whiten", MMKV.defaultMMKV().getFloat("whiten", (float) 0.5));
        mSeekBarProgressMap.put("smooth", MMKV.defaultMMKV().getFloat("smooth", (float) 0.5));
        mSeekBarProgressMap.put("Internal_Deform_Eye", MMKV.defaultMMKV().getFloat("Internal_Deform_Eye", (float) 0.5));
        mSeekBarProgressMap.put("Internal_Deform_Overall", MMKV.defaultMMKV().getFloat("Internal_Deform_Overall", (float) 0.5));
        mSeekBarProgressMap.put("filter0", MMKV.defaultMMKV().getFloat("filter0", (float) 0.5));
        mSeekBarProgressMap.put("filter1", MMKV.defaultMMKV().getFloat("filter1", (float) 0.5));
        mSeekBarProgressMap.put("filter2", MMKV.defaultMMKV().getFloat("filter2", (float) 0.5));
        mSeekBarProgressMap.put("filter3", MMKV.defaultMMKV().getFloat("filter3", (float) 0.5));
        mSeekBarProgressMap.put("filter4", MMKV.defaultMMKV().getFloat("filter4", (float) 0.5));
        mSeekBarProgressMap.put("filter5", MMKV.defaultMMKV().getFloat("filter5", (float) 0.5));
        mSeekBarProgressMap.put("filter6", MMKV.defaultMMKV().getFloat("filter6", (float) 0.5));
        mSeekBarProgressMap.put("filter7", MMKV.defaultMMKV().getFloat("filter7", (float) 0.5));
        mSeekBarProgressMap.put("filter8", MMKV.defaultMMKV().getFloat("filter8", (float) 0.5));
        mSeekBarProgressMap.put("filter9", MMKV.defaultMMKV().getFloat("filter9", (float) 0.5));
        // A stored value of 0.5 becomes progress 50. The listener is attached only below, so this
        // initial setProgress does not push a value to the engine.
        mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
        mBinding.beautyDegreeTitle.setText("" + (int) (mSeekBarProgressMap.get("whiten") * 100));
        initBeauty();
        initFilterAdapter();
        initTagAdapter();
        mBinding.beautyDegreeSeekbar.setOnSeekBarChangeListener(this);
        // Tab switch: beauty restores the selected item's level, filter reapplies the selected
        // filter through setFilter, and stickers hide the SeekBar since they have no level. If
        // nothing is selected (-1) in beauty or filter, the SeekBar and title are hidden.
        mBinding.tabLayout.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_beauty) {
                mBinding.tvCloseBeaty.setText("无需美颜");
                mBinding.rvBeaty.setAdapter(beatyAdapter);
                if (beatyAdapter.getSelect() > -1) {
                    mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                    mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                    float progress = 0;
                    // Indexes 0..3 follow the order of initBeauty's list. The setProgress below
                    // also fires onProgressChanged, which writes the same value back to the
                    // engine.
                    if (beatyAdapter.getSelect() == 0) {
                        progress = mSeekBarProgressMap.get("whiten");
                    } else if (beatyAdapter.getSelect() == 1) {
                        progress = mSeekBarProgressMap.get("smooth");
                    } else if (beatyAdapter.getSelect() == 2) {
                        progress = mSeekBarProgressMap.get("Internal_Deform_Eye");
                    } else if (beatyAdapter.getSelect() == 3) {
                        progress = mSeekBarProgressMap.get("Internal_Deform_Overall");
                    }
                    mBinding.beautyDegreeSeekbar.setProgress((int) (progress * 100));
                } else {
                    mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                    mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                }
            } else if (checkedId == R.id.rb_filter) {
                mBinding.tvCloseBeaty.setText("关闭滤镜");
                if (filterdapter.getSelect() > -1) {
                    setFilter(filterdapter.getSelect());
                } else {
                    mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                    mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                }

                mBinding.rvBeaty.setAdapter(filterdapter);
            } else if (checkedId == R.id.rb_tags) {
                mBinding.tvCloseBeaty.setText("关闭贴纸");
                mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                mBinding.rvBeaty.setAdapter(tagAdapter);
            }
        });

        // Preview is bound to the logged-in user's uid.
        setLocalRenderView(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * Four beauty items in a horizontal list. Each click shows the SeekBar, marks the item, and
     * moves the SeekBar to that item's stored level. The setProgress call also fires the listener,
     * which applies the level to the engine.
     */
    public final void initBeauty() {
        mBinding.rvBeaty.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<OptAction> optActions = new ArrayList<>();
        optActions.add(new OptAction(R.drawable.ic_beauty_whiten, "美白", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
            beatyAdapter.setSelect(0);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
        }));
        optActions.add(new OptAction(R.drawable.ic_beauty_smooth, "磨皮", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
            beatyAdapter.setSelect(1);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("smooth") * 100));
        }));
        optActions.add(new OptAction(R.drawable.icon_eye, "大眼", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
            beatyAdapter.setSelect(2);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Eye") * 100));
        }));
        optActions.add(new OptAction(R.drawable.ic_beauty_cheek_reshape, "瘦脸", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
            beatyAdapter.setSelect(3);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Overall") * 100));
        }));

        // Only this adapter has isBeaty set, so only beauty icons are tinted when selected or
        // unselected.
        beatyAdapter = new CvAdapter(mBinding.rvBeaty, optActions);
        beatyAdapter.setBeaty(true);
        // Whiten starts selected to match the SeekBar value set in initUI.
        beatyAdapter.setSelect(0);
        mBinding.rvBeaty.setAdapter(beatyAdapter);
    }

    /**
     * Ten filter items whose list index is the index used by setFilter and by the "filter"+index
     * map keys. The initial selection comes from AudioEngineManager.filterPosition, but the engine
     * is not touched until an item is clicked or the filter tab is opened.
     */
    public final void initFilterAdapter() {
        List<OptAction> optActions = new ArrayList<>();
        optActions.add(new OptAction(R.drawable.effect_filter_mitao, "蜜桃", () -> setFilter(0)));
        optActions.add(new OptAction(R.drawable.effect_filter_riza, "日杂", () -> setFilter(1)));
        optActions.add(new OptAction(R.drawable.effect_filter_wenrou, "温柔", () -> setFilter(2)));
        optActions.add(new OptAction(R.drawable.effect_filter_sweet_love, "恋爱超甜", () -> setFilter(3)));
        optActions.add(new OptAction(R.drawable.effect_filter_first_see, "初见", () -> setFilter(4)));
        optActions.add(new OptAction(R.drawable.effect_filter_soft, "柔和", () -> setFilter(5)));
        optActions.add(new OptAction(R.drawable.effect_filter_cold, "冷氧", () -> setFilter(6)));
        optActions.add(new OptAction(R.drawable.effect_filter_sea_island, "海岛", () -> setFilter(7)));
        optActions.add(new OptAction(R.drawable.effect_filter_night, "夜色", () -> setFilter(8)));
        optActions.add(new OptAction(R.drawable.effect_filter_clean, "清透", () -> setFilter(9)));
        filterdapter = new CvAdapter(mBinding.rvBeaty, optActions);
        filterdapter.isOval = true;
        filterdapter.setSelect(AudioEngineManager.get().filterPosition);
    }

    /**
     * Ten sticker items whose list index matches selectTag's cases. The selection is restored from
     * AudioEngineManager.tagPosition without sending nodes; initBeautifyVideoEffect sends them
     * after the download.
     */
    public final void initTagAdapter() {
        List<OptAction> optActions = new ArrayList<>();
        optActions.add(new OptAction(R.drawable.effect_baisexiaomiaomi, "白色小喵", () -> selectTag(0)));
        optActions.add(new OptAction(R.drawable.effect_blingtuzierduo, "bling兔子耳朵", () -> selectTag(1)));
        optActions.add(new OptAction(R.drawable.effect_doudingxiaotianshi, "豆丁小天使", () -> selectTag(2)));
        optActions.add(new OptAction(R.drawable.effect_fensemaoerduo, "粉色猫耳朵", () -> selectTag(3)));
        optActions.add(new OptAction(R.drawable.effect_keaidejingling, "可爱的精灵", () -> selectTag(4)));
        optActions.add(new OptAction(R.drawable.effect_keaimao, "可爱猫", () -> selectTag(5)));
        optActions.add(new OptAction(R.drawable.effect_qianghongbao, "抢红包", () -> selectTag(6)));
        optActions.add(new OptAction(R.drawable.effect_qicaimaomi, "七彩猫咪", () -> selectTag(7)));
        optActions.add(new OptAction(R.drawable.effect_waixingyingyingfaka, "外星嘤嘤发卡", () -> selectTag(8)));
        optActions.add(new OptAction(R.drawable.effect_yejiujingzhileyidiandian, "也就精致一点点", () -> selectTag(9)));

        tagAdapter = new CvAdapter(mBinding.rvBeaty, optActions);
        tagAdapter.setSelect(AudioEngineManager.get().tagPosition);
    }


    /**
     * Marks the filter, points the engine at that filter's resource directory, then applies its
     * stored intensity. Example: position 3 with "filter3" stored as 0.7 sets progress 70 and
     * intensity 0.7. An index outside 0..9 changes no filter resource.
     */
    public final void setFilter(int position) {
        filterdapter.setSelect(position);
        mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
        mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
        switch (position) {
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
        // For 0..9 the key always exists because initUI fills it. The fallback of 50 and intensity
        // 0.5 only covers other indexes, and a negative index sets no intensity.
        if (mSeekBarProgressMap.get(FILTER + position) != null) {
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get(FILTER + position) * 100));
            AudioEngineManager.get().setVideoEffectColorFilterIntensity(mSeekBarProgressMap.get(FILTER + position));
        } else {
            mBinding.beautyDegreeSeekbar.setProgress(50);
            if (position >= 0) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity((float) 0.5);
            }
        }

    }

    /**
     * Marks the sticker and records its index, then builds a fresh list of the base nodes plus
     * that sticker's directory and sends it to the engine. Sending a new list is what removes the
     * previous sticker. Any index outside 0..9 sends just the base nodes, which turns stickers
     * off.
     */
    public final void selectTag(int position) {
        tagAdapter.setSelect(position);
        this.tagPosition = position;
        switch (position) {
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
        // The engine receives the complete node set each time, never a single added or removed
        // node.
        AudioEngineManager.get().setVideoEffectNodes(pathList);
    }

    @Override
    public void onStart() {

    }

    /**
     * Fires for user drags and for every setProgress call in this class. progress 35 gives value
     * 0.35. The beauty tab updates the selected beauty node; the filter tab stores the value under
     * "filter"+selection and, if a filter is selected, sets the engine intensity. On the sticker
     * tab only the title text changes.
     */
    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        mBinding.beautyDegreeTitle.setText("" + progress);
        float value = (float) seekBar.getProgress() / 100;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeautyValue(value);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            mSeekBarProgressMap.put(FILTER + filterdapter.getSelect(), value);
            if (filterdapter.getSelect() != -1) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Repeats the last progress update when the drag ends, so the final value is applied and
     * stored even if the drag ended between change events.
     */
    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        float value = (float) seekBar.getProgress() / 100;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeautyValue(value);

        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            mSeekBarProgressMap.put(FILTER + filterdapter.getSelect(), value);
            if (filterdapter.getSelect() != -1) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(value);
            }
        }
    }

    /**
     * Writes one level to all four beauty keys in the map and in the engine. It is used with 0 by
     * the close-beauty confirmation and with 0.5 by reset.
     */
    public final void resetBeautyValue(float value) {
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
     * Applies a value only to the beauty item selected in beatyAdapter. With no selection (-1) the
     * key stays empty, so neither the engine nor the map changes. That is what makes
     * setProgress(0) after deselecting harmless.
     */
    public final void setBeautyValue(float value) {
        String key = "";
        switch (beatyAdapter.getSelect()) {
            case 0:
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", value);
                key = "whiten";
                break;
            case 1:
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", value);
                key = "smooth";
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
     * Every resource path is built under the unzip directory of the same download used by
     * initBeautifyRes. The sticker and filter roots end in "/" so a resource name can be appended
     * directly.
     */
    public String getByteStickerPath() {
        return new File(getDownloadBeautifyPath(), "StickerResource.bundle").getAbsolutePath() + "/";
    }

    public String getByteComposePath() {
        return new File(getDownloadBeautifyPath(), "ComposeMakeup.bundle").getAbsolutePath() + "/ComposeMakeup/beauty_Android_lite";
    }

    public String getByteShapePath() {
        return new File(getDownloadBeautifyPath(), "ComposeMakeup.bundle").getAbsolutePath() + "/ComposeMakeup/reshape_lite";
    }

    public String getByteColorFilterPath() {
        return new File(getDownloadBeautifyPath(), "FilterResource.bundle").getAbsolutePath() + "/Filter/";
    }

    public final String getByteLicenseBagPath() {
        return new File(getDownloadBeautifyPath(), "LicenseBag.bundle").getAbsolutePath();
    }

    public final String getByteModePath() {
        return new File(getDownloadBeautifyPath(), "ModelResource.bundle").getAbsolutePath();
    }

    public final String getDownloadBeautifyPath() {
        return DownloadUtils.getDownloadUnzipPath("beautify", XChatConstants.BEAUTIFY_RES_URL);
    }

    /**
     * Button dispatcher for the layout's click targets. Every path that ends the dialog goes
     * through closeDialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mirror:

                UploadPointUtils.uploadClick("licensed_video_party_room", "parameter_setting", "mirror_image");
                // The icon and engine are set from the current flag, and the flag is flipped
                // afterwards. Moving the flip earlier would invert the result.
                if (AvRoomDataManager.get().videoRoomIsMirror) {
                    mBinding.ivMirror.setImageResource(R.drawable.video_setting_image_left);
                    AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE); // 取消镜像
                } else {
                    mBinding.ivMirror.setImageResource(R.drawable.video_setting_image_right);
                    AudioEngineManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER); // 开启镜像
                }
                AvRoomDataManager.get().videoRoomIsMirror = !AvRoomDataManager.get().videoRoomIsMirror;
                break;
            case R.id.iv_camera:
                UploadPointUtils.uploadClick("licensed_video_party_room", "parameter_setting", "switch_camera");
                onSwitchCameraClick();
                break;
            case R.id.mTvRetry:
                // Retry only acts after a failed download, so a tap while loading does not start a
                // second download.
                if (viewModel.loadError.get()) {
                    initBeautifyRes();
                }
                break;
            case R.id.tv_close:
                // When modifying live video, closing keeps the edits by saving. Otherwise closing
                // stops the capture that was started for the preview, and unsaved edits are
                // dropped.
                if (isModify) {
                    saveAll();
                } else {
                    AudioEngineManager.get().stopVideoCapture();
                }

                closeDialog();
                break;
            case R.id.tv_close_beaty:
                // Cast requires the dialog to be created with a BaseActivity context, otherwise it
                // throws ClassCastException. The same holds for the reset branch and
                // onDetachedFromWindow.
                String message = mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter ? "确认关闭滤镜效果吗" : mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags ? "确认关闭贴纸效果吗" : "确认关闭美颜效果吗";
                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog(message, true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // The checked tab is read again when OK is pressed, not when the prompt
                        // opened, though the prompt blocks tab changes in practice.
                        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                            // Deselecting before setProgress(0) makes the triggered listener call
                            // a no-op in setBeautyValue. resetBeautyValue then zeroes all four
                            // levels in the map and engine.
                            beatyAdapter.setSelect(-1);
                            mBinding.beautyDegreeSeekbar.setProgress(0);
                            resetBeautyValue(0);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                            // An empty path clears the color filter. The -1 positions are written
                            // straight to AudioEngineManager, so the cleared state holds for the
                            // next dialog even without saveAll.
                            AudioEngineManager.get().setVideoEffectColorFilter("");
                            filterdapter.setSelect(-1);
                            AudioEngineManager.get().filterPosition = -1;
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                            // Sends only the base nodes, which drops the sticker while keeping
                            // beauty and reshape active.
                            pathList = new ArrayList<>();
                            pathList.addAll(mEffectPathList);
                            AudioEngineManager.get().setVideoEffectNodes(pathList);
                            tagAdapter.setSelect(-1);
                            VideoSetDialog.this.tagPosition = -1;
                            AudioEngineManager.get().tagPosition = -1;
                        }
                    }

                });

                break;

            case R.id.tv_open_video:
                // The callback runs before saving and closing.
                if (callback != null) callback.onSetComplete();
                saveAll();
                closeDialog();
                break;
            case R.id.tv_reset:
                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认重置美颜效果吗", true, () -> {
                    if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                        mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                        mBinding.beautyDegreeSeekbar.setProgress(50);
                        resetBeautyValue((float) 0.5);
                    } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                        mBinding.beautyDegreeSeekbar.setProgress(50);
                        AudioEngineManager.get().setVideoEffectColorFilter("");
                    } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                        pathList = new ArrayList<>();
                        pathList.addAll(mEffectPathList);
                        AudioEngineManager.get().setVideoEffectNodes(pathList);
                    }
                });
                break;
        }
    }

    /**
     * Persists all fourteen levels. Each get unboxes a Float, which works because initUI put every
     * one of these keys and nothing removes them. The sticker index goes to AudioEngineManager
     * rather than MMKV.
     */
    public final void saveAll() {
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
        AudioEngineManager.get().tagPosition = tagPosition;
    }

    /**
     * Removes the TextureView and drops the canvas references when the window goes away. It also
     * dismisses any dialog the activity's DialogManager is showing, such as an open confirmation
     * prompt.
     */
    @Override
    public void onDetachedFromWindow() {
        mBinding.videoRender.removeAllViews();
        videoCanvas = null;
        renderView = null;
        ((BaseActivity) mContext).getDialogManager().dismissDialog();
        super.onDetachedFromWindow();
    }

    /**
     * Preview only for a new setup. It adds a full-size TextureView to the render container and
     * hands a VideoCanvas for that uid to the engine as the local canvas. removeAllViews keeps a
     * second call from stacking views.
     */
    public void setLocalRenderView(String uid) {
        if (isModify) return;
        videoCanvas = new VideoCanvas();
        renderView = new TextureView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mBinding.videoRender.removeAllViews();
        mBinding.videoRender.addView(renderView, params);

        videoCanvas.renderView = renderView;
        videoCanvas.uid = uid;
        videoCanvas.isScreen = false;
        videoCanvas.renderMode = 1;
        AudioEngineManager.get().setLocalVideoCanvas(videoCanvas);
    }

    /**
     * Flips the persisted orientation and mCameraID together, so getCameraID stays consistent with
     * them. It then switches the engine camera and resets mirroring to the new camera's default
     * through initMirror(true).
     */
    public final void onSwitchCameraClick() {
        if (mCameraID.equals(CameraId.CAMERA_ID_FRONT)) {
            MMKV.defaultMMKV().putInt("camera_orientation", 1);
            mCameraID = CameraId.CAMERA_ID_BACK;
        } else {
            MMKV.defaultMMKV().putInt("camera_orientation", 0);
            mCameraID = CameraId.CAMERA_ID_FRONT;
        }
        AudioEngineManager.get().switchCamera(mCameraID);
        initMirror(true);
    }

    /**
     * Called when the user confirms with the open-video button, before settings are saved and the
     * dialog closes.
     */
    public interface Callback {

        void onSetComplete();
    }

    /**
     * List adapter for icon-and-label options. Each row runs its OptAction when tapped, and select
     * marks one row index, where -1 means none.
     */
    public static class CvAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {
        public int select = -1;
        public int halfWhite;
        public boolean isBeaty;
        public boolean isOval;

        public CvAdapter(RecyclerView view, List<OptAction> data) {
            super(view, R.layout.item_video_cv, data);
            // 0x80 alpha makes unselected rows half-transparent white.
            halfWhite = Color.parseColor("#80ffffff");
        }

        public int getSelect() {
            return select;
        }

        public void setBeaty(boolean beaty) {
            isBeaty = beaty;
        }

        /**
         * Redraws every row, since both the old and the new selected rows change color.
         */
        public void setSelect(int select) {
            this.select = select;
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder helper, OptAction item, int position, boolean isUpFetch) {
            helper.setText(R.id.text, item.name);
            RImageView view = helper.getView(R.id.image);
            view.setOval(isOval);
            view.setImageResource(item.icon);
            // Selected rows get opaque white text and, for the beauty adapter, an icon tint of -1
            // (0xFFFFFFFF, opaque white). Other rows get the half-white color.
            if (position == select) {
                setColor(view, -1);
                helper.setTextColor(R.id.text, Color.WHITE);
            } else {
                setColor(view, halfWhite);
                helper.setTextColor(R.id.text, halfWhite);
            }
            // The listener is reassigned on every bind, so a recycled row always runs the action
            // of the item now shown.
            helper.itemView.setOnClickListener(view1 -> {
                item.onAction.onAction();
            });
        }

        /**
         * Tints only when isBeaty is set, so filter and sticker thumbnails keep their own colors.
         * A null drawable is skipped.
         */
        public final void setColor(ImageView imageView, int color) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && isBeaty) {
                DrawableCompat.setTint(drawable, color);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
