/*
 * Supplies OAuthAuthenticator to Dagger from an OAuthStateManager. The single provider is stored
 * at construction. get reads it and hands the manager to newInstance, which calls the constructor.
 * create is a static shorthand for the constructor.
 */
package com.bralatra.xhr.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded for OAuthAuthenticator, while its OAuthStateManager dependency carries the
 * Singleton scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthAuthenticator_Factory implements Factory<OAuthAuthenticator> {
  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public OAuthAuthenticator_Factory(Provider<OAuthStateManager> oAuthStateManagerProvider) {
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
  }

  @Override
  public OAuthAuthenticator get() {
    return newInstance(oAuthStateManagerProvider.get());
  }

  public static OAuthAuthenticator_Factory create(
      Provider<OAuthStateManager> oAuthStateManagerProvider) {
    return new OAuthAuthenticator_Factory(oAuthStateManagerProvider);
  }

  public static OAuthAuthenticator newInstance(OAuthStateManager oAuthStateManager) {
    return new OAuthAuthenticator(oAuthStateManager);
  }
}
