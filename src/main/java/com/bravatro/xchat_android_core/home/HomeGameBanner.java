package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

/** One centre banner of IndexInfo; nothing reads its fields yet. */
public class HomeGameBanner implements Serializable {
}
