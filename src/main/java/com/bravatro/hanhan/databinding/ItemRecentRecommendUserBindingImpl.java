/*
 * Binds a RecommendUserCircle to one list row: the avatar with headwear and live state, name and
 * gender tags, charm, toff and wealth medal images, and a follow button whose text, colour,
 * background and visibility depend on whether isLike equals 1. Setting the model through
 * setDynamicInfo or setVariable, or calling invalidateAll, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock, reads every
 * model value behind null guards, then writes all values to the views. The recycler view is only
 * located here and receives no values.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRecentRecommendUserBindingImpl extends ItemRecentRecommendUserBinding {

    /**
     * Null means no included layouts are mapped into the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding tag are found by id instead; the recommend-circle list goes
        // into slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_recommend_circle_list, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: 0 is the root ConstraintLayout, 1 to 4 the tagged
        // views, and 5 the list found through sViewsWithIds. The casts in the next constructor
        // depend on this index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRecentRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle. Slot order passed up is 1 avatar, 5 list, 2 user info tags, 3 medal tags, 4
        // follow text.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate the bound views are cleared; the list view is left alone because
        // it was found by id.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsViewUserInfo.setTag(null);
        this.tagsViewUserMedal.setTag(null);
        this.tvAttention.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit; invalidateAll replaces them with
        // 0x2 so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests the mask 0x3, so this
                // bit and the model bit 0x1 both lead to the same complete rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, left by a setter or invalidateAll whose pass has not yet run,
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dynamicInfo is accepted; any other id returns false and changes nothing. A value
        // that is neither a RecommendUserCircle nor null fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle DynamicInfo) {
        // The field is written before the flag, so the next pass reads the new model; null is
        // allowed and binds default values.
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the dynamicInfo property are told first, then a rebind is scheduled; the
        // views themselves change only when executeBindings runs.
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-fields are tracked, so a change made inside the model object does not
        // reach the row until setDynamicInfo or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dynamicInfoIsLike = 0;
        boolean dynamicInfoIsLiked = false;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo dynamicInfoUserInRoom = null;
        long dynamicInfoUserInRoomUid = 0;
        int dynamicInfoUserInRoomIsPermitRoom = 0;
        java.lang.String dynamicInfoNick = null;
        android.graphics.drawable.Drawable tvAttentionAndroidDrawableBackgroundDrawable = null;
        int dynamicInfoFollowInRoom = 0;
        int tvAttentionVisibility = 0;
        com.bravatro.xchat_android_core.level.UserLevelVo dynamicInfoUserLevelVo = null;
        int tvAttentionTextColor = 0;
        java.lang.String TagsUserMedalToffUrl = null;
        java.lang.String tvAttentionAndroidStringValue = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo dynamicInfoUserHeadwear = null;
        java.lang.String TagsUserMedalCharmUrl = null;
        java.lang.String dynamicInfoLiveStatus = null;
        java.lang.String TagsUserMedalWealthUrl = null;
        java.lang.String dynamicInfoAvatar = null;
        int dynamicInfoOnline = 0;
        // The model is read once into a local, so one pass works on a single object even if the
        // setter replaces the field meanwhile.
        com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle dynamicInfo = mDynamicInfo;
        int dynamicInfoGender = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings and objects and
                // zero numbers, so the follow button takes the not-followed look.
                if (dynamicInfo != null) {
                    // read dynamicInfo.userInRoom
                    dynamicInfoUserInRoom = dynamicInfo.getUserInRoom();
                    // read dynamicInfo.isLike
                    dynamicInfoIsLike = dynamicInfo.isLike();
                    // read dynamicInfo.nick
                    dynamicInfoNick = dynamicInfo.getNick();
                    // read dynamicInfo.isFollowInRoom
                    dynamicInfoFollowInRoom = dynamicInfo.isFollowInRoom();
                    // read dynamicInfo.gender
                    dynamicInfoGender = dynamicInfo.getGender();
                    // read dynamicInfo.userHeadwear
                    dynamicInfoUserHeadwear = dynamicInfo.getUserHeadwear();
                    // read dynamicInfo.userLevelVo
                    dynamicInfoUserLevelVo = dynamicInfo.getUserLevelVo();
                    // read dynamicInfo.avatar
                    dynamicInfoAvatar = dynamicInfo.getAvatar();
                    // read dynamicInfo.online
                    dynamicInfoOnline = dynamicInfo.getOnline();
                }


                // userInRoom may be null even when the model is not; then uid 0, isPermitRoom 0
                // and a null liveStatus are passed to setHeadWearAndLive.
                if (dynamicInfoUserInRoom != null) {
                    // read dynamicInfo.userInRoom.liveStatus
                    dynamicInfoLiveStatus = dynamicInfoUserInRoom.getLiveStatus();
                    // read dynamicInfo.userInRoom.isPermitRoom
                    dynamicInfoUserInRoomIsPermitRoom = dynamicInfoUserInRoom.getIsPermitRoom();
                    // read dynamicInfo.userInRoom.uid
                    dynamicInfoUserInRoomUid = dynamicInfoUserInRoom.getUid();
                }

            // read dynamicInfo.isLike == 1

            dynamicInfoIsLiked = (dynamicInfoIsLike == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicInfoIsLiked) {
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


                // Medal URLs stay null when userLevelVo is null, and each is passed to its
                // TagsView setter unchanged.
                if (dynamicInfoUserLevelVo != null) {
                    // read dynamicInfo.userLevelVo.charmUrl
                    TagsUserMedalCharmUrl = dynamicInfoUserLevelVo.getCharmUrl();
                    // read dynamicInfo.userLevelVo.toffUrl
                    TagsUserMedalToffUrl = dynamicInfoUserLevelVo.getToffUrl();
                    // read dynamicInfo.userLevelVo.wealthUrl
                    TagsUserMedalWealthUrl = dynamicInfoUserLevelVo.getWealthUrl();
                }
        }

        // Only isLike exactly 1 counts as followed. For example, isLike 1 gives
        // label_had_attention in color_8c8c8c on shape_f5f5f5_radius_12 with visibility GONE.
        // isLike 0 or 2 gives label_attention in appColor on the stroked background, VISIBLE.
        // Colours, strings and drawables are resolved from tvAttention's context.
        if ((dirtyFlags & 0x3L) != 0) {


                // read dynamicInfo.isLike == 1 ? @color/color_8c8c8c : @color/appColor
                tvAttentionTextColor = ((dynamicInfoIsLiked) ? (getColorFromResource(tvAttention, R.color.color_8c8c8c)) : (getColorFromResource(tvAttention, R.color.appColor)));
                // read dynamicInfo.isLike == 1 ? View.GONE : View.VISIBLE
                tvAttentionVisibility = ((dynamicInfoIsLiked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dynamicInfo.isLike == 1 ? @drawable/shape_f5f5f5_radius_12 : @drawable/shape_stroke_1_app_color_radius_12
                tvAttentionAndroidDrawableBackgroundDrawable = ((dynamicInfoIsLiked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_f5f5f5_radius_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_stroke_1_app_color_radius_12)));
                // read dynamicInfo.isLike == 1 ? @string/label_had_attention : @string/label_attention
                tvAttentionAndroidStringValue = ((dynamicInfoIsLiked) ? (tvAttention.getResources().getString(R.string.label_had_attention)) : (tvAttention.getResources().getString(R.string.label_attention)));
        }

        // Every view is written whenever either bit is set; no single field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, dynamicInfoUserHeadwear, dynamicInfoUserInRoomUid, dynamicInfoUserInRoomIsPermitRoom, dynamicInfoGender, dynamicInfoFollowInRoom, dynamicInfoOnline, dynamicInfoLiveStatus);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsViewUserInfo, dynamicInfoGender);
            // The name is drawn in color_262626, with 0f as the final argument.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsViewUserInfo, dynamicInfoNick, getColorFromResource(tagsViewUserInfo, R.color.color_262626), 0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsViewUserMedal, TagsUserMedalCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsViewUserMedal, TagsUserMedalToffUrl);
            // The wealth medal is set with a fixed 0 as its third argument.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsViewUserMedal, TagsUserMedalWealthUrl, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAttention, tvAttentionAndroidDrawableBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, tvAttentionAndroidStringValue);
            // Text colour and visibility are set directly on the view rather than through a
            // binding adapter.
            this.tvAttention.setTextColor(tvAttentionTextColor);
            this.tvAttention.setVisibility(tvAttentionVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
