/*
 * Subclasses the UIKit image action and hands each click straight to it.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.ImageAction;

public class ImageActionWrapper extends ImageAction {

    @Override
    public void onClick() {
        super.onClick();
    }
}
