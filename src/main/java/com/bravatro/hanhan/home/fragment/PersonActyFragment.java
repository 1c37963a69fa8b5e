/*
 * Shows a vertical feed of PersonActyModel items fetched through PersonActyListVm. After
 * loadNewData installs a first batch, loadData keeps fetching more and inserts them at the top one
 * by one on a timer, fetching again whenever a batch runs out. Reaching the bottom of the list
 * appends further pages via ScrollLoadMoreData. Items posted on RxBus are also inserted at the
 * top. Scroll position is reported to the parent PersonFragment. mCompositeDisposable holds the
 * fetch and timed-insert subscriptions, and dispos cancels them together with the isLoading flag.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonActyBinding;
import com.bravatro.hanhan.home.adapter.PersonActyListAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonActyListVm;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_person_acty)
public class PersonActyFragment extends BaseVmFragment<FragmentPersonActyBinding, PersonActyListVm> implements PersonActyListAdapter.OnActyItemClickListener {

    public CompositeDisposable mCompositeDisposable;
    public PersonActyListAdapter mAdapter;
    /**
     * Keeps loadData from starting a second fetch. It is cleared when a fetch succeeds or fails,
     * and by dispos.
     */
    public AtomicBoolean isLoading = new AtomicBoolean(false);
    public PersonFragment parent;

    public void setParent(PersonFragment parent) {
        this.parent = parent;
    }

    @Override
    public PersonActyListVm creatModel() {
        return new PersonActyListVm();
    }

    /**
     * clear() rather than dispose() keeps the container usable for later loads, and resetting
     * isLoading lets the next loadData start.
     */
    public void dispos() {
        if (mCompositeDisposable != null) {
            isLoading.set(false);
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mCompositeDisposable = new CompositeDisposable();

        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new PersonActyListAdapter(R.layout.item_person_acty_rv, 6, this);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
        // A tap sets the item's thumbs-up flag, adds one to its count, redraws the row, then opens
        // the detail screen with the moment id and the author's uid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonActyModel item = mAdapter.getItem(position);
           if (item != null) {
               item.setIsThumbsup(1);
               item.setThumbsup(item.getThumbsup() + 1);
               mAdapter.setData(position, item);
               mAdapter.notifyItemChanged(position);
               CircleDetailActivity.start(this.getActivity(), item.getMomentId(), item.getUserGeneralVo().getUid());
           }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            ScrollLoadMoreData();
        }, recyclerView);
        // Bound to the fragment lifecycle; each posted item goes to index 0.
        RxBus.get().toFlowable(PersonActyModel.class).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<PersonActyModel>() {
            @Override
            public void accept(PersonActyModel actyModel) throws Exception {
                mAdapter.addData(0, actyModel);
                // Follows new items only when the top was fully visible, so a user scrolled
                // further down keeps their place.
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 0) {
                    getBinding().recyclerView.scrollToPosition(0);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (parent != null) {
                    // The parent is told true only while the first item is fully visible.
                    parent.setScroll(linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            }
        });
    }

    public final View getEmptyView(ViewGroup viewGroup, String str) {
        // Inflated without attaching to the parent so the adapter can place it as its empty view.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.no_data_text);
        textView.setText(str);
        return inflate;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispos();
        EventBus.getDefault().unregister(this);
    }


    @SuppressLint("CheckResult")
    public void loadNewData(List<PersonActyModel> datas) {
        // Does nothing before onFindViews has created the adapter.
        if (mAdapter == null) return;
        // Cancels any pending timed inserts before the list is replaced. It also sets the view
        // model's page to 2, so the next fetch asks for page 2.
        dispos();
        getViewModel().page = 2;
        mAdapter.setNewData(datas);
        int size = datas.size();
        // Only a non-empty initial batch starts the continuous top-insert loading.
        if (size > 0) {

            loadData(false);
        }
    }

    /**
     * 模拟首次加载动态
     **/
    @SuppressLint("CheckResult")
    public final void loadData(boolean isTaam) {
        if (isLoading.get()) return;
        isLoading.set(true);
        mCompositeDisposable.add(getViewModel().loadActyData(isTaam).compose(RxHelper.singleMainResult()).subscribe(new Consumer<List<PersonActyModel>>() {
            @Override
            public void accept(List<PersonActyModel> actyModels) throws Exception {
                isLoading.set(false);
                int size = actyModels.size();
                // Each fetched item is paired with an interval tick that fires first after 2000 ms
                // and then every 5000 ms. For example, three items land at 2 s, 7 s and 12 s. The
                // zip completes once the items run out, and the ticks are observed on the main
                // thread before the adapter is touched.
                Observable.zip(Observable.fromIterable(actyModels), Observable.interval(2000, 5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()), new BiFunction<PersonActyModel, Long, Object>() {
                    @Override
                    public Object apply(PersonActyModel actyModel, Long aLong) throws Exception {
                        mAdapter.addData(0, actyModel);
                        int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        if (firstCompletelyVisibleItemPosition == 0) {
                            getBinding().recyclerView.scrollToPosition(0);
                        }
                        return actyModel;
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }).subscribe(o -> {

                }, throwable -> {

                }, () -> {
                    // The count excludes the empty view, so the loop continues only while the list
                    // holds real items. The next call passes true when the finished batch was
                    // empty. The subscription goes into mCompositeDisposable so that dispos can
                    // stop the cycle.
                    int itemCount = mAdapter.getItemCount() - mAdapter.getEmptyViewCount();
                    if (itemCount > 0) {
                        loadData(size <= 0);
                    }
                }, disposable -> mCompositeDisposable.add(disposable));

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                isLoading.set(false);
            }
        }));
    }

    @SuppressLint("CheckResult")
    public final void ScrollLoadMoreData() {
        getViewModel().loadActyData(false).compose(RxHelper.singleMainResult()).subscribe(actyModels -> {
            mAdapter.addData(actyModels);
            // A batch shorter than the view model's pageSize tells the adapter there is nothing
            // more to load; a full batch re-arms load-more.
            if (actyModels.size() < getViewModel().pageSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }, throwable -> {
            mAdapter.loadMoreFail();
        });
    }

}
