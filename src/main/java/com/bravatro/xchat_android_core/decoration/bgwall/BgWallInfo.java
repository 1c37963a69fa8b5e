package com.bravatro.xchat_android_core.decoration.bgwall;

import java.io.Serializable;

public class BgWallInfo implements Serializable {
    private String decorationId;
    private String decorationName;
    private String pic;
    private int status;
    private boolean used;
    private long price;
    private long expireTime;

    public String getDecorationId() {
        return decorationId;
    }

    public String getDecorationName() {
        return decorationName;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public long getPrice() {
        return price;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
