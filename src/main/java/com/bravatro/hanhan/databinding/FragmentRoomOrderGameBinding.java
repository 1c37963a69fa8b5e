/*
 * Binds the views of the fragment_room_order_game layout into one object with a field for each
 * required child view. `inflate` inflates the layout straight into the given parent and then binds
 * that parent, so the parent itself becomes the root. `bind` looks up fourteen children by id in a
 * fixed order. It either returns a fully populated binding or throws with the resource name of the
 * first child it could not find.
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

import com.galvavia.view.OrderIncomeView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RefView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

import java.util.Objects;

public final class FragmentRoomOrderGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding comes from inflate, this is the parent passed in, not a
   * separate layout root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivCloseMessageView;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final OrderIncomeView orderIncomeView;

  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final ConstraintLayout rlMessageView;

  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final ImageView vOrderClose;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Stores the views as given, with no lookup or null check. Only bind guarantees that every field
   * actually refers to a view in the tree.
   */
  public FragmentRoomOrderGameBinding(@NonNull View rootView,
      @NonNull ConstraintLayout boxMicReference, @NonNull View ivClose,
      @NonNull ImageView ivCloseMessageView, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull OrderIncomeView orderIncomeView,
      @NonNull RefView refMic1, @NonNull RefView refMic2,
      @NonNull ConstraintLayout rlMessageView, @NonNull ShapeTextView tvDetail,
      @NonNull DMTextView tvTime, @NonNull ImageView vOrderClose,
      @NonNull GiftComboView vgGiftComboView, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.boxMicReference = boxMicReference;
    this.ivClose = ivClose;
    this.ivCloseMessageView = ivCloseMessageView;
    this.messageView = messageView;
    this.microView = microView;
    this.orderIncomeView = orderIncomeView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.rlMessageView = rlMessageView;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.vOrderClose = vOrderClose;
    this.vgGiftComboView = vgGiftComboView;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomOrderGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and the binding is built from
    // it. Checking first makes a null parent fail here, with the name "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed, because bind searches parent directly.
    inflater.inflate(R.layout.fragment_room_order_game, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomOrderGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return. Control then falls
    // through to the exception below.
    missingId: {
      id = R.id.box_mic_reference;
      // The search covers the descendants of rootView. A view with this id that sits outside
      // rootView counts as missing.
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_closeMessageView;
      ImageView ivCloseMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageView == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.micro_view;
      MicroView microView = ViewBindings.findChildViewById(rootView, id);
      if (microView == null) {
        break missingId;
      }

      id = R.id.order_income_view;
      OrderIncomeView orderIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (orderIncomeView == null) {
        break missingId;
      }

      id = R.id.ref_mic1;
      RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
      if (refMic1 == null) {
        break missingId;
      }

      id = R.id.ref_mic2;
      RefView refMic2 = ViewBindings.findChildViewById(rootView, id);
      if (refMic2 == null) {
        break missingId;
      }

      id = R.id.rl_messageView;
      ConstraintLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ShapeTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_order_close;
      ImageView vOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (vOrderClose == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so every @NonNull field is filled.
      return new FragmentRoomOrderGameBinding(rootView, boxMicReference, ivClose, ivCloseMessageView,
          messageView, microView, orderIncomeView, refMic1, refMic2, rlMessageView, tvDetail,
          tvTime, vOrderClose, vgGiftComboView, vsAvroomNobleWelcome);
    }
    // The resource name gives the message a readable identifier instead of a raw integer. For
    // example, if iv_close is absent, the message ends with its full resource name rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
