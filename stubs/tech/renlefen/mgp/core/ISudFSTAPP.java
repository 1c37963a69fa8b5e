// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the app's handle on a loaded game.
package tech.renlefen.mgp.core;

import android.view.View;

import java.nio.ByteBuffer;

public interface ISudFSTAPP {
    View getGameView();

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    void pushAudio(ByteBuffer data, int dataLength);

    void pauseMG();

    void stopMG();

    boolean destroyMG();
}
