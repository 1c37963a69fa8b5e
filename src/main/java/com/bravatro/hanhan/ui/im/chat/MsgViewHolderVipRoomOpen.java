/*
 * Renders a VIP notice card. bindContentView loads the optional VIP logo, sets the content text
 * and attaches a click listener. The listener sends an analytics event and opens the VIP web page.
 * Both background methods return 0, so no bubble background is drawn.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.im.custom.bean.VipSendFriendAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderVipRoomOpen extends MsgViewHolderBase {

    private LinearLayout container;
    private ImageView imgVipLogo;
    private TextView tvContent;

    public MsgViewHolderVipRoomOpen(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    /**
     * Mirrors leftBackground so both sides stay identical.
     */
    @Override
    public int rightBackground() {
        return leftBackground();
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_vip_room_open;
    }

    @Override
    public void inflateContentView() {
        container = findViewById(R.id.layout_container);
        imgVipLogo = findViewById(R.id.img_vip_logo);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        VipSendFriendAttachment attachment = (VipSendFriendAttachment) message.getAttachment();
        // A null attachment returns before any view is touched, so a recycled row keeps the
        // previous content and click listener.
        if (attachment == null) {
            return;
        }

        String vipImg = attachment.getVipImg();
        // With an empty image URL no load starts, so the logo view may still show the image from
        // an earlier bound message.
        if (!TextUtils.isEmpty(vipImg)) {
            ImageLoadUtils.loadImage(imgVipLogo, vipImg);
        }
        tvContent.setText(attachment.getContent());
        // A new listener is set on every bind; it reads nothing from the attachment, so every VIP
        // card behaves the same on tap.
        container.setOnClickListener(view -> {
            // getVip is called separately for the event and for the page, and both calls happen at
            // click time, not at bind time.
            UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getVip()));
            CommonWebViewActivity.start(context, UriProvider.getVip());
        });
    }
}
