/*
 * Declares the factory Dagger implements to build KioskEmployeeDirectoryWorker from Context and
 * WorkerParameters.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface KioskEmployeeDirectoryWorker_AssistedFactory extends WorkerAssistedFactory<KioskEmployeeDirectoryWorker> {
}
