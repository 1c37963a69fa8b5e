package com.bravatro.xchat_android_core.find;

import java.io.Serializable;

/** One panel of FindInfo; nothing reads its fields yet. */
public class FindPanelInfo implements Serializable {
}
