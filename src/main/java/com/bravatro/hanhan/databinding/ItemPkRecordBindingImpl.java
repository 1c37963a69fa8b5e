/*
 * Concrete binding for item_pk_record. It is the only class in this set that binds data: it shows
 * FunHeadlinesInfo.getContent() in tvContent. mDirtyFlags carries two bits. setHeadLinesInfo or
 * setVariable sets bit 0, and invalidateAll sets bit 1. Each setter requests a rebind, and
 * executeBindings takes and clears the flags under the lock before writing the text. Any set bit
 * leads to the same single setText.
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
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

public class ItemPkRecordBindingImpl extends ItemPkRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvContent has no entry here. mapBindings still puts it in slot 1 because it carries a
        // bound expression.
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ItemPkRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the bound tvContent and the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvContent's tag is cleared like the root's, since it is bound by slot and no longer
        // needs it.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because 0x1 belongs to headLinesInfo. Any earlier bit 0 is dropped, but
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Unknown ids fall through to false, so the caller can tell that the variable is not part
        // of this layout.
        if (BR.headLinesInfo == variableId) {
            setHeadLinesInfo((FunHeadlinesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadLinesInfo(@Nullable FunHeadlinesInfo HeadLinesInfo) {
        // The field is written before the flag is set, so a rebind that sees bit 0 also sees the
        // new object.
        this.mHeadLinesInfo = HeadLinesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners first, then schedules the rebind.
        notifyPropertyChanged(BR.headLinesInfo);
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
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // binding pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headLinesInfoContent = null;
        // Read once into a local, so the null check and getContent use the same object even if the
        // setter runs meanwhile.
        FunHeadlinesInfo headLinesInfo = mHeadLinesInfo;

        // Example: after setHeadLinesInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the content is
        // read. If the object is null, the text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (headLinesInfo != null) {
                    headLinesInfoContent = headLinesInfo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null headLinesInfo this sets the text to null.
            TextViewBindingAdapter.setText(this.tvContent, headLinesInfoContent);
        }
    }

    // bit 0: headLinesInfo changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
