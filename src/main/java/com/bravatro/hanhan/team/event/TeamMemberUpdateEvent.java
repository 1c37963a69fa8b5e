/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.bravatro.hanhan.team.event;

public class TeamMemberUpdateEvent {
}
