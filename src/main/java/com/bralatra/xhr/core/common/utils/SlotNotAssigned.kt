package com.bralatra.xhr.core.common.utils

/**
 * Slot not assigned
 */
class SlotNotAssigned : Throwable("Slot not available")
