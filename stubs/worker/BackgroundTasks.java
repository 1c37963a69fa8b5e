// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the background executor.
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTasks {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
