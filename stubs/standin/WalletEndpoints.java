// Part of the stand-in API server (ApiServer): the endpoints of the wallet and matching.
package standin;

public final class WalletEndpoints {

    private final ApiServer server;

    WalletEndpoints(ApiServer server) {
        this.server = server;
    }
}
