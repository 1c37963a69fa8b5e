// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: a loaded game's state.
package gamestate;

public interface GameState {
}
