/*
 * Binds the home_ss layout and spreads one click listener to three views: top2, top3 and
 * top3other. setClick stores the listener, sets bit 0x1 under synchronized(this), notifies the
 * click property and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, then applies the listener to the three views if either bit was
 * set. The constructor must finish with invalidateAll so the first pass runs.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class HomeSsBindingImpl extends HomeSsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only five views are resolved by id, into slots 4 to 8. Slots 1 to 3 hold top2, top3 and
        // top3other, the listener views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top1, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.top4, 7);
        sViewsWithIds.put(R.id.layout_friend, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeSsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slots: top1 comes from slot 4 while
        // top2 to top3other come from slots 1 to 3. Any change to the id table must keep these
        // indices in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the three listener views, leaving those tags free.
        this.top2.setTag(null);
        this.top3.setTag(null);
        this.top3other.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. The flags become 0x2, so the first pass applies the
        // listener, which is null until setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: any pending click bit is dropped, but 0x2
                // alone already forces every binding.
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
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // Set under the lock shared with executeBindings so a change made during a pass is kept
        // for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the property change first; the views themselves only change when
        // executeBindings runs.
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
            // Copying and clearing together means bits set by a concurrent setClick after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // For example, setClick(l) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so top2, top3 and
        // top3other get l. With the flags at 0 nothing is touched. top1, top4 and the titles never
        // receive the listener here.
        if ((dirtyFlags & 0x3L) != 0) {
                this.top2.setOnClickListener(click);
                this.top3.setOnClickListener(click);
                this.top3other.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
