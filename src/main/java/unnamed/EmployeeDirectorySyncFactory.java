package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.core.domain.hr.usecase.KioskCaptureSchemeUseCase;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for KioskCaptureSchemaWorker (SwitchingProvider
 * id 24; the capture scheme comes from the employee directory repository). WorkManager supplies the
 * context and parameters; the rest is read from the application component on each create().
 */
public final class EmployeeDirectorySyncFactory implements KioskCaptureSchemaWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public EmployeeDirectorySyncFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public KioskCaptureSchemaWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return KioskCaptureSchemaWorker_Factory.newInstance(context, params, new KioskCaptureSchemeUseCase(component.employeeDirectoryRepositoryProvider.get()), component.foregroundNotificationHelperProvider.get());
  }
}
