/*
 * RecyclerView that scrolls itself one pixel every 16 ms through a self-reposting task. A
 * touch-down pauses the scrolling and lifting the finger restarts it. The running and canRun flags
 * are shared with the task, which checks both before each step and reposts itself only while both
 * are true. While scrolling, the first visible item fades out as it slides past the top edge.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Set by start and cleared by stop. The task keeps rescheduling only while this is true.
     */
    public boolean running; //标示是否正在自动轮询
    /**
     * Set by start. Touch release restarts polling only when this is true.
     */
    public boolean canRun;  //是否可以运行
    public AutoPollTask autoPollTask;

    public LinearLayoutManager linearLayoutManager;

    /**
     * lastView remembers the item faded on the previous scroll so its alpha can be restored once a
     * different item becomes first.
     */
    public View firstView, lastView;


    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    public final void init() {
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * 开始轮询
     */
    public void start() {
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, 16);
    }

    /**
     * 停止轮询
     */
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE all end a touch, so each one resumes
                // auto-scrolling.
                if (canRun) {
                    start();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (running)
                    stop();
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // The layout must be a LinearLayoutManager or null. onScrolled relies on the stored
        // reference to find visible items.
        linearLayoutManager = (LinearLayoutManager) layout;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // True when the list is not at its top. In that state the first visible item is faded by
        // how far it has moved above the top edge.
        if (canScrollVertically(-1)) {
            if (lastView != null) {
                lastView.setAlpha(1.0f);
            }

            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            firstView = linearLayoutManager.findViewByPosition(firstPosition);
            if (firstView.getTop() < 0) {
                // Alpha is 1 minus the hidden fraction. For example, top -30 and height 120 give 1
                // - 30/120 = 0.75.
                firstView.setAlpha(1.0f - (float) Math.abs(firstView.getTop()) / firstView.getHeight());
            }
            lastView = firstView;
        } else {
            // At the top, the item at position 0 is made fully transparent.
            firstView = linearLayoutManager.findViewByPosition(0);
            firstView.setAlpha(0.0f);
        }
    }

    /**
     * 自动轮询任务
     */
    public static class AutoPollTask implements Runnable {
        /**
         * The task holds the view only weakly. Once get() returns null, the task simply stops
         * reposting.
         */
        public final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                //RecyclerView滚动1像素
                recyclerView.scrollBy(1, 1);
                //每隔16毫秒滚动一次
                recyclerView.postDelayed(recyclerView.autoPollTask, 16);
            }
        }
    }
}
