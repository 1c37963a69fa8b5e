package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

/** One ranking entry of HomeInfo.hfoRankings; nothing reads its fields yet. */
public class HomeRankListInfo implements Serializable {
}
