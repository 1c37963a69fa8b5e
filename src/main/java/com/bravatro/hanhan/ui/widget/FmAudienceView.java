/*
 * Builds a side panel that shows the current room's audience count and a scrollable list of
 * listeners. On construction it inflates the layout, wires the adapter, and loads page 1 of up to
 * 100 entries, opening the panel and scheduling an automatic collapse. Tapping the header slides
 * the panel in or out through fmAnimation. Tapping an entry posts that listener's uid as an
 * FmAudienceShowDialog event on RxBus. The timer and request subscriptions are collected in
 * compositeDisposable, and the animator is cancelled on detach.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FmAudienceView extends RelativeLayout implements IBuriedPoint {

    public RecyclerView audienceList;
    public LinearLayout llAllAudience;
    public TextView audienceText;
    /**
     * True while the panel is expanded. The slide listener sets it only when an animation ends,
     * and updateView sets it directly.
     */
    public boolean isShowList = false;
    public BaseAdapter<FmAudienceResult.ListBean> adapter;
    public ImageView ivArrow;
    private View vBg;
    /**
     * Holds the single slide animator. Each fmAnimation call replaces it, and detach cancels it.
     */
    private ObjectAnimator animator;

    //rx生命周期管理
    public CompositeDisposable compositeDisposable = new CompositeDisposable();


    public FmAudienceView(Context context) {
        super(context);
        init();
    }

    public FmAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FmAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_audience_list, this, true);
        vBg = view.findViewById(R.id.v_bg);
        audienceList = (RecyclerView) view.findViewById(R.id.audience_list);
        llAllAudience = (LinearLayout) view.findViewById(R.id.ll_all_audience);
        audienceText = (TextView) view.findViewById(R.id.audience_text);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        // Fades the top and bottom edges of the vertical list over 100 px.
        audienceList.setFadingEdgeLength(100);
        audienceList.setVerticalFadingEdgeEnabled(true);
        audienceList.setOverScrollMode(OVER_SCROLL_NEVER);
        audienceList.setHorizontalScrollBarEnabled(false);

        llAllAudience.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The direction follows isShowList, which still holds the old state while a slide
                // is running. A tap mid-slide therefore requests the same direction again, and the
                // tag check in fmAnimation drops it.
                if (!isShowList) {
                    fmAnimation(FmAudienceView.this, true);
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience);
                    // Only expanding the panel reports a click event.
                    uploadClickEvent("the_audience");

                } else {
                    fmAnimation(FmAudienceView.this, false);
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience_expand);

                }
            }
        });

        adapter = new BaseAdapter<>(R.layout.item_audience_list, BR.AudienceInfo);
        // The clicked position indexes the adapter's current data to pick the uid to post.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) ->
                RxBus.get()
                        .post(new FmAudienceShowDialog(adapter.getData().get(i).getUid())));

        audienceList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setLoadMoreView(new AudienceLoadMoreView());
        audienceList.setAdapter(adapter);
        // Shown by the adapter when its data is empty, as happens when updateView passes null.
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        textView.setTextColor(Color.parseColor("#80FFFFFF"));
        textView.setTextSize(10);
        textView.setPadding(ScreenUtils.dp2px(5),0,ScreenUtils.dp2px(5),0);
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无收听观众");
        adapter.setEmptyView(textView);

        // Adds a 4 dp gap below every item.
        audienceList.addItemDecoration((new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                outRect.bottom = ScreenUtils.dp2px(4);
            }
        }));
        // Loads with animation, so a non-empty result opens the list and starts the three-second
        // collapse timer.
        reFreshData(true);

    }

    /**
     * Applies externally supplied data without animation, so the panel's open or closed state is
     * left as it is.
     */
    public void updateData(FmAudienceResult result) {
        updateView(false, result);

    }

    /**
     * The timer emits on the main thread and then collapses the panel. Because it sits in
     * compositeDisposable, detaching before 3000 ms cancels the collapse.
     */
    private void delayClose() {
        compositeDisposable.add(
                Single.timer(3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                fmAnimation(FmAudienceView.this, false);
                                ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience_expand);
                            }
                        })

        );
    }

    public void reFreshData(boolean showAnim) {
        // Requests page 1 with a page size of 100 for the current room uid converted to a string.
        FmRoomModel.getInstance().getAudienceList(1, 100, AvRoomDataManager.get().getRoomUid() + "")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                    }
                })
                .subscribe(new SingleObserver<FmAudienceResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (compositeDisposable != null) {
                            compositeDisposable.add(disposable);
                        }

                    }

                    @Override
                    public void onSuccess(FmAudienceResult fmAudienceResult) {
                        updateView(showAnim, fmAudienceResult);

                    }

                    // Errors are ignored, so a failed load leaves the previous label, background
                    // and list unchanged.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    private void updateView(boolean showAnim, FmAudienceResult result) {
        if (result == null) {
            return;
        }
        // A total below 100 is shown exactly, so 42 gives "(42)". A total of 100 or more gives
        // "(99+)".
        if (result.getTotal() < 100) {
            this.audienceText.setText("收听\n观众\n(" + result.getTotal() + ")");
        } else {
            this.audienceText.setText("收听\n观众\n(99+)");
        }
        // The multi-listener background is used only for more than one listener; a total of 0 or 1
        // gets the single one.
        if (result.getTotal() > 1) {
            this.vBg.setBackgroundResource(R.drawable.ic_bg_fm_audience_multi);
        } else {
            this.vBg.setBackgroundResource(R.drawable.ic_bg_fm_audience);
        }
        if (this.adapter == null) {
            this.adapter = new BaseAdapter(R.layout.item_audience_list, BR.AudienceInfo);
            this.audienceList.setAdapter(this.adapter);
        }


        // A non-empty list with showAnim marks the panel open and schedules the collapse without
        // playing the slide. A null or empty list clears the data, which brings up the empty-view
        // text.
        if (result.getList() != null && result.getList().size() > 0) {
            if (showAnim) {
                this.audienceList.setVisibility(View.VISIBLE);
                this.isShowList = true;
                this.ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience);
                //开始三秒计时，倒计时结束后收起列表
                delayClose();
            }
            this.adapter.setNewData(result.getList());
        } else {
            this.adapter.setNewData(null);

        }

    }

    /**
     * Slides the view horizontally over 300 ms at constant speed. Showing goes from a 57 dp offset
     * to 0, and hiding goes from 0 to 57 dp. Nothing happens in a carousel PK room.
     */
    public void fmAnimation(final View view, final boolean isShow) {

        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            return;
        }
        if (view.getTag() != null) {
            boolean tag = (boolean) view.getTag();
            // A tag exists only after some animator has started, so animator is set here. A repeat
            // request for the direction already running is ignored.
            if (tag == isShow && this.animator.isRunning()) {
                return;
            }
        }

        // Cancelling runs the listener's onAnimationEnd, so isShowList takes the interrupted
        // direction first. The new animator then jumps to its explicit start value; for example,
        // hiding mid-show restarts from 0 rather than from the current offset.
        if (this.animator != null) {
            this.animator.cancel();
        }


        this.animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{isShow ? (float) ScreenUtils.dp2px(57) : 0.0F, isShow ? 0.0F : (float) ScreenUtils.dp2px(57)});
        this.animator.setDuration(300);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                view.setTag(isShow);
                view.setVisibility(View.VISIBLE);
                audienceList.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                // The view stays visible in both directions, because hidden means shifted 57 dp
                // aside, not removed from layout.
                view.setVisibility(View.VISIBLE);
                isShowList = isShow;
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        this.animator.start();


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (this.animator != null) {
            this.animator.cancel();
        }

    }

    @Override
    public String getPageName() {
        return "room";
    }

    @Override
    public String getBusinessModule() {
        return "g_room";
    }

}
