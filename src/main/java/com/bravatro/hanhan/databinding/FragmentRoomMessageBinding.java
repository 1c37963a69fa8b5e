/*
 * Binds the room message fragment layout: a FrameLayout root holding an expandable button box, the
 * message view, an SVGA animation view and a welcome view. inflate always inflates without
 * attaching, adds the result to a parent only on request, and passes it to bind. bind resolves the
 * four required children in order and throws for the first one it cannot find, so a returned
 * binding has no null field.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;

/**
 * Fragment-side binding for {@link R.layout#fragment_room_message}.
 */
public final class FragmentRoomMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final SVGAImageView svgaKnock;

  @NonNull
  public final AvRoomNobleWelcomeView welcomeView;

  public FragmentRoomMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull SVGAImageView svgaKnock, @NonNull AvRoomNobleWelcomeView welcomeView) {
    this.rootView = rootView;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.svgaKnock = svgaKnock;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied until it
   * is added to a container.
   */
  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout's own root; a non-null parent
    // only supplies layout parameters, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being looked up, so a break leaves the block with it set; for example, a
    // missing svga_knock is reported by that name even though ll_btn_list and message_view were
    // found.
    missingId: {
      id = R.id.ll_btn_list;
      ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.svga_knock;
      SVGAImageView svgaKnock = ViewBindings.findChildViewById(rootView, id);
      if (svgaKnock == null) {
        break missingId;
      }

      id = R.id.welcomeView;
      AvRoomNobleWelcomeView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException after all four lookups have passed.
      return new FragmentRoomMessageBinding((FrameLayout) rootView, llBtnList, messageView,
          svgaKnock, welcomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
