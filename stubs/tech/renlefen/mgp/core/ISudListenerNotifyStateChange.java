// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the app's callback for a state sent to the game.
package tech.renlefen.mgp.core;

public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int errCode, String errMsg);
}
