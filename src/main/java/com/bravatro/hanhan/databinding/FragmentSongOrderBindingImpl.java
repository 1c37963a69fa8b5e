/*
 * Concrete binding for fragment_song_order that locates the layout's views, keeps a two-bit dirty
 * mask, and applies the click listener to the cancel and giving views when a rebind runs.
 * mapBindings finds the views once, filling an 18-slot array from the id-to-slot table built in
 * the static block, and the second constructor casts each slot into the parent's fields. setClick
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings then
 * takes and clears the mask under the lock and sets the listener when either bit is on.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentSongOrderBindingImpl extends FragmentSongOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only views in this tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed,
        // because the root, tvCancel and tvGiving are found through the binding tags that the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_search, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.et_click, 6);
        sViewsWithIds.put(R.id.cl_song, 7);
        sViewsWithIds.put(R.id.tvTag, 8);
        sViewsWithIds.put(R.id.rv_mic, 9);
        sViewsWithIds.put(R.id.tv_mice, 10);
        sViewsWithIds.put(R.id.view_bg, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.flEmpty, 13);
        sViewsWithIds.put(R.id.rv_search, 14);
        sViewsWithIds.put(R.id.view_bottom, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentSongOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest slot, 17, so every index from the table and from the tagged
        // views fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order rather than slot order; for example,
     * slot 7 becomes clSong and slot 1 becomes tvCancel. The 0 means no observable fields are
     * watched, which is why onFieldChange always returns false.
     */
    public FragmentSongOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[11]
            , (android.view.View) bindings[15]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that mapBindings read are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvGiving.setTag(null);
        // setRootTag links the root view back to this binding so it can be looked up from the
        // view, and invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in; the 0x3 test in executeBindings still fires,
                // so the listener is applied again.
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

    /**
     * Returns false for any id other than BR.click, so the caller can tell the variable was not
     * accepted; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records a listener change; this lock pairs with the one in executeBindings,
            // so a change made during a pass keeps its bit for the next pass.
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so flags set after this point trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it is the latest listener stored when this pass
        // runs.
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers both bits. After construction the mask is 0x2, and 0x2 & 0x3 is non-zero, so
        // both views receive the current listener, which is null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(click);
            this.tvGiving.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
