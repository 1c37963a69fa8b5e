/*
 * Concrete binding for the VIP power-setting layout. It maps the root's views into a 14-slot
 * array, casts them into the base-class fields, and applies the click listener to the clear-charm
 * row. mDirtyFlags links the steps: setClick sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the flags under the lock, then sets the listener when either
 * bit was set. Of all the views, only clClearUserCharm receives a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

@SuppressWarnings("unchecked")
public class ActivityVipPowerSettingBindingImpl extends ActivityVipPowerSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is clClearUserCharm, which is
        // absent from this id map and reaches slot 1 by another route during mapBindings.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cl_hide_id, 3);
        sViewsWithIds.put(R.id.tv_hide_id_title, 4);
        sViewsWithIds.put(R.id.tv_hide_id_desc, 5);
        sViewsWithIds.put(R.id.hide_id_switch, 6);
        sViewsWithIds.put(R.id.cl_follow, 7);
        sViewsWithIds.put(R.id.tv_follow_title, 8);
        sViewsWithIds.put(R.id.tv_follow_desc, 9);
        sViewsWithIds.put(R.id.follow_switch, 10);
        sViewsWithIds.put(R.id.tv_clear_user_charm_title, 11);
        sViewsWithIds.put(R.id.tv_clear_user_charm_desc, 12);
        sViewsWithIds.put(R.id.iv_clear_user_charm_arrow, 13);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityVipPowerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root, slot 1 for the clear-charm row and the twelve ids above,
        // whose highest slot is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityVipPowerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (Switch) bindings[10]
            , (Switch) bindings[6]
            , (ImageView) bindings[13]
            , (TitleBar) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // clClearUserCharm carries a bound attribute, so like the root its tag is cleared after
        // mapping.
        this.clClearUserCharm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L stands for a full rebind; executeBindings tests it together with the
                // click bit, so the listener is re-applied after invalidation.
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
        if (BR.click == variableId) {
            // Only BR.click is recognised; any other id leaves the binding unchanged and returns
            // false.
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick  = Click;
        synchronized(this) {
            // Marks only the click bit, so the next executeBindings applies the new listener. For
            // example, with flags at 0, setClick(l) leaves 0x1, and 0x1 & 0x3 is nonzero, so l is
            // attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are notified before the rebind is requested.
        notifyPropertyChanged(BR.click);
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
            // Reading and resetting under the lock means a setClick that runs during this pass
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the listener that is set matches the one present
        // after the flags were taken.
        View.OnClickListener click = mClick;
        // A null listener still passes this test when its bit is set, which clears any listener on
        // the row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clClearUserCharm.setOnClickListener(click);
        }
    }

    /**
     * All bits start set, so the first executeBindings attaches the listener even if setClick was
     * never called.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
