package com.bravatro.hanhan.avroom.room.videochatroom;

import android.os.Handler;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

import io.reactivex.disposables.Disposable;

public class VideoRoomMicUserDialog extends BaseDialog {
    public Disposable subscribe;
    public Handler deBounceHandler;

    @Override
    public void dismiss() {
        // The base dismiss runs before this dialog's own cleanup.
        super.dismiss();
        if (subscribe != null) {
            subscribe.dispose();
        }
        // subscribe and deBounceHandler are both null-checked here, so either may be unset before
        // dismiss.
        if (deBounceHandler != null) {
            deBounceHandler.removeCallbacksAndMessages(null);
        }
    }

    protected VideoRoomMicUserDialog() {
        super(null);
    }
}
