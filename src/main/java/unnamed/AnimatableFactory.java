/*
 * Creates animator nodes for a factory whose base is built with 2, choosing the node class from
 * kind: 0 gives PrimaryAnimatorNode and any other value gives SecondaryAnimatorNode, each
 * receiving this factory.
 */
package unnamed;

public final class AnimatableFactory extends BaseAnimatableFactory {
    public final int kind;

    public AnimatableFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    public final AnimatorNode createAnimator() {
        switch (this.kind) {
          case 0:
            return new PrimaryAnimatorNode(this);
          default:
            return new SecondaryAnimatorNode(this);
        }
    }
}
