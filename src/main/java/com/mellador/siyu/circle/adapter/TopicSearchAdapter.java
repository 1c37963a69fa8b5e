/*
 * Binds topic search results into one text view after the base adapter's own binding. An entry
 * containing "创建话题" and a double space is split so the label and the topic name are drawn
 * differently; other text is shown as is.
 */
package com.mellador.siyu.circle.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

/** 话题搜索结果 - Adapter */
public class TopicSearchAdapter extends BaseAdapter<TopicSearchBean> {

    public TopicSearchAdapter(int layoutResId, int br) {
        super(layoutResId, br);
    }

    @Override
    public void convert(BindingViewHolder holder, TopicSearchBean item) {
        super.convert(holder, item);
        if (item == null){
            return;
        }
        TextView tvCreateTopic = holder.getView(R.id.tv_topic_text);
        String topicText = item.getText();
        if (topicText != null && !TextUtils.isEmpty(topicText)){
            // For "创建话题  旅行" the split gives "创建话题" and "旅行"; the first is wrapped in a #1E2126
            // font tag and the second appended plain. Null or empty text leaves the view
            // unchanged.
            if (topicText.contains("创建话题  ")){
                String[] split = topicText.split("  ");
                tvCreateTopic.setText(Html.fromHtml("<font color=\"#1E2126\">" + split[0] + "</font>" + split[1]));
            } else {
                tvCreateTopic.setText(topicText);
            }
        }
    }
}
