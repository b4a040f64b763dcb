package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.annotation.RequiresApi
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker

/**
 * Puts the bulk sync in the foreground as a data-sync service (the typed startForeground exists
 * from API 29).
 */
@RequiresApi(29)
fun showForegroundNotification(service: KioskBulkSyncWorker, id: Int, notification: Notification) {
    service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
}

/**
 * Leaves the foreground state with the detach flag, as the app's compiled code does: the last
 * notification is no longer tied to the service.
 */
@RequiresApi(24)
fun stopWorkerForeground(service: KioskBulkSyncWorker) {
    service.stopForeground(Service.STOP_FOREGROUND_DETACH)
}
