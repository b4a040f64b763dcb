package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for KioskEmployeeDirectoryWorker
 * (SwitchingProvider id 28). WorkManager supplies the context and parameters; the rest is read from
 * the application component on each create().
 */
public final class KioskEmployeeFactory implements KioskEmployeeDirectoryWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public KioskEmployeeFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public KioskEmployeeDirectoryWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return KioskEmployeeDirectoryWorker_Factory.newInstance(context, params, component.getKioskEmployeeUseCaseProvider.get(), component.foregroundNotificationHelperProvider.get(), component.appPreferencesProvider.get());
  }
}
