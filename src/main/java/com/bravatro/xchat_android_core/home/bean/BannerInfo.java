package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

/** One banner of a HomeRoom banner row; nothing reads its fields yet. */
public class BannerInfo implements Serializable {
}
