package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker_Factory;

/**
 * The assisted factory that HiltWorkerFactory calls for SelfieImageUploadWorker (SwitchingProvider
 * id 48). WorkManager supplies the context and parameters; the rest is read from the application
 * component on each create().
 */
public final class ClockEntryFactory implements SelfieImageUploadWorker_AssistedFactory {
  public final SwitchingProvider switchingProvider;

  public ClockEntryFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SelfieImageUploadWorker create(Context context, WorkerParameters params) {
    ApplicationComponent component = switchingProvider.component;
    return SelfieImageUploadWorker_Factory.newInstance(context, params, ApplicationComponent.provideUploadDocument(component), component.getClockEntryDetailsUseCaseProvider.get(), component.updateSelfieInLocalDbUseCaseProvider.get(), component.foregroundNotificationHelperProvider.get());
  }
}
