/*
 * Binds one topic list entry to its row views. A setter or a full invalidation sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the bean once and pushes the derived text, visibility and icon data into the
 * views. mDirtyFlags is shared between setters and the rebinding pass, so every access to it sits
 * inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class NewItemTopicListBindingImpl extends NewItemTopicListBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slots in the array built by
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_topic, 5);
        sViewsWithIds.put(R.id.topic_title_ll, 6);
    }

    /**
     * Bit 0x1 means topicInfo changed and 0x2 means a full redraw; 0x3 tests for either.
     * executeBindings adds 0x4/0x8 (count shown or hidden) and 0x10/0x20 (content present or
     * empty) only to its local copy.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public NewItemTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root, the tagged views 1 to 4, and the two id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public NewItemTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields. Slot 3 is the count text, 4 the description and 2
        // the hot-label container; 5 and 6 are the views registered by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (RImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.count.setTag(null);
        this.mboundView0 = (RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.topicDescTv.setTag(null);
        this.vgHot.setTag(null);
        setRootTag(root);
        // Sets the full-redraw bit, so the first pass fills every view even if no topic is ever
        // set.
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
        // Only BR.topicInfo is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.topicInfo == variableId) {
            setTopicInfo((com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with null or the same bean, sets bit 0x1, notifies the topicInfo property and
     * schedules a rebind. The views change only when executeBindings runs.
     */
    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized(this) {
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
        // Copying and zeroing the bits in one locked step means a setter racing this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicInfoMomentCountFormat = null;
        boolean topicInfoContentEmptyJavaLangObjectNull = false;
        com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean topicInfo = mTopicInfo;
        long topicInfoMomentCount = 0L;
        java.lang.String stringValueOfTopicInfoTextMessage = null;
        java.util.List<com.bravatro.xchat_android_core.circle.bean.TopicListBean.CategoriesVoListBean> topicInfoCategoriesVoList = null;
        java.lang.String topicInfoContent = null;
        java.lang.String topicInfoLabelUrl = null;
        java.lang.String topicInfoTextMessage = null;
        boolean topicInfoMomentCountLong0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read is skipped, leaving null strings, a null category
                // list and a moment count of 0.
                if (topicInfo != null) {
                    // read topicInfo.text
                    topicInfoTextMessage = topicInfo.getText();
                    // read topicInfo.categoriesVoList
                    topicInfoCategoriesVoList = topicInfo.getCategoriesVoList();
                    // read topicInfo.labelUrl
                    topicInfoLabelUrl = topicInfo.getLabelUrl();
                    // read topicInfo.content
                    topicInfoContent = topicInfo.getContent();
                    // read topicInfo.momentCount
                    topicInfoMomentCount = topicInfo.getMomentCount();
                }


                // Prefixes the topic text with '#': "music" gives "#music", and a null text gives
                // "#null" through string concatenation.
                stringValueOfTopicInfoTextMessage = ("#") + (topicInfoTextMessage);


                // TextUtils.isEmpty is true for both null and "", so either one selects the
                // default description below.
                topicInfoContentEmptyJavaLangObjectNull = TextUtils.isEmpty(topicInfoContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(topicInfoContentEmptyJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read topicInfo.momentCount == 0
                topicInfoMomentCountLong0 = (topicInfoMomentCount) == (0L);
                // read JavaUtil.formatTopicNum(topicInfo.momentCount)
                topicInfoMomentCountFormat = com.bravatro.xchat_android_library.utils.JavaUtil.formatTopicNum(topicInfoMomentCount);
            // A moment count of 0, which a null bean also yields, sets 0x8 and hides the count.
            // Any other count sets 0x4 and shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(topicInfoMomentCountLong0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted count plus its fixed suffix is written even when the view is then
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, (topicInfoMomentCountFormat) + ("条动态"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.count.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.count.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTopicInfoTextMessage);
        }
        java.lang.String topicDescTvAndroidStringCircleTopicDescTopicDescTvAndroidStringCircleTopicDesc = null;
        // When the content is empty, this uses the circle_topic_desc string from the description
        // view's resources; otherwise it shows the content unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read topicInfoContentEmpty ? topicDescTv.getResources().getString(R.string.circle_topic_desc) : topicInfoContent
                topicDescTvAndroidStringCircleTopicDescTopicDescTvAndroidStringCircleTopicDesc = ((topicInfoContentEmptyJavaLangObjectNull) ? (topicDescTv.getResources().getString(R.string.circle_topic_desc)) : (topicInfoContent));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDescTv, topicDescTvAndroidStringCircleTopicDescTopicDescTvAndroidStringCircleTopicDesc);
            // The category list and label URL are handed over unchanged, null included, to fill
            // the hot-label container.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTopicIcon(this.vgHot, topicInfoCategoriesVoList, topicInfoLabelUrl);
        }
    }
}
