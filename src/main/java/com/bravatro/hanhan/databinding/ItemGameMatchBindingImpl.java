/*
 * Turns one game-room record into the match row: a user side and a worker side, each with a round
 * avatar, a nickname and a gender icon, plus a tag image, a lock icon and an SVGA animation.
 * setInfo and setVariable store the record and mark bit 0x1; invalidateAll, which the constructor
 * calls, marks bit 0x2. executeBindings takes and clears the flags under the object lock, reads
 * the record and its match record once, and writes the data views when either bit is set. The
 * animation is loaded only under bit 0x2, so replacing the record does not reload it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;

public class ItemGameMatchBindingImpl extends ItemGameMatchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background view is located by id, and it lands in slot 10 of the eleven-slot
        // array. The other ten views come from tags, which is why ivBackground alone is not
        // untagged below.
        sViewsWithIds.put(R.id.iv_background, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;

    public ItemGameMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGameMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view fills which field: 1 is the tag image, 2 the animation, 3
        // and 4 the user avatar and gender, 6 and 7 the worker avatar and gender, and 10 the
        // background. Slots 0, 5, 8 and 9 are kept in this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivAvatarWork.setTag(null);
        this.ivGender.setTag(null);
        this.ivGenderWork.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvSVGAImageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the data views and starts the
        // animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits collapse into 0x2, which still rewrites
                // every data view and also reloads the animation.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((RecreationSquareGameRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable RecreationSquareGameRoomInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets only bit 0x1, so a new record rewrites the data views but leaves the animation
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step; a setInfo call that arrives during
            // binding sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable userGenderDrawable = null;
        int infoUserInfoGender = 0;
        android.graphics.drawable.Drawable workerGenderDrawable = null;
        java.lang.String infoWorkInfoAvatar = null;
        boolean infoUserInfoGenderEq1 = false;
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo info = mInfo;
        java.lang.String infoUserInfoNick = null;
        int infoWorkInfoGender = 0;
        java.lang.String infoTagPict = null;
        boolean infoLockBoolean0 = false;
        int infoLockViewVISIBLEViewGONE = 0;
        java.lang.String infoUserInfoAvatar = null;
        java.lang.String infoWorkInfoNick = null;
        boolean infoWorkInfoGenderEq1 = false;
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo infoMatchRecord = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.tagPict
                    infoTagPict = info.getTagPict();
                    // read info.matchRecord
                    infoMatchRecord = info.getMatchRecord();
                    // read info.lock
                    infoLockBoolean0 = info.isLock();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoLockBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A null record, or one without a match record, leaves both nicknames and both
                // avatars null and both genders 0.
                if (infoMatchRecord != null) {
                    // read info.matchRecord.userNick
                    infoUserInfoNick = infoMatchRecord.getUserNick();
                    // read info.matchRecord.userGender
                    infoUserInfoGender = infoMatchRecord.getUserGender();
                    // read info.matchRecord.workerNick
                    infoWorkInfoNick = infoMatchRecord.getWorkerNick();
                    // read info.matchRecord.userAvatar
                    infoUserInfoAvatar = infoMatchRecord.getUserAvatar();
                    // read info.matchRecord.workerGender
                    infoWorkInfoGender = infoMatchRecord.getWorkerGender();
                    // read info.matchRecord.workerAvatar
                    infoWorkInfoAvatar = infoMatchRecord.getWorkerAvatar();
                }


                // read info.lock ? View.VISIBLE : View.GONE
                infoLockViewVISIBLEViewGONE = ((infoLockBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.matchRecord.userGender == 1
                infoUserInfoGenderEq1 = (infoUserInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoUserInfoGenderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read info.matchRecord.workerGender == 1
                infoWorkInfoGenderEq1 = (infoWorkInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoWorkInfoGenderEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if(infoUserInfoGenderEq1) {
                    // read @drawable/ic_male
                    userGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGender.getContext(), R.drawable.ic_male);
                }
                else {
                    // read @drawable/ic_female
                    userGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGender.getContext(), R.drawable.ic_female);
                }
                if(infoWorkInfoGenderEq1) {
                    // read @drawable/ic_male
                    workerGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGenderWork.getContext(), R.drawable.ic_male);
                }
                else {
                    // read @drawable/ic_female
                    workerGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGenderWork.getContext(), R.drawable.ic_female);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null avatar URL still reaches loadCircleImage, together with default_avatar as its
            // third argument.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatar, infoUserInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(),R.drawable.default_avatar), null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatarWork, infoWorkInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatarWork.getContext(),R.drawable.default_avatar), null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, userGenderDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGenderWork, workerGenderDrawable);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivTag, infoTagPict, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoUserInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoWorkInfoNick);
            // The lock icon is the only view whose visibility, rather than its content, comes from
            // the record.
            this.mboundView9.setVisibility(infoLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The asset path is fixed and checked only against bit 0x2, so the animation loads on
            // a full invalidation and not on each record change.
            com.bravatro.hanhan.avroom.binding.ViewAdapter.loadSvgaFromAssets(this.rvSVGAImageView, "SVGA/match_home.svga");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): info.matchRecord.userGender == 1 is false
        flag 3 (0x8L): info.matchRecord.userGender == 1 is true
        flag 4 (0x10L): info.matchRecord.workerGender == 1 is false
        flag 5 (0x20L): info.matchRecord.workerGender == 1 is true
        flag 6 (0x40L): info.lock is false
        flag 7 (0x80L): info.lock is true
    flag mapping end*/
}
