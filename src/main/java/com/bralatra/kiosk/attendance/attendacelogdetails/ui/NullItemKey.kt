/*
 * Returns null for every item, ignoring the argument, null included.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
