package com.bravatro.hanhan.common.widget.dialog;

/**
 * {@link DialogManager.LambdaOkDialogListener}
 * Lambda调用兼容函数
 */
public final class LambdaOkDialogListenerDefaults {

    /**
     * Same as the interface default: runs onOk, then returns true.
     */
    public static boolean onClickOk(DialogManager.LambdaOkDialogListener listener) {
        listener.onOk();
        return true;
    }

    public static void onCancel(DialogManager.LambdaOkDialogListener listener) {
    }
}
