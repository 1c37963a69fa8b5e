package com.bravatro.hanhan.ui.widget;

/**
 * One row of a popup menu (DialogManager.showCommonPopupDialog): its text and what it does.
 */
public class ButtonItem {

    public interface OnClickListener {
        void onClick();
    }

    /** Runs code around another listener: clickBefore, the listener, then clickAfter. */
    public static class OnclickListenerWrapper implements OnClickListener {
        private final OnClickListener mListener;

        public OnclickListenerWrapper(OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick() {
            clickBefore();
            if (mListener != null) {
                mListener.onClick();
            }
            clickAfter();
        }

        public void clickBefore() {
        }

        public void clickAfter() {
        }
    }

    public int mButtonType;
    public String mText;
    public OnClickListener mClickListener;
    /** 0 keeps the dialog's default text color. */
    public int textColor;

    public ButtonItem(String text, OnClickListener clickListener) {
        this(text, 0, clickListener);
    }

    public ButtonItem(String text, int type, OnClickListener clickListener) {
        this.mText = text;
        this.mButtonType = type;
        this.mClickListener = clickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /** Replaces the listener with the wrapper (which wraps the old one). */
    public void addWrapper(OnclickListenerWrapper wrapper) {
        this.mClickListener = wrapper;
    }
}
