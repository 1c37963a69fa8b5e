/*
 * A horizontal strip of room action buttons, set up from a Builder. The constructor inflates the
 * layout and applies the Builder's title, tips arrow and divider flags. It then hands the
 * Builder's action list to OptAdapter. Clicking an item runs the action's onAction, and asks
 * roomMoreListener to hide the container if hideContainer returns true. convertView lets the
 * caller change each item view after its name and icon are set.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutRoomMoreBinding
import com.bravatro.xchat_android_core.room.bean.OptAction

class RoomMoreView @JvmOverloads constructor(
        configuration: Builder,
        context: Context,
        val roomMoreListener: RoomMoreListener,
        val convertView: (view: View, optAction: OptAction) -> Unit = { _, _ -> },
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    // The binding is inflated with attachToRoot false and added by hand in init. It is declared
    // before the init block, so it already exists when init reads it.
    val dataBinding: LayoutRoomMoreBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_more, this, false)

    interface RoomMoreListener {
        fun hide()
    }

    init {
        addView(dataBinding.root)
        // A blank title, either empty or only whitespace, hides the title view.
        if (configuration.title.isNotBlank()) {
            dataBinding.tvTitle.visibility = View.VISIBLE
            dataBinding.tvTitle.text = configuration.title
        } else {
            dataBinding.tvTitle.visibility = View.GONE
        }
        dataBinding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val optAdapter = OptAdapter(
                configuration.actionList,
                roomMoreListener
        )
        dataBinding.rvList.adapter = optAdapter
        dataBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!configuration.showTips) return
                // This check runs only when scrolling stops. The tips arrow hides once the last
                // item is fully visible. For example, with 6 actions it hides when position 5 is
                // the last completely visible item, and stays shown otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val findLastCompletelyVisibleItemPosition =
                            (dataBinding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    dataBinding.ivTips.isVisible = !(findLastCompletelyVisibleItemPosition == optAdapter.itemCount - 1)
                }
            }

            // The same check also runs on every scroll step. RecyclerView also calls this with
            // zero offsets after a layout, so the arrow follows the list both during a drag and
            // after the first layout.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!configuration.showTips) return
                val findLastCompletelyVisibleItemPosition =
                        (dataBinding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                dataBinding.ivTips.isVisible = !(findLastCompletelyVisibleItemPosition == optAdapter.itemCount - 1)
            }
        })
        // This is the state before any scroll or layout callback: the arrow is shown whenever tips
        // are enabled. The scroll callbacks then update it.
        dataBinding.ivTips.isVisible = configuration.showTips
        dataBinding.dividerLine.isVisible = configuration.showDividerLine
    }


    // Collects the settings before a RoomMoreView is built, and each setter returns the Builder so
    // calls can be chained. showTips starts true and showDividerLine starts false.
    class Builder {
        var title: String = ""
            private set

        fun setTitle(title: String) = apply { this.title = title }

        val actionList = ArrayList<OptAction>()

        var showTips = true
            private set

        /**
         * Null actions are skipped. An index of -1 appends the action. Any other index inserts it
         * there and moves later actions right; that index must be in 0..size, or ArrayList.add
         * throws IndexOutOfBoundsException.
         */
        fun addAction(index: Int = -1, action: OptAction?) = apply {
            if (action == null) return@apply
            if (index == -1) {
                actionList.add(action)
            } else {
                actionList.add(index, action)
            }
        }

        fun addAction(action: OptAction?) = addAction(-1, action)

        var showDividerLine = false
            private set

        fun setShowDividerLine(show: Boolean) = apply { this.showDividerLine = show }
    }

    // This is an inner class so that convert can call the outer view's convertView.
    inner class OptAdapter(list: List<OptAction>,
                           val roomMoreListener: RoomMoreListener
    ) : BaseQuickAdapter<OptAction, BaseViewHolder>(R.layout.item_room_opt_dialog, list) {

        override fun convert(helper: BaseViewHolder, item: OptAction) {
            helper.setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon)
            convertView(helper.itemView, item)
            // showGuide can be null. Only true shows the guide dot; null and false hide it.
            helper.setVisible(R.id.tv_guide_point, item.showGuide == true)
            val tvEnableState = helper.getView<TextView>(R.id.tv_enable_state)
            // showEnable has three states. Null hides the state label. True shows the on text with
            // the view selected. False shows the off text with the view unselected.
            if (item.showEnable != null) {
                tvEnableState.visibility = View.VISIBLE
                tvEnableState.text = if (item.showEnable == true) "已开启" else "已关闭"
                tvEnableState.isSelected = item.showEnable!!
            } else {
                tvEnableState.visibility = View.GONE
            }
            // The action runs first. The container is hidden afterwards only if that action asks
            // for it.
            helper.itemView.setOnClickListener {
                item.onAction.onAction()
                if (item.onAction.hideContainer()) {
                    roomMoreListener.hide()
                }
            }
        }
    }

}
