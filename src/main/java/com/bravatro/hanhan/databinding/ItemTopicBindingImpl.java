/*
 * Concrete binding for item_topic that copies a TopicSearchBean's text into an untagged TextView.
 * Setting the variable or invalidating raises bits in mDirtyFlags under the instance lock and
 * schedules a rebind, and executeBindings later takes and clears those bits and writes the text if
 * either is set. The views are found once, at construction, by mapBindings using sViewsWithIds.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: iv_avatar goes to slot 2 and recycler_view
        // to slot 3, while slots 0 and 1 hold the root and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Bit 0x1 marks topicInfo as changed and bit 0x2 asks for a full rebind; starting at -1 sets
     * every bit, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, mboundView1, iv_avatar and recycler_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if setTopicInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, which is harmless because 0x2 alone passes the
            // 0x3 test in executeBindings.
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
        // Any other variable ID is left unhandled and reported with false.
        if (BR.topicInfo == variableId) {
            setTopicInfo((TopicSearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopicInfo(@Nullable TopicSearchBean TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized (this) {
            // OR-ing keeps any bits already pending, e.g. a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicSearchBean topicInfo = mTopicInfo;
        String topicInfoText = null;

        // Example: after setTopicInfo the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is read;
        // a null topicInfo leaves topicInfoText null, which clears the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topicInfo != null) {
                topicInfoText = topicInfo.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, topicInfoText);
        }
    }
}
