/*
 * Binds one MyPlateInfo to a plate list item. setPlateInfo stores the info, sets dirty bit 0x1 and
 * asks for a rebind. invalidateAll sets bit 0x2 instead, so the views are refreshed even when the
 * info has not changed. executeBindings later takes and clears the dirty word under the object
 * lock. It then derives the cover, the counter visibility, the expiry text and the displayed name,
 * and pushes them into the views that the base class holds.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class ItemMyPlateBindingImpl extends ItemMyPlateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go into slots 4 to 8 of the bindings
        // array; slots 0 to 3 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_plate_cover, 4);
        sViewsWithIds.put(R.id.ll_counters, 5);
        sViewsWithIds.put(R.id.ll_no_user, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
    }

    public ItemMyPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count (indices 0 to 8), and mapBindings fills the slots before the
        // other constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMyPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RvSVGAImageView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // Clears the tags the layout placed on the bound views so that mapBindings could find
        // them; those views keep no binding tag afterwards.
        this.ivPlateCover.setTag(null);
        this.rlRoot.setTag(null);
        this.tvCounters.setTag(null);
        this.tvPlateName.setTag(null);
        setRootTag(root);
        // Sets every dirty bit this class uses, so the first executeBindings writes all views even
        // if setPlateInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so either
                // this bit or the plateInfo bit causes a full refresh.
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
        if (BR.plateInfo == variableId) {
            setPlateInfo((MyPlateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlateInfo(@Nullable MyPlateInfo PlateInfo) {
        this.mPlateInfo = PlateInfo;
        synchronized(this) {
            // Only the plateInfo bit is ORed in, keeping any bits already pending from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plateInfo);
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
            // The dirty word is copied and zeroed inside the lock, so a setPlateInfo that arrives
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPlateInfo myPlateInfo = mPlateInfo;
        String plateInfoTextDesc = null;
        int plateInfoStatus = 0;
        boolean plateInfoTextDescEmpty = false;
        int tvCountersVisibility = 0;
        String plateInfoNamePlateName = null;
        String tvPlateNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null info, textDesc stays null and status stays 0, so the counters stay
                // visible (0) and the name falls back to namePlateName, which is also null here.
                if (myPlateInfo != null) {
                    // read plateInfo.textDesc
                    plateInfoTextDesc = myPlateInfo.getTextDesc();
                    // read plateInfo.status
                    plateInfoStatus = myPlateInfo.getStatus();
                }


                // read TextUtils.isEmpty(plateInfo.textDesc)
                plateInfoTextDescEmpty = TextUtils.isEmpty(plateInfoTextDesc);
                boolean plateInfoStatusTwo = plateInfoStatus == 2;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch the name takes; only 0x8 (textDesc empty)
                // causes namePlateName to be read further down.
                if(plateInfoTextDescEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x10 mark the status-2 and other-status branches; nothing below
                // reads them.
                if(plateInfoStatusTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the counters are hidden for status 2
                tvCountersVisibility = plateInfoStatusTwo ? 8 : 0;
        }
        // namePlateName is read only when textDesc is empty, because otherwise it is never shown.
        if ((dirtyFlags & 0x8L) != 0) {
                if (myPlateInfo != null) {
                    // read plateInfo.namePlateName
                    plateInfoNamePlateName = myPlateInfo.getNamePlateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, textDesc "" with namePlateName "Gold" shows "Gold", while textDesc
                // "Hi" shows "Hi" and the plate name is never read.
                tvPlateNameText = plateInfoTextDescEmpty ? plateInfoNamePlateName : plateInfoTextDesc;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The cover and expiry adapters receive the whole info object, which may be null,
            // rather than values read from it.
            ViewAdapter.setNamePlateMyPlateInfo(this.ivPlateCover, myPlateInfo);
            this.tvCounters.setVisibility(tvCountersVisibility);
            ViewAdapter.setDecorationExpiredTime(this.tvCounters, myPlateInfo, false);
            TextViewBindingAdapter.setText(this.tvPlateName, tvPlateNameText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
