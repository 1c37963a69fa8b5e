/*
 * Same shape as PersonHomePageDynamicEvent but a separate type, with a read-only isRunTop flag.
 */
package com.bravatro.hanhan.user.event

class PersonHomePageTabEvent(val isRunTop: Boolean) {
}
