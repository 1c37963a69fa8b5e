/*
 * Fragment base that pairs the binding inflated by BaseBindingFragment with a view model made once
 * by creatModel. The view model is set as the binding's viewModel variable, with the view's
 * lifecycle owner so LiveData updates reach the layout. Each stage from create to destroy is
 * passed to the view model after the fragment's own step.
 */
package com.bravatro.hanhan.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.BR;

/**
 * 基于MVVM模式封装的Fragment (the fragment counterpart of BaseVmActivity)
 *
 * @param <V>  dataBinding of the @ActLayoutRes layout
 * @param <VM> viewModel
 */
public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<V> {

    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel();
        if (viewModel != null) {
            viewModel.onCreate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent inflates mBinding, so the view-model variable can only be set after this
        // call.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        //dataBinding向ViewModel绑定
        mBinding.setVariable(BR.viewModel, getViewModel());
        // LiveData data binding
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    public V getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        // The first call comes from onCreate. A null result leaves the field null, so the hooks
        // skip the view model and the next call retries.
        if (viewModel == null) {
            viewModel = creatModel();
        }
        return viewModel;
    }

    public abstract VM creatModel();

    public void start(Class clz) {
        // Starts a plain intent with no extras or flags. The fragment must be attached, since
        // getContext supplies the context.
        startActivity(new Intent(getContext(), clz));
    }
}
