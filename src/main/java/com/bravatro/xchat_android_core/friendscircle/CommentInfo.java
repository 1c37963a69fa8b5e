package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

/** A works comment as returned by the comment calls of FCApi; nothing reads its fields yet. */
public class CommentInfo implements Serializable {
}
