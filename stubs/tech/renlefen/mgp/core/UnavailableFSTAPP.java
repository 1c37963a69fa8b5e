// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the game a load returns when no engine is present.
package tech.renlefen.mgp.core;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;

class UnavailableFSTAPP implements ISudFSTAPP {
    private final View gameView;

    UnavailableFSTAPP(Activity activity) {
        gameView = new FrameLayout(activity);
    }

    @Override
    public View getGameView() {
        return gameView;
    }

    @Override
    public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener) {
        if (listener != null) listener.onFailure(SudMGP.ERR_UNAVAILABLE, SudMGP.MSG_UNAVAILABLE);
    }

    @Override
    public void updateCode(String code, ISudListenerNotifyStateChange listener) {
        if (listener != null) listener.onFailure(SudMGP.ERR_UNAVAILABLE, SudMGP.MSG_UNAVAILABLE);
    }

    @Override
    public void pushAudio(ByteBuffer data, int dataLength) {
    }

    @Override
    public void pauseMG() {
    }

    @Override
    public void stopMG() {
    }

    @Override
    public boolean destroyMG() {
        return true;
    }
}
