/*
 * Plain holder of a grade, type, status and paired current/total limits; it has no logic, so
 * fields are read and written directly.
 */
package com.bravatro.xchat_android_core.room.energy;

public class RoomEnergy {
    //等级
    public int currentGrade;

    public int type;

    public boolean status;

    //当前等级限制
    public long currentGoalLimit;

    public long goalLimit;

    //当前等级包裹限制
    public long currentBackpackLimit;

    public long backpackLimit;

    //当前等级尊贵限制
    public long currentExclusiveLimit;

    public long exclusiveLimit;
}
