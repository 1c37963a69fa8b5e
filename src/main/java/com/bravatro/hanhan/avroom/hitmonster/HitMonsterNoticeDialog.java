/*
 * Shows an activity notice banner in a full-width dialog placed near the top of the screen, with
 * no dim behind it. The constructor stores the notice data and runs init right away. init inflates
 * and binds the layout, sets up the window and reports one click event chosen by the banner type.
 * It then starts the banner animation from the notice's two URLs, and a tap on the banner enters a
 * room.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogHitMonsterNoticeBinding;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;

public class HitMonsterNoticeDialog extends BaseDialog {

    public DialogHitMonsterNoticeBinding mBinding;

    public HitMonsterNoticeInfo mHitMonsterNoticeInfo;

    public HitMonsterNoticeDialog(Context context, HitMonsterNoticeInfo hitMonsterNoticeInfo) {
        super(context, R.style.common_dialog_theme);
        this.mHitMonsterNoticeInfo = hitMonsterNoticeInfo;
        init();
    }

    public final void init() {

        // Null notice data dismisses the dialog at once and skips all setup, so mBinding stays
        // null in that case.
        if (mHitMonsterNoticeInfo == null) {
            dismisDialog();
            return;
        }

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_hit_monster_notice, null);

        setContentView(view.getRootView());
        // Binding the inflated root gives access to svgView, which is used below.
        mBinding = DataBindingUtil.bind(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            // Gravity pins the window to the top edge, and y moves it 30 dp down from that edge.
            lp.y = ScreenUtils.dp2px(30);
            // 让 window 无法获取焦点，但是可以接收事件
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        // Types 1 and 2 upload different labels, and any other type uploads nothing.
        if (mHitMonsterNoticeInfo.getBannerAppearType() == 1) {
            UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "year_warm_banner");
        } else if (mHitMonsterNoticeInfo.getBannerAppearType() == 2) {
            UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "year_start_banner");
        }

        mBinding.svgView.showAnim(mHitMonsterNoticeInfo.getBannerMp4Url(),
                mHitMonsterNoticeInfo.getSvgUrl());

        mBinding.svgView.setLoop(-1);

        mBinding.svgView.setOnClickListener(
                v -> EnterRoomUtil.get().enterRoomYearMonsterParser(getContext()));
    }
}
