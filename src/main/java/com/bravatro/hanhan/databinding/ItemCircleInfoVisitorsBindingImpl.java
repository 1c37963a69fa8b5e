/*
 * Turns the avatar URL of the bound UserInfo into an image load on ivAvatar, the one view this
 * binding maps. setUserInfo raises bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under the
 * object's lock, and each requests a rebind. executeBindings takes and clears the bits and, when
 * either is set, calls ViewAdapter.loadImage once.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemCircleInfoVisitorsBindingImpl extends ItemCircleInfoVisitorsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is located through an id table; mapBindings is asked for
     * a single slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemCircleInfoVisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemCircleInfoVisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[0]
            );
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Runs last, after ivAvatar is assigned, because the pass it schedules loads the image
        // into that view.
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

    /**
     * Accepts only BR.userInfo; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and still triggers a pass, which then hands a null URL to loadImage.
     */
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change made during the pass schedules a
        // new one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL and the two values of 26 are passed to loadImage as they stand.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivAvatar, (java.lang.String)userInfoAvatar, (float) 26, (float) 26);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
