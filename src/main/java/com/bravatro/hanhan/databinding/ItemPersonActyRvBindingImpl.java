/*
 * Fills one activity list row from a PersonActyModel: setActyModel stores the model and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both ask the base class for a rebind that ends in
 * executeBindings. executeBindings takes and clears the dirty bits under the lock. It then reads
 * the post text, the like state and the author's profile and level icons from one model snapshot,
 * and pushes them to the views through the standard and project binding adapters. Every view
 * update is gated on the mask 0x3, so any pass with either bit set rewrites all bound views
 * together.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.PersonActyModel;

public class ItemPersonActyRvBindingImpl extends ItemPersonActyRvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag; their ids map to slots 6,
        // 7 and 8 of the nine-slot array that mapBindings fills in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.fl_avatar, 8);
    }

    public ItemPersonActyRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine views by slot; the second
        // constructor receives that array and hands each slot to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemPersonActyRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; slots 0 to 5 are the tagged views and 6 to 8 the id-only views from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // ties the root view to this binding.
        this.clUserInfo.setTag(null);
        this.expandableText.setTag(null);
        this.ivThumbIcon.setTag(null);
        this.ivUserInfo.setTag(null);
        this.tagsView.setTag(null);
        this.tvThumb.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the row is filled even if setActyModel is never called,
        // using the null-model defaults described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with 0x2, which
                // executeBindings treats the same as a model change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a set or invalidate has happened since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.actyModel is accepted; any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.actyModel == variableId) {
            setActyModel((PersonActyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActyModel(@Nullable PersonActyModel ActyModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model; on a fresh row mDirtyFlags is 0x2 and this makes it 0x3.
        this.mActyModel = ActyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's actyModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.actyModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock together: a setActyModel arriving while
        // bindings run sets a fresh bit and leads to another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actyModelText = null;
        java.lang.String userGeneralVoAvatar = null;
        java.lang.String userGeneralVoUserLevelVoCharmUrl = null;
        int userGeneralVoGender = 0;
        android.graphics.drawable.Drawable ivThumbIconAndroidDrawableIcCircleLikeJavaLangObjectNullIvThumbIconAndroidDrawableIcCircleLiked = null;
        java.lang.String userGeneralVoUserLevelVoToffUrl = null;
        int actyModelIsThumbsup = 0;
        java.lang.String userGeneralVoUserLevelVoWealthUrl = null;
        int tvThumbAndroidColorColor_appColorTvThumbAndroidColorColor_bfbfbf = 0;
        com.bravatro.xchat_android_core.level.UserLevelVo userGeneralVoUserLevelVo = null;
        java.lang.String userGeneralVoNick = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userGeneralVoUserNamePlate = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo userGeneralVo = null;
        boolean actyModelIsThumbsupJavaLangObjectNull = false;
        // Read once into a local so the whole pass uses one model even if the field is replaced
        // meanwhile.
        PersonActyModel actyModel = mActyModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, text and user stay null and isThumbsup stays 0.
                if (actyModel != null) {
                    // read actyModel.text
                    actyModelText = actyModel.getText();
                    // read actyModel.userGeneralVo
                    userGeneralVo = actyModel.getUserGeneralVo();
                    // read actyModel.isThumbsup
                    actyModelIsThumbsup = actyModel.getIsThumbsup();
                }


                // read actyModel.isThumbsup == 0
                actyModelIsThumbsupJavaLangObjectNull = (actyModelIsThumbsup) == (0);
            // record which thumbs-up branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(actyModelIsThumbsupJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // isThumbsup 0 selects ic_circle_like here and color_bfbfbf below; any other
                // value, for example 1 or -1, selects ic_circle_liked and appColor, and a null
                // model falls into the 0 case.
                if (actyModelIsThumbsupJavaLangObjectNull) {
                    // read AppCompatResources.getDrawable(context, R.drawable.ic_circle_like)
                    ivThumbIconAndroidDrawableIcCircleLikeJavaLangObjectNullIvThumbIconAndroidDrawableIcCircleLiked = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivThumbIcon.getContext(), R.drawable.ic_circle_like);
                }
                else {
                    // read AppCompatResources.getDrawable(context, R.drawable.ic_circle_liked)
                    ivThumbIconAndroidDrawableIcCircleLikeJavaLangObjectNullIvThumbIconAndroidDrawableIcCircleLiked = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivThumbIcon.getContext(), R.drawable.ic_circle_liked);
                }
                if (actyModelIsThumbsupJavaLangObjectNull) {
                    // read @color/color_bfbfbf
                    tvThumbAndroidColorColor_appColorTvThumbAndroidColorColor_bfbfbf = getColorFromResource(tvThumb, R.color.color_bfbfbf);
                }
                else {
                    // read @color/appColor
                    tvThumbAndroidColorColor_appColorTvThumbAndroidColorColor_bfbfbf = getColorFromResource(tvThumb, R.color.appColor);
                }


                // A missing user leaves gender 0 and avatar, name plate, nick and level null;
                // those defaults still reach the adapters below.
                if (userGeneralVo != null) {
                    // read userGeneralVo.gender
                    userGeneralVoGender = userGeneralVo.getGender();
                    // read userGeneralVo.avatar
                    userGeneralVoAvatar = userGeneralVo.getAvatar();
                    // read userGeneralVo.userNamePlate
                    userGeneralVoUserNamePlate = userGeneralVo.getUserNamePlate();
                    // read userGeneralVo.nick
                    userGeneralVoNick = userGeneralVo.getNick();
                    // read userGeneralVo.userLevelVo
                    userGeneralVoUserLevelVo = userGeneralVo.getUserLevelVo();
                }


                // Level icons are read only when both the user and its userLevelVo exist;
                // otherwise all three URLs stay null.
                if (userGeneralVoUserLevelVo != null) {
                    // read userGeneralVo.userLevelVo.charmUrl
                    userGeneralVoUserLevelVoCharmUrl = userGeneralVoUserLevelVo.getCharmUrl();
                    // read userGeneralVo.userLevelVo.toffUrl
                    userGeneralVoUserLevelVoToffUrl = userGeneralVoUserLevelVo.getToffUrl();
                    // read userGeneralVo.userLevelVo.wealthUrl
                    userGeneralVoUserLevelVoWealthUrl = userGeneralVoUserLevelVo.getWealthUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter runs on every pass with bit 0x1 or 0x2 set, so they also receive the
            // null and zero defaults when the model or user is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, actyModelText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThumbIcon, ivThumbIconAndroidDrawableIcCircleLikeJavaLangObjectNullIvThumbIconAndroidDrawableIcCircleLiked);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserInfo, userGeneralVoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsView, userGeneralVoUserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsView, userGeneralVoUserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsView, userGeneralVoGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsView, userGeneralVoUserNamePlate);
            // The name color is the fixed color_8c8c8c resolved against tagsView, not a value from
            // the model.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsView, userGeneralVoNick, getColorFromResource(this.tagsView, R.color.color_8c8c8c), 0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsView, userGeneralVoUserLevelVoWealthUrl, 0);
            // Applies the color chosen above from isThumbsup directly to the view rather than
            // through an adapter.
            this.tvThumb.setTextColor(tvThumbAndroidColorColor_appColorTvThumbAndroidColorColor_bfbfbf);
                }
    }
    /**
     * The all-ones starting value lasts only until the constructor's invalidateAll replaces it
     * with 0x2; after that it holds 0, 0x1, 0x2 or 0x3.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
