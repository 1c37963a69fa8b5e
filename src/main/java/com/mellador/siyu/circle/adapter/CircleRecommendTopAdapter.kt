package com.mellador.siyu.circle.adapter

import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.xchat_android_core.circle.bean.TopicListBean

// 24 is the data binding variable id used by the item layout
class CircleRecommendTopAdapter : BaseAdapter<TopicListBean.RowsBean>(R.layout.item_circle_recommend_top, BR.data) {
}
