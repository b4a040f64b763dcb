/*
 * Adds KioskShiftAndWeekOffWorker's assisted factory to a singleton-scoped map of worker
 * factories. The key is the worker's fully qualified class name, so a lookup must use that exact
 * string. If the class is renamed or moved, the key must change with it.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = KioskShiftAndWeekOffWorker.class
)
public interface KioskShiftAndWeekOffWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(KioskShiftAndWeekOffWorker_AssistedFactory factory);
}
