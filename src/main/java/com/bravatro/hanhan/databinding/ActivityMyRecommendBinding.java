/*
 * Binds activity_my_recommend without the data-binding runtime. It inflates the layout, looks up a
 * TitleBar, a MagicIndicator and a ViewPager under the root, and wraps them with the root
 * LinearLayout. Both inflate overloads create the view detached, attach it afterward when asked,
 * and then call bind, the single place where views are resolved.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public final class ActivityMyRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager viewpager;

  public ActivityMyRecommendBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull MagicIndicator viewIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewIndicator = viewIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // so bind receives the LinearLayout; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_recommend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecommendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups run in layout order, and the first null breaks out with id still holding that
    // view's id. For example, if the indicator is missing, id is R.id.view_indicator and the
    // viewpager is never looked up.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, as the inflate path produces; any other root type
      // throws ClassCastException.
      return new ActivityMyRecommendBinding((LinearLayout) rootView, titleBar, viewIndicator,
          viewpager);
    }
    // The name has the form "package:type/entry", for example "com.bravatro.hanhan:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null field, so every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
