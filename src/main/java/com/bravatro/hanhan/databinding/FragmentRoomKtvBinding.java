/*
 * Wraps the views of the KTV room fragment layout in typed, non-null fields so callers need no
 * view lookups or casts. A binding comes either from inflate, which inflates the layout into a
 * given parent and then binds from that parent, or from bind on an existing view tree. bind looks
 * up each required view in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name, so a returned binding never holds a null field. The nested game-match
 * layout is wrapped by its own binding class, and that binding is exposed here as a field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.ktvroom.weight.KtvLyricView;
import com.bravatro.hanhan.avroom.room.ktvroom.weight.KtvOperateView;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.room.widget.RoomLotteryView;

import java.util.Objects;

/**
 * Fragment-side binding for {@link R.layout#fragment_room_ktv}.
 */
public final class FragmentRoomKtvBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate this is the parent ViewGroup, not
   * a view created by the inflation.
   */
  @NonNull
  public final View rootView;

  /**
   * Binding for the included game-match layout, built from the child with id find_person_play_root
   * rather than stored as a plain view.
   */
  @NonNull
  public final LayoutGameMatchBinding findPersonPlayRoot;

  @NonNull
  public final AppCompatImageView ivMicroBg;

  @NonNull
  public final LinearLayout layoutAudience;

  @NonNull
  public final KtvLyricView layoutLyric;

  @NonNull
  public final KtvOperateView layoutOperate;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final ImageView roomKtvDaCall;

  @NonNull
  public final RecyclerView rvAudienceMember;

  @NonNull
  public final TextView tvAudienceOnlineNum;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Held as the ViewStub itself; bind looks up only the stub, not any view it may later be
   * replaced by.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Stores the already-resolved views as given, with no lookup or null check of its own, so any
   * caller other than bind must supply every view.
   */
  public FragmentRoomKtvBinding(@NonNull View rootView,
      @NonNull LayoutGameMatchBinding findPersonPlayRoot,
      @NonNull AppCompatImageView ivMicroBg, @NonNull LinearLayout layoutAudience,
      @NonNull KtvLyricView layoutLyric, @NonNull KtvOperateView layoutOperate,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull NewCarView newCarView, @NonNull RoomGiftRedPacketView roomGiftRedPacket,
      @NonNull ImageView roomKtvDaCall, @NonNull RecyclerView rvAudienceMember,
      @NonNull TextView tvAudienceOnlineNum, @NonNull GiftComboView vgGiftComboView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivMicroBg = ivMicroBg;
    this.layoutAudience = layoutAudience;
    this.layoutLyric = layoutLyric;
    this.layoutOperate = layoutOperate;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.roomKtvDaCall = roomKtvDaCall;
    this.rvAudienceMember = rvAudienceMember;
    this.tvAudienceOnlineNum = tvAudienceOnlineNum;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods in these bindings, this one has no attach flag: the parent is
   * required and always receives the inflated views.
   */
  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent because parent
    // is non-null; the returned view is not used.
    inflater.inflate(R.layout.fragment_room_ktv, parent);
    // Binds from parent so the lookups search the children just added, which makes parent itself
    // the root of the binding.
    return bind(parent);
  }

  /**
   * Resolves every required child below rootView and throws NullPointerException naming the first
   * id it cannot find; for example, if layout_lyric is absent, the message ends with that
   * resource's name and the later ids are never tried.
   */
  @NonNull
  public static FragmentRoomKtvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so when a break leaves this block it still holds the id
    // that failed and the code after the block can report it.
    missingId: {
      id = R.id.find_person_play_root;
      View findPersonPlayRoot = ViewBindings.findChildViewById(rootView, id);
      // This first check is inverted: all remaining lookups run inside this branch, and a missing
      // include falls through to the throw below with id still set to find_person_play_root.
      if (findPersonPlayRoot != null) {
        // Only the include's root is looked up here; it is then wrapped in the game-match binding
        // class.
        LayoutGameMatchBinding binding_findPersonPlayRoot = LayoutGameMatchBinding.bind(findPersonPlayRoot);
        // Each following step repeats one pattern: set id, look the view up with its declared
        // type, and break out of the block if it is absent.
        id = R.id.iv_micro_bg;
        AppCompatImageView ivMicroBg = ViewBindings.findChildViewById(rootView, id);
        if (ivMicroBg == null) {
          break missingId;
        }

        id = R.id.layout_audience;
        LinearLayout layoutAudience = ViewBindings.findChildViewById(rootView, id);
        if (layoutAudience == null) {
          break missingId;
        }

        id = R.id.layout_lyric;
        KtvLyricView layoutLyric = ViewBindings.findChildViewById(rootView, id);
        if (layoutLyric == null) {
          break missingId;
        }

        id = R.id.layout_operate;
        KtvOperateView layoutOperate = ViewBindings.findChildViewById(rootView, id);
        if (layoutOperate == null) {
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

        id = R.id.new_car_view;
        NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
        if (newCarView == null) {
          break missingId;
        }

        id = R.id.room_gift_red_packet;
        RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
        if (roomGiftRedPacket == null) {
          break missingId;
        }

        id = R.id.room_ktv_da_call;
        ImageView roomKtvDaCall = ViewBindings.findChildViewById(rootView, id);
        if (roomKtvDaCall == null) {
          break missingId;
        }

        id = R.id.rv_audience_member;
        RecyclerView rvAudienceMember = ViewBindings.findChildViewById(rootView, id);
        if (rvAudienceMember == null) {
          break missingId;
        }

        id = R.id.tv_audience_online_num;
        TextView tvAudienceOnlineNum = ViewBindings.findChildViewById(rootView, id);
        if (tvAudienceOnlineNum == null) {
          break missingId;
        }

        id = R.id.vg_gift_combo_view;
        GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
        if (vgGiftComboView == null) {
          break missingId;
        }

        id = R.id.vg_room_lottery;
        RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
        if (vgRoomLottery == null) {
          break missingId;
        }

        id = R.id.vs_avroom_noble_welcome;
        ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
        if (vsAvroomNobleWelcome == null) {
          break missingId;
        }

        // Reached only when all fifteen lookups succeeded, so every argument is non-null.
        return new FragmentRoomKtvBinding(rootView, binding_findPersonPlayRoot,
            ivMicroBg, layoutAudience, layoutLyric, layoutOperate, messageView, microView,
            newCarView, roomGiftRedPacket, roomKtvDaCall, rvAudienceMember, tvAudienceOnlineNum,
            vgGiftComboView, vgRoomLottery, vsAvroomNobleWelcome);
      }
    }
    // Converts the failing numeric id into its full resource name for the message; getResourceName
    // itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
