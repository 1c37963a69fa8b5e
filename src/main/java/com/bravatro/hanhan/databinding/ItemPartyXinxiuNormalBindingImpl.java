/*
 * Concrete binding for the party item. It maps the layout's views into a 38-slot array and writes
 * FunRoomInfo data into them. The constructor calls mapBindings, casts each slot into the parent's
 * view fields, binds the PK chair sub-layout and calls invalidateAll to schedule the first bind.
 * setFunRoomInfo stores the data, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object's lock, reads the room and its pkRoomData, and
 * writes the avatars and texts. mDirtyFlags is the state shared between these methods, and every
 * access to it is synchronized on this.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class ItemPartyXinxiuNormalBindingImpl extends ItemPartyXinxiuNormalBinding {

    /**
     * Null, so mapBindings resolves no included layouts itself. The sub-layout in slot 14 is bound
     * separately in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression.
     * These are slots 15 to 37. The lower slots are filled by mapBindings from view tags, so the
     * array needs 38 entries in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNormal, 15);
        sViewsWithIds.put(R.id.v_bg, 16);
        sViewsWithIds.put(R.id.img_tag, 17);
        sViewsWithIds.put(R.id.ll_room_online, 18);
        sViewsWithIds.put(R.id.live, 19);
        sViewsWithIds.put(R.id.iv_room_pking, 20);
        sViewsWithIds.put(R.id.iv_gift_redpack_fm, 21);
        sViewsWithIds.put(R.id.iv_my_guardian, 22);
        sViewsWithIds.put(R.id.iv_hour_rank_first, 23);
        sViewsWithIds.put(R.id.iv_gift_redpack, 24);
        sViewsWithIds.put(R.id.iv_room_pking_fm, 25);
        sViewsWithIds.put(R.id.iv_angel_mark, 26);
        sViewsWithIds.put(R.id.clHomePk, 27);
        sViewsWithIds.put(R.id.pk_img_left_tag, 28);
        sViewsWithIds.put(R.id.ll_pk_left_room_online, 29);
        sViewsWithIds.put(R.id.left_pk_live, 30);
        sViewsWithIds.put(R.id.iv_pk_svga, 31);
        sViewsWithIds.put(R.id.pk_img_right_tag, 32);
        sViewsWithIds.put(R.id.ll_pk_right_room_online, 33);
        sViewsWithIds.put(R.id.right_pk_live, 34);
        sViewsWithIds.put(R.id.iv_home_party_pk_svga, 35);
        sViewsWithIds.put(R.id.leftView, 36);
        sViewsWithIds.put(R.id.rightView, 37);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the PK chair sub-layout. It is null when slot 14 was not found in the inflated
     * hierarchy.
     */
    @Nullable
    public final com.bravatro.hanhan.databinding.ItemPartyNormalPkChairBinding mboundView4;

    /**
     * Walks root and collects all 38 slots before delegating to the constructor that assigns them.
     */
    public ItemPartyXinxiuNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because the binding observes no fields, which matches
     * onFieldChange always returning false. The slot order in the super call must match the parent
     * constructor's parameter order.
     */
    public ItemPartyXinxiuNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[24]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[21]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[31]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[20]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        // Expression-bound views carry layout tags only so that mapBindings can find them.
        // Clearing the tags once the views are mapped leaves each view's tag free.
        this.imgAvatar.setTag(null);
        this.mFlPkChair.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound only if the view is present, which keeps the constructor from failing when the
        // chair sub-layout is absent.
        this.mboundView4 = (bindings[14] != null) ? com.bravatro.hanhan.databinding.ItemPartyNormalPkChairBinding.bind((android.view.View) bindings[14]) : null;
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
        // Stores this binding on the root, so a later bind(view) on the same root returns this
        // instance.
        setRootTag(root);
        // Requests the first full bind. Without this call the views would stay empty until
        // setFunRoomInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Together with the funRoomInfo bit 0x1, it
                // forms the 0x3 mask that executeBindings tests before doing any work. The field
                // starts with all bits set and is overwritten here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any set or invalidate call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.funRoomInfo is accepted, and any other id returns false. A value that is not a
        // FunRoomInfo fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.funRoomInfo == variableId) {
            setFunRoomInfo((FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not touch views. It sets dirty bit 0x1, notifies property observers and schedules
     * executeBindings. Changes made later inside the same FunRoomInfo object are not seen unless
     * this method is called again.
     */
    public void setFunRoomInfo(@Nullable FunRoomInfo FunRoomInfo) {
        this.mFunRoomInfo = FunRoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.funRoomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags in one locked step. A setFunRoomInfo call that arrives
        // during binding then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // funRoomInfo
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfo = mFunRoomInfo;
        // funRoomInfo.firstMicNick
        java.lang.String funRoomInfoFirstMicNick = null;
        // funRoomInfo.pkRoomData
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfoPkRoomData = null;
        // funRoomInfo.avatar
        java.lang.String funRoomInfoAvatar = null;
        // funRoomInfo.onlineNum
        java.lang.Integer funRoomInfoOnlineNum = null;
        // funRoomInfo.title
        java.lang.String funRoomInfoTitle = null;
        // String.valueOf(funRoomInfo.onlineNum)
        java.lang.String funRoomInfoOnlineNumJavaLangString = null;
        // funRoomInfo.pkRoomData != null
        boolean funRoomInfoPkRoomDataJavaLangObjectNull = false;
        // tvLeftNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick
        java.lang.String tvLeftNickGetResourcesGetStringRRoom_memberFunRoomInfoFirstMicNick = null;
        // tvNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick
        java.lang.String tvNickGetResourcesGetStringRRoom_memberFunRoomInfoFirstMicNick = null;
        // funRoomInfo.pkRoomData.firstMicNick
        java.lang.String funRoomInfoPkRoomDataFirstMicNick = null;
        // tvRightNick.getResources().getString(R.string.room_member) + funRoomInfoPkRoomDataFirstMicNick
        java.lang.String tvRightNickGetResourcesGetStringRRoom_memberFunRoomInfoPkRoomDataFirstMicNick = null;
        // funRoomInfo.pkRoomData.onlineNum
        java.lang.Integer funRoomInfoPkRoomDataOnlineNum = null;
        // String.valueOf(funRoomInfo.pkRoomData.onlineNum)
        java.lang.String funRoomInfoPkRoomDataOnlineNumString = null;
        // funRoomInfo.pkRoomData.title
        java.lang.String funRoomInfoPkRoomDataTitle = null;
        // funRoomInfo.pkRoomData.avatar
        java.lang.String funRoomInfoPkRoomDataAvatar = null;

        // Runs when the room data changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null room, every read value stays null. The nick texts then become the
                // room_member string followed by "null", and the online count becomes "0".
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

                // read tvLeftNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick
                tvLeftNickGetResourcesGetStringRRoom_memberFunRoomInfoFirstMicNick = (tvLeftNick.getResources().getString(R.string.room_member)) + (funRoomInfoFirstMicNick);
                // read tvNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick
                tvNickGetResourcesGetStringRRoom_memberFunRoomInfoFirstMicNick = (tvNick.getResources().getString(R.string.room_member)) + (funRoomInfoFirstMicNick);

            // read (funRoomInfoPkRoomData) != (null)
            funRoomInfoPkRoomDataJavaLangObjectNull = (funRoomInfoPkRoomData) != (null);
            // Local bits decide which PK-side reads run below. A non-null pkRoomData sets 0x8
            // (right nick), 0x20 (title), 0x80 (online count) and 0x200 (avatar).
            if((dirtyFlags & 0x3L) != 0) {
                if(funRoomInfoPkRoomDataJavaLangObjectNull) {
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

                // read String.valueOf(funRoomInfoOnlineNum)
                funRoomInfoOnlineNumJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(funRoomInfoOnlineNum));
        }

        // Builds the right nick as room_member text plus the PK room's first-mic nick. For
        // example, a prefix "P" and a nick "Ann" give "PAnn".
        if ((dirtyFlags & 0x8L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.firstMicNick
                    funRoomInfoPkRoomDataFirstMicNick = funRoomInfoPkRoomData.getFirstMicNick();
                }
                // read tvRightNick.getResources().getString(R.string.room_member) + funRoomInfoPkRoomDataFirstMicNick
                tvRightNickGetResourcesGetStringRRoom_memberFunRoomInfoPkRoomDataFirstMicNick = (tvRightNick.getResources().getString(R.string.room_member)) + (funRoomInfoPkRoomDataFirstMicNick);
        }
        // safeUnbox turns a null Integer into 0. A PK room with no count therefore shows "0", and
        // a count of 12 shows "12".
        if ((dirtyFlags & 0x80L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.onlineNum
                    funRoomInfoPkRoomDataOnlineNum = funRoomInfoPkRoomData.getOnlineNum();
                }
                // read String.valueOf(funRoomInfoPkRoomDataOnlineNum)
                funRoomInfoPkRoomDataOnlineNumString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(funRoomInfoPkRoomDataOnlineNum));
        }
        // Reads the title only when a PK room exists, so the read never happens on null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.title
                    funRoomInfoPkRoomDataTitle = funRoomInfoPkRoomData.getTitle();
                }
        }
        // Reads the PK room's avatar only when a PK room exists.
        if ((dirtyFlags & 0x200L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.avatar
                    funRoomInfoPkRoomDataAvatar = funRoomInfoPkRoomData.getAvatar();
                }
        }

        // pk-side values, blank when there is no pk room
        java.lang.String funRoomInfoPkRoomDataJavaLangObjectNullTvRightNickText = null;
        java.lang.String funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataTitle = null;
        java.lang.String funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataOnlineNumString = null;
        java.lang.String funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataAvatar = null;
        // Each PK-side value takes its computed string when pkRoomData is non-null and ""
        // otherwise. With no PK room, the right title, count and nick read "", and the right
        // avatar loads "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (funRoomInfoPkRoomDataJavaLangObjectNull) ? (tvRightNickGetResourcesGetStringRRoom_memberFunRoomInfoPkRoomDataFirstMicNick) : ("")
                funRoomInfoPkRoomDataJavaLangObjectNullTvRightNickText = ((funRoomInfoPkRoomDataJavaLangObjectNull) ? (tvRightNickGetResourcesGetStringRRoom_memberFunRoomInfoPkRoomDataFirstMicNick) : (""));
                // read (funRoomInfoPkRoomDataJavaLangObjectNull) ? (funRoomInfoPkRoomDataTitle) : ("")
                funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataTitle = ((funRoomInfoPkRoomDataJavaLangObjectNull) ? (funRoomInfoPkRoomDataTitle) : (""));
                // read (funRoomInfoPkRoomDataJavaLangObjectNull) ? (funRoomInfoPkRoomDataOnlineNumString) : ("")
                funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataOnlineNumString = ((funRoomInfoPkRoomDataJavaLangObjectNull) ? (funRoomInfoPkRoomDataOnlineNumString) : (""));
                // read (funRoomInfoPkRoomDataJavaLangObjectNull) ? (funRoomInfoPkRoomDataAvatar) : ("")
                funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataAvatar = ((funRoomInfoPkRoomDataJavaLangObjectNull) ? (funRoomInfoPkRoomDataAvatar) : (""));
        }

        // Every view is written under the same 0x3 mask, so each bind refreshes all fourteen
        // fields together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the normal avatar and the left PK avatar show the room's own avatar, each
            // loaded at 180 by 180.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.imgAvatar, funRoomInfoAvatar, null, 180, 180);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.pkLeftAvatar, funRoomInfoAvatar, null, 180, 180);
            // Receives "" when there is no PK room.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.pkRightAvatar, funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataAvatar, null, 180, 180);
            // tvLeftNick and tvNick get the same text, built from each view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftNick, tvLeftNickGetResourcesGetStringRRoom_memberFunRoomInfoFirstMicNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, tvNickGetResourcesGetStringRRoom_memberFunRoomInfoFirstMicNick);
            // The title and the online count are shared between the normal card and the left side
            // of the PK card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftTitle, funRoomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftroomOnline, funRoomInfoOnlineNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightTitle, funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightroomOnline, funRoomInfoPkRoomDataJavaLangObjectNullFunRoomInfoPkRoomDataOnlineNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightNick, funRoomInfoPkRoomDataJavaLangObjectNullTvRightNickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, funRoomInfoOnlineNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, funRoomInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
