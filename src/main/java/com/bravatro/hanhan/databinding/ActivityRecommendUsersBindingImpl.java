/*
 * Binds the recommend-users screen to a BaseListViewModel and passes its data, loadData, isLode,
 * throwable and pageSize to one RecyclerView through RvAdapter.bindRvData. setViewModel and the
 * four observable callbacks only set bits in mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes those bits and clears them in one locked step. It then
 * re-reads the model, re-registers its observables in slots 0 to 3 and hands the values to the
 * list. The constructor resolves the views and calls invalidateAll, so the first pass binds
 * everything.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityRecommendUsersBindingImpl extends ActivityRecommendUsersBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar, tips text and follow-all text go into slots 2, 3 and 4 of the bindings
        // array. Slots 0 and 1, the root and the RecyclerView, are filled by mapBindings without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_recommend_tips, 3);
        sViewsWithIds.put(R.id.tv_follow_all, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRecommendUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 5 slots, which the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRecommendUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observable slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecommendList.setTag(null);
        setRootTag(root);
        // Sets the full-bind flag, so the first executeBindings runs even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-bind bit. It replaces any pending bits rather than
                // adding to them, and any nonzero value passes the 0x3f test in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a BaseListViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) marks the model itself as replaced, so the next pass re-reads every
            // field from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 throwable, 1 data, 2 loadData,
        // 3 isLode. A true result tells the base class that the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        // Changes from these observables arrive with fieldId BR._all; any other id is ignored and
        // returns false. The three methods below follow the same pattern with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Throwable ViewModelThrowableGet = null;
        int ViewModelPageSize = 0;
        androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData = null;
        androidx.databinding.ObservableField<Throwable> ViewModelThrowable = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsLode = null;
        boolean ViewModelIsLodeJavaLangBooleanFalse = false;

        // 0x3f covers flags 0 to 5, every bit this class uses, so any change re-reads all values.
        // For example, if only isLode changed, dirtyFlags is 0x8, 0x8 & 0x3f is 8, and the whole
        // list binding below is redone with current data.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null model every value keeps its default of null, 0 or false, and the
                // registrations below detach the previous observables.
                if (viewModel != null) {
                    // read viewModel.throwable
                    ViewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    ViewModelData = viewModel.data;
                    // read viewModel.loadData
                    ViewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    ViewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    ViewModelPageSize = viewModel.pageSize;
                }
                // updateRegistration listens to the observable now in each slot and drops the one
                // held before, so later changes reach onFieldChange with that slot id.
                updateRegistration(0, ViewModelThrowable);
                updateRegistration(1, ViewModelData);
                updateRegistration(2, ViewModelLoadData);
                updateRegistration(3, ViewModelIsLode);


                if (ViewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    ViewModelThrowableGet = ViewModelThrowable.get();
                }


                if (ViewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    ViewModelIsLodeJavaLangBooleanFalse = ViewModelIsLode.get();
                }

        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // All five values reach bindRvData in one call, with fixed null and false values for
            // its remaining parameters.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.rvRecommendList, ViewModelData, ViewModelLoadData, ViewModelIsLodeJavaLangBooleanFalse, ViewModelThrowableGet, ViewModelPageSize, null, false, false, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
