// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the stage that installs the engine core.
package loading;

import api.CoreManager;

public class LoadCoreStage {
    public static final String TAG = "SudMGP SudGameLoadingStageLoadCore";

    public boolean destroyed;
    public final LoadingInfo loadingInfo = new LoadingInfo();
    public StageCallback stageCallback;

    public static class LoadingInfo {
        public String etCorePath;
    }

    public static class CoreInstallCallback implements CoreManager.InstallCallback {
        public final LoadCoreStage stage;

        public CoreInstallCallback(LoadCoreStage stage) {
            this.stage = stage;
        }
    }
}
