/*
 * Concrete binding for the lucky-bag layout. It pulls three views out of the inflated tree, passes
 * the background image and scrolling text to the superclass fields, keeps the ConstraintLayout
 * root itself and registers as the root's binding. setGiftBean only records the bean, and
 * executeBindings only resets mDirtyFlags, which is read and written under the instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public class DialogGiftAllServiceLuckyBagBindingImpl extends DialogGiftAllServiceLuckyBagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_bg fills slot 1 and tv_content slot 2; slot 0 is the root, so the array below has
        // size 3.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogGiftAllServiceLuckyBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogGiftAllServiceLuckyBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ScrollTextView) bindings[2]
            );
        // Slot 0 holds the root, so the cast requires the layout's top view to be a
        // ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced with 0x2 before any caller can see it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the flag is already set, so hasPendingBindings returns true
        // until executeBindings sets it back to 0.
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
        if (BR.giftBean == variableId) {
            // Any other variable id makes setVariable return false; a non-DataBean object under
            // giftBean throws ClassCastException at the cast.
            setGiftBean((AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftBean(@Nullable AllServiceGiftProtocol.DataBean GiftBean) {
        this.mGiftBean = GiftBean;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
