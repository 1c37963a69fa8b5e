// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: the SDK host's life cycle.
package lifecycle;

public interface SdkLifecycle {
}
