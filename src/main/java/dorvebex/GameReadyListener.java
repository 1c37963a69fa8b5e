package dorvebex;

/**
 * Told once the Unity game object reports m2as-sud-mg-sdk-game-object-ready.
 */
public interface GameReadyListener {
    void onGameObjectReady();
}
