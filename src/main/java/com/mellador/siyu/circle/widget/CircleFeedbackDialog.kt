/*
 * Menu dialog for a circle post's author: it shows the author's nick in brackets and offers two
 * actions. Each action records a click under businessModule, performs its work and then dismisses
 * the dialog.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogCircleFeedBackBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.circle.viewmodel.CircleListVm

@ActLayoutRes(R.layout.dialog_circle_feed_back)
class CircleFeedbackDialog(context: Context,val  meItemCircle: MeCircleBean?,val businessModule: String, val listener: FeedbackListener) :
    BaseBindingDialog<DialogCircleFeedBackBinding>(context) {

    private val viewModel: CircleListVm<MeCircleBean> by lazy { CircleListVm<MeCircleBean>() }

    override fun init() {
        mBinding.tvPullBlackContent.text = "[${meItemCircle?.me?.nick}]"
        mBinding.vgFeedBack.setOnClickListener {
            UploadPointUtils.uploadClick(businessModule, "menu", "feedback_question")
            // Opens the report web page with the author's uid passed as reportUid.
            CommonWebViewActivity.start(context,  UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + meItemCircle?.me?.uid)
            dismiss()
        }
        mBinding.vgPullBlack.setOnClickListener {
            UploadPointUtils.uploadClick(businessModule, "menu", "reject_the_author")
            // Blocking is left to the caller through FeedbackListener; the dialog itself only
            // forwards the tap.
            listener.shiedAuthor()
            dismiss()
        }
    }


    /**
     * Implemented by whoever creates the dialog, to carry out blocking the author.
     */
    interface FeedbackListener {

        /**
         * 屏蔽作者
         */
        fun shiedAuthor()
    }
}
