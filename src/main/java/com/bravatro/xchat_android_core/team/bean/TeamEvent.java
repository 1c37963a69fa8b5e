/*
 * Carries one team-level operation code and an optional message UUID; the setters return this so
 * both values can be set in one chained expression. An unset operation stays 0, which matches none
 * of the OP_ constants.
 */
package com.bravatro.xchat_android_core.team.bean;

public class TeamEvent {
    public static final int OP_DELETE_TEAM = 1;
    public static final int OP_QUIT_TEAM = 2;
    public static final int OP_UPDATE_MSG = 3;
    public static final int OP_CLEAR_MSG = 4;

    private int operation;
    private String msgUuid;

    public String getMsgUuid() {
        return msgUuid;
    }

    public int getOperation() {
        return operation;
    }

    public TeamEvent setOperation(int operation) {
        this.operation = operation;
        return this;
    }

    public TeamEvent setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
        return this;
    }
}
