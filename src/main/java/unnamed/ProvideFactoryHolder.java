package unnamed;

import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one FaceRegistrationViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class ProvideFactoryHolder {
    public static final FaceRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
}
