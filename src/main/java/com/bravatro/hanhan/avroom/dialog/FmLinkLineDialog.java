/*
 * Lists the users in an FM room's link line in a bottom sheet, paged through a RoomFmLinkLineVm.
 * init uses the public vm and compositeDisposable fields without null checks, so both must be
 * assigned before init runs. The first page comes from vm.loadData(false), and the adapter's
 * load-more callback calls vm.loadData(true). dismiss clears pending subscriptions and drops
 * roomFragment. Managers see a role label on each row and no join button; other users see the join
 * button and no role label.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.DialogFmLinkLineBinding;
import com.bravatro.hanhan.databinding.ItemListFmLinkLineBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;

@ActLayoutRes(R.layout.dialog_fm_link_line)
public class FmLinkLineDialog extends BaseBindingBtsDialog<DialogFmLinkLineBinding> {
    protected FmLinkLineDialog() {
        super(null);
    }

    public FmRoomFragment roomFragment;
    public RoomFmLinkLineVm vm;
    public CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check lets dismiss run even when no container was assigned. clear, unlike
        // dispose, leaves the container able to take later subscriptions.
        if(compositeDisposable != null){
            compositeDisposable.clear();
        }

        roomFragment = null;
    }

    @Override
    public void init() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each row binds its item to the LinkUserInfo variable, and the override then sets the
        // role labels.
        BaseAdapter adapter = new BaseAdapter(R.layout.item_list_fm_link_line,BR.LinkUserInfo){
            @Override
            public void convert(BindingViewHolder holder, Object item) {
                super.convert(holder, item);

                ItemListFmLinkLineBinding binding = (ItemListFmLinkLineBinding) holder.getBinding();
                // The role is read from the shared manager each time a row binds, so rows bound
                // after a role change pick it up.
                if(AvRoomDataManager.get().isManager()){
                    binding.tvManagerRoleState.setVisibility(View.VISIBLE);
                    binding.tvNormalRoleState.setVisibility(View.GONE);
                }else{
                    binding.tvManagerRoleState.setVisibility(View.GONE);
                    binding.tvNormalRoleState.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing true asks the vm for the next page. The subscription is tracked so that
                // dismiss can clear it.
                compositeDisposable.add(vm.loadData(true).subscribe(
                ));
            }
        },mBinding.recyclerView);

        mBinding.recyclerView.setAdapter(adapter);

        // 判断角色
        if(AvRoomDataManager.get().isManager()){
            mBinding.joinLinkLine.setVisibility(View.GONE);
        }else{
            mBinding.joinLinkLine.setVisibility(View.VISIBLE);
        }
        // The first page loads once init has set up the adapter, so the data has a list to fill.
        compositeDisposable.add(vm.loadData(false).subscribe());
    }
}
