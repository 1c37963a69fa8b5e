/*
 * Builds the game portal URL from SdkGlobals.gameId, a platform parameter and, when the host
 * Application is known, the network type. newRandomId returns a random UUID passed through
 * StringCodec.encode.
 */
package elralor;

import android.app.Application;

import java.util.UUID;

import support.StringCodec;
import support.NetworkUtils2;

import appcontext.AppContextHolder;

public class GameUrlBuilder {

    public static String buildGameUrl() {
        StringBuilder baseUrl = new StringBuilder("https://game-portal.example/");
        String gameId = SdkGlobals.gameId;
        if (gameId != null) {
            baseUrl.append(gameId);
        }

        baseUrl.append("?platform=");
        // Platform here is the literal 2, independent of SdkGlobals.platform.
        baseUrl.append(2);
        Application sdkHostApp = AppContextHolder.getApplication();
        if (sdkHostApp != null) {
            baseUrl.append("&netType=").append(NetworkUtils2.getNetType(sdkHostApp));
        }
        return baseUrl.toString();
    }

    public static String newRandomId() {
        String id = UUID.randomUUID().toString();
        return StringCodec.encode(id);
    }

}
