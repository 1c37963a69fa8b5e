/*
 * Binds a NearbyUserInfo to a nearby-user list row. setNearbyInfo stores the info in the base
 * field, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears the dirty word under the lock. When either bit is set, it reads the info's
 * fields and nested objects and derives the online text, color and padding, the voice and audio
 * visibility, and the avatar, name and tag values. It then writes them to the views. The name
 * width limit is applied only on bit 0x2.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.mellador.siyu.circle.widget.SimpleAudioBar;

public class ItemNearbyListBindingImpl extends ItemNearbyListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views lack bound expressions; slots 1 to 7 hold the views that are bound
        // and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_greeting, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.rv_photos, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNearbyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest being rv_photos at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemNearbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index has to match where mapBindings put that view, for example avatar at 1
        // and vgAudio at 5.
        super(bindingComponent, root, 0
            , (AnimImageView) bindings[4]
            , (AvatarView) bindings[1]
            , (RecyclerView) bindings[11]
            , (TagsView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (CountDownTextView) bindings[3]
            , (SimpleAudioBar) bindings[5]
            );
        // Clears the tags that marked the bound views for mapBindings.
        this.aivVoice.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsUserName.setTag(null);
        this.tagsView.setTag(null);
        this.tvOnlineState.setTag(null);
        this.tvUserVoice.setTag(null);
        this.vgAudio.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view even before
        // setNearbyInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also drives the one-time name width limit at the end of executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused by returning false, so the framework can try other
        // bindings.
        if (BR.nearbyInfo == variableId) {
            setNearbyInfo((NearbyUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNearbyInfo(@Nullable NearbyUserInfo NearbyInfo) {
        this.mNearbyInfo = NearbyInfo;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit, so a set right after construction still
            // applies the width limit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nearbyInfo);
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
            // Taking and zeroing the dirty word inside the lock means a change that arrives during
            // this pass sets new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userVipInfoLogo = null;
        HeadWearInfo nearbyInfoUserHeadwear = null;
        NearbyUserInfo nearbyInfo = mNearbyInfo;
        long userId = 0;
        int nearbyInfoGender = 0;
        float tvOnlineStatePaddingLeft = 0;
        int userVoiceVisibility = 0;
        long nearbyInfoBirth = 0;
        String nearbyInfoAvatar = null;
        UserInRoomInfo nearbyInfoUserInRoom = null;
        UserAttachInfo nearbyInfoPrivateSound = null;
        int nearbyInfoUserInRoomIsPermitRoom = 0;
        String nearbyInfoUserVoice = null;
        boolean nearbyInfoUserVoiceNull = false;
        boolean nearbyInfoUserVoiceEmpty = false;
        UserVipInfo nearbyInfoUserVipInfo = null;
        int tvOnlineStateTextColor = 0;
        String tvOnlineStateText = null;
        String nearbyInfoPrivateSoundAttachmentUrl = null;
        String nearbyInfoNick = null;
        int nearbyInfoIsFollowInRoom = 0;
        int nearbyInfoOnline = 0;
        int vgAudioVisibility = 0;
        // Mask 0x3 covers both the nearbyInfo bit and the invalidate bit, so all values are
        // recomputed in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null info every field keeps its default: online 0 counts as offline,
                // userVoice null hides the audio bar, and a null attachment URL hides the voice
                // views.
                if (nearbyInfo != null) {
                    // read nearbyInfo.nick
                    nearbyInfoNick = nearbyInfo.getNick();
                    // read nearbyInfo.userVoice
                    nearbyInfoUserVoice = nearbyInfo.getUserVoice();
                    // read nearbyInfo.userVipInfo
                    nearbyInfoUserVipInfo = nearbyInfo.getUserVipInfo();
                    // read nearbyInfo.online
                    nearbyInfoOnline = nearbyInfo.getOnline();
                    // read nearbyInfo.isFollowInRoom
                    nearbyInfoIsFollowInRoom = nearbyInfo.getIsFollowInRoom();
                    // read nearbyInfo.gender
                    nearbyInfoGender = nearbyInfo.getGender();
                    // read nearbyInfo.userHeadwear
                    nearbyInfoUserHeadwear = nearbyInfo.getUserHeadwear();
                    // read nearbyInfo.avatar
                    nearbyInfoAvatar = nearbyInfo.getAvatar();
                    // read nearbyInfo.privateSound
                    nearbyInfoPrivateSound = nearbyInfo.getPrivateSound();
                    // read nearbyInfo.userInRoom
                    nearbyInfoUserInRoom = nearbyInfo.getUserInRoom();
                    // read nearbyInfo.birth
                    nearbyInfoBirth = nearbyInfo.getBirth();
                }


                // read nearbyInfo.userVoice == null
                nearbyInfoUserVoiceNull = (nearbyInfoUserVoice) == (null);
                // read nearbyInfo.online == 0
                boolean nearbyInfoOffline = nearbyInfoOnline == 0;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x10 marks a non-null userVoice and enables the length check further down; 0x20
                // marks null.
                if(nearbyInfoUserVoiceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The offline and online branches each set three bits (0x8, 0x80, 0x200 or 0x4,
                // 0x40, 0x100); nothing in this method tests them.
                if(nearbyInfoOffline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Nested objects are read only when present; otherwise logo, attachment URL,
                // isPermitRoom and uid keep null or 0.
                if (nearbyInfoUserVipInfo != null) {
                    // read nearbyInfo.userVipInfo.logo
                    userVipInfoLogo = nearbyInfoUserVipInfo.getLogo();
                }
                if (nearbyInfoPrivateSound != null) {
                    // read nearbyInfo.privateSound.attachmentUrl
                    nearbyInfoPrivateSoundAttachmentUrl = nearbyInfoPrivateSound.getAttachmentUrl();
                }
                // userId stays 0 when userInRoom is null, and that 0 is passed to the avatar's
                // headwear adapter.
                if (nearbyInfoUserInRoom != null) {
                    // read nearbyInfo.userInRoom.isPermitRoom
                    nearbyInfoUserInRoomIsPermitRoom = nearbyInfoUserInRoom.getIsPermitRoom();
                    // read nearbyInfo.userInRoom.uid
                    userId = nearbyInfoUserInRoom.getUid();
                }

                tvOnlineStateText = tvOnlineState.getResources().getString(nearbyInfoOffline ? R.string.offline_state : R.string.online_state);
                // Padding depends only on online state: dp_2 when online is 0, dp_6 for any other
                // value.
                tvOnlineStatePaddingLeft = nearbyInfoOffline ? tvOnlineState.getResources().getDimension(R.dimen.dp_2)
                        : tvOnlineState.getResources().getDimension(R.dimen.dp_6);
                // The color is resolved from resources against the view, choosing color_8c8c8c
                // when offline and color_2ac4b0 otherwise.
                tvOnlineStateTextColor = ViewDataBinding.getColorFromResource(tvOnlineState,
                        nearbyInfoOffline ? R.color.color_8c8c8c : R.color.color_2ac4b0);

                // read TextUtils.isEmpty(nearbyInfo.privateSound.attachmentUrl)
                boolean nearbyInfoPrivateSoundAttachmentUrlEmpty = TextUtils.isEmpty(nearbyInfoPrivateSoundAttachmentUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x800 and 0x400 record whether the attachment URL is empty; they are not read
                // later in this method.
                if(nearbyInfoPrivateSoundAttachmentUrlEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // An empty or null private-sound URL gives GONE (8), otherwise VISIBLE (0); the
                // same value drives both aivVoice and tvUserVoice.
                if(nearbyInfoPrivateSoundAttachmentUrlEmpty) {
                    userVoiceVisibility = 8;
                } else {
                    userVoiceVisibility = 0;
                }
        }

        // Bit 0x10 is set only when userVoice is non-null, so the length is checked just in that
        // case.
        if ((dirtyFlags & 0x10L) != 0) {
                // read nearbyInfo.userVoice.length() == 0
                nearbyInfoUserVoiceEmpty = (nearbyInfoUserVoice != null ? nearbyInfoUserVoice.length() : 0) == 0;
        }

        // Example: a null userVoice hides the bar (8), "" also hides it through the length check,
        // and any non-empty voice shows it (0).
        if ((dirtyFlags & 0x3L) != 0) {
                // the audio bar is hidden when there is no user voice
                boolean vgAudioHidden = nearbyInfoUserVoiceNull ? true : nearbyInfoUserVoiceEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x2000 and 0x1000 record the hidden and shown audio-bar branches; nothing below
                // tests them.
                if(vgAudioHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                vgAudioVisibility = vgAudioHidden ? 8 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.aivVoice.setVisibility(userVoiceVisibility);
            ViewAdapter.setAvatarUrl(this.avatar, nearbyInfoAvatar);
            // Headwear, room, gender, follow and online values are passed individually, together
            // with the uid taken from userInRoom, and null as the final argument.
            ViewAdapter.setHeadWearAndLive(this.avatar, nearbyInfoUserHeadwear, userId, nearbyInfoUserInRoomIsPermitRoom, nearbyInfoGender, nearbyInfoIsFollowInRoom, nearbyInfoOnline, null);
            ViewAdapter.setVip(this.tagsUserName, userVipInfoLogo);
            // The name is drawn in color_262626 at 15f, and the VIP logo has just been set on the
            // same view by the call before.
            ViewAdapter.setUserName(this.tagsUserName, nearbyInfoNick, ViewDataBinding.getColorFromResource(this.tagsUserName, R.color.color_262626), 15f);
            ViewAdapter.setGenderAndBirth(this.tagsView, nearbyInfoGender, nearbyInfoBirth);
            ViewBindingAdapter.setPaddingLeft(this.tvOnlineState, tvOnlineStatePaddingLeft);
            TextViewBindingAdapter.setText(this.tvOnlineState, tvOnlineStateText);
            this.tvOnlineState.setTextColor(tvOnlineStateTextColor);
            this.tvUserVoice.setVisibility(userVoiceVisibility);
            this.vgAudio.setVisibility(vgAudioVisibility);
        }
        // Bit 0x2 is set only by invalidateAll, so the width limit of 6 is set on the first bind
        // and on later invalidations but not on a setNearbyInfo call alone.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setUserNameMaxEms(this.tagsUserName, 6);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
