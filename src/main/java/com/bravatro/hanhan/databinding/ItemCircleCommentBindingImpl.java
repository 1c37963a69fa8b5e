/*
 * Binds one comment row, writing a CommentsBean and its author into an avatar view, a tag view, a
 * reply-count text and a like counter. setCommentsInfo stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the flags
 * under the object lock. When either bit is present (mask 0x5), it reads every value from the bean
 * with null-safe defaults and pushes the values through the binding adapters. Only bit 0x4 also
 * caps the width of the user name. The click listener is only stored.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class ItemCircleCommentBindingImpl extends ItemCircleCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are views located by ID. Slots 0 to 5 are located by mapBindings through
        // the binding tags that the constructor clears afterwards.
        sViewsWithIds.put(R.id.rl_user_info, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.img_fast, 8);
        sViewsWithIds.put(R.id.ll_commentList, 9);
        sViewsWithIds.put(R.id.commentList, 10);
    }
    /**
     * The root LinearLayout from slot 0 is held here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemCircleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven entries cover slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemCircleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (com.mellador.siyu.circle.widget.CommentListView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to locate slots 0 to 5 once those views have been mapped.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        this.tvCircleCommentMore.setTag(null);
        this.tvCircleFans.setTag(null);
        this.tvCreateDate.setTag(null);
        setRootTag(root);
        // Forces a first full bind through bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless because 0x4 alone already passes the 0x5
                // test, so a pending 0x1 is still covered.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids other than commentsInfo and click, which tells callers the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.commentsInfo == variableId) {
            setCommentsInfo((com.bravatro.xchat_android_core.circle.bean.CommentsBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentsInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.CommentsBean CommentsInfo) {
        this.mCommentsInfo = CommentsInfo;
        synchronized(this) {
            // OR-ing keeps a pending 0x4, so a full bind is not reduced to a partial one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentsInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // No flag is set and no rebind is requested here, and executeBindings never reads mClick.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so the whole pass uses one object even if the field
        // is reassigned mid-pass.
        CommentsBean commentsInfo = mCommentsInfo;
        long commentsInfoCreateAt = 0;
        long commentsInfoThumbsup = 0;
        int userInfoGender = 0;
        java.lang.String userInfoNick = null;
        java.lang.String commentsInfoChildrenCountMoreJavaLangString = null;
        Drawable tvCircleFansAndroidGraphicsDrawableDrawable = null;
        int tvCircleFansTextColor = 0;
        java.lang.String userInfoUserVipInfoLogo = null;
        java.lang.String userInfoUserInRoomInfoLiveStatus = null;
        int userInfoOnline = 0;
        int userInfoIsFollowInRoom = 0;
        long userInfoUserInRoomInfoUid = 0;
        java.lang.String userInfoAvatar = null;
        int userInfoIsPermitRoom = 0;
        int commentsInfoChildrenCountOne = 0;

        // 0x5 combines 0x1 and 0x4, so this block runs for a new bean or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            long commentsInfoChildrenCount = 0;
            int commentsInfoIsThumbsup = 0;
            UserInfo commentsInfoMe = null;

                // With a null bean, every value keeps its zero or null default. The row then shows
                // zero counts, the isThumbsup == 0 drawable and colour, and null nick and avatar.
                if (commentsInfo != null) {
                    // read commentsInfo.createAt
                    commentsInfoCreateAt = commentsInfo.getCreateAt();
                    // read commentsInfo.thumbsup
                    commentsInfoThumbsup = commentsInfo.getThumbsup();
                    // read commentsInfo.childrenCount
                    commentsInfoChildrenCount = commentsInfo.getChildrenCount();
                    // read commentsInfo.isThumbsup
                    commentsInfoIsThumbsup = commentsInfo.getIsThumbsup();
                    // read commentsInfo.me
                    commentsInfoMe = commentsInfo.getMe();
                }

                // read commentsInfo.childrenCount > 3
                boolean commentsInfoChildrenCountBoolean = commentsInfoChildrenCount > 3;
                // The count is appended as a long; for example, 5 gives the start string followed
                // by "5".
                java.lang.String commentsInfoChildrenCountJavaLangString = tvCircleCommentMore.getResources().getString(R.string.child_comment_count_start) + commentsInfoChildrenCount;
                // read commentsInfo.isThumbsup == 0
                boolean commentsInfoIsThumbsupInt0 = commentsInfoIsThumbsup == 0;
            // These bits only record which branch was taken, in the local copy; nothing below
            // tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(commentsInfoChildrenCountBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(commentsInfoIsThumbsupInt0) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

                UserVipInfo userInfoUserVipInfo = null;
                UserInRoomInfo userInfoUserInRoomInfo = null;
                // A bean without an author leaves gender, online and follow at 0 and leaves nick
                // and avatar null.
                if(commentsInfoMe != null) {
                    // read commentsInfo.me.gender
                    userInfoGender = commentsInfoMe.getGender();
                    // read commentsInfo.me.userVipInfo
                    userInfoUserVipInfo = commentsInfoMe.getUserVipInfo();
                    // read commentsInfo.me.nick
                    userInfoNick = commentsInfoMe.getNick();
                    // read commentsInfo.me.userInRoom
                    userInfoUserInRoomInfo = commentsInfoMe.getUserInRoom();
                    // read commentsInfo.me.online
                    userInfoOnline = commentsInfoMe.getOnline();
                    // read commentsInfo.me.isFollowInRoom
                    userInfoIsFollowInRoom = commentsInfoMe.getIsFollowInRoom();
                    // read commentsInfo.me.avatar
                    userInfoAvatar = commentsInfoMe.getAvatar();
                }

                // read commentsInfo.childrenCount > 3 ? View.VISIBLE : View.GONE
                commentsInfoChildrenCountOne = ((commentsInfoChildrenCountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (@string/child_comment_count_start + commentsInfo.childrenCount) + (@string/child_comment_count_end)
                commentsInfoChildrenCountMoreJavaLangString = commentsInfoChildrenCountJavaLangString + tvCircleCommentMore.getResources().getString(R.string.child_comment_count_end);
                // read commentsInfo.isThumbsup == 0 ? R.drawable.ic_circle_video_like : R.drawable.ic_circle_liked_big
                tvCircleFansAndroidGraphicsDrawableDrawable = AppCompatResources.getDrawable(this.tvCircleFans.getContext(), commentsInfoIsThumbsupInt0 ? R.drawable.ic_circle_video_like : R.drawable.ic_circle_liked_big);
                // read commentsInfo.isThumbsup == 0 ? @color/circle_load_more_hint : @color/comment_liked
                tvCircleFansTextColor = ViewDataBinding.getColorFromResource(this.tvCircleFans, commentsInfoIsThumbsupInt0 ? R.color.circle_load_more_hint : R.color.comment_liked);
                // The VIP logo stays null when the author has no VIP info.
                if (userInfoUserVipInfo != null) {
                    // read commentsInfo.me.userVipInfo.logo
                    userInfoUserVipInfoLogo = userInfoUserVipInfo.getLogo();
                }
                // Without room info, uid and the permit flag stay 0 and the live status stays
                // null.
                if(userInfoUserInRoomInfo != null) {
                    // read commentsInfo.me.userInRoom.uid
                    userInfoUserInRoomInfoUid = userInfoUserInRoomInfo.getUid();
                    // read commentsInfo.me.userInRoom.liveStatus
                    userInfoUserInRoomInfoLiveStatus = userInfoUserInRoomInfo.getLiveStatus();
                    // read commentsInfo.me.userInRoom.isPermitRoom
                    userInfoIsPermitRoom = userInfoUserInRoomInfo.getIsPermitRoom();
                }
        }

        // Uses the same 0x5 test as the read block, so every value written here was computed in
        // this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            // The second argument is always null here.
            ViewAdapter.setHeadWearAndLive(this.avatarView, null, userInfoUserInRoomInfoUid, userInfoIsPermitRoom, userInfoGender, userInfoIsFollowInRoom, userInfoOnline, userInfoUserInRoomInfoLiveStatus);
            ViewAdapter.setGender(this.tagsView, userInfoGender);
            ViewAdapter.setVip(this.tagsView, userInfoUserVipInfoLogo);
            // The name colour and the 14.0f size are fixed values rather than values taken from
            // the bean.
            ViewAdapter.setUserName(this.tagsView, userInfoNick, getColorFromResource(tagsView, R.color.color_262626), 14.0f);
            TextViewBindingAdapter.setText(this.tvCircleCommentMore, commentsInfoChildrenCountMoreJavaLangString);
            // For example, childrenCount 4 shows the text, while 3 or fewer hides it with GONE so
            // it takes no space.
            this.tvCircleCommentMore.setVisibility(commentsInfoChildrenCountOne);
            TextViewBindingAdapter.setDrawableStart(this.tvCircleFans, tvCircleFansAndroidGraphicsDrawableDrawable);
            // The colour follows the same isThumbsup == 0 test as the drawable set just above.
            this.tvCircleFans.setTextColor(tvCircleFansTextColor);
            // Receives the raw thumbsup count together with the constants 1 and false.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvCircleFans, commentsInfoThumbsup, 1, false);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCreateDate, commentsInfoCreateAt);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, because setCommentsInfo sets only 0x1.
            ViewAdapter.setUserNameMaxEms(this.tagsView, 3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
