/*
 * Base class for MVP fragments that handles setup, status pages and nested-fragment plumbing.
 * onCreate reads the exposure arguments and then calls onInitArguments. onCreateView inflates
 * getRootLayoutId into mView, and onViewCreated then runs onFindViews, onSetListener and
 * onSetViews in that order. Loading, reload, no-data and network-error pages are swapped into a
 * child container with id status_layout under one shared tag, so hideStatus can remove whichever
 * one is showing. Nested fragments send startActivityForResult up through their parents, which
 * record each child's position in activityForResult and later replay the result to those children.
 */
package com.bravatro.hanhan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.AbsStatusFragment;
import com.bravatro.hanhan.common.LodingFragment;
import com.bravatro.hanhan.common.NetworkErrorFragment;
import com.bravatro.hanhan.common.NoDataFragment;
import com.bravatro.hanhan.common.ReloadFragment;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpFragment;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Stack;

/**
 * 二开封装MvpFragment
 */
public abstract class BaseMvpFragment<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> extends
        AbstractMvpFragment<V, P> implements KeyEvent.Callback, IDataStatus,
        ConnectiveChangedReceiver.ConnectiveChangedListener,
        FragmentManager.OnBackStackChangedListener, IBaseFragment, IBuriedPoint {
    /**
     * Every status-page transaction uses this tag with replace, so at most one status fragment
     * sits in the container and hideStatus can find it by tag without knowing its type.
     */
    public static final String STATUS_TAG = "STATUS_TAG";

    /**
     * Fragment 根view,不一定是getView可以获取，如getView可以获取，
     * 建议不要使用挺sFindViewById，使用f或者findViewById即可
     */
    public View mView;
    private SoftReference<View> mViewReference;
    /**
     * Created in onCreate and disposed and nulled in onDestroyView. onViewCreated builds a new one
     * when it is null, so a fragment whose view is recreated still has a usable container.
     */
    public CompositeDisposable mCompositeDisposable; // 使用了RxJava 需在此写一下
    public Context mContext;
    public boolean requested = false;
    /**
     * Filled by initPointArgs and returned by getPageName. It stays null when the fragment has no
     * arguments bundle.
     */
    public String pageName;
    public String businessModule;
    /**
     * Holds positions of child fragments, pushed by each child in getFragmentInParent and popped
     * in onActivityResult. Being a stack, the latest request is delivered first.
     */
    public Stack<Integer> activityForResult = new Stack<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        mContext = getContext();
        // initPointArgs runs before onInitArguments, so an override of onInitArguments already
        // sees pageName and businessModule.
        initPointArgs();
        onInitArguments(getArguments());
    }

    // 初始化页面曝光的参数
    public void initPointArgs() {
        if (getArguments() != null) {
            // Missing keys become empty strings, while a missing bundle leaves both fields null.
            businessModule = getArguments().getString("business_module", "");
            pageName = getArguments().getString("page_name", "");
        }
    }

    @Override
    public String getPageName() {
        return this.pageName;
    }

    @Override
    public String getBusinessModule() {
        return this.businessModule;
    }

    /**
     * the method is order by {@link #onAttach(Context)} and {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * 初始化参数调用顺序为在{@link #onAttach(Context)}和{@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}之间
     *
     * @param arguments
     */
    public void onInitArguments(Bundle arguments) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. mView keeps the root for f and the view helpers built on it.
        mView = inflater.inflate(getRootLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Subclasses can rely on this order: views are looked up first, then listeners are
        // attached, then content is filled.
        onFindViews();
        onSetListener();
        onSetViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 监听子fragment的回退栈操作
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 去掉监听子fragment的回退栈操作
        getFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        // RxJava的释放
        if (null != mCompositeDisposable) {
            // Disposing cancels every subscription added for this view. Setting the field to null
            // makes onViewCreated build a new container the next time the view is created.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void change2NoConnection() {
        // The network callbacks only log, and only while this fragment is the top active one.
        // Subclasses override them to react, and wifiChange2MobileData does not check isTopActive.
        if (!isTopActive()) {
            return;
        }
        L.d(this, "change2NoConnection");
        //无网络链接
    }

    @Override
    public void connectiveWifi() {
        if (!isTopActive()) {
            return;
        }
        L.d(this, "connectiveWifi");
        //wifi网络链接
    }

    @Override
    public void connectiveMobileData() {
        if (!isTopActive()) {
            return;
        }
        L.d(this, "connectiveMobileData");
        //移动数据链接
    }

    @Override
    public void wifiChange2MobileData() {
        //wifi转移动数据链接
    }

    @Override
    public void mobileDataChange2Wifi() {
        //移动数据转wifi链接
        if (!isTopActive()) {
            return;
        }
        L.d(this, "mobileDataChange2Wifi");
    }

    /**
     * 处理子fragment onActivityResult
     * <p>
     * Fragment容器问题需知：
     * 容器为FragmentActivity可直接使用FragmentManager管理位于容器的Fragment
     * 容器为Fragment应使用ChildFragmentManager来管理位于容器的Fragment
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        传递的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each popped value is the position a child held among its siblings when it asked for a
        // result. The result goes to whatever fragment is at that position now. For example, with
        // stack [2] and three children, child 2 gets the result; with only two children nothing is
        // delivered.
        while (!activityForResult.isEmpty()) {
            Integer index = activityForResult.pop();
            // Falls back to the manager that holds this fragment when no child manager is
            // returned.
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager == null) {
                fragmentManager = this.getFragmentManager();
            }
            if (fragmentManager != null) {
                List<Fragment> fragmentList = fragmentManager.getFragments();
                if (fragmentList != null && fragmentList.size() > index) {
                    fragmentList.get(index).onActivityResult(requestCode, resultCode, data);
                }
            } else {
                L.e(this, "嵌套fragment出现问题");
            }
        }
        // The fragment itself still receives the result after all recorded children have been
        // served.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理从子fragment startActivityForResult
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // getFragmentInParent also pushes this fragment's position onto the parent's stack, and
        // that push is what lets the parent route the result back. If the parent is also a
        // BaseMvpFragment, the call climbs again, so a deeply nested child leaves one entry on
        // each ancestor until the top-level fragment starts the activity.
        Fragment parentFragment = getFragmentInParent();
        if (parentFragment == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            parentFragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 获取fragment的parentFragment
     *
     * @return
     */
    public Fragment getFragmentInParent() {
        Fragment parentFragment = getParentFragment();
        // Searches for this fragment in the manager that holds it: the parent's child manager, or
        // the host's manager when there is no parent.
        FragmentManager fragmentManager = parentFragment != null ? parentFragment.getChildFragmentManager() :
                this.getFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null) {
            int index = fragmentList.indexOf(this);
            // The position is recorded only when the parent is a BaseMvpFragment, because only
            // that class has activityForResult to replay from.
            if (parentFragment != null && parentFragment instanceof BaseMvpFragment) {
                ((BaseMvpFragment) parentFragment).activityForResult.push(index);
            }
        }
        return parentFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key calls showOptionsMenu but is not consumed, so it still returns false.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showOptionsMenu();// showing the menu
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Both volume keys adjust the voice-call stream rather than music, play a feedback
            // sound and show the system volume UI. Returning true consumes the key.
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager
                    .FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager
                    .FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        return false;
    }

    public void showOptionsMenu() {
    }

    /**
     * Fragment中实现
     *
     * @param intent
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * 获取根视图id，用于加载fragment布局
     *
     * @return
     */
    public abstract int getRootLayoutId();

    @Override
    public View.OnClickListener getLoadListener() {
        // The reload, no-data and network-error pages get a new listener from here, and each click
        // calls onReloadData, which subclasses override.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadData();
            }
        };
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    @Override
    public void onReloadData() {
    }

    @Override
    public void showLoading() {
        // The short overloads fill in zeros and empty text and use getView(), then pass everything
        // down to the full overload that does the work.
        this.showLoading(0, 0);
    }

    @Override
    public void showLoading(View view) {
        this.showLoading(view, 0, 0);
    }

    @Override
    public void showReload() {
        this.showReload(0, 0);
    }

    @Override
    public void showNoData() {
        this.showNoData(0, "");
    }

    @Override
    public void showNoData(CharSequence message) {
        this.showNoData(0, message);
    }

    @Override
    public void showLoading(int layoutId, int emptyLayoutId) {
        this.showLoading(getView(), layoutId, emptyLayoutId);
    }

    @Override
    public void showLoading(View view, int layoutId, int emptyLayoutId) {
        this.showLoading(view, layoutId, emptyLayoutId, 0);
    }

    @SuppressLint("ResourceType")
    public void showLoading(View view, int layoutId, int emptyLayoutId, int paddingTop) {
        // Nothing happens when ActivityUtils reports the activity invalid or when there is no
        // view. This keeps fragment transactions from running on a finished host.
        if (!checkActivityValid()) {
            return;
        }

        if (view == null) {
            return;
        }

        View statusLayout = view.findViewById(R.id.status_layout);
        // A positive id is required because replace needs a real container id; a view without an
        // id reports View.NO_ID, which is -1.
        if ((statusLayout != null) && (statusLayout.getId() > 0)) {
            LodingFragment loadingFragment = LodingFragment.newInstance();
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing.
            // The cost is that the status page may be lost if the state is restored.
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), loadingFragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showReload(int layoutId, int emptyLayoutId) {
        this.showReload(getView(), layoutId, emptyLayoutId);
    }

    @SuppressLint("ResourceType")
    @Override
    public void showReload(View view, int layoutId, int emptyLayoutId) {
        if (!checkActivityValid()) {
            return;
        }

        if (view == null) {
            L.e(this, "xuwakao, showReload view is NULL");
            return;
        }
        View statusLayout = view.findViewById(R.id.status_layout);
        if ((statusLayout != null) && (statusLayout.getId() > 0)) {
            // The reload page receives both layout ids and the shared reload listener.
            AbsStatusFragment nodataFragment = ReloadFragment.newInstance(layoutId, emptyLayoutId);
            nodataFragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), nodataFragment, STATUS_TAG)
                    .commitAllowingStateLoss();
        } else {
            L.e(this, "xuwakao, had not set layout id ");
        }
    }

    @Override
    public void showNoData(int iconResId, CharSequence message) {
        this.showNoData(getView(), 0, message);
    }

    @SuppressLint("ResourceType")
    @Override
    public void showNoData(View view, int iconResId, CharSequence message) {
        if (!checkActivityValid()) {
            return;
        }

        if (view == null) {
            L.e(this, "xuwakao, showNoData view is NULL");
            return;
        }
        View statusLayout = view.findViewById(R.id.status_layout);
        if ((statusLayout != null) && (statusLayout.getId() > 0)) {
            // The icon and message go to the no-data page, and tapping it calls onReloadData
            // through getLoadListener.
            AbsStatusFragment nodataFragment = NoDataFragment.newInstance(iconResId, message);
            nodataFragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), nodataFragment, STATUS_TAG)

                    .commitAllowingStateLoss();
        } else {
            L.e(this, "xuwakao, had not set layout id ");
        }
    }

    @Override
    public void showNetworkErr() {
        if (!checkActivityValid()) {
            return;
        }

        if (getView() == null) {
            L.e(this, "xuwakao, showNetworkErr view is NULL");
            return;
        }

        View statusLayout = getView().findViewById(R.id.status_layout);
        if ((statusLayout != null) && (statusLayout.getId() > 0)) {
            // Unlike the other pages, the network-error page is created directly and takes no
            // arguments.
            AbsStatusFragment networkErrorFragment = new NetworkErrorFragment();
            networkErrorFragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), networkErrorFragment,
                    STATUS_TAG)
                    .commitAllowingStateLoss();
        } else {
            L.e(this, "xuwakao, had not set layout id ");
        }
    }

    @Override
    public void hideStatus() {

        // One lookup by STATUS_TAG covers all four status pages. If none is showing, only a
        // warning is logged.
        Fragment statusFragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (null != statusFragment) {
            getChildFragmentManager().beginTransaction().remove(statusFragment).commitAllowingStateLoss();
        } else {
            L.w(this, "xuwakao, status fragment is NULL");
        }
    }

    @Override
    public void showNoLogin() {
    }

    @Override
    public void showPageError(int errCode) {
        this.showPageError(getView(), errCode);
    }

    @Override
    public void showPageError(View rootView, int errCode) {
        if (!checkActivityValid()) {
            return;
        }
        if (rootView == null) {
            L.e(this, "xuwakao, showReload view is NULL");
            return;
        }

        // Page-level loading and error use a different mechanism. They need a view with id
        // loading_more whose direct parent is a StatusLayout; otherwise the cast on the next line
        // throws ClassCastException.
        View statusView = rootView.findViewById(R.id.loading_more);
        if (statusView == null) {
            L.e(this, "xuwakao, showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) statusView.getParent();
        // The retry listener comes from getLoadMoreListener, which returns null here unless a
        // subclass overrides it.
        statusLayout.showErrorPage(errCode, getLoadMoreListener());
    }

    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "xuwakao, showReload view is NULL");
            return;
        }
        View statusView = getView().findViewById(R.id.loading_more);
        if (statusView == null) {
            L.e(this, "xuwakao, showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) statusView.getParent();
        statusLayout.showLoadMore();
    }

    public boolean checkActivityValid() {
        return ActivityUtils.checkActivityValid(getActivity());
    }

    /**
     * fragment是否存在Frist Fragment的情况
     *
     * @return 是否
     */
    public boolean isTopActive() {
        // This fragment must be resumed, visible and marked visible to the user before any child
        // is checked.
        boolean isActive = isResumed() && isVisible() && getUserVisibleHint(); //Fragment 是否 Activity置顶
        if (!isActive) {
            return false;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            return true;
        }

        // Children are scanned in list order and the first decisive one wins. A null or status
        // fragment means true, and any other visible child means false, since that child is on
        // top. No children, or only invisible ones, also means true. For example, [LodingFragment,
        // visible list] gives true, while [visible list] gives false.
        int size = fragmentManager.getFragments() == null ? 0 : fragmentManager.getFragments().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Fragment fragment = fragmentManager.getFragments().get(i);
                if (fragment == null) {
                    return true;
                }
                if (fragment instanceof AbsStatusFragment) {
                    return true;
                }
                if (fragment.isVisible()) {
                    //内部nFragment是否栈顶，主要处理fragment内部容器
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getActivity());
    }

    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    public void toast(final String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public void toast(int resId, int duration) {
        SingleToastUtil.showToast(resId);
    }

    public void toast(String text, int duration) {
        SingleToastUtil.showToast(text);
    }

    /**
     * 在 Fragment 根view中查找view,根view不一定是getView可以获取，如getView可以获取，
     * 建议不要使用挺sFindViewById，使用f或者findViewById即可
     *
     * @param viewId views
     * @return view
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T f(int viewId) {
        // The search starts at mView, set in onCreateView, so this returns null before then. The
        // generic return is unchecked, so asking for the wrong type fails with ClassCastException
        // at the caller.
        if (mView != null) {
            return mView.findViewById(viewId);
        }
        return null;
    }

    public <T extends View> T findView(int viewId) {
        return f(viewId);
    }

    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToDestroy() {
        // Streams composed with this transformer end when the view is destroyed, matching when
        // mCompositeDisposable is cleared.
        return bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY_VIEW);
    }

    /**
     * 显示view
     *
     * @param viewId
     */
    public void show(int viewId) {
        // show, gone and invisible quietly do nothing when the id is not found under mView.
        View v = f(viewId);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏view 不占位置
     *
     * @param viewId
     */
    public void gone(int viewId) {
        View v = f(viewId);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏 占位置
     *
     * @param viewId
     */
    public void invisible(int viewId) {
        View v = f(viewId);
        if (v != null) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * TextView
     * 设置文本，如果文本为null，设置为空串，如果文本为integer或string，调用setText方法
     * <p/>
     * ImageView
     * 图片资源，如果文本为integer，调用setImageResource；如果是drawable，调用 setImageDrawable；
     * 如果是bitmap，调用setBitmap，支持http资源加载
     *
     * @param viewId
     * @param content
     */
    public void s(int viewId, Object content) {
        View view = f(viewId);
        if (null == view) {
            return;
        }
        if (view instanceof TextView) {
            if (null == content) {
                ((TextView) view).setText("");
            } else if (content instanceof Integer) {
                // An Integer is first treated as a string resource id. If the lookup throws, the
                // number itself is shown, so s(id, 5) displays "5" when 5 is not a valid string
                // resource.
                try {
                    ((TextView) view).setText((Integer) content);
                } catch (Exception e) {
                    ((TextView) view).setText(String.valueOf(content));
                    e.printStackTrace();
                }
            } else if (content instanceof CharSequence) {
                ((TextView) view).setText((CharSequence) content);
            } else {
                ((TextView) view).setText(content.toString());
            }
        } else if (view instanceof ImageView) {
            if (null == content) {
                ((ImageView) view).setImageDrawable(null);
            } else if (content instanceof Integer) {
                ((ImageView) view).setImageResource((int) content);
            } else if (content instanceof Bitmap) {
                ((ImageView) view).setImageBitmap((Bitmap) content);
            } else if (content instanceof Drawable) {
                ((ImageView) view).setImageDrawable((Drawable) content);
            } else if (content instanceof String) {
                // A String is handed to ImageLoadUtils to load into the ImageView. Content of
                // other types leaves the image unchanged, and views that are neither TextView nor
                // ImageView are ignored.
                ImageLoadUtils.loadImage((ImageView) view, (String) content);
            }
        }
    }

    /**
     * 判断网络是否可用
     *
     * @return true 可用 false 不可用
     */
    public boolean checkNetToast() {
        // Shows the network-unavailable toast as a side effect and returns the same result as
        // isNetworkAvailable.
        boolean netAvailable = this.isNetworkAvailable();
        if (!netAvailable) {
            toast(R.string.str_network_not_capable);
        }
        return netAvailable;
    }

    public DialogManager getDialogManager() {
        // Relies on getBaseActivity, so it fails if the host is not a BaseActivity or the fragment
        // is detached.
        return this.getBaseActivity().getDialogManager();
    }

    public boolean isLand() {

        if (getActivity() == null) {
            return false;
        }
        // Only the plain landscape constant counts, so sensor-landscape or reverse-landscape
        // requests return false.
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public BaseActivity getBaseActivity() {
        // The unchecked cast throws ClassCastException when the host activity is not a
        // BaseActivity, and returns null when the fragment is detached.
        return (BaseActivity) this.getActivity();
    }
}
