/*
 * Serializable, read-only record of a pay option: channel, id, merchant and name as strings, plus
 * an int type.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class PayListInfo implements Serializable {
    private String channel;
    private String id;
    private String merchant;
    private String name;
    /**
     * An int, so it reads as 0 when the data leaves it out; the strings read as null.
     */
    private int type;

    public String getChannel() {
        return channel;
    }

    public String getId() {
        return id;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
