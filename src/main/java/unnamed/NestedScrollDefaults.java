/*
 * Static default implementations of Compose's NestedScrollConnection methods, each taking the
 * connection as an explicit first argument. The scroll methods report a zero Offset, and the fling
 * methods report a zero Velocity. The delegate and Default methods only forward to one another and
 * end at the zero-returning methods, passing every argument through unchanged and then ignoring
 * it.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

/**
 * Default values used by [NestedScrollConnection].
 */
public abstract class NestedScrollDefaults {
    /**
     * Returns the zero offset whatever the amounts, so nothing of the offered scroll is consumed.
     */
    public static long zeroPreScroll(NestedScrollConnection thisRef, long consumed, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    /**
     * Also zero regardless of input, so post-scroll handling claims none of the leftover amount.
     */
    public static long zeroPostScroll(NestedScrollConnection thisRef, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    /**
     * The boxed zero velocity is returned directly instead of the suspension marker, so the caller
     * gets the result at once and the continuation is never resumed later.
     */
    public static Object zeroPreFlingVelocity(NestedScrollConnection thisRef, long consumed, long available, Continuation<? super Velocity> continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object zeroPostFlingVelocity(NestedScrollConnection thisRef, long available, Continuation<? super Velocity> continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static long delegateZeroPreScroll(NestedScrollConnection nestedScrollConnection, long consumed, long available, int source) {
        return zeroPreScroll(nestedScrollConnection, consumed, available, source);
    }

    public static long delegateZeroPostScroll(NestedScrollConnection nestedScrollConnection, long available, int source) {
        return zeroPostScroll(nestedScrollConnection, available, source);
    }

    /**
     * Two forwarding steps separate this from the zero result: preFlingDefault, then
     * zeroPreFlingVelocity.
     */
    public static Object delegatePreFlingDefault(NestedScrollConnection nestedScrollConnection, long consumed, long available, Continuation continuation) {
        return preFlingDefault(nestedScrollConnection, consumed, available, continuation);
    }

    public static Object delegatePostFlingDefault(NestedScrollConnection nestedScrollConnection, long available, Continuation continuation) {
        return postFlingDefault(nestedScrollConnection, available, continuation);
    }

    public static Object preFlingDefault(NestedScrollConnection nestedScrollConnection, long consumed, long available, Continuation continuation) {
        return zeroPreFlingVelocity(nestedScrollConnection, consumed, available, continuation);
    }

    public static Object postFlingDefault(NestedScrollConnection nestedScrollConnection, long available, Continuation continuation) {
        return zeroPostFlingVelocity(nestedScrollConnection, available, continuation);
    }
}
