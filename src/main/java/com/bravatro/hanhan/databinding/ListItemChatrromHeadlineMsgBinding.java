/*
 * Inflates the list_item_chatrrom_headline_msg layout and exposes its LinearLayout root, one
 * TextView and one AppCompatTextView. bind resolves the views by id and returns a binding only
 * when both children exist; otherwise it throws a NullPointerException with the missing id's
 * resource name. The inflate overloads always go through bind, so both routes apply the same
 * checks.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemChatrromHeadlineMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvGo;

  public ListItemChatrromHeadlineMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgContainer, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvGo) {
    this.rootView = rootView;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromHeadlineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromHeadlineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, because with attachToRoot true the inflater returns
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.list_item_chatrrom_headline_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromHeadlineMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // msgContainer is the root itself, cast before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException before tv_content is checked.
      LinearLayout msgContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_go must be an AppCompatTextView in the layout; a plain TextView with that id would not
      // match the declared type.
      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new ListItemChatrromHeadlineMsgBinding((LinearLayout) rootView, msgContainer,
          tvContent, tvGo);
    }
    // The message carries the name from getResourceName, such as the package, type and entry of
    // tv_go when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
