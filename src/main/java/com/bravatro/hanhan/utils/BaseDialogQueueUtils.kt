/*
 * Shows queued dialogs one at a time in the activity's lifecycle scope on the main thread, lowest
 * priority value first. addDialog only enqueues, so queueShow must be called to start. Each dialog
 * is dismissed after its duration, and then the next one is polled. showingDialog is the state
 * shared between runs.
 */
package com.bravatro.hanhan.utils

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 弹窗对列
 * 1.动态弹窗
 * 2.支持动态队列
 */

class BaseDialogQueueUtils(baseActivity: BaseActivity){

    private val mMyQueue = MyQueue()
    var showingDialog : BaseDialog? = null
    private val baseActivity = baseActivity

    fun addDialog(dialog: BaseDialog){
        mMyQueue.offer(dialog)
    }

    @SuppressLint("CheckResult")
    fun queueShow(){

        baseActivity.lifecycleScope.launch(Dispatchers.Main) {

            //当前正在弹窗不在往下执行
            showingDialog?.run {
                // An earlier run is still waiting on this dialog and will poll the queue
                // afterwards, so this call stops here.
                if (isShowing) {
                    return@launch
                }
            }

            showingDialog = mMyQueue.poll()
            showingDialog?.run {
                showDialog()
                // duration counts seconds: 5 gives 5000 ms, and 0 or less falls back to 7 seconds.
                val duration = duration.toLong() * 1000
                delay(if (duration <= 0) 7000L else duration)
                dismisDialog()
                // The chain ends when poll returns null on an empty queue.
                queueShow()
            }
        }
    }

    fun clearQueue(){
        mMyQueue.removeAll()
    }


    fun release() {
        mMyQueue.removeAll()
        showingDialog?.run {
           if (isShowing){
               dismisDialog()
           }
        }
    }

    class MyQueue {
        private val mDialogList = LinkedList<BaseDialog>()
        /**
         * Keeps the list sorted by ascending priority, and a newcomer goes after every entry with
         * equal or lower priority. For example, offering 3 to [1,3,5] stops the loop at index 2
         * and gives [1,3,3,5].
         */
        fun offer(dialog: BaseDialog) {
            if (mDialogList.isEmpty()) {
                mDialogList.addFirst(dialog)
                return
            }
            //和最后一个是同一等级，直接加到最后
            if (dialog.priority == mDialogList.last.priority) {
                mDialogList.addLast(dialog)
                return
            }
            val position: Int
            var i = 0
            while (i < mDialogList.size) {
                //按priority数值从小到大排列
                if (dialog.priority >= mDialogList[i].priority) {
                    i++
                    continue
                }
                break
            }
            position = i
            if (position == 0) {
                mDialogList.addFirst(dialog)
            } else if (position == mDialogList.size) {
                mDialogList.addLast(dialog)
            } else {
                mDialogList.add(position, dialog)
            }
        }

        fun poll(): BaseDialog? {
            return mDialogList.poll()
        }

        fun removeAll() {
            mDialogList.clear()
        }

    }

}
