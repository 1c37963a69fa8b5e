/*
 * Shows the followed rooms in a vertical RecyclerView, all set up in onFindViews. An empty-state
 * view is built first, then an adapter whose left area opens the room and logs a click event, then
 * swipe-delete rows that disappear only after the view model's removeRoom succeeds, and finally a
 * loadData call. The view model's isPermitRoom is set to 1 before loading; the sibling fragment
 * differs only in the value 2 and its tab_path key. The load subscription is kept in mDisposable
 * and disposed in onDestroyView.
 */
package com.bravatro.hanhan.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentAttentionRoomBinding;
import com.bravatro.hanhan.home.adapter.AttentionHomeAdapter;
import com.bravatro.hanhan.home.viewmodel.AttentionHomeVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.ui.widget.recyclerview.slide.ItemTouchHelper;
import com.bravatro.hanhan.ui.widget.recyclerview.slide.ItemTouchListener;
import com.bravatro.hanhan.ui.widget.recyclerview.slide.SlideItemTouchHelperCallback;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

@ActLayoutRes(R.layout.fragment_attention_room)
public class AttentionPermitRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, AttentionHomeVm> {

    /**
     * Shared by the child-click listener, the touch listener and the load callbacks; it is null
     * until onFindViews runs.
     */
    public AttentionHomeAdapter mAdapter;
    /**
     * Built once per onFindViews and handed to the adapter as its empty view from both the load
     * callbacks and the delete path.
     */
    public NoDataView mNoDataView;
    /**
     * Holds only the initial loadData subscription; delete requests are bound to the destroy event
     * instead.
     */
    public Disposable mDisposable;


    @Override
    public AttentionHomeVm creatModel() {
        return new AttentionHomeVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.img_empty_follow);
        mNoDataView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));

        // Assigned before loadData is subscribed below, so the view model already holds this value
        // for that call.
        getViewModel().isPermitRoom = 1;

        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, 85);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = mAdapter.getItem(position);
            if (info == null) {
                return;
            }

            // Only taps on the rl_left child act; any other child click does nothing.
            if (view.getId() == R.id.rl_left) {
                // The room is entered before the tracking JSON is built, so a JSONException below
                // can only skip the click report, not the navigation.
                EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0, 26, -1);

                try {
                    JSONObject uploadJson = new JSONObject();
                    uploadJson.put("tab_path", "guild_room_tab");
                    uploadJson.put("room_id", info.getRoomId());
                    uploadJson.put("room_name", info.getTitle());
                    uploadJson.put("room_owner_name", info.getNick());
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "list", uploadJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mAdapter.setItemTouchListener(new ItemTouchListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {

            }

            @Override
            public void onItemDeleteClick(int position) {
                // A null item stops here and no delete request is sent.
                AttentionRoomInfo info = mAdapter.getItem(position);
                if (info == null) {
                    return;
                }

                // The row is looked up again by its item when the server answers.
                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(aBoolean -> {
                            // Guards the lookup below when the list was emptied while the request
                            // was pending.
                            if (ListUtils.isListEmpty(mAdapter.getData())) {
                                return;
                            }
                            // The position may have shifted while waiting, so the stored item is
                            // searched for; -1 means it is already gone and nothing is removed.
                            int index = mAdapter.getData().indexOf(info);
                            if (index < 0) {
                                return;
                            }
                            mAdapter.remove(index);
                            // Removing the last row shows the empty view, e.g. with one row left
                            // remove(0) leaves size 0 and mNoDataView appears.
                            if (ListUtils.isListEmpty(mAdapter.getData())) {
                                mAdapter.setEmptyView(mNoDataView);
                            }
                            SingleToastUtil.showToast("删除成功");
                        });
            }

            @Override
            public void onItemDisMiss(int position) {

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 8dp of spacing between rows, converted to pixels for the current screen density.
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(0, Utils.dip2px(getActivity(), 8.0F), true));
        mBinding.recyclerView.setAdapter(mAdapter);

        //设置 ItemTouchHelper滑动删除的帮助类
        SlideItemTouchHelperCallback itemTouchHelperCallback = new SlideItemTouchHelperCallback(mAdapter);

        // The slide helper is attached after the adapter is set, and its callback is built around
        // mAdapter.
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(
                mBinding.recyclerView);

        // Only side effects are handled here: an error or an empty or null list shows mNoDataView,
        // and a non-empty list hides the loading status.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(data -> {
                    if (ListUtils.isListEmpty(data)) {
                        mAdapter.setEmptyView(mNoDataView);
                        return;
                    }
                    hideStatus();
                })
                .subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onFindViews never ran, so dispose is skipped then.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
