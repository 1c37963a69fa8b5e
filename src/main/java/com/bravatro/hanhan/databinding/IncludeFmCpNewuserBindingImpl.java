/*
 * Concrete binding that pushes the observable fields of FmSpecialGiftVM into four views: a root
 * LinearLayout, a gift ImageView, a countdown progress bar and a send TextView. Changes are
 * tracked in the mDirtyFlags bitmask. Setters and observable callbacks set bits and request a
 * rebind, and executeBindings then snapshots and clears the mask and recomputes only the groups
 * whose bits are set. executeBindings also re-registers field listeners with updateRegistration
 * under local ids 0 to 4, which are the same ids onFieldChange switches on. A tap on the text view
 * goes through an OnClickListener with source id 1 to _internalCallbackOnClick, which calls
 * sendGift on the current handler.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeFmCpNewuserBindingImpl extends IncludeFmCpNewuserBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * No include table and no id table are passed to mapBindings, so the four bound views are
     * located through their binding tags, which the constructor then clears.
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public IncludeFmCpNewuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array, and indices 0 to 3 must match the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeFmCpNewuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields tracked, one per local id 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag leaves each view's tag free for other use once its binding slot
        // has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view, so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback20 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        // This forces a complete first pass, including attaching the click listener, which happens
        // only under the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x80. That bit appears in every
                // mask tested in executeBindings, so every group runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click and viewModel. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (com.bravatro.hanhan.BR.click == variableId) {
            setClick((com.bravatro.hanhan.avroom.room.fmroom.FmCpRoomFragment.FmGiftClick) variable);
        }
        else if (com.bravatro.hanhan.BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmCpRoomFragment.FmGiftClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 sits in none of executeBindings' masks, so a new handler causes no view work.
            // The tap handler reads mClick only when the view is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.bravatro.hanhan.BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask, so a new view model rereads all fields and moves
            // every listener registration over to its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.bravatro.hanhan.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id given to updateRegistration; a true result tells the base
        // class to schedule a rebind.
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
        // Only a whole-object change, reported as BR._all, marks the field dirty; any other id
        // returns false and triggers no rebind.
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBgProgress(androidx.databinding.ObservableInt ViewModelBgProgress, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBgBtn(androidx.databinding.ObservableInt ViewModelBgBtn, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurSeconds, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGiftPic(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftPic, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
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
        // Copying and clearing the mask under the lock means changes that arrive while views are
        // updating set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM viewModel = mViewModel;
        java.lang.Integer viewModelMaxSeconds = null;
        int viewModelGetBgProgress = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxSeconds1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurSeconds = null;
        java.lang.String viewModelGiftPicGet = null;
        androidx.databinding.ObservableInt viewModelBgProgress = null;
        androidx.databinding.ObservableInt viewModelBgBtn = null;
        java.lang.Integer viewModelCurSeconds1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetBgBtn = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftPic = null;
        int safeUnboxViewModelMaxSeconds = 0;
        int safeUnboxViewModelCurSeconds = 0;
        // visibility of mboundView3
        int sendButtonVisibility = 0;
        // visibility of mboundView2
        int progressVisibility = 0;

        // 0xdf covers all five field bits plus viewModel and invalidate-all, but excludes the
        // click bit 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xcb groups maxSeconds, bgProgress and curSeconds, because setProgress needs all
            // three at once.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxSeconds
                        viewModelMaxSeconds1 = viewModel.getMaxSeconds();
                        // read viewModel.bgProgress
                        viewModelBgProgress = viewModel.getBgProgress();
                        // read viewModel.curSeconds
                        viewModelCurSeconds = viewModel.getCurSeconds();
                    }
                    // Passing null, as happens when viewModel is null, drops the old listener;
                    // passing a different observable moves the listener onto it.
                    updateRegistration(0, viewModelMaxSeconds1);
                    updateRegistration(1, viewModelBgProgress);
                    updateRegistration(3, viewModelCurSeconds);


                    if (viewModelMaxSeconds1 != null) {
                        // read viewModel.maxSeconds.get()
                        viewModelMaxSeconds = viewModelMaxSeconds1.get();
                    }
                    if (viewModelBgProgress != null) {
                        // read viewModel.bgProgress.get()
                        viewModelGetBgProgress = viewModelBgProgress.get();
                    }
                    if (viewModelCurSeconds != null) {
                        // read viewModel.curSeconds.get()
                        viewModelCurSeconds1 = viewModelCurSeconds.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxSeconds.get())
                    safeUnboxViewModelMaxSeconds = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxSeconds);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curSeconds.get())
                    safeUnboxViewModelCurSeconds = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurSeconds1);

                // 0xc9 leaves out bgProgress, since only the two counts decide visibility.
                if ((dirtyFlags & 0xc9L) != 0) {

                        // read safeUnbox(viewModel.curSeconds.get()) >= safeUnbox(viewModel.maxSeconds.get())
                        boolean curSecondsReachedMax = safeUnboxViewModelCurSeconds >= safeUnboxViewModelMaxSeconds;
                        if(curSecondsReachedMax) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                        sendButtonVisibility = curSecondsReachedMax ?
                            android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.curSeconds.get() != viewModel.maxSeconds.get(), compared by value
                        boolean curSecondsDiffersFromMax = viewModelCurSeconds1 == null ? viewModelMaxSeconds != null : !viewModelCurSeconds1.equals(viewModelMaxSeconds);
                        if(curSecondsDiffersFromMax) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        progressVisibility = curSecondsDiffersFromMax ?
                            android.view.View.VISIBLE : android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgBtn
                        viewModelBgBtn = viewModel.getBgBtn();
                    }
                    updateRegistration(2, viewModelBgBtn);


                    if (viewModelBgBtn != null) {
                        // read viewModel.bgBtn.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetBgBtn = viewModelBgBtn.get();
                    }
            }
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
        // When the view model or its giftPic is null, loadImage receives a null URL.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView1, viewModelGiftPicGet, null);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Both visibilities are applied together because each depends on the same two counts.
            this.mboundView2.setVisibility(progressVisibility);
            this.mboundView3.setVisibility(sendButtonVisibility);
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            // Receives max, current and background values already unboxed, so null counts arrive
            // as 0.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setProgress(this.mboundView2, safeUnboxViewModelMaxSeconds, safeUnboxViewModelCurSeconds, viewModelGetBgProgress);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setTvBg(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelGetBgBtn);
        }
        // The listener never changes, so it is attached only on the invalidate-all pass; swapping
        // mClick does not touch it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bravatro.hanhan.avroom.room.fmroom.FmCpRoomFragment.FmGiftClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, the tap does nothing.
        if (clickJavaLangObjectNull) {



            click.sendGift();
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites them with 0x80 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxSeconds
        flag 1 (0x2L): viewModel.bgProgress
        flag 2 (0x4L): viewModel.bgBtn
        flag 3 (0x8L): viewModel.curSeconds
        flag 4 (0x10L): viewModel.giftPic
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): curSeconds >= maxSeconds is false
        flag 9 (0x200L): curSeconds >= maxSeconds is true
        flag 10 (0x400L): curSeconds != maxSeconds is false
        flag 11 (0x800L): curSeconds != maxSeconds is true
    flag mapping end*/
}
