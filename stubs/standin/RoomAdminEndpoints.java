// Part of the stand-in API server (ApiServer): the endpoints of running a room and FM radio rooms.
package standin;

public final class RoomAdminEndpoints {

    private final ApiServer server;

    RoomAdminEndpoints(ApiServer server) {
        this.server = server;
    }
}
