/*
 * Fills one row from a PersonKaiheiModel: the room header avatar, a gender icon, the text, the
 * owner's nick, the online count and a tag picture. setKaiheiModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears the bits
 * under the lock, derives every value from one model read, and writes all six bound views whenever
 * bit 0x1 or 0x2 was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public class ItemPersonKaiheiRvBindingImpl extends ItemPersonKaiheiRvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no id-only views, so all seven slots of
        // the array come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bound views that have no field in the base class are held here; each number matches the
     * view's slot in the bindings array.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ItemPersonKaiheiRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the CardView root, 1 and 3 are the header and gender views passed to
        // the base, and 2, 4, 5 and 6 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemPersonKaiheiRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            );
        this.ivGender.setTag(null);
        this.ivRoomHeader.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // treats like a model change.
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
        // Accepts only BR.kaiheiModel; any other id returns false with no effect, and a value of
        // the wrong type fails in the cast.
        if (BR.kaiheiModel == variableId) {
            setKaiheiModel((PersonKaiheiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKaiheiModel(@Nullable PersonKaiheiModel KaiheiModel) {
        // Stored before the dirty bit is set, so the scheduled rebind reads the new model.
        this.mKaiheiModel = KaiheiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kaiheiModel);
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
            // Taking and clearing the bits together under the lock keeps a concurrent
            // setKaiheiModel from being lost, because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        int userInfoGender = 0;
        android.graphics.drawable.Drawable userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0AndroidDrawableIcGirlAndroidDrawableIcBoy = null;
        java.lang.String userInfoNick = null;
        boolean userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0 = false;
        java.lang.String kaiheiModelText = null;
        java.lang.String kaiheiModelOnlineNum = null;
        int kaiheiModelOnlineNum_1 = 0;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = null;
        java.lang.String kaiheiModelTagPict = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Read once so that every value in this pass comes from the same model.
            com.bravatro.xchat_android_core.home.PersonKaiheiModel kaiheiModel = mKaiheiModel;

                // A null model leaves onlineNum 0 and the tag picture, user and text null.
                if (kaiheiModel != null) {
                    // read kaiheiModel.onlineNum
                    kaiheiModelOnlineNum_1 = kaiheiModel.getOnlineNum();
                    // read kaiheiModel.tagPict
                    kaiheiModelTagPict = kaiheiModel.getTagPict();
                    // read kaiheiModel.userGeneralVo
                    userInfo = kaiheiModel.getUserGeneralVo();
                    // read kaiheiModel.text
                    kaiheiModelText = kaiheiModel.getText();
                }


                // read String.valueOf(kaiheiModel.onlineNum)
                kaiheiModelOnlineNum = java.lang.String.valueOf(kaiheiModelOnlineNum_1);


                // Without a user, avatar and nick stay null and gender stays 0.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                }


                // read userInfo.gender == 1
                userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0 = userInfoGender == 1;
            // record which gender branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Only gender 1 selects ic_boy; gender 0, 2 or any other value, including the 0
                // left when there is no user, selects ic_girl.
                if (userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0) {
                    // read @drawable/ic_boy
                    userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0AndroidDrawableIcGirlAndroidDrawableIcBoy = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_boy);
                }
                else {
                    // read @drawable/ic_girl
                    userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0AndroidDrawableIcGirlAndroidDrawableIcBoy = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_girl);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass with bit 0x1 or 0x2 set, so the null defaults
            // above reach the adapters too.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, userInfoGenderAndroidxDatabindingViewDataBindingSafeUnboxIntegerValueOf0AndroidDrawableIcGirlAndroidDrawableIcBoy);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivRoomHeader, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, kaiheiModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoNick);
            // The count text is never null: onlineNum 12 shows "12", and a null model shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, kaiheiModelOnlineNum);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, kaiheiModelTagPict, false, null);
        }
    }
    /**
     * The all-ones starting value lasts only until the constructor's invalidateAll sets it to 0x2;
     * afterwards it holds 0, 0x1, 0x2 or 0x3.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
