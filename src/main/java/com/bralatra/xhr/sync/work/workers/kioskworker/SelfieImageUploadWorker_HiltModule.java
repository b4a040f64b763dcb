/*
 * Registers the selfie upload worker's assisted factory in a singleton-scoped map so the worker
 * can be built by name at run time.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SelfieImageUploadWorker.class
)
public interface SelfieImageUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SelfieImageUploadWorker_AssistedFactory factory);
}
