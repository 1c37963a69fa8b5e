/*
 * Bottom dialog listing room play types in groups, each holding a nested list of sub-types.
 * onCreate inflates the binding, sizes the window, optionally prepends a recently-played group and
 * gives the groups that have children to ItemAdapter. A tap on a sub-type goes through selected,
 * which drops rapid repeats, shows RoomTypeNotSupportedDialog for an unknown type and otherwise
 * passes the tag to the listener from setChangeRoomListener.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.castToOrNull
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogChooseRoomBinding
import com.bravatro.xchat_android_core.room.bean.ChooseRoomType
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.bean.TagBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil

class ChooseRoomDialog(
    context: Context,
    private val chooseRoomType: ChooseRoomType,
    private val created: Boolean
) : AppCompatDialog(context) {

    private var _binding: DialogChooseRoomBinding? = null
    /**
     * Only valid from onCreate until onDetachedFromWindow sets _binding to null; after that this
     * getter throws.
     */
    val binding get() = _binding!!

    private var changeRoomListener: ChangeRoomDialog.ChangeRoomListener? = null

    fun setChangeRoomListener(changeRoomListener: ChangeRoomDialog.ChangeRoomListener?) {
        this.changeRoomListener = changeRoomListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogChooseRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.color.transparent)
        }


        binding.apply {
            // Caps the list at three fifths of the screen height, 1200px on a 2000px screen;
            // longer content scrolls inside it.
            rvRoomType.setMaxHeight((ScreenUtils.getScreenHeight() / 5f * 3).toInt())

            // 标题
            tvTitle.text = if (created) "选择房间玩法" else "切换房间玩法"

            // 关闭按钮
            vClose.setOnClickListener { dismiss() }
        }

        // The recently-played group goes into chooseRoomType's own list at index 0, so it shows
        // first; the passed object is changed.
        if (chooseRoomType.recentlyPlayedTags.isNotEmpty()) {
            val roomType = TagBean()
            roomType.name = "最近在玩"
            roomType.childrenTags = chooseRoomType.recentlyPlayedTags
            chooseRoomType.roomPlayTags.add(0, roomType)
        }


        // Groups whose childrenTags is null or empty are dropped, so no header appears without
        // items.
        val adapter = ItemAdapter(chooseRoomType.roomPlayTags.filter { !it.childrenTags.isNullOrEmpty() })
        binding.rvRoomType.adapter = adapter
    }


    inner class ItemAdapter(data: List<TagBean>) :
        BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_room_type, data) {
        override fun convert(helper: BaseViewHolder, item: TagBean?) {
            item ?: return
            helper.setText(R.id.tv_title, item.name)
            val viewById = helper.getView<RecyclerView>(R.id.rv_room_sub_type)
            // A recycled row keeps its nested adapter: only the first bind creates one and
            // attaches the click handler, and later binds just swap in the new group's children.
            if (viewById.adapter == null) {
                val adapter = SubItemAdapter(item.childrenTags)
                adapter.setOnItemClickListener { _, _, position ->
                    selected(adapter.getItem(position) ?: return@setOnItemClickListener)
                }
                viewById.adapter = adapter
            } else {
                viewById.adapter?.let {
                    (it.castToOrNull<SubItemAdapter>())?.setNewData(item.childrenTags)
                }
            }
        }
    }

    fun selected(item: TagBean) {
        // A second tap that comes too soon is ignored, so the listener is not called twice.
        if (PreventDoubleClickUtil.isFastClick()) return
        if (!RoomInfo.existRoomType(item.switchRoomType)) {
           RoomTypeNotSupportedDialog.showDialog(context)
            return
        }
        changeRoomListener?.clickItemViewListener(item)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the binding and listener releases the views and the caller once the dialog
        // leaves the window.
        _binding = null
        changeRoomListener = null
    }

    class SubItemAdapter(data: List<TagBean>) :
        BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_room_type_sub, data) {
        override fun convert(helper: BaseViewHolder, item: TagBean?) {
            item ?: return
            val imageView = helper.getView<ImageView>(R.id.iv_icon)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            tvName.text = item.name
            ImageLoadUtils.loadImage220(imageView.context, imageView, item.playPict, R.drawable.shape_placehold_choose_room_item)
        }
    }

}
