/*
 * Builds LoginViewModel instances from five Dagger providers, including a Context provider that
 * the class-level qualifier marks as the application context. The constructor and create keep the
 * providers without calling them. get resolves all five in field order and passes them to
 * newInstance, which calls the LoginViewModel constructor. Each get call therefore returns a new
 * view model, while its dependencies are whatever the providers hand out.
 */
package com.bralatra.xhr.login.login.viewmodel;

import android.content.Context;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<AppPreferences> appPreferencesProvider;

  // Bound under the ApplicationContext qualifier, so the view model receives the application's
  // context rather than an activity's. This matters because a view model can outlive the activity
  // it serves.
  public final Provider<Context> contextProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<AuthUseCases> authUseCasesProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public LoginViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AuthUseCases> authUseCasesProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.authUseCasesProvider = authUseCasesProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are called from left to right; if one throws, the ones after it are skipped and no
    // view model is built.
    return newInstance(appPreferencesProvider.get(), contextProvider.get(), oAuthStateManagerProvider.get(), authUseCasesProvider.get(), buildConfigDetailsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AuthUseCases> authUseCasesProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new LoginViewModel_Factory(appPreferencesProvider, contextProvider, oAuthStateManagerProvider, authUseCasesProvider, buildConfigDetailsProvider);
  }

  // Builds the view model from ready values. To match what get supplies, the context argument
  // should be the application context.
  public static LoginViewModel newInstance(AppPreferences appPreferences, Context context,
      OAuthStateManager oAuthStateManager, AuthUseCases authUseCases,
      BuildConfigDetails buildConfigDetails) {
    return new LoginViewModel(appPreferences, context, oAuthStateManager, authUseCases, buildConfigDetails);
  }
}
