/*
 * Event carrying a mutable position, pos; no range check is done on it.
 */
package com.bravatro.hanhan.user.event

class PersonHomePageSelectEvent(var pos: Int) {
}
