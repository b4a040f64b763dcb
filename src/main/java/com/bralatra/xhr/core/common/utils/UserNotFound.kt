package com.bralatra.xhr.core.common.utils

/**
 * User data not available
 */
class UserNotFound : Throwable("User data not available")
