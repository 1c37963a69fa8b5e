/*
 * Binds the magic-ball choose-count layout, whose root is a RadioGroup, and exposes no child
 * fields. inflate builds the tree from R.layout.layout_magic_ball_choose_count and bind wraps that
 * root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class LayoutMagicBallChooseCountBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  public LayoutMagicBallChooseCountBinding(@NonNull RadioGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicBallChooseCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicBallChooseCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_magic_ball_choose_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicBallChooseCountBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly. With no
    // children to look up, the only other way bind can fail is the cast to RadioGroup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMagicBallChooseCountBinding((RadioGroup) rootView);
  }
}
