// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the engine's package downloader (nothing is downloaded here).
package loader;

public class Downloader {
}
