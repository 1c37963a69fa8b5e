/*
 * Fills the item_room_theme views from one BgInfo: a picture, a badge drawable chosen by whether
 * the theme counts as dynamic, an expiry countdown, a name and a label type. setBgInfo and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies and clears those bits, reads BgInfo once and pushes the values
 * through ViewAdapter and the androidx binding adapters. A null BgInfo leaves every value at its
 * default: no picture url, the ic_room_bg_jing badge, a hidden countdown, a null name and label
 * type 0.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class ItemRoomThemeBindingImpl extends ItemRoomThemeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 6 to 9 in the bindings array. Slots 0
        // to 5 hold the expression-bound views, with tvType at 5, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_theme_card, 6);
        sViewsWithIds.put(R.id.tv_is_use, 7);
        sViewsWithIds.put(R.id.theme_play_btn, 8);
        sViewsWithIds.put(R.id.frame, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final com.bravatro.xchat_android_library.widget.shape.ShapeTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemRoomThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 10-slot array that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemRoomThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match sViewsWithIds: cv_theme_card at 6, frame at 9, theme_play_btn at 8
        // and tv_is_use at 7. tvType comes from expression slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of each expression-bound view to null, tvType included.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if setBgInfo
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 is set by setBgInfo. executeBindings
                // tests both through the 0x3 mask.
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
        // Only BR.bgInfo is accepted; any other id returns false and changes nothing. A value for
        // that id that is not a BgInfo throws ClassCastException at the cast.
        if (BR.bgInfo == variableId) {
            setBgInfo((com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgInfo(@Nullable com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo BgInfo) {
        this.mBgInfo = BgInfo;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit 0x2 if one is still queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBgInfo during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // BgInfo is read once into a local, so a concurrent setBgInfo cannot swap the object
        // partway through this pass.
        BgInfo bgInfo = mBgInfo;
        String bgInfoPic = null;
        String bgInfoEffect = null;
        String expireDaysText = null;
        int bgInfoLabelType = 0;
        String bgInfoName = null;
        int bgInfoExpireDays = 0;
        boolean bgInfoHasEffect = false;
        boolean bgInfoHasMp4 = false;
        boolean isDynamicTheme = true;
        boolean expireDaysOverZero = false;
        Drawable themeTypeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bgInfo != null) {
                bgInfoEffect = bgInfo.getEffect();
                bgInfoPic = bgInfo.getPic();
                bgInfoName = bgInfo.getName();
                bgInfoLabelType = bgInfo.getLabelType();
                bgInfoExpireDays = bgInfo.getExpireDays();
            }
            bgInfoHasEffect = !TextUtils.isEmpty(bgInfoEffect);
            // Example: expireDays 3 makes expireDaysOverZero true and the text the fixed prefix,
            // then 3, then the fixed suffix. With 0 or less the text is still built, but the
            // countdown view is hidden.
            expireDaysOverZero = bgInfoExpireDays > 0;
            expireDaysText = "\u5269\u4e0b" + bgInfoExpireDays + "\u5929";
            if (bgInfoHasEffect) {
                // Bits 0x8 and 0x4 record which branch applies; the 0x4 test below decides whether
                // the background video is checked.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // the background video is only checked when there is no effect
        if ((dirtyFlags & 0x4L) != 0) {
            bgInfoHasMp4 = !TextUtils.isEmpty(bgInfo != null ? bgInfo.getBackgroundMp4() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!bgInfoHasEffect) {
                // isDynamicTheme starts true, so an effect alone makes the theme dynamic; without
                // an effect it follows the video. Example: an empty effect with a non-empty
                // backgroundMp4 gives ic_room_bg_dong, and both empty gives ic_room_bg_jing.
                isDynamicTheme = bgInfoHasMp4;
            }
            dirtyFlags |= isDynamicTheme ? 0x20L : 0x10L;
            // The drawable is loaded through AppCompatResources using mboundView2's context.
            themeTypeDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                    isDynamicTheme ? R.drawable.ic_room_bg_dong : R.drawable.ic_room_bg_jing);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view write happens here in one block, and only when bit 0x1 or 0x2 was set.
            ViewAdapter.setNomalUrl(this.mboundView1, bgInfoPic, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, themeTypeDrawable);
            ViewAdapter.viewVisible(this.mboundView3, expireDaysOverZero);
            TextViewBindingAdapter.setText(this.mboundView3, expireDaysText);
            TextViewBindingAdapter.setText(this.mboundView4, bgInfoName);
            ViewAdapter.setLimiteType(this.tvType, bgInfoLabelType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
