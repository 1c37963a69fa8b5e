/*
 * Binds a RoomFmLinkLineVm view model to a layout whose root is a LinearLayout, and feeds the
 * model's list, loading, error and page-size state into the RecyclerView through
 * RvAdapter.bindRvData. Setting the view model, or a change in any of its five observable fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock. It then re-registers listeners on the view model's current
 * observables and pushes their values to the list. The two constructors must run in order:
 * mapBindings fills the bindings array first, and the second constructor unpacks it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogFmLinkLineBindingImpl extends DialogFmLinkLineBinding {

    /**
     * Null means this layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: tv_title goes to slot 2 and join_link_line to
     * slot 3. Slot 0 (the root) and slot 1 (the RecyclerView) are filled by mapBindings from the
     * layout itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.join_link_line, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns an array of 4 slots, indexed 0 to 3, which
     * the next constructor casts into the view fields.
     */
    public DialogFmLinkLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogFmLinkLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding watches, matching local ids 0 to 4
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate the root and the RecyclerView,
        // now that both are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is only scheduled once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Any single bit is enough, because
                // executeBindings tests the whole 0x7f mask, and 0x40 & 0x7f is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change handler until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm ViewModel) {
        // Assigned before the flag and rebind, so the next executeBindings reads the new model.
        // Null is allowed: the list then gets nulls, false and 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 throwable, 1
        // data, 2 loadData, 3 isLode, 4 requesting. Unknown ids return false and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only a BR._all notification marks the field dirty (bit 0x1). A notification carrying a
        // specific property id returns false and leaves the flags unchanged. The four handlers
        // below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
        // Copies and clears the flags in one locked step. A change arriving during this bind
        // therefore sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> viewModelData = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> viewModelLoadData = null;
        boolean viewModelIsLodeGet1 = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm viewModel = mViewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize1 = 0;

        // 0x7f covers all seven flags, so any dirty bit rereads every value. For example, only 0x8
        // (isLode) set still rereads data, loadData and the rest, and calls bindRvData with all of
        // them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model every observable stays null and pageSize stays 0.
            if (viewModel != null) {
                // read viewModel.throwable
                viewModelThrowable = viewModel.throwable;
                // read viewModel.data
                viewModelData = viewModel.data;
                // read viewModel.loadData
                viewModelLoadData = viewModel.loadData;
                // read viewModel.isLode
                viewModelIsLode = viewModel.isLode;
                // read viewModel.requesting
                viewModelRequesting = viewModel.requesting;
                // read viewModel.pageSize
                viewModelPageSize1 = viewModel.pageSize;
            }


            // Re-registering on each pass moves the listeners to the observables of a replaced
            // view model. Passing null drops the listener in that slot. The slot numbers must
            // match the cases in onFieldChange.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);
            updateRegistration(4, viewModelRequesting);


            // Each get() is guarded, so a missing observable yields null or false instead of
            // throwing.
            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                viewModelThrowableGet = viewModelThrowable.get();
            }
            if (viewModelIsLode != null) {
                // read viewModel.isLode.get()
                viewModelIsLodeGet1 = viewModelIsLode.get();
            }
            if (viewModelRequesting != null) {
                // read viewModel.requesting.get()
                viewModelRequestingGet = viewModelRequesting.get();
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // Pushes all values to the RecyclerView in one call. The argument order must match
            // bindRvData's signature: data, loadData, isLode, throwable, pageSize, then fixed null
            // and false values, requesting, and three more falses.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet1, viewModelThrowableGet, viewModelPageSize1, null, false, viewModelRequestingGet, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel.requesting
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
