/*
 * Binds the two text views of a layout that is inflated directly into a container supplied by the
 * caller, so that container itself serves as the binding's root. inflate adds the layout's views
 * to parent, then bind searches parent for both text views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsganimBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvMsgAmin;

  @NonNull
  public final TextView tvMsgShow;

  public LayoutMsganimBinding(@NonNull View rootView, @NonNull TextView tvMsgAmin,
      @NonNull TextView tvMsgShow) {
    this.rootView = rootView;
    this.tvMsgAmin = tvMsgAmin;
    this.tvMsgShow = tvMsgShow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsganimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected
    // explicitly; there is no overload without a parent, because the views go straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, which is why bind receives parent.
    inflater.inflate(R.layout.layout_msganim, parent);
    return bind(parent);
  }

  /**
   * rootView may hold other children as well. The lookup only needs both ids somewhere beneath it,
   * and the first absent one, tv_msg_amin before tv_msg_show, is named in the exception.
   */
  @NonNull
  public static LayoutMsganimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_msg_amin;
      TextView tvMsgAmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgAmin == null) {
        break missingId;
      }

      id = R.id.tv_msg_show;
      TextView tvMsgShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgShow == null) {
        break missingId;
      }

      return new LayoutMsganimBinding(rootView, tvMsgAmin, tvMsgShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
