/*
 * Renders a red-packet message in one of three states: claimed, live or expired. The claimed state
 * is read from the message's local extension, under the keys isGet and gold. Otherwise a message
 * less than 30 minutes old is live and shows the sender and an entry hint, and an older one is
 * expired. Only the live branch fills redInfo, sets roomuid and attaches the click listener.
 * onClick checks roomuid, so a reused holder now showing a claimed or expired packet ignores taps
 * even though its listener is still attached.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;

import java.util.Map;

/**
 * 红包 View Holder
 */

public class MsgViewHolderRedPacket extends MsgViewHolderBase implements View.OnClickListener{

    private TextView text;
    private RelativeLayout container;
    private TextView tvGuoqi, tvGo;
    private RelativeLayout root;
    private RedPacketInfoV3 redInfo;
    /**
     * The live branch sets this from the packet's room uid, and the claimed and expired branches
     * clear it to 0.
     * onClick ignores taps while it is 0.
     */
    private long roomuid;
    private TextView tip;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        text = (TextView) findViewById(R.id.tv_nick);
        container = (RelativeLayout) findViewById(R.id.layout_container);
        tvGuoqi = (TextView) findViewById(R.id.tv_guoqi);
        root = (RelativeLayout) findViewById(R.id.root);
        tvGo = (TextView) findViewById(R.id.tv_go);
        tip = (TextView) findViewById(R.id.tip_text);
    }

    @Override
    public void bindContentView() {
        RedPacket3Attachment attachment = (RedPacket3Attachment) message.getAttachment();

        Map<String,Object> map = message.getLocalExtension();
        // The cast unboxes the isGet value, so whenever the map exists it must hold a Boolean
        // under that key; a missing key throws NullPointerException.
        if (map != null && (boolean) map.get("isGet")) {
            roomuid = 0;
            root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
            // The base holder's contentContainer is made transparent in every branch, so only
            // root's drawable shows.
            contentContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));
            tvGuoqi.setVisibility(View.VISIBLE);
            tvGuoqi.setText("红包已领取");
            // gold must be stored as an Integer; for example, 50 shows the congratulation with 50,
            // while 0 or less shows the too-slow text.
            int gold = (int) map.get("gold");
            if (gold > 0) {
                tvGo.setText("恭喜您抢到" + gold + "银豆");
            } else {
                tvGo.setText("哎呀手慢了，下次快点哦");
            }
            text.setVisibility(View.INVISIBLE);
            tip.setVisibility(View.INVISIBLE);
        } else {
            // 1800000 ms is 30 minutes: a message sent 29 minutes ago is live and one sent 31
            // minutes ago is expired. Math.abs also counts a message time slightly ahead of the
            // device clock as live.
            if (Math.abs(System.currentTimeMillis() - message.getTime()) < 1800000) {
                tvGuoqi.setVisibility(View.GONE);
                tvGo.setText("点击进房领取红包");
                text.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);

                root.setBackgroundResource(R.drawable.im_bg_redpachet);
                text.setText(attachment.getRedPacketInfo().getSender().getNick());
                container.setOnClickListener(this);
                // A room uid of 0 in the packet would also make onClick ignore taps.
                roomuid = attachment.getRedPacketInfo().getRoomUid();
                contentContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));
                redInfo = attachment.getRedPacketInfo();
            } else {
                roomuid = 0;
                root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
                contentContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));
                tvGuoqi.setVisibility(View.VISIBLE);
                tvGuoqi.setText("红包已过期");
                tvGo.setText("下次记得早点来哦");
                text.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (roomuid != 0)
        AllRedPacketDialog.start(context, redInfo);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_red_packet;
    }
}
