/*
 * Empty open base class for states; bounds KioskViewModel's third type argument.
 */
package com.bralatra.xhr.core.common.kiosk.state

open class BaseState
