// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: the SDK host's life cycle; with no engine here it never becomes ready.
package lifecycle;

public class SdkLifecycleImpl implements SdkLifecycle {
    public boolean ready;

    public void refresh() {
        ready = false;
    }
}
