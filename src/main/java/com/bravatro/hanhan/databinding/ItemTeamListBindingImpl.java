/*
 * Concrete binding for item_team_list. The constructor maps the inflated tree into an array
 * indexed by the numbers in sViewsWithIds, with index 0 as the root, and passes the entries to the
 * parent's fields. setTeamInfo stores the TeamInfo variable, and dirty-flag state is guarded by
 * this object's lock. invalidateAll marks one flag and requests a rebind; executeBindings clears
 * every flag without writing to any view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemTeamListBindingImpl extends ItemTeamListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // with three ids the array size passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_team_name, 3);
    }

    public ItemTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the included divider; it is wrapped in its own binding when found, and
        // null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.bravatro.hanhan.databinding.LayoutCommonDividerBinding.bind((android.view.View) bindings[1]) : null
            );
        // Clears the tag mapBindings used to identify the root, then setRootTag records this
        // binding on the root view.
        this.llContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x2 before any binding pass.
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
        // Reports pending work while any dirty bit is set, which holds from construction until
        // executeBindings clears it.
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
        // Only the teamInfo id is accepted; any other id returns false. A value of the wrong type
        // throws a ClassCastException at the cast.
        if (BR.teamInfo == variableId) {
            setTeamInfo((com.bravatro.xchat_android_core.team.bean.TeamInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamInfo(@Nullable com.bravatro.xchat_android_core.team.bean.TeamInfo TeamInfo) {
        // Only stores the value; no dirty flag is set and no rebind is requested here.
        this.mTeamInfo = TeamInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
