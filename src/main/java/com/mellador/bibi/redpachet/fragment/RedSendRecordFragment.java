/*
 * Shows the signed-in user's sent red-packet records. It mirrors the received-records fragment,
 * using RedSendRecordVm and RedSendAdapter and a different empty-state text. The empty view
 * appears only when the first loadData(false) call errors or yields an empty list. The stored
 * Disposable ties that request to the fragment's lifetime.
 */
package com.mellador.bibi.redpachet.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRedRecordBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.adapter.RedSendAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedSendRecordVm;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_red_record)
public class RedSendRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, RedSendRecordVm> {
    public RedSendAdapter mRedSendAdapter;
    public NoDataView mNoDataView;
    public io.reactivex.disposables.Disposable mDisposable;

    @Override
    public RedSendRecordVm creatModel() {
        return new RedSendRecordVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // A single NoDataView instance serves as the empty view for both the error case and the
        // empty-list case.
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.img_empty_gifts);
        mNoDataView.setText(getString(R.string.not_send_red), getResources().getColor(R.color.color_8c8c8c));
        mRedSendAdapter=new RedSendAdapter(R.layout.item_red_send_record,92);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedSendAdapter);
        // The result is watched only to decide on the empty view; a non-empty list triggers
        // nothing in this fragment.
        mDisposable= getViewModel().loadData(false).doOnError(throwable -> {
            if (throwable!=null)
            {
                mRedSendAdapter.setEmptyView(mNoDataView);
            }
        }).doOnSuccess(redSendRecordListBeans -> {
            if (ListUtils.isListEmpty(redSendRecordListBeans)) {
                mRedSendAdapter.setEmptyView(mNoDataView);
            }
        }).subscribe();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops late callbacks from reaching a destroyed fragment's adapter; the
        // field stays null if onFindViews never ran.
        if (mDisposable!=null)
        {
            mDisposable.dispose();
        }
    }
}
