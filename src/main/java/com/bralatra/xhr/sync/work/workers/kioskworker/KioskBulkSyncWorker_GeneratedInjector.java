/*
 * Entry point installed in the service component; its single method injects the fields of a
 * KioskBulkSyncWorker. Hilt_KioskBulkSyncWorker casts its component to this interface so it can
 * call that method from inject().
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskBulkSyncWorker.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface KioskBulkSyncWorker_GeneratedInjector {
  void injectKioskBulkSyncWorker(KioskBulkSyncWorker kioskBulkSyncWorker);
}
