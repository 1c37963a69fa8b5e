/*
 * Base data-binding dialog. The layout comes from the subclass's @ActLayoutRes annotation, and the
 * view model is made once by creatModel and passed each life-cycle stage. The binding gets this
 * fragment as its click variable and the view model as its viewModel variable. The window is set
 * up in onStart from the overridable gravity, width and height, and initiate is the subclass's
 * hook once the view exists. Request disposables are cleared with the view.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.dialogfragment.DialogFragmentUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVVM dialog fragment (the dialog counterpart of BaseVmFragment): the @ActLayoutRes layout is
 * bound to this (click, id 20) and to the view model (id 110); initiate runs once the view exists.
 *
 * @param <V>  dataBinding
 * @param <VM> viewModel
 */
public abstract class BaseVmDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment
        implements IBaseUI {

    public V mBinding;
    public VM viewModel;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, hence here in onCreate; the current
        // theme is kept and only the title bar is dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        getViewModel();
        if (viewModel != null) {
            viewModel.onCreate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every subclass must carry @ActLayoutRes; getAnnotation returns null without it and this
        // line fails.
        mBinding = DataBindingUtil.inflate(inflater, getClass().getAnnotation(ActLayoutRes.class).value(), container, false);
        mBinding.setVariable(BR.click, this);
        mBinding.setVariable(BR.viewModel, getViewModel());
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart. getDialog is null when the fragment isn't
        // shown as a dialog, and then the window step is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // The defaults give a full-width, content-high window centred on screen; subclasses
            // change them by overriding getGravity, getWidth and getHeight.
            params.gravity = getGravity();
            params.width = getWidth();
            params.height = getHeight();
            window.setAttributes(params);
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tied to the view stop with it, while the view model lives on until onDestroy.
        mCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    public void initiate() {
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public V getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        // Lazy, so the view model is made once per fragment instance, first during onCreate. A
        // null from creatModel is retried on the next call and skipped by the life-cycle hooks.
        if (viewModel == null) {
            viewModel = creatModel();
        }
        return viewModel;
    }

    public abstract VM creatModel();

    @NonNull
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void showAllowingStateLoss(FragmentManager manager) {
        // The tag defaults to the class's simple name.
        showAllowingStateLoss(manager, getClass().getSimpleName());
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        DialogFragmentUtil.showAllowingStateLoss(this, manager, tag);
    }
}
