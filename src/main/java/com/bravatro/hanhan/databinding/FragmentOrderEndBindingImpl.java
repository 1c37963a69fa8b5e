/*
 * Creates the binding for the order-end layout. A mapBindings pass places the root
 * ConstraintLayout in slot 0 and eleven id'd views in slots 1 to 11, and the constructor passes
 * them to the parent in order. setVariable accepts only the click id: it attaches the listener to
 * both action views and to three more views it looks up by id. The pending-rebind bit in
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentOrderEndBindingImpl extends FragmentOrderEndBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tv_again_tip, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tvNick, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_tip_comment, 6);
        sViewsWithIds.put(R.id.tv_tip_money, 7);
        sViewsWithIds.put(R.id.v_action, 8);
        sViewsWithIds.put(R.id.v_action_2, 9);
        sViewsWithIds.put(R.id.v_divider_h, 10);
        // Slot 11 is the highest index, so the array needs 12 entries.
        sViewsWithIds.put(R.id.vg_comment, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOrderEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class declared in the layout for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root view is stored here because setVariable searches under it for the three rating
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it sets the single dirty bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so this replaces the all-ones start value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 20 is click: the actions and the three rating groups call it
        if (variableId != BR.click) {
            // Any other id returns false, which tells the caller this layout does not use that
            // variable.
            return false;
        }
        // A null variable passes the cast, and every listener below is then set to null, which
        // removes the click handlers.
        View.OnClickListener click = (View.OnClickListener) variable;
        vAction.setOnClickListener(click);
        // Both action views get the same listener object, so the handler must tell them apart
        // through the View it receives.
        vAction2.setOnClickListener(click);
        for (int id : new int[]{R.id.vg_comment_1, R.id.vg_comment_2, R.id.vg_comment_3}) {
            // These three views have no fields of their own, so they are found under the root on
            // every call.
            mboundView0.findViewById(id).setOnClickListener(click);
        }
        // Returns true without touching mDirtyFlags, so no rebind is scheduled; the listeners are
        // active as soon as this returns.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags under the lock; the click listeners set in setVariable are not
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
