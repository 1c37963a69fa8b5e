/*
 * Event carrying one mutable isOpen flag given at construction.
 */
package com.bravatro.hanhan.user.event

class PersonHomePageCpViewEvent(var isOpen: Boolean) {
}
