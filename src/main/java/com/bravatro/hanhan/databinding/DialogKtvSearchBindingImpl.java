/*
 * Wires the search dialog's views into typed fields and tracks a dirty flag that only
 * invalidateAll ever sets. mapBindings scans the inflated tree once into a 15-slot array, and the
 * constructor passes the cast slots to the superclass. The first invalidateAll then schedules an
 * executeBindings that only clears the flag, and every flag access holds the instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogKtvSearchBindingImpl extends DialogKtvSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so tv_search, for
        // example, lands in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.hanhan.R.id.bottom_view, 1);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_title, 2);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_close, 3);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_search, 4);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.search_icon, 5);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.search_edit, 6);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_word_clear, 7);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_search, 8);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_history, 9);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_history_clear, 10);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_history_clear, 11);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.labels_history, 12);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.swipe_refresh, 13);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.recycler_view, 14);
    }

    public DialogKtvSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogKtvSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the root bindings[0]
        // goes ninth. A view of another type at any id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.donkingliang.labels.LabelsView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's inflation tag, then setRootTag records this binding on the root for
        // later bind lookups.
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer left all 64 flag bits set; this narrows them to bit 0 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero local fields are passed to super), so no change
        // can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole rebind.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
