// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: runs loading stages in order.
package loading;

public class StageDispatcher {
    public interface DispatchCallback extends StageCallback {
        void onStageCompleted(Stage stage);
    }
}
