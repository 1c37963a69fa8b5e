// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: the engines that are running.
package support;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActiveGameRegistry {
    public final CopyOnWriteArrayList<Object> engines = new CopyOnWriteArrayList<>();

    public static class Holder {
        public static final ActiveGameRegistry INSTANCE = new ActiveGameRegistry();
    }
}
