/*
 * Serializable reply of the vote endpoint; PkModel.vote copies uid and pkVal into the broadcast
 * vote message.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkVoteInfo implements Serializable {
    public long uid;
    public int pkVal;
}
