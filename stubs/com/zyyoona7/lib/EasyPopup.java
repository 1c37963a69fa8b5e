// Stand-in for EasyPopup 1.0.x (com.zyyoona7.lib), which no registry serves: a PopupWindow built from a content view,
// shown beside an anchor by vertical/horizontal gravity, optionally dimming a view group behind it.
package com.zyyoona7.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private ViewGroup dimView;
    private ColorDrawable dim;
    private PopupWindow.OnDismissListener onDismissListener;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        contentView = null;
        return this;
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        layoutId = 0;
        return this;
    }

    public EasyPopup setContentView(View contentView, int width, int height) {
        this.width = width;
        this.height = height;
        return setContentView(contentView);
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        if (popupWindow != null) popupWindow.setWidth(width);
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        if (popupWindow != null) popupWindow.setHeight(height);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public EasyPopup createPopup() {
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setOnDismissListener(this);
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return contentView == null ? null : (T) contentView.findViewById(viewId);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff, Gravity.TOP | Gravity.START);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        if (popupWindow == null) createPopup();
        applyDim();
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    /**
     * vertGravity: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizGravity: 0 centre, 1 left,
     * 2 right, 3 align left, 4 align right.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) createPopup();
        View content = popupWindow.getContentView();
        content.measure(spec(width), spec(height));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        switch (vertGravity) {
            case 1:
                y -= h + anchor.getHeight();
                break;
            case 3:
                y -= anchor.getHeight();
                break;
            case 4:
                y -= h;
                break;
            case 0:
                y -= anchor.getHeight() / 2 + h / 2;
                break;
            default:
                break;
        }
        switch (horizGravity) {
            case 1:
                x -= w;
                break;
            case 2:
                x += anchor.getWidth();
                break;
            case 4:
                x -= w - anchor.getWidth();
                break;
            case 0:
                x += anchor.getWidth() / 2 - w / 2;
                break;
            default:
                break;
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int spec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private ViewGroup dimTarget() {
        if (dimView != null) return dimView;
        return context instanceof Activity ? (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView() : null;
    }

    private void applyDim() {
        ViewGroup target = dimTarget();
        if (!backgroundDimEnable || target == null || dim != null) return;
        // The dim colour and strength are fixed here at black and 0.7, which are the library's
        // defaults. The library also lets setDimColor and setDimValue change them; this stub has
        // neither.
        dim = new ColorDrawable(0xFF000000);
        dim.setBounds(0, 0, target.getWidth(), target.getHeight());
        dim.setAlpha((int) (255 * 0.7f));
        target.getOverlay().add(dim);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        ViewGroup target = dimTarget();
        if (dim != null && target != null) target.getOverlay().remove(dim);
        dim = null;
        if (onDismissListener != null) onDismissListener.onDismiss();
    }
}
