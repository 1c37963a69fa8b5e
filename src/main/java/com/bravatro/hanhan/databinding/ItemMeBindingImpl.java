/*
 * Turns an item info object into the text of the item_me row. Setting the info raises a dirty bit
 * and schedules a rebind. executeBindings later takes and clears the bits under the object lock
 * and, when the info bit or the full-rebind bit is set, copies the info's text into tvText. The
 * constructor locates each view through a slot array and then forces one full rebind, so the first
 * pass always sets the text.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.MeItemInfo;

public class ItemMeBindingImpl extends ItemMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 come from these id mappings. Slots 0 and 1, the root and tvText, are found
        // by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.v_guide_task_tip, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        // The root and tvText have their tags cleared after mapping; setRootTag then ties this
        // binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects the text binding
                // under the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so callers can tell the variable is not in this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.meItemInfo == variableId) {
            setMeItemInfo((MeItemInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeItemInfo(@Nullable MeItemInfo MeItemInfo) {
        this.mMeItemInfo = MeItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meItemInfo);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during the pass
            // sets its bit in the fresh value and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeItemInfo meItemInfo = mMeItemInfo;
        CharSequence meItemInfoText = null;

        // 0x5 is 0x1 | 0x4. For example, after setMeItemInfo on an already bound row the flags are
        // 0x1, and 0x1 & 0x5 is nonzero, so the text is refreshed; a null info sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (meItemInfo != null) {
                    meItemInfoText = meItemInfo.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, meItemInfoText);
        }
    }
    // Bit 0x1L marks a changed meItemInfo; 0x4L forces a full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
