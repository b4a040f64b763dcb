package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for KioskShiftAndWeekOffWorker
 * (SwitchingProvider id 44). WorkManager supplies the context and parameters; the rest is read from
 * the application component on each create().
 */
public final class OfflineThresholdFactory implements KioskShiftAndWeekOffWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public OfflineThresholdFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public KioskShiftAndWeekOffWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return KioskShiftAndWeekOffWorker_Factory.newInstance(context, params, component.getKioskOfflineThresholdUseCaseProvider.get(), component.getKioskShiftAndWeekUseCaseProvider.get(), component.appPreferencesProvider.get(), component.foregroundNotificationHelperProvider.get());
  }
}
