/*
 * Keeps the room manager views in step with one RoomDetailInfo through a bitmask of dirty flags.
 * Construction collects the layout's views into a 46-slot array, hands them to the abstract
 * parent, and calls invalidateAll to schedule the first pass. setRoomInfo, or setVariable for the
 * roomInfo id, stores the value, sets bit 0x1 and requests a rebind. The later executeBindings
 * call takes and clears the flags under the instance lock, then writes the avatar, title, room id,
 * guild name and guild id, along with the follow button's text, color, background and a visibility
 * toggle. Changes made inside a RoomDetailInfo are not observed, so setRoomInfo has to be called
 * again to refresh the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomManagerContentBindingImpl extends LayoutRoomManagerContentBinding {

    /**
     * Null because this layout has no included layouts that carry their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 9 to 45 are views found by id
     * alone, slot 0 is the root, and slots 1 to 8 are views bound to expressions, which
     * mapBindings finds by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_room, 9);
        sViewsWithIds.put(R.id.cl_follow_and_gift, 10);
        sViewsWithIds.put(R.id.v_bg_1, 11);
        sViewsWithIds.put(R.id.space2, 12);
        sViewsWithIds.put(R.id.v_bg_2, 13);
        sViewsWithIds.put(R.id.tv_follower_count, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.tv_turnover_value, 16);
        sViewsWithIds.put(R.id.tv_turnover_str, 17);
        sViewsWithIds.put(R.id.rl_guild, 18);
        sViewsWithIds.put(R.id.tv_guild_title, 19);
        sViewsWithIds.put(R.id.box_guild, 20);
        sViewsWithIds.put(R.id.iv_guild_avatar, 21);
        sViewsWithIds.put(R.id.iv_guild_lv, 22);
        sViewsWithIds.put(R.id.tv_room_owner_name, 23);
        sViewsWithIds.put(R.id.ll_admin_manager, 24);
        sViewsWithIds.put(R.id.tv_empty_admin, 25);
        sViewsWithIds.put(R.id.labels_administrator, 26);
        sViewsWithIds.put(R.id.admin_manager, 27);
        sViewsWithIds.put(R.id.layout_energy, 28);
        sViewsWithIds.put(R.id.tv_energy_title, 29);
        sViewsWithIds.put(R.id.iv_energy_help, 30);
        sViewsWithIds.put(R.id.iv_energy_type1, 31);
        sViewsWithIds.put(R.id.iv_energy_type2, 32);
        sViewsWithIds.put(R.id.iv_energy_type3, 33);
        sViewsWithIds.put(R.id.tv_energy_type1, 34);
        sViewsWithIds.put(R.id.tv_energy_type2, 35);
        sViewsWithIds.put(R.id.tv_energy_type3, 36);
        sViewsWithIds.put(R.id.pb_energy_type1, 37);
        sViewsWithIds.put(R.id.pb_energy_type2, 38);
        sViewsWithIds.put(R.id.pb_energy_type3, 39);
        sViewsWithIds.put(R.id.tv_energy_num1, 40);
        sViewsWithIds.put(R.id.tv_energy_num2, 41);
        sViewsWithIds.put(R.id.tv_energy_num3, 42);
        sViewsWithIds.put(R.id.cl_visitors_btn, 43);
        sViewsWithIds.put(R.id.ll_gift, 44);
        sViewsWithIds.put(R.id.tv_gift_empty, 45);
    }
    /**
     * The root LinearLayout in slot 0; it has no field in the parent class, so it is kept here.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView in slot 5 is shown only while the room is not a favorite and is hidden with
     * GONE otherwise.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;

    /**
     * Reserves 46 slots for indices 0 to 45; adding a view with an id to the layout means this
     * size and sViewsWithIds have to grow together.
     */
    public LayoutRoomManagerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that position; slot numbers
     * are not in order because the arguments follow the parent's field order.
     */
    public LayoutRoomManagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are registered, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.donkingliang.labels.LabelsView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[40]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[41]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[11]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find the expression-bound views, so the
        // views no longer carry those lookup markers.
        this.circleImageView.setTag(null);
        this.llFollowRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFollowRoom.setTag(null);
        this.tvGuildCount.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvRoomName.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass so the views get their initial values, or the
        // null-roomInfo defaults, before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones starting value of
                // mDirtyFlags with just the invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, whether 0x1 roomInfo or 0x2 invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than roomInfo, so generic callers can tell that the
        // variable does not belong to this layout; the value is cast without a check, so a wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        // 85 is the generated id of the roomInfo variable
        if (BR.roomInfo == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.room.bean.RoomDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomDetailInfo RoomInfo) {
        // The field is written outside the lock, while only the flag update below is synchronized.
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // ORs so that a pending invalidate bit 0x2 is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that observe the binding object itself, separate from updating its
        // views.
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (see the zero count above), so this callback has
        // nothing to react to and always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means that a setRoomInfo arriving
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingAdapterViewStringTvRoomIdGetResourcesGetStringRoomManagerId = null;
        java.lang.String tvFollowRoomAndroidStringRoomUnfollowTvFollowRoomAndroidStringRoomFollow = null;
        int roomInfoIsFavoriteVISIBLEGONE = 0;
        java.lang.String guildName = null;
        java.lang.String guildBizId = null;
        android.graphics.drawable.Drawable roomInfoIsFavoriteLlFollowRoomAndroidDrawableBgRoomUnfollowLlFollowRoomAndroidDrawableBgRoomFollow = null;
        int tvFollowRoomRoomInfoIsFavoriteAndroidColorWhite_transparent_30TvFollowRoomAndroidColorWhite = 0;
        // Reads the field once, so the whole pass works from a single consistent reference.
        com.bravatro.xchat_android_core.room.bean.RoomDetailInfo roomInfo = mRoomInfo;
        java.lang.String avatar = null;
        java.lang.String androidxDatabindingAdapterViewStringTvGuildCountGetResourcesGetStringGuildIdStrStringFormatGuildGetGuildBizId = null;
        long guildErbanNo = 0;
        com.bravatro.xchat_android_core.user.bean.GuildInfo guild = null;
        java.lang.String title = null;
        boolean roomInfoIsFavorite = false;

        // Mask 0x3 runs this block when roomInfo changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null roomInfo the defaults remain: title null, isFavorite false, erbanNo
                // 0 and guild null. The views then show the not-favorite follow state, an empty
                // room name, and the room id text formatted with 0.
                if (roomInfo != null) {
                    // read roomInfo.title
                    title = roomInfo.getTitle();
                    // read roomInfo.isFavorite
                    roomInfoIsFavorite = roomInfo.isFavorite();
                    // read roomInfo.erbanNo
                    guildErbanNo = roomInfo.getErbanNo();
                    // read roomInfo.guild
                    guild = roomInfo.getGuild();
                    // read roomInfo.avatar
                    avatar = roomInfo.getAvatar();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomInfoIsFavorite) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read tvRoomId.getResources().getString(R.string.room_manager_id)
                androidxDatabindingAdapterViewStringTvRoomIdGetResourcesGetStringRoomManagerId = tvRoomId.getResources().getString(R.string.room_manager_id);
                // read roomInfo.isFavorite ? @string/room_unfollow : @string/room_follow
                tvFollowRoomAndroidStringRoomUnfollowTvFollowRoomAndroidStringRoomFollow = ((roomInfoIsFavorite) ? (tvFollowRoom.getResources().getString(R.string.room_unfollow)) : (tvFollowRoom.getResources().getString(R.string.room_follow)));
                // read roomInfo.isFavorite ? View.GONE : View.VISIBLE
                roomInfoIsFavoriteVISIBLEGONE = ((roomInfoIsFavorite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read roomInfo.isFavorite ? @color/white_transparent_30 : @color/white
                tvFollowRoomRoomInfoIsFavoriteAndroidColorWhite_transparent_30TvFollowRoomAndroidColorWhite = ((roomInfoIsFavorite) ? (getColorFromResource(tvFollowRoom, R.color.white_transparent_30)) : (getColorFromResource(tvFollowRoom, R.color.white)));
                // read roomInfo.isFavorite ? @drawable/bg_room_unfollow : @drawable/bg_room_follow
                roomInfoIsFavoriteLlFollowRoomAndroidDrawableBgRoomUnfollowLlFollowRoomAndroidDrawableBgRoomFollow = ((roomInfoIsFavorite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llFollowRoom.getContext(), R.drawable.bg_room_unfollow)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llFollowRoom.getContext(), R.drawable.bg_room_follow)));

                // Although named guildErbanNo, the value comes from roomInfo.getErbanNo(). It is a
                // long, so the room_manager_id string must hold a placeholder that accepts a long;
                // for erbanNo 123456 the call is String.format(thatString, 123456L).
                androidxDatabindingAdapterViewStringTvRoomIdGetResourcesGetStringRoomManagerId = java.lang.String.format(androidxDatabindingAdapterViewStringTvRoomIdGetResourcesGetStringRoomManagerId, guildErbanNo);


                // read roomInfo.guild != null
                // read roomInfo.guild.guildBizId
                // read roomInfo.guild.name
                // read tvGuildCount.getResources().getString(R.string.guild_id_str)
                androidxDatabindingAdapterViewStringTvGuildCountGetResourcesGetStringGuildIdStrStringFormatGuildGetGuildBizId = tvGuildCount.getResources().getString(R.string.guild_id_str);
                // A null guild gives a null guildName, which leaves tvGuildName without text.
                guildName = (guild != null) ? guild.name : null;
                guildBizId = (guild != null) ? guild.guildBizId : null;

                // guildBizId can be null here when there is no guild, and it is still passed to
                // String.format together with the guild_id_str resource.
                androidxDatabindingAdapterViewStringTvGuildCountGetResourcesGetStringGuildIdStrStringFormatGuildGetGuildBizId = java.lang.String.format(androidxDatabindingAdapterViewStringTvGuildCountGetResourcesGetStringGuildIdStrStringFormatGuildGetGuildBizId, guildBizId);
        }
        // All of the views are written together in a single pass; none of them has a separate
        // dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL may be null when roomInfo is null; the handling of null is up to
            // ViewAdapter.setAvatarUrl.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.circleImageView, avatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llFollowRoom, roomInfoIsFavoriteLlFollowRoomAndroidDrawableBgRoomUnfollowLlFollowRoomAndroidDrawableBgRoomFollow);
            // isFavorite true hides this icon with GONE, and false shows it.
            this.mboundView5.setVisibility(roomInfoIsFavoriteVISIBLEGONE);
            // Example: for a favorite room the button shows room_unfollow in white_transparent_30
            // on bg_room_unfollow, and for any other room it shows room_follow in white on
            // bg_room_follow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowRoom, tvFollowRoomAndroidStringRoomUnfollowTvFollowRoomAndroidStringRoomFollow);
            this.tvFollowRoom.setTextColor(tvFollowRoomRoomInfoIsFavoriteAndroidColorWhite_transparent_30TvFollowRoomAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildCount, androidxDatabindingAdapterViewStringTvGuildCountGetResourcesGetStringGuildIdStrStringFormatGuildGetGuildBizId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, guildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, androidxDatabindingAdapterViewStringTvRoomIdGetResourcesGetStringRoomManagerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, title);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
