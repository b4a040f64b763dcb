package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for AttendanceClockingWorker (SwitchingProvider
 * id 3). WorkManager supplies the context and parameters; the rest is read from the application
 * component on each create().
 */
public final class ClockInSyncFactory implements AttendanceClockingWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public ClockInSyncFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public AttendanceClockingWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return AttendanceClockingWorker_Factory.newInstance(context, params, component.markAttendanceClockInUseCaseProvider.get(), component.foregroundNotificationHelperProvider.get());
  }
}
