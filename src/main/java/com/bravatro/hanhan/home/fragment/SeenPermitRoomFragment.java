/*
 * Lists followed rooms of kind 1 (setPermitRoom(1)) with swipeable rows that can be deleted.
 * onFindViews configures the view model, adapter, click and delete listeners and the RecyclerView,
 * then subscribes to loadData. The disposable is kept so onDestroyView can cancel that load.
 * Tapping a row's left area enters the room and uploads a click point. Deleting asks the server
 * first and removes the row only after that call succeeds.
 */
package com.bravatro.hanhan.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentAttentionRoomBinding;
import com.bravatro.hanhan.home.adapter.AttentionHomeAdapter;
import com.bravatro.hanhan.home.viewmodel.SeenRoomsVM;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.itemdecotion.RoomSeenTextDecoration;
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
public class SeenPermitRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, SeenRoomsVM> {
    /**
     * Handle of the initial load, disposed in onDestroyView.
     */
    public Disposable mDisposable;
    public AttentionHomeAdapter mAdapter;
    /**
     * Placeholder set as the adapter's empty view on a load error, on an empty result, or after
     * the last row is deleted.
     */
    public NoDataView mNoDataView;

    @Override
    public SeenRoomsVM creatModel() {
        return new SeenRoomsVM();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.img_empty_follow);
        mNoDataView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));
        // Selects the kind-1 list before the load below is started.
        getViewModel().setPermitRoom(1);
        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, 85);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = mAdapter.getItem(position);
            if (info == null) {
                return;
            }
            // Only taps on the left area enter the room; other child views do nothing here.
            if (view.getId() == R.id.rl_left) {
                EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0,
                        44, -1);
                // The click point is best effort: a JSON error is only printed, and the room entry
                // above has already been requested.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("tab_path", "view_guild_room_tab");
                    jsonObject.put("room_id", info.getRoomId());
                    jsonObject.put("room_name", info.getTitle());
                    jsonObject.put("room_owner_name", info.getNick());
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "list", jsonObject.toString());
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
            public void onItemDisMiss(int position) {

            }

            @Override
            public void onItemDeleteClick(int position) {
                // The row is read at the swipe position here. In the callback it is looked up
                // again by object, because the list can change while the request runs.
                AttentionRoomInfo info = mAdapter.getItem(position);
                if (info == null) {
                    return;
                }
                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(s -> {
                            // The row is removed only after the server call succeeds. The row's
                            // current index is checked against a non-empty list first.
                            int index = mAdapter.getData().indexOf(info);
                            if (!ListUtils.isListEmpty(mAdapter.getData()) && index >= 0) {
                                mAdapter.remove(index);
                                if (ListUtils.isListEmpty(mAdapter.getData())) {
                                    mAdapter.setEmptyView(mNoDataView);
                                }
                                SingleToastUtil.showToast("删除成功");
                            }
                        });
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new RoomSeenTextDecoration());
        mBinding.recyclerView.setAdapter(mAdapter);
        // The slide helper is bound to the adapter and attached after the adapter has been set on
        // the list.
        SlideItemTouchHelperCallback touchHelperCallback = new SlideItemTouchHelperCallback(mAdapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        // The list that loadData(false) emits is not passed to the adapter here. This chain only
        // switches between the no-data view and hideStatus.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    // Any error shows the no-data placeholder, not a separate error state.
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(list -> {
                    // An empty result shows the placeholder; otherwise the fragment's status view
                    // is hidden.
                    if (ListUtils.isListEmpty(list)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        hideStatus();
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the load if it is still running when the view is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
