// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: context reported with a download outcome.
package report;

public class DownloadError {
    public final int code;
    public final String message;

    public DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
