/*
 * Binds one RoomRankingsInfo to a ranking-selection item, spreading the entry over the avatar, two
 * TagsView rows and the amount text. Setting the entry stores it, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and walks
 * the entry's nested objects, checking for null at each level. It then calls the ViewAdapter
 * methods, which receive null or 0 for any part that is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRoomConsortiumSelectListBindingImpl extends ItemRoomConsortiumSelectListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound value. tv_index, checkbox and linearLayout land in
        // slots 5, 6 and 7, after the views with bound values in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }

    public ItemRoomConsortiumSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 avatar, 2 tagsUserName, 3 tagsLevel, 4 tvNum, then the three
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRoomConsortiumSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the five views with bound values have their tags cleared; tvIndex, checkbox and
        // linearLayout keep theirs.
        this.avatarView.setTag(null);
        this.itemRootView.setTag(null);
        this.tagsLevel.setTag(null);
        this.tagsUserName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds every view even before an entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; bit 0x2 alone still satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, for example 0x1 after a setter or 0x2 after
            // invalidateAll, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.roomRankingsInfo is accepted and other ids return false. A wrong object type for
        // this id throws ClassCastException.
        if (BR.roomRankingsInfo == variableId) {
            setRoomRankingsInfo((com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomRankingsInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo RoomRankingsInfo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mRoomRankingsInfo = RoomRankingsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomRankingsInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together, so a setter that runs after this block keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomRankingsInfoUserGuestCardGuestCardBigImg = null;
        long roomRankingsInfoAmount = 0;
        java.lang.String roomRankingsInfoUserVipInfoLogo = null;
        java.lang.String levelInfoWealthTypeUrl = null;
        int roomRankingsInfoGender = 0;
        java.lang.String roomRankingsInfoNick = null;
        java.lang.String roomRankingsInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo roomRankingsInfoUserVipInfo = null;
        java.lang.String levelInfoConsumeTypeUrl = null;
        java.lang.String levelInfoCharmTypeUrl = null;
        com.bravatro.xchat_android_core.level.UserLevelVo levelInfo = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo roomRankingsInfoUserNamePlate = null;
        com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo roomRankingsInfoUserGuestCard = null;
        com.bravatro.xchat_android_core.user.bean.GuestCardInfo roomRankingsInfoUserGuestCardGuestCard = null;
        com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo roomRankingsInfo = mRoomRankingsInfo;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo roomRankingsInfoUserHeadwear = null;
        java.lang.String formatCirclePlazaGiftCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves every value at its default: strings and objects null, gender
                // 0 and amount 0. That 0 is still passed to
                // StringUtils.formatCirclePlazaGiftCount, so tvNum receives whatever that method
                // returns for 0.
                if (roomRankingsInfo != null) {
                    // read roomRankingsInfo.nick
                    roomRankingsInfoNick = roomRankingsInfo.getNick();
                    // read roomRankingsInfo.gender
                    roomRankingsInfoGender = roomRankingsInfo.getGender();
                    // read roomRankingsInfo.avatar
                    roomRankingsInfoAvatar = roomRankingsInfo.getAvatar();
                    // read roomRankingsInfo.userVipInfo
                    roomRankingsInfoUserVipInfo = roomRankingsInfo.getUserVipInfo();
                    // read roomRankingsInfo.userLevelVo
                    levelInfo = roomRankingsInfo.getUserLevelVo();
                    // read roomRankingsInfo.userHeadwear
                    roomRankingsInfoUserHeadwear = roomRankingsInfo.getUserHeadwear();
                    // read roomRankingsInfo.userNamePlate
                    roomRankingsInfoUserNamePlate = roomRankingsInfo.getUserNamePlate();
                    // read roomRankingsInfo.userGuestCard
                    roomRankingsInfoUserGuestCard = roomRankingsInfo.getUserGuestCard();
                    // read roomRankingsInfo.amount
                    roomRankingsInfoAmount = roomRankingsInfo.getAmount();
                }


                // read com.tordarel.utils.StringUtils.formatCirclePlazaGiftCount(roomRankingsInfoAmount)
                formatCirclePlazaGiftCount = com.tordarel.utils.StringUtils.formatCirclePlazaGiftCount(roomRankingsInfoAmount);
            if((dirtyFlags & 0x3L) != 0) {
                // Each nested value is read only when its parent object exists; missing vip info
                // keeps the logo null.
                if(roomRankingsInfoUserVipInfo != null) {
                    // read roomRankingsInfo.userVipInfo.logo
                    roomRankingsInfoUserVipInfoLogo = roomRankingsInfoUserVipInfo.getLogo();
                }
                // All three level URLs come from one UserLevelVo: wealthUrl, toffUrl (kept as the
                // consume URL) and charmUrl. A null level object leaves all three null.
                if(levelInfo != null) {
                    // read roomRankingsInfo.userLevelVo.wealthUrl
                    levelInfoWealthTypeUrl = levelInfo.getWealthUrl();
                    // read roomRankingsInfo.userLevelVo.toffUrl
                    levelInfoConsumeTypeUrl = levelInfo.getToffUrl();
                    // read roomRankingsInfo.userLevelVo.charmUrl
                    levelInfoCharmTypeUrl = levelInfo.getCharmUrl();
                }
                if(roomRankingsInfoUserGuestCard != null) {
                    // read roomRankingsInfo.userGuestCard.guestCard
                    roomRankingsInfoUserGuestCardGuestCard = roomRankingsInfoUserGuestCard.getGuestCard();
                }


                // bigImg is read only if both userGuestCard and its guestCard are non-null. For
                // example, a userGuestCard whose guestCard is null yields a null image.
                if(roomRankingsInfoUserGuestCardGuestCard != null) {
                    // read roomRankingsInfo.userGuestCard.guestCard.bigImg
                    roomRankingsInfoUserGuestCardGuestCardBigImg = roomRankingsInfoUserGuestCardGuestCard.getBigImg();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass in which bit 0x1 or 0x2 is set; no field is
            // compared with its previous value.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, roomRankingsInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, roomRankingsInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
            // Four adapters write to the same tagsLevel view: the charm URL, the toff URL through
            // setConsortium, the name plate, and the wealth URL with a fixed 0.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsLevel, levelInfoCharmTypeUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsLevel, levelInfoConsumeTypeUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsLevel, roomRankingsInfoUserNamePlate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsLevel, levelInfoWealthTypeUrl, 0);
            // tagsUserName likewise receives gender, guest card image, vip logo and nick. The nick
            // colour is read from R.color.color_1E2126 through tagsUserName's resources.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsUserName, roomRankingsInfoGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGuestCard(this.tagsUserName, roomRankingsInfoUserGuestCardGuestCardBigImg);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsUserName, roomRankingsInfoUserVipInfoLogo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsUserName, roomRankingsInfoNick, getColorFromResource(tagsUserName, R.color.color_1E2126), 0.0F);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, formatCirclePlazaGiftCount);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (0 local fields), so field changes never cause a rebind
        // here.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomRankingsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
