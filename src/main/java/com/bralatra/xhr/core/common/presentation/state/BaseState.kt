package com.bralatra.xhr.core.common.presentation.state

/**
 * Marker interface for MVI "State" objects.
 */
interface BaseState
