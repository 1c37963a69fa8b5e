/*
 * Binds an editable list of song names, one EditText per row, and writes every edit straight back
 * into the bound SongAdd. convert picks the delete and add buttons from the row position, moves
 * the row's text watcher to the current item, sets the filters and then writes the stored name.
 * The watcher kept in the EditText tag is what lets a recycled row let go of its old item.
 */
package com.bravatro.hanhan.songorder.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemAddSongBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.xchat_android_core.songorder.SongAdd
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper
import java.util.regex.Pattern

/**
 * 点歌单添加歌曲内容
 */
class AddSongAdapter : BaseQuickAdapter<SongAdd, BaseViewHolder>(R.layout.item_add_song) {

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View =
        getBindingView(layoutResId, parent, mLayoutInflater)
            ?: super.getItemView(layoutResId, parent)

    override fun convert(helper: BaseViewHolder, item: SongAdd) {
        val binding: ItemAddSongBinding = getBinding(helper.itemView)
        // setGone's flag means visible. With 3 rows, row 0 shows no button, row 1 only delete, and
        // row 2 delete and add. At 10 rows the last row falls to the else branch and loses add, so
        // the list stops at 10. A single row shows only add.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.iv_del, false)
            helper.setGone(R.id.iv_add, data.size == 1)
        } else if (helper.adapterPosition == data.size - 1 && data.size < 10) {
            helper.setGone(R.id.iv_del, true)
            helper.setGone(R.id.iv_add, true)
        } else {
            helper.setGone(R.id.iv_del, true)
            helper.setGone(R.id.iv_add, false)
        }
        //歌名限制
        if (binding.etContent.tag is TextWatcher) {
            // Removing the old watcher stops a recycled row from writing into the item it showed
            // before.
            binding.etContent.removeTextChangedListener(binding.etContent.tag as TextWatcher)
        }
        val textWatcher = EditTextWatcher(item)
        binding.etContent.addTextChangedListener(textWatcher)
        binding.etContent.tag = textWatcher
        binding.etContent.filters = arrayOf(SongInputFilter(binding.etContent), InputFilter.LengthFilter(20))
        // The watcher and filters are already set, so this text passes the filters and is copied
        // back into item.name. A disallowed name becomes empty and one over 20 characters is cut.
        helper.setText(R.id.et_content, item.name)
        binding.etContent.setSelection(binding.etContent.length())
        if (helper.adapterPosition == data.size - 1) {
            binding.etContent.requestFocus()
        }
        helper.addOnClickListener(R.id.iv_del)
        helper.addOnClickListener(R.id.iv_add)
    }

    class EditTextWatcher(var item: SongAdd) : TextWatcherWrapper() {
        override fun afterTextChanged(editable: Editable?) {
            item.name = editable?.toString()
        }
    }

    companion object {
        class SongInputFilter(var editable: EditText) : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                // The whole inserted chunk must match. Pasting "ab!" drops all three characters
                // and shows the toast, while "ab" passes. Deletions arrive as an empty source and
                // are kept, and the existing text is not checked.
                var result = source
                val pattern = Pattern.compile("^[a-zA-Z0-9-_ \\x{4e00}-\\x{9fa5}]+$")
                val matcher = pattern.matcher(source)
                if (!matcher.find() && !TextUtils.isEmpty(source)) {
                    result = source.let { it ->
                        if (it.isNotEmpty()) {
                            SingleToastUtil.showToast("只能输入中文、字母、数字、空格、短横杠及下划线")
                            ""
                        } else {
                            it
                        }
                    }
                }
                return result
            }
        }
    }
}
