/*
 * Binds a FunHeadlinesInfo to a headline-notice layout through Android data binding. The
 * constructor maps the inflated views into a 13-slot array, hands most of them to the superclass
 * and schedules a first bind. Setting the info, through setHeadLinesInfo or the generic
 * setVariable, raises a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads the info's fields and pushes two avatars, the gift
 * picture and three texts into the views. mDirtyFlags is the only state the setters and
 * executeBindings share, and every access to it is guarded by synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemHeadlineNoticeBindingImpl extends ItemHeadlineNoticeBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; only slots 7 to 12 are reached by
        // ID, and the lower slots are filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mid, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
        sViewsWithIds.put(R.id.iv_live, 9);
        sViewsWithIds.put(R.id.tv_goto, 10);
        sViewsWithIds.put(R.id.iv_head_wear, 11);
        sViewsWithIds.put(R.id.iv_recieve_head_wear, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemHeadlineNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: one slot per mapped view, with 12 as the highest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemHeadlineNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, once they are stored in fields.
        this.ivAvatar.setTag(null);
        this.ivRecieveAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftIncome.setTag(null);
        this.tvReiveveNick.setTag(null);
        this.tvSendNick.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Raises bit 0x2, so the first executeBindings fills every view even if no info is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags with just the invalidate-all bit.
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
        // Returns true only for BR.headLinesInfo; any other id is ignored and reported as not set.
        // A value of another type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.headLinesInfo == variableId) {
            setHeadLinesInfo((com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadLinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo HeadLinesInfo) {
        // The field is written before bit 0x1 is raised, so a bind that sees the bit also reads
        // the new value; null is accepted.
        this.mHeadLinesInfo = HeadLinesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headLinesInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headLinesInfoGiftNameGiftNum = null;
        java.lang.String headLinesInfoRecipientAvatar = null;
        int headLinesInfoGiftNum = 0;
        // Read once into a local so every view in this pass is filled from the same object, even
        // if the field is replaced meanwhile.
        com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo headLinesInfo = mHeadLinesInfo;
        java.lang.String headLinesInfoSenderAvatar = null;
        java.lang.String headLinesInfoGiftName = null;
        java.lang.String headLinesInfoGiftPicUrl = null;
        java.lang.String headLinesInfoSenderName = null;
        java.lang.String headLinesInfoRecipientName = null;

        // 0x3 covers both the info bit and the invalidate-all bit; either one means all values are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null info the locals keep their defaults: null for each string and 0 for
                // the gift count.
                if (headLinesInfo != null) {
                    // read headLinesInfo.giftNum
                    headLinesInfoGiftNum = headLinesInfo.getGiftNum();
                    // read headLinesInfo.giftName
                    headLinesInfoGiftName = headLinesInfo.getGiftName();
                    // read headLinesInfo.recipientAvatar
                    headLinesInfoRecipientAvatar = headLinesInfo.getRecipientAvatar();
                    // read headLinesInfo.senderAvatar
                    headLinesInfoSenderAvatar = headLinesInfo.getSenderAvatar();
                    // read headLinesInfo.giftPicUrl
                    headLinesInfoGiftPicUrl = headLinesInfo.getGiftPicUrl();
                    // read headLinesInfo.senderName
                    headLinesInfoSenderName = headLinesInfo.getSenderName();
                    // read headLinesInfo.recipientName
                    headLinesInfoRecipientName = headLinesInfo.getRecipientName();
                }


                // format headLinesInfo.giftName and headLinesInfo.giftNum as "name xN"
                headLinesInfoGiftNameGiftNum = java.lang.String.format("%s x%d", headLinesInfoGiftName, headLinesInfoGiftNum);
        }
        // Same test as the read step, so views are only written in a pass where the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, headLinesInfoSenderAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivRecieveAvatar, headLinesInfoRecipientAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, headLinesInfoGiftPicUrl, false, null);
            // For giftName "Rose" and giftNum 3 the text is "Rose x3"; with null info
            // String.format gives "null x0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftIncome, headLinesInfoGiftNameGiftNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReiveveNick, headLinesInfoRecipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendNick, headLinesInfoSenderName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLinesInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
