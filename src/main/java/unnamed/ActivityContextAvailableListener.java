package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bralatra.xhr.core.ui.kiosk.ui.Hilt_KioskBaseActivity;

/**
 * Registered by Hilt_KioskBaseActivity's constructor: once the activity has its context, the
 * activity is injected.
 */
public final class ActivityContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_KioskBaseActivity activity;

    public final int kind;

    public ActivityContextAvailableListener(Hilt_KioskBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
