/*
 * An empty class with no fields or methods, used only as a type.
 */
package com.bravatro.hanhan.avroom.event

class PkControlEvent
