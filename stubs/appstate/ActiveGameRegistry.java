// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: the app's display state and its observers.
package appstate;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActiveGameRegistry {
    public volatile AppState appState = AppState.UNKNOW;
    public final CopyOnWriteArrayList<AppStateObserver> observers = new CopyOnWriteArrayList<>();

    public static class Holder {
        public static final ActiveGameRegistry instance = new ActiveGameRegistry();
    }

    public enum AppState {
        UNKNOW, RESUME
    }

    public interface AppStateObserver {
        void onAppDisplayChanged(AppState state);
    }
}
