// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: an engine core's record.
package task;

public class GameCoreInfo {
    public int type;
}
