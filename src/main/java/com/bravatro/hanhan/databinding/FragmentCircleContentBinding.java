/*
 * Gives typed access to the views of the fragment_circle_content layout. It holds one final field
 * for each view the layout exposes, two bindings for included layouts, and a single bindable click
 * listener. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout resource, and these fields are then filled through
 * the constructor. The view fields are assigned once and never change, so callers may keep
 * references for the binding's lifetime. Only mClick is mutable.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TargetSizeImageView;

public abstract class FragmentCircleContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RView bgRecommend;

  @NonNull
  public final LinearLayout boxInfo;

  @NonNull
  public final ConstraintLayout boxRecommend;

  @NonNull
  public final SlidingTabLayout circleDetailTab;

  @NonNull
  public final ViewPager circleDetailVp;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final View fastLineBottom;

  @NonNull
  public final View fastLineTop;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final TargetSizeImageView ivRecommend;

  @NonNull
  public final TargetSizeImageView ivRecommendAvatar;

  @NonNull
  public final ImageView ivRecommendVideoTag;

  /**
   * Holds the binding of an included layout rather than a view. The views inside that include are
   * reached through its own fields, and the containing binding flushes its pending bindings when
   * it rebinds.
   */
  @NonNull
  public final LayoutCircleChatHallTextBinding layoutChat;

  /**
   * This is also an included-layout binding, handled the same way as layoutChat. It is given the
   * same click listener as this layout when bindings run.
   */
  @NonNull
  public final LayoutCircleInfoBinding layoutInfo;

  @NonNull
  public final LinearLayout llBottomMessage;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * Despite its name, this is an ordinary field holding one of the layout's views. Code that also
   * has a constructor parameter called root must read it as this.root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvFastMsg;

  @NonNull
  public final TextView tvCircleCommentsArray;

  @NonNull
  public final TextView tvRecommendNick;

  @NonNull
  public final RTextView tvRecommendPicNum;

  @NonNull
  public final TextView tvRecommendText;

  /**
   * One listener is shared by several views. Assigning this public field directly sets no dirty
   * bit and requests no rebind, so change it through the concrete setClick or the views keep the
   * old listener until a later full rebind.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives each view already located by the concrete subclass and stores it in its final field.
   * _localFieldCount tells the superclass how many observed local fields to reserve, and the
   * concrete class passes 2 for its two included bindings.
   */
  public FragmentCircleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RView bgRecommend, LinearLayout boxInfo,
      ConstraintLayout boxRecommend, SlidingTabLayout circleDetailTab, ViewPager circleDetailVp,
      CoordinatorLayout clContent, View fastLineBottom, View fastLineTop, ImageView ivCloseGuide,
      TargetSizeImageView ivRecommend, TargetSizeImageView ivRecommendAvatar,
      ImageView ivRecommendVideoTag, LayoutCircleChatHallTextBinding layoutChat,
      LayoutCircleInfoBinding layoutInfo, LinearLayout llBottomMessage, RelativeLayout rlComments,
      RelativeLayout rlGuide, RelativeLayout root, RecyclerView rvFastMsg,
      TextView tvCircleCommentsArray, TextView tvRecommendNick, RTextView tvRecommendPicNum,
      TextView tvRecommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgRecommend = bgRecommend;
    this.boxInfo = boxInfo;
    this.boxRecommend = boxRecommend;
    this.circleDetailTab = circleDetailTab;
    this.circleDetailVp = circleDetailVp;
    this.clContent = clContent;
    this.fastLineBottom = fastLineBottom;
    this.fastLineTop = fastLineTop;
    this.ivCloseGuide = ivCloseGuide;
    this.ivRecommend = ivRecommend;
    this.ivRecommendAvatar = ivRecommendAvatar;
    this.ivRecommendVideoTag = ivRecommendVideoTag;
    this.layoutChat = layoutChat;
    this.layoutInfo = layoutInfo;
    this.llBottomMessage = llBottomMessage;
    this.rlComments = rlComments;
    this.rlGuide = rlGuide;
    this.root = root;
    this.rvFastMsg = rvFastMsg;
    this.tvCircleCommentsArray = tvCircleCommentsArray;
    this.tvRecommendNick = tvRecommendNick;
    this.tvRecommendPicNum = tvRecommendPicNum;
    this.tvRecommendText = tvRecommendText;
  }

  @NonNull
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: no parent, not attached, and the default binding component. It
    // goes through the overload that takes only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, which must then be non-null.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end in inflateInternal with this layout resource,
    // which inflates the layout and constructs the binding for it.
    return ViewDataBinding.<FragmentCircleContentBinding>inflateInternal(inflater, R.layout.fragment_circle_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleContentBinding>inflateInternal(inflater, R.layout.fragment_circle_content, null, false, component);
  }

  public static FragmentCircleContentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view should be the root of
    // fragment_circle_content, because the lookup is made for that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast compiles unchecked. It relies on the lookup having been made for this layout
    // resource.
    return (FragmentCircleContentBinding)bind(component, view, R.layout.fragment_circle_content);
  }
}
