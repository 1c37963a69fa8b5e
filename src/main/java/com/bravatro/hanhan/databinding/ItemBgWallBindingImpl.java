/*
 * Fills the item_bg_wall views from a BgWallInfo: the cover image from its picture URL, the name
 * text from its decoration name, and a counter text from the whole info object. Setting the
 * variable or invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the info fields once and pushes them to the
 * views. With a null info the name and picture locals keep their null defaults, and those nulls
 * are passed on.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;

public class ItemBgWallBindingImpl extends ItemBgWallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but no binding expression still get fixed slots 4, 5 and 6 in the
    // bindings array so the base constructor can receive them; slots 0 to 3 come from the layout's
    // own binding tags.
    sViewsWithIds.put(R.id.ll_counters, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.iv_select, 6);
  }

  public ItemBgWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemBgWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    // Clears the tags the layout used to mark bound views, so the tag is free for other uses.
    this.ivCarCover.setTag(null);
    this.rlRoot.setTag(null);
    this.tvCarName.setTag(null);
    this.tvCounters.setTag(null);
    setRootTag(root);
    // Forces the first binding pass so the views show the current variable value, which is null at
    // first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and replaces any pending bits; executeBindings treats it
        // like a variable change, since both fall under mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so callers can tell the value was not taken.
    if (BR.bgWallInfo == variableId) {
      setBgWallInfo((BgWallInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBgWallInfo(@Nullable BgWallInfo BgWallInfo) {
    this.mBgWallInfo = BgWallInfo;
    synchronized(this) {
      // Bit 0x1 marks the info as changed; or-ing keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bgWallInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter that runs during the pass sets a
      // new bit and schedules a further pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String bgWallInfoDecorationName = null;
    com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo bgWallInfo = mBgWallInfo;
    java.lang.String bgWallInfoPic = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (bgWallInfo != null) {
          // read BgWallInfo.decorationName
          bgWallInfoDecorationName = bgWallInfo.getDecorationName();
          // read BgWallInfo.pic
          bgWallInfoPic = bgWallInfo.getPic();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivCarCover, bgWallInfoPic, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, bgWallInfoDecorationName);
      // Receives the whole info object, so a null info reaches the adapter unchanged.
      com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.tvCounters, bgWallInfo, false);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows it to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
