/*
 * Binds a VMFindAdv view model to a LinearLayout root that holds a RoundedImageView. The image
 * shows viewmodel.imageUrl through ViewAdapter.setNomalUrl, and a click on it runs the view
 * model's clickAction. setViewmodel marks bit 0x2, and a change to the observed imageUrl field
 * arrives through onFieldChange and marks bit 0x1; both lead to a rebind. executeBindings takes
 * and clears the bits under a lock on this, then re-reads the URL, refreshes the field
 * registration and updates the image.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemFindAdvBindingImpl extends ItemFindAdvBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemFindAdvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFindAdvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable field slot, index 0, which holds viewmodel.imageUrl once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It is the only bit that installs the click
                // listener in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.bravatro.hanhan.home.viewmodel.VMFindAdv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bravatro.hanhan.home.viewmodel.VMFindAdv Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelImageUrl, int fieldId) {
        // Only a whole-object change notification marks the URL dirty. Any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.hanhan.home.viewmodel.VMFindAdv viewmodel = mViewmodel;
        java.lang.String viewmodelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.imageUrl;
                }
                // Points slot 0 at the current view model's imageUrl, so later changes to that
                // field reach case 0 of onFieldChange. This runs whenever any bit is set, so
                // setting a new view model moves the slot to that model's field.
                updateRegistration(0, viewmodelImageUrl);


                if (viewmodelImageUrl != null) {
                    // read viewmodel.imageUrl.get()
                    viewmodelImageUrlGet = viewmodelImageUrl.get();
                }
        }
        // Setting only the view model (flags 0x2) skips this step. The listener reads mViewmodel
        // at click time rather than holding a copy.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after imageUrl changes, the flags are 0x1, and 0x1 & 0x7 is nonzero, so the
            // new string goes to setNomalUrl. With a null view model or a null field, the URL
            // passed is null.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, viewmodelImageUrlGet, false, null);
        }
    }
    // callback 2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.bravatro.hanhan.home.viewmodel.VMFindAdv viewmodel = mViewmodel;
        // viewmodel.clickAction != null
        boolean viewmodelClickActionJavaLangObjectNull = false;
        // viewmodel.clickAction.get()
        com.bravatro.hanhan.home.viewmodel.VMFindAdv.OnClickAction viewmodelClickActionGet = null;
        // viewmodel.clickAction
        androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.VMFindAdv.OnClickAction> viewmodelClickAction = null;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Each link is checked: viewmodel, then clickAction, then clickAction.get(). A click with
        // any of them null does nothing. sourceId is not consulted, since this binding has one
        // callback.
        if (viewmodelJavaLangObjectNull) {
            viewmodelClickAction = viewmodel.clickAction;

            // viewmodel.clickAction != null
            viewmodelClickActionJavaLangObjectNull = (viewmodelClickAction) != (null);
            if (viewmodelClickActionJavaLangObjectNull) {
                viewmodelClickActionGet = viewmodelClickAction.get();

                if (viewmodelClickActionGet != null) {
                    viewmodelClickActionGet.onClick();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.imageUrl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
