// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: holds the listener for commands coming from a running game (none runs here).
package tech.renlefen.mgp.engine.hub.real.unity.running;

public class UnityGameCustomCommandHandler {
    private static IUnityGameCustomCommandListener listener;

    public static void setIUnityGameCustomCommandListener(IUnityGameCustomCommandListener l) {
        listener = l;
    }

    public interface IUnityGameCustomCommandListener {
        void onGameCustomCommand(long ctxId, String cmd, String param, String state, String dataJson);

        void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson);
    }
}
