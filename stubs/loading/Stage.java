// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the stages of loading a game.
package loading;

public enum Stage {
    LoadCore
}
