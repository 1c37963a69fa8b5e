/*
 * Plain serializable holder whose fields are all public and mutable and are set directly, with no
 * accessors.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;

public class EmoticonReceiveInfo implements Serializable {
    public String giftPic;
    public boolean isGif;
    public String nick;
    public int repeatCount;
    public String resultPic;
    public int type;
    public long uid;
}
