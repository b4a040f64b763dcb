/*
 * Static helpers around platform APIs. Most register LinearLayout inspector properties with a
 * PropertyMapper and return the property id that the mapper assigns. The last two wrap single API
 * calls on a worker and on a Window.
 */
package unnamed;

import android.app.Notification;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker;

public abstract class LinearLayoutProperties {
    /**
     * Methods that take an int pass it on as the attribute id chosen by the caller; the others use
     * the android.R.attr constant directly.
     */
    public static int readDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * showDividers is a bit set, so it is mapped as an int flag, with flagValues supplying the
     * names.
     */
    public static int readShowDividers(PropertyMapper propertyMapper, int i, FlagValues flagValues) {
        return propertyMapper.mapIntFlag("showDividers", i, flagValues);
    }

    /**
     * mapIntEnum lets the inspector show orientation by name instead of as a number.
     */
    public static int readOrientation(PropertyMapper propertyMapper, FlagValues flagValues) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, flagValues);
    }

    public static int readBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    /**
     * weightSum is a float, so it goes through mapFloat, not mapInt.
     */
    public static int readWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int readBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int readDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static int readIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static int readMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int readGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    /**
     * Uses the three-argument startForeground (API 29 and up) with notification id i; the
     * service-type argument is fixed at 1.
     */
    public static void showForegroundNotification(KioskBulkSyncWorker kioskBulkSyncWorker, int i, Notification notification) {
        kioskBulkSyncWorker.startForeground(i, notification, 1);
    }

    /**
     * Turns off the contrast scrim the system may draw behind the status bar;
     * setStatusBarContrastEnforced needs API 29 or later.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
