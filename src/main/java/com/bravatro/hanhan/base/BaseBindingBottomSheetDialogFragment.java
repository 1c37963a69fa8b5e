/*
 * Base bottom sheet that inflates the view binding of its subclass's type argument. When that
 * binding is a data binding, it gets this fragment as its click variable and the view's lifecycle
 * owner. The subclass's init runs once the view exists, and the binding and request disposables
 * are let go when the view is destroyed.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hzy.app.networklibrary.util.ViewBindingExtKt;
import io.reactivex.disposables.CompositeDisposable;
import com.bravatro.hanhan.BR;

/**
 * Bottom sheet dialog fragment over the binding named by its type argument; init runs once the
 * view exists.
 */
public abstract class BaseBindingBottomSheetDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment
        implements IBaseUI {

    public T mBinding;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root to the sheet itself.
        mBinding = ViewBindingExtKt.inflateBinding(this, inflater, container, false);
        if (mBinding instanceof ViewDataBinding) {
            ((ViewDataBinding) mBinding).setVariable(BR.click, this);
            ((ViewDataBinding) mBinding).setLifecycleOwner(getViewLifecycleOwner());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract void init();

    @NonNull
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose, so the same CompositeDisposable still accepts requests if the
        // view is created again. The binding is nulled so the old view tree isn't kept.
        compositeDisposable.clear();
        mBinding = null;
    }
}
