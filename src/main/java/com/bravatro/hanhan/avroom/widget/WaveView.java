/*
 * Draws concentric circles centred in the view that grow and fade, one animation frame per onDraw
 * call while isStarting is true. Two parallel lists hold each ring's radius and alpha at the same
 * index. onDraw grows and fades every ring, may insert a fresh ring at index 0 or drop the ring at
 * index 1, and then schedules the next frame. After 50 frames, stop() resets both lists to one
 * starting ring and ends the loop.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间披头像波纹
 */
public class WaveView extends View {
  /**
   * Index 0 is the newest ring. radius and alphaList must keep equal sizes, because onDraw reads
   * both by the same index.
   */
  public List<Float> radius = new ArrayList<>();
  public List<Integer> alphaList = new ArrayList<>();
  public Paint paint;
  public int second;//已经画了多少帧
  public int width;

  public WaveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public final void init() {
    paint = new Paint();
    paint.setColor(0x77FFFFFF);
    //初始化集合
    radius.add(30f);
    alphaList.add(200);
  }

  public boolean isStarting = false;

  public void setColor(@ColorInt int color) {
    this.paint.setColor(color);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = w;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!isStarting)
      return;
    ++second;
    for (int i = 0; i < radius.size(); i++) {
      paint.setAlpha(alphaList.get(i));
      canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius.get(i), paint);
      // Each frame adds 0.5 px to a ring until it passes half the width, and lowers its alpha by 1
      // until it reaches 10. Over 50 frames a ring grows from 30 to 55 and fades from 200 to 150.
      if (radius.get(i) <= width * 0.5) {//圆的大大作用在这里
        radius.set(i, radius.get(i) + 0.5f);
      }
      if (alphaList.get(i) > 10) {
        alphaList.set(i, alphaList.get(i) - 1);
      }
    }
    // This compares the float radius exactly against an int. Radii step by 0.5 from 30, so whole
    // values occur only every second frame. For example, a width of 200 gives 90, which the front
    // ring reaches after 120 frames.
    if (radius.get(0) == (int) (width * 0.45)) {//圆的个数
      radius.add(0, 30f);
      alphaList.add(0, 200);
    }
    if (radius.get(0) == (int) (width * 0.4)) {
      if (radius.size() > 1) {
        radius.remove(1);
        alphaList.remove(1);
      }
    }
    if (second == 50) {
      stop();
    }
    // Requests a redraw after about 10 ms, which drives the frame loop until stop() clears
    // isStarting.
    postInvalidateDelayed(10);
  }

  /**
   * 停止动画
   */
  public void stop() {
    radius.clear();
    alphaList.clear();
    alphaList.add(200);
    second = 0;
    radius.add(30f);
    isStarting = false;
  }
}
