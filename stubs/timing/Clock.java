// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the clock.
package timing;

public class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
