/*
 * Declares the factory Dagger implements to build KioskShiftAndWeekOffWorker from Context and
 * WorkerParameters.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface KioskShiftAndWeekOffWorker_AssistedFactory extends WorkerAssistedFactory<KioskShiftAndWeekOffWorker> {
}
