/*
 * Shows an in-app link share message as a card with a title, a description and an optional image,
 * and opens it on tap. bindContentView fills the views from an InAppSharingLinkAttachment. onClick
 * reads the same attachment again when tapped: a non-empty URL opens the in-app web page, and
 * otherwise the router type and value go to RouterHandler. Both methods skip messages whose
 * attachment is of another type.
 */
package com.bravatro.hanhan.share.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class InAppSharingLinkViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvDesc;
    private ImageView ivImage;

    public InAppSharingLinkViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onClick(View view) {
        // The holder's current message is read on each tap, so a rebound holder routes for its new
        // message. With no message, or with another attachment type, the tap does nothing.
        IMMessage message = this.message;
        if (message == null) {
            return;
        }
        MsgAttachment msgAttachment = message.getAttachment();
        if (!(msgAttachment instanceof InAppSharingLinkAttachment)) return;
        InAppSharingLinkAttachment attachment = (InAppSharingLinkAttachment) msgAttachment;
        String url = attachment.getUrl();
        if (!TextUtils.isEmpty(url)) {
            CommonWebViewActivity.start(context, url);
        } else {
            // The router is used only when the URL is null or empty, so a URL always wins. A tap
            // with neither a URL nor a router type does nothing.
            if (attachment.getRouterType() != null) {
                RouterHandler.handle(context,
                        attachment.getRouterType(),
                        attachment.getRouterValue(),
                        true);
            }
        }
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        ivImage = findViewById(R.id.iv_image);
        ((ViewGroup)tvTitle.getParent()).setOnClickListener(this);
    }

    @Override
    public int rightBackground() {
        // Sent and received messages get the same background value, the one leftBackground
        // returns.
        return leftBackground();
    }

    @Override
    public void bindContentView() {
        IMMessage message = this.message;
        if (message == null) {
            return;
        }
        MsgAttachment msgAttachment = message.getAttachment();
        if (!(msgAttachment instanceof InAppSharingLinkAttachment)) return;
        InAppSharingLinkAttachment attachment = (InAppSharingLinkAttachment) msgAttachment;

        String title = attachment.getTitle();
        String desc = attachment.getDesc();
        tvTitle.setText(title);
        tvDesc.setText(desc);
        String img = attachment.getImg();
        // With no image URL the view is GONE, so it takes no space and an image from an earlier
        // bind is not shown.
        if (!TextUtils.isEmpty(img)) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(ivImage, img);
        } else {
            ivImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing_link;
    }

    @Override
    public int leftBackground() {
        return 0;
    }
}
