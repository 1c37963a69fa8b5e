/*
 * Base dialog that inflates the layout named by the concrete class's @ActLayoutRes annotation,
 * binds it with data binding and hands the binding to the subclass's init(). Window size is read
 * once in the constructor through overridable getters. Gravity, dim and a transparent background
 * are applied on every onStart, with initWindow as the last hook before the attributes are set.
 * mCompositeDisposable collects subclass subscriptions and is cleared when the window detaches.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 通过ActLayoutRes注解加载布局并获取viewbinding对象
 *
 * 只具有show、close事件
 * mCompositeDisposable用来管理rxjava的生命周期
 */

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends AppCompatDialog {

    public T mBinding;
    public Context context;
    private int width;
    private int height;
    public CompositeDisposable mCompositeDisposable;
    public BaseBindingDialog(final Context context) {
        this(context, 0);
    }

    public BaseBindingDialog(final Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // getDialogWidth and getDialogHeight run from this constructor, before a subclass's
        // constructor body and field initializers run, so an override must not depend on subclass
        // fields, which still hold their default values here.
        width = getDialogWidth();
        height = getDialogHeight();
        mCompositeDisposable = new CompositeDisposable();

    }

    public int getDialogWidth() {
        return ScreenUtils.getDialogWidth();
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public void initWindow(@NonNull WindowManager.LayoutParams params) {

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

    public abstract void init();

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.dimAmount = 0.5F;
            params.gravity = getGravity();
            params.x = 0;
            params.y = 0;
            // Called after the defaults are written and before setAttributes, so a subclass can
            // change any of them, such as gravity or size.
            initWindow(params);
            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The runtime class must carry @ActLayoutRes, because its value is the layout that
            // gets inflated.
            View view = LayoutInflater.from(getContext()).inflate(getClass().getAnnotation(ActLayoutRes.class).value(), null);
            setContentView(view.getRootView());
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // mBinding is set only here, so subclasses may use it from init() onward but not from
            // their constructors.
            mBinding = DataBindingUtil.bind(view);
            init();//需在创建view、bind后调用
        } catch (OutOfMemoryError e) {
            System.gc();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing disposes current subscriptions but keeps the composite usable if the dialog is shown again.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
