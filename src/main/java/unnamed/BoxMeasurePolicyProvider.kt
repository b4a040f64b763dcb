/*
 * Standalone helpers, each wrapping one library call or a fixed sequence of calls: closing Compose
 * groups in a set order, integer offset and scaling math, StringBuilder concatenation, failing a
 * continuation, and caching a Dagger provider. They share no state, builders passed in are changed
 * in place, and the group-closing helpers must mirror the group starts the caller made.
 */
package unnamed

import android.graphics.Canvas
import android.os.Parcel
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.bralatra.kiosk.application.ApplicationComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.ktor.client.HttpClient
import io.ktor.client.call.call
import io.ktor.client.request.HttpRequestBuilder
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Closes the groups and the one node in this exact nesting, so the caller's starts must mirror it,
 * then returns whether composition tracing is active.
 */
fun endGroupsAndCheckTrace(composer: Composer): Boolean {
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return isTraceInProgress()
}

/**
 * The coroutine resumes by throwing exception at its suspension point instead of receiving a
 * value.
 */
fun resumeWithFailure(exception: Throwable, continuation: Continuation<Any?>) {
    val failure = Result.failure(exception)
    continuation.resumeWith(failure)
}

/**
 * With divisor 2, container 101 and height 40 give 61 / 2 = 30, truncated toward zero. A placeable
 * taller than the container gives a negative offset, and divisor 0 throws ArithmeticException.
 */
fun centerVerticalOffset(placeable: Placeable, containerHeight: Int, divisor: Int): Int {
    val difference = containerHeight - placeable.height
    return difference / divisor
}

fun createNamedBuilder(value: String, name: String): StringBuilder {
    return StringBuilder()
}

/**
 * Multiplying first keeps precision: value 7, numerator 3, denominator 2 and offset 1 give 21 / 2
 * + 1 = 11, not 10. The product can overflow Int.
 */
fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
    return (value * numerator) / denominator + offset
}

/**
 * Int arithmetic wraps silently on overflow, and equal Date times give equal results.
 */
fun hashDateSeeded(seed: Int, multiplier: Int, date: Date): Int {
    val hash = date.hashCode() + seed
    return hash * multiplier
}

fun centerHorizontalOffset(placeable: Placeable, containerWidth: Int, divisor: Int): Int {
    val difference = containerWidth - placeable.width
    return difference / divisor
}

/**
 * Always uses TopStart, then opens a group keyed by groupKey after the policy is remembered. That
 * group is still open on return, so the caller must end it.
 */
fun rememberBoxPolicy(
    companion: Alignment.Companion,
    propagateMinConstraints: Boolean,
    composer: Composer,
    changed: Int,
    groupKey: Int,
): MeasurePolicy {
    val alignment = companion.TopStart
    val policy = rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
    composer.startReplaceableGroup(groupKey)
    return policy
}

/**
 * Returns inspectorInfo's property sequence, which need not be the sequence just written.
 */
fun addBooleanProperty(
    value: Boolean,
    sequence: ValueElementSequence,
    name: String,
    inspectorInfo: InspectorInfo,
): ValueElementSequence {
    sequence.set(name, value)
    return inspectorInfo.properties
}

/**
 * DoubleCheck calls the switching provider at most once and returns that cached instance on every
 * later get.
 */
fun createDoubleCheckedProvider(component: ApplicationComponent, switchId: Int): Provider<*> {
    val switchingProvider = SwitchingProvider(component, switchId)
    return DoubleCheck.provider(switchingProvider)
}

suspend fun callHttpSuspending(client: HttpClient, builder: HttpRequestBuilder): Any? {
    return client.call(builder)
}

/**
 * indexFromEnd counts from 1: in a five-element list, 1 reads the last element and 5 reads the
 * first. A value of 0 or more than size makes get throw.
 */
fun getFromEnd(list: ArrayList<*>, indexFromEnd: Int): Any? {
    val index = list.size - indexFromEnd
    return list.get(index)
}

/**
 * For (3, 4, "(", ",", ")") the result is "(3,4)".
 */
fun concatWithNumbers(number1: Int, number2: Int, prefix: String, middle: String, suffix: String): String {
    val builder = StringBuilder(prefix)
    builder.append(number1)
    builder.append(middle)
    builder.append(number2)
    builder.append(suffix)
    return builder.toString()
}

/**
 * The returned string includes whatever builder already held.
 */
fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
    val text = view.x()
    builder.append(text)
    return builder.toString()
}

fun concat2(first: String, second: String): String {
    return StringBuilder(first).append(second).toString()
}

fun concat3(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun concat4(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

fun concat5(first: String, second: String, third: String, fourth: String, fifth: String): String {
    return StringBuilder(first)
        .append(second)
        .append(third)
        .append(fourth)
        .append(fifth)
        .toString()
}

/**
 * Changes the caller's builder and returns all of its contents, including anything appended
 * earlier.
 */
fun appendAndBuild(builder: StringBuilder, number: Int, first: String, second: String, third: String): String {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendAllAndBuild(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun buildStringBuilder(number1: Int, number2: Int, prefix: String, middle: String, suffix: String): StringBuilder {
    return StringBuilder(prefix)
        .append(number1)
        .append(middle)
        .append(number2)
        .append(suffix)
}

fun buildWithLong(prefix: String, number: Long, suffix: String): StringBuilder {
    return StringBuilder(prefix)
        .append(number)
        .append(suffix)
}

fun startBuilder2(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun buildFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder(first)
        .append(second)
        .append(third)
        .append(fourth)
        .append(fifth)
}

/**
 * Typed Nothing because composeRuntimeError always throws.
 */
fun throwComposeError(message: String): Nothing {
    composeRuntimeError(message)
}

/**
 * Dp prints 4f as "4.0.dp" and NaN as "Dp.Unspecified".
 */
fun appendDp(value: Float, suffix: String, builder: StringBuilder) {
    val number = value.dp
    builder.append(number.toString())
    builder.append(suffix)
}

/**
 * count should come from an earlier save on this canvas. Every later save is popped, which undoes
 * its transforms and clips.
 */
fun restoreCanvasCount(count: Int, canvas: Canvas) {
    canvas.restoreToCount(count)
}

/**
 * Readers must read the two ints back in this order.
 */
fun writeIntPair(parcel: Parcel, first: Int, second: Int) {
    parcel.writeInt(first)
    parcel.writeInt(second)
}

/**
 * Same as endGroupsAndCheckTrace, but with one fewer leading group and no trace check.
 */
fun endGroups(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

fun appendFour(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}
