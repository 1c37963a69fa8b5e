/*
 * Binds the notification-settings layout to its views and its three variables. The constructor
 * maps thirty slots. Slot 0 is the root FrameLayout, slots 1 to 3 are the permission views that
 * carry expressions, and slots 4 to 29 are the id'd switches, texts and title bar. Each setter
 * stores its value, sets its own dirty bit, notifies observers and schedules a rebind.
 * executeBindings later snapshots the bits and reapplies the click listener to the three
 * permission views when the click bit or the full-rebind bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityNotifySettingBindingImpl extends ActivityNotifySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 4 because slots 1 to 3 are not listed here. mapBindings finds those
        // views through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.at_view, 4);
        sViewsWithIds.put(R.id.attention_view, 5);
        sViewsWithIds.put(R.id.hide_app_attention_switch, 6);
        sViewsWithIds.put(R.id.hide_app_chat_switch, 7);
        sViewsWithIds.put(R.id.hide_app_ring_switch, 8);
        sViewsWithIds.put(R.id.hide_app_vibrate_switch, 9);
        sViewsWithIds.put(R.id.hide_at_switch, 10);
        sViewsWithIds.put(R.id.hide_attention_switch, 11);
        sViewsWithIds.put(R.id.hide_like_switch, 12);
        sViewsWithIds.put(R.id.like_view, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.tv_app_attention_desc, 15);
        sViewsWithIds.put(R.id.tv_app_attention_title, 16);
        sViewsWithIds.put(R.id.tv_app_chat_desc, 17);
        sViewsWithIds.put(R.id.tv_app_chat_title, 18);
        sViewsWithIds.put(R.id.tv_app_ring_desc, 19);
        sViewsWithIds.put(R.id.tv_app_ring_title, 20);
        sViewsWithIds.put(R.id.tv_app_vibrate_desc, 21);
        sViewsWithIds.put(R.id.tv_app_vibrate_title, 22);
        sViewsWithIds.put(R.id.tv_at_desc, 23);
        sViewsWithIds.put(R.id.tv_at_title, 24);
        sViewsWithIds.put(R.id.tv_attention_desc, 25);
        sViewsWithIds.put(R.id.tv_attention_title, 26);
        sViewsWithIds.put(R.id.tv_like_desc, 27);
        sViewsWithIds.put(R.id.tv_like_title, 28);
        sViewsWithIds.put(R.id.tv_permission_desc, 29);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot 0 plus the highest slot index 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. That is why
        // slots 3, 1 and 2 appear in the middle and at the end of the list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.view.View) bindings[13]
            , (com.bravatro.hanhan.base.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views were located by their tags, like the root. Clearing the tags leaves
        // them untagged once the binding holds them.
        this.tvPermission.setTag(null);
        this.tvPermissionSwitch.setTag(null);
        this.clPermission.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all that forces every expression to be re-evaluated
                // whichever variable changed.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id to the matching typed setter. Any other id stores nothing and
        // returns false. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (BR.isOpenPermission == variableId) {
            setIsOpenPermission((Boolean) variable);
        }
        else if (BR.isOpenAppPermission == variableId) {
            setIsOpenAppPermission((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOpenPermission(@Nullable Boolean IsOpenPermission) {
        // Stores the value, then sets bit 0x1 under the lock. notifyPropertyChanged informs
        // listeners registered on this binding, and requestRebind schedules executeBindings.
        this.mIsOpenPermission = IsOpenPermission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOpenPermission);
        super.requestRebind();
    }

    @Override
    public void setIsOpenAppPermission(@Nullable Boolean IsOpenAppPermission) {
        // Same sequence as setIsOpenPermission, using bit 0x2.
        this.mIsOpenAppPermission = IsOpenAppPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOpenAppPermission);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 marks the listener as changed. executeBindings tests for this bit when
            // deciding whether to touch the permission views.
            mDirtyFlags |= 0x4L;
        }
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
        // The snapshot and reset share the setters' lock. A setter that runs during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOpenPermission = mIsOpenPermission;
        Boolean isOpenAppPermission = mIsOpenAppPermission;
        android.view.View.OnClickListener click = mClick;

        // 0xc is 0x4 | 0x8, so the listener is reapplied when click changed or after
        // invalidateAll. After construction the flags are 0x8, and 0x8 & 0xc = 0x8, so all three
        // views get mClick, which is null if setClick was never called. A lone setIsOpenPermission
        // leaves the flags at 0x1, and 0x1 & 0xc = 0, so no view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvPermission.setOnClickListener(click);
            this.tvPermissionSwitch.setOnClickListener(click);
            this.clPermission.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOpenPermission
        flag 1 (0x2L): isOpenAppPermission
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
