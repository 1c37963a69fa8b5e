/*
 * Binds the views of the fragment_room_game layout to typed fields, so callers reach them without
 * repeated lookups. inflate attaches the layout to a given parent and passes that parent to bind.
 * bind finds each required child by ID, casts it, and wraps the included match layout in its own
 * binding. The fields are set once in the constructor and never change. If any required child is
 * absent, bind throws with the missing ID's resource name instead of returning a partial binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;

import java.util.Objects;

public final class FragmentRoomGameBinding implements ViewBinding {
  /**
   * Root passed to bind; when the binding comes from inflate, this is the caller's parent
   * ViewGroup itself.
   */
  @NonNull
  public final View rootView;

  /**
   * Binding of the included layout, so its children are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final LayoutGameMatchBinding findPersonPlayRoot;

  /**
   * Kept as a plain View, so no cast is applied to it in bind.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivCloseMessageView;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final ConstraintLayout rlMessageView;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  public FragmentRoomGameBinding(@NonNull View rootView,
      @NonNull LayoutGameMatchBinding findPersonPlayRoot, @NonNull View ivClose,
      @NonNull ImageView ivCloseMessageView, @NonNull ExpandableRoomBoxLayout llBtnList,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull ConstraintLayout rlMessageView, @NonNull GiftComboView vgGiftComboView,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivClose = ivClose;
    this.ivCloseMessageView = ivCloseMessageView;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.rlMessageView = rlMessageView;
    this.vgGiftComboView = vgGiftComboView;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not a
    // new view, is bound as the root next.
    inflater.inflate(R.layout.fragment_room_game, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomGameBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw; only a full set of views reaches the return.
    missingId: {
      id = R.id.find_person_play_root;
      View findPersonPlayRoot = ViewBindings.findChildViewById(rootView, id);
      // A missing include root is handled without a break: the if simply ends, and control reaches
      // the throw with id still set to this ID.
      if (findPersonPlayRoot != null) {
        LayoutGameMatchBinding findPersonPlayRootBinding = LayoutGameMatchBinding.bind(findPersonPlayRoot);
        id = R.id.iv_close;
        View ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_closeMessageView;
        // The casts assume each ID is declared with the matching view type; a different type would
        // raise ClassCastException rather than the missing-view error.
        ImageView ivCloseMessageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCloseMessageView == null) {
          break missingId;
        }

        id = R.id.ll_btn_list;
        ExpandableRoomBoxLayout llBtnList = (ExpandableRoomBoxLayout) ViewBindings.findChildViewById(rootView, id);
        if (llBtnList == null) {
          break missingId;
        }

        id = R.id.message_view;
        MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, id);
        if (messageView == null) {
          break missingId;
        }

        id = R.id.micro_view;
        MicroView microView = (MicroView) ViewBindings.findChildViewById(rootView, id);
        if (microView == null) {
          break missingId;
        }

        id = R.id.rl_messageView;
        ConstraintLayout rlMessageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlMessageView == null) {
          break missingId;
        }

        id = R.id.vg_gift_combo_view;
        GiftComboView vgGiftComboView = (GiftComboView) ViewBindings.findChildViewById(rootView, id);
        if (vgGiftComboView == null) {
          break missingId;
        }

        id = R.id.vs_avroom_noble_welcome;
        ViewStub vsAvroomNobleWelcome = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (vsAvroomNobleWelcome == null) {
          break missingId;
        }

        return new FragmentRoomGameBinding(rootView, findPersonPlayRootBinding, ivClose,
            ivCloseMessageView, llBtnList, messageView, microView, rlMessageView, vgGiftComboView,
            vsAvroomNobleWelcome);
      }
    }
    // Converts the numeric ID to its readable resource name. For example, if only iv_close is
    // absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
