/*
 * Empty open class; KioskSharedViewModel uses a fresh instance as its initial state.
 */
package com.bralatra.xhr.core.ui.kiosk.state

open class BaseState
