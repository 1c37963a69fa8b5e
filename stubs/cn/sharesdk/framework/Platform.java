// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: a share/sign-in platform whose client app is not installed on this machine.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** The client app is what would do the work; it is not on this machine. */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.get("token") != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** The exception a platform reports when its client app is missing. */
    protected abstract Throwable clientMissing();

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, clientMissing());
        }
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setText(String text) { params.put("text", text); }
        public void setTitle(String title) { params.put("title", title); }
        public void setTitleUrl(String url) { params.put("titleUrl", url); }
        public void setImageUrl(String url) { params.put("imageUrl", url); }
        public void setImagePath(String path) { params.put("imagePath", path); }
        public void setSite(String site) { params.put("site", site); }
        public void setSiteUrl(String url) { params.put("siteUrl", url); }
        public void setUrl(String url) { params.put("url", url); }
        public void setShareType(int type) { params.put("shareType", type); }
    }
}
