package unnamed;

import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one SharedArgsViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KeyModuleProvideFactoryHolder {
    public static final SharedArgsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedArgsViewModel_HiltModules_KeyModule_ProvideFactory();
}
