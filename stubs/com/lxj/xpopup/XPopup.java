// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * configure ignores this flag in this stub, so nothing drags; in XPopup a bottom popup can be
 * dragged down to close.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;
        private boolean dismissOnTouchOutside = true;
        private boolean enableDrag = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            this.enableDrag = enableDrag;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.configure(destroyOnDismiss, dismissOnTouchOutside, enableDrag, callback);
            return popupView;
        }
    }
}
