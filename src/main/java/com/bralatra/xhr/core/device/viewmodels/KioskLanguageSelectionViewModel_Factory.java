/*
 * Builds KioskLanguageSelectionViewModel objects for the dependency graph. create() stores a
 * provider of GetLocaleLanguageUseCase, and each get() pulls a use case from it and passes it to
 * the view model constructor through newInstance.
 */
package com.bralatra.xhr.core.device.viewmodels;

import com.bralatra.xhr.core.domain.shared.GetLocaleLanguageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KioskLanguageSelectionViewModel_Factory implements Factory<KioskLanguageSelectionViewModel> {
  // Held as a provider rather than a resolved use case, so the lookup is deferred to each get()
  // call.
  public final Provider<GetLocaleLanguageUseCase> localeLanguageUseCaseProvider;

  public KioskLanguageSelectionViewModel_Factory(
      Provider<GetLocaleLanguageUseCase> localeLanguageUseCaseProvider) {
    this.localeLanguageUseCaseProvider = localeLanguageUseCaseProvider;
  }

  @Override
  public KioskLanguageSelectionViewModel get() {
    // Each call constructs a new view model, and the factory keeps no instance of its own.
    return newInstance(localeLanguageUseCaseProvider.get());
  }

  public static KioskLanguageSelectionViewModel_Factory create(
      Provider<GetLocaleLanguageUseCase> localeLanguageUseCaseProvider) {
    return new KioskLanguageSelectionViewModel_Factory(localeLanguageUseCaseProvider);
  }

  // Lets callers that already hold a use case build the view model without going through a
  // provider.
  public static KioskLanguageSelectionViewModel newInstance(
      GetLocaleLanguageUseCase localeLanguageUseCase) {
    return new KioskLanguageSelectionViewModel(localeLanguageUseCase);
  }
}
