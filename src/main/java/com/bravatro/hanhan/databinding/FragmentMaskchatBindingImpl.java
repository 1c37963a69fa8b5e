/*
 * Binds a mask-chat screen's views to a MaskChatVM and routes sixteen clickable views to a
 * ProxyClick handler. Setters and field-change handlers only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits and clears them, reads only the
 * view-model properties whose bits are set, re-registers each observable under its local id, and
 * pushes text, drawables and visibility onto the views. The match mode value decides which
 * containers are visible. Clicks read mProxyClick when they happen, so a null handler turns every
 * click into a no-op.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.viewmodel.MaskChatMode;
import com.bravatro.hanhan.home.viewmodel.MaskChatVM;

/**
 * Implements the callback Listener so that every click listener created in the constructor reports
 * back to _internalCallbackOnClick with its own numeric id.
 */
public class FragmentMaskchatBindingImpl extends FragmentMaskchatBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; slots 29 to 34 hold views that are
     * looked up only by id and have no bound expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six slots all sit above 28, the highest slot that carries an expression, so the
        // bound views and the id-only views never share an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container_big, 29);
        sViewsWithIds.put(R.id.svga_loading, 30);
        sViewsWithIds.put(R.id.tv_time, 31);
        sViewsWithIds.put(R.id.order_income_view, 32);
        sViewsWithIds.put(R.id.message_view, 33);
        sViewsWithIds.put(R.id.vg_paid_match, 34);
    }
    /**
     * Holds one pending-change bit per source: 0x1 to 0x1000 for observable ids 0 to 12, 0x2000
     * for proxyClick, 0x4000 for viewModel and 0x8000 for a full invalidate. The value -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x8000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shows the tipsCenter text, and its visibility follows tipsCenterVisibility.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Shows the tipsCheck text, and its visibility follows tipsCheckVisibility.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Clicking it calls cancelMatching; it is shown and hidden together with mboundView9 through
     * matchingVisibility2.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Its visibility follows matchSuccVisibility3, together with mboundView6 and mboundView8.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Mute toggle: its top drawable and its label switch on isMute, and a click calls mute.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Clicking it calls back; its visibility follows matchPreVisibility1.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Shown only while the match mode is 1 and getMatchPreMode returns true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.ImageView mboundView21;
    @NonNull
    public final android.widget.FrameLayout mboundView23;
    /**
     * Shows the price with the per-minute suffix, the same text tvPrice shows; clicking
     * mboundView23 calls paidMatch.
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.FrameLayout mboundView25;
    /**
     * Shows the same price wrapped in parentheses; clicking mboundView25 also calls paidMatch.
     */
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Visible only when the match mode is 3 or higher; clicking it calls showDetail.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * Gift-effect toggle: its image switches on isGiftOn, its visibility follows
     * matchSuccVisibility3, and a click calls switchGiftEffect.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback27;
    /**
     * Every mCallbackN is built with id N minus 21, so for example mCallback30 carries id 9, which
     * reaches the hangUp case.
     */
    @Nullable
    public final View.OnClickListener mCallback30;
    @Nullable
    public final View.OnClickListener mCallback28;
    @Nullable
    public final View.OnClickListener mCallback32;
    @Nullable
    public final View.OnClickListener mCallback31;
    @Nullable
    public final View.OnClickListener mCallback25;
    @Nullable
    public final View.OnClickListener mCallback37;
    @Nullable
    public final View.OnClickListener mCallback26;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback35;
    @Nullable
    public final View.OnClickListener mCallback36;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback33;
    @Nullable
    public final View.OnClickListener mCallback29;
    @Nullable
    public final View.OnClickListener mCallback34;
    @Nullable
    public final View.OnClickListener mCallback22;

    /**
     * Inflation entry point: mapBindings fills a 35-slot array, one slot for each index from 0
     * through 34, using the id map above.
     */
    public FragmentMaskchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The super call receives 13 as the count of locally observed fields, which matches the ids 0
     * to 12 handled in onFieldChange, and then the typed views taken from their slots.
     */
    public FragmentMaskchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 13
            , (android.widget.FrameLayout) bindings[29]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeFrameLayout) bindings[10]
            , (com.bravatro.hanhan.avroom.widget.MessageView) bindings[33]
            , (com.bravatro.hanhan.avroom.widget.MicroView) bindings[27]
            , (com.galvavia.view.OrderIncomeView) bindings[32]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[22]
            , (com.bravatro.hanhan.avroom.widget.GiftComboView) bindings[28]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout) bindings[18]
            , (com.bravatro.hanhan.ui.widget.GenderMatchLayout) bindings[34]
            );
        // Clearing the tags on bound views removes the binding markers once the views are
        // resolved.
        this.layoutContainerSmall.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.microView.setTag(null);
        this.tvPrice.setTag(null);
        this.vChangeMatchType.setTag(null);
        this.vgGiftComboView.setTag(null);
        this.vgMatchAgain.setTag(null);
        // Tags the root view or views with this binding so the binding can be found again from
        // them.
        setRootTag(views);
        // listeners
        mCallback27 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 6);
        // Listeners are created once and are not replaced later; the actual handler is looked up
        // at click time, so swapping proxyClick needs no rebinding of listeners.
        mCallback30 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 11);
        mCallback31 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 16);
        mCallback26 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 14);
        mCallback36 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 15);
        mCallback24 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 12);
        mCallback29 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 13);
        mCallback22 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        // Forces a first executeBindings that sets every click listener and reads every view-model
        // property.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8000 alone; every read and write mask in executeBindings
     * includes 0x8000, so a full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock because the observer callbacks and
                // executeBindings may touch these bits from other threads.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made in a
        // row are merged into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit remains, that is, between a change and the next executeBindings,
     * which clears the word to zero.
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
     * Routes a variable id to its typed setter; the cast throws ClassCastException if the object
     * has the wrong type for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((com.bravatro.hanhan.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.home.viewmodel.MaskChatVM) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the given
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler. Its 0x2000 bit is left out of the 0xdfff mask, so a handler change
     * alone skips every view-model read.
     */
    @Override
    public void setProxyClick(@Nullable com.bravatro.hanhan.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that the proxyClick property changed, in addition to
        // scheduling a rebind.
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets 0x4000, which is part of every read mask, so the next pass
     * re-reads all thirteen properties and re-registers them on the new object.
     */
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.home.viewmodel.MaskChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, so the switch must stay
     * in step with those ids.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id, for example id 5 to the LiveData
        // holding MaskChatMode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGiftOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMatchPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExplanationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTipsCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMatchMode((androidx.lifecycle.MutableLiveData<com.bravatro.hanhan.home.viewmodel.MaskChatMode>) object, fieldId);
            case 6 :
                return onChangeViewModelMatchPreVisibility1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTipsCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMatchingVisibility2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCameraVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMatchSuccVisibility3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTipsCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTipsCheck((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 12 mark nothing dirty, and returning false means no rebind is needed.
        return false;
    }
    /**
     * Marks id 0 dirty only for a whole-object change (BR._all); a change notice for any other
     * field id is ignored.
     */
    public final boolean onChangeViewModelIsGiftOn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGiftOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this binding has work pending.
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so the next pass rebuilds both price texts.
     */
    public final boolean onChangeViewModelMatchPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 so the next pass updates mboundView7's visibility.
     */
    public final boolean onChangeViewModelExplanationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExplanationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipsCenter(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which makes the next pass recompute all visibilities that depend on the mode,
     * including the pre-match checks.
     */
    public final boolean onChangeViewModelMatchMode(androidx.lifecycle.MutableLiveData<com.bravatro.hanhan.home.viewmodel.MaskChatMode> ViewModelMatchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMatchPreVisibility1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchPreVisibility1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipsCenterVisibility(androidx.databinding.ObservableInt ViewModelTipsCenterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMatchingVisibility2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchingVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCameraVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCameraVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMatchSuccVisibility3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchSuccVisibility3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipsCheckVisibility(androidx.databinding.ObservableInt ViewModelTipsCheckVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipsCheck(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind schedule. Each block runs only when its own bit, 0x4000 or 0x8000 is set
     * in the snapshot, so unrelated changes skip both reading and writing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local variable so that one pass sees a single view model even if
        // setViewModel runs at the same time.
        MaskChatVM viewModel = mViewModel;
        Drawable giftOnDrawable = null;
        String priceText = null;
        String bracketPriceText = null;
        int explanationVisibility = 0;
        String tipsCenterText = null;
        Drawable muteDrawable = null;
        String muteText = null;
        boolean isModeOne = false;
        int smallContainerVisibility = 0;
        int giftBarVisibility = 0;
        int defaultModeVisibility = 0;
        int matchPreVisibility = 0;
        int tipsCenterVisibility = 0;
        int matchingVisibility = 0;
        int cameraVisibility = 0;
        int matchSuccVisibility = 0;
        int tipsCheckVisibility = 0;
        String tipsCheckText = null;

        // 0xdfff covers every low bit except 0x2000, so a pass caused only by a proxyClick change
        // reads nothing from the view model.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // 0xc001 means: the gift flag changed, the view model changed, or a full invalidate
            // happened.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<Boolean> viewModelIsGiftOn = null;
                if (viewModel != null) {
                    // read viewModel.isGiftOn
                    viewModelIsGiftOn = viewModel.isGiftOn();
                }
                // Re-registers observable id 0 on the current field, or on null when there is no
                // view model, so later changes reach onChangeViewModelIsGiftOn.
                updateRegistration(0, viewModelIsGiftOn);

                // safeUnbox turns a missing field or a null value into false, which selects the
                // gift-off drawable.
                boolean giftOn = safeUnbox(viewModelIsGiftOn != null ? viewModelIsGiftOn.get() : null);
                // Records the chosen branch in the local flag word; only the branch bits 0x800000
                // and 0x800000000 are read back later, in the pre-match block.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(giftOn) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.isGiftOn ? ic_mask_gift_on : ic_mask_gift_off
                giftOnDrawable = giftOn ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_mask_gift_on) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_mask_gift_off);
            }
            // Both price strings come from one read of matchPrice.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelMatchPrice = null;
                if (viewModel != null) {
                    // read viewModel.matchPrice
                    viewModelMatchPrice = viewModel.getMatchPrice();
                }
                updateRegistration(1, viewModelMatchPrice);

                String viewModelMatchPriceGet = null;
                if (viewModelMatchPrice != null) {
                    // read viewModel.matchPrice.get()
                    viewModelMatchPriceGet = viewModelMatchPrice.get();
                }

                // String concatenation turns a null price into the text null followed by the
                // suffix, so the views never receive null here.
                priceText = viewModelMatchPriceGet + "淘乐币/分钟";
                bracketPriceText = "(" + viewModelMatchPriceGet + "淘乐币/分钟)";
            }
            // Visibility values come from LiveData; a null value unboxes to 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Integer> viewModelExplanationVisibility = null;
                if (viewModel != null) {
                    // read viewModel.explanationVisibility
                    viewModelExplanationVisibility = viewModel.getExplanationVisibility();
                }
                // LiveData sources use updateLiveDataRegistration, while ObservableField sources
                // use updateRegistration; both feed onFieldChange with the id given here.
                updateLiveDataRegistration(2, viewModelExplanationVisibility);

                explanationVisibility = safeUnbox(viewModelExplanationVisibility != null ? viewModelExplanationVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelTipsCenter = null;
                if (viewModel != null) {
                    // read viewModel.tipsCenter
                    viewModelTipsCenter = viewModel.getTipsCenter();
                }
                updateRegistration(3, viewModelTipsCenter);

                // When tipsCenter is missing, tipsCenterText stays null and the text view is given
                // null.
                if (viewModelTipsCenter != null) {
                    // read viewModel.tipsCenter.get()
                    tipsCenterText = viewModelTipsCenter.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<Boolean> viewModelIsMute = null;
                if (viewModel != null) {
                    // read viewModel.isMute
                    viewModelIsMute = viewModel.isMute();
                }
                updateRegistration(4, viewModelIsMute);

                // Null or missing isMute counts as not muted, which selects the mute_off drawable
                // and the shorter label.
                boolean muted = safeUnbox(viewModelIsMute != null ? viewModelIsMute.get() : null);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(muted) {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }

                // read viewModel.isMute.get() ? mute_on : mute_off
                muteDrawable = muted ? AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.mute_on) : AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.mute_off);
                // read viewModel.isMute.get() ? "已静音" : "静音"
                muteText = muted ? "已静音" : "静音";
            }
            // Decodes the match mode into the visibilities that depend on the mode; a missing
            // LiveData or a null value counts as mode 0.
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<MaskChatMode> viewModelMatchMode = null;
                if (viewModel != null) {
                    // read viewModel.matchMode
                    viewModelMatchMode = viewModel.getMatchMode();
                }
                updateLiveDataRegistration(5, viewModelMatchMode);

                MaskChatMode viewModelMatchModeValue = null;
                if (viewModelMatchMode != null) {
                    // read viewModel.matchMode.getValue()
                    viewModelMatchModeValue = viewModelMatchMode.getValue();
                }

                // read viewModel.matchMode.getValue().component1()
                int modeType = viewModelMatchModeValue != null ? viewModelMatchModeValue.component1() : 0;
                // Example: mode 4 makes isModeFour and isModeAtLeastThree true, so the small
                // container and the gift bar show while mboundView1 and mboundView4 hide.
                boolean isModeFour = modeType == 4;
                isModeOne = modeType == 1;
                // Mode 3 shows the gift bar but hides the small container, because only mode 4
                // exactly shows that container.
                boolean isModeAtLeastThree = modeType >= 3;
                // Mode 0, which also covers a null value, is the only mode that shows mboundView1
                // and mboundView4.
                boolean isModeZero = modeType == 0;
                // Each of these checks repeats the outer mask, so in this block it always passes;
                // it records which branch was taken.
                if((dirtyFlags & 0xc020L) != 0) {
                    if(isModeFour) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(isModeOne) {
                            // Setting 0x800000 and 0x800000000 only when the mode is 1 is what
                            // lets the pre-match block below call getMatchPreMode.
                            dirtyFlags |= 0x800000L | 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(isModeAtLeastThree) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(isModeZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // Every mode-driven view uses GONE rather than INVISIBLE, so a hidden view takes
                // no layout space.
                smallContainerVisibility = isModeFour ? View.VISIBLE : View.GONE;
                giftBarVisibility = isModeAtLeastThree ? View.VISIBLE : View.GONE;
                defaultModeVisibility = isModeZero ? View.VISIBLE : View.GONE;
            }
            // Drives mboundView2, the back button.
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<Integer> viewModelMatchPreVisibility1 = null;
                if (viewModel != null) {
                    // read viewModel.matchPreVisibility1
                    viewModelMatchPreVisibility1 = viewModel.getMatchPreVisibility1();
                }
                updateLiveDataRegistration(6, viewModelMatchPreVisibility1);

                matchPreVisibility = safeUnbox(viewModelMatchPreVisibility1 != null ? viewModelMatchPreVisibility1.getValue() : null);
            }
            // ObservableInt.get gives a primitive, so no unboxing is needed; a missing field
            // leaves the value at 0.
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableInt viewModelTipsCenterVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tipsCenterVisibility
                    viewModelTipsCenterVisibility = viewModel.getTipsCenterVisibility();
                }
                updateRegistration(7, viewModelTipsCenterVisibility);

                if (viewModelTipsCenterVisibility != null) {
                    // read viewModel.tipsCenterVisibility.get()
                    tipsCenterVisibility = viewModelTipsCenterVisibility.get();
                }
            }
            // One value controls both mboundView13 and mboundView9.
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData<Integer> viewModelMatchingVisibility2 = null;
                if (viewModel != null) {
                    // read viewModel.matchingVisibility2
                    viewModelMatchingVisibility2 = viewModel.getMatchingVisibility2();
                }
                updateLiveDataRegistration(8, viewModelMatchingVisibility2);

                matchingVisibility = safeUnbox(viewModelMatchingVisibility2 != null ? viewModelMatchingVisibility2.getValue() : null);
            }
            // Controls mboundView3, whose click calls switchCamera.
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<Integer> viewModelCameraVisibility = null;
                if (viewModel != null) {
                    // read viewModel.cameraVisibility
                    viewModelCameraVisibility = viewModel.getCameraVisibility();
                }
                updateLiveDataRegistration(9, viewModelCameraVisibility);

                cameraVisibility = safeUnbox(viewModelCameraVisibility != null ? viewModelCameraVisibility.getValue() : null);
            }
            // One value controls mboundView14, mboundView6 and mboundView8.
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<Integer> viewModelMatchSuccVisibility3 = null;
                if (viewModel != null) {
                    // read viewModel.matchSuccVisibility3
                    viewModelMatchSuccVisibility3 = viewModel.getMatchSuccVisibility3();
                }
                updateLiveDataRegistration(10, viewModelMatchSuccVisibility3);

                matchSuccVisibility = safeUnbox(viewModelMatchSuccVisibility3 != null ? viewModelMatchSuccVisibility3.getValue() : null);
            }
            // Controls only the visibility of mboundView12; its text comes from the separate
            // tipsCheck block.
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableInt viewModelTipsCheckVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tipsCheckVisibility
                    viewModelTipsCheckVisibility = viewModel.getTipsCheckVisibility();
                }
                updateRegistration(11, viewModelTipsCheckVisibility);

                if (viewModelTipsCheckVisibility != null) {
                    // read viewModel.tipsCheckVisibility.get()
                    tipsCheckVisibility = viewModelTipsCheckVisibility.get();
                }
            }
            // 0xd000 means the tipsCheck field, the view model or a full invalidate changed.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelTipsCheck = null;
                if (viewModel != null) {
                    // read viewModel.tipsCheck
                    viewModelTipsCheck = viewModel.getTipsCheck();
                }
                updateRegistration(12, viewModelTipsCheck);

                if (viewModelTipsCheck != null) {
                    // read viewModel.tipsCheck.get()
                    tipsCheckText = viewModelTipsCheck.get();
                }
            }
        }

        // the pre-match state is only read while the match mode is 1
        boolean viewModelMatchPreMode = false;
        // Starts as false so that a mode other than 1, or a missing view model, yields no
        // pre-match state.
        boolean notMatchPreMode = false;
        // True only when this pass decoded the match mode and found mode 1, so getMatchPreMode,
        // which is not observed, is read only then.
        if ((dirtyFlags & 0x800800000L) != 0) {
            if (viewModel != null) {
                viewModelMatchPreMode = viewModel.getMatchPreMode();
            }
            // 0x800000 is set together with 0x800000000, so this negation runs whenever the outer
            // check passes.
            if ((dirtyFlags & 0x800000L) != 0) {
                notMatchPreMode = !viewModelMatchPreMode;
            }
        }
        // Both values default to 0 (VISIBLE), but they are written to views only under 0xc020, the
        // same mask that assigns them here.
        int matchAgainVisibility = 0;
        int matchPreModeVisibility = 0;
        // Example: in mode 1, a pre-match value of true shows mboundView20 and hides vgMatchAgain,
        // and false does the reverse; in any other mode both are hidden.
        if ((dirtyFlags & 0xc020L) != 0) {
            // Clears both values outside mode 1, so a value left over from before cannot show
            // either view.
            if (!isModeOne) {
                notMatchPreMode = false;
                viewModelMatchPreMode = false;
            }
            if((dirtyFlags & 0xc020L) != 0) {
                if(notMatchPreMode) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xc020L) != 0) {
                if(viewModelMatchPreMode) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // These two views are never visible at the same time, because notMatchPreMode is the
            // negation of the pre-match value.
            matchAgainVisibility = notMatchPreMode ? View.VISIBLE : View.GONE;
            matchPreModeVisibility = viewModelMatchPreMode ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full invalidate, which happens at construction, because
        // they do not depend on any observed value.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.layoutContainerSmall.setOnClickListener(mCallback28);
            this.mboundView13.setOnClickListener(mCallback29);
            this.mboundView15.setOnClickListener(mCallback30);
            this.mboundView16.setOnClickListener(mCallback31);
            this.mboundView17.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView21.setOnClickListener(mCallback34);
            this.mboundView23.setOnClickListener(mCallback36);
            this.mboundView25.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
            this.vChangeMatchType.setOnClickListener(mCallback35);
            this.vgMatchAgain.setOnClickListener(mCallback33);
        }
        // Applies every visibility decoded from the match mode in one step, so the views that
        // depend on the mode always reflect the same mode value.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.layoutContainerSmall.setVisibility(smallContainerVisibility);
            this.mboundView1.setVisibility(defaultModeVisibility);
            this.mboundView20.setVisibility(matchPreModeVisibility);
            this.mboundView4.setVisibility(defaultModeVisibility);
            this.mboundView5.setVisibility(giftBarVisibility);
            this.vgMatchAgain.setVisibility(matchAgainVisibility);
        }
        // Text and visibility for mboundView11 have separate bits, so a change in either one does
        // not rewrite the other.
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, tipsCenterText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mboundView11.setVisibility(tipsCenterVisibility);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current text,
        // so repeated passes avoid resetting the text.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, tipsCheckText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.mboundView12.setVisibility(tipsCheckVisibility);
        }
        // mboundView13 and mboundView9 always share this value.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mboundView13.setVisibility(matchingVisibility);
            this.mboundView9.setVisibility(matchingVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView14.setVisibility(matchSuccVisibility);
            this.mboundView6.setVisibility(matchSuccVisibility);
            this.mboundView8.setVisibility(matchSuccVisibility);
        }
        // Drawable and label change together from the same isMute read, so they never disagree.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.mboundView16, muteDrawable);
            TextViewBindingAdapter.setText(this.mboundView16, muteText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mboundView2.setVisibility(matchPreVisibility);
        }
        // tvPrice and mboundView24 show the same string; mboundView26 shows the version in
        // parentheses.
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, priceText);
            TextViewBindingAdapter.setText(this.mboundView26, bracketPriceText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.mboundView3.setVisibility(cameraVisibility);
        }
        // A null explanationVisibility value unboxes to 0, so mboundView7 becomes visible.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView7.setVisibility(explanationVisibility);
        }
        // The image is reset only when the gift flag, the view model or a full invalidate marks
        // this pass.
        if ((dirtyFlags & 0xc001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, giftOnDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bravatro.hanhan.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickNotNull = (proxyClick) != (null);

        // sourceId is the id given to each listener in the constructor; every case checks for a
        // null handler first, so clicks before setProxyClick do nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView2.
            case 1: {
                if (proxyClickNotNull) {
                    proxyClick.back();
                }
                break;
            }
            // Id 9 comes from mboundView15.
            case 9: {
                if (proxyClickNotNull) {
                    proxyClick.hangUp();
                }
                break;
            }
            // Id 4 comes from mboundView6, one of the views shown after a successful match.
            case 4: {
                if (proxyClickNotNull) {
                    proxyClick.report();
                }
                break;
            }
            // Id 6 comes from mboundView8, the gift-effect image.
            case 6: {
                if (proxyClickNotNull) {
                    proxyClick.switchGiftEffect();
                }
                break;
            }
            // Id 5 comes from mboundView7.
            case 5: {
                if (proxyClickNotNull) {
                    proxyClick.explanation();
                }
                break;
            }
            // Id 10 comes from mboundView16, the mute label.
            case 10: {
                if (proxyClickNotNull) {
                    proxyClick.mute();
                }
                break;
            }
            // Id 12 comes from vgMatchAgain, which shows only in mode 1 without pre-match.
            case 12: {
                if (proxyClickNotNull) {
                    proxyClick.matchAgain();
                }
                break;
            }
            // Id 7 comes from layoutContainerSmall, which shows only in mode 4.
            case 7: {
                if (proxyClickNotNull) {
                    proxyClick.switchContainer();
                }
                break;
            }
            // Id 8 comes from mboundView13.
            case 8: {
                if (proxyClickNotNull) {
                    proxyClick.cancelMatching();
                }
                break;
            }
            // Id 13 comes from mboundView21, inside mboundView20, the pre-match group.
            case 13: {
                if (proxyClickNotNull) {
                    proxyClick.freeMatch();
                }
                break;
            }
            // Id 15 comes from mboundView23, the container of the first price text.
            case 15: {
                if (proxyClickNotNull) {
                    proxyClick.paidMatch();
                }
                break;
            }
            // Id 2 comes from mboundView3.
            case 2: {
                if (proxyClickNotNull) {
                    proxyClick.switchCamera();
                }
                break;
            }
            // Id 16 comes from mboundView25, the container of the price in parentheses; it calls
            // the same paidMatch as id 15.
            case 16: {
                if (proxyClickNotNull) {
                    proxyClick.paidMatch();
                }
                break;
            }
            // Id 11 comes from mboundView17.
            case 11: {
                if (proxyClickNotNull) {
                    proxyClick.sendGift();
                }
                break;
            }
            // Id 14 comes from vChangeMatchType.
            case 14: {
                if (proxyClickNotNull) {
                    proxyClick.changePaidMatch();
                }
                break;
            }
            // Id 3 comes from mboundView5, the bar shown in mode 3 and higher.
            case 3: {
                if (proxyClickNotNull) {
                    proxyClick.showDetail();
                }
                break;
            }
        }
    }
}
