/*
 * Small top-level helpers used across the app: string and StringBuilder concatenation, float
 * arithmetic and hash mixing, path and offset construction, camera surface-combination building,
 * activity-scoped ViewModel lookups for fragments, and Parcel writing. Each helper is stateless
 * and acts only on its arguments.
 */
package unnamed

import android.os.Parcel

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.TypeInfo

import java.io.File

import kotlin.KotlinNothingValueException

import kotlinx.coroutines.flow.noImpl

import org.jsoup.parser.HtmlTreeBuilder

fun StringBuilder.appendPair(
    param1: Boolean,
    separator: String,
    p2: Boolean,
    end: String
) {
    // Appends both booleans as "true"/"false", e.g. (true, ", ", false, ")") appends "true,
    // false)".
    append(param1).append(separator).append(p2).append(end)
}

/**
 * Compares the normalized name of the builder's current element with s; equals is case-sensitive.
 */
fun HtmlTreeBuilder.isCurrentElement(s: String) = currentElement().normalName().equals(s)

/**
 * Maps a value from one scale to another, e.g. 5f.scaleAndOffset(1f, 2f, 3f) = (5 - 1) * 2 + 3 =
 * 11.
 */
fun Float.scaleAndOffset(origin: Float, scale: Float, offset: Float)
    = (this - origin) * scale + offset

// unsupported() always throws, so the returned exception is never reached
fun unsupportedError(): KotlinNothingValueException {
    unsupported()
    return KotlinNothingValueException()
}

/**
 * Solves this * factor + divisor * x = total for x, e.g. 2f.solveLinear(3f, 10f, 2f) = (10 - 6) /
 * 2 = 2; a zero divisor gives Infinity or NaN.
 */
fun Float.solveLinear(factor: Float, total: Float, divisor: Float): Float = (total - this * factor) / divisor

/**
 * Mixes the float's raw IEEE bits with p1 and p2; Int arithmetic wraps silently on overflow.
 */
fun Float.hash(p1: Int, p2: Int): Int = (toBits() + p1) * p2

fun Color.hash(p1: Int, p2: Int): Int = (hashCode() + p1) * p2

/**
 * The result takes x entirely from newX, while y is shifted by i, e.g. IntOffset(3,
 * 4).offsetYBy(2, 10) = IntOffset(10, 6).
 */
fun IntOffset.offsetYBy(i: Int, newX: Int): IntOffset = IntOffset(newX, y + i)

/**
 * Adds a config to [current], stores [completed] in [list] and starts a new combination.
 */
fun addSurfaceCombination(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    current: SurfaceCombination,
    list: ArrayList<SurfaceCombination>,
    completed: SurfaceCombination
): SurfaceCombination {
    // The new config goes into current, while completed is what gets stored in list; the returned
    // empty combination is the one the caller fills next.
    current.addSurfaceConfig(SurfaceConfig.create(type, size))
    list.add(completed)
    return SurfaceCombination()
}

/**
 * Returns the builder after one move and one line segment, so the caller can keep chaining path
 * commands.
 */
fun pathLineBuilder(x: Float, y: Float, newX: Float, newY: Float) = PathBuilder().moveTo(x, y).lineTo(newX, newY)

fun pathLineBuilder(x: Float, y: Float) = PathBuilder().moveTo(x, y)

/**
 * Uses the host activity's default factory; requireActivity() throws IllegalStateException if the
 * fragment is not attached.
 */
fun Fragment.activityViewModelProviderFactory(lazyFactory: String?): ViewModelProvider.Factory =
    requireActivity().defaultViewModelProviderFactory

fun Fragment.activityViewModelStore(lazyStoreProducer: String?): ViewModelStore = requireActivity().viewModelStore
/**
 * Like the two helpers above, this resolves against the host activity, so ViewModels obtained this
 * way are shared with every fragment of that activity.
 */
fun Fragment.activityCreationExtras(extrasProducer: String?): CreationExtras =
    requireActivity().defaultViewModelCreationExtras

suspend fun HttpClientCall.receiveBody(info: TypeInfo): Any = receive(info)

/**
 * Counts from the end: removeFromEnd(1) removes the last element, and i = 0 or i > size is out of
 * range.
 */
fun <T> MutableVector<T>.removeFromEnd(i: Int) = removeAt(size - i)

/**
 * The character goes last, e.g. ('!', "a", "b") gives "ab!".
 */
fun concatBuilder(c: Char, prefix: String, str: String): String =
    StringBuilder(prefix).append(str).append(c).toString()

fun String.concatBuilder(p: Float): String = StringBuilder(this).append(p).toString()

/**
 * For example (3, 4, "size ", "x") gives "size 3x4".
 */
fun concatBuilder(first: Int, second: Int, prefix: String, separator: String): String
    = StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun concatBuilder(file: File, prefix: String): String
    = StringBuilder(prefix).append(file).toString()

fun String.concatBuilder(p: Fragment, str: String): String {
    return StringBuilder(this).append(p).append(str).toString()
}

fun String.concat(p1: String, p2: String): String {
    return this + p1 + p2
}

/**
 * The returned builder holds only content; the other arguments are not written into it.
 */
fun startBuilder(
    param1: CharSequence,
    param1Name: String,
    param2: CharSequence,
    param2Name: String,
    content: CharSequence
): StringBuilder {
    return StringBuilder().append(content)
}

fun startBuilder(
    param1: CharSequence,
    param1Name: String,
    fn: Function1<*, *>,
    fnName: String,
    content: CharSequence
): StringBuilder {
    return StringBuilder().append(content)
}

fun startBuilder(
    param1: CharSequence,
    param1Name: String,
    fn: Function2<*, *, *>,
    fnName: String,
    content: CharSequence
): StringBuilder {
    return StringBuilder().append(content)
}

/**
 * Registers the new empty list under key, replacing any list already mapped there, and returns it
 * so the caller can fill it in place.
 */
fun <K, V> LinkedHashMap<K, ArrayList<V>>.createArrayList(key: K): ArrayList<V> = ArrayList<V>().also { put(key, it) }

// noImpl() always throws, so the returned exception is never reached
fun noImplError(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

fun invokeWithSum(i: Int, j: Int, fn: (Int) -> Any?) {
    // Any result of fn is discarded.
    fn(i + j)
}

/**
 * Writes two ints in order, i and then 1 or 0 for the flag, so a reader must read them back in
 * that same order.
 */
fun Parcel.writeBoolean(i: Int, bool: Boolean) {
    writeInt(i)
    writeInt(if (bool) 1 else 0)
}

/**
 * Adds two configs to the same surface combination.
 */
fun addTwoSurfaceConfigs(
    sc1ConfigType: SurfaceConfig.ConfigType,
    sc1configSize: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    sc2ConfigType: SurfaceConfig.ConfigType,
    sc2configSize: SurfaceConfig.ConfigSize
) {
    // The two configs are added in argument order, first sc1 and then sc2.
    combination.addSurfaceConfig(
        SurfaceConfig.create(sc1ConfigType, sc1configSize)
    )
    combination.addSurfaceConfig(
        SurfaceConfig.create(sc2ConfigType, sc2configSize)
    )
}
