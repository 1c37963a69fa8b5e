/*
 * Pushes a PkRoomInfo into the PK list row through a bit mask of pending changes. setItemInfo and
 * invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings later copies and
 * clears that mask under the object lock, adds local bits for each branch it takes, and reads the
 * item and AvRoomDataManager. It then writes the avatar, result icon, visibility, guild name,
 * nickname text and gender drawable in one pass. No observable fields are watched, so edits inside
 * the item appear only after setItemInfo or invalidateAll runs again.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;

public class ItemRoomPkBindingImpl extends ItemRoomPkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag. tv_invite_pk takes slot 5
        // of the bindings array and gets no values from executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite_pk, 5);
    }
    // views
    @NonNull
    public final RConstraintLayout mboundView0;

    /**
     * Bit 0x1 means itemInfo changed and 0x2 means a full rebind. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the mask to 0x2.
     * Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;


    public ItemRoomPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRoomPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivPkResult.setTag(null);
        this.mboundView0 = (RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing them. 0x2 alone still enters every
                // block guarded by 0x3, and it is the only bit that updates the guild name
                // visibility.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemInfo == variableId) {
            setItemInfo((PkRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable PkRoomInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll. The lock pairs with the read-and-clear
            // in executeBindings, so no bit is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInfo);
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
            // Snapshotting and zeroing the shared mask means a setter that runs during this pass
            // schedules a fresh rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoCoverPicUrl = null;
        int ivPkResultVisibility = 0;
        com.bravatro.xchat_android_core.room.pk.PkRoomInfo itemInfo = mItemInfo;
        java.lang.String itemInfoGuildName = null;
        int itemInfoWinFlag = 0;
        boolean fmAndFmPkRoom = false;
        boolean itemInfoWinFlagEquals1 = false;
        boolean itemInfoWinFlagEquals2 = false;
        java.lang.String itemInfoRoomTitle = null;
        java.lang.String itemInfoNick = null;
        java.lang.String tvNickText = null;
        Drawable tvNickGenderDrawable = null;
        Drawable ivPkResultDrawable = null;

        // Runs on any real change (0x1 or 0x2). The room mode and item fields are read here once
        // and reused by the later blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // read AvRoomDataManager.get().isFmAndFmPkRoom()
                fmAndFmPkRoom = AvRoomDataManager.get().isFmAndFmPkRoom();
            if((dirtyFlags & 0x3L) != 0) {
                if(fmAndFmPkRoom) {
                        // Derived bits record the chosen branch: 0x8 selects the nickname and 0x20
                        // the gender drawable when isFmAndFmPkRoom is true, and 0x4 selects the
                        // room title when it is false.
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // With a null item winFlag stays 0, so ivPkResult becomes GONE and the cover URL
                // and guild name stay null. For example, winFlag 0 hides the result icon, while
                // any other value, including unknown ones, shows it.
                if (itemInfo != null) {
                    // read itemInfo.winFlag
                    itemInfoWinFlag = itemInfo.getWinFlag();
                    // read itemInfo.coverPicUrl
                    itemInfoCoverPicUrl = itemInfo.getCoverPicUrl();
                    // read itemInfo.guildName
                    itemInfoGuildName = itemInfo.getGuildName();
                }

                // read itemInfo.winFlag==0
                boolean itemInfoWinFlagEquals0 = itemInfoWinFlag == 0;
                // read itemInfo.winFlag==1
                itemInfoWinFlagEquals1 = itemInfoWinFlag == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoWinFlagEquals0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoWinFlagEquals1) {
                        // 0x200 means winFlag is 1, which leads to the victory icon later. 0x100
                        // means it is not 1, which sends the flow through the lose and draw
                        // checks.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read itemInfo.winFlag==0 ? View.GONE : View.VISIBLE
                ivPkResultVisibility = itemInfoWinFlagEquals0 ? View.GONE : View.VISIBLE;
        }
        // 0x12c combines 0x4, 0x8, 0x20 and 0x100. One of 0x4 or 0x8 is always added above, so
        // this block runs whenever the 0x3 block did.
        if ((dirtyFlags & 0x12cL) != 0) {

            // A null item counts as gender 0, which picks ic_female.
            if ((dirtyFlags & 0x20L) != 0) {

                    // read itemInfo.gender == 1
                    boolean itemInfoGenderEquals1 = (itemInfo != null ? itemInfo.getGender() : 0) == 1;
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemInfoGenderEquals1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read itemInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                    tvNickGenderDrawable = AppCompatResources.getDrawable(tvNick.getContext(), itemInfoGenderEquals1 ? R.drawable.ic_male : R.drawable.ic_female);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                    if (itemInfo != null) {
                        // read itemInfo.roomTitle
                        itemInfoRoomTitle = itemInfo.getRoomTitle();
                    }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (itemInfo != null) {
                        // read itemInfo.winFlag
                        itemInfoWinFlag = itemInfo.getWinFlag();
                    }
                    // read itemInfo.winFlag==2
                    itemInfoWinFlagEquals2 = itemInfoWinFlag == 2;
                if((dirtyFlags & 0x100L) != 0) {
                    if(itemInfoWinFlagEquals2) {
                            // 0x800 marks winFlag 2, and 0x400 marks a value that is neither 1 nor
                            // 2, leading to the draw check.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {

                    if (itemInfo != null) {
                        // read itemInfo.nick
                        itemInfoNick = itemInfo.getNick();
                    }
            }
        }
        // Example: with isFmAndFmPkRoom false and roomTitle "A", tvNick shows "A" even when nick
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // read fmAndFmPkRoom ? itemInfo.nick : itemInfo.roomTitle
                tvNickText = fmAndFmPkRoom ? itemInfoNick : itemInfoRoomTitle;
                // the gender icon is only shown in FM PK rooms
                tvNickGenderDrawable = fmAndFmPkRoom ? tvNickGenderDrawable : null;
        }
        else {
                tvNickGenderDrawable = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read itemInfo.winFlag==3
                boolean itemInfoWinFlagEquals3 = itemInfoWinFlag == 3;
            // Example: winFlag 3 picks ic_head_draw, while 0 or any value above 3 picks
            // shape_transparent.
            if((dirtyFlags & 0x400L) != 0) {
                if(itemInfoWinFlagEquals3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemInfo.winFlag==3 ? @drawable/ic_head_draw : @drawable/shape_transparent
                ivPkResultDrawable = AppCompatResources.getDrawable(ivPkResult.getContext(), itemInfoWinFlagEquals3 ? R.drawable.ic_head_draw : R.drawable.shape_transparent);
        }
        // The result drawable is built in three steps, each of which may overwrite the one before:
        // draw or transparent for flags other than 1 and 2, lose for 2, and victory for 1.
        // Example: winFlag 2 skips the 0x400 block, gets ic_head_lose here, and the victory step
        // leaves it as is.
        if ((dirtyFlags & 0x100L) != 0) {
                // read itemInfo.winFlag==2 ? @drawable/ic_head_lose : (previous result)
                if (itemInfoWinFlagEquals2) {
                    ivPkResultDrawable = AppCompatResources.getDrawable(ivPkResult.getContext(), R.drawable.ic_head_lose);
                }
        }
        else {
                // Without 0x100 the flag is 1 (or nothing is dirty), so the drawable is cleared
                // here and then set by the victory step.
                ivPkResultDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read itemInfo.winFlag==1 ? @drawable/ic_head_victory : (previous result)
                if (itemInfoWinFlagEquals1) {
                    ivPkResultDrawable = AppCompatResources.getDrawable(ivPkResult.getContext(), R.drawable.ic_head_victory);
                }
        }
        else {
                ivPkResultDrawable = null;
        }
        // All writes share the 0x3 guard, so any change to itemInfo refreshes every bound view
        // together. The cover URL goes to ViewAdapter.setNomalUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivAvatar, itemInfoCoverPicUrl, false, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPkResult, ivPkResultDrawable);
            this.ivPkResult.setVisibility(ivPkResultVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, itemInfoGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, tvNickText);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDrawable(this.tvNick,(android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, tvNickGenderDrawable, (android.graphics.drawable.Drawable) null);
        }
        // Guarded by 0x2 alone, so this runs after invalidateAll but not after setItemInfo. A
        // change of room mode therefore needs invalidateAll before tvGuildName reflects it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.viewVisible(this.tvGuildName, fmAndFmPkRoom);
        }
    }
}
