/*
 * Gives typed access to the views of the activity_room_message layout. Both inflate overloads
 * build the view tree from that layout and hand its top view to bind. bind looks up the list, tab
 * strip, divider view and pager by id and fails fast, naming the first one not found. The
 * resulting object never changes, and getRoot returns the top FrameLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public final class ActivityRoomMessageBinding implements ViewBinding {
  /**
   * This is the same object as rootView, because bind passes the cast top view for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMsgLiveList;

  @NonNull
  public final SlidingTabLayout tabLayoutMsg;

  @NonNull
  public final View viewMsgLine;

  @NonNull
  public final ViewPager viewpager;

  public ActivityRoomMessageBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull RecyclerView rvMsgLiveList,
      @NonNull SlidingTabLayout tabLayoutMsg, @NonNull View viewMsgLine,
      @NonNull ViewPager viewpager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvMsgLiveList = rvMsgLiveList;
    this.tabLayoutMsg = tabLayoutMsg;
    this.viewMsgLine = viewMsgLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // the parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for, so the code after the block can name it.
    missingId: {
      // A top view that is not a FrameLayout fails here with ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.rv_msg_live_list;
      RecyclerView rvMsgLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgLiveList == null) {
        break missingId;
      }

      id = R.id.tab_layout_msg;
      SlidingTabLayout tabLayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMsg == null) {
        break missingId;
      }

      id = R.id.view_msg_line;
      View viewMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRoomMessageBinding(rootView_, (FrameLayout) rootView, rvMsgLiveList,
          tabLayoutMsg, viewMsgLine, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
