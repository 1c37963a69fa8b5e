// Part of the stand-in API server (ApiServer): the endpoints of room plays: PK, blind date, the-one, auction, KTV, music, song order, movie, camera, games.
package standin;

public final class RoomPlayEndpoints {

    private final ApiServer server;

    RoomPlayEndpoints(ApiServer server) {
        this.server = server;
    }
}
