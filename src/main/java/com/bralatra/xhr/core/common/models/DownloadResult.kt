/*
 * Models a download outcome as success, an error with an optional cause, or integer progress.
 */
package com.bralatra.xhr.core.common.models

open class DownloadResult {
    object Success : DownloadResult()
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
}
