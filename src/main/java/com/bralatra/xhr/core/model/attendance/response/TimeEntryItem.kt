/*
 * Makes TimeEntryItem another name for TimeEntry, so both name one type.
 */
package com.bralatra.xhr.core.model.attendance.response

typealias TimeEntryItem = TimeEntry
