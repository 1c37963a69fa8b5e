/*
 * Holds a row's ViewBinding and gives its root view to RecyclerView.
 */
package hzy.app.networklibrary.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseVBViewHolder<VB:ViewBinding>(
    val bind:VB,
) : RecyclerView.ViewHolder(bind.root)
