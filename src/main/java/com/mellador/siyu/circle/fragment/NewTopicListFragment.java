/*
 * Lists the topics of one category and opens a topic's detail page on tap. The id and name from
 * the arguments are copied into TopicListVm when it is created, so onInitArguments has to run
 * before creatModel. Each row is bound through BR.topicInfo, flagged as hot when the category name
 * is "热门", and given its picture with a default fallback. The load starts at the end of
 * onFindViews, after the adapter and empty view are set up.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.viewmodel.TopicListVm;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class NewTopicListFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, TopicListVm> {

    public String id, name;

    /**
     * The type argument is stored in the bundle, but this class never reads it back.
     */
    public static NewTopicListFragment newInstance(String id, String name, int type) {
        NewTopicListFragment fragment = new NewTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle argument) {
        super.onInitArguments(argument);
        if (argument != null) {
            id = argument.getString("id");
            name = argument.getString("name");
        }
    }

    @Override
    public TopicListVm creatModel() {
        TopicListVm model = new TopicListVm();
        model.setId(id);
        model.setName(name);
        return model;
    }

    public BaseAdapter<TopicListBean.RowsBean> adapter;

    @Override
    public void onFindViews() {
        super.onFindViews();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        (adapter = new BaseAdapter<TopicListBean.RowsBean>(R.layout.new_item_topic_list, BR.topicInfo) {
            @Override
            public void convert(BindingViewHolder holder, TopicListBean.RowsBean data) {
                // The hot flag is set before super.convert, so the data binding already sees it.
                data.setHot("热门".equals(NewTopicListFragment.this.name));
                super.convert(holder, data);
                RImageView tv_topic = holder.getView(R.id.tv_topic);
                // If image loading throws, the row falls back to the default topic drawable
                // instead of failing.
                try {
                    ImageLoadUtils.loadImage(tv_topic, data.getPicUrl(), R.drawable.topic_default);
                } catch (Exception ignored) {
                    tv_topic.setImageResource(R.drawable.topic_default);
                }
            }

        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener hands over a raw adapter, so the item is read from this fragment's
                // typed adapter and cast. A position with no item is ignored.
                TopicListBean.RowsBean data = (TopicListBean.RowsBean) NewTopicListFragment.this.adapter.getItem(position);
                if (data == null) {
                    return;
                }

                // The click is reported with the topic id before the detail page opens with the
                // converted row.
                UploadPointUtils.uploadClick("circle_b", "all_topic", "topic_entry", Pair.create("topics_id", data.getId()));
                TopicDetailActivity.start(requireActivity(), TopicListBean.row2TopicSearch(data));
            }
        });
        // The empty view is set before the adapter is attached, so a load with no topics shows the
        // placeholder text.
        adapter.setEmptyView(EmptyView.createEmptyView(getContext(), R.drawable.ic_placeholder_empty_party, "还没有这类话题，晚点再来看看吧~"));
        mBinding.recyclerView.setAdapter(adapter);

        getViewModel().loadData(false).subscribe();
    }

}
