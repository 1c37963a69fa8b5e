/*
 * Shows one page of circle interaction records: likes when the "type" argument is 0, comments for
 * any other value. onFindViews reads that type into the fragment and its RecordVm, builds the
 * empty-state view, and sets up an adapter that posts a CommentUnReadCountEvent whenever new data
 * arrives while the page is visible. onFirstVisible starts the first load and keeps its
 * Disposable, which onDestroyView disposes. Item taps open the friend wall, a circle detail page
 * or the sender's profile, depending on the record and the view tapped.
 */
package com.mellador.siyu.circle.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRecordBinding;
import com.bravatro.hanhan.friendwall.activity.FriendWallActivity;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.adapter.RecordAdapter;
import com.mellador.siyu.circle.viewmodel.RecordVm;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 圈子消息 -> 消息互动 互动消息列表
 */
@ActLayoutRes(R.layout.fragment_record)
public class RecordFragment extends BaseVmFragment<FragmentRecordBinding, RecordVm> {

    /**
     * Subscription for the first load, kept so onDestroyView can dispose it.
     */
    public Disposable mDisposable;
    public int mType; //0 获赞数 1，评论数
    public RecordAdapter adapter;
    public NoDataView mNoDataView;

    /**
     * Stores the type under the "type" key that onFindViews reads back; if the arguments bundle is
     * missing, mType stays 0, the likes page.
     */
    public static RecordFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecordFragment recordFragment = new RecordFragment();
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public RecordVm creatModel() {
        return new RecordVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 0);
        }
        // The view model needs the type before onFirstVisible calls loadData.
        getViewModel().type=mType;
        mNoDataView=new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.img_empty_notice);
        // Only 0 picks the likes text; every other type shows the comment text.
        if(mType==0){
            mNoDataView.setText(getString(R.string.not_receiver_like),getResources().getColor(R.color.color_8c8c8c));
        }else{
            mNoDataView.setText(getString(R.string.not_receiver_comment),getResources().getColor(R.color.color_8c8c8c));
        }

        // Overrides setNewData so each data delivery also posts the unread event, with data 1 for
        // the likes page and 3 otherwise, but only while the page is visible to the user.
        adapter = new RecordAdapter(R.layout.item_record, 83) {
            @Override
            public void setNewData(@Nullable List<RecordBean> data) {
                super.setNewData(data);
                if (isVisibleToUser()) {
                    if (mType == 0) {
                        new CommentUnReadCountEvent().setData(1).post();
                    } else {
                        new CommentUnReadCountEvent().setData(3).post();
                    }
                }
            }
        };
        adapter.setType(mType);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecordBean entity = this.adapter.getItem(position);
            if (entity == null) {
                return;
            }
            // Records of type 5 go to the friend wall without a click report; all others are
            // reported first and then open their circle.
            if (entity.getType() == 5) {
                startActivity(new Intent(getActivity(), FriendWallActivity.class));
            } else {
                UploadPointUtils.uploadClick("message_b", "comment_and_like", mType == 0 ? "like_list" : "comment_list");
                // Status 2 marks a deleted circle: the toast says it cannot be opened, and no
                // navigation happens.
                if (entity.getStatus() == 2) {
                    toast("该圈子已被删除，无法跳转");
                    return;
                }
                MeCircleBean momentEntity = entity.getMomentEntity();
                // Without a moment entity the tap does nothing beyond the click report.
                if (momentEntity != null) {
                    CircleDetailActivity.start(getActivity(), momentEntity.id, momentEntity.uid);
                }
            }

        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            UploadPointUtils.uploadClick("message_b", "comment_and_like", mType == 0 ? "like_list" : "comment_list");
            RecordBean entity = this.adapter.getItem(position);
            if (entity == null) {
                return;
            }
            int id = view.getId();
            // Only the avatar child view is handled; it opens the sender's profile by uid.
            if (id == R.id.av_avatar) {
                UIHelper.showUserInfoAct(getActivity(), entity.getSendUser().getUid());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Loads the first page; an error, or a success with a null or empty list, puts the no-data
        // view in place as the adapter's empty view.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if(throwable!=null){
                        adapter.setEmptyView(mNoDataView);
                    }

                })
                .doOnSuccess((List<RecordBean> list) -> {
                    if(ListUtils.isListEmpty(list)){
                        adapter.setEmptyView(mNoDataView);
                    }
                }).subscribe();
        // Posts the same unread event as setNewData, here on first visibility whatever the outcome
        // of the load started above.
        if (mType == 0) {
            new CommentUnReadCountEvent().setData(1).post();
        } else {
            new CommentUnReadCountEvent().setData(3).post();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until onFirstVisible has run, so a view torn down before it was first shown skips
        // the dispose.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
