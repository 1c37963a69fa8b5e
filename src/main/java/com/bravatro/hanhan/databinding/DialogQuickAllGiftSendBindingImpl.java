/*
 * Fills the fields of DialogQuickAllGiftSendBinding from an inflated dialog_quick_all_gift_send
 * tree. A static table gives each view with an id a slot in a 14-entry array, and slot 0 is the
 * root. The constructor casts those slots into the superclass fields in parameter order. No
 * variables are stored and no field changes are handled. As a result, the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and never writes to a view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogQuickAllGiftSendBindingImpl extends DialogQuickAllGiftSendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, which mapBindings fills. For example,
     * R.id.btn_cancel maps to slot 13, and the constructor passes slot 13 as btnCancel.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top1, 1);
        sViewsWithIds.put(R.id.avatarQueueLayout, 2);
        sViewsWithIds.put(R.id.top2, 3);
        sViewsWithIds.put(R.id.tvQrCode, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.top_copy, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.mIvQrCode, 9);
        sViewsWithIds.put(R.id.tvGroup, 10);
        sViewsWithIds.put(R.id.tvCopy, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
    }

    public DialogQuickAllGiftSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size: slot 0 for the root plus the 13 ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogQuickAllGiftSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Each cast must match the view's actual type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.dialog.AvatarQueueLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root view, slot 0, is the same view stored as constraintLayout; its tag is cleared
        // here.
        this.constraintLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else marks work. Any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
