// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: hears about a loading stage.
package loading;

public interface StageCallback {
}
