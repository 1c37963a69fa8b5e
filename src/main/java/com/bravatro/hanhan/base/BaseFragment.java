/*
 * Base fragment that runs a fixed setup sequence and swaps full-page status screens in and out.
 * onCreate reads the tracking arguments before handing the bundle to onInitArguments, and
 * onViewCreated then calls onFindViews, onSetListener and onSetViews. Each status method looks up
 * R.id.status_layout in a view and replaces its contents with a child fragment tagged STATUS_TAG,
 * which hideStatus later removes by that tag. Nested fragments start activities through their
 * parent and record their index in the parent's activityForResult stack, so the parent can pass
 * the result back down.
 */
package com.bravatro.hanhan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.AbsStatusFragment;
import com.bravatro.hanhan.common.LodingFragment;
import com.bravatro.hanhan.common.NetworkErrorFragment;
import com.bravatro.hanhan.common.NoDataFragment;
import com.bravatro.hanhan.common.ReloadFragment;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Stack;

/**
 * <p> Fragment基类  </p>
 * 顺序：onAttach->onCreate->onCreateView->onViewCreated-> onActivityCreated->onStart
 */
public abstract class BaseFragment extends VisibilityFragment implements
        IDataStatus,
        IBaseFragment,
        IBuriedPoint,
        View.OnClickListener,
        IBaseUI {
    /**
     * Shared tag for every status screen in the container, so replace swaps out the old screen and
     * hideStatus can find the current one.
     */
    public static final String STATUS_TAG = "STATUS_TAG";

    public Context mContext; // 上下文
    public View mView;

    public String pageName;
    public String businessModule;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Holds the indexes of child fragments, in this fragment's child manager, that started an
     * activity through this one; onActivityResult pops every entry to forward the result.
     */
    public Stack<Integer> activityForResult = new Stack<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before onCreate runs, mContext is still null even though the fragment is already
        // attached.
        mContext = getContext();
        // Runs before onInitArguments, so pageName and businessModule are already set when
        // subclasses read their arguments.
        initPointArgs();
        onInitArguments(getArguments());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created on attach, then disposed and nulled in onDestroyView, and created again in
        // onViewCreated. Between onDestroyView and the next onViewCreated, getCompositeDisposable
        // returns null.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; the same root is also kept in mView.
        return mView = inflater.inflate(getRootLayoutId(), container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates a new container when the view is built again after onDestroyView, for example
        // when the fragment comes back from the back stack.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The hooks run in this order so views exist before listeners are attached and before the
        // views are filled.
        onFindViews();
        onSetListener();
        onSetViews();
    }

    /**
     * @return 根布局资源id
     */
    public abstract int getRootLayoutId();

    /**
     * 获取启动的参数集合
     *
     * @param arguments
     */
    public void onInitArguments(Bundle arguments) {

    }


    /**
     * Missing keys fall back to empty strings; with no arguments bundle at all, both fields stay
     * null.
     */
    public void initPointArgs() {
        if (getArguments() != null) {
            businessModule = getArguments().getString("business_module", "");
            pageName = getArguments().getString("page_name", "");
        }
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getBusinessModule() {
        return businessModule;
    }

    @NonNull
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void onClick(View v) {

    }

    public boolean checkActivityValid() {
        return ActivityUtils.checkActivityValid(getActivity());
    }


    /**
     * 显示Toast
     *
     * @param msg 消息内容
     */
    public void toast(String msg) {
        SingleToastUtil.showToast(msg);
    }




    /**
     * Unchecked cast: the host activity must be a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * 当前Fragment 在 onDestoryView 的时候解绑监听时使用
     *
     * @param <T>
     * @return
     */
    public <T> LifecycleTransformer<T> bindToDestroy() {
        // Subscriptions composed with this end when the view is destroyed, not the fragment, the
        // same scope as the disposable container.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //先通知子Fragment，如果存在的话
        while (!activityForResult.isEmpty()) {
            Integer index = activityForResult.pop();
            FragmentManager fm = getChildFragmentManager();
            if (fm == null) {
                fm = getFragmentManager();
            }
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                // An index past the end of the current child list is skipped, so that child
                // receives nothing.
                if (fragments != null && fragments.size() > (index)) {
                    Fragment fragment = fragments.get(index);
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                L.e(this, "嵌套fragment出现问题");
            }
        }
        //再通知自己
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // getFragmentInParent also pushes this fragment's index onto the parent's stack when the
        // parent is a BaseFragment.
        Fragment parent = getFragmentInParent();
        if (parent == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            // The parent starts the activity, so the result arrives at the parent, which forwards
            // it down; a parent that is itself nested repeats this step further up.
            parent.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Returns the parent fragment or null, and as a side effect records this fragment's position
     * among its siblings so the result can be routed back.
     */
    public Fragment getFragmentInParent() {
        Fragment parentFragment = getParentFragment();
        FragmentManager fm = null;
        if (parentFragment != null) {
            // A nested fragment's siblings live in the parent's child manager; a top-level
            // fragment uses the manager it was added to.
            fm = parentFragment.getChildFragmentManager();
        } else {
            fm = getFragmentManager();
        }
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            int index = fragments.indexOf(this);
            if (parentFragment != null) {
                if (parentFragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) parentFragment;
                    baseFragment.activityForResult.push(index);
                }
            }
        }
        return parentFragment;
    }

    @Override
    public void onDestroyView() {
        // Disposing here ties every subscription added through getCompositeDisposable to the
        // view's lifetime; nulling the field lets onViewCreated make a new container.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * 加载页面异常重试监听
     *
     * @return
     */
    @Override
    public View.OnClickListener getLoadListener() {
        // Each call makes a new listener, and a retry always goes to onReloadData, which
        // subclasses override to fetch again.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadData();
            }
        };
    }

    /**
     * 分页加载时加载失败监听
     *
     * @return
     */
    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public void showLoading() {
        // The short overloads all end in showLoading(View, int, int, int), using the fragment's
        // root view and 0 for margin and color.
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View v) {
        showLoading(v, 0, 0);
    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    @Override
    public void showNoData() {
        showNoData(0, "");
    }

    @Override
    public void showNoData(CharSequence text) {
        showNoData(0, text);
    }

    @Override
    public void showLoading(int marginTop, int color) {
        showLoading(getView(), marginTop, color);
    }

    @Override
    public void showLoading(View v, int marginTop, int color) {
        showLoading(v, marginTop, color, 0);
    }

    /**
     * 显示loading状态页面
     *
     * @param contentView
     * @param marginTop
     */
    @SuppressLint("ResourceType")
    public void showLoading(View contentView, int marginTop, int color, int titleHeight) {
        // The status methods return quietly when the activity is no longer valid, the view is
        // null, or the layout has no status_layout container.
        if (!checkActivityValid()) {
            return;
        }
        if (contentView == null) {
            return;
        }
        View status = contentView.findViewById(R.id.status_layout);
        if (status == null) {
            return;
        }
        int resId = status.getId();
        // A view without an id returns a negative value, so this check keeps replace from getting
        // an invalid container id.
        if (resId > 0) {
            LodingFragment fragment = new LodingFragment();
            // commitAllowingStateLoss lets the status screen change even after state was saved;
            // that change is not restored if the fragment is recreated.
            getChildFragmentManager().beginTransaction()
                    .replace(resId, fragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showReload(int marginTop, int color) {
        showReload(getView(), marginTop, color);
    }

    @Override
    @SuppressLint("ResourceType")
    public void showReload(View v, int marginTop, int color) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            L.e(this, "devuser, showReload view is NULL");
            return;
        }
        View status = v.findViewById(R.id.status_layout);
        if (status == null) {
            L.e(this, "devuser, had not set layout id ");
            return;
        }
        int resId = status.getId();
        if (resId > 0) {
            // The reload screen gets the retry listener, so tapping it calls onReloadData.
            AbsStatusFragment fragment = ReloadFragment.newInstance(marginTop, color);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction()
                    .replace(resId, fragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        } else {
            L.e(this, "devuser, had not set layout id ");
        }
    }

    @Override
    public void showNoData(int marginTop, CharSequence text) {
        showNoData(getView(), marginTop, text);
    }

    @Override
    @SuppressLint("ResourceType")
    public void showNoData(View v, int marginTop, CharSequence text) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            L.e(this, "devuser, showNoData view is NULL");
            return;
        }
        View status = v.findViewById(R.id.status_layout);
        if (status == null) {
            L.e(this, "devuser, had not set layout id ");
            return;
        }
        int resId = status.getId();
        if (resId > 0) {
            // The no-data screen shows the given text, or empty text from the shorter overloads,
            // and has the same retry listener.
            AbsStatusFragment fragment = NoDataFragment.newInstance(marginTop, text);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction()
                    .replace(resId, fragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        } else {
            L.e(this, "devuser, had not set layout id ");
        }
    }

    @Override
    public void showNoLogin() {

    }

    @Override
    @SuppressLint("ResourceType")
    public void showNetworkErr() {

        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "devuser, showNetworkErr view is NULL");
            return;
        }
        View status = getView().findViewById(R.id.status_layout);
        if (status == null) {
            L.e(this, "devuser, had not set layout id ");
            return;
        }
        int resId = status.getId();
        if (resId > 0) {
            // The network error screen always goes into the root view's container, with no margin
            // or color.
            AbsStatusFragment fragment = new NetworkErrorFragment();
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction()
                    .replace(resId, fragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        } else {
            L.e(this, "devuser, had not set layout id ");
        }
    }

    /**
     * Shows the same loading screen as showLoading, always in the root view.
     */
    @SuppressLint("ResourceType")
    public void showLoding() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "devuser, showNetworkErr view is NULL");
            return;
        }
        View status = getView().findViewById(R.id.status_layout);
        if (status == null) {
            L.e(this, "devuser, had not set layout id ");
            return;
        }
        int resId = status.getId();
        if (resId > 0) {
            LodingFragment fragment = new LodingFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(resId, fragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        } else {
            L.e(this, "devuser, had not set layout id ");
        }
    }

    @Override
    public void hideStatus() {
        // Checks isAdded rather than the activity, because getChildFragmentManager throws once the
        // fragment is detached.
        if (!isAdded()) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        } else {
            // Calling hideStatus when no status screen is showing only logs a warning.
            L.w(this, "devuser, status fragment is NULL");
        }
    }

    @Override
    public void showPageError(int errorCode) {
        showPageError(getView(), errorCode);
    }

    @Override
    public void showPageError(View v, int errorCode) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            L.e(this, "devuser, showReload view is NULL");
            return;
        }
        // Paged states use the loading_more view instead of status_layout, and its direct parent
        // is cast to StatusLayout, so the view must sit directly inside one.
        View status = v.findViewById(R.id.loading_more);
        if (status == null) {
            L.e(this, "devuser, showReload more is NULL");
            return;
        }

        ((StatusLayout) status.getParent()).showErrorPage(errorCode, getLoadMoreListener());
    }

    @Override
    public void showPageLoading() {
        // Uses the same lookup as showPageError, but switches the parent StatusLayout to its
        // load-more state.
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "devuser, showReload view is NULL");
            return;
        }
        View status = getView().findViewById(R.id.loading_more);
        if (status == null) {
            L.e(this, "devuser, showReload more is NULL");
            return;
        }
        ((StatusLayout) status.getParent()).showLoadMore();
    }

    /**
     * <p>系统绑定手机的提示</p>
     *
     * @return 默认为null
     */
    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    @Nullable
    public DialogManager getDialogManager() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        // MVP activities keep their own dialog manager; any other host is cast to BaseActivity, so
        // the host must be one of the two.
        if (activity instanceof BaseMvpActivity) {
            return ((BaseMvpActivity) activity).getDialogManager();
        }
        return getBaseActivity().getDialogManager();
    }

    public void dismissDialog() {
        // Each getDialogManager call looks up the host again; the first call guards against a
        // detached fragment.
        if (getDialogManager() == null) return;
        getDialogManager().dismissDialog();
    }

    /**
     * 在ParentFragment使用,关闭自己
     */
    public void dismiss() {
        // Removes this fragment at once through the activity's fragment manager; any exception is
        // logged, not thrown.
        try {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(BaseFragment.this).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            L.e(BaseFragment.this, "dismiss exception = " + e);
        }

    }

    /**
     * 在ParentFragment使用,显示fragment
     */
    public void show(Context context, int id) {
        // commitNowAllowingStateLoss adds the fragment at once, so its view exists when show
        // returns; a context that is not a FragmentActivity is ignored.
        if (context instanceof FragmentActivity) {
            try {
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(id, BaseFragment.this).commitNowAllowingStateLoss();
            } catch (Exception e) {
                L.e(BaseFragment.this, "dismiss exception = " + e);
            }
        }
    }
}
