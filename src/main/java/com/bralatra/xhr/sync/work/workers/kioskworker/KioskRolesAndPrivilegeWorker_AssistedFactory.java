/*
 * Declares the factory Dagger implements to build KioskRolesAndPrivilegeWorker from Context and
 * WorkerParameters.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface KioskRolesAndPrivilegeWorker_AssistedFactory extends WorkerAssistedFactory<KioskRolesAndPrivilegeWorker> {
}
