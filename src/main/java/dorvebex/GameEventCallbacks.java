package dorvebex;

/**
 * The game host a DorveBexManager reports to; the manager reaches the host's members through its
 * implementation class.
 */
public interface GameEventCallbacks {
}
