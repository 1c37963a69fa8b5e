// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: a user in a room.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }
}
