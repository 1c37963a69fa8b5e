/*
 * A RelativeLayout for the room screen that draws its children in a custom order. After every
 * layout pass, sortViews rebuilds mViews from the current children. getChildDrawingOrder, enabled
 * in init, then maps each drawing slot to the child at that index in mViews, so later entries are
 * drawn on top. A slot with no matching direct child falls back to RelativeLayout's default order.
 */
package com.bravatro.hanhan.avroom.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;

import java.util.ArrayList;
import java.util.List;

public class BaseRoomRootView extends RelativeLayout {

    /**
     * Drawing order, index 0 drawn first; rebuilt in place by sortViews and read by
     * getChildDrawingOrder.
     */
    public final List<View> mViews = new ArrayList<>();


    public BaseRoomRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRoomRootView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // Without this flag the framework never calls getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Sorting after each layout keeps mViews in step with children added or removed since the
        // last pass.
        sortViews();
    }

    /**
     * 收集子 view 并确定绘制顺序，列表中越靠后的 view 绘制在越上层
     */
    public final void sortViews() {
        List<View> viewList = new ArrayList<>();
        MessageView msgView = null;
        MicroView microView = null;
        GiftComboView giftComboView = null;
        int childCount = getChildCount();
        // MicroView and MessageView are picked out, GiftComboView is held aside, and overlays
        // matched by type or id are skipped so they can be appended at fixed places later; the
        // rest keep their child order.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof MicroView) {
                microView = (MicroView) child;
            } else if (child instanceof MessageView) {
                msgView = (MessageView) child;
            } else if (!(child instanceof MusicPlayerView)
                    && !(child instanceof AvRoomNobleWelcomeView)
                    && child.getId() != R.id.game_webview
                    && child.getId() != R.id.room_car_svg
                    && child.getId() != R.id.new_car_view
                    && child.getId()!=R.id.vg_room_lottery
                    && child.getId() != R.id.box_little_gift_path_view
                    && child.getId() != R.id.input_layout) {

                if (child instanceof GiftComboView) {
                    giftComboView = (GiftComboView) child;
                } else {
                    viewList.add(child);
                }
            }
        }
        if (msgView != null) {
            // The message view goes to the front and the mic view right after it; the game web
            // view is then inserted at index 0, giving web view, message, mic, then the remaining
            // children.
            viewList.add(0, msgView);
        }
        if (microView != null) {
            viewList.add(1, microView);
        }
        View gameWebView = findViewById(R.id.game_webview);
        if (gameWebView != null) {
            viewList.add(0, gameWebView);
        }
        // Overlays are appended in this order: lottery, gift combo, little gift path, noble
        // welcome, car SVGA, new car, input, music player. Each is added only if found, so the
        // music player is drawn topmost.
        View lotteryView=(View) findViewById(R.id.vg_room_lottery);
        if (lotteryView != null) {
            viewList.add(lotteryView);
        }
        if (giftComboView != null) {
            viewList.add(giftComboView);
        }

        View littleGiftPathView = (View) findViewById(R.id.box_little_gift_path_view);
        if (littleGiftPathView != null) {
            viewList.add(littleGiftPathView);
        }
        View welcomeView = findViewById(R.id.noble_welcome_view);
        if (welcomeView != null) {
            viewList.add(welcomeView);
        }
        View carSvgView = findViewById(R.id.room_car_svg);
        if (carSvgView != null) {
            viewList.add(carSvgView);
        }

        View newCarView = findViewById(R.id.new_car_view);
        if (newCarView != null) {
            viewList.add(newCarView);
        }

        View inputView = findViewById(R.id.input_layout);
        if (inputView != null) {
            viewList.add(inputView);
        }
        View musicPlayerView = findViewById(R.id.includeMusicPlayer);
        if (musicPlayerView != null) {
            viewList.add(musicPlayerView);
        }
        // The final list is reused, so it is cleared and refilled rather than replaced.
        mViews.clear();
        mViews.addAll(viewList);
    }


    @Override
    public RelativeLayout.LayoutParams generateDefaultLayoutParams() {
        return (RelativeLayout.LayoutParams) super.generateDefaultLayoutParams();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 按 mViews 的顺序绘制，下标为0的最先绘制
     *
     * @param childCount      总共有多少个view
     * @param drawingPosition 绘制顺序中的位置
     * @return 该位置要绘制的子 view 下标
     */
    @Override
    public int getChildDrawingOrder(int childCount, int drawingPosition) {
        try {
            // A drawingPosition beyond the size of mViews throws here and is handled by the catch,
            // which uses the default order for that slot.
            View visibleView = mViews.get(drawingPosition);
            // findViewById can return a deeper descendant; indexOfChild gives -1 for it, and the
            // default order is used instead.
            int index = indexOfChild(visibleView);
            if (index != -1) {
                return index;
            }
            return super.getChildDrawingOrder(childCount, drawingPosition);
        } catch (Exception ex) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }
    }


}
