/*
 * Binds a list screen's RecyclerView to a BaseListViewModel held in mViewModel. The views are
 * located once at construction. After that, the view model and four of its observables (throwable,
 * data, loadData, isLode) each set a bit in mDirtyFlags when they change, and requestRebind leads
 * to executeBindings. There the bits are read and cleared under the instance lock, the observable
 * listeners are re-registered against the current view model, and all current values go together
 * to RvAdapter.bindRvData. A new view model must be set through setViewModel or setVariable so
 * that its dirty bit is set and a rebind is requested.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentPersonalGiftNamedBindingImpl extends FragmentPersonalGiftNamedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots 2 to 5. Slots 0 and 1 (the root RelativeLayout and the
        // RecyclerView) are not listed here; the library finds them through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBanView, 2);
        sViewsWithIds.put(R.id.iv_detail, 3);
        sViewsWithIds.put(R.id.tv_manage, 4);
        sViewsWithIds.put(R.id.tv_manage_exit, 5);
    }

    public FragmentPersonalGiftNamedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentPersonalGiftNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange. Slot 2 holds an included layout's root,
        // so it is wrapped in its own binding, or left null if that view is absent.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[3]
                , bindings[2] != null ? com.bravatro.hanhan.databinding.PersonHomeBanLayoutBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.ruffian.library.widget.RTextView) bindings[4]
                , (com.ruffian.library.widget.RTextView) bindings[5]
        );
        // Clears the binding tags that were used to find these two views during mapping.
        this.mRlRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with flag 5 set, so the first executeBindings runs the full bind even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; 0x20 alone is enough because
            // executeBindings acts on any bit within 0x3f.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised; any other id returns false and leaves state unchanged.
        // The cast throws ClassCastException if the value is not a BaseListViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // From cleared flags this gives 0x10; 0x10 & 0x3f is non-zero, so the next
            // executeBindings reloads every value from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 throwable, 1
        // data, 2 loadData, 3 isLode.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1:
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2:
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3:
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only whole-object changes (BR._all) set the throwable bit; a callback with any other
        // field id returns false and schedules nothing. The three handlers below follow the same
        // pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives during
            // the bind sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelThrowable = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelIsLode = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so any dirty bit reloads every value; no single field is
        // updated on its own.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableField viewModelThrowableField = null;
            androidx.databinding.ObservableBoolean viewModelIsLodeField = null;

            // With a null view model every local keeps its default (null, false, 0), and those
            // defaults are still passed on below.
            if (viewModel != null) {
                // read viewModel.throwable
                viewModelThrowableField = viewModel.throwable;
                // read viewModel.loadMoreListener
                viewModelLoadMoreListener = viewModel.loadMoreListener;
                // read viewModel.isLode
                viewModelIsLodeField = viewModel.isLode;
                // read viewModel.data
                viewModelData = viewModel.data;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
                // read viewModel.loadData
                viewModelLoadData = viewModel.loadData;
            }
            // Re-registering each slot drops the listener on any observable from a previous view
            // model; passing null only removes it.
            updateRegistration(0, viewModelThrowableField);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLodeField);

            if (viewModelThrowableField != null) {
                viewModelThrowable = (java.lang.Throwable) viewModelThrowableField.get();
            }
            if (viewModelIsLodeField != null) {
                viewModelIsLode = viewModelIsLodeField.get();
            }
        }
        // Uses the same mask as above, so bindRvData runs whenever anything was dirty. It always
        // receives all six values together, plus five fixed false arguments.
        if ((dirtyFlags & 0x3fL) != 0) {
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
