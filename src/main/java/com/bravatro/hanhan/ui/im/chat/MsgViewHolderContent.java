/*
 * Renders a system notice card with an optional picture, a title and a description. A divider and
 * a link marker appear only when the notice carries a web URL. Tapping the card sends a push
 * callback for the notice's plan, records a click event and routes by routerType: to a room, a web
 * page, or a circle or topic detail. A notice with an empty routerValue does nothing when tapped.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class MsgViewHolderContent extends MsgViewHolderBase implements View.OnClickListener {


    private ImageView bg;
    private TextView title;
    private TextView desc;
    private View midLine;
    private View tvLink;
    private View container;

    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bg = (ImageView) findViewById(R.id.bg_image);
        title = (TextView) findViewById(R.id.title);
        desc = (TextView) findViewById(R.id.desc);
        midLine = findViewById(R.id.mid_line);
        tvLink = findViewById(R.id.tv_link);
        container = findViewById(R.id.clLayout);
    }

    @Override
    public void bindContentView() {
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        // The picture view is hidden entirely when there is no picture URL, so the card shrinks.
        if (!StringUtils.isEmpty(attachment.getPicUrl())) {
            bg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(bg.getContext(), attachment.getPicUrl(), bg, R.drawable.default_cover);
        } else {
            bg.setVisibility(View.GONE);
        }
        // The divider and the link marker are shown together, only when a web URL is present.
        midLine.setVisibility(StringUtils.isEmpty(attachment.getWebUrl()) ? View.GONE : View.VISIBLE);
        tvLink.setVisibility(StringUtils.isEmpty(attachment.getWebUrl()) ? View.GONE : View.VISIBLE);
        title.setText(attachment.getTitle());
        desc.setText(attachment.getDesc());

        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        int pageType = attachment.getPageType();
        int routerType = attachment.getRouterType();
        String routerValue = attachment.getRouterValue();
        String topicId = attachment.getTopicId();
        // The check comes before the push callback, so a tap on an unroutable notice reports
        // nothing.
        if (TextUtils.isEmpty(routerValue)) return;
        // The callback result is subscribed to but otherwise ignored.
        AuthModel.get().pushCallBack(attachment.getPlanId()).subscribe();
        if (routerType == 1) {
            UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
            // routerValue holds a room uid. The room is entered only when it parses to a nonzero
            // number; for example, "12345" enters that room and "0" does nothing.
            if (JavaUtil.str2long(routerValue) != 0) {
                EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(routerValue), 0 , 28, -1);
            }
        } else if (routerType == 2) {
            // Only this branch records the target URL in the click event; the others send an empty
            // URL.
            UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", null == routerValue ? "" : routerValue));
            CommonWebViewActivity.start(context, routerValue);
        } else if (routerType == 3) {
            UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
            // For page type 1, routerValue is a circle post id, opened for the current user. For
            // page type 2, it is the topic's text, paired with topicId. Other page types only
            // record the click.
            if (pageType == 1) {
                CircleDetailActivity.start(context, routerValue, AuthModel.get().getCurrentUid());
            } else if (pageType == 2) {
                TopicSearchBean bean = new TopicSearchBean();
                bean.setText(routerValue);
                bean.setId(topicId);
                TopicDetailActivity.start(context, bean);
            }
        }


    }

    /**
     * Returns the first comma-separated part, so "12,34" gives "12". An empty input, or a lone ","
     * whose split yields no parts, gives null.
     */
    private String getId(String id) {
        if (TextUtils.isEmpty(id)) return null;
        String[] split = id.split(",");
        if (split.length == 0) return null;
        return split[0];
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_content;
    }

}
