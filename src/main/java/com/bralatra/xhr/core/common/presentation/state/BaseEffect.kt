package com.bralatra.xhr.core.common.presentation.state

/**
 * Marker interface for MVI "Effect" objects.
 */
interface BaseEffect
