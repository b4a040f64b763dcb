/*
 * Fills the fragment's appPreferences field from a provider. injectMembers draws one value per
 * call and passes it to the static injectAppPreferences. That method can also be called directly
 * with a value already in hand.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui;

import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeDirectoryFragment_MembersInjector implements MembersInjector<EmployeeDirectoryFragment> {
  // Asked for a value on each injectMembers call; whether the value is a shared or a new
  // AppPreferences depends on its binding.
  public final Provider<AppPreferences> appPreferencesProvider;

  public EmployeeDirectoryFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<EmployeeDirectoryFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new EmployeeDirectoryFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(EmployeeDirectoryFragment instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragment.appPreferences")
  public static void injectAppPreferences(EmployeeDirectoryFragment instance,
      AppPreferences appPreferences) {
    // Writes the field directly, so the field must be visible from this package and not private.
    instance.appPreferences = appPreferences;
  }
}
