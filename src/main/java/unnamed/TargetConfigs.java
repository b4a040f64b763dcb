/*
 * Static accessors for the target class and target name options of a CameraX TargetConfig. The
 * OrDefault variants return the supplied fallback when the option is absent; the others pass no
 * fallback.
 */
package unnamed;

import androidx.camera.core.internal.TargetConfig;

public abstract class TargetConfigs {
    public static Class getTargetClass(TargetConfig targetConfig) {
        return (Class) targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    public static Class getTargetClassOrDefault(TargetConfig targetConfig, Class cls) {
        return (Class) targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, cls);
    }

    public static String getTargetName(TargetConfig targetConfig) {
        return (String) targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    public static String getTargetNameOrDefault(TargetConfig targetConfig, String str) {
        return (String) targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, str);
    }
}
