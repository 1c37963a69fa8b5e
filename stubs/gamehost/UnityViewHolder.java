// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: holds the view that shows the game's player.
package gamehost;

public class UnityViewHolder extends unity.UnityView {
}
