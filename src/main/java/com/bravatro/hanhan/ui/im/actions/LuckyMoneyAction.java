/*
 * Declares a session action whose default constructor supplies the lucky money icon and red packet
 * title resources to the base action.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.hanhan.R;

public class LuckyMoneyAction extends BaseAction {
    public LuckyMoneyAction() {
        this(R.drawable.icon_lucky_money_action, R.string.action_red_packet);
    }

    public LuckyMoneyAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {

    }
}
