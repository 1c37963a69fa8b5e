/*
 * Shows one list of headline records, with the row layout, adapter and click handling chosen by
 * the integer `type` passed through `newInstance`. `onFindViews` reads that type, hands it to the
 * `PkVm` view model and builds the adapter. It then wires the clicks and calls `loadData`. Type 1
 * rows get child-view clicks that open the sender's or receiver's profile, or log a click event
 * and enter the record's room. Type 6 rows ignore row taps. For every other type, a row tap logs a
 * click event and enters the record's room. When the load returns a null or empty list, the
 * fragment shows a "no data" hint.
 */
package com.bravatro.hanhan.home.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPkBinding;
import com.bravatro.hanhan.home.adapter.HeadLinesHotRecordAdapter;
import com.bravatro.hanhan.home.adapter.HeadLinesRecordAdapter;
import com.bravatro.hanhan.home.viewmodel.PkVm;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.fragment_pk)
public class HeadLinesFragment extends BaseVmFragment<FragmentPkBinding, PkVm> {

    public HeadLinesRecordAdapter adapter;
    /**
     * Copied from the arguments in onFindViews; it chooses the layout and adapter, and it decides
     * how row clicks behave.
     */
    public int type;

    /**
     * Stores the type in the arguments under "type", the key that onFindViews reads back, so the
     * value survives the fragment being recreated from its arguments.
     */
    public static HeadLinesFragment newInstance(int type) {
        HeadLinesFragment pkCenterListFragment = new HeadLinesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        pkCenterListFragment.setArguments(bundle);
        return pkCenterListFragment;
    }

    @Override
    public PkVm creatModel() {
        return new PkVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // getArguments() is null when the fragment was built without newInstance, so this line
        // relies on the factory having been used.
        type = getArguments().getInt("type");
        // Set before loadData is called at the end of this method, so the load already sees the
        // chosen type.
        getViewModel().type = type;
        if (type == 1) {
            adapter = new HeadLinesRecordAdapter(R.layout.item_headline_notice, 39);
            adapter.setClickIds(R.id.iv_avatar, R.id.iv_recieve_avatar, R.id.iv_live, R.id.tv_goto);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Skips the tap when the adapter has no item at the position.
                    FunHeadlinesInfo data = (FunHeadlinesInfo) adapter.getItem(position);
                    if (data == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.iv_avatar:
                            PersonalHomePageActivity.startByUserId(mContext, data.getSendUid());
                            break;
                        case R.id.iv_recieve_avatar:
                            PersonalHomePageActivity.startByUserId(mContext, data.getReviUid());
                            break;
                        case R.id.tv_goto:
                        case R.id.iv_live:
                            // The tab value is fixed at "1" here because this handler is only
                            // attached for type 1.
                            UploadPointUtils.uploadClick("party", "headlines_etc", "invite_button", Pair.create("tab", String.valueOf(1)), Pair.create("room_id", String.valueOf(data.getRoomUid())));
                            EnterRoomUtil.get().enterRoom(mContext, data.getRoomUid(), 0, 25, -1);
                            break;
                    }
                }
            });
        } else if (type == 6) {
            // The hot adapter is stored in the HeadLinesRecordAdapter field, so it must extend
            // that class.
            adapter = new HeadLinesHotRecordAdapter(R.layout.item_headline_hot, 39);
        } else {
            adapter = new HeadLinesRecordAdapter(R.layout.item_pk_record, 39);
        }
        // Attached for every type. Type 6 exits at once, and records whose own getType() is 1 are
        // ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 6) {
                return;
            }
            FunHeadlinesInfo data = (FunHeadlinesInfo) adapter.getItem(position);
            if (data == null || data.getType() == 1) {
                return;
            }
            // Maps the fragment type to the logged tab value: type 5 gives "3", type 4 gives "2",
            // and any other type (for example 2 or 3) gives "1".
            String having = type == 5 ? "3" : (type == 4 ? "2" : "1");
            UploadPointUtils.uploadClick("party", "headlines_etc", "invite_button", Pair.create("tab", having), Pair.create("room_id", String.valueOf(data.getRoomUid())));
            // The fourth argument depends on the record's own type: 36 when it is 5, otherwise 25.
            EnterRoomUtil.get().enterRoom(mContext, data.getRoomUid(), 0, data.getType() == 5 ? 36 : 25, -1);
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A change duration of 0 makes item-change animations instant, so updated rows do not fade
        // or flash.
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.recyclerView.setAdapter(adapter);

        // This subscriber reacts only to a null or empty result, and bindToDestroy ends the
        // subscription when the fragment is destroyed.
        getViewModel().loadData(false).compose(bindToDestroy()).subscribe(infos -> {
            if (infos == null || infos.isEmpty()) {
                showNoData("暂无数据哦~");
            }
        });
    }
}
