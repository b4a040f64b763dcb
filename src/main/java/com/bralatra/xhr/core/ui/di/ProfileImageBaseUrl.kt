/*
 * Hilt qualifier for the profile image URL ending in "400x400/".
 */
package com.bralatra.xhr.core.ui.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProfileImageBaseUrl
