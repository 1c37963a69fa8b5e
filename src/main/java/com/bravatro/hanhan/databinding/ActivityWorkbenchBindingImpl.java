/*
 * Binds the workbench screen: it maps the inflated view tree into an array, pushes view-model data
 * into views, and routes four click targets to the ProxyClick handler. Setters and observed
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the view groups whose mask overlaps
 * them. Five local fields are observed in slots 0 to 4, and onFieldChange turns their changes back
 * into dirty bits. The included close-bottom layout is a child binding; it receives intimacy and
 * proxyClick and is executed at the end of each pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class ActivityWorkbenchBindingImpl extends ActivityWorkbenchBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * These tables describe a 25-slot bindings array. The root in slot 0 contains one include, the
     * include_close_bottom layout, whose binding is stored in slot 12.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"include_close_bottom"},
            new int[] {12},
            new int[] {R.layout.include_close_bottom});
        // Views that are referenced only by id, not bound to expressions, get fixed slots 13 to
        // 24, and mapBindings uses this table to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.vg_user_info, 14);
        sViewsWithIds.put(R.id.v_divider_1, 15);
        sViewsWithIds.put(R.id.vg_order, 16);
        sViewsWithIds.put(R.id.tv_order_tip, 17);
        sViewsWithIds.put(R.id.tv_order_count, 18);
        sViewsWithIds.put(R.id.v_divider_2, 19);
        sViewsWithIds.put(R.id.tv_friend_tip, 20);
        sViewsWithIds.put(R.id.tv_single_tip, 21);
        sViewsWithIds.put(R.id.tv_single_count, 22);
        sViewsWithIds.put(R.id.tv_blind_count, 23);
        sViewsWithIds.put(R.id.tv_blind_box_tip, 24);
    }
    // dirty flags: 0x1 vgIntimacy, 0x2 intimacy, 0x4 viewModel.userInfo, 0x8 viewModel.blindBoxSwitch,
    // 0x10 viewModel.singleSwitch, 0x20 proxyClick, 0x40 viewModel, 0x80 everything,
    // 0x100 / 0x200 guildInfo.isLeader false / true
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These are layout views without an id that still take bound values: slot 11 follows the
     * blind-box switch and slot 6 follows the single switch.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback carries the source id given at construction: mCallback4 is 1, mCallback5 is 2,
     * mCallback6 is 3 and mCallback7 is 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * This walks the root view once through mapBindings, filling the 25-slot array from tags, the
     * id table and the include table, then hands the array to the other constructor.
     */
    public ActivityWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count and matches the five onFieldChange slots. Each cast index
        // must agree with the slot that mapBindings assigned: for example, titleBar comes from
        // slot 13 of sViewsWithIds and vgIntimacy from slot 12 of sIncludes.
        super(bindingComponent, root, 5
            , (CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.bravatro.hanhan.base.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (com.bravatro.hanhan.databinding.IncludeCloseBottomBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared once
        // the references are stored.
        this.circleImageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.swBlindBox.setTag(null);
        this.swSingle.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        this.textView9.setTag(null);
        // This makes vgIntimacy a child, so its rebind requests go through this binding.
        setContainedBinding(this.vgIntimacy);
        // This tags the root with this binding, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 4);
        // Every bit starts set, so the first executeBindings pass fills all views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 alone is the full-rebind bit, and every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so it also refreshes in full when
        // executeBindingsOn runs it.
        vgIntimacy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when no local bit is
        // set.
        if (vgIntimacy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This is the generic entry point keyed by BR id. It returns false for ids this layout
        // does not declare, so callers can tell the value was ignored. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.intimacy == variableId) {
            setIntimacy((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.galvavia.activity.WorkBenchActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvavia.vm.WorkBenchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntimacy(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Intimacy) {
        // This moves the slot-1 observer from the previous ObservableField to the new one, or to
        // none for null, so later set() calls on it reach onChangeIntimacy.
        updateRegistration(1, Intimacy);
        this.mIntimacy = Intimacy;
        // Bits are ORed under the same lock that executeBindings uses to swap them out, so a
        // change that arrives during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.intimacy);
        // This only schedules executeBindings, so several setter calls in a row collapse into one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.galvavia.activity.WorkBenchActivity.ProxyClick ProxyClick) {
        // No observer is registered: ProxyClick is a plain object, so only replacing it sets bit
        // 0x20.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    /**
     * This is not an override, because the base declares no abstract setter for viewModel. The
     * LiveData values inside it are registered during executeBindings, not here.
     */
    public void setViewModel(@Nullable com.galvavia.vm.WorkBenchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layout's LiveData observers run under the same
        // lifecycle.
        vgIntimacy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chosen at registration picks the handler. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVgIntimacy((com.bravatro.hanhan.databinding.IncludeCloseBottomBinding) object, fieldId);
            case 1 :
                return onChangeIntimacy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelBlindBoxSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSingleSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVgIntimacy(com.bravatro.hanhan.databinding.IncludeCloseBottomBinding VgIntimacy, int fieldId) {
        // Only the whole-object notification BR._all counts, so a change reported for one named
        // property is ignored. The other handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so every set on the registered field sets bit
     * 0x2.
     */
    public final boolean onChangeIntimacy(androidx.databinding.ObservableField<java.lang.Integer> Intimacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData observer registered in executeBindings under slot 2 calls this, and bit 0x4
     * reruns the user-info block.
     */
    public final boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is reached through slot 3 and reruns only the blind-box switch views.
     */
    public final boolean onChangeViewModelBlindBoxSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlindBoxSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is reached through slot 4 and reruns only the single switch views.
     */
    public final boolean onChangeViewModelSingleSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSingleSwitch, int fieldId) {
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
        // The bits are copied and cleared under the lock, and the work then runs outside it.
        // Changes that arrive during the pass set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoGuildInfoName = null;
        java.lang.String viewModelUserInfoNick = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBlindBoxSwitch = null;
        boolean viewModelUserInfoGuildInfoIsLeader = false;
        // Variables are read once into locals, so every view in this pass sees the same instance
        // even if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.Integer> intimacy = mIntimacy;
        com.bravatro.xchat_android_core.user.bean.UserInfo viewModelUserInfoGetValue = null;
        com.galvavia.activity.WorkBenchActivity.ProxyClick proxyClick = mProxyClick;
        boolean viewModelBlindBoxSwitchBoolean = false;
        java.lang.String viewModelUserInfoGuildRole = null;
        com.bravatro.xchat_android_core.user.bean.GuildInfo viewModelUserInfoGuildInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSingleSwitch = null;
        androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo> viewModelUserInfo = null;
        java.lang.Boolean viewModelBlindBoxSwitchGetValue = null;
        java.lang.String viewModelUserInfoAvatar = null;
        java.lang.String viewModelUserInfoGuildTitle = null;
        boolean viewModelSingleSwitchBoolean = false;
        com.galvavia.vm.WorkBenchVM viewModel = mViewModel;
        java.lang.Boolean viewModelSingleSwitchGetValue = null;

        if ((dirtyFlags & 0x82L) != 0) {



                if (intimacy != null) {
                    // read intimacy.get()
                    intimacy.get();
                }
        }
        // 0xdc is the union of every view-model bit (0x4, 0x8, 0x10, 0x40 and 0x80), so the three
        // LiveData blocks can be skipped together.
        if ((dirtyFlags & 0xdcL) != 0) {


            // 0xc4 means a full pass, a new view model or a userInfo change.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // This re-registers slot 2 on whichever LiveData the current view model
                    // returns and drops the old one. With a null view model the slot is simply
                    // cleared.
                    updateLiveDataRegistration(2, viewModelUserInfo);


                    // Each step of the chain is null-checked. A missing view model, user or guild
                    // leaves the strings null and isLeader false.
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.getValue().nick
                        viewModelUserInfoNick = viewModelUserInfoGetValue.getNick();
                        // read viewModel.userInfo.getValue().avatar
                        viewModelUserInfoAvatar = viewModelUserInfoGetValue.getAvatar();
                        // read viewModel.userInfo.getValue().guildInfo
                        viewModelUserInfoGuildInfo = viewModelUserInfoGetValue.guildInfo;
                    }


                    // The title joins the guild name, a fixed suffix and a role label. The leader
                    // label is used only when isLeader is true. Otherwise the member label is
                    // used, which is also the result when there is no guild, since isLeader stays
                    // false.
                    if (viewModelUserInfoGuildInfo != null) {
                        // read viewModel.userInfo.getValue().guildInfo.name
                        viewModelUserInfoGuildInfoName = viewModelUserInfoGuildInfo.name;
                        // read viewModel.userInfo.getValue().guildInfo.isLeader
                        viewModelUserInfoGuildInfoIsLeader = viewModelUserInfoGuildInfo.isLeader;
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUserInfoGuildInfoIsLeader) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (viewModel.userInfo.getValue().guildInfo.name) + ("公会")
                    viewModelUserInfoGuildTitle = (viewModelUserInfoGuildInfoName) + ("公会");
                    // read viewModel.userInfo.getValue().guildInfo.isLeader ? "会长" : "签约成员"
                    viewModelUserInfoGuildRole = ((viewModelUserInfoGuildInfoIsLeader) ? ("会长") : ("签约成员"));


                    // read ((viewModel.userInfo.getValue().guildInfo.name) + ("公会")) + (viewModel.userInfo.getValue().guildInfo.isLeader ? "会长" : "签约成员")
                    viewModelUserInfoGuildTitle = (viewModelUserInfoGuildTitle) + (viewModelUserInfoGuildRole);
            }

            // 0xc8 covers the blind-box switch. Its slot-3 registration follows the same
            // replace-or-clear pattern as slot 2.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blindBoxSwitch
                        viewModelBlindBoxSwitch = viewModel.getBlindBoxSwitch();
                    }
                    updateLiveDataRegistration(3, viewModelBlindBoxSwitch);


                    // safeUnbox turns a null Boolean, for example from a LiveData not yet given a
                    // value, into false, so both views show as unselected.
                    if (viewModelBlindBoxSwitch != null) {
                        // read viewModel.blindBoxSwitch.getValue()
                        viewModelBlindBoxSwitchGetValue = viewModelBlindBoxSwitch.getValue();
                    }


                    // read viewModel.blindBoxSwitch.getValue()?.booleanValue()
                    viewModelBlindBoxSwitchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlindBoxSwitchGetValue);
            }
            // 0xd0 covers the single switch, which is registered in slot 4 and handled like the
            // blind-box block.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleSwitch
                        viewModelSingleSwitch = viewModel.getSingleSwitch();
                    }
                    updateLiveDataRegistration(4, viewModelSingleSwitch);


                    if (viewModelSingleSwitch != null) {
                        // read viewModel.singleSwitch.getValue()
                        viewModelSingleSwitchGetValue = viewModelSingleSwitch.getValue();
                    }


                    // read viewModel.singleSwitch.getValue()?.booleanValue()
                    viewModelSingleSwitchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSingleSwitchGetValue);
            }
        }
        // View writes are grouped by the same masks as the reads. For example, a userInfo change
        // (0x4) updates the avatar, nick and title but leaves the switch views alone.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.circleImageView2, viewModelUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelUserInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelUserInfoGuildTitle);
        }
        // The same boolean drives two views, so they are always selected together.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.selected(this.mboundView11, viewModelBlindBoxSwitchBoolean);
            com.bravatro.hanhan.bindadapter.ViewAdapter.selected(this.swBlindBox, viewModelBlindBoxSwitchBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.selected(this.mboundView6, viewModelSingleSwitchBoolean);
            com.bravatro.hanhan.bindadapter.ViewAdapter.selected(this.swSingle, viewModelSingleSwitchBoolean);
        }
        // Listeners are attached only on the full-rebind bit. They do not depend on proxyClick,
        // because the callbacks read mProxyClick at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.textView11.setOnClickListener(mCallback4);
            this.textView12.setOnClickListener(mCallback6);
            this.textView13.setOnClickListener(mCallback7);
            this.textView15.setOnClickListener(mCallback5);
        }
        // This is forwarded on a full pass or an intimacy change, since 0x82 is 0x80 plus 0x2.
        if ((dirtyFlags & 0x82L) != 0) {

            this.vgIntimacy.setIntimacy(intimacy);
        }
        // 0xa0 means a full pass or a new proxyClick.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.vgIntimacy.setProxyClick(proxyClick);
        }
        // This runs the included binding's pending work after its variables were set above, so
        // both layouts update in the same pass.
        executeBindingsOn(vgIntimacy);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // This runs on a tap, and the source id fixed when each listener was created picks the
        // ProxyClick method. When the handler is null, the tap does nothing.
        com.galvavia.activity.WorkBenchActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Ids reach views through the listeners: 1 on textView11 calls orderTaking, 2 on
        // textView15 calls closeTop, 3 on textView12 calls single, and 4 on textView13 calls
        // blindBox.
        switch(sourceId) {
            case 3: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.single();
                }
                break;
            }
            case 2: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.closeTop();
                }
                break;
            }
            case 1: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.orderTaking();
                }
                break;
            }
            case 4: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.blindBox();
                }
                break;
            }
        }
    }
}
