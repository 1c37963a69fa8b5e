/*
 * Wires the privacy setting layout's views and keeps the click listener variable in step with two
 * clickable rows. mapBindings places the views in an 11-slot array: ids listed in sViewsWithIds
 * get slots 3 to 10, the root gets slot 0, and the constructor reads the two rows from slots 1 and
 * 2. Setting the click variable marks dirty bit 0x1, while a full invalidate marks 0x2.
 * executeBindings applies the current listener to both rows whenever either bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are not listed here; the constructor reads the two clickable rows from
        // them.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_location_title, 4);
        sViewsWithIds.put(R.id.tv_location_desc, 5);
        sViewsWithIds.put(R.id.location_switch, 6);
        sViewsWithIds.put(R.id.tv_clean_history, 7);
        sViewsWithIds.put(R.id.tv_shield, 8);
        sViewsWithIds.put(R.id.cl_hide_wealth, 9);
        sViewsWithIds.put(R.id.hide_wealth_switch, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Maps array slots to parent fields. For example, bindings[9] becomes clHideWealth and
     * bindings[1] becomes rlyCleanHistory.
     */
    public ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bravatro.hanhan.base.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two rows have their tags cleared once located, like the root.
        this.rlyCleanHistory.setTag(null);
        this.rlyShieldList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The first executeBindings therefore sets
        // both rows' listeners to mClick, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is separate from the click bit 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted, and the object is cast to OnClickListener, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, announces the change to property observers and schedules
     * a rebind. A null listener is stored too, and when applied it clears the rows' click
     * handling.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClick that arrives while
            // views are being updated marks a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the listener applied is whatever mClick holds at this moment.
        android.view.View.OnClickListener click = mClick;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the listeners are set. After setClick the 0x1 bit is included. With 0, nothing is
        // reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlyCleanHistory.setOnClickListener(click);
            this.rlyShieldList.setOnClickListener(click);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The click variable is not observed as a field, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
