/*
 * Activity base for data binding with a ViewModel. onCreate inflates the layout named by the
 * class's ActLayoutRes annotation, builds the ViewModel through creatModel, and binds the activity
 * as click and the ViewModel as viewModel. It then sets the activity as lifecycle owner for
 * LiveData and calls init. Each later lifecycle callback forwards to the matching BaseViewModel
 * method after super, so RxLifecycle bindings follow the activity.
 */
package com.bravatro.hanhan.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.hanhan.BR;

/**
 * 基于MVVM模式封装的Activity
 *
 * @param <V>dataBinding
 * @param <VM>viewModel
 */
public abstract class BaseVmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public V mBinding;
    public VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                getClass().getAnnotation(ActLayoutRes.class).value());
        // creatModel runs on each onCreate. A null result is tolerated by the lifecycle forwards,
        // but null is then bound as the viewModel variable.
        viewModel = creatModel();
        if (viewModel!=null) {
            viewModel.onCreate();
        }
        // 绑定点击事件变量
        mBinding.setVariable(BR.click, this);
        //dataBinding向ViewModel绑定
        mBinding.setVariable(BR.viewModel, viewModel);
        // LiveData data binding
        mBinding.setLifecycleOwner(this);
        // init runs last, after the binding, the ViewModel and the lifecycle owner are all in
        // place.
        init();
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
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this,
                    getClass().getAnnotation(ActLayoutRes.class).value());
        }
        return mBinding;
    }

    public VM getViewModel() {
        // Creates the ViewModel lazily for callers that run before onCreate has assigned it.
        if (viewModel == null) {
            viewModel = creatModel();
        }
        return viewModel;
    }

    public abstract void init();

    public abstract VM creatModel();

    @Override
    public void onClick(View v) {
    }

    public void start(Class clz) {
        // Opens the given class with a plain Intent that carries no extras.
        startActivity(new Intent(this,clz));
    }
}
