/*
 * Supplies the AlertDialog bound under CustomDialogQualifier by calling
 * LottieDialogModule.provideLottieDialog with an activity Context. get resolves the Context from
 * its provider on each call and passes it to the static helper. Because the dialog is built from
 * an activity Context rather than the application Context, each dialog belongs to that activity.
 */
package com.bralatra.xhr.core.ui.di;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScoped is metadata for this binding; the factory itself builds a new dialog on every
 * get, and any per-activity reuse is handled outside it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.CustomDialogQualifier",
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LottieDialogModule_ProvideLottieDialogFactory implements Factory<AlertDialog> {
  public final LottieDialogModule module;

  public final Provider<Context> contextProvider;

  public LottieDialogModule_ProvideLottieDialogFactory(LottieDialogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertDialog get() {
    // The Context is requested only now, so the dialog uses whatever activity Context the provider
    // returns at call time.
    return provideLottieDialog(module, contextProvider.get());
  }

  public static LottieDialogModule_ProvideLottieDialogFactory create(LottieDialogModule module,
      Provider<Context> contextProvider) {
    return new LottieDialogModule_ProvideLottieDialogFactory(module, contextProvider);
  }

  public static AlertDialog provideLottieDialog(LottieDialogModule instance, Context context) {
    // A null dialog from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLottieDialog(context));
  }
}
