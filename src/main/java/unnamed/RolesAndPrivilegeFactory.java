package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for KioskRolesAndPrivilegeWorker
 * (SwitchingProvider id 33). WorkManager supplies the context and parameters; the rest is read from
 * the application component on each create().
 */
public final class RolesAndPrivilegeFactory implements KioskRolesAndPrivilegeWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public RolesAndPrivilegeFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public KioskRolesAndPrivilegeWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return KioskRolesAndPrivilegeWorker_Factory.newInstance(context, params, component.kioskRolesAndPrivilegeUseCaseProvider.get(), component.appPreferencesProvider.get(), component.foregroundNotificationHelperProvider.get());
  }
}
