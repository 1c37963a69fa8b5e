/*
 * Binds the guard detail screen. It holds the inflated views, accepts a click listener and a
 * GuardDetailViewModel, and pushes that view model's RoomGuard LiveData into texts, colours,
 * drawables, visibility and enabled state. Setters and LiveData updates only set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later snapshots and
 * clears those bits and redraws only the view groups they cover. Bit 0x1 means the RoomGuard value
 * changed, 0x2 the click listener, 0x4 the view model and 0x8 a full invalidation. The gold flag
 * picks gold or silver resources, and the open flag picks renew versus open wording and prices.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Concrete binding over a 13-slot view array with one observed field: the RoomGuard LiveData at
 * local field index 0.
 */
public class FragmentGuardDetailBindingImpl extends FragmentGuardDetailBinding  {

    /**
     * Both maps are null, so nothing is included and no slot is located by view id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views the superclass does not expose are kept here, named by their slot in the bindings
     * array.
     */
    @NonNull
    public final android.view.View mboundView11;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Collects the layout's 13 binding slots from the root and hands them to the array
     * constructor.
     */
    public FragmentGuardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the RoomGuard LiveData is observed. Slots 2,
     * 8, 5, 6, 7, 10, 12 and 1 become the superclass's named views in that order.
     */
    public FragmentGuardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag drops the marker that mapBindings used to find the slot.
        this.btnOperation.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.tvActive.setTag(null);
        this.tvBottomLabel.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x8 alone is enough because every bind group tests a
     * mask that contains it: 0xd for the RoomGuard views and 0xa for the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, while a recorded change has not yet been consumed by
     * executeBindings.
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
     * Routes a value by its generated BR id. Any other id leaves state untouched and returns
     * false, and a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x2. Example: flags 0x2 give 0x2 & 0xd = 0, so the
     * RoomGuard work is skipped, while 0x2 & 0xa = 0x2, so only setOnClickListener runs.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies inside 0xd, so the next pass reads the new view model's LiveData,
     * re-registers it and redraws every RoomGuard-driven view.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the LiveData registered in executeBindings, is handled; any other index
     * returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomGuard((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all marks bit 0x1, and returning true tells the base class a rebind
     * is needed. Any other field id is ignored.
     */
    public final boolean onChangeViewModelRoomGuard(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard> ViewModelRoomGuard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock first, so a change arriving during the pass
     * sets fresh bits and is handled by a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the pass uses a single value of each even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard> viewModelRoomGuard = null;
        // These defaults stand when the view model, its LiveData or the LiveData's value is null.
        // Gold and open stay false, so silver resources and not-open texts are shown, and the
        // names are formatted as null.
        com.bravatro.xchat_android_core.room.bean.RoomGuard viewModelRoomGuardGetValue = null;
        boolean viewModelRoomGuardGoldGuard = false;
        boolean viewModelRoomGuardOpen = false;
        java.lang.String viewModelRoomGuardSimpleName = null;
        java.lang.String viewModelRoomGuardName = null;
        int textView8TextColor = 0;
        android.graphics.drawable.Drawable btnOperationBackground = null;
        android.graphics.drawable.Drawable mboundView11Background = null;
        int tvActiveTextColor = 0;
        int mboundView9TextColor = 0;
        int textView6TextColor = 0;
        android.graphics.drawable.Drawable imageView7Drawable = null;
        int mboundView3TextColor = 0;
        android.graphics.drawable.Drawable imageView5Drawable = null;
        int mboundView4TextColor = 0;
        android.graphics.drawable.Drawable imageView6Drawable = null;
        int imageView5Visibility = 0;
        int mboundView9Visibility = 0;
        java.lang.String mboundView3Text = null;
        java.lang.String textView6Text = null;
        java.lang.String textView8Text = null;
        java.lang.String mboundView9Text = null;
        java.lang.String tvBottomLabelText = null;
        java.lang.String renewPriceText = null;
        java.lang.String openPriceText = null;
        android.graphics.drawable.Drawable disabledDrawable = null;
        java.lang.String daysLeftText = null;
        android.graphics.drawable.Drawable tvActiveDrawableEnd = null;
        java.lang.String tvActiveText = null;
        java.lang.String mboundView4Text = null;
        // 0xd = 0x1 | 0x4 | 0x8. A RoomGuard value change, a new view model or a full invalidation
        // each require recomputing every RoomGuard-driven view; a click change (0x2) does not.
        long dirtyFlagsRoomGuard = dirtyFlags & 0xdL;
        if (dirtyFlagsRoomGuard != 0L) {



                if (viewModel != null) {
                    // read viewModel.roomGuard
                    viewModelRoomGuard = viewModel.getRoomGuard();
                }
            // Registers the current LiveData as local field 0 so its updates return through
            // onFieldChange. This runs even when the LiveData is null.
            updateLiveDataRegistration(0, viewModelRoomGuard);


                // The LiveData may hold no value yet, so getValue can return null, which is
                // checked below.
                if (viewModelRoomGuard != null) {
                    // read viewModel.roomGuard.getValue()
                    viewModelRoomGuardGetValue = viewModelRoomGuard.getValue();
                }


                // The two booleans drive everything that follows. The name and simple name are
                // used only as format arguments for strings.
                if (viewModelRoomGuardGetValue != null) {
                    // read viewModel.roomGuard.getValue().isGoldGuard()
                    viewModelRoomGuardGoldGuard = viewModelRoomGuardGetValue.isGoldGuard();
                    // read viewModel.roomGuard.getValue().isOpen()
                    viewModelRoomGuardOpen = viewModelRoomGuardGetValue.isOpen();
                    // read viewModel.roomGuard.getValue().getSimpleName()
                    viewModelRoomGuardSimpleName = viewModelRoomGuardGetValue.getSimpleName();
                    // read viewModel.roomGuard.getValue().getName()
                    viewModelRoomGuardName = viewModelRoomGuardGetValue.getName();
                }
            // mark the expressions that depend on the gold / open state as dirty
            if((dirtyFlagsRoomGuard) != 0) {
                // The gold and silver bits are set on the local copy only; the resource choices
                // further down read the boolean directly.
                if(viewModelRoomGuardGoldGuard) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(viewModelRoomGuardGoldGuard) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // The open state decides which optional values get built below. Open sets 0x20000
            // (renew price) and 0x20000000 (days left); not open sets 0x10000 (open price) and
            // 0x40000000 (disabled icon). Example: an open gold guard builds renewPriceText and
            // daysLeftText and leaves openPriceText and disabledDrawable null.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRoomGuardOpen) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // read viewModel.roomGuard.getValue().isGoldGuard() ? @color/color_E4A365 : @color/color_BECCEB
                textView8TextColor = viewModelRoomGuardGoldGuard
                    ? getColorFromResource(textView8, R.color.color_E4A365)
                    : getColorFromResource(textView8, R.color.color_BECCEB);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @drawable/selector_bg_btn_room_guard_gold : @drawable/selector_bg_btn_room_guard_silver
                btnOperationBackground = viewModelRoomGuardGoldGuard
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOperation.getContext(), R.drawable.selector_bg_btn_room_guard_gold)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOperation.getContext(), R.drawable.selector_bg_btn_room_guard_silver);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @drawable/selector_bg_room_guard_gold_active : @drawable/selector_bg_room_guard_silver_active
                mboundView11Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(),
                    viewModelRoomGuardGoldGuard ? R.drawable.selector_bg_room_guard_gold_active : R.drawable.selector_bg_room_guard_silver_active);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @color/color_EECF84 : @color/color_BECCEB
                tvActiveTextColor = viewModelRoomGuardGoldGuard
                    ? getColorFromResource(tvActive, R.color.color_EECF84)
                    : getColorFromResource(tvActive, R.color.color_BECCEB);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @color/color_EECF84 : @color/color_BECCEB
                mboundView9TextColor = viewModelRoomGuardGoldGuard
                    ? getColorFromResource(mboundView9, R.color.color_EECF84)
                    : getColorFromResource(mboundView9, R.color.color_BECCEB);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @color/color_E4A365 : @color/color_BECCEB
                textView6TextColor = viewModelRoomGuardGoldGuard
                    ? getColorFromResource(textView6, R.color.color_E4A365)
                    : getColorFromResource(textView6, R.color.color_BECCEB);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @drawable/fm_ic_vip_gold_2 : @drawable/fm_ic_vip_sliver_2
                imageView7Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView7.getContext(),
                    viewModelRoomGuardGoldGuard ? R.drawable.fm_ic_vip_gold_2 : R.drawable.fm_ic_vip_sliver_2);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @color/color_553B21 : @color/color_211E26
                mboundView3TextColor = getColorFromResource(mboundView3,
                    !viewModelRoomGuardGoldGuard ? R.color.color_211E26 : R.color.color_553B21);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @drawable/ic_room_fm_vip_gold : @drawable/ic_room_fm_vip_sliver
                imageView5Drawable = viewModelRoomGuardGoldGuard
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_room_fm_vip_gold)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_room_fm_vip_sliver);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @color/color_553B21 : @color/color_211E26
                mboundView4TextColor = getColorFromResource(mboundView4,
                    viewModelRoomGuardGoldGuard ? R.color.color_553B21 : R.color.color_211E26);
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @drawable/ic_room_fm_vip_gold_1_active : @drawable/ic_room_fm_vip_sliver_1_active
                imageView6Drawable = viewModelRoomGuardGoldGuard
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.ic_room_fm_vip_gold_1_active)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.ic_room_fm_vip_sliver_1_active);
                // read viewModel.roomGuard.getValue().isOpen() ? View.VISIBLE : View.INVISIBLE
                imageView5Visibility = ((viewModelRoomGuardOpen) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.roomGuard.getValue().isOpen() ? View.INVISIBLE : View.VISIBLE
                mboundView9Visibility = ((viewModelRoomGuardOpen) ? (View.INVISIBLE) : (View.VISIBLE));
                // read viewModel.roomGuard.getValue().isOpen() ? @string/tips_guard_renew : @string/tips_guard_open
                mboundView3Text = (viewModelRoomGuardOpen) ? mboundView3.getResources().getString(R.string.tips_guard_renew) : mboundView3.getResources().getString(R.string.tips_guard_open);
                // read @string/tips_guard_seat
                textView6Text = textView6.getResources().getString(R.string.tips_guard_seat, viewModelRoomGuardSimpleName);
                // read @string/tips_guard_identification
                textView8Text = textView8.getResources().getString(R.string.tips_guard_identification, viewModelRoomGuardSimpleName);
                // read @string/tips_guard_open_tip
                mboundView9Text = mboundView9.getResources().getString(R.string.tips_guard_open_tip, viewModelRoomGuardName);
                // read @string/tips_guard_open_tip2
                tvBottomLabelText = tvBottomLabel.getResources().getString(R.string.tips_guard_open_tip2, viewModelRoomGuardName);
        }
            // Built only for an open guard. With a null value both numbers stay 0, and the string
            // is formatted with gold amount 0 and day count 0.
            if((dirtyFlags & 0x20000L) != 0) {
            int viewModelRoomGuardRenewDay = 0;
            int viewModelRoomGuardRenewGoldNum = 0;
            if(viewModelRoomGuardGetValue != null) {
                // read viewModel.roomGuard.getValue().getRenewDay()
                viewModelRoomGuardRenewDay = viewModelRoomGuardGetValue.getRenewDay();
                // read viewModel.roomGuard.getValue().getRenewGoldNum()
                viewModelRoomGuardRenewGoldNum = viewModelRoomGuardGetValue.getRenewGoldNum();
            }
            // read @string/tips_guard_price_days
            renewPriceText = mboundView4.getResources().getString(R.string.tips_guard_price_days, viewModelRoomGuardRenewGoldNum, viewModelRoomGuardRenewDay);
        }
            // Uses the same format as the renew price but takes the open day count and gold
            // amount. It is built only when the guard is not open.
            if((dirtyFlags & 0x10000L) != 0) {
            int viewModelRoomGuardOpenDay = 0;
            int viewModelRoomGuardOpenGoldNum = 0;
            if(viewModelRoomGuardGetValue != null) {
                // read viewModel.roomGuard.getValue().getOpenDay()
                viewModelRoomGuardOpenDay = viewModelRoomGuardGetValue.getOpenDay();
                // read viewModel.roomGuard.getValue().getOpenGoldNum()
                viewModelRoomGuardOpenGoldNum = viewModelRoomGuardGetValue.getOpenGoldNum();
            }
            // read @string/tips_guard_price_days
            openPriceText = mboundView4.getResources().getString(R.string.tips_guard_price_days, viewModelRoomGuardOpenGoldNum, viewModelRoomGuardOpenDay);
        }
            // Only a guard that is not open gets an end drawable on tvActive, so the gold or
            // silver disabled icon is loaded only in that case.
            if((dirtyFlags & 0x40000000L) != 0) {
                // read viewModel.roomGuard.getValue().isGoldGuard() ? @drawable/ic_gold_disable : @drawable/ic_sliver_disable
                disabledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvActive.getContext(),
                    viewModelRoomGuardGoldGuard ? R.drawable.ic_gold_disable : R.drawable.ic_sliver_disable);
        }
            // Days left is read as a string and inserted into tips_days_left; only an open guard
            // needs it.
            if((dirtyFlags & 0x20000000L) != 0) {
            java.lang.String viewModelRoomGuardDaysLeft = null;
            if(viewModelRoomGuardGetValue != null) {
                // read viewModel.roomGuard.getValue().getDaysLeft()
                viewModelRoomGuardDaysLeft = viewModelRoomGuardGetValue.getDaysLeft();
            }
            // read @string/tips_days_left
            daysLeftText = tvActive.getResources().getString(R.string.tips_days_left, viewModelRoomGuardDaysLeft);
        }
        // Each choice here reads a value that was built above under the same open state, so a
        // branch left null is never picked.
        if ((dirtyFlagsRoomGuard) != 0) {
            if(viewModelRoomGuardOpen) {
                    mboundView4Text = renewPriceText;
            }
            else {
                    mboundView4Text = openPriceText;
            }
            if(viewModelRoomGuardOpen) {
                    tvActiveText = daysLeftText;
            }
            else {
                    // read @string/tips_guard_no_activation
                    tvActiveText = tvActive.getResources().getString(R.string.tips_guard_no_activation);
            }
            // An open guard clears tvActive's end drawable; otherwise the disabled icon built
            // above is shown.
            if(viewModelRoomGuardOpen) {
                    tvActiveDrawableEnd = null;
            }
            else {
                    tvActiveDrawableEnd = disabledDrawable;
            }
        }
        // Applies every RoomGuard-driven value under the same mask used to compute them, so a
        // click-only change never overwrites these views with the untouched defaults.
        if ((dirtyFlagsRoomGuard) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOperation, btnOperationBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView5, imageView5Drawable);
            this.imageView5.setVisibility(imageView5Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView6, imageView6Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView7, imageView7Drawable);
            // The enabled state of both mboundView11 and tvActive follows the open flag.
            this.mboundView11.setEnabled(viewModelRoomGuardOpen);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView3.setTextColor(mboundView3TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, textView6Text);
            this.textView6.setTextColor(textView6TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8Text);
            this.textView8.setTextColor(textView8TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvActive, tvActiveDrawableEnd);
            this.tvActive.setEnabled(viewModelRoomGuardOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActive, tvActiveText);
            this.tvActive.setTextColor(tvActiveTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomLabel, tvBottomLabelText);
        }
        // 0xa = 0x2 | 0x8: the listener is applied on a click change or a full invalidation. A
        // null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnOperation.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
