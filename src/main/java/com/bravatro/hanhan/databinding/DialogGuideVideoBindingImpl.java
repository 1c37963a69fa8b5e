/*
 * Concrete binding for dialog_guide_video that applies the click listener to four views:
 * playerView, imgPlay, imgRemote and imgClose. setClick stores the listener, sets dirty bit 0x1
 * and schedules a pass, while invalidateAll sets bit 0x2. executeBindings takes the mask and
 * clears it under the lock, and when either bit is set it gives all four views the same listener.
 * The other id'd views are only mapped so the base class can expose them.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogGuideVideoBindingImpl extends DialogGuideVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are found by id, and they fill slots 5 to 7.
        // Slots 1 to 4 come from binding tags on the four clickable views, and slot 0 is the root.
        sViewsWithIds.put(R.id.img_top_left, 5);
        sViewsWithIds.put(R.id.img_top_right, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGuideVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: 0 for the root, 1 to 4 for the tagged views and 5 to 7 for the
        // id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGuideVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tag order, while the arguments follow the base field
        // order. For example, imgClose receives bindings[4] and playerView receives bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on exactly the views that carried binding tags: the root and the four
        // clickable views. The id'd views have nothing to clear.
        this.playerView.setTag(null);
        this.imgPlay.setTag(null);
        this.imgRemote.setTag(null);
        this.imgClose.setTag(null);
        setRootTag(root);
        // Narrows the all-ones field value to 0x2, so the first pass installs the listener, or
        // null if setClick has not yet been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id returns false without side effects.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // The views keep their old listener until the scheduled executeBindings runs, or until
        // executePendingBindings forces it to run.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: a fresh binding holds 0x2, and setClick raises it to 0x3. This pass reads 0x3,
        // stores 0, and runs all four setOnClickListener calls with the same listener. A later
        // setClick(null) sets 0x1, and the next pass removes the listener from all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.playerView.setOnClickListener(click);
            this.imgPlay.setOnClickListener(click);
            this.imgRemote.setOnClickListener(click);
            this.imgClose.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
