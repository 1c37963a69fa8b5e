/*
 * Drives the two tab labels from the view model. The label whose index equals
 * viewModel.friendsYesTab gets appColor and any other gets black, and clicking a label calls
 * proxyClick.switchTab with that label's index. Setters, the listener on the observable field and
 * invalidateAll each set a bit in mDirtyFlags under a lock. executeBindings clears those bits and
 * re-reads the field when 0x1, 0x4 or 0x8 is set, and it attaches the click callbacks only on a
 * full refresh.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentBlindFriendsBindingImpl extends FragmentBlindFriendsBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only viewpager2 is found by id, in slot 3; slots 0 to 2 (the root and the two labels)
        // are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager2, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both listeners stay fixed and forward their source ids 2 and 1 to _internalCallbackOnClick,
     * reading mProxyClick only at click time.
     */
    @Nullable
    public final android.view.View.OnClickListener tv2ClickCallback;
    @Nullable
    public final android.view.View.OnClickListener tv1ClickCallback;

    public FragmentBlindFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBlindFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the friendsYesTab observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 must match the cases in _internalCallbackOnClick: 1 leads to
        // switchTab(0) and 2 to switchTab(1).
        tv2ClickCallback = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        tv1ClickCallback = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 falls inside both the 0xd and 0x8 masks in executeBindings, so the next pass recomputes
     * the colours and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setProxyClick((com.galvavia.blindbox.BlindFriendsFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvavia.vm.BlindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 requests a rebind but lies outside every mask in executeBindings, so no view
     * changes; the callbacks use the new proxy on the next click.
     */
    @Override
    public void setProxyClick(@Nullable com.galvavia.blindbox.BlindFriendsFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass read friendsYesTab from the new model and move the slot 0
     * registration to that field.
     */
    public void setViewModel(@Nullable com.galvavia.vm.BlindVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendsYesTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField sends on set, marks bit 0x1; returning
     * true tells ViewDataBinding to schedule a rebind.
     */
    public final boolean onChangeViewModelFriendsYesTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendsYesTab, int fieldId) {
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
        com.galvavia.vm.BlindVM viewModel = mViewModel;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFriendsYesTab = null;
        java.lang.Integer viewModelFriendsYesTabGet = null;
        int selectedTab = 0;
        int tv1Color = 0;
        int tv2Color = 0;

        // 0xd covers 0x1 (field changed), 0x4 (new view model) and 0x8 (full refresh), and leaves
        // out 0x2 because the colours do not depend on the proxy.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.friendsYesTab
                    viewModelFriendsYesTab = viewModel.getFriendsYesTab();
                }
                // Moves the slot 0 listener to the current field, or drops it when the model or
                // field is null, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelFriendsYesTab);


                // A null model, field or value leaves viewModelFriendsYesTabGet null, which
                // safeUnbox turns into 0, so tv1 is coloured as selected.
                if (viewModelFriendsYesTab != null) {
                    // read viewModel.friendsYesTab.get()
                    viewModelFriendsYesTabGet = viewModelFriendsYesTab.get();
                }


                // read safeUnbox(viewModel.friendsYesTab.get())
                selectedTab = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFriendsYesTabGet);
            // read safeUnbox(viewModel.friendsYesTab.get()) == 0
            firstTabSelected = (selectedTab) == (0);
            // read safeUnbox(viewModel.friendsYesTab.get()) == 1
            secondTabSelected = (selectedTab) == (1);
        if((dirtyFlags & 0xdL) != 0) {
            if(firstTabSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(secondTabSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read safeUnbox(viewModel.friendsYesTab.get()) == 0 ? @color/appColor : @color/black
        tv1Color = ((firstTabSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tv1, R.color.appColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tv1, R.color.black)));
        // read safeUnbox(viewModel.friendsYesTab.get()) == 1 ? @color/appColor : @color/black
        tv2Color = ((secondTabSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tv2, R.color.appColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tv2, R.color.black)));
        }
        // Listeners are attached only on a full refresh, because they forward to whatever
        // mProxyClick holds when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tv1.setOnClickListener(tv1ClickCallback);
            this.tv2.setOnClickListener(tv2ClickCallback);
        }
        // For a field value of 1, firstTabSelected is false and secondTabSelected is true, so tv1
        // turns black and tv2 appColor; a value of 2 matches neither, so both are black.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tv1.setTextColor(tv1Color);
            this.tv2.setTextColor(tv2Color);
        }
    }
    /**
     * Any sourceId other than 1 or 2 falls through and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.galvavia.blindbox.BlindFriendsFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                // mProxyClick is read once into a local, so the null check and the call see the
                // same value; if no proxy is set, the click is ignored.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.switchTab(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galvavia.blindbox.BlindFriendsFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.switchTab(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
