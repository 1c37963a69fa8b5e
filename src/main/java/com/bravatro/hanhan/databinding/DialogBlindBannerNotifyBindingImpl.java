/*
 * Concrete binding for the blind-banner notice layout. mapBindings collects the root and three
 * id'd views into a four-slot array. The constructor passes the root from slot 0 into the parent's
 * root field and the rest into their own fields. It keeps no separate root reference of its own.
 * As with the other bindings here, one dirty bit tracks pending rebinds, no variable is accepted,
 * and executeBindings only clears that bit.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogBlindBannerNotifyBindingImpl extends DialogBlindBannerNotifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.svg_blind_banner, 2);
        // Only three ids are listed, because the top RelativeLayout reaches slot 0 through
        // mapBindings without an entry here.
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    public DialogBlindBannerNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogBlindBannerNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes second, between rlContent and svgBlindBanner, matching the
        // parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[2]
            , (com.bravatro.hanhan.ui.widget.ScrollTextView) bindings[3]
            );
        // this.root is the RelativeLayout field, while the bare root on the next line is the
        // constructor's View parameter; both refer to the inflated root, which is cleared of its
        // tag and then tagged with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 so the requested rebind finds work pending.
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
        variableSet = false;
        return variableSet;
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
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
