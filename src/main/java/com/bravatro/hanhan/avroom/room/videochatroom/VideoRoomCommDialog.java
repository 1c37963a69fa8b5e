/*
 * Empty BaseDialog subclass created with a null context.
 */
package com.bravatro.hanhan.avroom.room.videochatroom;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

public class VideoRoomCommDialog extends BaseDialog {
    protected VideoRoomCommDialog() {
        super(null);
    }
}
