/*
 * Builds the SQLCipher SupportFactory, the open-helper factory Room can use for an encrypted
 * database, from an androidx.security MasterKey. get() takes the key from masterKeyProvider and
 * passes it to the DatabaseModule singleton, which does the actual construction, and the result is
 * null-checked. The binding's scope metadata is javax.inject.Singleton.
 */
package com.bralatra.xhr.core.database;

import androidx.security.crypto.MasterKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSupportFactoryFactory implements Factory<SupportFactory> {
  public final Provider<MasterKey> masterKeyProvider;

  public DatabaseModule_ProvideSupportFactoryFactory(Provider<MasterKey> masterKeyProvider) {
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public SupportFactory get() {
    // The key is fetched per call; no SupportFactory is kept in this class.
    return provideSupportFactory(masterKeyProvider.get());
  }

  public static DatabaseModule_ProvideSupportFactoryFactory create(
      Provider<MasterKey> masterKeyProvider) {
    return new DatabaseModule_ProvideSupportFactoryFactory(masterKeyProvider);
  }

  public static SupportFactory provideSupportFactory(MasterKey masterKey) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSupportFactory(masterKey));
  }
}
