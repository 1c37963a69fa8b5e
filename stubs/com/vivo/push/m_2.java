// Stand-in for vivo push internals (com.vivo.push, obfuscated name imported by com/vivo/push/d/x_2.java), which no registry serves: runs push work off the caller's thread.
package com.vivo.push;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m_2 {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void b(Runnable task) {
        WORKER.execute(task);
    }
}
