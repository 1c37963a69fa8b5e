package com.bravatro.hanhan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.FragmentMaskchatBindingImpl;
import com.bravatro.hanhan.databinding.ViewMsgActivityBindingImpl;
import com.bravatro.hanhan.databinding.ViewMsgOfficialBindingImpl;
import com.bravatro.hanhan.databinding.ViewNetworkDisplayBindingImpl;
import com.bravatro.hanhan.databinding.ViewPersonHomepageCpViewBindingImpl;
import com.bravatro.hanhan.databinding.ViewRocketBubbleBindingImpl;
import com.bravatro.hanhan.databinding.ViewRoomActivityRankBindingImpl;
import com.bravatro.hanhan.databinding.ViewRoomFanBindingImpl;
import com.bravatro.hanhan.databinding.ViewRoomGiftRedPacketBindingImpl;
import com.bravatro.hanhan.databinding.ViewSudmgpManagerBindingImpl;
import com.bravatro.hanhan.databinding.ViewSudmgpPlayerItemBindingImpl;
import com.bravatro.hanhan.databinding.ViewWorkFloatBindingImpl;
import com.bravatro.hanhan.databinding.WalletFragmentRedbagBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values are localized layout ids starting at 1; 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key. The 712 is only an initial capacity and matches the highest id
   * handled, 712.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(712);

  /**
   * Handles localized ids 701 to 712 and returns null for any other id. A known id whose tag is
   * not exactly "layout/<name>_0" throws rather than returning null, so a layout/tag mismatch
   * fails loudly.
   */
  public final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  701: {
        if ("layout/view_msg_activity_0".equals(tag)) {
          return new ViewMsgActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_activity is invalid. Received: " + tag);
      }
      case  702: {
        if ("layout/view_msg_official_0".equals(tag)) {
          return new ViewMsgOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_official is invalid. Received: " + tag);
      }
      case  703: {
        if ("layout/view_network_display_0".equals(tag)) {
          // This binding takes a View array, so the single root is wrapped. The same id also
          // appears in the View[] overload.
          return new ViewNetworkDisplayBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_network_display is invalid. Received: " + tag);
      }
      case  704: {
        if ("layout/view_person_homepage_cp_view_0".equals(tag)) {
          return new ViewPersonHomepageCpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_person_homepage_cp_view is invalid. Received: " + tag);
      }
      case  705: {
        if ("layout/view_rocket_bubble_0".equals(tag)) {
          return new ViewRocketBubbleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rocket_bubble is invalid. Received: " + tag);
      }
      case  706: {
        if ("layout/view_room_activity_rank_0".equals(tag)) {
          return new ViewRoomActivityRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_room_activity_rank is invalid. Received: " + tag);
      }
      case  707: {
        if ("layout/view_room_fan_0".equals(tag)) {
          return new ViewRoomFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_fan is invalid. Received: " + tag);
      }
      case  708: {
        if ("layout/view_room_gift_red_packet_0".equals(tag)) {
          return new ViewRoomGiftRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_gift_red_packet is invalid. Received: " + tag);
      }
      case  709: {
        if ("layout/view_sudmgp_manager_0".equals(tag)) {
          return new ViewSudmgpManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sudmgp_manager is invalid. Received: " + tag);
      }
      case  710: {
        if ("layout/view_sudmgp_player_item_0".equals(tag)) {
          return new ViewSudmgpPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sudmgp_player_item is invalid. Received: " + tag);
      }
      case  711: {
        if ("layout/view_work_float_0".equals(tag)) {
          return new ViewWorkFloatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_work_float is invalid. Received: " + tag);
      }
      case  712: {
        if ("layout/wallet_fragment_redbag_0".equals(tag)) {
          return new WalletFragmentRedbagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which the check below treats as "no binding" and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be read before dispatch. A tagless view cannot be matched to a layout
      // variant, so it is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 localized layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // For example, id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 1, and id
        // 712 gives 711 / 50 = 14. Subtracting 1 keeps each block at exactly 50 ids.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        case 11:
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        case 12:
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        case 13:
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        case 14:
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        // An id that maps past block 14 (above 750) falls through and returns null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots' tags are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these five layouts accept several root views. Every other known id returns null from
      // this overload, and the order of the cases has no effect.
      switch(localizedLayoutId) {
        case  355: {
          if ("layout/fragment_maskchat_0".equals(tag)) {
            return new FragmentMaskchatBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_maskchat is invalid. Received: " + tag);
        }
        case  703: {
          if ("layout/view_network_display_0".equals(tag)) {
            return new ViewNetworkDisplayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_network_display is invalid. Received: " + tag);
        }
        case  711: {
          if ("layout/view_work_float_0".equals(tag)) {
            return new ViewWorkFloatBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_work_float is invalid. Received: " + tag);
        }
        case  705: {
          if ("layout/view_rocket_bubble_0".equals(tag)) {
            return new ViewRocketBubbleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_rocket_bubble is invalid. Received: " + tag);
        }
        case  706: {
          if ("layout/view_room_activity_rank_0".equals(tag)) {
            return new ViewRoomActivityRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_room_activity_rank is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check is needed because unboxing a missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency added, so the capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
