/*
 * Sets the view model's employeeImageUrl field from a provider of the string bound under the
 * ImageBaseUrl qualifier. injectMembers draws a value and passes it to the static
 * injectEmployeeImageUrl. EmployeeDirectoryViewModel_Factory also calls injectEmployeeImageUrl
 * directly, right after construction.
 */
package com.bralatra.kiosk.hr.employeedirectory.viewmodel;

import com.bralatra.xhr.core.ui.di.ImageBaseUrl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata("com.bralatra.xhr.core.ui.di.ImageBaseUrl")
public final class EmployeeDirectoryViewModel_MembersInjector implements MembersInjector<EmployeeDirectoryViewModel> {
  // Queried once per injectMembers call; the string comes from the ImageBaseUrl-qualified binding.
  public final Provider<String> employeeImageUrlProvider;

  public EmployeeDirectoryViewModel_MembersInjector(Provider<String> employeeImageUrlProvider) {
    this.employeeImageUrlProvider = employeeImageUrlProvider;
  }

  public static MembersInjector<EmployeeDirectoryViewModel> create(
      Provider<String> employeeImageUrlProvider) {
    return new EmployeeDirectoryViewModel_MembersInjector(employeeImageUrlProvider);
  }

  @Override
  public void injectMembers(EmployeeDirectoryViewModel instance) {
    injectEmployeeImageUrl(instance, employeeImageUrlProvider.get());
  }

  // The qualifier records which qualified String binding supplies this field.
  @ImageBaseUrl
  @InjectedFieldSignature("com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel.employeeImageUrl")
  public static void injectEmployeeImageUrl(EmployeeDirectoryViewModel instance,
      String employeeImageUrl) {
    // A plain field write with no check on the value, so whatever string the caller passes is
    // stored as is.
    instance.employeeImageUrl = employeeImageUrl;
  }
}
