/*
 * Shows an AttentionRoomInfo in the attention home item: the owner avatar, a valid marker, the
 * title, the owner nick behind a hint, the online count and the room number behind a prefix.
 * setRoomInfo sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * copies and clears the bits under the same lock, builds every string from the room info and
 * writes the results to the views. The click listener reaches setClick through setVariable and is
 * only stored there.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

public class ItemAttentionHomeBindingImpl extends ItemAttentionHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry an id but no binding expression get the fixed slots 7 to 9, after the
    // tagged views at 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_left, 7);
    sViewsWithIds.put(R.id.live, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
  }

  /**
   * Bit 0x1 marks a new roomInfo and 0x4 a full invalidation; the constructor's invalidateAll
   * overwrites the starting value of -1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RoundImageView mboundView1;

  public ItemAttentionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the seven tagged views and the three id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemAttentionHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order; for example tvRoomTitle is slot 2 and tvRoomId is
    // slot 3, so these indices must stay in step with the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
    );
    this.ivValid.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvRoomId.setTag(null);
    this.tvRoomOnline.setTag(null);
    this.tvRoomTitle.setTag(null);
    this.tvRoomUserNick.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views are filled even before setRoomInfo is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.roomInfo == variableId) {
      setRoomInfo((AttentionRoomInfo) variable);
    } else if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRoomInfo(@Nullable AttentionRoomInfo RoomInfo) {
    this.mRoomInfo = RoomInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.roomInfo);
    super.requestRebind();
  }

  public void setClick(@Nullable View.OnClickListener Click) {
    // Stores the listener only; it sets no dirty bit and requests no rebind, and executeBindings
    // does not read mClick.
    this.mClick = Click;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setter that runs during this pass queue another pass
      // instead of losing its bit.
      mDirtyFlags = 0;
    }
    java.lang.String roomInfoTitle = null;
    java.lang.String tvRoomUserNickRoomInfoNick = null;
    boolean roomInfoIsValid = false;
    java.lang.String stringValueOfRoomInfoOnlineNum = null;
    java.lang.String stringRoomInfoErbanNo = null;
    java.lang.String roomInfoNick = null;
    java.lang.String roomInfoAvatar = null;
    int ROOMInfoOnlineNum = 0;
    int roomInfoErbanNo = 0;
    com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo roomInfo = mRoomInfo;

    // 0x5 is the roomInfo bit 0x1 plus the invalidateAll bit 0x4; either one triggers the same
    // full update.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null roomInfo the texts stay null, the flag stays false and both numbers stay 0, so
      // the room number line still shows its prefix followed by 0.
      if (roomInfo != null) {
        // read roomInfo.title
        roomInfoTitle = roomInfo.getTitle();
        // read roomInfo.isValid
        roomInfoIsValid = roomInfo.isValid();
        // read roomInfo.nick
        roomInfoNick = roomInfo.getNick();
        // read roomInfo.avatar
        roomInfoAvatar = roomInfo.getAvatar();
        // read roomInfo.onlineNum
        ROOMInfoOnlineNum = roomInfo.getOnlineNum();
        // read roomInfo.erbanNo
        roomInfoErbanNo = roomInfo.getErbanNo();
      }
      // read tvRoomUserNick.getResources().getString(R.string.room_owner_hint) + roomInfo.nick
      tvRoomUserNickRoomInfoNick = tvRoomUserNick.getResources().getString(R.string.room_owner_hint) + roomInfoNick;
      // read String.valueOf(roomInfo.onlineNum)
      stringValueOfRoomInfoOnlineNum = String.valueOf(ROOMInfoOnlineNum);
      // read tvRoomId.getResources().getString(R.string.me_user_id_null) + roomInfo.erbanNo
      stringRoomInfoErbanNo = tvRoomId.getResources().getString(R.string.me_user_id_null) + roomInfoErbanNo;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The adapter for ivValid receives the boolean isValid rather than an image address.
      com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivValid, roomInfoIsValid);
      com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, roomInfoAvatar, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, stringRoomInfoErbanNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, stringValueOfRoomInfoOnlineNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, roomInfoTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomUserNick, tvRoomUserNickRoomInfoNick);
    }
  }
}
