package com.bravatro.hanhan.utils.dialogfragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a DialogFragment even after the host saved its state (no IllegalStateException; the
 * dialog is shown all the same).
 */
public class DialogFragmentUtil {

    private DialogFragmentUtil() {
    }

    public static void showAllowingStateLoss(DialogFragment dialog, FragmentManager manager, String tag) {
        if (dialog == null || manager == null || dialog.isAdded() || manager.isDestroyed()) {
            return;
        }
        if (!manager.isStateSaved()) {
            dialog.show(manager, tag);
            return;
        }
        manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }
}
