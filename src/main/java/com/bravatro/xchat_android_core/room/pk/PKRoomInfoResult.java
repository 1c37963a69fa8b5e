/*
 * Serializable wrapper around a list of PkRoomInfo rows; the list stays null if parsing never set
 * it.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;
import java.util.List;

public class PKRoomInfoResult implements Serializable {
    private List<PkRoomInfo> rows;

    public List<PkRoomInfo> getRows() {
        return rows;
    }
}
