/*
 * Finds the views of the gift red packet layout once, and then has no expressions to evaluate. The
 * static table gives each view id a slot in an array that mapBindings fills from the inflated
 * tree. The constructor passes those slots to the parent constructor in its parameter order. The
 * dirty-flag methods keep the usual rebind cycle running, but executeBindings only clears the
 * flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public class FragmentGiftRedPacketSendBindingImpl extends FragmentGiftRedPacketSendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the thirteen ids take slots 1 through 13, and
        // mapBindings is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rg_view, 2);
        sViewsWithIds.put(R.id.cl_gift, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_total_num, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.rg_type, 7);
        sViewsWithIds.put(R.id.rb_all, 8);
        sViewsWithIds.put(R.id.rb_room, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_wallet, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
    }
    @NonNull
    public final ShapeConstraintLayout mboundView0;

    public FragmentGiftRedPacketSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentGiftRedPacketSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the index each id was given above, not in sequence; for example, slot
        // 3 holds cl_gift and is passed first as clGift. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (ShapeTextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to root. A
        // later bind on the same view can then find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. This replaces the all-ones start value
        // that mDirtyFlags received when the field initializers ran after super().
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

    /**
     * Stores nothing and reports true for any variableId.
     */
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
            // Only the flag is reset, so hasPendingBindings turns false after a pass; no view is
            // changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
