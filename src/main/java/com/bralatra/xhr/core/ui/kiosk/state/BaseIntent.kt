/*
 * Empty open class with no members, so other intent types can subclass it.
 */
package com.bralatra.xhr.core.ui.kiosk.state

open class BaseIntent
