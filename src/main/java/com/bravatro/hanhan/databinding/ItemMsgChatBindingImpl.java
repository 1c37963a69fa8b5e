/*
 * Puts a QuickMessageBean's content into a layout whose root is the tvContent text view.
 * setDynamicInfo marks bit 0x1 and invalidateAll marks 0x2. In the scheduled executeBindings pass,
 * either bit sets tvContent's text from getContent().
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemMsgChatBindingImpl extends ItemMsgChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMsgChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the whole layout, because the root TextView is its only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMsgChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and tvContent, so the superclass gets the root view as its text
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is absorbed into the full rebind.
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
        // Only BR.dynamicInfo is accepted; any other id returns false.
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.chat.bean.QuickMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.chat.bean.QuickMessageBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits inside the lock lets a setter called during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicInfoContent = null;
        com.bravatro.xchat_android_core.chat.bean.QuickMessageBean dynamicInfo = mDynamicInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the content null, and setText then receives null.
                if (dynamicInfo != null) {
                    // read dynamicInfo.content
                    dynamicInfoContent = dynamicInfo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dynamicInfoContent);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
