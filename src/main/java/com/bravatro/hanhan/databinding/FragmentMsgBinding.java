/*
 * Plain view binding for the message fragment layout, with no binding expressions. inflate
 * inflates the layout without attaching it, adds the root to the parent itself when asked, and
 * hands the root to bind. bind looks up four required children by id, in a fixed order. It builds
 * this immutable holder only if all four are found. Otherwise it throws a NullPointerException
 * that names the first id it failed to find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.view.ChatNotificationView;

/**
 * A view binding class for the layout resource {@code fragment_msg.xml}.
 */
public final class FragmentMsgBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and bind requires the root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final ChatNotificationView mChatNotificationView;

  @NonNull
  public final RecyclerView rvMsgLiveList;

  @NonNull
  public final FrameLayout skRoot;

  /**
   * Stores the views as given; bind is the path that checks that none of them is missing.
   */
  public FragmentMsgBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView flContainer,
      @NonNull ChatNotificationView mChatNotificationView,
      @NonNull RecyclerView rvMsgLiveList, @NonNull FrameLayout skRoot) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.mChatNotificationView = mChatNotificationView;
    this.rvMsgLiveList = rvMsgLiveList;
    this.skRoot = skRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out here because LayoutInflater returns the parent, not the inflated
    // view, when it attaches. bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the error
    // path with id still set. For example, if sk_root is absent, the first three lookups succeed
    // and the message names sk_root.
    missingId: {
      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mChatNotificationView;
      ChatNotificationView mChatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (mChatNotificationView == null) {
        break missingId;
      }

      id = R.id.rv_msg_live_list;
      RecyclerView rvMsgLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgLiveList == null) {
        break missingId;
      }

      id = R.id.sk_root;
      FrameLayout skRoot = ViewBindings.findChildViewById(rootView, id);
      if (skRoot == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMsgBinding((FrameLayout) rootView, flContainer, mChatNotificationView,
          rvMsgLiveList, skRoot);
    }
    // getResourceName gives the full "package:type/entry" form of the missing id, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
