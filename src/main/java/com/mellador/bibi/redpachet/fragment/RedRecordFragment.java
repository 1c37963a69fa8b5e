/*
 * Shows the signed-in user's received red-packet records in a vertical list. When its views are
 * found, it builds an empty-state view and the adapter. It then subscribes to the view model's
 * first load and attaches the empty view only if that load fails or returns an empty list. The
 * subscription is kept so that onDestroy can dispose of it.
 */
package com.mellador.bibi.redpachet.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRedRecordBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.adapter.RedReceiveAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedReceiveRecordVm;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_red_record)
public class RedRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, RedReceiveRecordVm> {
    public RedReceiveAdapter mRedReceiveAdapter;
    public NoDataView mNoDataView;
    public io.reactivex.disposables.Disposable mDisposable;


    @Override
    public RedReceiveRecordVm creatModel() {
        return new RedReceiveRecordVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Built once here and reused for both the failure case and the empty-list case.
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.img_empty_gifts);
        mNoDataView.setText(getString(R.string.not_receiver_red), getResources().getColor(R.color.color_8c8c8c));
        mRedReceiveAdapter=new RedReceiveAdapter(R.layout.item_red_receive_record,81);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedReceiveAdapter);
        // Only this first load is watched here, and doOnError and doOnSuccess only add side
        // effects; no rows are handed to the adapter in this class, so a non-empty result changes
        // nothing here.
        mDisposable= getViewModel().loadData(false).doOnError(throwable -> {
            if (throwable!=null)
            {
                mRedReceiveAdapter.setEmptyView(mNoDataView);
            }
        }).doOnSuccess(redReceiveRecordListBeans -> {
            if (ListUtils.isListEmpty(redReceiveRecordListBeans)) {
                mRedReceiveAdapter.setEmptyView(mNoDataView);
            }
        }).subscribe();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps the callbacks from touching the adapter after the fragment is gone; the
        // null check covers a destroy that happens before onFindViews has run.
        if (mDisposable!=null)
        {
            mDisposable.dispose();
        }
    }
}
