// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): "someone @-mentioned me" marks on team sessions.
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeamMemberAitHelper {
    private static final String KEY_AIT = "ait";

    private TeamMemberAitHelper() {
    }

    /** A team message force-pushed to me (or to everyone) mentions me. */
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) return false;
        MemberPushOption option = message.getMemberPushOption();
        return option != null && option.isForcePush()
                && (option.getForcePushList() == null || option.getForcePushList().contains(NimUIKitImpl.getAccount()));
    }

    /** Records the mentioning messages' uuids in the recent contact's extension. */
    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> messages) {
        Map<String, Object> ext = recent.getExtension() == null ? new HashMap<>() : new HashMap<>(recent.getExtension());
        List<String> uuids = new ArrayList<>();
        for (IMMessage m : messages) uuids.add(m.getUuid());
        ext.put(KEY_AIT, uuids);
        recent.setExtension(ext);
    }
}
