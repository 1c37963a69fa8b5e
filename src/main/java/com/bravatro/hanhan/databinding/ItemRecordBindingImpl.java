/*
 * Turns a record bean and a content-type int into the state of the record item's views. Each
 * setter stores its value, sets a dirty bit (0x1 for the record, 0x2 for the content type; 0x4
 * means full refresh) and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and derives texts and visibilities only for the groups whose bits are
 * set. It then pushes them to the views through ViewAdapter and TextViewBindingAdapter. The
 * constructor resolves the views from the inflated root and sets the full-refresh bit, so the
 * first pass binds everything.
 */
package com.bravatro.hanhan.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class ItemRecordBindingImpl extends ItemRecordBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that are located by id into slots 11-18 of the bindings array; slots 0-10 hold
     * the views whose properties this class sets.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_recycler_view, 11);
        sViewsWithIds.put(R.id.fl_circle_detail, 12);
        sViewsWithIds.put(R.id.cv_circle_photo, 13);
        sViewsWithIds.put(R.id.img_circle_photo, 14);
        sViewsWithIds.put(R.id.img_im_play_video, 15);
        sViewsWithIds.put(R.id.rl_circle_content, 16);
        sViewsWithIds.put(R.id.tv_circle_content, 17);
        sViewsWithIds.put(R.id.img_voice, 18);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TagsView mboundView2;
    /**
     * Fast emoticon image, shown only for type-1 records whose emoticon URL is non-empty.
     */
    @NonNull
    public final VImageView mboundView7;

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Resolves 19 slots from the tree under root, covering indices 0 through 18 used by the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices here must match the slot numbers in sViewsWithIds and the layout. A
     * localFieldCount of 0 means no observable fields are watched, which is why onFieldChange
     * returns false.
     */
    public ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the markers mapBindings used to locate these bound views.
        this.avAvatar.setTag(null);
        this.llCommentThumbMore.setTag(null);
        this.llThumbMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.bravatro.hanhan.ui.widget.VImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommentThumbAit.setTag(null);
        this.tvCommentThumbAitContent.setTag(null);
        this.tvCommentThumbContent.setTag(null);
        this.tvThumbContent.setTag(null);
        this.tvThumbTime.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Guarantees the first executeBindings applies every binding, including the max-ems
        // setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x4 matches the 0x5, 0x6 and
                // 0x4 masks in executeBindings and so re-runs every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; for contentType the value must be an
        // Integer.
        if (BR.recordInfo == variableId) {
            setRecordInfo((com.bravatro.xchat_android_core.circle.bean.RecordBean) variable);
        }
        else if (BR.contentType == variableId) {
            setContentType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the record-derived group. requestRebind schedules executeBindings instead of
     * running it now, so several setter calls in a row lead to one pass.
     */
    public void setRecordInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.RecordBean RecordInfo) {
        this.mRecordInfo = RecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordInfo);
        super.requestRebind();
    }
    @Override
    public void setContentType(int ContentType) {
        this.mContentType = ContentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass uses one snapshot of them.
        RecordBean recordInfo = mRecordInfo;
        int contentType = mContentType;
        String recordInfoFastEmoticonImg = null;
        int recordInfoType = 0;
        RecordBean.SendUserBean recordInfoSendUser = null;
        boolean recordInfoTypeIs1 = false;
        boolean recordInfoTypeIs2 = false;
        String recordInfoSendUserRemarkNick = null;
        String atText = null;
        boolean remarkNickEmpty = false;
        int isPermitRoom = 0;
        long recordInfoCreateTime = 0;
        Spanned contentHtml = null;
        String recordInfoSendUserAvatar = null;
        String vipLogo = null;
        int isFollowInRoom = 0;
        int online = 0;
        int gender = 0;
        String liveStatus = null;
        long uid = 0;
        String recordInfoContent = null;

        // Record group, run on bit 0x1 or 0x4. A null record leaves type 0, null strings and zero
        // ids.
        if ((dirtyFlags & 0x5L) != 0) {
            if (recordInfo != null) {
                recordInfoFastEmoticonImg = recordInfo.getFastEmoticonImg();
                recordInfoType = recordInfo.getType();
                recordInfoContent = recordInfo.getContent();
                recordInfoSendUser = recordInfo.getSendUser();
                recordInfoCreateTime = recordInfo.getCreateTime();
            }
            recordInfoTypeIs1 = recordInfoType == 1;
            recordInfoTypeIs2 = recordInfoType == 2;
            // The HTML-parsed text feeds only tvCommentThumbContent; the other two content views
            // get the raw string.
            contentHtml = recordInfoContent != null ? Html.fromHtml(recordInfoContent) : null;
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x40 and 0x10000 are set only for type 1 and later gate the fast-emoticon
                // check.
                if (recordInfoTypeIs1) {
                    dirtyFlags |= 0x40L | 0x10000L;
                } else {
                    dirtyFlags |= 0x20L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x200000 is set for every type except 2 and enables the type-4 check below;
                // type 2 gets showCommentAt directly.
                if (recordInfoTypeIs2) {
                    dirtyFlags |= 0x40000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x200000L;
                }
            }
            UserInRoomInfo userInRoom = null;
            UserVipInfo userVipInfo = null;
            if (recordInfoSendUser != null) {
                userInRoom = recordInfoSendUser.getUserInRoom();
                recordInfoSendUserRemarkNick = recordInfoSendUser.getRemarkNick();
                recordInfoSendUserAvatar = recordInfoSendUser.getAvatar();
                userVipInfo = recordInfoSendUser.getUserVipInfo();
                isFollowInRoom = recordInfoSendUser.getIsFollowInRoom();
                online = recordInfoSendUser.getOnline();
                gender = recordInfoSendUser.getGender();
            }
            // Type 2 picks the at-comment string and every other type the at-circle string, looked
            // up through the text view's resources.
            atText = tvCommentThumbAit.getResources()
                    .getString(recordInfoTypeIs2 ? R.string.publish_circle_at_comment : R.string.publish_circle_at_circle);
            remarkNickEmpty = TextUtils.isEmpty(recordInfoSendUserRemarkNick);
            // Bit 0x100000 marks an empty remark nick, so the plain nick is fetched further down.
            if ((dirtyFlags & 0x5L) != 0) {
                if (remarkNickEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Missing room or VIP info leaves uid 0, permission 0, a null live status and a null
            // logo.
            if (userInRoom != null) {
                liveStatus = userInRoom.getLiveStatus();
                uid = userInRoom.getUid();
                isPermitRoom = userInRoom.getIsPermitRoom();
            }
            if (userVipInfo != null) {
                vipLogo = userVipInfo.getLogo();
            }
        }

        int commentThumbMoreVisibility = 0;
        int thumbMoreVisibility = 0;
        // Content-type group, run on bit 0x2 or 0x4. For example, contentType 1 gives
        // llCommentThumbMore VISIBLE and llThumbMore GONE, while 2 hides both.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean contentTypeIs1 = contentType == 1;
            boolean contentTypeIs0 = contentType == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentTypeIs1 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentTypeIs0 ? 0x10L : 0x8L;
            }
            commentThumbMoreVisibility = contentTypeIs1 ? View.VISIBLE : View.GONE;
            thumbMoreVisibility = contentTypeIs0 ? View.VISIBLE : View.GONE;
        }

        boolean fastEmoticonImgEmpty = false;
        boolean showFastEmoticon = false;
        // Runs only when a type-1 bit is set, so for other types both flags stay false.
        if ((dirtyFlags & 0x10040L) != 0) {
            fastEmoticonImgEmpty = TextUtils.isEmpty(recordInfoFastEmoticonImg);
            if ((dirtyFlags & 0x40L) != 0) {
                showFastEmoticon = !fastEmoticonImgEmpty;
            }
        }
        // nick is only read when no remark nick is set
        String recordInfoSendUserNick = (dirtyFlags & 0x100000L) != 0 && recordInfoSendUser != null
                ? recordInfoSendUser.getNick() : null;
        // For a record that is not type 2, this is true only when the type is 4.
        boolean showCommentAt = (dirtyFlags & 0x200000L) != 0 && recordInfoType == 4;

        String displayName = null;
        int commentContentVisibility = 0;
        int commentAtVisibility = 0;
        int fastEmoticonVisibility = 0;
        // Combines the branch results. Type 1 with an empty emoticon URL shows the HTML comment
        // text and hides the image, and type 1 with a URL shows only the image. Type 2 or 4 shows
        // the at label and raw content, and any other type hides all four.
        if ((dirtyFlags & 0x5L) != 0) {
            // Forces both flags off for non-type-1 records, so neither the emoticon nor the HTML
            // comment text can show.
            if (!recordInfoTypeIs1) {
                showFastEmoticon = false;
                fastEmoticonImgEmpty = false;
            }
            // Falls back to the plain nick when the remark nick is empty; the result is null when
            // the record has no send user.
            displayName = remarkNickEmpty ? recordInfoSendUserNick : recordInfoSendUserRemarkNick;
            if (recordInfoTypeIs2) {
                showCommentAt = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showFastEmoticon ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= fastEmoticonImgEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showCommentAt ? 0x100L : 0x80L;
            }
            // The HTML comment text is visible only when fastEmoticonImgEmpty survived as true,
            // meaning type 1 with an empty URL.
            commentContentVisibility = fastEmoticonImgEmpty ? View.VISIBLE : View.GONE;
            commentAtVisibility = showCommentAt ? View.VISIBLE : View.GONE;
            fastEmoticonVisibility = showFastEmoticon ? View.VISIBLE : View.GONE;
        }

        // Pushes every record-derived value. Both at views share one visibility, and the time is
        // formatted from createTime, which is 0 when no record is set.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setAvatarUrl(this.avAvatar, recordInfoSendUserAvatar);
            ViewAdapter.setHeadWearAndLive(this.avAvatar, null, uid, isPermitRoom, gender, isFollowInRoom, online, liveStatus);
            ViewAdapter.setGender(this.mboundView2, gender);
            ViewAdapter.setVip(this.mboundView2, vipLogo);
            ViewAdapter.setUserName(this.mboundView2, displayName, getColorFromResource(this.mboundView2, R.color.color_8c8c8c), 14.0f);
            this.mboundView7.setVisibility(fastEmoticonVisibility);
            ViewAdapter.loadImage(this.mboundView7, recordInfoFastEmoticonImg, 32.0f, 32.0f);
            TextViewBindingAdapter.setText(this.tvCommentThumbAit, atText);
            this.tvCommentThumbAit.setVisibility(commentAtVisibility);
            TextViewBindingAdapter.setText(this.tvCommentThumbAitContent, recordInfoContent);
            this.tvCommentThumbAitContent.setVisibility(commentAtVisibility);
            TextViewBindingAdapter.setText(this.tvCommentThumbContent, contentHtml);
            this.tvCommentThumbContent.setVisibility(commentContentVisibility);
            TextViewBindingAdapter.setText(this.tvThumbContent, recordInfoContent);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.tvThumbTime, recordInfoCreateTime);
        }
        // Footer visibilities are applied only when the content type changed or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llCommentThumbMore.setVisibility(commentThumbMoreVisibility);
            this.llThumbMore.setVisibility(thumbMoreVisibility);
        }
        // A max ems of 4 is applied only on a full refresh, never on a plain variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setUserNameMaxEms(this.mboundView2, 4);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4 before
     * any pass runs.
     */
    public  long mDirtyFlags = -1L;
}
