/*
 * Concrete binding for the rocket notification dialog. It maps the root and two children by ID and
 * passes the children to the base class. It keeps the root as a CustomRatioConstraintLayout.
 * setData only stores the DataBean, and executeBindings only clears the flag mask. So data set
 * here is available through getData but never written into the views by this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogRocketNotifyBindingImpl extends DialogRocketNotifyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner goes to slot 1 and the text to slot 2; the constructor reads the array at
        // those same indexes.
        sViewsWithIds.put(R.id.svg_gift_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    @NonNull
    public final com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout boundRoot;

    public DialogRocketNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 is the array size: the root in slot 0 plus the two ID-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogRocketNotifyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[1]
                , (com.bravatro.hanhan.ui.widget.ScrollTextView) bindings[2]
        );
        // The cast requires the layout's root element to be a CustomRatioConstraintLayout, or
        // construction fails with ClassCastException.
        this.boundRoot = (com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit not tied to any variable; it only marks work as pending until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other variable ID returns false.
        if (BR.data == variableId) {
            setData((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean Data) {
        // Only the field is assigned; no dirty bit, notification or rebind follows, so the views
        // stay as they are.
        this.mData = Data;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all this pass does; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set and are replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
