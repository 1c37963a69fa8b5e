/*
 * Declares a session action whose default constructor supplies the family game icon and title
 * resources to the UIKit base action.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.hanhan.R;

public class FamilyGameAction extends BaseAction {

    public FamilyGameAction() {
        this(R.drawable.icon_family_game_action, R.string.action_family_game);
    }

    public FamilyGameAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {

    }

}
