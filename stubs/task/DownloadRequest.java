// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: one core download request.
package task;

public class DownloadRequest {
    public DownloadTarget target;
    public String url;
    public String coreName;
    public Object task;
}
