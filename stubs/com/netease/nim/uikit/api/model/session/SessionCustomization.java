// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): per-session options of the message screen.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** A button in the screen's title bar. */
    public abstract static class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    public String backgroundUri;
    public int backgroundColor;
    public boolean withSticker;
    public ArrayList<BaseAction> actions;
    public ArrayList<OptionsButton> buttons;

    /** Results of activities started from this session's actions; nothing to do by default. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
