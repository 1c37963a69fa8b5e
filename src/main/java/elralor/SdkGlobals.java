/*
 * Holds process-wide SDK state as mutable statics: language, game id, token, URL, a session id and
 * the loaded GameConfig. Its helpers read nested config fields behind null checks, so callers get
 * null rather than an exception when the config is incomplete.
 */
package elralor;

import android.os.Looper;

import java.util.List;

import gameconfig.GameConfig;

import lifecycle.SdkLifecycle;
import lifecycle.SdkLifecycleImpl;

public class SdkGlobals {
    public static final SdkLifecycle sdkHost = new SdkLifecycleImpl();

    public static boolean ready = false;
    /**
     * 当前sdk使用语言
     */
    public static String language = "zh-CN";
    /**
     * 游戏内配置
     */
    public static GameConfig gameConfig = new GameConfig();
    /**
     * 加载平台(相关于什么引擎加载to游戏资源)
     */
    public static int platform = 1;
    /**
     * 游戏id
     */
    public static String gameId = "";
    /**
     * 游戏token
     */
    public static String token = "";

    public static String gameUrl = "";
    /**
     * sdk会话id
     */
    public static String sessionId = GameUrlBuilder.newRandomId();

    /**
     * 设置sdk使用框架类型
     */
    public static void setFrameworkType(int useFramework) {
        // The lifecycle implementation is refreshed right after the platform value changes.
        platform = useFramework;
        ((SdkLifecycleImpl) sdkHost).refresh();
    }

    public static boolean isReady() {
        // Reads the ready flag of the lifecycle implementation, not the static ready field above.
        return ((SdkLifecycleImpl) sdkHost).ready;
    }

    /**
     * 判断当前语言是否从右向左
     */
    public static boolean isRtlLanguage() {
        if (language != null) {
            // Takes the first two characters, so a non-null language must be at least two
            // characters long; for example "ar-EG" gives "ar" and the method returns true.
            String currentLanguage = language.substring(0, 2);
            if (currentLanguage.equals("ar") || currentLanguage.equals("fa")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否主线程
     */
    public static boolean isMainThread() {
        // On a thread without a Looper, myLooper returns null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 获取游戏加载状态
     */
    public static GameConfig.LoadingState getLoadingState() {
        if (gameConfig != null && gameConfig.configInfo != null) {
            return gameConfig.configInfo.loadingState;
        }
        return null;
    }

    /**
     * 获取支持的id
     */
    public static List<Integer> getSupportedIds() {
        if (gameConfig != null && gameConfig.configInfo != null && gameConfig.configInfo.loadInfo != null) {
            List<Integer> supportedIds = gameConfig.configInfo.loadInfo.supportedIds;
            if (supportedIds != null) {
                return supportedIds;
            }
        }
        return null;
    }

    /**
     * 获取引擎信息
     */
    public static GameConfig.EngineInfo getEngineInfo() {
        if (gameConfig != null && gameConfig.configInfo != null) {
            return gameConfig.configInfo.engineInfo;
        }
        return null;
    }
}
