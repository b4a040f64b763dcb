/*
 * Supplies the CoroutineScope bound under the ApplicationScope qualifier by delegating to
 * CommonDIModule.provideApplicationScope. get forwards to the static provideApplicationScope,
 * which callers can also use directly with a module instance.
 */
package com.bralatra.xhr.core.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton is recorded here only as metadata; this factory keeps no instance, so each get calls
 * the module again and any caching must come from whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.xhr.core.ui.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDIModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  public final CommonDIModule module;

  public CommonDIModule_ProvideApplicationScopeFactory(CommonDIModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module);
  }

  public static CommonDIModule_ProvideApplicationScopeFactory create(CommonDIModule module) {
    return new CommonDIModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(CommonDIModule instance) {
    // A null returned by the module is rejected with a NullPointerException rather than handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
