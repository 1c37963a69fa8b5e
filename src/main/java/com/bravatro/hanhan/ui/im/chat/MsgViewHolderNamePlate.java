/*
 * Announces a nameplate reward. If the attachment's nameplate list has entries, the first entry's
 * picture and name are shown; otherwise only a generic congratulation text appears. Tapping the
 * container opens the decoration screen with argument 2.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity;
import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;

public class MsgViewHolderNamePlate extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView giftName;
    private LinearLayout container;

    public MsgViewHolderNamePlate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        container = (LinearLayout) findViewById(R.id.layout_container);
        giftName = (TextView) findViewById(R.id.gift_name);
    }

    @Override
    public void bindContentView() {
        NameplateAttachment attachment = (NameplateAttachment) message.getAttachment();
        ArrayList<NameplateBean> nameplate = attachment.nameplate;
        // A null list and an empty list both fall to the generic text; when there are several
        // entries, only index 0 is used.
        if (nameplate != null && nameplate.size() > 0) {
            NameplateBean bean = attachment.nameplate.get(0);
                ImageLoadUtils.loadImage(avatar, bean.getPic());
                giftName.setText("恭喜你获得铭牌：" + bean.getName());
        }else {
            giftName.setText("恭喜你获得铭牌");
        }
        // A new listener is made on each bind; it captures only the context, so it works the same
        // for every message.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMyDecorationActivity.starter(context, 2);
            }
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }
}
