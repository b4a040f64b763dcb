package unnamed;

import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one AdminActionViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class AdminActionKeyProvideFactorySingleton {
    public static final AdminActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminActionViewModel_HiltModules_KeyModule_ProvideFactory();
}
