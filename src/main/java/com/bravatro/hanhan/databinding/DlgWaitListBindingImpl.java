/*
 * Concrete binding for dlg_wait_list that connects the click variable to the invite button.
 * setClick, or setVariable with the click id, stores the listener and marks dirty bit 0x1;
 * invalidateAll marks bit 0x2, and both paths request a rebind. executeBindings then takes and
 * clears the flags under the instance lock and, if either bit was set, installs mClick on
 * btnInvite. The tab layout and view pager are only mapped by id and receive no bound values.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DlgWaitListBindingImpl extends DlgWaitListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab layout and pager are looked up by id. The root takes slot 0 and the invite
        // button slot 1, which gives the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    @NonNull
    public final RLinearLayout mboundView0;

    public DlgWaitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DlgWaitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // The button's and root's tags are cleared once the views are held, and setRootTag then
        // records this binding on the root.
        this.btnInvite.setTag(null);
        this.mboundView0 = (RLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 20 is the variable id of click
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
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
            // The OR keeps a pending invalidate bit 0x2, so a full rebind already requested is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's observers, and requestRebind schedules
        // executeBindings.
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
            // The flags are copied and reset inside the lock, so a setClick that arrives during
            // the view update sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // The mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and after setClick
        // they are 0x1 or 0x3. Each case reinstalls the listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnInvite.setOnClickListener(click);
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor resets the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
