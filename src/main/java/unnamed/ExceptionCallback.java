package unnamed;

import java.util.function.BiFunction;

/**
 * The completion handler that AsyncCompat hands to CompletableFuture/CompletionStage.handle; no
 * file of the tree declares it, so it is written from that caller.
 */
public interface ExceptionCallback extends BiFunction {
}
