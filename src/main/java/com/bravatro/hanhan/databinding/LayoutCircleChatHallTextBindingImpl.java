/*
 * Implements the chat hall text binding by tracking pending changes in a bit mask and applying
 * them to the views in executeBindings. Setting the circle item marks bit 0x1, setting the click
 * listener marks 0x2 and invalidateAll marks 0x4; each then requests a rebind. When
 * executeBindings runs, the mask is swapped out under a lock and only the affected view groups are
 * updated. The circle item drives the like icon, colour and count on tvCircleFans and the gift and
 * share labels, while the listener is attached to seven of the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutCircleChatHallTextBindingImpl extends LayoutCircleChatHallTextBinding {

    /**
     * sIncludes is null because the layout has no included layouts; sViewsWithIds maps the ids of
     * views that get no binding expressions to slots 8 to 10 in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_send_message, 8);
        sViewsWithIds.put(R.id.ll_ctrl, 9);
        sViewsWithIds.put(R.id.faceView, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCircleChatHallTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root, slots 1 to 7 are the views that
        // receive bound values or the listener, and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutCircleChatHallTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order, for example slot 3 is the
        // AitEditText and slots 9 and 8 fill llCtrl and llSendMessage; the 0 local field count
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.AitEditText) bindings[3]
            , (com.bravatro.hanhan.ui.im.view.FaceView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.etSendMessage.setTag(null);
        this.imgAit.setTag(null);
        this.imgFace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCircleFans.setTag(null);
        this.tvCircleGift.setTag(null);
        this.tvCircleSend.setTag(null);
        this.tvCircleShare.setTag(null);
        // setRootTag stores this binding on the root so a later lookup on the same view finds it,
        // and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks everything dirty, because executeBindings tests 0x5 for the
                // circle item and 0x6 for the listener and both masks include it.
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.meCircleInfo == variableId) {
            setMeCircleInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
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
    public void setMeCircleInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean MeCircleInfo) {
        this.mMeCircleInfo = MeCircleInfo;
        // The flag is set under the same lock executeBindings uses to take the mask, so the change
        // is either seen by a pass that starts later or left set for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meCircleInfo);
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
     * Returns false because no observable fields are registered, so no field change ever triggers
     * a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together; a setter that runs while the views are being
        // updated sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean meCircleInfo = mMeCircleInfo;
        long meCircleInfoShareCount = 0;
        int meCircleInfoIsThumbsup = 0;
        long meCircleInfoGiftVal = 0;
        android.view.View.OnClickListener click = mClick;
        long meCircleInfoThumbsup = 0;
        boolean meCircleInfoIsThumbsupInt0 = false;
        java.lang.String tvCircleGiftAndroidStringGiftTvCircleGiftResourcesGetStringRStringGift = null;
        boolean meCircleInfoShareCountLong0 = false;
        int drawableCircleVideoLikeTvCircleFansColorCircleLoadMoreHintTvCircleFansColorCommentLiked = 0;
        android.graphics.drawable.Drawable drawableCircleVideoLikeTvCircleFansColorCircleLoadMoreHint = null;
        boolean meCircleInfoGiftValLong0 = false;
        java.lang.String meCircleInfoGiftValJavaLangString = null;
        java.lang.String meCircleInfoShareCountJavaLangString = null;
        java.lang.String tvCircleShareAndroidStringShareTvCircleShareResourcesGetStringRStringShare = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value stays 0, so the like check is true and both counts
                // fail the greater-than-zero test, giving the like icon, the load-more-hint colour
                // and the gift and share string resources.
                if (meCircleInfo != null) {
                    // read meCircleInfo.isThumbsup
                    meCircleInfoIsThumbsup = meCircleInfo.getIsThumbsup();
                    // read meCircleInfo.shareCount
                    meCircleInfoShareCount = meCircleInfo.getShareCount();
                    // read meCircleInfo.thumbsup
                    meCircleInfoThumbsup = meCircleInfo.getThumbsup();
                    // read meCircleInfo.giftVal
                    meCircleInfoGiftVal = meCircleInfo.getGiftVal();
                }


                // read meCircleInfo.isThumbsup == 0
                meCircleInfoIsThumbsupInt0 = (meCircleInfoIsThumbsup) == (0);
                // read meCircleInfo.shareCount > 0
                meCircleInfoShareCountLong0 = (meCircleInfoShareCount) > (0);
                // read meCircleInfo.giftVal > 0
                meCircleInfoGiftValLong0 = (meCircleInfoGiftVal) > (0);
            // These bits record which branch each condition took: thumbs-up 0 adds 0x40 and 0x400,
            // otherwise 0x20 and 0x200; shareCount above 0 adds 0x10, else 0x8; giftVal above 0
            // adds 0x80, else 0x100. They change only the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(meCircleInfoIsThumbsupInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(meCircleInfoShareCountLong0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(meCircleInfoGiftValLong0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read meCircleInfo.isThumbsup == 0 ? @drawable/ic_circle_video_like : @drawable/ic_circle_liked_big
                drawableCircleVideoLikeTvCircleFansColorCircleLoadMoreHint = meCircleInfoIsThumbsupInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCircleFans.getContext(), R.drawable.ic_circle_video_like) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCircleFans.getContext(), R.drawable.ic_circle_liked_big);
                // Example: giftVal 12 becomes "12" and then the gift text, while giftVal 0 or
                // below leaves the string null and the gift text falls back to the gift resource;
                // shareCount is handled the same way.
                if (meCircleInfo != null) {
                    // read meCircleInfo.shareCount > 0 ? meCircleInfo.shareCount + "" : null
                    meCircleInfoShareCountJavaLangString = meCircleInfoShareCountLong0 ? (meCircleInfoShareCount) + ("") : null;
                    // read meCircleInfo.giftVal > 0 ? meCircleInfo.giftVal + "" : null
                    meCircleInfoGiftValJavaLangString = meCircleInfoGiftValLong0 ? (meCircleInfoGiftVal) + ("") : null;
                }

                // read meCircleInfo.isThumbsup == 0 ? @color/circle_load_more_hint : @color/comment_liked
                drawableCircleVideoLikeTvCircleFansColorCircleLoadMoreHintTvCircleFansColorCommentLiked = meCircleInfoIsThumbsupInt0 ? getColorFromResource(tvCircleFans, R.color.circle_load_more_hint) : getColorFromResource(tvCircleFans, R.color.comment_liked);
                // read meCircleInfo.shareCount > 0 ? meCircleInfo.shareCount + "" : @string/share
                tvCircleShareAndroidStringShareTvCircleShareResourcesGetStringRStringShare = meCircleInfoShareCountLong0 ? meCircleInfoShareCountJavaLangString : tvCircleShare.getResources().getString(R.string.share);
                // read meCircleInfo.giftVal > 0 ? meCircleInfo.giftVal + "" : @string/gift
                tvCircleGiftAndroidStringGiftTvCircleGiftResourcesGetStringRStringGift = meCircleInfoGiftValLong0 ? meCircleInfoGiftValJavaLangString : tvCircleGift.getResources().getString(R.string.gift);
        }

        // Runs when the listener or everything changed; one listener serves all seven views, so
        // telling clicks apart is left to that listener, and passing null clears it from each
        // view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etSendMessage.setOnClickListener(click);
            this.imgAit.setOnClickListener(click);
            this.imgFace.setOnClickListener(click);
            this.tvCircleFans.setOnClickListener(click);
            this.tvCircleGift.setOnClickListener(click);
            this.tvCircleSend.setOnClickListener(click);
            this.tvCircleShare.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCircleFans, drawableCircleVideoLikeTvCircleFansColorCircleLoadMoreHint);
            this.tvCircleFans.setTextColor(drawableCircleVideoLikeTvCircleFansColorCircleLoadMoreHintTvCircleFansColorCommentLiked);
            // setLiked receives the thumbs-up count, which is 0 when the item is null, along with
            // the fixed arguments 2 and true.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvCircleFans, meCircleInfoThumbsup, 2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleGift, tvCircleGiftAndroidStringGiftTvCircleGiftResourcesGetStringRStringGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleShare, tvCircleShareAndroidStringShareTvCircleShareResourcesGetStringRStringShare);
        }
    }
    /**
     * Starts with every bit set; the constructor then overwrites it with 0x4 through
     * invalidateAll, since field initializers run before the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
