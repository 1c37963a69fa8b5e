/*
 * Concrete binding for dialog_publish_select. Eleven ids map to slots 1 to 11, mapBindings fills a
 * twelve-slot array with the root at slot 0, and the constructor forwards the slots to the parent
 * in its parameter order. The root is stored as roomView instead of in a separate field. One dirty
 * flag marks a pending rebind, and executeBindings only clears it because the layout has no
 * variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class DialogPublishSelectBindingImpl extends DialogPublishSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static  {
        // Entry order sets the slot numbers; for example, tv_mood_tip, registered last, lands in
        // slot 11.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layout_dynamic, 2);
        sViewsWithIds.put(R.id.dynamic_center, 3);
        sViewsWithIds.put(R.id.iv_dynamic, 4);
        sViewsWithIds.put(R.id.tv_dynamic, 5);
        sViewsWithIds.put(R.id.tv_dynamic_tip, 6);
        sViewsWithIds.put(R.id.layout_mood, 7);
        sViewsWithIds.put(R.id.mood_center, 8);
        sViewsWithIds.put(R.id.iv_mood, 9);
        sViewsWithIds.put(R.id.tv_mood, 10);
        sViewsWithIds.put(R.id.tv_mood_tip, 11);
    }

    public DialogPublishSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPublishSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as roomView, the eighth view argument, so the root and roomView are one
        // object; dynamicCenter, from slot 3, comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the root's tag before setRootTag associates this binding with it.
        this.roomView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so resetting the flag is all hasPendingBindings needs to
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
