// Part of the stand-in API server (ApiServer): the endpoints of launch, login and settings.
package standin;

public final class LoginEndpoints {

    private final ApiServer server;

    LoginEndpoints(ApiServer server) {
        this.server = server;
    }
}
