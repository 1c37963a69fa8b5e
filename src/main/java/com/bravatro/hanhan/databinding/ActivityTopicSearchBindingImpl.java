/*
 * Keeps the topic search views in step with a BaseListViewModel and a click listener. Setters and
 * observable callbacks set bits in mDirtyFlags, and executeBindings takes and clears them under
 * the lock. It then re-reads the view model's throwable, data, loadData and pageSize and hands
 * them to RvAdapter.bindRvData for the recycler view. Three observable slots, 0 for throwable, 1
 * for data and 2 for loadData, are re-registered on every such pass, so a swapped view model stops
 * notifying through its old fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityTopicSearchBindingImpl extends ActivityTopicSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.ll_topic_hot, 5);
        sViewsWithIds.put(R.id.labels_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTopicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTopicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three observable slots that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both the 0x37 and 0x28 masks, so the next pass rebinds the list and
                // the cancel listener.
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
        // Returns false for any other id, and a value of the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x37 only, so a new view model rebinds the list but not the cancel
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only whole-object changes count: an ObservableField set and a list change both arrive
        // with BR._all, while any other property id is ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and zeroed under the lock so a change during binding sets its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        int viewModelPageSize = 0;

        if ((dirtyFlags & 0x37L) != 0) {
            androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;

                // With a null view model all values stay null and pageSize stays 0, and these are
                // what bindRvData receives.
                if (viewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // Registration runs before throwable is read, so the binding listens to the
                // current fields, and passing null drops the old listener for that slot.
                updateRegistration(0, viewModelThrowable);
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelLoadData);

                // The current Throwable is passed on, or null when there is no throwable field.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
        }
        // 0x28 means click or invalidateAll, so a list change alone skips this step.
        if ((dirtyFlags & 0x28L) != 0) {

            this.cancel.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // For example, an item added to viewModel.data sets 0x2, which passes 0x37 but not
            // 0x28, so only this call runs again.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.throwable
        0x2L: viewModel.data
        0x4L: viewModel.loadData
        0x8L: click
        0x10L: viewModel
        0x20L: all (invalidateAll)
    flag mapping end*/
}
