/*
 * Base fragment that inflates the layout named by the subclass's ActLayoutRes annotation, binds it
 * with data binding, and sets the fragment as the binding's click variable. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.hanhan.BR;

public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseFragment {

  public V mBinding;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with attachToRoot false, because the fragment manager attaches the returned view to
    // the container itself.
    View root = inflater.inflate(this.getClass().getAnnotation(ActLayoutRes.class).value(), container, false);
    mBinding = DataBindingUtil.bind(root);
    mBinding.setVariable(BR.click, this);
    return mBinding.getRoot();
  }

  @Override
  public void onFindViews() {

  }

  @Override
  public void onSetListener() {

  }

  @Override
  public int getRootLayoutId() {
    // Reports the same annotated layout, so it matches what onCreateView inflated.
    return this.getClass().getAnnotation(ActLayoutRes.class).value();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Dropped so the destroyed view hierarchy is not held. mBinding stays null until the next
    // onCreateView.
    mBinding = null;
  }
}
