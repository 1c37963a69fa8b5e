package com.bravatro.hanhan.common.widget.dialog;

/**
 * {@link DialogManager.LambdaOkDialogListener}
 * Lambda调用兼容函数
 */
public final class DialogManager$LambdaOkDialogListener$_CC {

    /**
     * Same as the interface default: runs onOk, then returns true.
     */
    public static boolean $default$onClickOk(DialogManager.LambdaOkDialogListener _this) {
        _this.onOk();
        return true;
    }

    public static void $default$onCancel(DialogManager.LambdaOkDialogListener _this) {
    }
}
