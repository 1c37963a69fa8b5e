/*
 * Plays one video URL full-screen with ExoPlayer and, depending on how it was launched, shows no
 * action, a plain delete action, or a popup with set-background and delete actions for a numbered
 * attachment. The static launchers put the URL, a preview flag and optionally an id into the
 * Intent, and init reads them back to wire the top-right button. The lifecycle callbacks share the
 * player held in mPlayer: onStart and onResume create or resume it through initPlayer, onPause and
 * onStop pause it, and onDestroy releases it. Outcomes reach the caller only as result codes: 32
 * after a delete and 16 after the background request succeeds.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tordarel.utils.StatusBarUtil;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPreviewVideoBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.user.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_preview_video)
public class PreviewVideoActivity extends BaseVmActivity<ActivityPreviewVideoBinding, BaseViewModel> {

    /**
     * These keys are used only inside this class, both when launching and in init, so their string
     * values just need to stay distinct.
     */
    private static final String ID_EXTRA_KEY = "ID_EXTRA_KEY";
    private static final String VIDOE_URL_EXTRA_KEY = "video_url_extra_key";
    private static final String IS_PREVIEW = "preview_only";
    /**
     * Set once in init and reused by onStart and onResume; when it is null or empty, initPlayer
     * returns early and nothing plays.
     */
    public String mVideoUrl;

    /**
     * Null means the player has not been created yet or has already been released; mTrackSelector
     * is created with it and cleared together with it.
     */
    public SimpleExoPlayer mPlayer;
    public DefaultTrackSelector mTrackSelector;

    /**
     * Manage-mode launch: IS_PREVIEW is false and the id is passed, so an id above 0 gives the
     * popup menu while 0 or below gives the plain delete button. A null activity is silently
     * ignored.
     */
    public static void startForResult(Activity activity, int requestCode, String videoUrl, int id) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra(VIDOE_URL_EXTRA_KEY, videoUrl);
        intent.putExtra(IS_PREVIEW, false);
        intent.putExtra(ID_EXTRA_KEY, id);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 预览视频
     */
    public static void startForResult(@NonNull Activity activity, int requestCode, @NonNull String videoUrl) {
        // No id extra is added here, so init reads the default 0 and shows the plain delete button
        // that returns result code 32.
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra(VIDOE_URL_EXTRA_KEY, videoUrl);
        intent.putExtra(IS_PREVIEW, false);
        activity.startActivityForResult(intent, requestCode);

    }


    /**
     * Preview-only launch with the action button hidden; FLAG_ACTIVITY_NEW_TASK is required by
     * Android when startActivity is called from a context that is not an Activity.
     */
    public static void start(Context context, String videoUrl) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(VIDOE_URL_EXTRA_KEY, videoUrl);
        intent.putExtra(IS_PREVIEW, true);
        context.startActivity(intent);
    }


    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the screen from dimming while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,false);
    }

    @Override
    public void init() {
        mVideoUrl = getIntent().getStringExtra(VIDOE_URL_EXTRA_KEY);
        int id = getIntent().getIntExtra(ID_EXTRA_KEY,0);
        // Defaults to true, so an Intent without this flag is treated as preview-only.
        boolean isPreview = getIntent().getBooleanExtra(IS_PREVIEW, true);
        if (isPreview) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mBinding.imgDelete.setVisibility(View.INVISIBLE);
        } else {
            // The two launchers that pass no id land here, because the id defaults to 0.
            if (id <= 0) {
                mBinding.imgDelete.setImageResource(R.drawable.ic_image_delete);
                mBinding.imgDelete.setOnClickListener(view -> {
                    setResult(32);
                    finish();
                });
            } else {
                mBinding.imgDelete.setImageResource(R.drawable.ic_user_more_white);
                mBinding.imgDelete.setOnClickListener(view -> {
                    // Calls setBackend with the fixed argument 2; on success it only toasts and
                    // sets result 16, and the screen stays open so the user can keep watching.
                    ButtonItem buttonItem = new ButtonItem("设置背景", () -> {
                        PersonAttachVm.get().setBackend(id,2).
                                compose(bindToDestroy()).
                                subscribe(response -> {
                            toast("设置成功");
                            setResult(16);
                        });

                    });
                    // Calls deleteAttach with the fixed argument 1; on success it sets result 32
                    // and finishes, matching the plain delete path.
                    ButtonItem buttonCancle = new ButtonItem("删除", () -> {
                        PersonAttachVm.get().deleteAttach(id,1).
                                compose(bindToDestroy()).
                                subscribe(response -> {
                                    toast("删除成功");
                                    setResult(32);
                                    finish();
                                });
                    });
                    buttonCancle.setTextColor(Color.parseColor("#FF495A"));
                    List<ButtonItem> buttonItems = new ArrayList<>();
                    buttonItems.add(buttonItem);
                    buttonItems.add(buttonCancle);
                    getDialogManager().showCommonPopupDialog(buttonItems, "取消", true);
                });
            }
        }
        // Leaving through onBackPressed keeps any result already set, for example 16 after the
        // background was set.
        mBinding.imgCancel.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // On first launch this call builds the player, and the following onResume finds mPlayer
        // non-null and only resumes it.
        initPlayer(mVideoUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPlayer is still null here only if the URL was empty or the player was released, so the
        // call either rebuilds it or returns early again.
        if (mPlayer == null) {
            initPlayer(mVideoUrl);
        } else {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            // Only pauses; the prepared player is kept so playback can continue when the screen
            // returns.
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only here, so it survives stop and start cycles.
        releasePlayer();
    }

    public final void initPlayer(String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }
        PlayerView playerView = mBinding.playerView;
        playerView.requestFocus();
        // Reuses any player already attached to the view. Only when there is none is a new one
        // built, prepared and attached, so repeated calls do not re-prepare the source.
        mPlayer = (SimpleExoPlayer) playerView.getPlayer();
        if (null == mPlayer) {
            mTrackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
            mPlayer = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), mTrackSelector);
            // Starts paused while preparing; the final setPlayWhenReady(true) then starts playback
            // for both new and reused players.
            mPlayer.setPlayWhenReady(false);
            playerView.setPlayer(mPlayer);
            Uri uri = Uri.parse(mediaUrl);
            MediaSource mediaSource = buildMediaSource(playerView.getContext(), uri);
            mPlayer.prepare(mediaSource);
        }
        mPlayer.setPlayWhenReady(true);
    }

    public final MediaSource buildMediaSource(Context context, Uri uri) {
        // DefaultDataSourceFactory handles both local and network URIs, and ExtractorMediaSource
        // plays progressive media files from that source.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "bibi"));
        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    public final void releasePlayer() {
        if (mPlayer != null) {
            // Stops and releases the player, then nulls both fields so a later initPlayer builds a
            // fresh one.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            mTrackSelector = null;
        }
    }
}
