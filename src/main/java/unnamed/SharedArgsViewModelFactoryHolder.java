package unnamed;

import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel_Factory;

/**
 * Holds the one SharedArgsViewModel_Factory that its create() hands out.
 */
public final class SharedArgsViewModelFactoryHolder {
    public static final SharedArgsViewModel_Factory INSTANCE = new SharedArgsViewModel_Factory();
}
