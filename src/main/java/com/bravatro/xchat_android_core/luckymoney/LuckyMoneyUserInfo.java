package com.bravatro.xchat_android_core.luckymoney;

import java.io.Serializable;

/** One per-user record of a lucky-money packet; nothing reads its fields yet. */
public class LuckyMoneyUserInfo implements Serializable {
}
