/*
 * Applies dialog_share_home bindings from a bit mask of pending changes. The constructor maps the
 * view tree into eight slots, clears the view tags and marks a full refresh. setClick and
 * invalidateAll set bits and request a rebind. executeBindings copies and clears the mask, then
 * pushes the click listener to five views. Only on a full refresh does it also set a background on
 * tvText. The mask is shared between callers and the binding pass, and it is read and written
 * inside synchronized blocks.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogShareHomeBindingImpl extends DialogShareHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_publish is found by id, in slot 7. The views in slots 0 through 6 are found
        // through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_publish, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogShareHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogShareHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order; for example, tvText comes from slot 1 and
        // tvPublish from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.ivChange.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvChange.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh. It falls inside the 0x3 mask, so a full refresh
            // reapplies the click listener as well as the background.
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
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than click, so callers can tell the variable was not
            // taken. A value for click that is not a listener fails the cast.
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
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
            // The mask is copied and zeroed under the lock. A setClick that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after only setClick the snapshot is 0x1, so the listeners are reset but the
        // tvText background is not reapplied. tvPublish never receives the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivChange.setOnClickListener(click);
            this.tv1.setOnClickListener(click);
            this.tv2.setOnClickListener(click);
            this.tv3.setOnClickListener(click);
            this.tvChange.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setViewBackground(this.tvText, getColorFromResource(this.tvText, R.color.gray_fafafa), 30, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
