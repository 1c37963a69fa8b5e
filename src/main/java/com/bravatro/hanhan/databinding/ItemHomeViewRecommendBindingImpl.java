/*
 * Pushes one FunRoomInfo onto the views of a recommend item. The constructor gets 19 views from
 * mapBindings and hands them to the superclass. Slots 0–8 are found by their binding tags and
 * slots 9–18 by the ids in sViewsWithIds. It then clears the tags and calls invalidateAll so the
 * first pass runs. setRecommendInfo stores the info, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the dirty bits under the lock, reads every field once and sends the
 * values to ViewAdapter and TextViewBindingAdapter.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemHomeViewRecommendBindingImpl extends ItemHomeViewRecommendBinding  {

    /**
     * No included layouts, so mapBindings gets null for the includes argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys from R.id mapped to slot indices 9–18 of the bindings array; views in slots 0–8 are not
     * listed here because they carry binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_recommend_content, 9);
        sViewsWithIds.put(R.id.img_tag, 10);
        sViewsWithIds.put(R.id.img_pk_svg, 11);
        sViewsWithIds.put(R.id.img_home_party_pk_svg, 12);
        sViewsWithIds.put(R.id.tv_play, 13);
        sViewsWithIds.put(R.id.cl_recommend_avatar, 14);
        sViewsWithIds.put(R.id.img_avatar_svg, 15);
        sViewsWithIds.put(R.id.bgIv, 16);
        sViewsWithIds.put(R.id.derIv, 17);
        sViewsWithIds.put(R.id.joinIv, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView titleTv;
    /**
     * titleTv and avatarView are declared on this class, not on the superclass, and are filled
     * from slots 1 and 5 below.
     */
    @NonNull
    public final com.bravatro.hanhan.common.widget.CircleImageView avatarView;

    public ItemHomeViewRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past the highest slot index 18 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemHomeViewRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; the 0 means
        // no observable fields are tracked, so onFieldChange is never consulted.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[6]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[15]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[12]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each view found by a binding tag has that tag cleared here; id-found views (slots 9–18)
        // are left untouched.
        this.clRecommendRoot.setTag(null);
        this.imgAvatar.setTag(null);
        this.ivAngelMark.setTag(null);
        this.llMembers.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        this.avatarView = (com.bravatro.hanhan.common.widget.CircleImageView) bindings[5];
        this.avatarView.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvRoomOnline1.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last so every view reference is assigned before the first pass is requested; that
        // pass binds with whatever mRecommendInfo holds, null if unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone stands for a full refresh, and
                // executeBindings treats it the same as bit 0 via the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones value the field starts with before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recommendInfo variable is accepted; a value of another type here throws
        // ClassCastException from the cast.
        if (BR.recommendInfo == variableId) {
            setRecommendInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RecommendInfo) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value.
        this.mRecommendInfo = RecommendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendInfo);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a setter call during the pass sets fresh
        // bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendInfoValueOf = null;
        java.lang.String recommendInfoAngleMarkUrl = null;
        java.util.List<com.bravatro.xchat_android_core.room.bean.RoomMemberInfo> recommendInfoMembers = null;
        java.lang.String recommendInfoAvatar = null;
        boolean androidTextUtilsIsEmptyRecommendInfoAngleMarkUrl = false;
        // Read once into a local so every view in this pass sees the same object even if the
        // setter runs concurrently.
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo recommendInfo = mRecommendInfo;
        java.lang.String recommendInfoTitle = null;
        java.lang.Integer recommendInfoOnlineNum = null;
        int safeUnboxRecommendInfoOnlineNum = 0;

        // 0x3 covers bit 0 (info changed) and bit 1 (full refresh); either one recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every value stays null, so safeUnbox yields 0, the online text
                // becomes "0" and TextUtils.isEmpty(null) is true, which hides the angle mark.
                if (recommendInfo != null) {
                    // read recommendInfo.members
                    recommendInfoMembers = recommendInfo.getMembers();
                    // read recommendInfo.avatar
                    recommendInfoAvatar = recommendInfo.getAvatar();
                    // read recommendInfo.title
                    recommendInfoTitle = recommendInfo.getTitle();
                    // read recommendInfo.onlineNum
                    recommendInfoOnlineNum = recommendInfo.getOnlineNum();
                    // read recommendInfo.angleMarkUrl
                    recommendInfoAngleMarkUrl = recommendInfo.getAngleMarkUrl();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(recommendInfo.onlineNum)
                safeUnboxRecommendInfoOnlineNum = androidx.databinding.ViewDataBinding.safeUnbox(recommendInfoOnlineNum);
                // read TextUtils.isEmpty(recommendInfo.angleMarkUrl)
                androidTextUtilsIsEmptyRecommendInfoAngleMarkUrl = android.text.TextUtils.isEmpty(recommendInfoAngleMarkUrl);
                // read String.valueOf(safeUnboxRecommendInfoOnlineNum)
                recommendInfoValueOf = java.lang.String.valueOf(safeUnboxRecommendInfoOnlineNum);
        }
        // Each value can feed several views: the title goes to titleTv and tvTitle, the avatar to
        // imgAvatar and avatarView, and an onlineNum of 12 becomes "12" in both tvRoomOnline and
        // tvRoomOnline1.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.imgAvatar, recommendInfoAvatar);
            // Visibility is set before the image load; an empty or null angle mark URL passes
            // false here.
            com.bravatro.hanhan.bindadapter.ViewAdapter.viewVisible(this.ivAngelMark, !androidTextUtilsIsEmptyRecommendInfoAngleMarkUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivAngelMark, recommendInfoAngleMarkUrl, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHomeMembers(this.llMembers, recommendInfoMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, recommendInfoTitle);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, recommendInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, recommendInfoValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline1, recommendInfoValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recommendInfoTitle);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
