/*
 * Holds the nine views of the item_movie_list layout (a SwipeMenuLayout, an item box, an image,
 * title, name and playing texts, a tag row and two buttons) plus a bindable MovieInfo. Each static
 * inflate and bind overload resolves through ViewDataBinding with this layout id, which creates
 * the concrete binding and fills these fields through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;

public abstract class ItemMovieListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxItem;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SwipeMenuLayout swipeContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final TextView tvTitle;

  /**
   * Movie for this item; assigning the field directly sets no dirty bit and requests no rebind.
   */
  @Bindable
  public MovieInfo mInfo;

  /**
   * The views arrive already located; the constructor only stores them.
   */
  public ItemMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxItem, Button btnCancel, Button btnDel, RoundImageView ivImg,
      LinearLayout llTag, SwipeMenuLayout swipeContent, TextView tvName, TextView tvPlaying,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxItem = boxItem;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.ivImg = ivImg;
    this.llTag = llTag;
    this.swipeContent = swipeContent;
    this.tvName = tvName;
    this.tvPlaying = tvPlaying;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the new
   * root is added to it.
   */
  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads that take a parent end here; component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieListBinding>inflateInternal(inflater, R.layout.item_movie_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieListBinding>inflateInternal(inflater, R.layout.item_movie_list, null, false, component);
  }

  /**
   * For a view already inflated from item_movie_list, using the default component.
   */
  public static ItemMovieListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_movie_list, since the layout id selects
    // which binding class is built.
    return (ItemMovieListBinding)bind(component, view, R.layout.item_movie_list);
  }
}
