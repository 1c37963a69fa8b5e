/*
 * Binds the chatroom_fragment_dialog_xing_shi_topper layout to five typed child views: a
 * background image, an empty-state container, a close image and two RecyclerViews. inflate creates
 * the tree without attaching it and then delegates to bind. bind resolves the children in a fixed
 * order and aborts with a NullPointerException that names the first id it cannot find. The
 * constructor only stores what bind found, so code that calls it directly must supply views that
 * belong to one tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiTopperBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTopper;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView historyClose;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView historySelf;

  public ChatroomFragmentDialogXingShiTopperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTopper, @NonNull FrameLayout emptyView, @NonNull ImageView historyClose,
      @NonNull RecyclerView historyList, @NonNull RecyclerView historySelf) {
    this.rootView = rootView;
    this.bgTopper = bgTopper;
    this.emptyView = emptyView;
    this.historyClose = historyClose;
    this.historyList = historyList;
    this.historySelf = historySelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiTopperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so the caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiTopperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater compute layout params from parent without adding
    // the view. The optional addView below then attaches exactly the inflated root.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_topper, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiTopperBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id currently being searched for. On break it identifies the
    // missing view: if empty_view is absent, bg_topper has already been found and the message
    // names empty_view.
    missingId: {
      id = R.id.bg_topper;
      ImageView bgTopper = ViewBindings.findChildViewById(rootView, id);
      if (bgTopper == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_close;
      ImageView historyClose = ViewBindings.findChildViewById(rootView, id);
      if (historyClose == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_self;
      RecyclerView historySelf = ViewBindings.findChildViewById(rootView, id);
      if (historySelf == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast fails if the layout root is not a ConstraintLayout.
      return new ChatroomFragmentDialogXingShiTopperBinding((ConstraintLayout) rootView, bgTopper,
          emptyView, historyClose, historyList, historySelf);
    }
    // Reached only through a break. An id unknown to these resources makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
