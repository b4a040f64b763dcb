/*
 * Adds KioskRolesAndPrivilegeWorker's assisted factory to a singleton-scoped map of worker
 * factories. The key is the worker's fully qualified class name, so a lookup must use that string.
 * If the class is renamed or moved, the key must change with it.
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
    topLevelClass = KioskRolesAndPrivilegeWorker.class
)
public interface KioskRolesAndPrivilegeWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(KioskRolesAndPrivilegeWorker_AssistedFactory factory);
}
