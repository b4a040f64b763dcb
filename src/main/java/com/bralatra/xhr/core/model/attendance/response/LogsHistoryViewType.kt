/*
 * Gives each layout of the log history list a number; the card layout is 0.
 */
package com.bralatra.xhr.core.model.attendance.response

enum class LogsHistoryViewType(val value: Int) {
    VIEW_TYPE_CARD_VIEW(0)
}
