/*
 * Implements the header binding: the root LinearLayout and two TextViews are mapped into three
 * slots, and the home item's type title and type content are copied into them. setHomeInfo sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, and when either bit is set it rewrites both texts.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemRecommendHeaderBindingImpl extends ItemRecommendHeaderBinding  {

    /**
     * With no includes and no id-only views, mapBindings locates each view through its binding
     * tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemRecommendHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title text and 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecommendHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used for lookup so the view's tag is free after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind so the texts reflect the current value right after inflation.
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
        // Any other variable id returns false. The value must be a HomeItem or the cast throws.
        if (BR.homeInfo == variableId) {
            setHomeInfo((com.bravatro.xchat_android_core.home.bean.HomeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeInfo(@Nullable com.bravatro.xchat_android_core.home.bean.HomeItem HomeInfo) {
        this.mHomeInfo = HomeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock keeps a concurrent setHomeInfo from
            // being dropped; it only marks the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String homeInfoTypeContent = null;
        java.lang.String homeInfoTypeTitle = null;
        com.bravatro.xchat_android_core.home.bean.HomeItem homeInfo = mHomeInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both TextViews.
                if (homeInfo != null) {
                    // read homeInfo.typeContent
                    homeInfoTypeContent = homeInfo.getTypeContent();
                    // read homeInfo.typeTitle
                    homeInfoTypeTitle = homeInfo.getTypeTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a home item, the type title goes to mboundView1 and the type content
            // goes to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeInfoTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeInfoTypeContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
