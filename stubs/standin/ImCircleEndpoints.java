// Part of the stand-in API server (ApiServer): the endpoints of private messages and the friends circle.
package standin;

public final class ImCircleEndpoints {

    private final ApiServer server;

    ImCircleEndpoints(ApiServer server) {
        this.server = server;
    }
}
