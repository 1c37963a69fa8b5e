/*
 * Binds one UserInfo and one click listener to the views of a user-info dialog layout through the
 * data binding framework. The constructor maps the inflated view tree into a 60-slot array, passes
 * those views to the parent binding, and calls invalidateAll so the first pass writes every view.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on what
 * changed. Setters and executeBindings touch mDirtyFlags only under the object's lock.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class DialogUserInfoBindingImpl extends DialogUserInfoBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views the binding needs only by reference, each paired with its fixed slot (22 to 59)
     * in the array that mapBindings fills; the constructor reads those slots by the same numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.img_personal_bg, 23);
        sViewsWithIds.put(R.id.svg_guest, 24);
        sViewsWithIds.put(R.id.rl_content, 25);
        sViewsWithIds.put(R.id.tv_fan_un_title, 26);
        sViewsWithIds.put(R.id.tv_fan_level, 27);
        sViewsWithIds.put(R.id.rl_attention, 28);
        sViewsWithIds.put(R.id.tv_user_id, 29);
        sViewsWithIds.put(R.id.ivStar, 30);
        sViewsWithIds.put(R.id.tv_Star, 31);
        sViewsWithIds.put(R.id.tv_user_desc, 32);
        sViewsWithIds.put(R.id.ll_medal, 33);
        sViewsWithIds.put(R.id.iv_medal, 34);
        sViewsWithIds.put(R.id.ll_vx, 35);
        sViewsWithIds.put(R.id.mIvWxNone, 36);
        sViewsWithIds.put(R.id.tv_vx_number, 37);
        sViewsWithIds.put(R.id.layoutSeq, 38);
        sViewsWithIds.put(R.id.ivSeqIcon, 39);
        sViewsWithIds.put(R.id.tvSeqName, 40);
        sViewsWithIds.put(R.id.progressBarSeq, 41);
        sViewsWithIds.put(R.id.tvSongName, 42);
        sViewsWithIds.put(R.id.tv_wealth, 43);
        sViewsWithIds.put(R.id.iv_wealth_Large, 44);
        sViewsWithIds.put(R.id.layout_pro_wealth, 45);
        sViewsWithIds.put(R.id.progress_bar_wealth, 46);
        sViewsWithIds.put(R.id.tv_wealth_value, 47);
        sViewsWithIds.put(R.id.tv_charm, 48);
        sViewsWithIds.put(R.id.iv_charm_Large, 49);
        sViewsWithIds.put(R.id.layout_pro_charm, 50);
        sViewsWithIds.put(R.id.progress_bar_charm, 51);
        sViewsWithIds.put(R.id.tv_charm_value, 52);
        sViewsWithIds.put(R.id.ll_main_item, 53);
        sViewsWithIds.put(R.id.fl_main_btn, 54);
        sViewsWithIds.put(R.id.line_2, 55);
        sViewsWithIds.put(R.id.fl_other_item, 56);
        sViewsWithIds.put(R.id.fl_other, 57);
        sViewsWithIds.put(R.id.line_3, 58);
        sViewsWithIds.put(R.id.fl_mic, 59);
    }
    /**
     * These four views sit at slots 14, 15, 18 and 20 and are held as fields of this class rather
     * than passed to the parent constructor; executeBindings writes gift icons and texts into
     * them.
     */
    @NonNull
    public final android.widget.ImageView wealthGiftView;
    @NonNull
    public final android.widget.ImageView charmGiftView;
    /**
     * Despite its name, executeBindings puts the size of the user's medal list into this view.
     */
    @NonNull
    public final com.bravatro.hanhan.ui.widget.DMTextView songCountView;
    @NonNull
    public final android.widget.TextView songPriceView;

    /**
     * 60 is the slot count: the highest index used, 59, plus one. A new view in the layout needs
     * both a new slot and a larger count.
     */
    public DialogUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, and the order of arguments must match the parent constructor's
     * parameters. A view of another type at a slot throws ClassCastException here, at inflation
     * time.
     */
    public DialogUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[59]
            , (com.google.android.flexbox.FlexboxLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.ImageView) bindings[34]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (com.ruffian.library.widget.RLinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (com.bravatro.hanhan.ui.widget.GeneralGradientTextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.view.View) bindings[22]
            );
        // Clears the tags the layout used to locate bound views during mapBindings, so those
        // markers don't stay on the views.
        this.avatar.setTag(null);
        this.flContent.setTag(null);
        this.imgGiving.setTag(null);
        this.ivNameplateLevel.setTag(null);
        this.ivPresident.setTag(null);
        this.ivSex.setTag(null);
        this.ivVip.setTag(null);
        this.layoutFanJoin.setTag(null);
        this.layoutFanUnJoin.setTag(null);
        this.layoutSongList.setTag(null);
        this.mClMedal.setTag(null);
        this.mClSong.setTag(null);
        this.wealthGiftView = (android.widget.ImageView) bindings[14];
        this.wealthGiftView.setTag(null);
        this.charmGiftView = (android.widget.ImageView) bindings[15];
        this.charmGiftView.setTag(null);
        this.songCountView = (com.bravatro.hanhan.ui.widget.DMTextView) bindings[18];
        this.songCountView.setTag(null);
        this.songPriceView = (android.widget.TextView) bindings[20];
        this.songPriceView.setTag(null);
        this.tvAt.setTag(null);
        this.tvAttention.setTag(null);
        this.tvFans.setTag(null);
        this.tvName.setTag(null);
        this.tvReport.setTag(null);
        this.tvUnAttention.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x4, which makes the first executeBindings write every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 falls inside both the userInfo mask 0x6 and the
                // click mask 0x5, so any other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means the next executeBindings will write at least one view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click and userInfo, so the caller can tell the
        // variable isn't part of this layout. A value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x1 makes the next pass reassign the listener on all thirteen clickable views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        // Bit 0x2 triggers the whole userInfo pass. onFieldChange reports no changes, so edits
        // made inside the same UserInfo afterward reach the views only if setUserInfo is called
        // again.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A setter that runs during this pass sets
        // bits on the cleared field and requests another rebind, so its change is not lost. Bits
        // ORed into the local copy below only steer this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        UserInfo userInfo = mUserInfo;
        UserNamePlateInfo userInfoUserNamePlate;
        UserVipInfo userInfoUserVipInfo;
        boolean userInfoIsNull;
        boolean hasNamePlate;
        int imgGivingVisibility;
        boolean remarkNickEmpty;
        String userInfoUserVipInfoLogo;
        Drawable ivSexDrawable;
        int ivSexVisibility;
        String userLevelVoCharmUrl;
        HeadWearInfo userInfoUserHeadwear;
        String userLevelVoWealthUrl;
        String fansText;
        int userLevelVoWealthLevelSeq;
        String songPriceText;
        String userInfoAvatar;
        String medalCountText;
        String userInfoRemarkNick;

        // 0x6 covers a new userInfo (0x2) and invalidate-all (0x4). With a null user every value
        // falls back to a default: 0 fans, price 0, gender 0 and null objects.
        if ((dirtyFlags & 0x6L) != 0) {
            int songPrice;
            UserLevelVo userInfoUserLevelVo;
            UserDetailMedalVo userInfoUserMedal;
            boolean sendGoldWhite;
            long fansNum;
            int gender;
            if (userInfo != null) {
                songPrice = userInfo.getSongPrice();
                userInfoUserNamePlate = userInfo.getUserNamePlate();
                fansNum = userInfo.getFansNum();
                userInfoUserVipInfo = userInfo.getUserVipInfo();
                gender = userInfo.getGender();
                userInfoUserLevelVo = userInfo.getUserLevelVo();
                userInfoUserMedal = userInfo.getUserMedal();
                userInfoUserHeadwear = userInfo.getUserHeadwear();
                sendGoldWhite = userInfo.isSendGoldWhite();
                userInfoAvatar = userInfo.getAvatar();
                userInfoRemarkNick = userInfo.getRemarkNick();
            } else {
                fansNum = 0L;
                songPrice = 0;
                userInfoUserNamePlate = null;
                userInfoUserVipInfo = null;
                userInfoUserLevelVo = null;
                userInfoUserMedal = null;
                userInfoUserHeadwear = null;
                sendGoldWhite = false;
                userInfoAvatar = null;
                userInfoRemarkNick = null;
                gender = 0;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= sendGoldWhite ? 0x400000L : 0x200000L;
            }

            // A null user later forces both the VIP and the president icons to be hidden.
            userInfoIsNull = userInfo == null;

            if ((dirtyFlags & 0x6L) != 0) {
                if (userInfoIsNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                } else {
                    // 0x80: vip info may be read, 0x20000: guild info may be read
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                }
            }

            String bigSongPrice = JavaUtil.transformBigPrice(songPrice);
            hasNamePlate = userInfoUserNamePlate != null;
            // The fan-count resource text is followed directly by the number; for example, fansNum
            // 12 gives that text followed by "12".
            fansText = tvFans.getResources().getString(R.string.fan_num) + fansNum;
            // Example: gender 1 shows the boy icon, gender 0 hides the icon, and any other value,
            // such as 2, shows the girl icon.
            boolean isMale = gender == 1;
            boolean genderUnset = gender == 0;
            // The giving image is shown only when isSendGoldWhite is true.
            imgGivingVisibility = sendGoldWhite ? View.VISIBLE : View.GONE;
            // A null or empty remark nick, which includes the null-user case, sets bit 0x4000
            // below so that the plain nick is read as a fallback.
            remarkNickEmpty = TextUtils.isEmpty(userInfoRemarkNick);

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isMale ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= genderUnset ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x4000: the nick is shown instead of the empty remark nick
                dirtyFlags |= remarkNickEmpty ? 0x4000L : 0x2000L;
            }

            if (userInfoUserVipInfo != null) {
                userInfoUserVipInfoLogo = userInfoUserVipInfo.getLogo();
            } else {
                userInfoUserVipInfoLogo = null;
            }
            if (userInfoUserLevelVo != null) {
                userLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                userLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                userLevelVoWealthLevelSeq = userInfoUserLevelVo.getWealthLevelSeq();
            } else {
                userLevelVoCharmUrl = null;
                userLevelVoWealthUrl = null;
                userLevelVoWealthLevelSeq = 0;
            }
            // Null when the user has no medal object.
            List userMedalUserMedalVos = userInfoUserMedal != null ? userInfoUserMedal.getUserMedalVos() : null;
            // A fixed currency-per-song suffix is appended to the formatted price.
            songPriceText = bigSongPrice + "淘乐币/首";
            // Gender 0 still resolves the girl drawable, but the visibility on the next line hides
            // it.
            ivSexDrawable = AppCompatResources.getDrawable(ivSex.getContext(), isMale ? R.drawable.ic_boy : R.drawable.ic_girl);
            ivSexVisibility = genderUnset ? View.GONE : View.VISIBLE;
            medalCountText = String.valueOf(ListUtils.getListSize(userMedalUserMedalVos));
        } else {
            // These defaults only satisfy definite assignment. Every view write that would use
            // them is gated by the same 0x6 test, so they are never shown.
            userLevelVoWealthLevelSeq = 0;
            ivSexDrawable = null;
            userInfoAvatar = null;
            ivSexVisibility = 0;
            medalCountText = null;
            userInfoUserNamePlate = null;
            userLevelVoCharmUrl = null;
            imgGivingVisibility = 0;
            hasNamePlate = false;
            remarkNickEmpty = false;
            userInfoUserVipInfoLogo = null;
            userInfoIsNull = false;
            userInfoUserVipInfo = null;
            fansText = null;
            songPriceText = null;
            userInfoRemarkNick = null;
            userInfoUserHeadwear = null;
            userLevelVoWealthUrl = null;
        }

        // Bit 0x80 is set only for a non-null user, so at this point the test means a user without
        // VIP info.
        boolean vipInfoNull = (dirtyFlags & 0x80L) != 0 && userInfoUserVipInfo == null;

        GuildInfo guildInfo;
        boolean guildInfoNull;
        // Guild info is read only when bit 0x20000 was set, which happens for a non-null user.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (userInfo != null) {
                guildInfo = userInfo.guildInfo;
            } else {
                guildInfo = null;
            }
            guildInfoNull = guildInfo == null;
        } else {
            guildInfo = null;
            guildInfoNull = false;
        }

        // Example: remark nick null and nick "abc" gives tvName "abc"; remark nick "x" leaves
        // tvName "x" and the nick is never read.
        String userInfoNick = (dirtyFlags & 0x4000L) != 0 && userInfo != null ? userInfo.getNick() : null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null user is treated as having no VIP info and no guild, so both icons end up
            // hidden.
            if (userInfoIsNull) {
                vipInfoNull = true;
            }
            if (remarkNickEmpty) {
                userInfoRemarkNick = userInfoNick;
            }
            if (userInfoIsNull) {
                guildInfoNull = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x800: the vip logo still has to be checked
                dirtyFlags |= vipInfoNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x200: the guild leader state still has to be checked
                dirtyFlags |= guildInfoNull ? 0x400L : 0x200L;
            }
        } else {
            userInfoRemarkNick = null;
            vipInfoNull = false;
            guildInfoNull = false;
        }

        boolean vipLogoEmpty;
        // The logo is checked only when VIP info exists (bit 0x800); otherwise it counts as empty
        // further down.
        if ((dirtyFlags & 0x800L) != 0) {
            vipLogoEmpty = TextUtils.isEmpty(userInfoUserVipInfoLogo);
        } else {
            vipLogoEmpty = false;
        }

        boolean notGuildLeader;
        // The president icon shows only when guildInfo exists and its isLeader is true. A missing
        // guild counts as not leader.
        if ((dirtyFlags & 0x200L) != 0) {
            if (userInfo != null) {
                guildInfo = userInfo.guildInfo;
            }
            notGuildLeader = !(guildInfo != null ? guildInfo.isLeader : false);
        } else {
            notGuildLeader = false;
        }

        int ivPresidentVisibility;
        int ivVipVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a user whose guildInfo has isLeader false gets notGuildLeader true, so
            // ivPresident is GONE; a VIP object with an empty logo hides ivVip in the same way.
            if (guildInfoNull) {
                notGuildLeader = true;
            }
            if (vipInfoNull) {
                vipLogoEmpty = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notGuildLeader ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= vipLogoEmpty ? 0x10L : 0x8L;
            }
            ivPresidentVisibility = notGuildLeader ? View.GONE : View.VISIBLE;
            ivVipVisibility = vipLogoEmpty ? View.GONE : View.VISIBLE;
        } else {
            ivPresidentVisibility = 0;
            ivVipVisibility = 0;
        }

        // Every view that depends on userInfo is written together, only when 0x2 or 0x4 was
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
                // The headwear is set with fixed zero values and null for the remaining
                // parameters.
                ViewAdapter.setHeadWearAndLive(this.avatar, userInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
            this.imgGiving.setVisibility(imgGivingVisibility);
                ViewAdapter.setNamePlate(this.ivNameplateLevel, userInfoUserNamePlate);
                // This overload receives whether a nameplate exists, not a URL.
                ViewAdapter.setAvatarUrl(this.ivNameplateLevel, hasNamePlate);
            this.ivPresident.setVisibility(ivPresidentVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexDrawable);
            this.ivSex.setVisibility(ivSexVisibility);
            this.ivVip.setVisibility(ivVipVisibility);
                ViewAdapter.setNomalUrl(this.ivVip, userInfoUserVipInfoLogo, false, null);
                ViewAdapter.loadGiftInPanel(this.wealthGiftView, userLevelVoWealthUrl, userLevelVoWealthLevelSeq);
                // Charm uses its URL and the constant true, while wealth also passes its level
                // sequence.
                ViewAdapter.loadGiftInPanel(this.charmGiftView, userLevelVoCharmUrl, true);
                TextViewBindingAdapter.setText(this.songCountView, medalCountText);
                TextViewBindingAdapter.setText(this.songPriceView, songPriceText);
                TextViewBindingAdapter.setText(this.tvFans, fansText);
                // tvName shows the remark nick, or the plain nick when the remark nick is empty.
                TextViewBindingAdapter.setText(this.tvName, userInfoRemarkNick);
        }
        // 0x5 covers a new listener (0x1) and invalidate-all (0x4). The same listener goes to all
        // thirteen views, so the clicked View argument is its only way to tell them apart.
        if ((dirtyFlags & 0x5L) != 0) {
                this.avatar.setOnClickListener(click);
                this.flContent.setOnClickListener(click);
                this.ivPresident.setOnClickListener(click);
                this.ivVip.setOnClickListener(click);
                this.layoutFanJoin.setOnClickListener(click);
                this.layoutFanUnJoin.setOnClickListener(click);
                this.layoutSongList.setOnClickListener(click);
                this.mClMedal.setOnClickListener(click);
                this.mClSong.setOnClickListener(click);
                this.tvAt.setOnClickListener(click);
                this.tvAttention.setOnClickListener(click);
                this.tvReport.setOnClickListener(click);
                this.tvUnAttention.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
