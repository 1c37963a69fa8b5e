/*
 * Shows a PK rules image whose URL comes from the loaded PK config. avatarMode picks between the
 * virtual-room and cross-room rule images, and a ranked PK overrides both with the ranking rule
 * image. The close button is wired before the config check, so it works even when the config is
 * missing and no image loads.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class FmPkRuleDialog extends BaseDialog {

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    public boolean avatarMode;

    public FmPkRuleDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fm_pk_rule);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.close).setOnClickListener(v -> dismisDialog());

        // 配置未加载时不显示规则图
        if (InitialModel.get().getPkConfigInfo() == null) {
            return;
        }
        String pkRuleUrl = avatarMode?InitialModel.get().getPkConfigInfo().getCrossFictitiousRoomPkRuleUrl(): InitialModel.get().getPkConfigInfo().getCrossRoomPkRuleUrl();
        if (MultiRoomPkModel.get().isRankPk()) {
            pkRuleUrl = InitialModel.get().getPkConfigInfo().getCrossRoomPkRankRuleUrl();
        }
        ImageView image = findViewById(R.id.image);
        if (InitialModel.get().getPkConfigInfo() != null) {
            ImageLoadUtils.loadImage(getContext(), pkRuleUrl, image);
        }


    }
}
