/*
 * Base activity that builds its content view through data binding from the layout named by the
 * subclass's ActLayoutRes annotation. It sets the activity as the binding's click variable, then
 * calls init() once the binding exists.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.hanhan.BR;

@Deprecated
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity {

  public V mBinding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The runtime class must carry ActLayoutRes. Otherwise getAnnotation returns null and the next
    // line throws.
    ActLayoutRes layoutRes = this.getClass().getAnnotation(ActLayoutRes.class);
    mBinding = DataBindingUtil.setContentView(this, layoutRes.value());
    mBinding.setVariable(BR.click, this);
    init();
  }

  public abstract void init();

  @Override
  public void onClick(View v) {

  }

}
