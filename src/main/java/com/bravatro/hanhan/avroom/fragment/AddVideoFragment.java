/*
 * Shows one category of movies as a list and lets the user add one. The category comes from the
 * arguments, its cid is given to the view model, and the first page is then loaded. Tapping a row
 * asks the view model to add that movie's vid. On success the fragment toasts, broadcasts a
 * MovieListChangeEvent and closes the hosting activity.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.event.MovieListChangeEvent;
import com.bravatro.hanhan.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.hanhan.avroom.viewmodel.AddVideoVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class AddVideoFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, AddVideoVm> {

    public BaseAdapter<MovieInfo> adapter;
    public VideoTabInfo tab;

    /**
     * Stores the tab under the "tab" key, which onInitArguments reads back.
     */
    public static AddVideoFragment newInstance(VideoTabInfo tab) {
        AddVideoFragment fragment = new AddVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AddVideoVm creatModel() {
        return new AddVideoVm();
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);

        // Reads getArguments() directly instead of the passed bundle. A fragment made without
        // newInstance leaves tab null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tab = (VideoTabInfo) arguments.getSerializable("tab");
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // With no tab, no cid is set and loading runs with whatever cid the view model already
        // holds.
        if (tab != null) {
            getViewModel().setCid(tab.getCid());
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseAdapter<>(R.layout.item_add_video, BR.addVideoInfo);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(KtvHelper.creatEmptyView(getActivity(), "暂时没有电影哦", R.drawable.img_movie_empty_white));
        getViewModel().loadData(false).subscribe();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // getItem can return null for a position outside the data, so the tap is ignored in
            // that case.
            MovieInfo item = adapter.getItem(position);
            if (item != null) {
                getViewModel().addVideo(item.vid)
                        .subscribe(o -> {
                            toast("添加成功");
                            // The event is posted before the activity finishes, so subscribers
                            // learn of the new movie even though this screen closes.
                            EventBus.getDefault().post(new MovieListChangeEvent());
                            // The activity is null once the fragment is detached, for example if
                            // the add request completes after the user left.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        });
            }
        });
    }

}
