/*
 * Binds a FindPlayInviteBean onto a ConstraintLayout row. The setter stores the bean and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each of them asks for a rebind. executeBindings
 * takes and clears the dirty bits under the object's lock. If either bit was set, it reads the
 * avatar, gender, icon, message and title from the bean and writes them into the avatar, sex icon,
 * type icon, tip and title views. The lock guards mDirtyFlags, which the setters,
 * hasPendingBindings and executeBindings all share.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemFindPlayHomeBindingImpl extends ItemFindPlayHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_background is located by id, at index 6 of the bindings array. mapBindings fills
        // the remaining slots of the seven-entry array from the layout itself, and index 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFindPlayHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size, which covers indices 0 to 6; the highest index used here is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFindPlayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick each view by index: avatar 1, background 6, sex 2, type 3, tip 5, title
        // 4. The zero says there are no observable fields to track, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers the layout used to map these views. The background
        // is found by id and is not touched.
        this.civAvatar.setTag(null);
        this.ivSex.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is set. It replaces the all-ones initial flag
        // value with 0x2, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. A pending 0x1 is folded into 0x2,
                // and executeBindings treats both the same through its 0x3 mask.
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
        // Any id other than BR.findPlayInviteBean returns false, so the caller can tell the value
        // was not applied. A null value is accepted and later binds empty views.
        boolean variableSet = true;
        // 29 is the id of the findPlayInviteBean variable
        if (BR.findPlayInviteBean == variableId) {
            setFindPlayInviteBean((com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindPlayInviteBean(@Nullable com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean FindPlayInviteBean) {
        this.mFindPlayInviteBean = FindPlayInviteBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. ORing it keeps a full invalidation that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change first, and then a rebind pass is
        // scheduled.
        notifyPropertyChanged(BR.findPlayInviteBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits that cause another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String findPlayInviteBeanMessage = null;
        java.lang.String findPlayInviteBeanAvatar = null;
        java.lang.String findPlayInviteBeanTitle = null;
        int findPlayInviteBeanGender = 0;
        // The field is read once into a local, so every value in this pass comes from the same
        // bean even if the setter replaces it meanwhile.
        com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean findPlayInviteBean = mFindPlayInviteBean;
        java.lang.String findPlayInviteBeanIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFindPlayInviteBeanGenderInt1 = false;
        android.graphics.drawable.Drawable androidBindingAdaptersDrawableIvSexAndroidGraphicsDrawableDrawableOrContextAndroidContentContextResourceConversionsDrawableResInt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the strings stay null and the gender stays 0.
                if (findPlayInviteBean != null) {
                    // read findPlayInviteBean.message
                    findPlayInviteBeanMessage = findPlayInviteBean.getMessage();
                    // read findPlayInviteBean.title
                    findPlayInviteBeanTitle = findPlayInviteBean.getTitle();
                    // read findPlayInviteBean.gender
                    findPlayInviteBeanGender = findPlayInviteBean.getGender();
                    // read findPlayInviteBean.avatar
                    findPlayInviteBeanAvatar = findPlayInviteBean.getAvatar();
                    // read findPlayInviteBean.icon
                    findPlayInviteBeanIcon = findPlayInviteBean.getIcon();
                }


                // read findPlayInviteBean.gender == 1
                androidxDatabindingViewDataBindingSafeUnboxFindPlayInviteBeanGenderInt1 = (findPlayInviteBeanGender == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFindPlayInviteBeanGenderInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read findPlayInviteBean.gender == 1 ? @drawable/ic_find_play_boy : @drawable/ic_find_play_girl
                androidBindingAdaptersDrawableIvSexAndroidGraphicsDrawableDrawableOrContextAndroidContentContextResourceConversionsDrawableResInt = androidxDatabindingViewDataBindingSafeUnboxFindPlayInviteBeanGenderInt1 ? AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.ic_find_play_boy) : AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.ic_find_play_girl);
        }
        // Either dirty bit leads to a write of all five views. With a null bean, the avatar and
        // icon adapters receive null and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.civAvatar, findPlayInviteBeanAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, androidBindingAdaptersDrawableIvSexAndroidGraphicsDrawableDrawableOrContextAndroidContentContextResourceConversionsDrawableResInt);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivType, findPlayInviteBeanIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, findPlayInviteBeanMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, findPlayInviteBeanTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
