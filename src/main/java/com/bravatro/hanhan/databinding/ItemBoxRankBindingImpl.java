/*
 * Binds a BoxRankInfo.Item to the item_box_rank views: avatar with headwear and live state, two
 * tag rows, gift image and prize amount text. A two-bit dirty mask coordinates the work.
 * setRankInfoItem ORs in 0x1, and invalidateAll sets 0x2; both request a rebind. executeBindings
 * then takes the mask under the lock, and if either bit was set it reads every property and calls
 * each view adapter. A null item or null nested object gives null strings, gender 0 and prize
 * count 0, so no call here throws. No observable fields are tracked, so changes inside the item
 * show only after the item is set again or the binding is invalidated.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;

public class ItemBoxRankBindingImpl extends ItemBoxRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_tip is mapped by id, to slot 6. The cleared tags in the constructor show the
        // other views are located through tags set on them in the layout.
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    public ItemBoxRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 6, one per view handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemBoxRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root container, 1 avatar, 2 tagsName, 3 tagsLevel, 4 tvAmount, 5
        // ivGift, 6 tvTip. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find these views. tvTip was found by id, so its tag is
        // left alone.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.ivGift.setTag(null);
        this.tagsLevel.setTag(null);
        this.tagsName.setTag(null);
        this.tvAmount.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Forces a first full pass so the views start out bound to the null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 by itself passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means the views are stale, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the id of the rankInfoItem variable
        if (BR.rankInfoItem == variableId) {
            // Throws ClassCastException if the value is not a BoxRankInfo.Item; null is accepted
            // and clears the views.
            setRankInfoItem((BoxRankInfo.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankInfoItem(@Nullable BoxRankInfo.Item RankInfoItem) {
        this.mRankInfoItem = RankInfoItem;
        synchronized(this) {
            // Raises the item bit under the same monitor that executeBindings uses to read and
            // clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about the new item before the rebind is
        // queued.
        notifyPropertyChanged(BR.rankInfoItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter call during this pass raises a
            // fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshot, so the whole pass works on one item even if the field is replaced
        // meanwhile.
        BoxRankInfo.Item rankInfoItem = mRankInfoItem;
        java.lang.String rankInfoItemUserVipInfoLogo = null;
        java.lang.String rankInfoItemWealthUrl = null;
        java.lang.String rankInfoItemMaxPrizePrizeImgUrl = null;
        java.lang.String rankInfoItemCharmUrl = null;
        java.lang.String tvAmountAndroidStringXRankInfoItemMaxPrizePrizeNum = null;
        java.lang.String rankInfoItemNick = null;
        java.lang.String rankInfoItemMaxPrizePrizeNumInt = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo rankInfoItemUserHeadwear = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo rankInfoItemUserNamePlate = null;
        java.lang.String rankInfoItemAvatar = null;
        int rankInfoItemGender = 0;
        java.lang.String rankInfoItemUserInRoomVoLiveStatus = null;

        // 0x3 tests both the item bit and the invalidate bit, so either one recomputes every
        // value. Example: a max prize with prizeNum 3 yields the @string/x text followed by "3"; a
        // missing max prize leaves the count at 0, and the text ends in "0".
        if ((dirtyFlags & 0x3L) != 0) {
                com.bravatro.xchat_android_core.user.bean.UserVipInfo rankInfoItemUserVipInfo = null;
                com.bravatro.xchat_android_core.user.bean.UserInRoomInfo rankInfoItemUserInRoomVo = null;
                com.bravatro.xchat_android_core.bean.BoxRankInfo.Item.MaxPrize rankInfoItemMaxPrize = null;

                // Each nested object is read once here and then checked for null on its own below,
                // so a partly filled item still binds.
                if (rankInfoItem != null) {
                    // read rankInfoItem.gender
                    rankInfoItemGender = rankInfoItem.getGender();
                    // read rankInfoItem.userNamePlate
                    rankInfoItemUserNamePlate = rankInfoItem.getUserNamePlate();
                    // read rankInfoItem.userVipInfo
                    rankInfoItemUserVipInfo = rankInfoItem.getUserVipInfo();
                    // read rankInfoItem.userInRoomVo
                    rankInfoItemUserInRoomVo = rankInfoItem.getUserInRoomVo();
                    // read rankInfoItem.maxPrize
                    rankInfoItemMaxPrize = rankInfoItem.getMaxPrize();
                    // read rankInfoItem.charmUrl
                    rankInfoItemCharmUrl = rankInfoItem.getCharmUrl();
                    // read rankInfoItem.wealthUrl
                    rankInfoItemWealthUrl = rankInfoItem.getWealthUrl();
                    // read rankInfoItem.nick
                    rankInfoItemNick = rankInfoItem.getNick();
                    // read rankInfoItem.avatar
                    rankInfoItemAvatar = rankInfoItem.getAvatar();
                    // read rankInfoItem.userHeadwear
                    rankInfoItemUserHeadwear = rankInfoItem.getUserHeadwear();
                }

                // read rankInfoItem.userVipInfo.logo
                rankInfoItemUserVipInfoLogo = (rankInfoItemUserVipInfo != null) ? rankInfoItemUserVipInfo.getLogo() : null;
                // read rankInfoItem.userInRoomVo.liveStatus
                rankInfoItemUserInRoomVoLiveStatus = (rankInfoItemUserInRoomVo != null) ? rankInfoItemUserInRoomVo.getLiveStatus() : null;
                // read rankInfoItem.maxPrize.prizeImgUrl
                rankInfoItemMaxPrizePrizeImgUrl = (rankInfoItemMaxPrize != null) ? rankInfoItemMaxPrize.getPrizeImgUrl() : null;
                // read rankInfoItem.maxPrize.prizeNum
                int rankInfoItemMaxPrizePrizeNum = (rankInfoItemMaxPrize != null) ? rankInfoItemMaxPrize.getPrizeNum() : 0;
                // read String.valueOf(rankInfoItem.maxPrize.prizeNum)
                rankInfoItemMaxPrizePrizeNumInt = java.lang.String.valueOf(rankInfoItemMaxPrizePrizeNum);
                // read @string/x + String.valueOf(rankInfoItem.maxPrize.prizeNum)
                tvAmountAndroidStringXRankInfoItemMaxPrizePrizeNum = tvAmount.getResources().getString(R.string.x) + rankInfoItemMaxPrizePrizeNumInt;
        }
        // Every adapter runs on each pass, and several write to one view: tagsLevel gets charm,
        // name plate and wealth; tagsName gets vip and name; avatar gets the URL and the
        // headwear/live state.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, rankInfoItemAvatar);
            // Only headwear, gender and live status come from the item; the other arguments are
            // fixed zeros.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, rankInfoItemUserHeadwear, 0L, 0, rankInfoItemGender, 0, 0, rankInfoItemUserInRoomVoLiveStatus);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivGift, rankInfoItemMaxPrizePrizeImgUrl, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsLevel, rankInfoItemCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsLevel, rankInfoItemUserNamePlate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsLevel, rankInfoItemWealthUrl, 0);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsName, rankInfoItemUserVipInfoLogo);
            // The name is drawn in the black color resource at size 13.0f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsName, rankInfoItemNick, getColorFromResource(this.tagsName, R.color.black), 13.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountAndroidStringXRankInfoItemMaxPrizePrizeNum);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
