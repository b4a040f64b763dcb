package com.bralatra.xhr.core.common.presentation.state

/**
 * Marker interface for MVI "Action" objects.
 */
interface BaseAction
