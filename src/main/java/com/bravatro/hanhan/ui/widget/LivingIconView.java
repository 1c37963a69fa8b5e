/*
 * Animated live indicator drawn as a row of vertical bars whose heights follow a sine wave.
 * onLayout sizes the bars and the gaps between them. A background thread run by CalculateRunnable
 * rewrites each Block height and posts invalidates, and onDraw paints the bars bottom-aligned.
 * start, stop and the attach and detach callbacks create or interrupt that thread. setBlockNum and
 * the thread lock blockList when they change it.
 */
package com.bravatro.hanhan.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 正在直播中动效
 */
public class LivingIconView extends View {

    private Paint paint;

    /**
     * One Block per bar; the calculation thread writes the heights and onDraw reads them.
     */
    private List<Block> blockList;

    //blockNum
    private int blockNum = 3;
    //block宽度
    private int blockWidth = 0;
    //block间的空隙宽度
    private int blockPadding = 0;
    private int color = 0xffff0000;

    /**
     * Bottom of the content area; every bar grows upward from here.
     */
    private float baseY;
    private float baseX;

    //这里使用volatile保证修改完值刷新线程能立即感知到。
    private volatile long speed = 40;

    /**
     * Read by the calculation thread's loop condition, hence volatile.
     */
    private volatile boolean isPlaying = false;

    public LivingIconView(Context context) {
        super(context);
        init(context);
    }

    public LivingIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public LivingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        Random random = new Random();
        blockList = new ArrayList<>();
        for (int i = 0; i < blockNum; i++) {
            blockList.add(new Block(0));
        }
    }

    /**
     * Rebuilds the bars at zero height. It clears blockWidth so the next layout recomputes it from
     * the new count.
     */
    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
        synchronized (blockList) {
            if (!blockList.isEmpty()) {
                blockList.clear();
            }
            for (int i = 0; i < blockNum; i++) {
                blockList.add(new Block(0));
            }
        }
        blockWidth = 0;
        requestLayout();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        baseY = getHeight() - getPaddingBottom();
        if (blockWidth <= 0) {
            // Bars and gaps share the content width as 2n-1 equal slots. For example, 50 px with 3
            // bars gives 50 / 5 = 10 px per bar.
            blockWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (blockNum * 2 - 1);
        }
        // The gap takes the width left after the bars: (50 - 3 * 10) / 2 = 10 px in the same
        // example. A single bar has no gap.
        blockPadding = blockNum > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight() - blockNum * blockWidth) / (blockNum - 1) : 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // baseX is reset on each draw, then advanced by one bar plus one gap per block.
        baseX = 0 + getPaddingLeft();
        for (int i = 0; i < blockList.size(); i++) {
            canvas.drawRect(baseX, baseY - blockList.get(i).getHeight(), baseX + blockWidth, baseY, paint);
            baseX += blockWidth + blockPadding;
        }
    }

    private volatile boolean isAttched = false;

    private Thread calculateThread;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttched = true;
        // Restarts the thread when the view is attached again while still marked as playing.
        if (isPlaying && calculateThread == null) {
            calculateThread = new Thread(new CalculateRunnable(this));
            calculateThread.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttched = false;
        if (calculateThread != null) {
            // Interrupting wakes the thread from its sleep or makes it exit at its next check.
            calculateThread.interrupt();
            calculateThread = null;
        }
    }

    public void start() {
        if (!isPlaying) {
            // A thread is created here only while attached; otherwise onAttachedToWindow creates
            // it once isPlaying is set.
            if (isAttched && calculateThread == null) {
                calculateThread = new Thread(new CalculateRunnable(this));
                calculateThread.start();
            }
            isPlaying = true;
        }
    }

    public void stop() {
        isPlaying = false;
        if (calculateThread != null) {
            calculateThread.interrupt();
            calculateThread = null;
        }
        // Redraws once, so the bars stay at their last computed heights.
        postInvalidate();
    }

    public class Block {

        public Block(float height) {
            this.height = height;
        }

        private float height;

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

    }

    /**
     * Static and holding only a weak reference, so the running thread does not keep a dropped view
     * from being collected.
     */
    public static class CalculateRunnable implements Runnable {
        public WeakReference<LivingIconView> weakReference;

        public CalculateRunnable(LivingIconView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            float i = 0f;
            LivingIconView view = weakReference.get();
            if (view == null) {
                return;
            }
            try {
                while (view.isAttched && view.isPlaying) {
                    //检测到打断信号后立即退出
                    if (Thread.interrupted()) {
                        break;
                    }
                    view = weakReference.get();
                    if (view == null) {
                        break;
                    }
                    synchronized (view.blockList) {
                        for (int j = 0; j < view.blockList.size(); j++) {
                            // Each bar j is offset by j radians, so neighbouring bars peak at
                            // different times. Heights run from 0 up to the full content height,
                            // baseY minus the top padding.
                            float d = (float) Math.abs(Math.sin(j + i));
                            view.blockList.get(j).setHeight((view.baseY - view.getPaddingTop()) * d);
                        }
                    }
                    // i advances 0.1 per tick and wraps to 0 once past 100. With the default speed
                    // of 40 ms, that is about 25 updates a second.
                    i += 0.1f;
                    if (i > 100) {
                        i = 0;
                    }
                    view.postInvalidate();
                    // The sleep sets the frame rate; an interrupt during the sleep throws and ends
                    // the loop.
                    Thread.sleep(view.speed);
                }
            } catch (InterruptedException ignored) {

            }
        }
    }

}
