/*
 * One class implements many single-method callback and function interfaces, and mode is its only
 * state. Methods with several variants (extract, test, both then overloads, accept with an Int,
 * applyAsInt with two ints) branch on mode; the rest ignore it. Each branch casts its input to one
 * specific type, so a caller must pair the mode with the interface and input it expects, or the
 * cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.birjuvachhani.locus.LocusResult
import com.birjuvachhani.locus.locationLiveData
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.util.Listener
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import io.grpc.ClientCall

import java.security.GeneralSecurityException

import java9.lang.Integers
import java9.util.IntSummaryStatistics
import java9.util.LongSummaryStatistics
import java9.util.OptionalDouble
import java9.util.OptionalInt
import java9.util.OptionalLong
import java9.util.function.IntBinaryOperator
import java9.util.function.IntFunction
import java9.util.function.IntUnaryOperator
import java9.util.function.LongBinaryOperator
import java9.util.function.LongFunction
import java9.util.function.ObjIntConsumer
import java9.util.function.ObjLongConsumer
import java9.util.function.Predicate
import java9.util.function.ToIntFunction

import kotlin.math.max
import kotlin.math.min

class ModeDispatcher(val mode: Int) : Predicate<Any?>, Continuation<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Any?>, SuccessContinuation<Any?, Any?>, OnSuccessListener<Any?>, Listener<Any?>, PrimitiveConstructor.PrimitiveConstructionFunction<Key, Any?>, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, IntBinaryOperator,
    ToIntFunction<Any?>,
    ObjIntConsumer<Any?>,
    IntFunction<Any?>,
    IntUnaryOperator,
    ActivityResultCallback<ActivityResult>, OnCompleteListener<Any?>, OnFailureListener, ObjLongConsumer<Any?>, LongBinaryOperator, LongFunction<Any?> {
    /**
     * Adds v to the LongSummaryStatistics passed as k, as an accumulator step.
     */
    override fun accept(k: Any?, v: Long) {
        (k as LongSummaryStatistics).accept(v)
    }

    override fun and(other: Predicate<in Any?>): Predicate<Any?> {
        return PredicateCombinators.and(this, other)
    }

    override fun andThen(after: IntUnaryOperator): IntUnaryOperator {
        return FunctionCombinators.andThen(this, after)
    }

    /**
     * Boxes the int unchanged, so this acts as an identity mapping.
     */
    override fun apply(t: Int): Any? {
        return t
    }

    /**
     * Identity: returns its operand unchanged.
     */
    override fun applyAsInt(left: Int): Int {
        return left
    }

    /**
     * Minimum reduction over longs; for example, 4 and 9 give 4.
     */
    override fun applyAsLong(left: Long, right: Long): Long {
        return min(left, right)
    }

    override fun compose(before: IntUnaryOperator): IntUnaryOperator {
        return FunctionCombinators.compose(this, before)
    }

    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: Key): Any? {
        return ChunkedHmacImpl(key as HmacKey)
    }

    override fun extract(input: Any?): String {
        // Mode 4 returns the target SDK as a decimal string, or an empty string when
        // applicationInfo is null.
        return when (mode) {
            4 -> {
                val context = input as Context
                val sdkVersion = context.applicationInfo?.targetSdkVersion
                sdkVersion?.toString() ?: ""
            }
            // minSdkVersion is read only on API 24 (N) and above; on older devices this yields an
            // empty string.
            5 -> {
                val context = input as Context
                val sdkVersion = context.applicationInfo?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        it.minSdkVersion
                    } else {
                        null
                    }
                }
                sdkVersion?.toString() ?: ""
            }
            6 -> {
                // Feature checks run in order and the first match wins: tv, watch, auto (API 23
                // and up), embedded (API 26 and up), else an empty string.
                val context = input as Context
                if (context.packageManager?.hasSystemFeature("android.hardware.type.television") == true) "tv"
                else if (context.packageManager?.hasSystemFeature("android.hardware.type.watch") == true) "watch"
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.packageManager?.hasSystemFeature("android.hardware.type.automotive") == true) "auto"
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager?.hasSystemFeature("android.hardware.type.embedded") == true) "embedded"
                else ""
            }
            else -> {
                val context = input as Context
                // getInstallerPackageName returns null when no installer is recorded, and in that
                // case FirebaseCommonRegistrar.a is skipped.
                context.packageManager.getInstallerPackageName(context.packageName)?.let { FirebaseCommonRegistrar.a(it) } ?: ""
            }
        }
    }

    override fun negate(): Predicate<Any?> = PredicateCombinators.negate(this)

    // The activity result is not used.
    override fun onActivityResult(result: ActivityResult) {
    }

    /**
     * Posts a success only when the task succeeded with a non-null Location; failed tasks and null
     * results post nothing from here.
     */
    override fun onComplete(locationTask: Task<Any?>) {
        if (locationTask.isSuccessful) {
            val location = locationTask.result as Location?
            location?.let {
                locationLiveData.postValue(LocusResult.success(it))
            }
        }
    }

    /**
     * Wraps any failure as an error result on the same live data.
     */
    override fun onFailure(exception: Exception) {
        locationLiveData.postValue(LocusResult.error(exception))
    }

    /**
     * Half-closing tells gRPC that the client will send no more messages on this call.
     */
    override fun onSuccess(response: Any?) {
        (response as ClientCall<*, *>).halfClose()
    }

    override fun onValue(value: Any?) {
        value as String?
    }

    override fun or(other: Predicate<in Any?>): Predicate<Any?> {
        return PredicateCombinators.or(this, other)
    }

    /**
     * Mode 0 tests an OptionalInt, mode 1 an OptionalLong and any other mode an OptionalDouble;
     * the result is true when a value is present.
     */
    override fun test(it: Any?): Boolean {
        return when (mode) {
            0 -> (it as OptionalInt).isPresent
            1 -> (it as OptionalLong).isPresent
            else -> (it as OptionalDouble).isPresent
        }
    }

    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? {
        // Mode 3 maps an App Check token result to a completed task holding its token string, or
        // to a failed task that carries the same exception.
        return when (mode) {
            3 -> {
                if (task.isSuccessful) {
                    Tasks.forResult((task.result as AppCheckTokenResult).token)
                } else {
                    Tasks.forException<String>(task.exception)
                }
            }
            else -> {
                // Other modes read a cached document: a found document is returned, a document
                // known to be missing yields null, and any other state throws UNAVAILABLE.
                val document: Document? = task.result as Document?
                if (document!!.isFoundDocument) {
                    return document
                } else if (document.isNoDocument) {
                    return null
                } else {
                    throw FirebaseFirestoreException(
                        "Failed to get document from cache. (However, this document may exist on the server. "
                                + "Run again without setting source to CACHE to attempt to retrieve the document "
                                + "from the server.)",
                        FirebaseFirestoreException.Code.UNAVAILABLE
                    )
                }
            }
        }
    }

    /**
     * Identity key translation: keys are stored as given.
     */
    override fun translate(key: Any?): Any? {
        return key
    }

    /**
     * Mode 18 feeds an IntSummaryStatistics. Otherwise t must be a LongArray with at least two
     * slots, holding a count and a sum; for example, [0, 0] after values 3 and 5 becomes [2, 8].
     */
    override fun accept(t: Any?, value: Int) {
        when (mode) {
            18 -> (t as IntSummaryStatistics).accept(value)
            else -> (t as LongArray).apply {
                this[0] += 1L
                this[1] += value.toLong()
            }
        }
    }

    /**
     * Boxes the long unchanged.
     */
    override fun apply(value: Long): Any? {
        return value
    }

    /**
     * Mode 16 takes the minimum, mode 19 the sum and any other mode the maximum; for example, 3
     * and 7 give 3, 10 and 7.
     */
    override fun applyAsInt(left: Int, right: Int): Int =
        when (mode) {
            16 -> min(left, right)
            19 -> Integers.sum(left, right)
            else -> max(left, right)
        }

    /**
     * Unboxes an Int; a null or non-Int input throws.
     */
    override fun applyAsInt(value: Any?): Int {
        return value as Int
    }

    override fun then(result: Any?): Task<Any?> {
        // Every mode discards the result after casting it (mode 8 to ConfigContainer, the others
        // to FetchResponse) and returns an already-completed task holding null.
        return when (mode) {
            8 -> {
                result as ConfigContainer?
                Tasks.forResult(null)
            }
            9 -> {
                result as ConfigFetchHandler.FetchResponse?
                Tasks.forResult(null)
            }
            else -> {
                result as ConfigFetchHandler.FetchResponse?
                Tasks.forResult(null)
            }
        }
    }
}
