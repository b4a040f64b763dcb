package unnamed;

import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one ConfirmFaceDataViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class ConfirmFaceDataProvideFactoryHolder {
    public static final ConfirmFaceDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmFaceDataViewModel_HiltModules_KeyModule_ProvideFactory();
}
