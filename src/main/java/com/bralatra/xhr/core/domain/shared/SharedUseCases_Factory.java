/*
 * Assembles a SharedUseCases object for Dagger from three other use cases, GetSASUrl,
 * UploadDocument and EmployeeDetails, each supplied by its own provider. get() resolves all three
 * providers and passes the results to newInstance, which calls the SharedUseCases constructor in
 * the same parameter order.
 */
package com.bralatra.xhr.core.domain.shared;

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
    "KotlinInternalInJava"
})
public final class SharedUseCases_Factory implements Factory<SharedUseCases> {
  public final Provider<GetSASUrl> getSASUrlProvider;

  public final Provider<UploadDocument> uploadDocumentProvider;

  public final Provider<EmployeeDetails> employeeDetailsProvider;

  public SharedUseCases_Factory(Provider<GetSASUrl> getSASUrlProvider,
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<EmployeeDetails> employeeDetailsProvider) {
    this.getSASUrlProvider = getSASUrlProvider;
    this.uploadDocumentProvider = uploadDocumentProvider;
    this.employeeDetailsProvider = employeeDetailsProvider;
  }

  @Override
  public SharedUseCases get() {
    // Java evaluates arguments left to right, so the providers are asked in the order GetSASUrl,
    // UploadDocument, EmployeeDetails. If one throws, the later ones are not called and no
    // SharedUseCases is built.
    return newInstance(getSASUrlProvider.get(), uploadDocumentProvider.get(), employeeDetailsProvider.get());
  }

  public static SharedUseCases_Factory create(Provider<GetSASUrl> getSASUrlProvider,
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<EmployeeDetails> employeeDetailsProvider) {
    return new SharedUseCases_Factory(getSASUrlProvider, uploadDocumentProvider, employeeDetailsProvider);
  }

  public static SharedUseCases newInstance(GetSASUrl getSASUrl, UploadDocument uploadDocument,
      EmployeeDetails employeeDetails) {
    return new SharedUseCases(getSASUrl, uploadDocument, employeeDetails);
  }
}
