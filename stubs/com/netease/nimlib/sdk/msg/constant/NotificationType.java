// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.constant): NotificationType constants.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined(-1), InviteMember(0), KickMember(1), LeaveTeam(2), UpdateTeam(3), DismissTeam(4), PassTeamApply(5), TransferOwner(6), AddTeamManager(7), RemoveTeamManager(8), AcceptInvite(9), MuteTeamMember(10), ChatRoomMemberIn(301), ChatRoomMemberExit(302), ChatRoomMemberBlackAdd(303), ChatRoomMemberBlackRemove(304), ChatRoomMemberMuteAdd(305), ChatRoomMemberMuteRemove(306), ChatRoomManagerAdd(307), ChatRoomManagerRemove(308), ChatRoomCommonAdd(309), ChatRoomCommonRemove(310), ChatRoomClose(311), ChatRoomInfoUpdated(312), ChatRoomMemberKicked(313), ChatRoomMemberTempMuteAdd(314), ChatRoomMemberTempMuteRemove(315), ChatRoomMyRoomRoleUpdated(316), ChatRoomQueueChange(317), ChatRoomRoomMuted(318), ChatRoomRoomDeMuted(319), ChatRoomQueueBatchChange(320);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NotificationType typeOfValue(int value) {
        for (NotificationType e : values()) if (e.value == value) return e;
        return undefined;
    }
}
