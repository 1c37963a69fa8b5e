/*
 * Binds a view model's countdown and gift data onto a four-view row (a container, an image, a
 * countdown progress bar and a text view) and forwards taps on the text view to the click
 * handler's sendGift. Setters and observable-change callbacks do no view work: they OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock, rereads
 * only the view-model values whose bits are set, moves listener registrations to those observables
 * and pushes the results into the views. The view model and click handler live in the inherited
 * mViewModel and mClick fields.
 */
package com.bravatro.hanhan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravatro.hanhan.BR;

/**
 * Implements the click Listener interface so the one OnClickListener built in the constructor can
 * route taps back into _internalCallbackOnClick.
 */
public class IncludeFmNewuserBindingImpl extends IncludeFmNewuserBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings collects just the four views of the layout,
     * with no included layouts and no extra id-only views.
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the root's views into a four-slot array, indices 0 to 3 with one per bound view, and
     * hands it to the three-argument constructor.
     */
    public IncludeFmNewuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeFmNewuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 reserves local observable slots 0 to 4; these must match the ids passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) follows every capture, so the views carry no leftover tag from the mapping
        // step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.avroom.goldbox.widget.GoldBoxCountDownProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view to this binding; the click listener built next gets
        // source id 1, which _internalCallbackOnClick does not inspect because there is only one
        // callback.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last so every field, including mCallback2, is assigned before the
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in; every branch mask in executeBindings
     * contains 0x80, so the next pass rereads every value and also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or change callback sets a bit until executeBindings zeroes the
     * field.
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
     * Untyped entry point keyed by BR ids: click and viewModel go to their typed setters (a value
     * of the wrong type fails the cast with ClassCastException), and any other id returns false so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment.FmGiftClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No branch mask in executeBindings contains 0x20, so a new handler triggers no view updates;
     * it takes effect on the next tap, when _internalCallbackOnClick reads mClick.
     */
    @Override
    public void setClick(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment.FmGiftClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every data mask, so swapping the view model rereads all five observables and
     * moves listener registrations to the new model's fields; passing null resets the views to
     * default values.
     */
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 maxSeconds, 1 bgProgress, 2 bgBtn, 3
     * curSeconds, 4 giftPic); a true result means a dirty bit was set and the base class should
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Reacts only to BR._all, which ObservableField and ObservableInt send when their value is
     * replaced, and sets the bit whose branch rereads maxSeconds; other property ids are ignored.
     */
    public final boolean onChangeViewModelMaxSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in 0xcb but not 0xc9, so a bgProgress change redraws the progress bar without
     * recomputing either visibility.
     */
    public final boolean onChangeViewModelBgProgress(androidx.databinding.ObservableInt ViewModelBgProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0xc4 masks, which reread bgBtn and restyle mboundView3.
     */
    public final boolean onChangeViewModelBgBtn(androidx.databinding.ObservableInt ViewModelBgBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in both 0xcb and 0xc9, so a curSeconds change redraws the progress and
     * recomputes both visibilities.
     */
    public final boolean onChangeViewModelCurSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by the 0xd0 masks, so it reloads the gift image and nothing else.
     */
    public final boolean onChangeViewModelGiftPic(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftPic, int fieldId) {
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
        // Copying and zeroing mDirtyFlags inside the lock means a change arriving mid-pass sets a
        // fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null view model or null observable still updates the
        // views, just with empty values.
        java.lang.String viewModelGiftPicGet = null;
        int viewModelBgBtnGet = 0;
        int viewModelBgProgressGet = 0;
        java.lang.Integer viewModelCurSecondsGet = null;
        int viewModelMaxSecondsGet = 0;
        // visibility of mboundView3: shown once curSeconds has reached maxSeconds
        int curSecondsReachedVisibility = 0;
        com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM viewModel = mViewModel;
        java.lang.Integer viewModelMaxSecondsGet1 = null;
        androidx.databinding.ObservableInt viewModelBgProgress = null;
        androidx.databinding.ObservableInt viewModelBgBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftPic = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurSecondsGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxSeconds = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurSeconds = null;
        // visibility of mboundView2: shown while curSeconds differs from maxSeconds
        int curSecondsNotMaxVisibility = 0;

        // 0xdf is every source bit except 0x20, so a click-only change skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xcb covers maxSeconds, bgProgress, curSeconds, the view model and
                // invalidate-all; the three observables are read together because setProgress
                // needs all of them.
                if ((dirtyFlags & 0xcbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxSeconds
                        viewModelMaxSeconds = viewModel.getMaxSeconds();
                        // read viewModel.bgProgress
                        viewModelBgProgress = viewModel.getBgProgress();
                        // read viewModel.curSeconds
                        viewModelCurSeconds = viewModel.getCurSeconds();
                    }
                    // Registering a null observable clears that slot's listener, so a removed view
                    // model stops delivering changes; registration comes before get() so later
                    // changes are watched.
                    updateRegistration(0, viewModelMaxSeconds);
                    updateRegistration(1, viewModelBgProgress);
                    updateRegistration(3, viewModelCurSeconds);


                    if (viewModelMaxSeconds != null) {
                        // read viewModel.maxSeconds.get()
                        viewModelMaxSecondsGet1 = viewModelMaxSeconds.get();
                    }
                    if (viewModelBgProgress != null) {
                        // read viewModel.bgProgress.get()
                        viewModelBgProgressGet = viewModelBgProgress.get();
                    }
                    if (viewModelCurSeconds != null) {
                        // read viewModel.curSeconds.get()
                        viewModelCurSecondsGet = viewModelCurSeconds.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxSeconds.get())
                    viewModelMaxSecondsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxSecondsGet1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curSeconds.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurSecondsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurSecondsGet);


                    // safeUnbox above has turned null Integers into 0; with curSeconds 30 and
                    // maxSeconds 60, 30 >= 60 is false and mboundView3 is GONE, while 60 and 60
                    // make it VISIBLE.
                    if ((dirtyFlags & 0xc9L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curSeconds.get()) >= androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxSeconds.get())
                        boolean curSecondsReachedMax = (androidxDatabindingViewDataBindingSafeUnboxViewModelCurSecondsGet) >= (viewModelMaxSecondsGet);
                        if((dirtyFlags & 0xc9L) != 0) {
                            if(curSecondsReachedMax) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        curSecondsReachedVisibility = ((curSecondsReachedMax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // Compares the boxed values, not the unboxed ints: curSeconds 30 and
                    // maxSeconds 60 keep the bar VISIBLE, 60 and 60 make it GONE, and two nulls
                    // count as equal and hide it.
                    if ((dirtyFlags & 0xc9L) != 0) {
                        // read viewModel.curSeconds.get() != viewModel.maxSeconds.get()
                        boolean curSecondsNotMax = !java.util.Objects.equals(viewModelCurSecondsGet, viewModelMaxSecondsGet1);
                        if((dirtyFlags & 0xc9L) != 0) {
                            if(curSecondsNotMax) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        curSecondsNotMaxVisibility = ((curSecondsNotMax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // 0xc4 covers bgBtn alone (slot 2), since only setTvBg on mboundView3 uses it.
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
                // 0xd0 covers giftPic (slot 4); a null view model or field leaves the path null
                // for loadImage.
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
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Views are written only after all reads, under the same masks that guarded each read,
            // so a view is touched only when its inputs were recomputed.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView1, viewModelGiftPicGet, null);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Set as a pair: at 30 of 60 seconds the progress bar shows and the text hides, and at
            // 60 of 60 they swap.
            this.mboundView2.setVisibility(curSecondsNotMaxVisibility);
            this.mboundView3.setVisibility(curSecondsReachedVisibility);
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            // Max, current and bgProgress arrive already unboxed, so null observables reach
            // setProgress as 0.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setProgress(this.mboundView2, viewModelMaxSecondsGet, androidxDatabindingViewDataBindingSafeUnboxViewModelCurSecondsGet, viewModelBgProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setTvBg(this.mboundView3, viewModelBgBtnGet);
        }
        // The listener is attached only on an invalidate-all pass, such as the constructor's first
        // one; the listener object never changes, so other passes skip this step.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment.FmGiftClick click = mClick;



        // The handler is looked up at tap time rather than captured at bind time; with none set, a
        // tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.sendGift();
        }
    }
    // dirty flag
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
        flag 8 (0x100L): viewModel.curSeconds >= viewModel.maxSeconds ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.curSeconds >= viewModel.maxSeconds ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.curSeconds != viewModel.maxSeconds ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.curSeconds != viewModel.maxSeconds ? View.VISIBLE : View.GONE
    flag mapping end*/
}
