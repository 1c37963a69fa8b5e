package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose blank area (a touch on no item) is handed to the listener; when the
 * listener returns false the touch goes on to the parent, so a tap between photos clicks the
 * whole item.
 */
public class CanClickRecyclerView extends RecyclerView {

    public interface OnTouchInvalidPositionListener {
        boolean onTouchInvalidPosition(int motionEvent);
    }

    public OnTouchInvalidPositionListener mListener;

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mListener != null && findChildViewUnder(e.getX(), e.getY()) == null) {
            return mListener.onTouchInvalidPosition(e.getActionMasked());
        }
        return super.onTouchEvent(e);
    }
}
