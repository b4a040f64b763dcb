/*
 * Empty open class with no members, so other event types can subclass it.
 */
package com.bralatra.xhr.core.ui.kiosk.state

open class BaseEvents
