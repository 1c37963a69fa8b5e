// Part of the stand-in API server (ApiServer): the endpoints of home, search, the public chat hall, user pages and decorations.
package standin;

public final class HomeEndpoints {

    private final ApiServer server;

    HomeEndpoints(ApiServer server) {
        this.server = server;
    }
}
