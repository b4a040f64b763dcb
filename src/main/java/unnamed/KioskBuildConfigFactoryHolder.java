package unnamed;

import com.bralatra.kiosk.utils.KioskBuildConfig_Factory;

/**
 * Holds the one KioskBuildConfig_Factory that its create() hands out.
 */
public final class KioskBuildConfigFactoryHolder {
    public static final KioskBuildConfig_Factory INSTANCE = new KioskBuildConfig_Factory();
}
