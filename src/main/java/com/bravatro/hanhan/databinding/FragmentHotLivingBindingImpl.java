/*
 * Binds a BaseListViewModel's list state to the RecyclerView of the fragment_hot_living layout.
 * Each observable the view model exposes is registered under a local field id. A change on one
 * sets its bit in mDirtyFlags, and the base class then schedules executeBindings. That method
 * snapshots and clears the bits, rereads the view model and passes every value to
 * RvAdapter.bindRvData in one call. setViewModel, invalidateAll and the observable callbacks can
 * each touch mDirtyFlags, so every write to it happens under the object's lock.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentHotLivingBindingImpl extends FragmentHotLivingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored at the given slot of the
        // bindings array. Slots 0 and 1, the root and the RecyclerView, are found through their
        // layout tags instead, which is why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sk_root, 2);
        sViewsWithIds.put(R.id.iv_pointer, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Collects the 5 views, slots 0 to 4, into an array and hands it to the three-argument
     * constructor.
     */
    public FragmentHotLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives each view cast from its slot, so these indexes must agree with
     * sViewsWithIds and the layout. The 5 here is the count of watched observables, ids 0 to 4.
     * Clearing the tags frees them for other use, and invalidateAll makes the first pass bind
     * everything.
     */
    public FragmentHotLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[4]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with bit 6, the bit for a full refresh.
        // executeBindings tests the mask 0x7f, so this single bit is enough to make it reread and
        // rebind every value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setter call or observable change.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller the variable is not
        // part of this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        // Bit 0x20 alone is enough, because executeBindings rereads every observable from
        // mViewModel whenever any bit in 0x7f is set. notifyPropertyChanged tells listeners of
        // this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings: 0
        // throwable, 1 data, 2 loadData, 3 isLode, 4 requesting. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit and returns true, and the true
        // result lets the base class request a rebind. A notification for a single property id
        // returns false and is ignored. The four handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelThrowableGet = null;
        // Read once into a local, so the whole pass works on one view model. With a null model
        // every value keeps its default (null lists, page size 0, false flags), and bindRvData
        // receives those.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList viewModelData = null;
        boolean viewModelRequestingGet = false;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        // Every bit from 0 to 6 falls inside 0x7f. So any change, for example only requesting
        // (0x10), rereads all values and rebinds the list with the complete current state.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.requesting;
                }
                // The ids match the switch in onFieldChange. Registering a different object drops
                // the listener on the one held at that id, and passing null only unregisters, so
                // swapping view models leaves no stale listeners.
                updateRegistration(0, viewModelThrowable);
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelLoadData);
                updateRegistration(3, viewModelIsLode);
                updateRegistration(4, viewModelRequesting);


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    // read viewModel.requesting.get()
                    viewModelRequestingGet = viewModelRequesting.get();
                }
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // The RecyclerView gets the list, load-more data, flags, error and page size in a
            // single call. The literal false arguments are fixed; no view-model field drives them
            // here.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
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
