/*
 * Binds MeCircleBean rows through the shared BaseAdapter, passing 0 to its constructor; convert
 * adds nothing beyond the base binding.
 */
package com.mellador.siyu.circle.adapter

import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean

class CircleRecommendAdapter protected constructor() : BaseAdapter<MeCircleBean>(0) {
    override fun convert(holder: BindingViewHolder?, bean: MeCircleBean?) {
        super.convert(holder, bean)
    }
}
