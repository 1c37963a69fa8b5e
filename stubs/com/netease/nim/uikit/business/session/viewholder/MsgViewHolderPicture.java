// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): holder of an image message; a tap opens the picture viewer.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return context.getResources().getIdentifier("nim_message_item_picture", "layout", context.getPackageName());
    }

    @Override
    protected void inflateContentView() {
        thumbnail = contentContainer == null ? null : findFirstImage();
    }

    private ImageView findFirstImage() {
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            if (contentContainer.getChildAt(i) instanceof ImageView) return (ImageView) contentContainer.getChildAt(i);
            if (contentContainer.getChildAt(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) contentContainer.getChildAt(i);
                for (int j = 0; j < g.getChildCount(); j++) if (g.getChildAt(j) instanceof ImageView) return (ImageView) g.getChildAt(j);
            }
        }
        return null;
    }

    @Override
    protected void bindContentView() {
        if (thumbnail == null || !(message.getAttachment() instanceof ImageAttachment)) return;
        ImageAttachment a = (ImageAttachment) message.getAttachment();
        // A thumbnail that is not yet on disk stays blank in this stub, unlike UIKit, which
        // downloads it.
        if (a.getPath() != null) thumbnail.setImageBitmap(BitmapFactory.decodeFile(a.getPath()));
    }

    @Override
    protected void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }
}
