/*
 * Carries no fields, so receivers react to its type alone.
 */
package com.bravatro.hanhan.user.event

class AccountManagerSwitchEvent
