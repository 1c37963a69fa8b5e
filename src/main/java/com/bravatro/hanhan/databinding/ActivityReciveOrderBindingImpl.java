/*
 * Keeps the receive-order views in step with a PublishVm and a click listener through a bit mask
 * of pending changes. Setters and observable-field callbacks OR bits into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes and clears the mask in one locked
 * step and re-reads only the inputs whose bits are set. It re-registers listeners on the view
 * model's four ObservableField<String> values and writes the results to the text views and click
 * targets. The flag legend at the end of the class gives each bit's meaning.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityReciveOrderBindingImpl extends ActivityReciveOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar and labels view are located by id, in slots 11 and 12. mapBindings
        // fills slots 0 to 10 from the layout's other bound views.
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.labels_view, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView6 shows play time and mboundView8 shows valid time. Neither has a field in the
     * parent binding, so this class keeps them.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * A container with no parent field that still receives the shared click listener.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView9;

    public ActivityReciveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityReciveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves room for the four observed fields that onFieldChange numbers: 0 validTime, 1
        // orderPrice, 2 orderType, 3 playTime.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.donkingliang.labels.LabelsView) bindings[12]
            , (com.bravatro.hanhan.base.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag of each mapped view once the binding holds its reference.
        this.flOrder.setTag(null);
        this.flPlayTime.setTag(null);
        this.flPrice.setTag(null);
        this.flValidTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets 0x40, a bit inside every mask tested in executeBindings. The first pass therefore
        // reads all inputs and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // An id other than click or viewModel leaves the state unchanged and makes the method
        // return false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellador.siyu.circle.viewmodel.PublishVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 passes only the listener mask 0x50. The view-model reads under 0x6f are
            // skipped, since 0x10 & 0x6f = 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.PublishVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all four field masks 0x61, 0x62, 0x64 and 0x68, so a new view model
            // re-reads and re-registers every field. The click listeners stay untouched because
            // 0x20 & 0x50 = 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. These cases
        // must stay in line with those four calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelValidTime(androidx.databinding.ObservableField<java.lang.String> ViewModelValidTime, int fieldId) {
        // Only a whole-object change (BR._all) of the observed field sets its bit. Returning true
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderType(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under one lock means a change that arrives while views are being
        // written sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderPriceGet = null;
        com.mellador.siyu.circle.viewmodel.PublishVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidTime = null;
        java.lang.String viewModelPlayTimeGet = null;
        java.lang.String viewModelValidTimeGet = null;
        android.view.View.OnClickListener click = mClick;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderPrice = null;
        java.lang.String viewModelOrderTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayTime = null;

        // 0x6f is the union of the four field masks, bits 0–3, 5 and 6. When none of those is set,
        // no view-model value is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 = bit 0 (validTime changed) | bit 5 (new view model) | bit 6 (full refresh).
            // The R.string.min suffix is appended even when nothing was read, and string
            // concatenation turns a null value into the text "null" before it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validTime
                        viewModelValidTime = viewModel.validTime;
                    }
                    // Moves the slot-0 listener to the current view model's validTime. A null view
                    // model leaves no field registered.
                    updateRegistration(0, viewModelValidTime);


                    if (viewModelValidTime != null) {
                        // read viewModel.validTime.get()
                        viewModelValidTimeGet = viewModelValidTime.get();
                    }


                    // read (viewModel.validTime.get()) + (@string/min)
                    viewModelValidTimeGet = (viewModelValidTimeGet) + (mboundView8.getResources().getString(R.string.min));
            }
            // Same pattern for orderPrice with 0x62 = 0x2 | 0x20 | 0x40. The price stays null when
            // the view model or its field is null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPrice
                        viewModelOrderPrice = viewModel.orderPrice;
                    }
                    updateRegistration(1, viewModelOrderPrice);


                    if (viewModelOrderPrice != null) {
                        // read viewModel.orderPrice.get()
                        viewModelOrderPriceGet = viewModelOrderPrice.get();
                    }
            }
            // orderType uses 0x64 = 0x4 | 0x20 | 0x40 and feeds tvOrder.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderType
                        viewModelOrderType = viewModel.orderType;
                    }
                    updateRegistration(2, viewModelOrderType);


                    if (viewModelOrderType != null) {
                        // read viewModel.orderType.get()
                        viewModelOrderTypeGet = viewModelOrderType.get();
                    }
            }
            // playTime uses 0x68 = 0x8 | 0x20 | 0x40 and feeds mboundView6.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playTime
                        viewModelPlayTime = viewModel.playTime;
                    }
                    updateRegistration(3, viewModelPlayTime);


                    if (viewModelPlayTime != null) {
                        // read viewModel.playTime.get()
                        viewModelPlayTimeGet = viewModelPlayTime.get();
                    }
            }
        }
        // 0x50 = bit 4 (click) | bit 6. The same listener, possibly null, goes to all six views,
        // and it receives the clicked view as its argument.
        if ((dirtyFlags & 0x50L) != 0) {

            this.flOrder.setOnClickListener(click);
            this.flPlayTime.setOnClickListener(click);
            this.flPrice.setOnClickListener(click);
            this.flValidTime.setOnClickListener(click);
            this.mboundView9.setOnClickListener(click);
            this.tvSave.setOnClickListener(click);
        }
        // Each write uses the same mask as the read that produced its value, so a view is only
        // touched when its input was recomputed. TextViewBindingAdapter.setText skips the write
        // when the text is unchanged.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPlayTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelValidTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, viewModelOrderTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelOrderPriceGet);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validTime
        flag 1 (0x2L): viewModel.orderPrice
        flag 2 (0x4L): viewModel.orderType
        flag 3 (0x8L): viewModel.playTime
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
