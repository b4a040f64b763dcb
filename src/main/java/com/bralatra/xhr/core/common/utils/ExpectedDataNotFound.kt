/*
 * A Throwable, not an Exception, with the fixed message "Details not found".
 */
package com.bralatra.xhr.core.common.utils

class ExpectedDataNotFound : Throwable("Details not found")
