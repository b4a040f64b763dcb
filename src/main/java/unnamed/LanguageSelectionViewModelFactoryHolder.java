package unnamed;

import com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel_Factory;

/**
 * Holds the one LanguageSelectionViewModel_Factory that its create() hands out.
 */
public final class LanguageSelectionViewModelFactoryHolder {
    public static final LanguageSelectionViewModel_Factory INSTANCE = new LanguageSelectionViewModel_Factory();
}
