/*
 * Abstract base for the data-bound splash and guide fragments, holding a callback for the host
 * screen.
 */
package com.bravatro.hanhan.other.fragment;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.other.SplashCallback;

/**
 * <p> 欢迎界面，引导界面的基类
 */
public abstract class BaseSplashFragment<V extends ViewDataBinding> extends BaseBindingFragment<V> {
    public SplashCallback mCallback;
}
