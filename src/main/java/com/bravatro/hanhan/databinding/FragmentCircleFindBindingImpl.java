/*
 * Concrete binding for fragment_circle_find that gathers the inflated views into a 19-slot array
 * and hands them to the abstract parent's constructor. Views are found by resource id through
 * sViewsWithIds, or by the layout's own tags for the root, the include's container and the include
 * itself. The only observed slot is the included binding, so a change it reports sets a dirty bit.
 * executeBindings clears all bits and lets the included binding run its own pending work. Reads
 * and writes of the dirty flags are synchronized on the instance.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentCircleFindBindingImpl extends FragmentCircleFindBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 19 slots as mapBindings; the include entry says the view at slot 1 holds
    // an item_circle_recommend_top_head include whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
            new String[] {"item_circle_recommend_top_head"},
            new int[] {2},
            new int[] {R.layout.item_circle_recommend_top_head});
    // Slots 0 to 2 are found by tags, so ids start at 3; for example R.id.vp_content maps to 17,
    // and the constructor casts bindings[17] to ViewPager2 for vpContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBgIv, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
    sViewsWithIds.put(R.id.square_circle_app_bar, 5);
    sViewsWithIds.put(R.id.topTitleTv, 6);
    sViewsWithIds.put(R.id.waveIv, 7);
    sViewsWithIds.put(R.id.topTitleIv, 8);
    sViewsWithIds.put(R.id.llFriendWall, 9);
    sViewsWithIds.put(R.id.ic_friend_wall, 10);
    sViewsWithIds.put(R.id.tvWallCount, 11);
    sViewsWithIds.put(R.id.llmsg, 12);
    sViewsWithIds.put(R.id.imgMsg, 13);
    sViewsWithIds.put(R.id.tvMsgount, 14);
    sViewsWithIds.put(R.id.banner, 15);
    sViewsWithIds.put(R.id.indicator, 16);
    sViewsWithIds.put(R.id.vp_content, 17);
    sViewsWithIds.put(R.id.mIvPublish, 18);
  }

  public FragmentCircleFindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root, fills the array by tag and id, and creates the included layout's
    // binding in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public FragmentCircleFindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, one observed slot with id 0, which onFieldChange uses for
    // mTopicView; each array index here must match sViewsWithIds and sIncludes.
    super(bindingComponent, root, 1
      , (com.zhpan.bannerview.BannerViewPager) bindings[15]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[13]
      , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[16]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[18]
      , (com.bravatro.hanhan.databinding.ItemCircleRecommendTopHeadBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[14]
      , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[11]
      , (androidx.viewpager2.widget.ViewPager2) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      );
    // Clears the tags mapBindings read, and setRootTag below then marks root so that bind can find
    // this binding from the view later.
    this.mFlTopic.setTag(null);
    // Registers the included binding as a child, so its changes arrive at onFieldChange under
    // local field id 0.
    setContainedBinding(this.mTopicView);
    this.parentFL.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the general invalidation bit; the included binding is invalidated
        // separately right after.
        mDirtyFlags = 0x2L;
    }
    mTopicView.invalidateAll();
    // requestRebind schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending for this binding too.
    if (mTopicView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes with the same lifecycle owner.
    mTopicView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMTopicView((com.bravatro.hanhan.databinding.ItemCircleRecommendTopHeadBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change of all fields, BR._all, sets bit 0 (0x1) and is reported as handled; any other
   * field id returns false and leaves the flags unchanged.
   */
  public final boolean onChangeMTopicView(com.bravatro.hanhan.databinding.ItemCircleRecommendTopHeadBinding MTopicView, int fieldId) {
    // field id 0 stands for "all fields"
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are reset before the child runs; this binding evaluates no expressions of its own,
      // so the child's pass is its only work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mTopicView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variable id.
    return true;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): MTopicView
      flag 1 (0x2L): null
    flag mapping end*/
}
