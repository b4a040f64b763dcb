/*
 * Wraps a FirebaseRemoteConfig call for use as a Callable, with kind choosing the work. Kind 0
 * calls clear on four of the config's fields, e, d, f and i, and returns null. Every other kind
 * returns getInfo().
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int kind;
    public final FirebaseRemoteConfig config;

    public RemoteConfigCallable(final FirebaseRemoteConfig firebaseRemoteConfig, final int kind) {
        this.kind = kind;
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
          case 0:
            final FirebaseRemoteConfig config = this.config;
            config.e.clear();
            config.d.clear();
            config.f.clear();
            config.i.clear();
            return null;
          default:
            return this.config.getInfo();
        }
    }
}
