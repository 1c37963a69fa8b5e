// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: hands out request ids.
package appstate;

import java.util.concurrent.atomic.AtomicLong;

public class ObserverList {
    private final AtomicLong lastId = new AtomicLong();

    public long nextId() {
        return lastId.incrementAndGet();
    }
}
