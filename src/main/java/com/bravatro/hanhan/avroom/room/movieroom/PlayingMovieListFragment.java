/*
 * Shows the room's movie playlist inside MovieRoomFragment, loading pages through MovieListVm.
 * After each load it hands the list to the parent and marks the row that matches the parent's
 * current sync info. Managers can tap a row to play it and swipe to delete it; other users see a
 * different footer and no add button. A delete first notifies the parent through beforeMovieDel,
 * removes the row locally, then deletes it on the server and posts a MovieListChangeEvent.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AddVideoActivity;
import com.bravatro.hanhan.avroom.event.MovieListChangeEvent;
import com.bravatro.hanhan.avroom.viewmodel.MovieListVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentPlayingMovieListBinding;
import com.bravatro.hanhan.databinding.ItemMovieListBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_playing_movie_list)
public class PlayingMovieListFragment extends BaseVmFragment<FragmentPlayingMovieListBinding, MovieListVm> {

    /**
     * The first resume is skipped because onFindViews already schedules the first load; each later
     * resume reloads the list.
     */
    public boolean isFistResume = true;
    public boolean isManager;

    public Adapter adapter;
    public TextView tvEmpty;


    @Override
    public MovieListVm creatModel() {
        MovieListVm vm = new MovieListVm();
        // The view model's pull-to-refresh and load-more callbacks route back into this fragment's
        // two load methods.
        vm.onRefreshListener = this::refreshList;
        vm.loadMoreListener = this::loadMore;
        return vm;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        adapter = new Adapter(R.layout.item_movie_list, 48);
        // Taps on the row, the cancel button and the delete button all reach the item child
        // listener below.
        adapter.setClickIds(R.id.box_item, R.id.btn_cancel, R.id.btn_del);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(mBinding.recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_playing_movie_empty, mBinding.recyclerView, false);
        tvEmpty = emptyView.findViewById(R.id.tv_empty_movie);
        adapter.setEmptyView(emptyView);
        mBinding.tvAddMovie.setOnClickListener(this);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MovieInfo movieInfo = adapter.getItem(position);
            if (movieInfo == null) {
                return;
            }
            if (!(getParentFragment() instanceof MovieRoomFragment)) {
                return;
            }
            MovieRoomFragment fragment = (MovieRoomFragment) getParentFragment();
            switch (view.getId()) {
                case R.id.box_item:
                    if (AvRoomDataManager.get().isManager()) {
                        // Only managers can start playback of a tapped row.
                        fragment.onPlayListClick(movieInfo, position);
                    }
                    break;
                case R.id.btn_del:
                    // The parent is told before the row is removed, so it still sees the list with
                    // the item at this position.
                    fragment.beforeMovieDel(adapter.getData(), position);
                    adapter.remove(position);
                    getViewModel().delMovie(movieInfo.tid).subscribe(aBoolean -> {
                        EventBus.getDefault().post(new MovieListChangeEvent(1, position));
                    });
                    break;
                case R.id.btn_cancel:
                    ((SwipeMenuLayout) view.getParent()).smoothClose();
                    break;
            }
        });

        // After 500 ms, applies the current manager state and loads the first page.
        mBinding.tvAddMovie.postDelayed(() -> {
            onManagerStateChange(AvRoomDataManager.get().isManager());
            refreshList();
        }, 500);
    }

    /**
     * Sets the add button, footer and empty text for the role. Managers in license rooms get the
     * no-more footer, managers elsewhere get no footer, and non-managers get the movie list
     * footer. The final notify rebinds the rows so that convert applies swipe enabling for the new
     * role.
     */
    public void onManagerStateChange(boolean isManager) {
        this.isManager = isManager;
        if (isManager) {
            mBinding.tvAddMovie.setVisibility(View.VISIBLE);
            adapter.removeAllFooterView();
            if (AvRoomDataManager.get().isLicenseRoom()&&getContext()!=null) {
                adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_no_more, mBinding.recyclerView, false));
            }
        } else {
            mBinding.tvAddMovie.setVisibility(View.GONE);
            adapter.removeAllFooterView();
            if(getContext()!=null){
                adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_movie_list, mBinding.recyclerView, false));
            }
        }
        if(tvEmpty!=null){
            tvEmpty.setText(isManager?"当前没有视频可播放，请添加视频":"当前没有视频可播放，请房主或管理员添加视频吧");
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_add_movie) {
            // Outside license rooms, a video can be added only while the list is empty; otherwise
            // a toast asks the user to delete the current video first.
            if (AvRoomDataManager.get().isLicenseRoom() || adapter.getData().size() < 1) {
                AddVideoActivity.start(getActivity());
            } else {
                toast("添加新视频前请先删除当前视频");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFistResume) {
            isFistResume = false;
        } else {
            refreshList();
        }
    }

    @SuppressLint("CheckResult")
    public void refreshList() {
        getViewModel()
                .loadData(false)
                .subscribe(data -> {
                    // 同步列表的时候顺便同步当前播放状态
                    if (getParentFragment() instanceof MovieRoomFragment) {
                        ((MovieRoomFragment) getParentFragment()).onPlayList(getViewModel().data);
                        syncPlaying();
                    }
                });

    }

    /**
     * 滑到底部的时候加载更多数据
     */
    @SuppressLint("CheckResult")
    public void loadMore() {
        getViewModel()
                .loadData(true)
                .subscribe(data -> {
                    // 同步列表的时候顺便同步当前播放状态
                    if (getParentFragment() instanceof MovieRoomFragment) {
                        ((MovieRoomFragment) getParentFragment()).onPlayList(getViewModel().data);
                        syncPlaying();
                    }
                });
    }

    /**
     * Sets playedTime to 1 on the row whose url matches the parent's sync info and to 0 on every
     * other row. It also writes that row's index and tid into the parent's own sync info object.
     * For example, with urls A, B, C and info.url B, B gets 1, info.currentIndex becomes 1 and
     * info.tid becomes B's tid. With no match, every row gets 0 and info is left unchanged.
     */
    public void syncPlaying() {
        if (getViewModel().data.size() == 0) {
            return;
        }
        if (getParentFragment() instanceof MovieRoomFragment) {
            MovieSyncInfo info = ((MovieRoomFragment) getParentFragment()).getMovieSyncInfo();
            int count = getViewModel().data.size();
            for (int i = 0; i < count; i++) {
                MovieInfo item = getViewModel().data.get(i);
                if (info != null && Objects.equals(item.url, info.url)) {
                    item.playedTime = 1;
                    info.currentIndex = i;
                    info.tid = item.tid;
                } else {
                    item.playedTime = 0;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 播放完成后，将自己从播放列表中删除
     */
    @SuppressLint("CheckResult")
    public void onPlayEnd(MovieSyncInfo info) {
        if (adapter != null && !ListUtils.isListEmpty(getViewModel().data) && getParentFragment() instanceof MovieRoomFragment) {
            // 播放完成的是第一项
            MovieRoomFragment roomFragment = (MovieRoomFragment) getParentFragment();
            roomFragment.beforeMovieDel(adapter.getData(), 0);
            MovieInfo item = getViewModel().data.remove(0);
            if (item != null) {
                getViewModel().delMovie(item.tid).subscribe();
            }
            return;
        }
        if (info != null && info.tid > 0) {
            getViewModel().delMovie(info.tid).subscribe(aBoolean -> {
                EventBus.getDefault().post(new MovieListChangeEvent());
            });
        }
    }

    /**
     * Clears only the view model data, and only once the adapter exists; no adapter refresh is
     * triggered here.
     */
    public void clearList() {
        if (adapter != null) {
            getViewModel().data.clear();
        }
    }

    public class Adapter extends BaseAdapter<MovieInfo> {

        public Adapter(int layoutResId, int brId) {
            super(layoutResId, brId);
        }

        @Override
        public void convert(BindingViewHolder helper, MovieInfo item) {
            super.convert(helper, item);
            ItemMovieListBinding binding = (ItemMovieListBinding) helper.getBinding();
            // Reads the fragment's isManager at bind time, so swiping to delete is enabled only
            // for managers.
            binding.swipeContent.setSwipeEnable(isManager);
        }

    }


}
