/*
 * Declares the assisted factory that turns a Context and WorkerParameters into a
 * KioskCaptureSchemaWorker.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface KioskCaptureSchemaWorker_AssistedFactory extends WorkerAssistedFactory<KioskCaptureSchemaWorker> {
}
