/*
 * Creates FirebaseStorageRepositoryImpl for Dagger from a single FirebaseFirestore provider. The
 * constructor or create stores the provider, and each get() asks it for an instance and passes it
 * to newInstance. The factory caches nothing, so repeated get() calls each build a new repository;
 * whether they share one Firestore object depends on how that provider is bound.
 */
package com.bralatra.xhr.core.datasource.shared.repository;

import com.google.firebase.firestore.FirebaseFirestore;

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
public final class FirebaseStorageRepositoryImpl_Factory implements Factory<FirebaseStorageRepositoryImpl> {
  public final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseStorageRepositoryImpl_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public FirebaseStorageRepositoryImpl get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static FirebaseStorageRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseStorageRepositoryImpl_Factory(firebaseFirestoreProvider);
  }

  public static FirebaseStorageRepositoryImpl newInstance(FirebaseFirestore firebaseFirestore) {
    return new FirebaseStorageRepositoryImpl(firebaseFirestore);
  }
}
