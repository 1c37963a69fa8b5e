/*
 * Base dialog fragment that creates a view binding for its subclass, sizes and places the dialog
 * window through overridable hooks, and ties RxJava subscriptions to the view's lifetime. Calls
 * run in this order: onCreate (untitled style), onCreateDialog (optional window type),
 * onCreateView (binding plus data-binding setup), onViewCreated (the initiate hook) and onStart
 * (window gravity, width, height and transparent background). onDestroyView clears subscriptions
 * and drops the binding, so both are rebuilt with the next view.
 */
package com.bravatro.hanhan.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.dialogfragment.DialogFragmentUtil;

import hzy.app.networklibrary.util.ViewBindingExtKt;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment implements IBaseUI {
  /**
   * Valid from onCreateView to onDestroyView, and null outside that span.
   */
  public T mBinding;

  public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getTheme() passes the fragment's current theme, so only the no-title style changes.
    setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    initLayout(inflater, container, savedInstanceState);
    // Only data-binding layouts get the click variable and lifecycle owner. Plain view bindings
    // skip both.
    if (mBinding instanceof ViewDataBinding) {
      ((ViewDataBinding) mBinding).setVariable(BR.click, this);
      ((ViewDataBinding) mBinding).setLifecycleOwner(this);
    }
    setCancelable(true);
    return mBinding.getRoot();
  }

  private void initLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = ViewBindingExtKt.inflateBinding(this, inflater, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initiate();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Window changes are applied here, after the dialog and its content exist. The defaults give a
    // centred, full-width window as tall as its content.
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(R.color.transparent);
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = getGravity();
      params.width = getWidth();
      params.height = getHeight();
      window.setAttributes(params);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog mDialog = super.onCreateDialog(savedInstanceState);
    // A value of 0 means no override, so the dialog keeps the window type it already has.
    if (getType() != 0) {
      mDialog.getWindow().setType(getType());
    }
    return mDialog;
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

  public int getType() {
    return 0;
  }

  @NonNull
  @Override
  public CompositeDisposable getCompositeDisposable() {
    return mCompositeDisposable;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing cancels current subscriptions but keeps the composite usable for those made after
    // the view is recreated.
    if (!mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.clear();
    }
    mBinding = null;
  }

  public void showAllowingStateLoss(FragmentManager manager) {
    // Uses the class's simple name as the fragment tag, so instances of one class share a tag.
    showAllowingStateLoss(manager, this.getClass().getSimpleName());
  }

  public void showAllowingStateLoss(FragmentManager manager, String tags) {
    DialogFragmentUtil.showAllowingStateLoss(this,manager,tags);
  }

}
