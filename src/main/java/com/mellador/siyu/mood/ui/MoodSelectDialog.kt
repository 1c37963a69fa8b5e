/*
 * Bottom sheet that shows every configured mood in a five-column grid and opens
 * PublishMoodActivity for the mood that was picked. The items come from MoodJsonManager.moodModel,
 * and reading it starts a load if no model is held yet. When no model or mood list exists, the
 * grid stays empty.
 */
package com.mellador.siyu.mood.ui

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogMoodSelectBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.mood.manager.MoodJsonManager
import com.mellador.siyu.mood.ui.adapter.MoodItemAdapter

@ActLayoutRes(R.layout.dialog_mood_select)
class MoodSelectDialog : BaseDialogFragment<DialogMoodSelectBinding>() {

    val moodItemAdapter by lazy { MoodItemAdapter() }

    override fun initiate() {
        super.initiate()
        // 上报引导动态icon曝光
        UploadPointUtils.uploadView("circle_b", "mood_publish_guide", "open_guide")
        // Five items per row; the rows grow with the size of the mood list.
        val gridLayoutManager = GridLayoutManager(context, 5);
        mBinding!!.let {
            it.rvContent.layoutManager = gridLayoutManager
            it.rvContent.adapter = moodItemAdapter
        }
        val moodRes = MoodJsonManager.moodModel
        moodRes?.moods?.let {
            moodItemAdapter.setNewData(it);
        }
        moodItemAdapter.setOnItemClickListener { adapter, view, position ->
            // 上报引导动态任意icon点击
            UploadPointUtils.uploadClick("circle_b", "mood_publish_guide", "any_mood")
            dismissAllowingStateLoss()
            val item = moodItemAdapter.getItem(position)
            // If the fragment has no activity, the handler returns without opening anything. A
            // null item or id sends -1 instead of a mood id.
            PublishMoodActivity.start(activity ?: return@setOnItemClickListener, item?.id ?: -1)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun create(): MoodSelectDialog = MoodSelectDialog()
    }

}
