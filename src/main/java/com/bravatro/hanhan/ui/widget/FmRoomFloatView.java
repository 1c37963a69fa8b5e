/*
 * Shows a floating radio-room banner that slides between a full panel and a small tab. The view
 * starts hidden. A posted task then moves the tab aside, collapses the panel, makes the view
 * visible and requests page 1 of up to 20 rooms, delivered after a two-second delay. A non-empty
 * result is loaded into the BannerViewPager, which cycles room avatars and opens the tapped room,
 * and the panel then expands. An empty or null result shows a fallback image instead. The tab
 * expands the panel and the close button collapses it, and subscriptions and the panel animation
 * are dropped when the view leaves the window.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FmRoomFloatView extends ConstraintLayout {
    private BannerViewPager bannerViewPager;

    /**
     * The expanded panel. Its translationX is the state tranformView checks: 0 when shown, and its
     * width plus 12dp when pushed out.
     */
    private View normalView;
    /**
     * Small tab that moves opposite to the panel: translationX 0 while the panel is out, and its
     * own width while the panel is shown.
     */
    private View miniView;
    /**
     * Fallback image, shown when bindData gets an empty or null list and hidden once the banner
     * has rooms.
     */
    private View normal_image;

    /**
     * Last list given to bindData. The page click listener reads the list captured in that call,
     * not this field.
     */
    public List<FmRoomInfo> listData;

    /**
     * Holds the room-list subscription so onDetachedFromWindow can dispose it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FmRoomFloatView(Context context) {
        super(context);
        init(context);
    }

    public FmRoomFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FmRoomFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Slides the panel in (true) or out (false) over 500 ms while the tab slides the opposite way.
     * Returns early when the panel already sits at the target offset, so repeated taps don't
     * restart the animation. Example: on a screen where 12dp is 36 px, a 300 px panel hides at
     * translationX 336.
     */
    public void tranformView(final boolean isShowNormalView) {
        if (isShowNormalView && normalView.getTranslationX() == 0) {
            return;
        }

        // This matches only after a hide has finished. An offset part-way through an animation
        // falls through and starts a new animation toward the same end.
        if (!isShowNormalView && normalView.getTranslationX() == normalView.getWidth() + ScreenUtils.dp2px(12)) {
            return;
        }
        normalView.animate().translationX(isShowNormalView ? 0 : normalView.getWidth() + ScreenUtils.dp2px(12))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The tab animation is started from the panel's start callback, so both
                        // move over the same 500 ms.
                        miniView.animate()
                                .translationX(isShowNormalView ? miniView.getWidth() : 0)
                                .setDuration(500).start();
                        if (!isShowNormalView) { //收缩的时候停止轮播
                            bannerViewPager.stopLoop();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Looping resumes only once the panel is fully in view.
                        if (isShowNormalView) {
                            bannerViewPager.startLoop();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }


    /**
     * Called from every constructor. It inflates the layout into this view and wires the tab to
     * expand and the close button to collapse.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fm_float, this, true);
        this.setVisibility(GONE);
        bannerViewPager = view.findViewById(R.id.fm_float_banner_view);
        normalView = view.findViewById(R.id.normal_layout);
        miniView = view.findViewById(R.id.iv_mini);
        normal_image = view.findViewById(R.id.normal_image);
        miniView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tranformView(true);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tranformView(false);
            }
        });
        // Deferred with post because widths read 0 before layout, and the tab's width is the
        // offset that hides it.
        post(() -> {
            miniView.setTranslationX(miniView.getWidth());
            getdata();
        });
    }

    /**
     * Collapses the panel before showing the view, so nothing half-filled is in sight while the
     * request is pending. Errors are ignored, which leaves the panel collapsed and no banner
     * bound.
     */
    public void getdata() {
        tranformView(false);
        setVisibility(VISIBLE);
        // The delay holds the result for two seconds. It is then observed on the main thread,
        // where the views are changed.
        FmRoomModel.getInstance().getRadioRoomList(1, 20).delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FmRoomInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that detaching disposes a request that is still pending or
                        // delayed.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<FmRoomInfo> fmRooms) {
                        bindData(fmRooms);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Builds the banner only for a non-empty list and then expands the panel. Otherwise it shows
     * the fallback image and leaves the panel where it is.
     */
    public void bindData(List<FmRoomInfo> listData) {
        this.listData = listData;
        if (listData != null && listData.size() > 0) {
            // Pages advance every 5_000 ms. The indicator radii (3 and 5 dp) and bottom margin (4
            // dp) are converted to pixels first.
            bannerViewPager.setPageStyle(0)
                    .setIndicatorStyle(4)
                    .setInterval(5_000)
                    .setIndicatorSliderRadius(DisplayUtils.dp2px(XChatApplication.instance(), 3), DisplayUtils.dp2px(XChatApplication.instance(), 5))
                    .setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(XChatApplication.instance(), 4))
                    .setOnPageClickListener((position) -> {
                        // Null entries are skipped. Otherwise the tap is reported with the room
                        // uid before that room is entered.
                        FmRoomInfo fmRoomInfo = listData.get(position);
                        if (fmRoomInfo == null) {
                            return;
                        }
                        UploadPointUtils.uploadClick("home_b", "home", "floating_window",
                                UploadPointUtils.pair2ParamMap(Pair.create("room_uid", String.valueOf(fmRoomInfo.getUid()))));
                        EnterRoomUtil.get().enterRoom(getContext(), fmRoomInfo.getUid(), 2, 2, -1);
                    }).setAdapter(new FmRoomBannerAdapter()).create(listData);
            // The panel expands only after create(), so the loop started at the end of the
            // animation runs on a filled banner.
            tranformView(true);
            bannerViewPager.setVisibility(VISIBLE);
            normal_image.setVisibility(GONE);
        } else {
            normal_image.setVisibility(VISIBLE);
        }
    }


    /**
     * clear() disposes the held subscriptions but keeps the container usable for later adds.
     * Cancelling stops the panel animation running on a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (normalView != null) {
            normalView.animate().cancel();
        }
    }

    /**
     * Binds one banner page by loading the room avatar into banner_image at 150 x 150.
     */
    public static class RoomBannerViewHolder extends BaseViewHolder<FmRoomInfo> {
        public RoomBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }


        @Override
        public void bindData(FmRoomInfo data, int position, int pageSize) {
            VImageView imageView = findView(R.id.banner_image);
            ViewAdapter.loadImage(imageView, data.getAvatar(), 150, 150);
        }
    }

    /**
     * Feeds the banner: each page inflates item_conver_fm_room and leaves binding to
     * RoomBannerViewHolder.
     */
    public class FmRoomBannerAdapter extends BaseBannerAdapter<FmRoomInfo, RoomBannerViewHolder> {

        @Override
        public void onBind(RoomBannerViewHolder holder, FmRoomInfo data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public RoomBannerViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
            return new RoomBannerViewHolder(itemView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_conver_fm_room;
        }
    }
}
