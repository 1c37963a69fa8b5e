/*
 * Decides whether a confirm dialog is needed for four actions and shows that dialog. The four
 * actions are turning off gift value mode, leaving the mic, being kicked from the mic and changing
 * mic. Each type has its own SharedPreferences flag that defaults to true. When the user confirms
 * with the dialog's switch on, showGiftValueDialog sets that flag to false, and from then on
 * isNeedConfirmDialog reports false for the type. A single shared instance is reached through
 * get().
 */
package com.bravatro.hanhan.avroom.giftvalue;

import android.content.Context;

import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

public class GiftValueDialogUiHelper {

    public static GiftValueDialogUiHelper get() {
        return Helper.INSTANCE;
    }

    /**
     * 1.关闭礼物价值模式开关的弹窗
     * 2.下麦后对话框是否需要显示不再提示
     * 3.踢下麦弹窗是否需要显示不再提示
     * 4.换麦弹窗是否需要显示不在提示
     */
    public boolean isNeedConfirmDialog(int type) {
        // A missing preference falls back to TRUE, so the dialog is needed until the user opts
        // out. A stored null counts as not needed.
        if (type == 1) {
            Boolean isNeedSwitch = SharedPreferenceUtils.get("need_dialog_when_close_gift_value_model", Boolean.TRUE);
            if (isNeedSwitch != null && isNeedSwitch) {
                return true;
            }
            return false;
        } else if (type == 2) {
            Boolean isNeedSwitch = SharedPreferenceUtils.get("down_mic_need_dialog_tips", Boolean.TRUE);
            if (isNeedSwitch != null && isNeedSwitch) {
                return true;
            }
            return false;
        } else if (type == 3) {
            Boolean isNeedSwitch = SharedPreferenceUtils.get("kick_down_mic_need_dialog_tips", Boolean.TRUE);
            if (isNeedSwitch != null && isNeedSwitch) {
                return true;
            }
            return false;
        } else if (type == 4) {
            Boolean isNeedSwitch = SharedPreferenceUtils.get("change_mic_need_dialog_tips", Boolean.TRUE);
            if (isNeedSwitch != null && isNeedSwitch) {
                return true;
            }
            return false;
        }
        // A type outside 1–4 always counts as needing confirmation.
        return true;
    }

    public void showGiftValueDialog(Context context, DialogManager dialogManager, int type,
                                    DialogManager.OkCancelDialogListener listener) {
        // Returns without showing anything when the context is not valid, for example a finishing
        // activity.
        if (!ActivityUtils.isValidContext(context)) return;
        // Uses a new DialogManager when the caller passes none; the onOk callback reads the switch
        // state from this same instance.
        DialogManager finalDialogManager = dialogManager == null ? new DialogManager(context) : dialogManager;
        // A type outside 1–4 keeps this initial description.
        String des = "";
        if (type == 1) {
            des = context.getString(R.string.close_show_gift_value_tips);
        } else if (type == 2) {
            des = context.getString(R.string.down_mic_tips);
        } else if (type == 3) {
            des = context.getString(R.string.kick_down_mic_tips);
        } else if (type == 4) {
            des = context.getString(R.string.change_mic_tips);
        }

        finalDialogManager.showOkCancelSwitchDialog(des, new DialogManager.OkCancelDialogListener() {
            // Cancel is not forwarded to the caller's listener.
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // The caller's action runs first, and it runs whether or not the switch is on.
                if (null != listener) listener.onOk();
                // The do-not-ask-again flag is saved only when the user turned the switch on.
                if (!finalDialogManager.isOpenSwitch()) return;
                if (type == 1) {
                    SharedPreferenceUtils.put("need_dialog_when_close_gift_value_model", false);
                } else if (type == 2) {
                    SharedPreferenceUtils.put("down_mic_need_dialog_tips", false);
                } else if (type == 3) {
                    SharedPreferenceUtils.put("kick_down_mic_need_dialog_tips", false);
                } else if (type == 4) {
                    SharedPreferenceUtils.put("change_mic_need_dialog_tips", false);
                }
            }
        });
    }

    /**
     * The holder class is initialised on the first call to get(), which creates the single
     * instance lazily, and the JVM initialises the class only once.
     */
    public static final class Helper {
        public static final GiftValueDialogUiHelper INSTANCE = new GiftValueDialogUiHelper();
    }
}
