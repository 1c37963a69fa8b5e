/*
 * Data binding for the message root layout, with one variable, a click listener that it applies to
 * four views. The one-argument constructor has mapBindings fill a 16-slot array. Slots 5 to 15 are
 * found by id, and slots 0 to 4 hold the root and the four views with click bindings. Two dirty
 * bits drive rebinding: setClick sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears both under the lock, and if either was set it assigns mClick to those four views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentMsgRootBindingImpl extends FragmentMsgRootBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions need id lookup. The root and the four click-bound
        // views take slots 0 to 4.
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.msgLL, 6);
        sViewsWithIds.put(R.id.msgIv, 7);
        sViewsWithIds.put(R.id.msgLineIv, 8);
        sViewsWithIds.put(R.id.contactLL, 9);
        sViewsWithIds.put(R.id.contactIv, 10);
        sViewsWithIds.put(R.id.contactLineIv, 11);
        sViewsWithIds.put(R.id.mood_view, 12);
        sViewsWithIds.put(R.id.vp_msg_root, 13);
        sViewsWithIds.put(R.id.cl_clean_toast, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
    }
    // views
    @NonNull
    public final com.coorchice.library.SuperTextView mboundView3;

    public FragmentMsgRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indexes 0 to 15, matching the highest mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentMsgRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, clCleanToast
        // comes first but is slot 14.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mellador.siyu.mood.ui.view.SmallMoodView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tags on the click-bound views and the root once mapBindings has read them.
        this.ivCleanUnreadMsg.setTag(null);
        this.ivCloseToast.setTag(null);
        // This view has no field in the base class, so only this subclass holds it.
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moodNullView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings applies the current listener, null until setClick
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless: executeBindings treats either bit
                // the same.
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
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag, so the next executeBindings reads the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps 0x2 if an invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable click property that it changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setClick arriving afterwards
            // sets 0x1 again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // 0x3 covers both bits. After setClick alone, the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listener is applied; on a pass with the flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing a null listener removes any earlier listener from these views.
            this.ivCleanUnreadMsg.setOnClickListener(Click);
            this.ivCloseToast.setOnClickListener(Click);
            this.mboundView3.setOnClickListener(Click);
            this.moodNullView.setOnClickListener(Click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
