/*
 * Runs one of eight branches on target, chosen by kind each time call is invoked: returning
 * target, reading remote-config storage, deleting an installation, rebuilding a Firestore gRPC
 * channel, taking a WorkManager id, fetching a config instance, or syncing Crashlytics metadata.
 * Kinds 0 to 6 each map to one branch, and any other value falls into the custom-keys branch.
 * target is cast to whatever type the chosen branch needs, so a mismatched pair throws
 * ClassCastException. Two branches share one pattern: read a marked reference and clear its mark
 * under a lock, then act on the copy outside that lock.
 */
package unnamed

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.IdGeneratorKt
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.remote.GrpcCallProvider
import com.google.firebase.firestore.util.Logger
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.google.firestore.v1.FirestoreGrpc
import io.grpc.ManagedChannelBuilder
import io.grpc.android.AndroidChannelBuilder
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Runs one of several background tasks on [target], selected by [kind].
 */
class MultiTaskCallable(val target: Any?, val kind: Int) : Callable<Any?> {

    /**
     * Reading the id and clearing the mark in one synchronized block means each marked change is
     * acted on once. The later call runs outside the lock, and only when a mark was found.
     */
    private fun clearUserId(): Any? {
        val metadata = target as UserMetadata
        var userId: String? = null
        var shouldSync = false
        synchronized(metadata.g) {
            if (metadata.g.isMarked()) {
                userId = metadata.getUserId()
                metadata.g.set(userId, false)
                shouldSync = true
            }
        }
        if (shouldSync) {
            metadata.a.i(metadata.c, userId)
        }
        return null
    }

    override fun call(): Any? {
        return when (kind) {
            0 -> this.target
            1 -> {
                val storageClient = this.target as ConfigStorageClient
                storageClient.read()
            }
            2 -> {
                // Deletes the registered installation on the server and clears the local id
                val firebaseInstallations = this.target as FirebaseInstallations
                val lock = FirebaseInstallations.m
                firebaseInstallations.j(null)
                val preferences = firebaseInstallations.d()

                // Only a registered installation has a server record to delete. In either case the
                // stored entry is then replaced with one that holds no generated id.
                if (preferences.isRegistered()) {
                    val api = firebaseInstallations.b
                    val apiKey = firebaseInstallations.a.options.apiKey
                    val dbKey = preferences.firebaseInstallationId
                    val projectId = firebaseInstallations.a.options.projectId
                    val ec = preferences.refreshToken
                    api.deleteFirebaseInstallation(apiKey, dbKey, projectId, ec)
                }

                val newPrefs = preferences.withNoGeneratedFid()
                firebaseInstallations.e(newPrefs)
                null
            }
            3 -> {
                val grpcProvider = this.target as GrpcCallProvider
                val context = grpcProvider.e

                // Each of the three install failures is only logged, and the channel is built
                // anyway.
                var error: Exception? = null
                try {
                    ProviderInstaller.installIfNeeded(context)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    error = e
                } catch (e: GooglePlayServicesRepairableException) {
                    error = e
                } catch (e: IllegalStateException) {
                    error = e
                }

                if (error != null) {
                    Logger.warn("GrpcCallProvider", "Failed to update ssl context: %s", error)
                }

                val dbInfo = grpcProvider.f
                val builder = ManagedChannelBuilder.forTarget(dbInfo.host)

                // Plaintext is used only when the database info disables SSL. Otherwise the
                // builder's default TLS applies.
                if (!dbInfo.isSslEnabled) {
                    builder.usePlaintext()
                }

                // Sends a keepalive ping after 30 seconds without activity.
                builder.keepAliveTime(30L, TimeUnit.SECONDS)
                val channel = AndroidChannelBuilder.usingBuilder(builder).context(context).build()
                val asyncQueue = grpcProvider.b

                asyncQueue.enqueueAndForget(ChannelResetTask(grpcProvider, channel, 0))

                // The call options carry the stub's credentials and the queue's executor, so later
                // calls run on the async queue. The new channel is also this branch's result.
                grpcProvider.c = FirestoreGrpc.newStub(channel)
                    .withCallCredentials(grpcProvider.g)
                    .withExecutor(asyncQueue.getExecutor())
                    .getCallOptions()

                Logger.debug("GrpcCallProvider", "Channel successfully reset.")
                channel
            }
            4 -> {
                val idGenerator = this.target as IdGenerator
                // Returns the next id stored under this key.
                IdGeneratorKt.`_access$nextId`(idGenerator.a, "next_alarm_manager_id")
            }
            5 -> {
                val remoteConfig = this.target as RemoteConfigComponent
                remoteConfig.get("firebase")
            }
            6 -> {
                this.clearUserId()
                null
            }
            else -> {
                // Writes pending custom keys, if any were changed
                val holder = this.target as CustomKeysHolder
                // Clears holder.b first. Then, as in clearUserId, it copies the snapshot and
                // unmarks it under the holder's lock, so each marked change is written once.
                holder.b.set(null)
                var result: Map<String, String>? = null
                synchronized(holder) {
                    if (holder.a.isMarked) {
                        result = holder.a.reference.a()
                        holder.a.set(holder.a.reference as CustomKeysSnapshot?, false)
                    }
                }
                // Nothing is written when no change was marked.
                if (result != null) {
                    val crashlytics = holder.d
                    val key = crashlytics.c
                    crashlytics.a.g(key, result, holder.c)
                }
                null
            }
        }
    }
}
