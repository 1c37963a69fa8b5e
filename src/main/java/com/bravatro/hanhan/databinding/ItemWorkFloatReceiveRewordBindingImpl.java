/*
 * Copies a prize's image URL and name into the item's image and text views. setData stores the
 * object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 the same way.
 * executeBindings later takes and clears the flags, and when either bit is set it loads the image
 * with a placeholder drawable and writes the name. mDirtyFlags is shared between these methods, so
 * each read or write of it holds the lock on this.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.xchat_android_core.user.PersonalWorkResult;

public class ItemWorkFloatReceiveRewordBindingImpl extends ItemWorkFloatReceiveRewordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final CustomRatioConstraintLayout rootLayout;

  public ItemWorkFloatReceiveRewordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array with the root layout, image and name at indices 0, 1 and 2;
    // there are no included layouts and no extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemWorkFloatReceiveRewordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    // Clears the tags that mapBindings used to find these views.
    this.image.setTag(null);
    this.rootLayout = (CustomRatioConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the views are filled even before any setData call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with 0x2, which still passes the 0x3 mask in
      // executeBindings, so every view is refreshed.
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
    // Returns false for any id other than BR.data so the caller can tell that this layout has no
    // such variable.
    boolean variableSet = true;
    // 24 is the id of the "data" variable
    if (BR.data == variableId) {
      setData((PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so both causes are served by one later pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under one lock. A setData during the view updates below sets a
      // fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataGetPrizeImgUrl = null;
    String dataGetPrizeName = null;
    PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean data = mData;

    // Mask 0x3 covers both the data bit and the full-invalidate bit. For example, after setData
    // the flags are 0x1, 0x1 & 0x3 = 1, and the views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so the image call and setText below
                // receive null.
                if (data != null) {
          // read data.getPrizeImgUrl()
          dataGetPrizeImgUrl = data.getPrizeImgUrl();
          // read data.getPrizeName()
          dataGetPrizeName = data.getPrizeName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The ic_work_float_place drawable is resolved from the image view's own context on every
      // pass and handed to setNomalUrl with the URL.
      ViewAdapter.setNomalUrl(this.image, dataGetPrizeImgUrl, AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_work_float_place));
      TextViewBindingAdapter.setText(this.name, dataGetPrizeName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
      flag mapping end*/
}
