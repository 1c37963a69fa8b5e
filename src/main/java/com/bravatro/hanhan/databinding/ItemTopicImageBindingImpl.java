/*
 * Concrete binding for item_topic_image, whose FrameLayout root holds one ImageView. It keeps the
 * same dirty-flag fields and locking as the other bindings, but executeBindings only clears the
 * flags and writes nothing to the views, and setImageUrl only stores the bean.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

public class ItemTopicImageBindingImpl extends ItemTopicImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivImage maps to slot 1, with the root in slot 0, so mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true until executeBindings has run once.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    public ItemTopicImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTopicImageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a rebind, which here only resets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for any other variable ID so the caller knows it was not handled.
        if (BR.imageUrl == variableId) {
            setImageUrl((TopicSearchBean.MomentsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable TopicSearchBean.MomentsBean ImageUrl) {
        // Stores the bean without changing mDirtyFlags or requesting a rebind.
        this.mImageUrl = ImageUrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The reset runs under the same lock that hasPendingBindings reads, so that method
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
