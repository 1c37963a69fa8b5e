// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): the mentions of the text being edited, by account.
package com.netease.nim.uikit.business.ait;

import java.util.LinkedHashMap;
import java.util.Map;

public class AitContactsModel {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_ROBOT = 1;
    public static final int TYPE_MEMBER = 2;
    public static final String ACCOUNT_ALL = "all";

    private final Map<String, AitBlock> aitBlocks = new LinkedHashMap<>();

    public Map<String, AitBlock> getAitBlocks() {
        return aitBlocks;
    }
}
