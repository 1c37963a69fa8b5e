/*
 * Binds the who-see dialog layout, a LinearLayout root holding four RadioButtons, to final fields.
 * inflate builds the view tree and passes it to bind. bind finds the buttons in the order
 * attention, friend, open, self; it stops at the first one missing and throws with that button's
 * resource name.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogWhoSeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAttention;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbSelf;

  public DialogWhoSeeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAttention,
      @NonNull RadioButton rbFriend, @NonNull RadioButton rbOpen, @NonNull RadioButton rbSelf) {
    this.rootView = rootView;
    this.rbAttention = rbAttention;
    this.rbFriend = rbFriend;
    this.rbOpen = rbOpen;
    this.rbSelf = rbSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhoSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhoSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match it; attaching waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_who_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhoSeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break skips the return and leaves id at the button that could not be found.
    missingId: {
      id = R.id.rb_attention;
      RadioButton rbAttention = ViewBindings.findChildViewById(rootView, id);
      if (rbAttention == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_self;
      RadioButton rbSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbSelf == null) {
        break missingId;
      }

      // Casting to LinearLayout fails if the bound root is some other view type.
      return new DialogWhoSeeBinding((LinearLayout) rootView, rbAttention, rbFriend, rbOpen,
          rbSelf);
    }
    // For example, a tree with rb_attention and rb_friend but no rb_open reaches here with id
    // equal to R.id.rb_open, and rb_self is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
