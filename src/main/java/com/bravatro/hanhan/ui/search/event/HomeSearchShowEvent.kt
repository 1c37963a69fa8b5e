/*
 * Event class with no fields, so only its type carries meaning.
 */
package com.bravatro.hanhan.ui.search.event

class HomeSearchShowEvent()
