/*
 * Binds a FunRoomInfo to a live-recommend list item: it fills images and text, picks a gender icon
 * and passes flags to the app's ViewAdapter helpers. The one-argument constructor gathers the
 * views into a 14-slot array through mapBindings. The other constructor hands that array to the
 * base class and schedules a first bind. setRoomInfo stores the room and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later snapshots and
 * clears those bits under the instance lock, and it pushes values to the views only when bit 0x1
 * or 0x2 is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemLiveRecommendBindingImpl extends ItemLiveRecommendBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the plain View passed last to the base constructor; slots 0 to 12 hold the
        // views that carry binding expressions.
        sViewsWithIds.put(R.id.v_line, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13, so every index read in the next
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemLiveRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; each cast's array index must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tags
        // free for other code.
        this.ivAvatar.setTag(null);
        this.ivGiftRedpack.setTag(null);
        this.ivImage.setTag(null);
        this.ivLivePk.setTag(null);
        this.ivPkBg.setTag(null);
        this.ivSex.setTag(null);
        this.ivTag.setTag(null);
        this.ivType.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept here because the base class receives
        // only the child views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHot.setTag(null);
        this.tvLivePk.setTag(null);
        this.tvNick.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces the first bind; without it the views would stay unbound until setRoomInfo is
        // called.
        invalidateAll();
    }

    /**
     * Bit 0x2 makes the next executeBindings pass its 0x3 check even if no room was ever set;
     * plain assignment replaces any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-ones value before the first
        // bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.roomInfo is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomInfo == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null room is allowed and binds defaults. Passing the same room again still marks it dirty
     * and rebinds.
     */
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every pass rereads all room fields and reapplies all of them, so a bind is always a full
     * refresh rather than a per-field update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setRoomInfo that arrives mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoAvatar = null;
        boolean roomInfoHasGiftRedPacket = false;
        java.lang.String roomInfoUserAvatar = null;
        android.graphics.drawable.Drawable ivSexDrawable = null;
        // Reading the field once means the whole pass uses one room even if setRoomInfo runs
        // meanwhile.
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;
        int roomInfoGender = 0;
        boolean isMale = false;
        java.lang.Integer roomInfoOnlineNum = null;
        int onlineNum = 0;
        java.lang.String onlineNumText = null;
        java.lang.String roomInfoTagPict = null;
        java.lang.String roomInfoAngleMarkUrl = null;
        java.lang.String roomInfoIntroduction = null;
        java.lang.String titleText = null;
        java.lang.String roomInfoNick = null;
        boolean isEmptyAngleMarkUrl = false;
        boolean ivTagIsEmpty = false;
        java.lang.String roomInfoLivePkBgUrl = null;
        boolean roomInfoIsPking = false;

        // The values below are derived only when bit 0x1 or 0x2 is set; the apply block at the end
        // repeats the same check.
        if ((dirtyFlags & 0x3L) != 0) {
        // With a null room every read is skipped and the defaults flow through. Gender 0 gives the
        // female icon, and safeUnbox turns the null count into 0, so the hot text is "0". The
        // title becomes "正在聊：null" because Java string concatenation writes null as "null". A room
        // with onlineNum 25 and introduction "music" gives "25" and "正在聊：music".
        if(roomInfo != null) {
            // read roomInfo.pking
            roomInfoIsPking = roomInfo.isPking();
            // read roomInfo.gender
            roomInfoGender = roomInfo.getGender();
            // read roomInfo.nick
            roomInfoNick = roomInfo.getNick();
            // read roomInfo.avatar
            roomInfoAvatar = roomInfo.getAvatar();
            // read roomInfo.livePkBgUrl
            roomInfoLivePkBgUrl = roomInfo.getLivePkBgUrl();
            // read roomInfo.userAvatar
            roomInfoUserAvatar = roomInfo.getUserAvatar();
            // read roomInfo.hasGiftRedPacket
            roomInfoHasGiftRedPacket = roomInfo.isHasGiftRedPacket();
            // read roomInfo.onlineNum
            roomInfoOnlineNum = roomInfo.getOnlineNum();
            // read roomInfo.tagPict
            roomInfoTagPict = roomInfo.getTagPict();
            // read roomInfo.introduction
            roomInfoIntroduction = roomInfo.getIntroduction();
            // read roomInfo.angleMarkUrl
            roomInfoAngleMarkUrl = roomInfo.getAngleMarkUrl();
        }


        // read roomInfo.gender == 1
        isMale = (roomInfoGender) == (1);
        // read ViewDataBinding.safeUnbox(roomInfo.onlineNum)
        onlineNum = androidx.databinding.ViewDataBinding.safeUnbox(roomInfoOnlineNum);
        // read "正在聊：" + introduction
        titleText = ("正在聊：") + (roomInfoIntroduction);
        // read TextUtils.isEmpty(angleMarkUrl)
        isEmptyAngleMarkUrl = android.text.TextUtils.isEmpty(roomInfoAngleMarkUrl);
        // read !TextUtils.isEmpty(angleMarkUrl)
        ivTagIsEmpty = !isEmptyAngleMarkUrl;
        // The drawable below comes from the same isMale value: gender exactly 1 gives ic_male, and
        // any other value gives ic_female; ivSex's own context is used to resolve it.
        if((dirtyFlags & 0x3L) != 0) {
            if(isMale) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                // read (AppCompatResources.getDrawable(context, isMale ? R.drawable.ic_male : R.drawable.ic_female))
                ivSexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSex.getContext(), isMale ? R.drawable.ic_male : R.drawable.ic_female);
            // read String.valueOf(safeUnbox(roomInfo.onlineNum))
            onlineNumText = java.lang.String.valueOf(onlineNum);
        }
        // Order matters for shared views: ivPkBg and ivTag each get the boolean setAvatarUrl
        // overload first, then loadImage with their URL. ivLivePk, ivPkBg and tvLivePk all receive
        // the same pking flag. ivTag's flag is true when angleMarkUrl is non-empty.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, roomInfoUserAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivGiftRedpack, roomInfoHasGiftRedPacket);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivImage, roomInfoAvatar, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivLivePk, roomInfoIsPking);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivPkBg, roomInfoIsPking);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivPkBg, roomInfoLivePkBgUrl, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexDrawable);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivTag, ivTagIsEmpty);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivTag, roomInfoAngleMarkUrl, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivType, roomInfoTagPict, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, onlineNumText);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.tvLivePk, roomInfoIsPking);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, roomInfoNick);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): roomInfo.gender == 1 ? R.drawable.ic_male : R.drawable.ic_female (false branch)
        flag 3 (0x8L): roomInfo.gender == 1 ? R.drawable.ic_male : R.drawable.ic_female (true branch)
    flag mapping end*/
}
