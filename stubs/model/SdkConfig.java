// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: SDK configuration.
package model;

public class SdkConfig {
    public static class CoreConfig {
        public String url;
        public String armeabiV7aUrl;
        public String x86Url;
        public String x8664Url;
        public String version;
        public String key;
    }
}
