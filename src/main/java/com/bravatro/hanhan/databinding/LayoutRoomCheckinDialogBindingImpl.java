/*
 * Concrete binding for the check-in dialog: it collects the layout's views into a 12-slot array,
 * hands them to the base class, and applies the click listener whenever it changes. Views with a
 * binding expression are found by their binding tags in slots 0–2: the root, the check-in text and
 * the close icon. The static id table places the other views in slots 3–11. A dirty-flag word
 * shared under the object's lock records what changed; setClick or invalidateAll set bits and
 * request a rebind, and executeBindings consumes the bits and sets the listener on both clickable
 * views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomCheckinDialogBindingImpl extends LayoutRoomCheckinDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1 and 2 are absent here because
        // those views are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_bg, 3);
        sViewsWithIds.put(R.id.fl_reword_1, 4);
        sViewsWithIds.put(R.id.iv_reward_icon_1, 5);
        sViewsWithIds.put(R.id.tv_reward_text_1, 6);
        sViewsWithIds.put(R.id.iv_reward_tag_1, 7);
        sViewsWithIds.put(R.id.fl_reword_2, 8);
        sViewsWithIds.put(R.id.iv_reward_icon_2, 9);
        sViewsWithIds.put(R.id.tv_reward_text_2, 10);
        sViewsWithIds.put(R.id.iv_reward_tag_2, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRoomCheckinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutRoomCheckinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags used to locate these views once mapping is done, so they do not
        // linger on the views.
        this.ivCloseDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckinUse.setTag(null);
        // Stores this binding on the root so a later lookup from the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first executeBindings pass, so the listener, null at this point, is applied
        // before any setClick call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, replacing the all-ones initial value; the 0x3
                // mask in executeBindings still matches it.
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
        // Returns false for any id other than click, telling the caller this layout has no such
        // variable; a non-listener passed under that id would fail the cast.
        boolean variableSet = true;
        // 20 is the binding id of the "click" variable
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The flag is set under the lock so executeBindings cannot clear it between this write
            // and its own snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // notifyPropertyChanged informs observers of the bindable property; requestRebind
        // schedules executeBindings to push the listener to the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setClick that arrives during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Runs when the click bit or the full-rebind bit is set; for example flags 0x1 after
        // setClick give 0x1 & 0x3 = 1, and 0x2 after invalidateAll gives 2, so both apply. A null
        // listener clears the existing listeners on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCloseDialog.setOnClickListener(click);
            this.tvCheckinUse.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
