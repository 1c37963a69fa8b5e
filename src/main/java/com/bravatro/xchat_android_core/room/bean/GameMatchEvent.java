package com.bravatro.xchat_android_core.room.bean;

/**
 * Game-match state: flag 1 match ended on the server (obj = room uid), 2 matched, 3 local request.
 */
public class GameMatchEvent {
    public int flag;
    public Object obj;

    public static GameMatchEvent build(int flag) {
        GameMatchEvent event = new GameMatchEvent();
        event.flag = flag;
        return event;
    }

    public static GameMatchEvent build(int flag, long uid) {
        GameMatchEvent event = build(flag);
        event.obj = uid;
        return event;
    }
}
