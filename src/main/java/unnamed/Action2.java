package unnamed;

/**
 * A runnable-like interface that's similar to Callable but doesn't throw checked exceptions and
 * doesn't return a value.
 *
 */
public interface Action2 {
  /**
   * Runs the action. Unchecked exceptions pass straight to the caller.
   */
  void run();
}
