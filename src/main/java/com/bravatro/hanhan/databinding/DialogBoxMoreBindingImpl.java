/*
 * Binds two variables to the dialog_box_more views: a click listener shared by the close button
 * and four text views, and an Integer box type that decides whether the help entry is shown. Each
 * setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits, then reapplies the listeners when bit 0 or 2 is set and the help visibility when bit 1
 * or 2 is set. No observable fields are used, so onFieldChange never triggers work.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogBoxMoreBindingImpl extends DialogBoxMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two switches have ids but no binding expression, so they take slots 6 and 7 of the
        // 8-slot array.
        sViewsWithIds.put(R.id.st_msg, 6);
        sViewsWithIds.put(R.id.st_anim, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogBoxMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogBoxMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Switch) bindings[7]
            , (Switch) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetMagic.setTag(null);
        this.tvHelp.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRepot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in both masks, 0x5 and 0x6, so the first pass, or any forced
                // pass, sets both the listeners and the visibility.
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
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.boxType == variableId) {
            setBoxType((Integer) variable);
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
            // 0x1 passes only the 0x5 mask, so a new listener does not touch help visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setBoxType(@Nullable Integer BoxType) {
        this.mBoxType = BoxType;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so a new type does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boxType);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        Integer boxType = mBoxType;
        int boxTypeValue = 0;
        boolean boxTypeIs3 = false;
        boolean boxTypeIs1 = false;
        // The default of true is the result kept for type 3; only other types reach the assignment
        // below.
        boolean showHelp = true;
        int tvHelpVisibility = 0;

        // safeUnbox turns a null boxType into 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(boxType)
                boxTypeValue = ViewDataBinding.safeUnbox(boxType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(boxType) == 3
                boxTypeIs3 = boxTypeValue == 3;
            if((dirtyFlags & 0x6L) != 0) {
                if(boxTypeIs3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(boxType) == 1
        boxTypeIs1 = (dirtyFlags & 0x20L) != 0 && boxTypeValue == 1;

        // boxTypeIs1 can be true only when flag 5 was set above, that is when the type was re-read
        // and is not 3; otherwise boxTypeValue is still 0. Example: type 3 keeps showHelp true and
        // type 1 sets it through boxTypeIs1, while a null type (unboxed to 0) and type 2 fail both
        // tests, so tvHelp is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // help is shown for box type 3 or 1
                if (!boxTypeIs3) {
                    showHelp = boxTypeIs1;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(showHelp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                tvHelpVisibility = showHelp ? View.VISIBLE : View.GONE;
        }
        // One listener serves all five views and gets the clicked View as its argument to tell
        // them apart; a null click removes their listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivClose.setOnClickListener(click);
            this.tvGetMagic.setOnClickListener(click);
            this.tvHelp.setOnClickListener(click);
            this.tvRecord.setOnClickListener(click);
            this.tvRepot.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvHelp.setVisibility(tvHelpVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): boxType
        flag 2 (0x4L): null
        flag 3 (0x8L): tvHelp hidden
        flag 4 (0x10L): tvHelp shown
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(boxType) != 3
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(boxType) == 3
    flag mapping end*/
}
