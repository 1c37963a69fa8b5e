/*
 * Three named states that hold no fields or behaviour of their own.
 */
package com.bravatro.hanhan.avroom.hitmonster;

public enum HitMonsterState {

    WARMING, HITTING, UNKNOWN
}
