/*
 * Final BaseState subclass that adds nothing; its copy constructor hands the given state straight
 * to super.
 */
package unnamed;

public final class DefaultState extends BaseState {
    public DefaultState() {}

    public DefaultState(BaseState state) {
        super(state);
    }
}
