// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: what a download is for.
package task;

public class DownloadTarget {
}
