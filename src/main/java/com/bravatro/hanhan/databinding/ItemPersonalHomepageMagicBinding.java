/*
 * Binds one magic entry of the personal homepage's info section: an image and two text views under
 * a LinearLayout root. The inflate overloads load item_personal_homepage_magic and delegate to
 * bind. bind resolves the three children in layout order and turns the first failed lookup into an
 * exception that names the missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * 个人主页个人信息魔法列表
 **/

public final class ItemPersonalHomepageMagicBinding implements ViewBinding {
  /**
   * The layout's LinearLayout root; getRoot returns it and the three child fields hang beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView magicImg;

  @NonNull
  public final TextView magicName;

  @NonNull
  public final TextView magicNum;

  public ItemPersonalHomepageMagicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView magicImg, @NonNull TextView magicName, @NonNull TextView magicNum) {
    this.rootView = rootView;
    this.magicImg = magicImg;
    this.magicName = magicName;
    this.magicNum = magicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageMagicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that add the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent, since addView is called on it directly rather than
    // through the inflater.
    View root = inflater.inflate(R.layout.item_personal_homepage_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageMagicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break carries the failing id out of the labelled block to the
    // error below.
    missingId: {
      id = R.id.magic_img;
      ImageView magicImg = ViewBindings.findChildViewById(rootView, id);
      if (magicImg == null) {
        break missingId;
      }

      id = R.id.magic_name;
      TextView magicName = ViewBindings.findChildViewById(rootView, id);
      if (magicName == null) {
        break missingId;
      }

      id = R.id.magic_num;
      TextView magicNum = ViewBindings.findChildViewById(rootView, id);
      if (magicNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemPersonalHomepageMagicBinding((LinearLayout) rootView, magicImg, magicName,
          magicNum);
    }
    // Converts the recorded id into its resource name, for example the name for magic_num when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
