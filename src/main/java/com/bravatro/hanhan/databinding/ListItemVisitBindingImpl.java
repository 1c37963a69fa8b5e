/*
 * Copies the fields of a VisitBean into an avatar view, two tag rows and a time label. Setting the
 * bean or invalidating sets a bit in mDirtyFlags and requests a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the object's lock and reads the bean once,
 * checking each nested object for null. It then picks the remark or the nick for display and
 * pushes every value through static adapter methods. Either of the two bits causes a full refresh
 * of all bound views.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class ListItemVisitBindingImpl extends ListItemVisitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_tag, 5);
        sViewsWithIds.put(R.id.tv_visit_ty, 6);
        sViewsWithIds.put(R.id.follow_btn, 7);
    }
    /**
     * Bit 0x1 marks a new visitBean and 0x2 a full invalidation. The start value of -1 sets every
     * bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ListItemVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of eight slots, one for each view index
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (VisitorStateButtonView) bindings[7]
            , (AvatarView) bindings[1]
            , (TextView) bindings[5]
            , (TagsView) bindings[2]
            , (TagsView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags that were used only to locate these views during mapping.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.tagsView.setTag(null);
        this.tagsView2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; both bits pass
                // the 0x3 test, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the visitBean variable is recognised; any other id returns false, so callers can
        // tell the variable does not belong to this layout.
        if (BR.visitBean == variableId) {
            setVisitBean((VisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitBean(@Nullable VisitBean VisitBean) {
        this.mVisitBean = VisitBean;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.visitBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter called during binding raises new
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitBean visitBean = mVisitBean;
        String remarkNick = null;
        String userVipInfoLogo = null;
        boolean remarkNickEmpty = false;
        long uid = 0L;
        UserNamePlateInfo userNamePlate = null;
        String userLevelVoToffUrl = null;
        int isPermitRoom = 0;
        int isFollowInRoom = 0;
        long visitedTime = 0L;
        String userLevelVoCharmUrl = null;
        String liveStatus = null;
        int gender = 0;
        int online = 0;
        HeadWearInfo userHeadwear = null;
        String userLevelVoWealthUrl = null;
        String avatar = null;

        // With a null visitBean every value keeps its default above: null strings, zero ids and
        // counts, gender 0, and a remark that counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            UserVipInfo userVipInfo = null;
            UserLevelVo userLevelVo = null;
            UserInRoomInfo userInRoom = null;

            if (visitBean != null) {
                userHeadwear = visitBean.getUserHeadwear();
                userVipInfo = visitBean.getUserVipInfo();
                avatar = visitBean.getAvatar();
                userNamePlate = visitBean.getUserNamePlate();
                remarkNick = visitBean.getRemarkNick();
                userLevelVo = visitBean.getUserLevelVo();
                online = visitBean.getOnline();
                userInRoom = visitBean.getUserInRoom();
                gender = visitBean.getGender();
                isFollowInRoom = visitBean.getIsFollowInRoom();
                visitedTime = visitBean.getVisitedTime();
            }

            userVipInfoLogo = (userVipInfo != null ? userVipInfo.getLogo() : null);
            // TextUtils.isEmpty treats both null and "" as empty.
            remarkNickEmpty = TextUtils.isEmpty(remarkNick);
            // Bit 0x8 marks that the nick is needed in place of an empty remark, 0x4 that the remark is used.
            if (remarkNickEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            if (userLevelVo != null) {
                userLevelVoWealthUrl = userLevelVo.getWealthUrl();
                userLevelVoCharmUrl = userLevelVo.getCharmUrl();
                userLevelVoToffUrl = userLevelVo.getToffUrl();
            }

            if (userInRoom != null) {
                liveStatus = userInRoom.getLiveStatus();
                uid = userInRoom.getUid();
                isPermitRoom = userInRoom.getIsPermitRoom();
            }
        }
        // Example: with remarkNick "" and nick "x", bit 0x8 is set and displayNick becomes "x".
        // With remarkNick "y", bit 0x4 is set, this line gives null, and the block below replaces
        // it with "y". A null bean gives null.
        String displayNick = ((dirtyFlags & 0x8L) != 0 && visitBean != null) ? visitBean.getNick() : null;

        // When neither 0x1 nor 0x2 is set, no view is touched below, so the null here goes unused.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!remarkNickEmpty) {
                    displayNick = remarkNick;
                }
        } else {
                displayNick = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is updated from the same snapshot. The user name is drawn at size 14 in
            // color_262626, resolved against the tag row's context, and wealth is passed a fixed
            // 0.
            ViewAdapter.setAvatarUrl(this.imageView, avatar);
            ViewAdapter.setHeadWearAndLive(this.imageView, userHeadwear, uid, isPermitRoom, gender, isFollowInRoom, online, liveStatus);
            ViewAdapter.setGender(this.tagsView, gender);
            ViewAdapter.setVip(this.tagsView, userVipInfoLogo);
            ViewAdapter.setUserName(this.tagsView, displayNick, getColorFromResource(this.tagsView, R.color.color_262626), 14f);
            ViewAdapter.setCharm(this.tagsView2, userLevelVoCharmUrl);
            ViewAdapter.setConsortium(this.tagsView2, userLevelVoToffUrl);
            ViewAdapter.setNamePlate(this.tagsView2, userNamePlate);
            ViewAdapter.setWealth(this.tagsView2, userLevelVoWealthUrl, 0);
            // The visit time goes through a time adapter from a separate bindadapter package.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.tvTime, visitedTime);
        }
    }
}
