/*
 * Binds the dlg_send_candy_tip layout's root LinearLayout and four id-mapped child views, passing
 * the children to the superclass constructor by their slot in a five-entry bindings array. No
 * bindable variable is read here: the constructor sets a dirty flag through invalidateAll, and
 * executeBindings clears it without touching any view, so hasPendingBindings reports false after
 * the first rebind pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.HtmlTextView;

public class DlgSendCandyTipBindingImpl extends DlgSendCandyTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids fill slots 1 to 4 and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.cb_dont_show, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DlgSendCandyTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the five-slot array from the root and the id
        // table above; the next constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DlgSendCandyTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
            , (HtmlTextView) bindings[1]
            );
        // The root's tag is cleared once the view is held, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any non-zero value makes hasPendingBindings
                // return true until executeBindings runs.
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
            // Nothing is stored, and the result is true for any id or value passed.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
