/*
 * Binds a rank bean's avatar onto a ranking row. The rank icon, name and charm views are mapped
 * but are not written by this class. setFmRankBean stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and, if either bit
 * was set, passes the avatar URL to the avatar adapter, or null when there is no bean.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemFmPushRankingBindingImpl extends ItemFmPushRankingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id: rank icon at index 2, name at index 3, charm at index 4. The avatar
        // at index 1 and the root at index 0 are filled from the layout's binding markers.
        sViewsWithIds.put(R.id.img_rank, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_charm, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFmPushRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFmPushRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCharm receives index 4 and tvName index 3, which matches the id table above, because
        // the superclass takes charm before name.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the avatar and the root are mapped through tags, so only they need their tags
        // cleared.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with 0x2, which still falls inside the 0x3 mask
                // that executeBindings checks.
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
        // Any id other than BR.fmRankBean returns false and leaves the stored bean unchanged.
        boolean variableSet = true;
        // 30 is the id of the fmRankBean variable
        if (BR.fmRankBean == variableId) {
            setFmRankBean((com.bravatro.xchat_android_core.bean.FmRoomPushRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFmRankBean(@Nullable com.bravatro.xchat_android_core.bean.FmRoomPushRankBean FmRankBean) {
        this.mFmRankBean = FmRankBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. ORing it keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fmRankBean);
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
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // either lands in this pass or triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so this pass uses a single bean even if the setter runs
        // meanwhile.
        com.bravatro.xchat_android_core.home.bean.FunBaseRankBean fmRankBean = mFmRankBean;
        java.lang.String fmRankBeanAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the URL null, and that null is still passed to setAvatarUrl
                // below.
                if (fmRankBean != null) {
                    // read fmRankBean.avatar
                    fmRankBeanAvatar = fmRankBean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.imgAvatar, fmRankBeanAvatar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
