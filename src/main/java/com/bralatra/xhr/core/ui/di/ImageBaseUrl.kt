/*
 * Hilt qualifier for the tenant-specific image base URL string.
 */
package com.bralatra.xhr.core.ui.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageBaseUrl
