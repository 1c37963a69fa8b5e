/*
 * Computes and draws the connector between the gift panel and a selected mic seat.
 * setFragmentHeight turns the positions in AvRoomDataManager.mMicPointMap into seat centers keyed
 * from -1. setGiftPoint then uses those centers to derive each seat's anchor, the gift-side end of
 * the line and an angle exposed through getAngels, so it must be called second. onDraw draws the
 * line and a ring around the chosen seat, shifted up by the status bar height.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class GiftLineView extends View {
    public Paint paint;
    public int px;
    public Bitmap bitmap;
    public int selectMic;
    public Point giftPoint;
    /**
     * 19 dp when isOpenBlind is true at construction, else 24 dp; the seat keyed -1 uses
     * bossMicradius.
     */
    public int micradius;
    public SparseArray<Point> micPoints; // 麦上用户连接点
    public SparseArray<Point> giftPoints; // 礼物连接点
    public SparseArray<Point> micCentPoint; // 麦上用户中心点
    public SparseArray<Double> angels;
    public int fragmentHeight;
    public int bossMicradius;
    public float translatY;
    public int giftHeight;

    public int getSelectMic() {
        return selectMic;
    }

    public SparseArray<Double> getAngels() {
        return angels;
    }

    public GiftLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setFitsSystemWindows(true);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#f0d260"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtils.dp2px(1));
        px = ScreenUtils.dp2px(40);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gift_select_arro);
        micPoints = new SparseArray();
        micCentPoint = new SparseArray();
        angels = new SparseArray();
        giftPoints = new SparseArray();
        translatY = StatusBarUtil.getStatusBarHeight();
        if (AvRoomDataManager.get().isOpenBlind()) {
            micradius = ScreenUtils.dp2px(19);
        } else {
            micradius = ScreenUtils.dp2px(24);
        }

        bossMicradius = ScreenUtils.dp2px(28);
        giftHeight = ScreenUtils.dp2px(75);
    }

    public void setSelectMic(int selectMic) {
        this.selectMic = selectMic;
        this.postInvalidate();
    }

    public void setGiftPoint(Point giftPoint) {

        this.giftPoint = giftPoint;

        L.e(ScreenUtils.dp2px(53) + "==" + ScreenUtils.dp2px(75));

        // The passed Point is changed in place: down by 106 px plus 18 dp, and right by half the
        // arrow width.
        giftPoint.y = giftPoint.y + (106) + ScreenUtils.dp2px(18);
        giftPoint.x = giftPoint.x + bitmap.getWidth() / 2;
        // 计算各麦位的连线端点和角度
        for (int i = 0; i < micCentPoint.size(); i++) {
            Point micPoint = new Point();
            // Seat keys run from -1, so loop index i maps to key i-1; key -1 is the host seat.
            Point centerPoint = micCentPoint.get(i - 1);
            Point linePoint = new Point();
            // Math.atan2 会根据参数的数值的大小 范围区间加正负号
            double angle = Math.atan2(giftPoint.y - (centerPoint.y + micradius), giftPoint.x - centerPoint.x);
            // The host seat gets angle 0, an anchor bossMicradius below its center, and a vertical
            // line ending 53 dp above the gift point.
            if (i == 0) {
                angels.put(i - 1, 0.0);
                micPoint.x = centerPoint.x;
                micPoint.y = centerPoint.y + bossMicradius;
                micPoints.put(i - 1, micPoint);
                linePoint.x = giftPoint.x;
                linePoint.y = giftPoint.y - ScreenUtils.dp2px(53);
                giftPoints.put(i - 1, linePoint);
            } else {
                angels.put(i - 1, (angle * (180 / Math.PI)));
                micPoint.x = centerPoint.x;
                micPoint.y = centerPoint.y + micradius;
                micPoints.put(i - 1, micPoint);
                // Other lines stop 150 px short along the same direction; with cos 0.6 and sin 0.8
                // above, the end is (310, 680).
                linePoint.x = giftPoint.x - ((int) (150 * Math.cos(angle)));
                linePoint.y = giftPoint.y - ((int) (150 * Math.sin(angle)));
                giftPoints.put(i - 1, linePoint);
            }
        }
    }

    public void setFragmentHeight(int fragmentHeight) {
        this.fragmentHeight = fragmentHeight;
        int micSize = AvRoomDataManager.get().mMicPointMap.size();
        // Room type 5 uses only the seat keyed -1.
        if (AvRoomDataManager.get().mCurrentRoomInfo.getType() == 5) {
            micSize = 1;
        }
        for (int i = 0; i < micSize; i++) {
            Point centerPoint = new Point();
            Point leftPoint = AvRoomDataManager.get().mMicPointMap.get(i - 1);
            // At density 3 a stored point (100, 300) becomes the center (220, 420): right by 40
            // dp, up by 40 dp, then down by 80 dp.
            centerPoint.x = leftPoint.x + px;
            centerPoint.y = AvRoomDataManager.get().mMicPointMap.get(i - 1).y - px + ScreenUtils.dp2px(80);
            micCentPoint.put(i - 1, centerPoint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (giftPoint == null) {
            return;
        }
        // -2 selects all seats; the zero-length line leaves no connector visible.
        if (selectMic == -2) {
            // 全麦送
            canvas.drawLine(0, 0, 0, 0, paint);
            return;
        }

        canvas.translate(0, -translatY);
        // selectMic must be a key in all three point maps.
        canvas.drawLine(micPoints.get(selectMic).x, micPoints.get(selectMic).y, giftPoints.get(selectMic).x, giftPoints.get(selectMic).y, paint);
        if (selectMic == -1) {
            canvas.drawCircle(micCentPoint.get(selectMic).x, micCentPoint.get(selectMic).y, bossMicradius, paint);
        } else {
            canvas.drawCircle(micCentPoint.get(selectMic).x, micCentPoint.get(selectMic).y, micradius, paint);
        }

    }
}
