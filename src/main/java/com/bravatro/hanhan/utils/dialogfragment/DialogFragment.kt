/*
 * Adds a DialogFragment extension that hands showing to DialogFragmentUtil, defaulting the tag to
 * the dialog's runtime class name.
 */
package com.bravatro.hanhan.utils.dialogfragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 展示的时候不管 Activity 是否销毁，不会报错也不会没显示
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String = this::class.java.name) {
    DialogFragmentUtil.showAllowingStateLoss(this,fragmentManager,tag)
}
