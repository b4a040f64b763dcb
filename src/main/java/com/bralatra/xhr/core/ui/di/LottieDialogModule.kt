/*
 * Gives each activity a single loading AlertDialog built from the full-screen loading layout. The
 * qualifier sets it apart from other AlertDialog bindings.
 */
package com.bralatra.xhr.core.ui.di

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.bralatra.xhr.core.ui.R

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Installing it in ActivityComponent ties the dialog to one activity's context, and scoping hands
 * every injection point in that activity the same dialog.
 */
@Module
@InstallIn(ActivityComponent::class)
class LottieDialogModule {
    /**
     * A loading dialog for the activity: the full-screen loader, which the user cannot cancel.
     */
    @Provides
    @ActivityScoped
    @CustomDialogQualifier
    fun provideLottieDialog(@ActivityContext context: Context): AlertDialog {
        // create() only builds the dialog; whoever injects it shows and dismisses it.
        return AlertDialog.Builder(context)
            .setView(R.layout.core_ui_layout_full_screen_loading)
            .setCancelable(false)
            .create()
    }
}
