/*
 * Declares the typed holder for the my-plate fragment layout. Its views that carry IDs, including
 * ivNamePlate as an RvSVGAImageView, are exposed as final fields set once in the constructor. A
 * PlateVm may be attached through the bindable mViewModel field. Every static inflate and bind
 * overload resolves against R.layout.fragment_my_plate and fills in the default binding component
 * when the caller gives none.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;

public abstract class FragmentMyPlateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RvSVGAImageView ivNamePlate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvUser;

  @Bindable
  public PlateVm mViewModel;

  /**
   * The six views are stored unchanged and never replaced, and _localFieldCount sizes the
   * superclass's table of observable slots.
   */
  public FragmentMyPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReview, ImageView ivBg, RvSVGAImageView ivNamePlate, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReview = flReview;
    this.ivBg = ivBg;
    this.ivNamePlate = ivNamePlate;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has no effect and the view comes back without a
    // parent.
    return ViewDataBinding.<FragmentMyPlateBinding>inflateInternal(inflater, R.layout.fragment_my_plate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPlateBinding>inflateInternal(inflater, R.layout.fragment_my_plate, null, false, component);
  }

  public static FragmentMyPlateBinding bind(@NonNull View view) {
    // view must be the root of a fragment_my_plate layout, or the cast in the component overload
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPlateBinding)bind(component, view, R.layout.fragment_my_plate);
  }
}
