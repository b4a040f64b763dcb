/*
 * A SupportCheck that reports support unconditionally and keeps no state.
 */
package unnamed;

public final class AlwaysSupportedCheck implements SupportCheck {
    @Override
    public final boolean isSupported() {
        return true;
    }
}
