package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskUpdateLastLocationUseCase;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for KioskLastAccessLocationWorker
 * (SwitchingProvider id 30; the location goes out through the activation repository). WorkManager
 * supplies the context and parameters; the rest is read from the application component on each
 * create().
 */
public final class ActivationFactory implements KioskLastAccessLocationWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public ActivationFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public KioskLastAccessLocationWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return KioskLastAccessLocationWorker_Factory.newInstance(context, params, new KioskUpdateLastLocationUseCase(component.kioskRepository()), component.appPreferencesProvider.get());
  }
}
