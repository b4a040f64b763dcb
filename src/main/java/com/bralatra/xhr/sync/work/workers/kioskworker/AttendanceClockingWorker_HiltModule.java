/*
 * Registers the AttendanceClockingWorker assisted factory in the singleton component's map of
 * worker factories, keyed by the worker's fully qualified class name.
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

@OriginatingElement(
    topLevelClass = AttendanceClockingWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract interface AttendanceClockingWorker_HiltModule {
  // The string key must equal the worker class's full name, because the worker factory finds
  // entries by that name. Renaming or moving the class without changing the key leaves the worker
  // without a matching factory.
  @Binds
  @IntoMap
  @StringKey("com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AttendanceClockingWorker_AssistedFactory factory);
}
