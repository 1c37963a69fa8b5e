/*
 * Searches topics and either opens a topic's detail screen or, when started with "fromPublish",
 * returns the chosen topic text to the caller. Hot topics load once in initData and appear as
 * labels, and mTopicSearchList keeps the same order as those labels. Typing schedules a search; an
 * empty field shows the hot panel again. In publish mode, when no result matches the typed word,
 * an entry made of the fixed prefix and "#word#" is placed first, and choosing it returns just the
 * "#word#" part.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityTopicSearchBinding;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.adapter.TopicSearchAdapter;
import com.mellador.siyu.circle.viewmodel.TopicSearchVm;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_topic_search)
public class TopicSearchActivity extends BaseVmActivity<ActivityTopicSearchBinding, TopicSearchVm> implements LabelsView.OnLabelClickListener {
    /**
     * Shows search results; it also holds the synthetic create entry when in publish mode.
     */
    public TopicSearchAdapter mAdapter;
    /**
     * Read once in init; it decides whether a choice returns a result or opens
     * TopicDetailActivity.
     */
    public boolean fromPublish;
    /**
     * Hot topics in label order, so a label's position indexes straight into this list.
     */
    public List<TopicSearchBean> mTopicSearchList;
    /**
     * Last chosen topic; onLabelClick keeps the old value when the hot list is empty.
     */
    public TopicSearchBean mSelectTopic;
    public ArrayList<String> mLabels;

    @Override
    public TopicSearchVm creatModel() {
        return new TopicSearchVm();
    }

    @Override
    public void init() {
        fromPublish = getIntent().getBooleanExtra("fromPublish", false);
        initData();
    }

    public final void initData() {
        //设置热门话题标签点击监听
        mBinding.labelsView.setOnLabelClickListener(this);
        //添加一个输入框改变事件
        mBinding.searchEdit.addTextChangedListener(textWatcher);

        mAdapter = new TopicSearchAdapter(R.layout.item_topic_search, 103);
        // The prefix sits at the start of the text, so splitting "PREFIX  #abc#" gives "" and
        // "#abc#", and index 1 returns "#abc#" with its hash marks kept.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicSearchBean topicSearchBean = (TopicSearchBean)adapter.getItem(position);
            mSelectTopic = topicSearchBean;
            if (fromPublish) {
                String text = topicSearchBean.getText();
                if (text.contains("创建话题  ")) {
                    backPublish(text.split("创建话题  ")[1]);
                } else {
                    backPublish(text);
                }
            } else {
                TopicDetailActivity.start(this, topicSearchBean);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 1, R.color.line_color));
        mBinding.recyclerView.setAdapter(mAdapter);

        getViewModel().getTopicHot().subscribe(list -> {
            // A null or empty response keeps the previous labels and list.
            if (list == null || list.isEmpty()) {
                return;
            }
            mTopicSearchList = list;
            mLabels = new ArrayList<>();
            for (TopicSearchBean searchBean : mTopicSearchList) {
                mLabels.add(searchBean.getText());
            }

            mBinding.labelsView.setLabels(mLabels);
        });
    }

    /**
     * Hands the topic back under "topic" with RESULT_OK and closes the screen.
     */
    public final void backPublish(String topic) {
        Intent intent = new Intent();
        intent.putExtra("topic", topic);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        String labelText = (String)data;
        // The position is used only when the hot list is present.
        if (!ListUtils.isListEmpty(mTopicSearchList)) {
            mSelectTopic = mTopicSearchList.get(position);
        }
        if (fromPublish) {
            if (labelText.contains("创建话题  ")) {
                backPublish(labelText.split("创建话题  ")[1]);
            } else {
                backPublish((String)data);
            }
        } else {
            // Highlights the tapped label, then opens the detail screen for the matching hot
            // topic.
            mBinding.labelsView.setSelects(position);
            TopicDetailActivity.start(this, mSelectTopic);
        }
    }

    @SuppressLint("CheckResult")
    public final void search(String word) {
        // Clearing the field hides the results and shows the hot panel again.
        if (TextUtils.isEmpty(word)) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.llTopicHot.setVisibility(View.VISIBLE);
        } else {
            // The view model reads this keyword during loadData.
            getViewModel().keyword = word;
            getViewModel().loadData(false).subscribe(list -> {
                if (ListUtils.isListEmpty(list)) {
                    // Outside publish mode, an empty result leaves the current views and adapter
                    // as they are.
                    if (fromPublish) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.llTopicHot.setVisibility(View.GONE);
                        List<TopicSearchBean> topicSearchBeans = new ArrayList<>();
                        TopicSearchBean topicSearchBean = new TopicSearchBean();
                        topicSearchBean.setText("创建话题  #" + word + "#");
                        topicSearchBeans.add(topicSearchBean);
                        mAdapter.replaceData(topicSearchBeans);
                    }
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.llTopicHot.setVisibility(View.GONE);

                    if (fromPublish) {
                        // Checks the adapter's current items, not the returned list, for an exact
                        // match with the word.
                        List<TopicSearchBean> searchList = mAdapter.getData();
                        boolean hasWord = false;
                        for (TopicSearchBean searchBean : searchList) {
                            String searchWord = searchBean.getText();
                            if (searchWord.contains("#")) {
                                // "#abc#" becomes "abc", so the match compares against the bare
                                // word.
                                searchWord = searchWord.split("#", -1)[1];
                            }

                            if (word.equals(searchWord)) {
                                hasWord = true;
                            }
                        }

                        // Without an exact match, the create entry is put first so it appears at
                        // the top of the list.
                        if (!hasWord) {
                            TopicSearchBean topicSearchBean = new TopicSearchBean();
                            topicSearchBean.setText("创建话题  #" + word + "#");
                            searchList.add(0, topicSearchBean);
                            mAdapter.replaceData(searchList);
                        }
                    }

                }
            });
        }
    }

    //输入变化后延迟一秒搜索
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit posts its own delayed search, and none are cancelled; each one reads the
            // field when it runs, so several quick edits give several searches on the latest text.
            mBinding.searchEdit.postDelayed(() -> search(mBinding.searchEdit.getText().toString()), 1000);
        }
    };
}
