/*
 * Builds a Configuration by resolving a Context and a BuildConfigDetails and handing them to
 * LoginModule.providesConfiguration. get repeats that resolution on each call and checks that the
 * module did not return null.
 */
package com.bralatra.xhr.login.di;

import android.content.Context;

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.login.utils.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginModule_ProvidesConfigurationFactory implements Factory<Configuration> {
  public final LoginModule module;

  public final Provider<Context> contextProvider;

  /**
   * This supplies the build details that the module uses alongside the context.
   */
  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public LoginModule_ProvidesConfigurationFactory(LoginModule module,
      Provider<Context> contextProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public Configuration get() {
    // The context is resolved before the build details, matching the order of the module method's
    // parameters.
    return providesConfiguration(module, contextProvider.get(), buildConfigDetailsProvider.get());
  }

  public static LoginModule_ProvidesConfigurationFactory create(LoginModule module,
      Provider<Context> contextProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    // This stores the module and providers only. Resolution is deferred to get.
    return new LoginModule_ProvidesConfigurationFactory(module, contextProvider, buildConfigDetailsProvider);
  }

  public static Configuration providesConfiguration(LoginModule instance, Context context,
      BuildConfigDetails buildConfigDetails) {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfiguration(context, buildConfigDetails));
  }
}
