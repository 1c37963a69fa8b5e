/*
 * Lists the followed rooms in a vertical RecyclerView, wiring everything in onFindViews. It
 * creates an empty-state view, an adapter whose left area enters the room and reports a click, a
 * swipe-delete flow that removes a row only once removeRoom succeeds, and a first loadData call.
 * isPermitRoom is set to 2 on the view model before loading; apart from this value and the
 * personal_room_tab tracking key, the code matches the permit-room fragment. The load subscription
 * is stored and disposed when the view is destroyed.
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
public class AttentionPersonRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, AttentionHomeVm> {

    /**
     * Used by the click, touch and load callbacks; it exists only after onFindViews has run.
     */
    public AttentionHomeAdapter mAdapter;
    /**
     * One instance per onFindViews, reused as the empty view whenever loading or deleting leaves
     * no rows.
     */
    public NoDataView mNoDataView;
    /**
     * Tracks just the loadData subscription, which onDestroyView disposes.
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

        // Set before loadData is called below so the view model already carries this value.
        getViewModel().isPermitRoom = 2;

        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, 85);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = mAdapter.getItem(position);
            if (info == null) {
                return;
            }

            // Child clicks on any view other than rl_left are ignored.
            if (view.getId() == R.id.rl_left) {
                // Navigation happens first; the tracking upload after it is wrapped so that a JSON
                // failure only prints a stack trace.
                EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0, 26, -1);

                try {
                    JSONObject uploadJson = new JSONObject();
                    uploadJson.put("tab_path", "personal_room_tab");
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
                // No request is made when the position yields no item.
                AttentionRoomInfo info = mAdapter.getItem(position);
                if (info == null) {
                    return;
                }

                // The request is tied to the fragment's destroy event. The row is removed only
                // after the server confirms, looked up again by its item.
                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(aBoolean -> {
                            // The list may have been cleared before the server answered, so there
                            // is nothing to search.
                            if (ListUtils.isListEmpty(mAdapter.getData())) {
                                return;
                            }
                            // An index of -1 means the item left the list meanwhile, and the
                            // removal is skipped.
                            int index = mAdapter.getData().indexOf(info);
                            if (index < 0) {
                                return;
                            }
                            mAdapter.remove(index);
                            // When this delete took the last row, the empty view replaces the
                            // list; e.g. size 1 becomes 0 after remove(0).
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
        // Spacing of 8dp between rows, converted to pixels for the current display.
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(0, Utils.dip2px(getActivity(), 8.0F), true));
        mBinding.recyclerView.setAdapter(mAdapter);

        //设置 ItemTouchHelper滑动删除的帮助类
        SlideItemTouchHelperCallback itemTouchHelperCallback = new SlideItemTouchHelperCallback(mAdapter);

        // Attached once the adapter is in place; the callback wraps mAdapter.
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(
                mBinding.recyclerView);

        // Side effects only: a failure or an empty or null result shows mNoDataView, and any
        // non-empty result calls hideStatus.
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
        // Skipped when onFindViews never assigned the subscription.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
