/*
 * Helpers for OAuthInterceptor: a PDF content-type check and a filter that keeps header text to
 * printable ASCII.
 */
@file:JvmName("OAuthInterceptorKt")

package com.bralatra.xhr.core.auth

import okhttp3.MediaType

fun MediaType?.isPdf(): Boolean {
    // Compares the whole media type string, so a type with parameters such as a charset does not
    // match.
    return this.toString() == "application/pdf"
}

fun String?.normalizeHeaderText(): String {
    if (this.isNullOrBlank()) return ""

    return buildString {
        for (char in this@normalizeHeaderText) {
            // Characters from space to tilde are kept, and all others become a question mark.
            if (char.code in 32..126) append(char) else append('?')
        }
    }
}
