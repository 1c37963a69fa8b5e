/*
 * Empty class with no fields or methods, so any data parsed into it is dropped.
 */
package com.bravatro.xchat_android_core.team.bean;

public class TeamTransactionRecordInfo {
}
