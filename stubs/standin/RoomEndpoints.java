// Part of the stand-in API server (ApiServer): the endpoints of being in a voice room: entering, locks, red packets, room games, headlines, favourites, shares, member cards, reports, check-in, ranks.
package standin;

public final class RoomEndpoints {

    private final ApiServer server;

    RoomEndpoints(ApiServer server) {
        this.server = server;
    }
}
