/*
 * Binds one topic list row. A topic bean set through setTopicInfo or setVariable marks the row
 * dirty and asks for a rebind, and executeBindings later writes the topic text, a moment count
 * label and the hot-topic icon into the views. Dirty state lives in mDirtyFlags, guarded by this
 * object's lock, so setters and the binding pass can interleave without losing a change. The
 * constructor finds the views through mapBindings, clears their tags and calls invalidateAll, so
 * the first pass always runs.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemTopicListBindingImpl extends ItemTopicListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id sit at slots 4 and 5 of the six-slot array that mapBindings fills;
        // slots 0 to 3 hold the views passed or kept below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate this view in mapBindings and is cleared once the reference
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTopic.setTag(null);
        this.vgHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which still falls inside the 0x3 mask tested in
                // executeBindings, so a full invalidate redraws every view even with no topic set.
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
            setTopicInfo((com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized(this) {
            // Flag 0 (0x1) records a new topic; the rebind request below schedules
            // executeBindings.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // flag and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long momentCount = 0;
        java.lang.String topicInfoGetText = null;
        com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean topicInfo = mTopicInfo;
        java.lang.String stringFormatMomentCountResourceGetStringNumCircle = null;
        java.util.List<com.bravatro.xchat_android_core.circle.bean.TopicListBean.CategoriesVoListBean> topicInfoGetCategoriesVoList = null;
        java.lang.String topicInfoGetLabelUrl = null;

        // Mask 0x3 covers a topic change and a full invalidate; for example, a topic with
        // momentCount 12 produces the label 12 directly followed by the num_circle resource text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic the text, list and URL stay null and momentCount stays 0, so
                // the count label shows 0 followed by the num_circle string.
                if (topicInfo != null) {
                    // read topicInfo.text
                    topicInfoGetText = topicInfo.getText();
                    // read topicInfo.categoriesVoList
                    topicInfoGetCategoriesVoList = topicInfo.getCategoriesVoList();
                    // read topicInfo.labelUrl
                    topicInfoGetLabelUrl = topicInfo.getLabelUrl();
                    // read topicInfo.momentCount
                    momentCount = topicInfo.getMomentCount();
                }


                // read (topicInfo.momentCount) + (R.string.num_circle)
                stringFormatMomentCountResourceGetStringNumCircle = (momentCount) + (mboundView3.getResources().getString(R.string.num_circle));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringFormatMomentCountResourceGetStringNumCircle);
            TextViewBindingAdapter.setText(this.tvTopic, topicInfoGetText);
            // Hands the categories list and label URL to a shared adapter that sets up vgHot; both
            // are null when no topic is set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTopicIcon(this.vgHot, topicInfoGetCategoriesVoList, topicInfoGetLabelUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
