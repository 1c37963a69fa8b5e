/*
 * Wraps an Android SparseArray keyed by Int, adding map-style lookups and index access that
 * tolerates out-of-range positions; every method works on the one public array, which callers can
 * also reach directly.
 */
package com.bravatro.xchat_android_core.manager.hs

import android.util.SparseArray
import androidx.core.util.keyIterator
import androidx.core.util.valueIterator

class SparseArrayProxy<T> {
    val micQueueMemberMap = SparseArray<T>()


    /**
     * Positions at or past size() give Int.MIN_VALUE instead of an exception; with three entries,
     * keyAt(3) returns Int.MIN_VALUE.
     */
    fun keyAt(index: Int): Int {
        return if (index < micQueueMemberMap.size()) micQueueMemberMap.keyAt(index) else Int.MIN_VALUE
    }

    fun valueAt(index: Int): T? {
        return if (index < micQueueMemberMap.size()) micQueueMemberMap.valueAt(index) else null
    }

    operator fun get(key: Int): T? {
        return micQueueMemberMap[key]
    }

    /**
     * A key stored with a null value also returns defValue, because the elvis check cannot tell it
     * apart from a missing key.
     */
    fun getOrDefault(key: Int, defValue: T?): T? {
        return micQueueMemberMap[key] ?: defValue
    }

    fun containsKey(key: Int): Boolean {
        return micQueueMemberMap.indexOfKey(key) >= 0
    }

    fun put(key: Int, value: T) {
        micQueueMemberMap.put(key, value)
    }

    /**
     * Null is always reported as absent; for other values SparseArray.indexOfValue compares by
     * reference, not equals.
     */
    fun containsValue(value: T?): Boolean {
        return value != null && micQueueMemberMap.indexOfValue(value) >= 0
    }

    fun delete(key: Int) {
        micQueueMemberMap.delete(key)
    }

    fun remove(key: Int) {
        micQueueMemberMap.remove(key)
    }

    /**
     * Returns false and leaves the array alone when index is at or past size().
     */
    fun removeAt(index: Int): Boolean {
        return if (index < micQueueMemberMap.size()) {
            micQueueMemberMap.removeAt(index)
            true
        } else false
    }

    fun clear() {
        micQueueMemberMap.clear()
    }

    fun size(): Int {
        return micQueueMemberMap.size()
    }

    fun indexOfValue(tail: T): Int {
        return micQueueMemberMap.indexOfValue(tail)
    }

    fun keyIterator(): IntIterator {
        return micQueueMemberMap.keyIterator()
    }

    fun valueIterator(): Iterator<T> {
        return micQueueMemberMap.valueIterator()
    }

    /**
     * Visits entries by position, so in ascending key order; changing the array inside action
     * shifts the positions of later steps.
     */
    fun forEach(action: (key: Int, value: T?) -> Unit) {
        for (index in 0 until size()) {
            action(keyAt(index), valueAt(index))
        }
    }

}
