/*
 * Concrete binding for the topic search item, whose root view is itself the topic TextView.
 * Setting the topic only stores the bean: no dirty flag is raised and no rebind is requested.
 * executeBindings writes nothing to the view and only clears flags, so the view's text is not
 * taken from the bean here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemTopicSearchBindingImpl extends ItemTopicSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTopicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: slot 0 is the root, which is the TextView passed to the
        // superclass as tvTopicText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTopicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTopicText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidate; hasPendingBindings reports true until
                // executeBindings clears it.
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
        if (BR.topicInfo == variableId) {
            setTopicInfo((com.bravatro.xchat_android_core.circle.bean.TopicSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicSearchBean TopicInfo) {
        // Only stores the bean; mDirtyFlags is untouched and no rebind is requested.
        this.mTopicInfo = TopicInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock without reading them, since no view depends on a
            // variable here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
