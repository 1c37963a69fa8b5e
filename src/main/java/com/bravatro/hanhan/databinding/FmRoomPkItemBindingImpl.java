/*
 * Binds one PkRoomInfo item to a row: the avatar image, a tag view showing gender and title, and a
 * guild-name text that is hidden when the name is empty. No field of the item is observed, so the
 * row updates only when setItemInfo or invalidateAll sets bits in mDirtyFlags and executeBindings
 * runs. Changes made inside the same item object stay unseen until it is set again.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class FmRoomPkItemBindingImpl extends FmRoomPkItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only invite_pk is mapped by id, to slot 4. Slots 1 to 3 (userAvatar, tagsName, unionName)
     * are found by their layout tags, which the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.hanhan.R.id.invite_pk, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FmRoomPkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FmRoomPkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field listener is ever registered and onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsName.setTag(null);
        this.unionName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) falls inside mask 0x3, so the next pass rebinds every view.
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
        // Any id other than BR.itemInfo returns false.
        if (BR.itemInfo == variableId) {
            setItemInfo((com.bravatro.xchat_android_core.room.pk.PkRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable com.bravatro.xchat_android_core.room.pk.PkRoomInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Flag 0 (0x1) is also inside mask 0x3, so a new item rebinds all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setItemInfo that arrives during the pass sets
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.pk.PkRoomInfo itemInfo = mItemInfo;
        java.lang.String title = null;
        java.lang.String avatarUrl = null;
        java.lang.String guildName = null;
        boolean itemInfoGuildNameIsEmptyItemInfoGuildNameIsEmptyViewGONEViewVISIBLE = false;
        int itemInfoGender = 0;
        int unionNameVISIBILITYItemInfoGuildNameIsEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, avatarUrl and guildName null and gender 0; the views
                // are still updated with those values.
                if (itemInfo != null) {
                    // read itemInfo.avatarUrl
                    avatarUrl = itemInfo.getAvatarUrl();
                    // read itemInfo.gender
                    itemInfoGender = itemInfo.getGender();
                    // read itemInfo.guildName
                    guildName = itemInfo.getGuildName();
                    // read itemInfo.title
                    title = itemInfo.getTitle();
                }


                // read TextUtils.isEmpty(itemInfo.guildName)
                itemInfoGuildNameIsEmptyItemInfoGuildNameIsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(guildName);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoGuildNameIsEmptyItemInfoGuildNameIsEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ItemInfo.guildName.isEmpty ? View.GONE : View.VISIBLE
                unionNameVISIBILITYItemInfoGuildNameIsEmptyViewGONEViewVISIBLE = (itemInfoGuildNameIsEmptyItemInfoGuildNameIsEmptyViewGONEViewVISIBLE) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both item changes (0x1) and invalidateAll (0x2) pass this 0x3 mask, so every view below
        // is set together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsName, itemInfoGender);
            // Passes the title, a fixed color resolved from the tag view's resources, and a 14.0f
            // argument to the adapter.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsName, title, androidx.databinding.ViewDataBinding.getColorFromResource(this.tagsName, com.bravatro.hanhan.R.color.color_282828), 14.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unionName, guildName);
            // TextUtils.isEmpty is true for both null and "", so either value hides unionName with
            // GONE. A name such as "Stars" gives VISIBLE.
            this.unionName.setVisibility(unionNameVISIBILITYItemInfoGuildNameIsEmptyViewGONEViewVISIBLE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.userAvatar, avatarUrl, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): ItemInfo.guildName.isEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): ItemInfo.guildName.isEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
