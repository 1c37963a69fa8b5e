/*
 * Holds direct references to the views of the dialog_privacy_policy layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout unattached and then pass it to bind.
 * bind looks up eight required children by id in a fixed order. It either builds the holder or
 * throws a NullPointerException that names the first view it could not find. The root is stored
 * twice, as rootView and as vgContent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFirst;

  @NonNull
  public final LinearLayoutCompat llSecond;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSecondCancel;

  @NonNull
  public final TextView tvSecondConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself.
   */
  @NonNull
  public final LinearLayout vgContent;

  public DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llFirst, @NonNull LinearLayoutCompat llSecond,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvSecondCancel, @NonNull TextView tvSecondConfirm,
      @NonNull TextView tvTitle, @NonNull LinearLayout vgContent) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSecondCancel = tvSecondCancel;
    this.tvSecondConfirm = tvSecondConfirm;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually afterwards. A parent is
    // therefore required whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so that on a break it still holds the id of the view that
      // failed. For example, if tv_confirm is absent, the three earlier lookups have succeeded and
      // id equals R.id.tv_confirm.
      id = R.id.ll_first;
      LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayoutCompat llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_second_cancel;
      TextView tvSecondCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCancel == null) {
        break missingId;
      }

      id = R.id.tv_second_confirm;
      TextView tvSecondConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs no lookup, because it is the root itself. A root that is not a LinearLayout fails
      // this cast, and the one in the constructor call, with ClassCastException.
      LinearLayout vgContent = (LinearLayout) rootView;

      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, llFirst, llSecond, tvCancel,
          tvConfirm, tvContent, tvSecondCancel, tvSecondConfirm, tvTitle, vgContent);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, ending for
    // example in id/tv_confirm, which then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
