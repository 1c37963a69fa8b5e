/*
 * View binding for item_index_indicate_view with no data variables. It inflates the layout and
 * resolves an icon, a name text and the root LinearLayout. bind looks up each child by id and
 * throws a NullPointerException that names the first missing id, so the layout must keep mIvIcon
 * and mTvName.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemIndexIndicateViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout mLlRoot;

  @NonNull
  public final AppCompatTextView mTvName;

  public ItemIndexIndicateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull LinearLayout mLlRoot, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mLlRoot = mLlRoot;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexIndicateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexIndicateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to the parent afterwards, so bind runs on the
    // layout's own root and not on the parent.
    View root = inflater.inflate(R.layout.item_index_indicate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexIndicateViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id keeps the last id that
    // was tried.
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      LinearLayout mLlRoot = (LinearLayout) rootView;

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemIndexIndicateViewBinding((LinearLayout) rootView, mIvIcon, mLlRoot, mTvName);
    }
    // id still holds the lookup that failed, so the message names it; for example, it names the
    // mTvName resource when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
