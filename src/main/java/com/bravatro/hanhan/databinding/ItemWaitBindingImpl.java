/*
 * Binds a user's avatar, nickname and gender icon into the item_wait views. setUserInfo stores the
 * user, sets dirty bit 0x1 and requests a rebind; executeBindings later takes and clears the flags
 * under the lock and, when bit 0x1 or 0x2 is set, pushes the user's values into the views.
 * invalidateAll sets 0x2, so the first pass runs even with no user.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemWaitBindingImpl extends ItemWaitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads tv_pos from slot 4 and tv_candy from slot 5; the 6 passed to
        // mapBindings sizes the array, so it must exceed the largest index used, 5.
        sViewsWithIds.put(R.id.tv_pos, 4);
        sViewsWithIds.put(R.id.tv_candy, 5);
    }
    @NonNull
    public final android.widget.TextView tvNick;

    /**
     * Guarded by synchronized(this); starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemWaitBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.bravatro.hanhan.ui.widget.VImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.boxRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivGender.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[3];
        this.tvNick.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; 0x2 alone already makes
            // executeBindings refresh every view.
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.SimpleUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.SimpleUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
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
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setUserInfo arriving
            // mid-bind sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.SimpleUserInfo userInfo = mUserInfo;
        String userInfoAvatar = null;
        String userInfoGetNick = null;
        boolean userInfoGenderIntOne = false;
        android.graphics.drawable.Drawable ivGenderAndroidAppCompatResourcesGetDrawableTvGenderGetContextComYicChengHanhan1 = null;
        int userInfoGender = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null user the defaults stay: null avatar URL and nickname, gender 0 and so
            // the female icon.
            if (userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
                userInfoGender = userInfo.gender;
                userInfoGetNick = userInfo.getNick();
            }

            // gender 1 shows the male icon, anything else the female one
            userInfoGenderIntOne = (userInfoGender) == (1);

            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoGenderIntOne) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // AppCompatResources resolves the icon with the gender view's context, so it can load
            // vector drawables on older platform versions.
            ivGenderAndroidAppCompatResourcesGetDrawableTvGenderGetContextComYicChengHanhan1 = (((userInfoGenderIntOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_male)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_female))));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL is null when no user is set; both size arguments are 42f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivAvatar, userInfoAvatar, 42f, 42f);
            ImageViewBindingAdapter.setImageDrawable(this.ivGender, ivGenderAndroidAppCompatResourcesGetDrawableTvGenderGetContextComYicChengHanhan1);
            TextViewBindingAdapter.setText(this.tvNick, userInfoGetNick);
        }
    }

}
