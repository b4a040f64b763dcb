/*
 * Creates LanguageSelectionViewModel objects, which take no constructor arguments, so the factory
 * has no fields and no provider to consult.
 */
package com.bralatra.xhr.core.device.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LanguageSelectionViewModelFactoryHolder;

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
public final class LanguageSelectionViewModel_Factory implements Factory<LanguageSelectionViewModel> {
  @Override
  public LanguageSelectionViewModel get() {
    // Returns a new view model on every call, and nothing is cached here.
    return newInstance();
  }

  public static LanguageSelectionViewModel_Factory create() {
    // Hands back the holder's INSTANCE field rather than constructing a factory, since this
    // factory carries no state.
    return LanguageSelectionViewModelFactoryHolder.INSTANCE;
  }

  public static LanguageSelectionViewModel newInstance() {
    return new LanguageSelectionViewModel();
  }
}
