/*
 * Shows the headlines rule as an image in a bottom sheet. onViewCreated requests the rule from
 * FmHeadlinesModel and loads its ruleUrl into the image view, and the back icon closes the sheet.
 * The request's disposable is held in mCompositeDisposable, which onDestroyView disposes so a
 * response arriving after the view is gone no longer reaches the binding. onCreateDialog and
 * getTheme make it a full-width sheet pinned to the bottom that also closes on an outside touch.
 */
package com.bravatro.hanhan.avroom.room.fmroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesHelpBinding
import com.bravatro.xchat_android_core.headlines.model.FmHeadlinesModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

import io.reactivex.disposables.CompositeDisposable

/**
 * @Package: com.bravatro.hanhan.avroom.room.fmroom.dialog
 * @Description: 帮助或奖励标签弹窗
 */
class FmHeadlinesHelpDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; since it is lateinit, reading it earlier throws.
     */
    lateinit var mBinding: FragmentFmHeadlinesHelpBinding

    var mCompositeDisposable = CompositeDisposable()

    companion object {
        // Creates a new sheet, shows it under a fixed tag and returns it so the caller can keep a
        // reference.
        fun show(fragmentManager: FragmentManager): FmHeadlinesHelpDialogFragment {
            val fmHeadlinesDialogFragment = FmHeadlinesHelpDialogFragment()
            fmHeadlinesDialogFragment.show(fragmentManager, "FmHeadlinesDialogFragment")
            return fmHeadlinesDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fm_headlines_help, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getRule()

        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun getRule() {
        FmHeadlinesModel.getHeadlinesRule()
                .doOnSubscribe { mCompositeDisposable.add(it) }
                .subscribe({
                    ImageLoadUtils.loadImage(context, it.ruleUrl, mBinding.image)
                }, {

                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check keeps dispose from being repeated on an already disposed container.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // The window may be null, in which case the defaults stay. Assigning attributes back is
        // what makes the window apply the new width, height and gravity.
        dialog.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

}
