/*
 * Hilt qualifier, kept in class files, for distinguishing a dialog binding.
 */
package com.bralatra.xhr.core.ui.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CustomDialogQualifier
