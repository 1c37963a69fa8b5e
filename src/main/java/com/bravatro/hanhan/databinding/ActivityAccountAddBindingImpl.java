/*
 * Maps the layout's views into the fields of ActivityAccountAddBinding and keeps the click
 * variable bound to three of them. setClick and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the bits under the lock and, if either
 * bit was set, puts the current listener on tvSwitchLogin, btnGetCode and btnBinderTrue.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityAccountAddBindingImpl extends ActivityAccountAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id, and indices 4–8 are their slots in the array mapBindings
        // fills. Slots 0–3 hold the root and the three click targets, which are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_layout, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_sms_code, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityAccountAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.bravatro.hanhan.base.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags now that the views are mapped.
        this.mboundView0.setTag(null);
        this.tvSwitchLogin.setTag(null);
        this.btnGetCode.setTag(null);
        this.btnBinderTrue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings still sets
        // the listeners, using whatever mClick holds then, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.click is accepted; any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 marks the click variable as changed, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The mask 0x3 covers both the setClick and the invalidateAll flag. For example, flags 0x1
        // & 0x3 = 0x1 is non-zero, so the three views get the listener; a null listener removes
        // theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSwitchLogin.setOnClickListener(click);
            this.btnGetCode.setOnClickListener(click);
            this.btnBinderTrue.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
