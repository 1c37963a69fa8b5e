// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: a game's configuration.
package gameconfig;

import java.util.List;

public class GameConfig {
    public ConfigInfo configInfo;

    public static class ConfigInfo {
        public LoadingState loadingState;
        public LoadInfo loadInfo;
        public EngineInfo engineInfo;
    }

    public static class LoadInfo {
        public List<Integer> supportedIds;
    }

    public static class LoadingState {
    }

    public static class EngineInfo {
    }
}
