/*
 * Implements the include_close_bottom binding by tracking dirty bits in mDirtyFlags: 0x1 for
 * intimacy, 0x2 for proxyClick and 0x4 for a full initial pass. Setters and observable callbacks
 * OR in a bit and request a rebind. executeBindings then takes a snapshot of the flags under a
 * lock, clears them, and writes the intimacy value into tvValue as a string. On a full pass it
 * also attaches two click listeners. Those listeners call back into _internalCallbackOnClick,
 * which forwards clicks to proxyClick.closeDetails with index 0 or 1.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class IncludeCloseBottomBindingImpl extends IncludeCloseBottomBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no nested include tags to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv1 is mapped from its id to slot 4 of the bindings array, which matches the cast in the
        // constructor.
        sViewsWithIds.put(R.id.tv1, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeCloseBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array. Slot 0 is the root, and slots 1
        // to 4 fill the subclass constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCloseBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field means one observable slot, slot 0, which setIntimacy and onFieldChange
        // use for intimacy.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views are cleared of their tags after mapping. setRootTag stores this binding on the
        // root so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full pass this requests attaches mCallback12
        // and mCallback13.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. 0x4 alone is
                // enough, because both masks in executeBindings include it (0x4 & 0x5 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a flag set on another
        // thread is seen.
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
        // Returns false for any id other than intimacy or proxyClick, so the caller knows the
        // variable does not belong to this layout.
        if (BR.intimacy == variableId) {
            setIntimacy((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.galvavia.activity.WorkBenchActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntimacy(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Intimacy) {
        // Moves the change listener from the old observable to the new one in slot 0 before the
        // field is replaced. A null argument leaves the slot with no listener.
        updateRegistration(0, Intimacy);
        this.mIntimacy = Intimacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.intimacy);
        // Schedules executeBindings; the flag 0x1 set just before makes that pass rewrite tvValue.
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.galvavia.activity.WorkBenchActivity.ProxyClick ProxyClick) {
        // Nothing is registered here because ProxyClick is not observable. The click callbacks
        // read mProxyClick at click time, so no view update in executeBindings tests flag 0x2.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is intimacy; any other slot reports no change.
                return onChangeIntimacy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIntimacy(androidx.databinding.ObservableField<java.lang.Integer> Intimacy, int fieldId) {
        // Only a whole-object change is handled, and ObservableField.set reports it with BR._all.
        // Any other fieldId returns false and marks nothing.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> intimacy = mIntimacy;
        java.lang.Integer intimacyGet = null;
        java.lang.String intimacyGetToString = null;

        // 0x5 means intimacy changed or a full pass is due.
        if ((dirtyFlags & 0x5L) != 0) {

                if (intimacy != null) {
                    // read intimacy.get()
                    intimacyGet = intimacy.get();
                }
            // read ("")+(intimacy.get())
            intimacyGetToString = ("")+(intimacyGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView20.setOnClickListener(mCallback12);
            this.textView21.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 condition that computed intimacyGetToString, so the string
            // is never the unset null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, intimacyGetToString);
        }
    }
    // callback impls
    @Nullable
    public final View.OnClickListener mCallback12;
    /**
     * Both callbacks are final and created in the constructor, so they are set before the first
     * executeBindings attaches them.
     */
    @Nullable
    public final View.OnClickListener mCallback13;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from textView20 and sends index 0; source id 2 comes from textView21
        // and sends index 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.galvavia.activity.WorkBenchActivity.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // With no handler set, the click is ignored.
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.closeDetails(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.galvavia.activity.WorkBenchActivity.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    // Same path as case 1, differing only in the index passed to closeDetails.
                    proxyClick.closeDetails(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intimacy
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
