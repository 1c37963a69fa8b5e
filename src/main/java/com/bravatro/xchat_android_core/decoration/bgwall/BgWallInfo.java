/*
 * Background wall decoration record; expiry time is exposed through the IExpireTime interface, and
 * the used flag is mutable.
 */
package com.bravatro.xchat_android_core.decoration.bgwall;

import com.bravatro.xchat_android_core.decoration.IExpireTime;

import java.io.Serializable;

public class BgWallInfo implements Serializable, IExpireTime {
    private String decorationId;
    private String decorationName;
    private String pic;
    /**
     * An int status with only a getter; this class gives no meaning to its values.
     */
    private int status;
    /**
     * Only this field and expireTime have setters, so they are the only state callers can change
     * after loading.
     */
    private boolean used;
    private long price;
    /**
     * No unit is applied here; the value is stored and returned exactly as given.
     */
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

    /**
     * Getter and setter satisfy IExpireTime, so code holding that interface can read and change
     * the expiry without knowing this class.
     */
    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
