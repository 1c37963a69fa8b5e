// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the account data of a platform, empty until a sign-in fills it (none does here).
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> data = new HashMap<>();

    public String get(String key) { return data.get(key); }
    public String getUserId() { return data.get("userID"); }
    public String getUserName() { return data.get("nickname"); }
    public String getUserIcon() { return data.get("icon"); }
    public String getUserGender() { return data.get("gender"); }
    public String getToken() { return data.get("token"); }

    void clear() { data.clear(); }
}
