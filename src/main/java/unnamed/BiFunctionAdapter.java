/*
 * Adapts a one-argument Function to the two-argument BiFunction interface by ignoring the first
 * argument and applying the function to the second. The mode chosen at construction only changes
 * the casts around that call, and andThen delegates to BiFunctionCompat.
 */
package unnamed;

import java.util.Set;

import java9.util.concurrent.CompletionStage;
import java9.util.function.BiFunction;
import java9.util.function.Function;
import java9.util.stream.Collectors;

public final class BiFunctionAdapter implements BiFunction {
    public final int mode;
    public final Function function;

    public BiFunctionAdapter(Function function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final BiFunction andThen(Function other) {
        int mode = this.mode;
        return BiFunctionCompat.andThen(this, other);
    }

    @Override
    public final Object apply(Object t, Object u) {
        Function function = this.function;
        switch (this.mode) {
            case 0: {
                Set characteristics = Collectors.a;
                return function.apply(u);
            }
            case 1: {
                Set characteristics = Collectors.a;
                return function.apply(u);
            }
            case 2:
            case 3:
                // A null second argument passes the Throwable cast, so normal completion still
                // reaches the function.
                return function.apply((Throwable) u);
            case 4:
            default:
                // Mode 4 and every unlisted mode land here, and the result must be a
                // CompletionStage or null.
                return (CompletionStage) function.apply((Throwable) u);
        }
    }
}
