/*
 * Binds a four-view layout (a container, a gift image, a countdown progress bar and a clickable
 * text view) to an FmSpecialGiftVM and an FmGiftClick handler. The setters and the
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, re-reads only the view-model fields whose
 * bits are set, re-registers observers on them, and pushes the values into the views. A click on
 * the text view goes through mCallback14 into _internalCallbackOnClick, which calls sendGift on
 * whichever handler is current at that moment.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class IncludeFmCarouselNewuserBindingImpl extends IncludeFmCarouselNewuserBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included sub-layouts and no views found only by id,
     * so mapBindings locates the four bound views by itself.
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
     * The views come from bindings[0] to bindings[3] in this order: root container, gift image,
     * countdown bar, and the text view whose click sends the gift.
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
     * This is the single click listener, built once in the constructor with source id 1 and
     * attached to the text view only on a pass where the invalidate bit 0x80 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public IncludeFmCarouselNewuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views to map out of root; the resulting array feeds the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeFmCarouselNewuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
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
        mCallback14 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing replaces the all-ones starting value. Bit 0x80 alone is
            // enough, because every mask in executeBindings (0xdf, 0xcb, 0xc9, 0xc4, 0xd0, 0x80)
            // contains it, so every view gets refreshed.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, meaning a change has arrived that executeBindings has
        // not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to the typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.bravatro.hanhan.avroom.room.fmroom.FmCarouselRoomFragment.FmGiftClick) variable);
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
    public void setClick(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmCarouselRoomFragment.FmGiftClick Click) {
        this.mClick = Click;
        // Only bit 0x20 is set, and no mask in executeBindings includes it. The handler is read at
        // click time, so a new one takes effect without any view being touched.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x40 is in every field mask, so a new view model makes all five fields be read again
        // and their observers re-registered against the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a field registered under localFieldId changes; the id picks which dirty bit
        // to set. Ids outside 0 to 4 return false, and then no rebind is scheduled.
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
        // Only a whole-value notification (BR._all) marks the field dirty. Any other fieldId
        // returns false and is ignored. Bit 0x1 feeds both the visibility checks and setProgress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBgProgress(androidx.databinding.ObservableInt ViewModelBgProgress, int fieldId) {
        // Bit 0x2 feeds setProgress only, so a background-progress change never alters visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBgBtn(androidx.databinding.ObservableInt ViewModelBgBtn, int fieldId) {
        // Bit 0x4 feeds only the text view background through setTvBg.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurSeconds, int fieldId) {
        // Bit 0x8, like maxSeconds, feeds both the visibility checks and setProgress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGiftPic(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftPic, int fieldId) {
        // Bit 0x10 feeds only the image load.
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
        // The snapshot and the clear happen in one locked step, so a change arriving while the
        // views are being written sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // for the String and Integer values, 0 for the ints.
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

        // 0xdf is every source bit except click (0x20), so a click-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xcb covers maxSeconds, bgProgress, curSeconds, the view model and full
                // invalidation. These three fields are read together because setProgress needs all
                // of them.
                if ((dirtyFlags & 0xcbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maxSeconds
                            viewModelMaxSeconds = viewModel.getMaxSeconds();
                            // read viewModel.bgProgress
                            viewModelBgProgress = viewModel.getBgProgress();
                            // read viewModel.curSeconds
                            viewModelCurSeconds = viewModel.getCurSeconds();
                        }
                        // Registration runs even when a field is null, which moves the observer
                        // for that id off the previous model's field.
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


                // 0xc9 is a subset of 0xcb, so the unboxed values compared here were always
                // computed just above. bgProgress is absent from it because it doesn't affect
                // visibility.
                if ((dirtyFlags & 0xc9L) != 0) {

                        // read safeUnbox(viewModel.curSeconds.get()) >= safeUnbox(viewModel.maxSeconds.get())
                        viewModelCurSecondsGetAtLeastMaxSecondsGet = viewModelCurSecondsGet >= viewModelMaxSecondsGetJavaLangInteger;
                        dirtyFlags |= viewModelCurSecondsGetAtLeastMaxSecondsGet ? 0x200L : 0x100L;
                        // read viewModel.maxSeconds.get() == viewModel.curSeconds.get()
                        viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds = (viewModelMaxSecondsGet1 == null) ? (curSeconds == null) : viewModelMaxSecondsGet1.equals(curSeconds);
                        dirtyFlags |= viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds ? 0x400L : 0x800L;
                }


                // 0xc4 covers bgBtn, the view model and invalidation; a null bgBtn leaves the
                // background value at 0.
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


                // 0xd0 covers giftPic, the view model and invalidation; a null field or model
                // passes a null URL to loadImage.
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
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView1, viewModelGiftPicGet, null);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // 8 and 0 are View.GONE and View.VISIBLE. The bar hides when the boxed values are
            // equal, and the text shows once the current unboxed seconds reach the max. For
            // example, max 30 and cur 12 show the bar and hide the text, while cur 30 does the
            // reverse. Cur 31 shows both, since only equality hides the bar. Two nulls count as
            // equal and unbox to 0 and 0, so they behave like the finished state.
            this.mboundView2.setVisibility((viewModelCurSecondsJavaLangIntegerViewModelMaxSeconds)?(8):(0));
            this.mboundView3.setVisibility((viewModelCurSecondsGetAtLeastMaxSecondsGet)?(0):(8));
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            // The values arrive unboxed, so a missing max or current count reaches the bar as 0.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setProgress(this.mboundView2, viewModelMaxSecondsGetJavaLangInteger, viewModelCurSecondsGet, viewModelBgProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setTvBg(this.mboundView3, viewModelBgBtnGet);
        }
        // Only the invalidate bit attaches the listener. The listener object never changes, and
        // the handler behind it is looked up on each click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time. sourceId goes unchecked because only one callback, id 1,
        // is created, and with no handler set the click does nothing.
        com.bravatro.hanhan.avroom.room.fmroom.FmCarouselRoomFragment.FmGiftClick Click = mClick;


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
