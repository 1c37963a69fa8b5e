/*
 * Concrete binding for the join-list dialog. It maps the inflated tree to its views once, then
 * keeps a bit set of pending changes. setClick and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then gives the current listener
 * to the three radio buttons. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.FadingEdgeBottomRecyclerView;

public class DialogBlindDateJoinListBindingImpl extends DialogBlindDateJoinListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slot in the bindings
        // array. Slots 0 to 3, the root LinearLayout and the three radio buttons, are found
        // through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvJoinCount, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.ll_tabs, 6);
        sViewsWithIds.put(R.id.tv_check, 7);
        sViewsWithIds.put(R.id.iv_show_check, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
        sViewsWithIds.put(R.id.mBtnOk, 10);
    }

    public DialogBlindDateJoinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 from the id table and the
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogBlindDateJoinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the slots above: bindings[5] is iv_close and bindings[10] is
        // mBtnOk. A mismatch would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[10]
            , (FadingEdgeBottomRecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[1]
            , (TextView) bindings[7]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            );
        // Clears the binding tags on the mapped views, leaving their tags free for other code.
        this.rlDialogGiftLayout.setTag(null);
        this.tvAll.setTag(null);
        this.tvMagic.setTag(null);
        this.tvNobleGiftTab.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the buttons get the current listener, even a null one, before
        // setClick is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 alone already marks everything stale.
                // executeBindings tests the 0x3 mask, so this bit is enough to trigger every
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means an update has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id returns false, so a generic caller can tell the
        // variable was not set.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so a setClick call does not cancel it.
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
        // Takes a snapshot of the flags and clears them under the lock. A setClick that arrives
        // during this pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are set. The
        // same happens with 0x1 after setClick. With no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAll.setOnClickListener(Click);
            this.tvMagic.setOnClickListener(Click);
            this.tvNobleGiftTab.setOnClickListener(Click);
        }
    }
    // dirty flags: 0x1L = click listener changed, 0x2L = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
