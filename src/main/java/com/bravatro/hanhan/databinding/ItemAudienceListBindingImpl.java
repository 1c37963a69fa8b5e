/*
 * Keeps the audience row's avatar in step with the assigned FmAudienceResult.ListBean through a
 * dirty-flag bitmask. setAudienceInfo, reached directly or through setVariable, stores the entry
 * and sets bit 0x1, while invalidateAll sets 0x2; both then request a rebind. executeBindings
 * later copies and clears the mask under the object's lock. If either bit was set, it reads the
 * avatar string and passes it to ViewAdapter.setAvatarUrl. The mask is the state shared between
 * setters and the binding pass, so every read and write of it is synchronized.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;

public class ItemAudienceListBindingImpl extends ItemAudienceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so a binding is pending until the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemAudienceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings collects: index 0 is the root ConstraintLayout
        // and index 1 is the avatar ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAudienceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting 0x2 here makes the first executeBindings push the avatar even if no entry is
        // ever set; in that case setAvatarUrl receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.AudienceInfo == variableId) {
            setAudienceInfo((com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean) variable);
        } else {
            // Any other variable id is ignored, and the false return tells the caller it was not
            // applied.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAudienceInfo(@Nullable FmAudienceResult.ListBean AudienceInfo) {
        this.mAudienceInfo = AudienceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.AudienceInfo);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a setter that runs after this point raises a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String audienceInfoAvatar = null;
        com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean audienceInfo = mAudienceInfo;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is 0x2, so the avatar
        // is updated. After a pass has cleared the mask to 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (audienceInfo != null) {
                    // read audienceInfo.avatar
                    audienceInfoAvatar = audienceInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatar, audienceInfoAvatar);
        }
    }
}
