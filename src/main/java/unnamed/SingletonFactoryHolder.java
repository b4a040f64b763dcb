package unnamed;

import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one FaceLoginViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class SingletonFactoryHolder {
    public static final FaceLoginViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new FaceLoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
