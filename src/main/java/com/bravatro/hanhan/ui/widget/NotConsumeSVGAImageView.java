/*
 * An SVGA animation view that by default lets touches pass through. While isConsumeTouch is false,
 * onTouchEvent returns false so the touch goes on to the next handler. Only after
 * setConsumeTouch(true) does SVGAImageView's own touch handling run.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 默认不消费touch事件的透传动画播放器
 *
 */
public class NotConsumeSVGAImageView extends SVGAImageView {

    /**
     * Off by default. It can be changed at any time and takes effect on the next touch event.
     */
    private boolean isConsumeTouch = false;

    public NotConsumeSVGAImageView(Context context) {
        super(context);
    }

    public NotConsumeSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotConsumeSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isConsumeTouch() {
        return isConsumeTouch;
    }

    /**
     * 设置是否消费touch事件--默认不消费
     *
     * @param consumeTouch 是否消费
     */
    public void setConsumeTouch(boolean consumeTouch) {
        isConsumeTouch = consumeTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isConsumeTouch){
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }
}
