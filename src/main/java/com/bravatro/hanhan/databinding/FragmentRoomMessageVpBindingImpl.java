/*
 * Concrete data binding for the message pager layout, which has views but no binding variables or
 * expressions. The static table gives each view id a slot in the bindings array, mapBindings fills
 * that array from the view tree, and the constructor passes the slots to the base class in its
 * parameter order. The dirty flag is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.FadingEdgeTopRecyclerView;
import com.bravatro.hanhan.avroom.widget.HeadlineView;

public class FragmentRoomMessageVpBindingImpl extends FragmentRoomMessageVpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into bindings. Slot 0 holds the root, so the ids start at 1 and
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageListView, 1);
        sViewsWithIds.put(R.id.tvBottomTip, 2);
        sViewsWithIds.put(R.id.mGiftHintTextView, 3);
        sViewsWithIds.put(R.id.mHeadlineView, 4);
    }

    public FragmentRoomMessageVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRoomMessageVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map back to the table (3 mGiftHintTextView, 4 mHeadlineView, 1
        // messageListView, 2 tvBottomTip) and are passed in the superclass argument order, not in
        // slot order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (HeadlineView) bindings[4]
            , (FadingEdgeTopRecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the root RelativeLayout before setRootTag records this binding on
        // root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing the bindings only clears the flag, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
