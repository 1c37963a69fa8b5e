/*
 * Binds the add-song layout's click variable by setting one listener on three views: the close
 * button, the top-level layout and the submit text. Construction maps nine view slots, clears tags
 * and invalidates everything. setClick or setVariable raises bit 0x1 and requests a rebind.
 * executeBindings consumes the bits under the lock and reapplies the listener when bit 0x1 or 0x2
 * is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityAddSongBindingImpl extends ActivityAddSongBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 through 8 are found by id; slots 0 through 2 hold the root, close button and
        // submit view, which are found by tag and cleared in the constructor.
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.scl_root, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    public ActivityAddSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAddSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the layout root, so the root field and the root view given to setRootTag
        // are the same object.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[8]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Only the three views that receive the listener carry tags to clear.
        this.ibClose.setTag(null);
        this.root.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit before this body runs; invalidateAll narrows it to
        // 0x2, so the first pass still attaches the listener, which is null if setClick was never
        // called.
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
        // Only BR.click is accepted; other ids return false without changing anything.
        boolean variableSet = true;
        // 20 is the generated id of the "click" variable
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Written before bit 0x1 is raised so the next pass reads this listener.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to 0 under the lock lets a later setClick start a new pass rather
            // than merge into this one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Bit 0x1 marks a listener change and bit 0x2 a full invalidation; either one rewires all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ibClose.setOnClickListener(click);
            this.root.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here can mark the binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
