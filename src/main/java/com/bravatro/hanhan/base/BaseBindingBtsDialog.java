/*
 * Base bottom-sheet dialog whose layout comes from the subclass's ActLayoutRes annotation.
 * onCreate inflates that layout, stretches the window to full screen, configures the sheet's
 * behaviour, binds the view with data binding and finally calls init(), so subclasses can use
 * mBinding there. A CompositeDisposable collects subscriptions and is cleared on each dismiss.
 * openDialog and closeDialog wrap show and dismiss so that exceptions are printed instead of
 * thrown.
 */
package com.bravatro.hanhan.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseBindingBtsDialog<T extends ViewDataBinding> extends BottomSheetDialog {

  /**
   * Created in the constructor and never replaced. Subclasses add subscriptions here so that
   * dismiss can cancel them.
   */
  public CompositeDisposable mCompositeDisposable;
  public T mBinding;


  /**
   * Kept apart from getContext(). start() and getResources() both use this constructor argument.
   */
  public Context context;

  public BaseBindingBtsDialog(Context context) {
    // A theme id of 0 leaves the theme choice to the BottomSheetDialog constructor.
    this(context, 0);
  }

  public BaseBindingBtsDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;
    mCompositeDisposable = new CompositeDisposable();
  }

  public void openDialog() {
    try {
      show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void closeDialog() {
    try {
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void dismiss() {
    super.dismiss();
    // clear() disposes the current subscriptions but keeps the composite usable for
    // subscriptions made if this instance is shown again.
    if (!mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.clear();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view is inflated without a parent, so getRootView() on the next line returns this same
    // view.
    View view = LayoutInflater.from(getContext()).inflate(this.getClass().getAnnotation(ActLayoutRes.class).value(), null);
    setContentView(view.getRootView());
    setCancelable(true);//是否按手机返回键
    setCanceledOnTouchOutside(true);//是否触摸到边界外是弹窗消失
    // design_bottom_sheet is the container BottomSheetDialog wraps the content in. If it is
    // absent, the behaviour setup is skipped but the window still goes full size.
    FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      // When slideCloseable() returns false, the sheet cannot be hidden by dragging and peeks at
      // the full screen height.
      if (slideCloseable()) {
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(WindowManager.LayoutParams.MATCH_PARENT);//全屏打开
      } else {
        BottomSheetBehavior.from(bottomSheet).setHideable(false);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.getScreenHeight());//全屏打开
      }
      BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);//是否允许折叠
      bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));//设置页面背景透明
    }
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    getWindow().setAttributes(layoutParams);

    // Binding happens after setContentView and before init(), so init() sees a non-null mBinding
    // for this layout.
    mBinding = DataBindingUtil.bind(view);
    init();
  }

  public abstract void init();

  /**
   * 控制弹窗上滑打开是否全屏，子类重写控制
   */
  public boolean slideCloseable() {
    return true;
  }

  public void start(Class cls) {
    context.startActivity(new Intent(context, cls));
  }

  /**
   * Resolves resources against the constructor's context instead of the dialog's own.
   */
  public Resources getResources() {
    return context.getResources();
  }
}
