/*
 * Runs one of seven remote measurement queries, chosen by an integer code, against the object held
 * in the h field of the zzdv passed in, and reports results through a shared zzdi callback. The
 * constructor hands that zzdv to the superclass together with true and keeps the code, which both
 * a() and b() switch on. a() forwards the callback to the matching remote method and may throw
 * RemoteException, while b() completes the callback with null for every code.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.internal.measurement.zzdv;

public final class AppMeasurementTask extends com.google.android.gms.internal.measurement.a {
    /**
     * Codes 0 to 5 pick the GMP app ID, event ID generation, cached app instance ID, screen class,
     * screen name and app instance ID; any other value, negative ones included, falls to the
     * session ID query.
     */
    public final int method;
    public final zzdi callback;
    public final zzdv service;

    public AppMeasurementTask(zzdv serviceIntentResolver, zzdi callback, int method) {
        super(serviceIntentResolver, true);
        this.method = method;
        this.callback = callback;
        this.service = serviceIntentResolver;
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void a() throws RemoteException {
        switch (this.method) {
            case 0:
                // checkNotNull throws NullPointerException when h is null, so no remote call is
                // made in that case.
                Preconditions.checkNotNull(this.service.h).getGmpAppId(this.callback);
                return;
            case 1:
                Preconditions.checkNotNull(this.service.h).generateEventId(this.callback);
                return;
            case 2:
                Preconditions.checkNotNull(this.service.h).getCachedAppInstanceId(this.callback);
                return;
            case 3:
                Preconditions.checkNotNull(this.service.h).getCurrentScreenClass(this.callback);
                return;
            case 4:
                Preconditions.checkNotNull(this.service.h).getCurrentScreenName(this.callback);
                return;
            case 5:
                Preconditions.checkNotNull(this.service.h).getAppInstanceId(this.callback);
                return;
            default:
                Preconditions.checkNotNull(this.service.h).getSessionId(this.callback);
                return;
        }
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void b() {
        switch (this.method) {
            case 0:
                this.callback.zza(null);
                return;
            case 1:
                this.callback.zza(null);
                return;
            case 2:
                this.callback.zza(null);
                return;
            case 3:
                this.callback.zza(null);
                return;
            case 4:
                this.callback.zza(null);
                return;
            case 5:
                this.callback.zza(null);
                return;
            default:
                this.callback.zza(null);
                return;
        }
    }
}
