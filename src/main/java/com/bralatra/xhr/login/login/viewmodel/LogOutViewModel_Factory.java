/*
 * Builds LogOutViewModel instances from five Dagger providers. Two of them both yield a
 * CoroutineDispatcher and are told apart only by the IODispatcher and DefaultDispatcher qualifiers
 * listed on the class. The constructor and create only keep the providers. get resolves each one
 * and passes the values to newInstance, which calls the view model constructor, so each get call
 * returns a new view model.
 */
package com.bralatra.xhr.login.login.viewmodel;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.IODispatcher",
    "com.bralatra.xhr.core.ui.di.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogOutViewModel_Factory implements Factory<LogOutViewModel> {
  public final Provider<AuthUseCases> authUseCasesProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  // The two dispatcher providers have the same type, so only argument position separates them.
  // Swapping ioDispatcherProvider and defaultDispatcherProvider in a call would still compile but
  // would give the view model the wrong dispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LogOutViewModel_Factory(Provider<AuthUseCases> authUseCasesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.authUseCasesProvider = authUseCasesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LogOutViewModel get() {
    // Argument order must match newInstance's parameters, with the I/O dispatcher fourth and the
    // default dispatcher fifth. A provider that throws stops construction, and the providers after
    // it are not called.
    return newInstance(authUseCasesProvider.get(), oAuthStateManagerProvider.get(), appPreferencesProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static LogOutViewModel_Factory create(Provider<AuthUseCases> authUseCasesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LogOutViewModel_Factory(authUseCasesProvider, oAuthStateManagerProvider, appPreferencesProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  // Builds the view model from ready values. The fourth argument is the I/O dispatcher and the
  // fifth is the default one, and the compiler cannot catch a swap because both have the same
  // type.
  public static LogOutViewModel newInstance(AuthUseCases authUseCases,
      OAuthStateManager oAuthStateManager, AppPreferences appPreferences,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new LogOutViewModel(authUseCases, oAuthStateManager, appPreferences, ioDispatcher, defaultDispatcher);
  }
}
