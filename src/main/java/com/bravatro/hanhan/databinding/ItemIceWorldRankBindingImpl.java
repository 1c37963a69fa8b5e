/*
 * Concrete binding for the ice-world rank row, built from the view array that `mapBindings` fills
 * by walking the layout. `sViewsWithIds` maps each id'd child to its array slot. The constructor
 * casts the slots into the parent's fields, tags the root, and marks all bindings dirty. The dirty
 * flags, guarded by `synchronized(this)`, decide whether `hasPendingBindings` reports work;
 * `executeBindings` clears them.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemIceWorldRankBindingImpl extends ItemIceWorldRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the six children take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tags_name, 2);
        sViewsWithIds.put(R.id.tags_level, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    public ItemIceWorldRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root plus the six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemIceWorldRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable is registered and `onFieldChange` is never needed;
        // slot 0 is the root layout, passed as `container`.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag left on the root layout by view mapping before `setRootTag` records this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a fresh binding has pending work until
        // its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, dropping the all-ones starting value; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flags, so a concurrent reset is not
            // half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `rankInfoItem` variable is recognised; any other id returns false. A value of
        // the wrong type fails the cast with a `ClassCastException`.
        if (BR.rankInfoItem == variableId) {
            setRankInfoItem((com.bravatro.xchat_android_core.bean.BoxRankInfo.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankInfoItem(@Nullable com.bravatro.xchat_android_core.bean.BoxRankInfo.Item RankInfoItem) {
        // Stores the item only: no dirty bit is set and no rebind is requested, so this call alone
        // schedules nothing.
        this.mRankInfoItem = RankInfoItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags so that `hasPendingBindings` returns false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
