/*
 * Lists topics in a single RecyclerView and lets the user pick one. onInitArguments copies the id,
 * name and type arguments into fields, creatModel passes id and name into TopicListVm, and
 * onFindViews builds the adapter and starts a load with pull-to-refresh turned off. A tap notifies
 * an optional TopicSelectListener and, in type 1, writes the topic into the shared PublishVm
 * instance.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.hanhan.databinding.NewItemTopicListBinding;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.viewmodel.TopicListVm;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class TopicListFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, TopicListVm> {

    public BaseAdapter<TopicListBean.RowsBean> adapter;
    /**
     * Category id and name passed through to TopicListVm; a name of "热门" also marks every bound
     * row as hot.
     */
    public String id,name;
    //1:点击发布话题 0：查看，没有选中操作
    public int type =1;
    /**
     * Optional; when set, it receives every tapped topic in either type.
     */
    public TopicSelectListener mSelectListener;


    public interface TopicSelectListener {
        void selectTopic(@NonNull TopicListBean.RowsBean result);
    }

    public static TopicListFragment newInstance(String id, String name,int type) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Defaults to type 1, the selecting mode.
     */
    public static TopicListFragment newInstance(String id, String name) {

        return newInstance(id,name,1);
    }

    @Override
    public TopicListVm creatModel() {
        // Reads the id and name fields, so they must already hold the argument values when the
        // model is created.
        TopicListVm vm = new TopicListVm();
        vm.setId(id);
        vm.setName(name);
        return vm;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebinds every row each time the page becomes visible; the null check covers calls made
        // before onFindViews builds the adapter.
        if(isVisibleToUser&&adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            id = arguments.getString("id");
            name = arguments.getString("name");
            // A missing "type" key falls back to 1, matching the field default.
            type = arguments.getInt("type",1);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        (adapter = new BaseAdapter<TopicListBean.RowsBean>(R.layout.new_item_topic_list, BR.topicInfo) {
            @Override
            public void convert(BindingViewHolder holder, TopicListBean.RowsBean item) {
                // The hot flag is set on the item before super.convert, so the data binding sees
                // it.
                if("热门".equals(name)){
                    item.setHot(true);
                }else {
                    item.setHot(false);
                }
                super.convert(holder, item);
                // The picture is loaded into the tvTopic view, with topic_default as the fallback
                // image.
                ImageLoadUtils.loadImage(((NewItemTopicListBinding)(holder.getBinding())).tvTopic,item.getPicUrl(),R.drawable.topic_default);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TopicListBean.RowsBean item = (TopicListBean.RowsBean) TopicListFragment.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if(mSelectListener!=null) {
                    mSelectListener.selectTopic(item);
                }
                // Only type 1 stores the choice: the topic text and id go to the single shared
                // PublishVm, then all rows are redrawn.
                if(type ==1) {
                    PublishVm.get().topicText.set(item.getText());
                    PublishVm.get().topicId=item.getId();
                    TopicListFragment.this.adapter.notifyDataSetChanged();
                }

            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is disabled, so the list is filled by the load started below.
        mBinding.swipeRefresh.setEnabled(false);
        getViewModel().loadData(false).subscribe();

    }

}
