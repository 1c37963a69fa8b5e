/*
 * Maps the song dialog's views into an 11-slot array, passes them to DialogKtvSongBinding and
 * keeps a dirty flag that only invalidateAll sets and executeBindings clears. Construction order
 * matters: the views must reach the superclass before the root tag is cleared through rootView.
 * invalidateAll runs last, so the first rebind sees a fully built binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogKtvSongBindingImpl extends DialogKtvSongBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 10, and the root, the FrameLayout later exposed as rootView, sits in
        // slot 0.
        sViewsWithIds.put(com.bravatro.hanhan.R.id.bottom_view, 1);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.indicator, 2);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_order, 3);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_order, 4);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.v_order, 5);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_clicked, 6);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_clicked, 7);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.v_clicked, 8);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_close, 9);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.vp_content, 10);
    }

    public DialogKtvSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus 10 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogKtvSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments keep the superclass parameter order, so slot numbers jump around. vClicked and
        // vOrder are cast only to View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.rootView.setTag(null);
        // setRootTag records this binding on the root so a later bind of that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flags are written under the lock, then the rebind is requested outside it.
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
        // Zero local fields were registered, so there is no observed field whose change could be
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
