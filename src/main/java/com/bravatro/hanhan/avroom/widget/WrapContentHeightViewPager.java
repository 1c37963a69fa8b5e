/*
 * Sizes the pager's height to its tallest child, so it can wrap its content inside a layout. Each
 * child is measured with unrestricted height. The largest result, never below the minimum height,
 * becomes an exact height spec passed to ViewPager's own measuring.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
  public boolean allEqual = true;//所有item的宽高都一致时为true(优化性能)

  public WrapContentHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = getMinimumHeight();
    for (int i = 0; i < getChildCount(); i++) {
      //遍历viewpager里所有的item
      View child = getChildAt(i);
      // UNSPECIFIED lets each child report its natural height instead of one capped by the parent.
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      int h = child.getMeasuredHeight();//相应的height值会增大
      if (h > height) {
        height = h;
        // When allEqual is set, the first child taller than the minimum ends the scan. For
        // example, children 120 and 150 tall with a minimum of 0 give 120.
        if (isAllEqual()) {
          break;
        }
      }
    }

    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public boolean isAllEqual() {
    return allEqual;
  }

  public void setAllEqual(boolean allEqual) {
    this.allEqual = allEqual;
  }
}
