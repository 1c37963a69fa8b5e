/*
 * Shows queued BaseDialogs one at a time: addDialog only enqueues, show() pops the next dialog
 * when none is current, and each dialog's dismiss listener clears the slot and calls show() again,
 * so the queue drains in insertion order. release() empties the queue and dismisses the showing
 * dialog without chaining to another.
 */
package com.bravatro.hanhan.utils;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.comfig.ConfigManager;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 抽奖弹窗队列管理工具
 */
public class LotteryDialogQueueUtils {

    public MyQueue mMyQueue;
    public BaseDialog mCurrentDialog;
    public LotteryDialogQueueUtils() {
        mCurrentDialog = null;
        mMyQueue = new MyQueue();
    }

    //加入队列
    public void addDialog(BaseDialog dialog) {
        //流畅模式下不显示弹窗
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()){
            return;
        }
        if (dialog != null) {
            mMyQueue.offer(dialog);
        }
    }

    @SuppressLint("CheckResult")
    public void show() {
        // A second show() while a dialog is current does nothing; the next one appears only after
        // the current is dismissed.
        if (mCurrentDialog == null) {
            mCurrentDialog = mMyQueue.poll();
            if (mCurrentDialog != null) {
                mCurrentDialog.showDialog();
                mCurrentDialog.setOnDismissListener(dialog -> {
                    mCurrentDialog = null;
                    show();
                });
            }
        }
    }

    public BaseDialog getShowingDialog() {
        return mCurrentDialog;
    }

    //清空队列
    public void clearQueue() {
        mMyQueue.removeAll();
    }


    public void release() {
        mMyQueue.removeAll();
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            // The listener is removed first so this dismiss does not clear the slot and call
            // show() for another dialog.
            mCurrentDialog.setOnDismissListener(null);
            mCurrentDialog.dismiss();
            mCurrentDialog = null;
        }
    }

    public static class MyQueue {
        public Queue<BaseDialog> mDialogQueue;

        public MyQueue() {
            mDialogQueue = new LinkedList<>();
        }

        public void offer(BaseDialog dialog) {
            mDialogQueue.offer(dialog);
        }

        public BaseDialog poll() {
            return mDialogQueue.poll();
        }

        public void removeAll() {
            mDialogQueue.clear();
        }
    }
}
