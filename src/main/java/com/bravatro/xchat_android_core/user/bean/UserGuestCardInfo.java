/*
 * Serializable wrapper holding one GuestCardInfo, read through a single getter.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserGuestCardInfo implements Serializable {
    private GuestCardInfo guestCard;

    public GuestCardInfo getGuestCard() {
        return guestCard;
    }
}
