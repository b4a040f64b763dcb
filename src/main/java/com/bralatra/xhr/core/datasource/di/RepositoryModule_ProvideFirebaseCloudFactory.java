/*
 * Provides the FirebaseFirestore binding by calling RepositoryModule.provideFirebaseCloud. That
 * method takes no inputs, so the factory holds no fields.
 */
package com.bralatra.xhr.core.datasource.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FirebaseCloudHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideFirebaseCloudFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirebaseCloud();
  }

  // Returns the instance stored in FirebaseCloudHolder.INSTANCE instead of constructing a new
  // factory. Since the factory has no state, one instance can serve every caller.
  public static RepositoryModule_ProvideFirebaseCloudFactory create() {
    return FirebaseCloudHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirebaseCloud() {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFirebaseCloud());
  }
}
