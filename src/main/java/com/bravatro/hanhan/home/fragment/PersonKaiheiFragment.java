/*
 * Shows a two-column grid of rooms as one page of PersonFragment's pager; tapping an item enters
 * that item's room. Data is requested through the view model on first visibility, when the page
 * becomes visible again, on load-more and when the parent refreshes. While scrolling, the page
 * tells its parent to allow pull-to-refresh only when the first row is fully visible. It registers
 * with EventBus in onFindViews and unregisters in onDestroyView, so those two must stay paired.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonKaiheiBinding;
import com.bravatro.hanhan.home.adapter.PersonKaiheiListAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonKaiheiListVm;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开黑房间
 */
@ActLayoutRes(R.layout.fragment_person_kaihei)
public class PersonKaiheiFragment extends BaseVmFragment<FragmentPersonKaiheiBinding, PersonKaiheiListVm> {

    public PersonKaiheiListAdapter mAdapter;
    public List<PersonKaiheiModel> list;
    public CompositeDisposable mCompositeDisposable;
    public PersonFragment parent;
    /**
     * Flag reset to false by dispos.
     */
    public AtomicBoolean isLoading = new AtomicBoolean(false);

    public void setParent(PersonFragment parent) {
        this.parent = parent;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onFindViews has built the adapter and view model
        // wiring, so loading waits until mAdapter exists.
        if (isVisibleToUser && mAdapter != null) {
            loadNewData(false);
        }
    }

    @Override
    public PersonKaiheiListVm creatModel() {
        return new PersonKaiheiListVm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * PersonFragment calls this from onPause; before onFindViews has created the container it does
     * nothing, and afterwards it resets the loading flag and clears any subscriptions held in the
     * container.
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
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        mCompositeDisposable = new CompositeDisposable();
        RecyclerView recyclerView = getBinding().recyclerView;
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new PersonKaiheiListAdapter(R.layout.item_person_kaihei_rv, 57);
        // Keeps any header shown together with the empty view when the list has no rooms.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonKaiheiModel item = mAdapter.getItem(position);
            if (null != item) {
                EnterRoomUtil.get().enterRoom(mContext, item.getRoomUid(), 2, 20, -1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNewData(false);
            }
        }, getBinding().recyclerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refresh is allowed only at the very top; after scrolling down so the first fully
                // visible item is 2, the parent's pull-to-refresh turns off until item 0 is fully
                // visible again.
                if (null != parent) {
                    int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first == 0) {
                        parent.setScroll(true);
                    } else {
                        parent.setScroll(false);
                    }
                }
            }
        });

    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        loadNewData(false);
    }

    public final View getEmptyView(ViewGroup parent, String text) {
        // Inflated against the list but not attached, so the adapter can own it as its empty view.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, parent, false);
        TextView no_data_text = (TextView) v.findViewById(R.id.no_data_text);
        no_data_text.setText(text);
        return v;
    }

    @SuppressLint("CheckResult")
    public void loadNewData(boolean isSync) {
        // The returned stream is subscribed with no callbacks, so results and errors are handled
        // inside the view model's loadData.
        getViewModel().loadData(isSync)
                .subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {

    }
}
