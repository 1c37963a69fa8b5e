/*
 * Binds the layout_msg_view_holder_unbind_cp layout, whose FrameLayout root holds a single
 * RTextView reached through tvContent. The inflate overloads funnel into bind, which looks up that
 * one child and either returns the binding or throws naming the missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderUnbindCpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RTextView tvContent;

  public LayoutMsgViewHolderUnbindCpBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderUnbindCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderUnbindCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below fails.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_unbind_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderUnbindCpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is the camelCase tvContent, so renaming it in the layout XML changes the R.id
      // constant this line depends on.
      id = R.id.tvContent;
      RTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderUnbindCpBinding((FrameLayout) rootView, tvContent);
    }
    // Reached only through the break, so id is R.id.tvContent and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
