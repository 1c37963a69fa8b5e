// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: registry of observers of the app's foreground state.
package lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActiveGameRegistry {
    private static final ActiveGameRegistry INSTANCE = new ActiveGameRegistry();

    private final CopyOnWriteArrayList<AppStateObserver> observers = new CopyOnWriteArrayList<>();

    public static ActiveGameRegistry getInstance() {
        return INSTANCE;
    }

    public void registerObserver(AppStateObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public enum AppState {
        UNKNOW, RESUME
    }

    public interface AppStateObserver {
        void onAppStateChanged(AppState state);
    }
}
