/*
 * Concrete binding for the red packet dialog that turns the click listener and user info into view
 * state. Setters record a bit in mDirtyFlags and request a rebind. executeBindings later takes the
 * flags and clears them under a lock, then updates only the views whose inputs changed. Bit 0x1 is
 * set when the user info changes and bit 0x2 when the click listener changes. The constructor's
 * invalidateAll sets 0x4, which passes both masks tested in executeBindings, so the first pass
 * fills every view. All flag access synchronizes on this binding, so setters may run while a bind
 * is pending.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class AllRedPacketDialogBindingImpl extends AllRedPacketDialogBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 11 through 18 of the bindings array. These views carry no
     * binding expressions and are found by id only. Slots 0 to 10 hold the tagged views that do
     * have expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.check_red_packet, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.tv_enter_room, 14);
        sViewsWithIds.put(R.id.open_red_packet, 15);
        sViewsWithIds.put(R.id.ll_tag, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.svga_imageview, 18);
    }
    // views
    @NonNull
    public final ImageView mboundView5;
    /**
     * Shows the wealth level badge from userLevelVo.
     */
    @NonNull
    public final ImageView mboundView6;
    /**
     * Shows the charm level badge from userLevelVo.
     */
    @NonNull
    public final ImageView mboundView7;

    public AllRedPacketDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 covers slots 0 through 18: tagged views 0 to 10 plus the id-mapped
        // views 11 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot order fixed by sViewsWithIds and the layout tags. For example,
     * slot 0 is the root ConstraintLayout, slot 4 is tvNick and slot 10 is imgClose. A changed
     * layout that reorders them would fail here with a ClassCastException.
     */
    public AllRedPacketDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate views, so they do not linger as
        // view tags.
        this.imgClose.setTag(null);
        this.imgCloseList.setTag(null);
        this.imgOpen.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.root.setTag(null);
        this.tvNick.setTag(null);
        this.tvNoPacket.setTag(null);
        this.tvRecord.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding so the views reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already forces both update blocks:
                // 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both nonzero.
                mDirtyFlags = 0x4L;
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

    /**
     * Dispatches on generated BR ids. It returns false for any id this layout does not declare, so
     * callers can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        // The field is written before the flag, so a bind that sees the flag also sees the new
        // value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields; the local field count passed to super
     * is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically. A setter that runs after this point
        // re-dirties the binding and causes a later pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        int userInfoGenderValue = 0;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoUserNamePlatePic = null;
        java.lang.String avatarStr = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String userInfoNick = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        android.graphics.drawable.Drawable genderDrawable = null;
        boolean isMale = false;
        boolean hasNamePlate = false;
        int userInfoGender = 0;

        // Runs when userInfo changed (0x1) or on a full invalidate (0x4). With a null userInfo
        // every read keeps its default. Gender then stays 0, so the female icon is chosen, and
        // hasNamePlate is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    avatarStr = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.gender == 1
                userInfoGenderValue = userInfoGender;
                // Only gender 1 counts as male. For example, gender 2 or 0 gives isMale false and
                // the ic_female drawable.
                isMale = (userInfoGenderValue) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Each badge URL stays null when the user has no level object, and the image
                // adapters then receive null.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }
                // TextUtils.isEmpty below treats both null and "" as empty. A plate with no
                // picture therefore gives hasNamePlate false.
                if (userInfoUserNamePlate != null) {
                    // read userInfo.userNamePlate.pic
                    userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
                }


                // read !TextUtils.isEmpty(userInfo.userNamePlate.pic)
                hasNamePlate = !TextUtils.isEmpty(userInfoUserNamePlatePic);
            // read (userInfo.gender == 1) ? @drawable/ic_male : @drawable/ic_female
            genderDrawable = isMale ? AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.ic_male) : AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.ic_female);
        }
        // Runs when the listener changed (0x2) or on a full invalidate (0x4). A null click clears
        // the listeners on all five views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClose.setOnClickListener(click);
            this.imgCloseList.setOnClickListener(click);
            this.imgOpen.setOnClickListener(click);
            this.tvNoPacket.setOnClickListener(click);
            this.tvRecord.setOnClickListener(click);
        }
        // The same user data feeds every view here, so all of them refresh together whenever the
        // user changes. The name plate view receives the visibility-style boolean first and then
        // its image URL.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, avatarStr);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView5, hasNamePlate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView5, userInfoUserNamePlatePic, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, userInfoUserLevelVoWealthUrl, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView7, userInfoUserLevelVoCharmUrl, false, null);
            // The gender drawable is loaded with tvNick's context, so it follows that view's
            // theme.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvNick, genderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female (false)
        flag 4 (0x10L): userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female (true)
    flag mapping end*/
}
