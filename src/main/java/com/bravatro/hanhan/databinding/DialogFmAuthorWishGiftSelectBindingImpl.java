/*
 * Concrete binding for the gift select layout. The static table maps view ids to slots of the
 * array that mapBindings fills in one walk of the inflated tree. The three-argument constructor
 * casts those slots into the parent's fields, with slot 0 being the root RelativeLayout. The
 * layout has no variables, so binding reduces to a dirty flag that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.zhpan.indicator.IndicatorView;

public class DialogFmAuthorWishGiftSelectBindingImpl extends DialogFmAuthorWishGiftSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the eleven ids take slots 1 to 11 and mapBindings is
        // asked for 12 slots; a new view with an id needs both the table and that count updated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.ry_content, 5);
        sViewsWithIds.put(R.id.indicator_view, 6);
        sViewsWithIds.put(R.id.layout_num, 7);
        sViewsWithIds.put(R.id.tv_10, 8);
        sViewsWithIds.put(R.id.tv_50, 9);
        sViewsWithIds.put(R.id.tv_100, 10);
        sViewsWithIds.put(R.id.tv_other, 11);
    }

    public DialogFmAuthorWishGiftSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogFmAuthorWishGiftSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the table, for example bindings[6] is indicator_view and bindings[10]
        // is tv_100; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (IndicatorView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatEditText) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings relied on; setRootTag then marks the root as belonging
        // to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value means a rebind is pending.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, then the constructor's invalidateAll narrows the value to 0x1; every
     * access shown holds this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
