// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: a loaded game as its host drives it.
package gamehost;

import tech.renlefen.mgp.core.ISudFSTAPP;

public interface GameHost extends ISudFSTAPP {
    void setUnityView(UnityViewHolder view);

    void startMG();

    void playMG();

    void reloadMG();

    String getGameState(String key);

    String getPlayerState(String userId, String key);
}
