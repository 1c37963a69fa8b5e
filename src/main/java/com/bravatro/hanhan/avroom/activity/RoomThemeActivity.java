/*
 * Lets the user pick a background for the current room from a three-column grid and preview each
 * entry before applying it. init loads the backgrounds this room may use into RoomThemeAdapter.
 * Tapping a cell sends that choice to BackgroundModel and, on success, moves the adapter's
 * selected position. The play button opens a full-screen overlay with either a still picture or an
 * animation, and tapping the overlay, the close button or Back all close it through
 * stopSvgaAnimation. Every request's Disposable goes into one CompositeDisposable that onStop
 * clears.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomThemeAdapter;
import com.bravatro.hanhan.avroom.viewmodel.RoomThemeVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityRoomBgBinding;
import com.bravatro.hanhan.ui.widget.LoadingDialog;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

@ActLayoutRes(R.layout.activity_room_bg)
public class RoomThemeActivity extends BaseVmActivity<ActivityRoomBgBinding, RoomThemeVm> {
    /**
     * Holds the background list and the selected position, and the click handlers read both from
     * it.
     */
    public RoomThemeAdapter themeAdapter;
    /**
     * Created in initView, which runs before getBgList, so both kinds of request are collected
     * here; clearing it in onStop cancels any request still in flight.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Non-null only while an apply request runs: it is created when the request subscribes and
     * cleared when the request ends.
     */
    public LoadingDialog loadingDialog;
    public long roomUid;

    @Override
    public RoomThemeVm creatModel() {
        // Read once here, while the view model is built; the requests below take the room uid from
        // mCurrentRoomInfo instead.
        roomUid = AvRoomDataManager.get().getRoomUid();
        return new RoomThemeVm(roomUid);
    }

    public static void start(Context Context) {
        Intent intent = new Intent(Context, RoomThemeActivity.class);
        Context.startActivity(intent);
    }

    @Override
    public void init() {
        initTitleBar("更换房间背景");
        // initView must run first, because it builds the adapter and the disposable container that
        // getBgList fills and uses.
        initView();
        getBgList();
    }

    public final void initView() {
        compositeDisposable = new CompositeDisposable();
        mBinding.tvRoomThemeClose.setOnClickListener(v -> stopSvgaAnimation());
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        themeAdapter = new RoomThemeAdapter(R.layout.item_room_theme, 10);
        themeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the background that is already selected sends no request.
            if (themeAdapter.getPosition() == position)
                return;
            Disposable subscribe = BackgroundModel.get()
                    .userBg("" + AvRoomDataManager.get().mCurrentRoomInfo.getUid(), "" + themeAdapter.getData().get(position).getId())
                    .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                            // A reply that is not a success becomes an error carrying the server
                            // message, so the success consumer below runs only when the background
                            // was actually applied.
                            if (result.isSuccess()) {
                                return Single.just("更换成功");
                            } else {
                                return Single.error(new BaseException(result.getMessage()));
                            }
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {

                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Each request gets a new dialog, and doFinally dismisses it whether
                            // the request succeeds, fails or is disposed.
                            loadingDialog = new LoadingDialog(RoomThemeActivity.this);
                            loadingDialog.show();
                        }
                    }).doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            SingleToastUtil.showToast(s);
                            // The selection moves only after the server accepts the change, so a
                            // failed request leaves the previous highlight.
                            themeAdapter.setPosition(position);
                        }
                    });
            if (compositeDisposable != null) {
                compositeDisposable.add(subscribe);
            }
        });
        themeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.theme_play_btn) {
                    BgInfo bgInfo = themeAdapter.getData().get(position);
                    // An entry with neither an effect nor an MP4 is a plain picture and is shown
                    // as an image; otherwise both values go to the animation view, which may
                    // receive one of them empty.
                    if (TextUtils.isEmpty(bgInfo.getEffect()) && TextUtils.isEmpty(bgInfo.getBackgroundMp4())) {
                        previewImage(bgInfo.getPic());
                    } else {
                        showResourcesAnimation(bgInfo.getBackgroundMp4(), bgInfo.getEffect());
                    }
                }
            }
        });
        mBinding.clSvgaPreview.setOnClickListener(v -> stopSvgaAnimation());
        recyclerView.setAdapter(themeAdapter);
    }

    /**
     * Loads the backgrounds this room may use, and handleBeanData unwraps the response so the
     * consumer receives the list itself. The list replaces the adapter data before initPosition
     * runs, so initPosition works on the new entries.
     */
    public final void getBgList() {
        Disposable subscribe = BackgroundModel.get()
                .getBgListCanUse("" + AvRoomDataManager.get().mCurrentRoomInfo.getUid())
                .compose(RxHelper.<List<BgInfo>>handleBeanData())
                .subscribe(result -> {
                    themeAdapter.setNewData(result);
                    themeAdapter.initPosition();
                });
        if (compositeDisposable != null) {
            compositeDisposable.add(subscribe);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // While the preview overlay is shown, Back only closes it; a second Back leaves the
        // screen.
        if (mBinding.clSvgaPreview.getVisibility() == View.VISIBLE) {
            stopSvgaAnimation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the overlay with the image view and hides the animation view, so only one kind of
     * preview is visible at a time.
     */
    public final void previewImage(String path) {
        mBinding.clSvgaPreview.setVisibility(View.VISIBLE);
        mBinding.imagePreview.setVisibility(View.VISIBLE);
        mBinding.afvImagePlay.setVisibility(View.GONE);
        ImageLoadUtils.loadImage(this, path, mBinding.imagePreview);
    }

    public final void showResourcesAnimation(String backgroundMp4, String effect) {
        mBinding.clSvgaPreview.setVisibility(View.VISIBLE);
        mBinding.afvImagePlay.setVisibility(View.VISIBLE);
        mBinding.imagePreview.setVisibility(View.GONE);
        // The loop setting is applied before showAnim so that it governs this playback.
        mBinding.afvImagePlay.setLoop(-1);
        mBinding.afvImagePlay.showAnim(backgroundMp4, effect);
    }

    /**
     * Shared exit for both preview kinds: it stops playback, hides the overlay and drops the
     * previewed drawable so the image view no longer holds it.
     */
    public final void stopSvgaAnimation() {
        mBinding.afvImagePlay.stopAnimation();
        mBinding.clSvgaPreview.setVisibility(View.GONE);
        mBinding.imagePreview.setImageDrawable(null);
    }

}
