/*
 * Binds the song-price layout: the constructor gathers its views into a 19-slot array by id, hands
 * them to the parent binding in its parameter order, and keeps the root ConstraintLayout itself.
 * Pending work is tracked in mDirtyFlags under a lock on this: invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings only clears the
 * flags.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentMySongPriceBindingImpl  extends FragmentMySongPriceBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is kept for the root,
     * so the ids take slots 1 to 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.mRvPrice, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.mIvCut, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.mIvAdd, 6);
        sViewsWithIds.put(R.id.tv_fee_tip, 7);
        sViewsWithIds.put(R.id.sb_open, 8);
        sViewsWithIds.put(R.id.mRvDoublePrice, 9);
        sViewsWithIds.put(R.id.tv_double_num, 10);
        sViewsWithIds.put(R.id.mIvDoubleCut, 11);
        sViewsWithIds.put(R.id.tvDoubleCount, 12);
        sViewsWithIds.put(R.id.mIvDoubleAdd, 13);
        sViewsWithIds.put(R.id.mBottomView, 14);
        sViewsWithIds.put(R.id.mTvPrice, 15);
        sViewsWithIds.put(R.id.mTvSave, 16);
        sViewsWithIds.put(R.id.group_double_action, 17);
        sViewsWithIds.put(R.id.mFlEdit, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMySongPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view listed in sViewsWithIds at its slot; the size
        // 19 is one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMySongPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the Group from slot 17
        // comes first and the TextView from slot 1 comes last. The 0 means no observable fields
        // are watched, which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, then invalidateAll schedules the first executeBindings
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with the single bit 0x2, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns true only when variableId is BR.click; any other id leaves state unchanged and
        // returns false. A value that is not an OnClickListener fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 20 is the generated id of the "click" variable
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // mClick is declared in the parent binding; setting it does not change mDirtyFlags or call
        // requestRebind.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
