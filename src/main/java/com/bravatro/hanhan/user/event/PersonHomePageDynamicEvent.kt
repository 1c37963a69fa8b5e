/*
 * Event carrying one read-only isRunTop flag fixed at construction.
 */
package com.bravatro.hanhan.user.event

class PersonHomePageDynamicEvent(val isRunTop: Boolean) {
}
