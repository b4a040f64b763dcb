/*
 * Relays measurement SDK events to a listener: each accepted event is repacked into a new Bundle
 * under the keys name, timestampInMillis and params, then passed on through onMessageTriggered
 * with the fixed first argument 3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzd;
import com.google.firebase.analytics.connector.internal.zze;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final zze listener;

    public AnalyticsEventForwarder(zze listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timeStamp) {
        // Events with a null origin are dropped, as are names that zzd.zze rejects; nothing
        // reaches the listener for them.
        if (origin == null || !zzd.zze(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timeStamp);
        // params is nested as its own bundle rather than merged, so its keys cannot overwrite name
        // or timestampInMillis.
        bundle.putBundle("params", params);
        this.listener.a.onMessageTriggered(3, bundle);
    }
}
