/*
 * Carries a single immutable boolean, show, as an event payload.
 */
package com.bravatro.hanhan.ui.widget

class MainPageShowViewEvent(val show: Boolean)
