/*
 * Fills in the label-list item binding and tracks pending work in a two-bit dirty mask.
 * setLabelBean (reached directly or through setVariable) sets bit 0x1, and invalidateAll sets 0x2;
 * each then requests a rebind. executeBindings takes and clears the mask under the object's lock,
 * then writes the current LabelBean's name into the title TextView. A null LabelBean leaves the
 * title with null text.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.LabelBean;

public class ItemLabelListBindingImpl extends ItemLabelListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only labels_view is listed by id. Slot 0, the root, and slot 1, the title, are not found
        // through this table.
        sViewsWithIds.put(R.id.labels_view, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemLabelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array: 0 is the root LinearLayout, 1 the
        // title TextView and 2 the LabelsView. That array feeds the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemLabelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (LabelsView) bindings[2]
        );
        // Resets the title's and root's view tags to null. setRootTag then stores this binding on
        // root, so a later bind on the same view can look it up.
        this.labelsTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full-rebind request makes the first executeBindings write the title even
        // if no LabelBean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
            // passes the 0x3 test in executeBindings, so the label name is still read.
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
        // Only the labelBean id is handled; any other id returns false. A value that is not a
        // LabelBean throws ClassCastException.
        if (BR.labelBean == variableId) {
            setLabelBean((LabelBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabelBean(@Nullable com.bravatro.xchat_android_core.user.bean.LabelBean LabelBean) {
        this.mLabelBean = LabelBean;
        synchronized (this) {
            // The 0x1 bit is marked under the lock before the rebind is requested, so the pending
            // executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelBean);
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
            // The snapshot and the clear happen under one lock. A setter that runs after this
            // point sets its bit again and schedules another pass, so its change is not cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelBeanName = null;
        LabelBean labelBean = mLabelBean;

        // Mask 0x3 combines the labelBean bit and the full-rebind bit. For example, after
        // setLabelBean the mask is 0x1, and 0x1 & 0x3 = 1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



            if (labelBean != null) {
                // read labelBean.name
                labelBeanName = labelBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When labelBean is null, labelBeanName is still null here, so the title text is set
            // to null.
            TextViewBindingAdapter.setText(this.labelsTitle, labelBeanName);
        }
    }
    // bit 0 (0x1L): labelBean changed, bit 1 (0x2L): full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
