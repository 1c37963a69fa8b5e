/*
 * A list view holder that also keeps the item's generated data binding, made with DataBindingUtil.
 */
package com.galvavia.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

open class BaseDataBindingHolder<DB : ViewDataBinding>(view: View) :
    BaseViewHolder(view) {
    val dataBinding: DB? = DataBindingUtil.bind(view)

}
