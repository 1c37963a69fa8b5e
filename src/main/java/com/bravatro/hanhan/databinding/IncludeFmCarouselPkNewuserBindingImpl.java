/*
 * Binds the PK variant of the new-user gift layout (a container, a gift image, a countdown bar and
 * a clickable text view) to an FmSpecialGiftVM and an FmPkGiftClick handler. Setter calls and
 * observable-field notifications record dirty bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits atomically, reads only the affected view-model fields,
 * registers observers on them, and updates the matching views. Clicks on the text view reach
 * _internalCallbackOnClick through mCallback21 and call sendGift on the handler held at that
 * moment.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class IncludeFmCarouselPkNewuserBindingImpl extends IncludeFmCarouselPkNewuserBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * Both are null since this layout has no includes and no id-only views, leaving mapBindings to
     * find all four bound views itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The array slots 0 to 3 hold, in order, the root container, the gift image, the countdown bar
     * and the text view that triggers sendGift.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * This is the one click listener for the text view, built with source id 1 and attached only
     * during a pass that carries bit 0x80.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public IncludeFmCarouselPkNewuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings extracts 4 bound views from root into the array consumed by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeFmCarouselPkNewuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable fields may be registered, matching local
        // ids 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with bit 0x80 only. That bit sits in every
            // mask that executeBindings tests, so a full refresh follows.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. Ids other than click and viewModel yield
        // false with no side effect, and a mistyped value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.bravatro.hanhan.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment.FmPkGiftClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.bravatro.hanhan.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment.FmPkGiftClick Click) {
        this.mClick = Click;
        // Bit 0x20 is tested by no mask in executeBindings, so setting a handler updates no view.
        // The click path picks it up the next time it runs.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        // Because 0x40 is part of every field mask, swapping the view model re-reads all its
        // fields and repoints their observers.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id from updateRegistration selects which field changed. Anything outside 0 to
        // 4 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxSeconds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBgProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBgBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCurSeconds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGiftPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMaxSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxSeconds, int fieldId) {
        // A field change counts only when fieldId is BR._all, the id a whole-value change reports.
        // Other ids return false. maxSeconds (0x1) drives visibility and progress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBgProgress(androidx.databinding.ObservableInt ViewModelBgProgress, int fieldId) {
        // bgProgress (0x2) affects only the progress call, never visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBgBtn(androidx.databinding.ObservableInt ViewModelBgBtn, int fieldId) {
        // bgBtn (0x4) affects only the text background set by setTvBg.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurSeconds, int fieldId) {
        // curSeconds (0x8) drives both the visibility checks and the progress call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGiftPic(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftPic, int fieldId) {
        // giftPic (0x10) affects only the image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a notification landing mid-pass adds a new bit
        // for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null view model or null fields leave these defaults in place, so the views get null text
        // or URL and 0 for the numbers.
        java.lang.String viewModelGiftPicGet = null;
        int viewModelBgProgressGet = 0;
        int viewModelBgBtnGet = 0;
        int viewModelCurSecondsGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxSeconds = null;
        androidx.databinding.ObservableInt viewModelBgProgress = null;
        androidx.databinding.ObservableInt viewModelBgBtn = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurSeconds = null;
        com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftPic = null;
        boolean viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds = false;
        boolean viewModelCurSecondsGetAtLeastMaxSecondsGet = false;
        java.lang.Integer curSeconds = null;
        java.lang.Integer viewModelMaxSecondsGet1 = null;
        int viewModelMaxSecondsGetJavaLangInteger = 0;

        // Masking with 0xdf excludes only the click bit, so a handler change alone performs no
        // field reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // The three fields read here, under 0xcb, are exactly the inputs setProgress
                // takes, which is why they share one block.
                if ((dirtyFlags & 0xcbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maxSeconds
                            viewModelMaxSeconds = viewModel.getMaxSeconds();
                            // read viewModel.bgProgress
                            viewModelBgProgress = viewModel.getBgProgress();
                            // read viewModel.curSeconds
                            viewModelCurSeconds = viewModel.getCurSeconds();
                        }
                        // Calling this with a null field still replaces the registration for that
                        // id, detaching it from the old model's field.
                        updateRegistration(0, viewModelMaxSeconds);
                        updateRegistration(1, viewModelBgProgress);
                        updateRegistration(3, viewModelCurSeconds);

                        // read viewModel.maxSeconds.get()
                        viewModelMaxSecondsGet1 = (viewModelMaxSeconds != null) ? viewModelMaxSeconds.get() : null;
                        // read viewModel.bgProgress.get()
                        viewModelBgProgressGet = (viewModelBgProgress != null) ? viewModelBgProgress.get() : 0;
                        // read viewModel.curSeconds.get()
                        curSeconds = (viewModelCurSeconds != null) ? viewModelCurSeconds.get() : null;


                        // read safeUnbox(viewModel.maxSeconds.get())
                        viewModelMaxSecondsGetJavaLangInteger = safeUnbox(viewModelMaxSecondsGet1);
                        // read safeUnbox(viewModel.curSeconds.get())
                        viewModelCurSecondsGet = safeUnbox(curSeconds);
                }


                // Because 0xc9's bits all sit inside 0xcb, the unboxed seconds compared here are
                // always fresh from the block above.
                if ((dirtyFlags & 0xc9L) != 0) {

                        // read safeUnbox(viewModel.curSeconds.get()) >= safeUnbox(viewModel.maxSeconds.get())
                        viewModelCurSecondsGetAtLeastMaxSecondsGet = viewModelCurSecondsGet >= viewModelMaxSecondsGetJavaLangInteger;
                        dirtyFlags |= viewModelCurSecondsGetAtLeastMaxSecondsGet ? 0x200L : 0x100L;
                        // read viewModel.maxSeconds.get() == viewModel.curSeconds.get()
                        viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds = (viewModelMaxSecondsGet1 == null) ? (curSeconds == null) : viewModelMaxSecondsGet1.equals(curSeconds);
                        dirtyFlags |= viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds ? 0x400L : 0x800L;
                }


                // Under 0xc4 only bgBtn is read; if it is null the background value stays 0.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bgBtn
                            viewModelBgBtn = viewModel.getBgBtn();
                        }
                        updateRegistration(2, viewModelBgBtn);


                        if (viewModelBgBtn != null) {
                            // read viewModel.bgBtn.get()
                            viewModelBgBtnGet = viewModelBgBtn.get();
                        }
                }


                // Under 0xd0 only giftPic is read; if it is missing, loadImage receives null.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftPic
                            viewModelGiftPic = viewModel.getGiftPic();
                        }
                        updateRegistration(4, viewModelGiftPic);


                        if (viewModelGiftPic != null) {
                            // read viewModel.giftPic.get()
                            viewModelGiftPicGet = viewModelGiftPic.get();
                        }
                }
        }
        // Writes reuse the masks of the matching reads, so an unchanged input never causes its
        // view to be set again.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView1, viewModelGiftPicGet, null);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // 8 means View.GONE and 0 means View.VISIBLE. For example, max 60 and cur 20 give a
            // visible bar and a hidden text, and cur 60 swaps them. Cur 61 leaves both visible,
            // because the bar hides only on equality. Max and cur both null are equal and unbox to
            // 0 and 0, so that case matches the finished state.
            this.mboundView2.setVisibility((viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds)?(8):(0));
            this.mboundView3.setVisibility((viewModelCurSecondsGetAtLeastMaxSecondsGet)?(0):(8));
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            // Unboxing turns any null max or current value into 0 before it reaches the bar.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setProgress(this.mboundView2, viewModelMaxSecondsGetJavaLangInteger, viewModelCurSecondsGet, viewModelBgProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setTvBg(this.mboundView3, viewModelBgBtnGet);
        }
        // The listener is set only on invalidation, and since it always dispatches to the current
        // mClick, it never needs resetting.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is fetched per click, and sourceId is ignored because id 1 is the only
        // callback. A null handler turns the click into a no-op.
        com.bravatro.hanhan.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment.FmPkGiftClick Click = mClick;


        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {


            Click.sendGift();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxSeconds
        flag 1 (0x2L): viewModel.bgProgress
        flag 2 (0x4L): viewModel.bgBtn
        flag 3 (0x8L): viewModel.curSeconds
        flag 4 (0x10L): viewModel.giftPic
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
