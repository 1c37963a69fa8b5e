// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): the "photo" action: pick an image and send it.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends BaseAction {
    private static final int PICK_IMAGE = 1;

    public ImageAction() {
        super(android.R.drawable.ic_menu_gallery, com.bravatro.hanhan.R.string.im_action_image);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Only a system picker for images opens here, while the UIKit's image action also offers
        // taking a photo.
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != makeRequestCode(PICK_IMAGE) || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        String path = pathOf(data.getData());
        if (path == null) return;
        File file = new File(path);
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
    }

    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        }
        return null;
    }
}
