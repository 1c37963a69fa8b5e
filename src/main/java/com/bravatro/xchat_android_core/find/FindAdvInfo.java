package com.bravatro.xchat_android_core.find;

import java.io.Serializable;

/** One ad of FindInfo; nothing reads its fields yet. */
public class FindAdvInfo implements Serializable {
}
