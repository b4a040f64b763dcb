package unnamed;

import com.bralatra.kiosk.application.ActivityComponentImpl;
import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.xhr.core.common.runtime_permissions.PermissionUtils;
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Builds the activity- and fragment-scoped helpers, chosen by kind: 0 is the activity
 * component's PermissionUtils (its activity is the ActivityContext), 1 is the VoiceCommandUtils
 * of a fragment component, built on the application context. The components wrap each in
 * DoubleCheck, so one component keeps one instance.
 */
public final class VoiceCommandUtilsFactory<T> implements Provider<T> {
  public final Object component;

  public final int kind;

  public VoiceCommandUtilsFactory(Object component, int kind) {
    this.component = component;
    this.kind = kind;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    switch (kind) {
      case 0:
        return (T) new PermissionUtils(((ActivityComponentImpl) component).activity);

      case 1:
        return (T) new VoiceCommandUtils(ApplicationContextModule_ProvideContextFactory.provideContext(((ApplicationComponent) component).applicationContextModule));

      default:
        throw new AssertionError(kind);
    }
  }
}
