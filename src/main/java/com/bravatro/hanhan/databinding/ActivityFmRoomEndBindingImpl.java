/*
 * Fills the view fields of the activity_fm_room_end binding from the inflated hierarchy and keeps
 * the click listener on the close button and tvGz in step with setClick. Bit 0x1 marks a new
 * listener and 0x2 a full rebind. setClick and invalidateAll each set their bit and request a
 * rebind; executeBindings takes and clears the bits under the lock, then reattaches the listener
 * if either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityFmRoomEndBindingImpl extends ActivityFmRoomEndBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without bindings are looked up by id. Slots 1 and 2, the close button and
        // tvGz, get listeners and are found through the tags that the constructor later clears,
        // while slot 0 is the root.
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFmRoomEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFmRoomEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array from mapBindings is in slot order, but the superclass takes the views in
        // field-name order, so each cast picks its slot by index rather than by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bravatro.hanhan.ui.widget.StatusView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGz.setTag(null);
        setRootTag(root);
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
        // Returns false for any id other than click, so a caller can tell the variable does not
        // belong to this layout; a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        // 20 is the variable id of "click"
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

        // The 0x3 mask covers both bits. After setClick(listener) the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and both views receive the same listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ibClose.setOnClickListener(click);
            this.tvGz.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
