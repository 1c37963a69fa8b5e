/*
 * Draws an arrow bitmap rotated about the view center so that it points at the selected mic seat.
 * It uses per-seat angles in degrees keyed by seat index, the same keying GiftLineView fills.
 * Index -2 draws the arrow unrotated, and nothing is drawn until angles are set.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class GiftCircleView extends View {
    public Bitmap bitmap;
    public Matrix matrix;
    public int selectMic;
    public Point giftPoint;
    public SparseArray<Double> angels;

    public void setSelectMic(int selectMic) {
        this.selectMic = selectMic;
        // postInvalidate allows calls off the main thread. setAngels does not redraw, so new
        // angles appear on the next invalidate.
        postInvalidate();
    }

    public GiftCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gift_select_arro);
        matrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(angels==null) return;

        if (selectMic == -2) {
            matrix.setRotate(0, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(bitmap, matrix, null);
            return;
        }

        // The arrow is offset by -90 degrees, so a seat at 53.13 degrees rotates by -36.87. A
        // stored 0, as the host seat keyed -1 gets, would give -90 and is drawn unrotated instead.
        // selectMic must be a key of angels, since a missing entry cannot be unboxed.
        Float mengle = new Float(angels.get(selectMic)) - 90;
        matrix.setRotate(mengle == -90 ? 0 : mengle, getWidth() / 2, getHeight() / 2);
        canvas.drawBitmap(bitmap, matrix, null);
    }


    public void setAngels(SparseArray<Double> angels) {
        this.angels = angels;
    }

    public void setGiftPoint(Point giftPoint) {
        this.giftPoint = giftPoint;
    }
}
