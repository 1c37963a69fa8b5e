// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: stores the states a game and the app exchange, and passes each game state to the app's listener.
package gamestate;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class GameStateImpl implements GameState {
    public final WeakReference<ISudFSMMG> fsmmgRef;
    public final Map<String, String> gameStates = new HashMap<>();
    public final Map<String, String> notifiedStates = new HashMap<>();
    private final Map<String, Map<String, String>> playerStates = new HashMap<>();
    public String code;

    public GameStateImpl(ISudFSMMG fsmmg) {
        fsmmgRef = new WeakReference<>(fsmmg);
    }

    public String getPlayerState(String userId, String key) {
        Map<String, String> states = playerStates.get(userId);
        String value = states == null ? null : states.get(key);
        return value == null ? "{}" : value;
    }

    /** A command with a param names the player (its user id) the state belongs to. */
    public void onGameCustomCommand(String cmd, String param, String state, String dataJson, ISudFSMStateHandle handle) {
        ISudFSMMG fsmmg = fsmmgRef.get();
        if (param != null && !param.isEmpty()) {
            Map<String, String> states = playerStates.get(param);
            if (states == null) playerStates.put(param, states = new HashMap<>());
            states.put(state, dataJson);
            if (fsmmg != null) fsmmg.onPlayerStateChange(handle, param, state, dataJson);
        } else {
            gameStates.put(state, dataJson);
            if (fsmmg != null) fsmmg.onGameStateChange(handle, state, dataJson);
        }
    }
}
