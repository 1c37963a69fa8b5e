/*
 * Concrete binding for the PK invite layout: it maps the inflated views into fields, tracks
 * pending work in a dirty-flag word, and copies invite data into views when bindings execute.
 * setInviteInfo sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags under the lock, and only when bit 0x1 or 0x2 was set does it push guild name, title,
 * avatar URL and gender into the views. Writers and the binding pass share mDirtyFlags, which is
 * why every access to it is synchronized.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutPkInviteBindingImpl extends LayoutPkInviteBinding  {

    /**
     * null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array for views found by ID. Slots 0 to 3
        // (container, userAvatar, userNick, guidName) are absent here and are filled through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_top, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.three_image, 6);
        sViewsWithIds.put(R.id.content_msg, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    public LayoutPkInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: one more than the highest slot index, 9, used for
        // btn_ok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutPkInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow parameter order. For example, btnCancel comes from slot 8,
        // btnOk from 9 and container from 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            );
        // These four views were found through their tags during mapping. The tags are cleared now
        // that the fields hold the views.
        this.container.setTag(null);
        this.guidName.setTag(null);
        this.userAvatar.setTag(null);
        this.userNick.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view can retrieve it.
        setRootTag(root);
        // Forces a first binding pass even if setInviteInfo is never called, so the views start in
        // their empty-data state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces any earlier bits, which is enough because any nonzero value makes
        // executeBindings run the full update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, from either the setter or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the InviteInfo variable belongs to this layout. Other IDs return false and leave
        // state untouched, while a value of the wrong type throws ClassCastException on the cast.
        if (BR.InviteInfo == variableId) {
            setInviteInfo((com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteInfo(@Nullable com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo InviteInfo) {
        this.mInviteInfo = InviteInfo;
        synchronized(this) {
            // OR-ing keeps any bit already pending. notifyPropertyChanged then tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.InviteInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during binding raises a fresh
        // flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringGuildNameChat = null;
        int androidxDatabindingViewDataBindingSafeUnboxInviteInfoGenderInt0 = 0;
        int roomViewVISIBLEViewGONE = 0;
        java.lang.String inviteInfoAvatarUrl = null;
        java.lang.String androidTextStringTitle0 = null;
        com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo inviteInfo = mInviteInfo;
        boolean androidTextTextUtilsIsEmptyAndroidTextStringGuildName = false;

        // Mask 0x3 covers both the invite-info bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null invite info, all three strings stay null and gender stays 0, so the
                // views are cleared and the guild name is hidden.
                if (inviteInfo != null) {
                    // read inviteInfo.guildName
                    androidTextStringGuildNameChat = inviteInfo.getGuildName();
                    // read inviteInfo.title
                    androidTextStringTitle0 = inviteInfo.getTitle();
                    // read inviteInfo.avatarUrl
                    inviteInfoAvatarUrl = inviteInfo.getAvatarUrl();
                    // read inviteInfo.gender
                    androidxDatabindingViewDataBindingSafeUnboxInviteInfoGenderInt0 = inviteInfo.getGender();
                }


                // TextUtils.isEmpty treats null and "" alike, so both a missing invite and an
                // empty guild name lead to GONE.
                androidTextTextUtilsIsEmptyAndroidTextStringGuildName = TextUtils.isEmpty(androidTextStringGuildNameChat);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch in the local copy of the flags: 0x8 when the name is
                // empty, 0x4 when it is not.
                if(androidTextTextUtilsIsEmptyAndroidTextStringGuildName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the guild name is hidden when empty
                roomViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyAndroidTextStringGuildName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five view updates run together under the same mask, so a single flag refreshes the
        // whole dialog.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is computed from the same string that is set as text. For example, a
            // guild name of "" gives GONE with empty text, while "Ace" gives VISIBLE showing Ace.
            this.guidName.setVisibility(roomViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidName, androidTextStringGuildNameChat);
            // The avatar is loaded from inviteInfoAvatarUrl through the app's own adapter. A null
            // URL is passed through unchanged.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.userAvatar, inviteInfoAvatarUrl, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.userNick, androidxDatabindingViewDataBindingSafeUnboxInviteInfoGenderInt0);
            // userNick gets both gender and name. The name is drawn in color_282828 at size 14,
            // with the colour resolved from the view's resources.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.userNick, androidTextStringTitle0, getColorFromResource(this.userNick, R.color.color_282828), 14.0f);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
