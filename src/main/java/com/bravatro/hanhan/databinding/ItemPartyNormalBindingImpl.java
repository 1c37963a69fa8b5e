/*
 * Binds one party-room list item: a FunRoomInfo variable is turned into titles, nick lines, online
 * counts and avatar loads for a normal room layout and a two-sided PK layout, and both are filled
 * on every rebind. The constructor maps the inflated tree into a 64-slot array, hands the views to
 * the base class and then schedules a first bind through invalidateAll. setFunRoomInfo or
 * invalidateAll sets bits in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes the values into the views. The
 * chair row in slot 14 is bound once through ItemPartyNormalPkChairBinding and is not touched by
 * executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Bit 0x1 in mDirtyFlags means funRoomInfo changed and 0x2 means invalidate everything, and
 * executeBindings treats either one as a reason to recompute all text and images. Bits 0x4 to
 * 0x200 are only set on a local copy during one pass, to pick the PK branch.
 */
public class ItemPartyNormalBindingImpl extends ItemPartyNormalBinding {

    /**
     * Null because the layout is given no include mappings, so mapBindings fills the array only
     * from tagged views and the ids listed in sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each untagged view id to its slot in the bindings array; slots 15 to 63 come from here,
     * while the lower slots hold the views the constructor reads as tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.clNormal goes to slot 15, and the constructor passes bindings[15] to the
        // base class cast as a ConstraintLayout.
        sViewsWithIds.put(R.id.clNormal, 15);
        sViewsWithIds.put(R.id.v_bg, 16);
        sViewsWithIds.put(R.id.v_bg_border, 17);
        sViewsWithIds.put(R.id.iv_tag, 18);
        sViewsWithIds.put(R.id.v_avatar_border, 19);
        sViewsWithIds.put(R.id.img_tag, 20);
        sViewsWithIds.put(R.id.ll_room_online, 21);
        sViewsWithIds.put(R.id.live, 22);
        sViewsWithIds.put(R.id.iv_room_pking, 23);
        sViewsWithIds.put(R.id.iv_gift_redpack_fm, 24);
        sViewsWithIds.put(R.id.iv_my_guardian, 25);
        sViewsWithIds.put(R.id.iv_hour_rank_first, 26);
        sViewsWithIds.put(R.id.iv_gift_redpack, 27);
        sViewsWithIds.put(R.id.iv_room_pking_fm, 28);
        sViewsWithIds.put(R.id.iv_angel_mark, 29);
        sViewsWithIds.put(R.id.clHomePk, 30);
        sViewsWithIds.put(R.id.pk_img_left_tag, 31);
        sViewsWithIds.put(R.id.ll_pk_left_room_online, 32);
        sViewsWithIds.put(R.id.left_pk_live, 33);
        sViewsWithIds.put(R.id.iv_pk_svga, 34);
        sViewsWithIds.put(R.id.pk_img_right_tag, 35);
        sViewsWithIds.put(R.id.ll_pk_right_room_online, 36);
        sViewsWithIds.put(R.id.right_pk_live, 37);
        sViewsWithIds.put(R.id.iv_home_party_pk_svga, 38);
        sViewsWithIds.put(R.id.leftView, 39);
        sViewsWithIds.put(R.id.rightView, 40);
        sViewsWithIds.put(R.id.svgSpace, 41);
        sViewsWithIds.put(R.id.svga, 42);
        sViewsWithIds.put(R.id.bgIv, 43);
        sViewsWithIds.put(R.id.onlineLL, 44);
        sViewsWithIds.put(R.id.signalIv, 45);
        sViewsWithIds.put(R.id.onlineNumTv, 46);
        sViewsWithIds.put(R.id.space, 47);
        sViewsWithIds.put(R.id.avatarCard, 48);
        sViewsWithIds.put(R.id.avatarIv, 49);
        sViewsWithIds.put(R.id.nameTv, 50);
        sViewsWithIds.put(R.id.tagSpace, 51);
        sViewsWithIds.put(R.id.tagTv, 52);
        sViewsWithIds.put(R.id.startIv, 53);
        sViewsWithIds.put(R.id.onlineCon, 54);
        sViewsWithIds.put(R.id.online1Iv, 55);
        sViewsWithIds.put(R.id.space1, 56);
        sViewsWithIds.put(R.id.online2Iv, 57);
        sViewsWithIds.put(R.id.space2, 58);
        sViewsWithIds.put(R.id.online3Iv, 59);
        sViewsWithIds.put(R.id.space3, 60);
        sViewsWithIds.put(R.id.online4Iv, 61);
        sViewsWithIds.put(R.id.space4, 62);
        sViewsWithIds.put(R.id.online5Iv, 63);
    }
    /**
     * Root FrameLayout taken from slot 0; the constructor clears its binding tag.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Nullable because slot 14 may be empty in the inflated tree, and in that case the chair row
     * binding stays null.
     */
    @Nullable
    public final com.bravatro.hanhan.databinding.ItemPartyNormalPkChairBinding mboundView4;

    public ItemPartyNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 64 covers slots 0 to 63, the highest being online5Iv at 63, so a view
        // mapped to a higher slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    public ItemPartyNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly, and each index
        // must match the slot that mapBindings used. For example, bindings[48] is R.id.avatarCard
        // and is cast to CardView, and a wrong index yields the wrong view or a
        // ClassCastException. The leading 0 is the count of observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[27]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[24]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[34]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[23]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[55]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[57]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[59]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[61]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.Space) bindings[47]
            , (android.widget.Space) bindings[56]
            , (android.widget.Space) bindings[58]
            , (android.widget.Space) bindings[60]
            , (android.widget.Space) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.Space) bindings[41]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[42]
            , (android.widget.Space) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find the views that receive bound values.
        this.imgAvatar.setTag(null);
        this.mFlPkChair.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 14 holds the chair row's root, and ItemPartyNormalPkChairBinding.bind throws if any
        // of its required children is missing.
        this.mboundView4 = bindings[14] != null ? com.bravatro.hanhan.databinding.ItemPartyNormalPkChairBinding.bind((android.view.View) bindings[14]) : null;
        this.pkLeftAvatar.setTag(null);
        this.pkRightAvatar.setTag(null);
        this.tvLeftNick.setTag(null);
        this.tvNick.setTag(null);
        this.tvPkLeftTitle.setTag(null);
        this.tvPkLeftroomOnline.setTag(null);
        this.tvPkRightTitle.setTag(null);
        this.tvPkRightroomOnline.setTag(null);
        this.tvRightNick.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings, so
        // the views are filled even if setFunRoomInfo is never called. In that case funRoomInfo is
        // null, both online counts show 0 and the right PK side is blank.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings' snapshot, so a flag set while the bind pass
        // copies and clears mDirtyFlags is not lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x2 from invalidateAll, means a bind is still owed.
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
        // Only BR.funRoomInfo is accepted, and any other id returns false so the caller can tell
        // the variable is not part of this layout. A wrong object type for funRoomInfo fails with
        // a ClassCastException.
        if (BR.funRoomInfo == variableId) {
            setFunRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, so the pass triggered by requestRebind reads the
     * new value; null is allowed and binds like an unset item.
     */
    public void setFunRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo FunRoomInfo) {
        this.mFunRoomInfo = FunRoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that funRoomInfo changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.funRoomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base class got a count of 0, so there
        // is no change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs after this point sets
        // fresh bits and gets its own pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All later reads use this local snapshot of the variable, so a setter running mid-pass
        // does not mix two items.
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfo = mFunRoomInfo;
        boolean funRoomInfoPkRoomDataNotNull = false;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfoPkRoomData = null;
        java.lang.String funRoomInfoAvatar = null;
        java.lang.String funRoomInfoTitle = null;
        java.lang.String funRoomInfoFirstMicNick = null;
        java.lang.Integer funRoomInfoOnlineNum = null;
        java.lang.String leftNickText = null;
        java.lang.String nickText = null;
        java.lang.String onlineNumText = null;
        java.lang.String rightNickText = null;
        java.lang.String pkRightTitleText = null;
        java.lang.String pkRightOnlineText = null;
        java.lang.String pkRightAvatarUrl = null;

        // Either bit 0x1 (new funRoomInfo) or 0x2 (invalidateAll) forces a full recompute, and
        // with neither set no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null funRoomInfo every read stays null, so pkRoomData counts as absent
                // and safeUnbox below turns the missing count into 0.
                if (funRoomInfo != null) {
                    // read funRoomInfo.firstMicNick
                    funRoomInfoFirstMicNick = funRoomInfo.getFirstMicNick();
                    // read funRoomInfo.pkRoomData
                    funRoomInfoPkRoomData = funRoomInfo.getPkRoomData();
                    // read funRoomInfo.avatar
                    funRoomInfoAvatar = funRoomInfo.getAvatar();
                    // read funRoomInfo.onlineNum
                    funRoomInfoOnlineNum = funRoomInfo.getOnlineNum();
                    // read funRoomInfo.title
                    funRoomInfoTitle = funRoomInfo.getTitle();
                }

                // read @string/room_member + funRoomInfo.firstMicNick
                leftNickText = tvLeftNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;
                // read @string/room_member + funRoomInfo.firstMicNick
                nickText = tvNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;

                // read funRoomInfo.pkRoomData != null
                funRoomInfoPkRoomDataNotNull = funRoomInfoPkRoomData != null;
                // read String.valueOf(funRoomInfo.onlineNum)
                onlineNumText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(funRoomInfoOnlineNum));
            // The PK room's presence chooses a group of branch bits on the local flags only. Bits
            // 0x8, 0x20, 0x80 and 0x200 gate the right-side nick, title, online count and avatar
            // reads below, while 0x4, 0x10, 0x40 and 0x100 are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(funRoomInfoPkRoomDataNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The right-side nick is the room_member string with pkRoomData's firstMicNick appended,
        // built the same way as the left side is from funRoomInfo's own nick.
        if ((dirtyFlags & 0x8L) != 0) {
                java.lang.String funRoomInfoPkRoomDataFirstMicNick = null;
                    if (funRoomInfoPkRoomData != null) {
                        // read funRoomInfo.pkRoomData.firstMicNick
                        funRoomInfoPkRoomDataFirstMicNick = funRoomInfoPkRoomData.getFirstMicNick();
                    }

                // read @string/room_member + funRoomInfo.pkRoomData.firstMicNick
                rightNickText = tvRightNick.getResources().getString(R.string.room_member) + funRoomInfoPkRoomDataFirstMicNick;
        }
        // safeUnbox turns a null count into 0, so a PK room whose onlineNum is 42 shows "42", and
        // one without a count shows "0".
        if ((dirtyFlags & 0x80L) != 0) {
                // read String.valueOf(funRoomInfo.pkRoomData.onlineNum)
                pkRightOnlineText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(funRoomInfoPkRoomData != null ? funRoomInfoPkRoomData.getOnlineNum() : null));
        }
        // The title stays null here if pkRoomData's getter returns null, and it is then passed to
        // setText as is.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (funRoomInfoPkRoomData != null) {
                        // read funRoomInfo.pkRoomData.title
                        pkRightTitleText = funRoomInfoPkRoomData.getTitle();
                    }
        }
        // This URL is what pkRightAvatar loads in the final block.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (funRoomInfoPkRoomData != null) {
                        // read funRoomInfo.pkRoomData.avatar
                        pkRightAvatarUrl = funRoomInfoPkRoomData.getAvatar();
                    }
        }
        // Example: a funRoomInfo whose pkRoomData is null sets only the 0x4 group, skips all four
        // right-side blocks above and lands here. Each right-side value then becomes an empty
        // string.
        if ((dirtyFlags & 0x3L) != 0) {
            // the right PK side stays empty without a PK room
            if (!funRoomInfoPkRoomDataNotNull) {
                rightNickText = "";
                pkRightTitleText = "";
                pkRightOnlineText = "";
                pkRightAvatarUrl = "";
            }
        } else {
            // These nulls are not used, since every view write below sits inside the same 0x3
            // check.
            rightNickText = null;
            pkRightAvatarUrl = null;
            pkRightOnlineText = null;
            pkRightTitleText = null;
        }

        // Both layouts are written in one pass. imgAvatar and pkLeftAvatar load the same avatar
        // URL, tvTitle and tvPkLeftTitle share the title, and tvRoomOnline and tvPkLeftroomOnline
        // share the online text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.imgAvatar, funRoomInfoAvatar, null, 180, 180);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.pkLeftAvatar, funRoomInfoAvatar, null, 180, 180);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.pkRightAvatar, pkRightAvatarUrl, null, 180, 180);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftNick, leftNickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, nickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftTitle, funRoomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftroomOnline, onlineNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightTitle, pkRightTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightroomOnline, pkRightOnlineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightNick, rightNickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, onlineNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, funRoomInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
