/*
 * Connects the new-plate dialog layout to two variables, a click listener and a MyPlateInfo, and
 * pushes them into its views. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits and clears them under the lock, and
 * updates only the views whose bits are set. Bit 0x1 is the listener, 0x2 the plate info and 0x4
 * means all, so the first pass after construction applies both.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class DialogNewPlateBindingImpl extends DialogNewPlateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The EditText has no binding expression, so it is found by its id and stored at slot 4.
        // Slots 1 to 3 hold the views that carry expressions.
        sViewsWithIds.put(R.id.et_plate, 4);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public DialogNewPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3 and the EditText at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogNewPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (EditText) bindings[4]
            , (RvSVGAImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // These tags are only needed to find the views while mapping, so they are cleared once the
        // references are held.
        this.closeImage.setTag(null);
        this.ivPlate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTrue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for all variables, so the next executeBindings passes both the 0x5
                // and the 0x6 masks.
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
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.myPlateInfo == variableId) {
            setMyPlateInfo((MyPlateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setMyPlateInfo(@Nullable MyPlateInfo MyPlateInfo) {
        this.mMyPlateInfo = MyPlateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myPlateInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the flags are taken, so a setter that runs during
        // this pass sets a fresh bit and causes another rebind rather than being lost.
        View.OnClickListener Click = mClick;
        MyPlateInfo myPlateInfo = mMyPlateInfo;

        long dirtyFlagsEqK = dirtyFlags & 0x6L;
        // 0x5 means the listener changed or everything was invalidated. For example, after only
        // setMyPlateInfo the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeImage.setOnClickListener(Click);
            this.tvTrue.setOnClickListener(Click);
        }
        if (dirtyFlagsEqK != 0) {
            ViewAdapter.setNamePlateMyPlateInfo(this.ivPlate, myPlateInfo);
        }
    }
}
