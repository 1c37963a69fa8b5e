/*
 * Links SingleVM's friendsYesTab value and a ProxyClick handler to two tab labels. Clicks on tv1
 * and tv2 go through two OnClickListener wrappers with source ids 1 and 2, and
 * _internalCallbackOnClick turns them into proxyClick.switchTab(0) or switchTab(1).
 * executeBindings reads friendsYesTab and colors the label whose index equals the value with
 * appColor and the other with black. The dirty bits are 0x1 for the tab field, 0x2 for proxyClick,
 * 0x4 for the view model and 0x8 for a full rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentSingleFriendsBindingImpl extends FragmentSingleFriendsBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only viewpager2 is found by id, in slot 3. tv1 and tv2 fill slots 1 and 2 through their
        // binding tags.
        sViewsWithIds.put(R.id.viewpager2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSingleFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSingleFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, friendsYesTab, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners, so it must be set for the
                // first pass.
                mDirtyFlags = 0x8L;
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
        if (BR.proxyClick == variableId) {
            setProxyClick((com.galvavia.single.SingleFriendsFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvavia.vm.SingleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.galvavia.single.SingleFriendsFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x2 is in neither mask tested in executeBindings (0xd and 0x8), so this triggers no
            // view update. A new handler still takes effect because clicks read mProxyClick when
            // they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galvavia.vm.SingleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so a new view model re-reads the tab and recolors both
            // labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. Any other id returns false and does not mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendsYesTab(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFriendsYesTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendsYesTab, int fieldId) {
        // Only BR._all marks bit 0x1 dirty. Other field ids return false.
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
        // Flags are copied and cleared in one locked step, so changes during this pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.galvavia.vm.SingleVM viewModel = mViewModel;
        // viewModelFriendsYesTab
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFriendsYesTab = null;
        // viewModelFriendsYesTab == 0 ? @color/appColor : @color/black
        int viewModelFriendsYesTab0Colo = 0;
        // viewModelFriendsYesTab == 0
        boolean viewModelFriendsYesTab0 = false;
        // viewModelFriendsYesTab == 1
        boolean viewModelFriendsYesTab1 = false;
        // safe unbox viewModelFriendsYesTab.get()
        int viewModelFriendsYesTabGet = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelFriendsYesTab.get() == 1 ? @color/appColor : @color/black
        int viewModelFriendsYesTabGet1Colo = 0;

        // 0xd is tab field (0x1), view model (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.friendsYesTab
                viewModelFriendsYesTab = viewModel.getFriendsYesTab();
            }


            // Passing null when there is no view model stops observing the previous tab field.
            updateRegistration(0, viewModelFriendsYesTab);


            // read safe unbox viewModelFriendsYesTab.get()
            viewModelFriendsYesTabGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFriendsYesTab != null ? viewModelFriendsYesTab.get() : null);

            // read viewModel.friendsYesTab == 0
            viewModelFriendsYesTab0 = (viewModelFriendsYesTabGet) == (0);
            // read viewModel.friendsYesTab == 1
            viewModelFriendsYesTab1 = (viewModelFriendsYesTabGet) == (1);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelFriendsYesTab0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelFriendsYesTab1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewModel.friendsYesTab == 0 ? @color/appColor : @color/black
            viewModelFriendsYesTab0Colo = ((viewModelFriendsYesTab0) ? (getColorFromResource(tv1, R.color.appColor)) : (getColorFromResource(tv1, R.color.black)));
            // read viewModel.friendsYesTab == 1 ? @color/appColor : @color/black
            viewModelFriendsYesTabGet1Colo = ((viewModelFriendsYesTab1) ? (getColorFromResource(tv2, R.color.appColor)) : (getColorFromResource(tv2, R.color.black)));
        }
        // Listeners are attached only on a full rebind. They never change afterwards because they
        // look up the handler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tv1.setOnClickListener(mCallback40);
            this.tv2.setOnClickListener(mCallback41);
        }
        // Text colors are written only when the tab, the view model or a full rebind is dirty,
        // using the colors computed above.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tv1.setTextColor(viewModelFriendsYesTab0Colo);
            this.tv2.setTextColor(viewModelFriendsYesTabGet1Colo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.galvavia.single.SingleFriendsFragment.ProxyClick proxyClick = mProxyClick;



        // mProxyClick is read once into a local so the null check and the call use the same
        // handler. With no handler the click is ignored. Source 2 (tv2) selects tab 1, and source
        // 1 (tv1) selects tab 0.
        switch(sourceId) {
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.switchTab(1);
                }
                break;
            }
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.switchTab(0);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    public final View.OnClickListener mCallback41;
    /**
     * This listener is attached to tv1 and reports source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback40;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.friendsYesTab
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.friendsYesTab == 0 ? @color/appColor : @color/black
        flag 5 (0x20L): viewModel.friendsYesTab == 0 ? @color/appColor : @color/black
        flag 6 (0x40L): viewModel.friendsYesTab == 1 ? @color/appColor : @color/black
        flag 7 (0x80L): viewModel.friendsYesTab == 1 ? @color/appColor : @color/black
    flag mapping end*/
}
