/*
 * Connects the settings screen layout to one click listener. The constructor maps the inflated
 * view tree into slot-indexed views, hands them to the parent binding and schedules a first bind.
 * setClick stores the listener and sets a dirty bit. executeBindings then takes the bits under the
 * lock and assigns that same listener to all seventeen clickable rows and labels. mDirtyFlags is
 * the state shared by the setters, hasPendingBindings and executeBindings, and each access to it
 * is synchronized on the instance.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 18 to 24. The bound
        // views in slots 1 to 17 and the root in slot 0 are filled from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.view_account_dot, 20);
        sViewsWithIds.put(R.id.img_auth_right, 21);
        sViewsWithIds.put(R.id.tv_auth, 22);
        sViewsWithIds.put(R.id.versions, 23);
        sViewsWithIds.put(R.id.switch_personality, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 sizes the bindings array for slots 0 through 24, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order of the parent constructor's parameters. The 0 means no observable
        // fields are watched. A cast here throws ClassCastException if the view type at a slot
        // changes in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeRelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[24]
            , (com.bravatro.hanhan.base.TitleBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tag each bound view carried for slot lookup, so view tags are free again.
        this.lab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAuth.setTag(null);
        this.rlLoginOut.setTag(null);
        this.rlyAccountManager.setTag(null);
        this.rlyAccountSafe.setTag(null);
        this.rlyCheck.setTag(null);
        this.rlyLab.setTag(null);
        this.rlyLogout.setTag(null);
        this.rlyNotifySetting.setTag(null);
        this.rlyPersonalityPush.setTag(null);
        this.rlyPrivacySetting.setTag(null);
        this.rlySdkList.setTag(null);
        this.rlyUpdate.setTag(null);
        this.tvBlackManager.setTag(null);
        this.tvSimulatorFluencyMode.setTag(null);
        this.tvTeenagerModel.setTag(null);
        this.vipSetting.setTag(null);
        // Registers this binding on its root view; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the all-ones start value is cleared and only the
                // invalidate-all bit 0x2 remains. Because executeBindings tests mask 0x3, the
                // listener is applied even if setClick was never called, leaving the rows with a
                // null listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.click is accepted, and a value that is not an OnClickListener throws
     * ClassCastException. Any other id returns false so callers can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored before the dirty bit is set, so the pass this requests reads the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing observable is registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after only setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every
        // listed view gets click. With dirtyFlags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lab.setOnClickListener(click);
            this.rlAuth.setOnClickListener(click);
            this.rlLoginOut.setOnClickListener(click);
            this.rlyAccountManager.setOnClickListener(click);
            this.rlyAccountSafe.setOnClickListener(click);
            this.rlyCheck.setOnClickListener(click);
            this.rlyLab.setOnClickListener(click);
            this.rlyLogout.setOnClickListener(click);
            this.rlyNotifySetting.setOnClickListener(click);
            this.rlyPersonalityPush.setOnClickListener(click);
            this.rlyPrivacySetting.setOnClickListener(click);
            this.rlySdkList.setOnClickListener(click);
            this.rlyUpdate.setOnClickListener(click);
            this.tvBlackManager.setOnClickListener(click);
            this.tvSimulatorFluencyMode.setOnClickListener(click);
            this.tvTeenagerModel.setOnClickListener(click);
            this.vipSetting.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
