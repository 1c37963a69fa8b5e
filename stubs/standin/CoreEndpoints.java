// Part of the stand-in API server (ApiServer): the endpoints of what many areas rest on: profile fields, the Me page, follows, the text check, uploads, coins and gifts.
package standin;

public final class CoreEndpoints {

    private final ApiServer server;

    CoreEndpoints(ApiServer server) {
        this.server = server;
    }
}
