/*
 * Binds a UserDetailMedalInfo to a medal item: two image views, one given the lit state and the
 * other its inverse, plus a name text. Setting the variable or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later clears those bits under the instance
 * lock and pushes the values into the views. With a null info, both URLs and the name are null and
 * the lit state reads as false.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

public class ItemPersonalMedalBindingImpl extends ItemPersonalMedalBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views to map beyond
     * the four tagged ones.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;

    public ItemPersonalMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array indexed 0 to 3: the root, two images and
        // the name text at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPersonalMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the layout tags that were used only to find these views during mapping.
        this.medalName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a medal info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with the invalidate-all bit 0x2; any set bit makes the 0x3
                // mask checks in executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, meaning a change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so generic callers can tell the variable
     * was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userMedalInfo == variableId) {
            setUserMedalInfo((UserDetailMedalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies observers of userMedalInfo, and then
     * schedules a rebind.
     */
    public void setUserMedalInfo(@Nullable UserDetailMedalInfo UserMedalInfo) {
        this.mUserMedalInfo = UserMedalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userMedalInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userMedalInfoPicUrl = null;
        boolean userMedalInfoIsLightUp = false;
        UserDetailMedalInfo userMedalInfo = mUserMedalInfo;
        String userMedalInfoMedalName = null;
        boolean userMedalInfoNotLightUp = false;

        // The mask 0x3 covers both the variable bit 0x1 and the invalidate bit 0x2, so either one
        // causes a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null the defaults stay in place: null URL and name, lit false, so
                // the not-lit flag becomes true.
                if (userMedalInfo != null) {
                    // read userMedalInfo.picUrl
                    userMedalInfoPicUrl = userMedalInfo.getPicUrl();
                    // read userMedalInfo.medalName
                    userMedalInfoMedalName = userMedalInfo.getMedalName();
                    // read userMedalInfo.isLightUp
                    userMedalInfoIsLightUp = userMedalInfo.isLightUp();
                }


                // read !userMedalInfo.isLightUp
                userMedalInfoNotLightUp = !userMedalInfoIsLightUp;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two images get opposite flags; for example, lit true gives mboundView1 true and
            // mboundView2 false.
            ViewAdapter.setAvatarUrl(this.mboundView1, userMedalInfoIsLightUp);
            // The first image loads the plain picture, the second a grayscale one through
            // setGrayUrl; both use the same large medal placeholder drawable.
            ViewAdapter.setNomalUrl(this.mboundView1, userMedalInfoPicUrl, false, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_personal_medal_place_holder_big));
            ViewAdapter.setAvatarUrl(this.mboundView2, userMedalInfoNotLightUp);
            ViewAdapter.setGrayUrl(this.mboundView2, userMedalInfoPicUrl, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_personal_medal_place_holder_big));
            TextViewBindingAdapter.setText(this.medalName, userMedalInfoMedalName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMedalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
