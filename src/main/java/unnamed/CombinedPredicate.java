/*
 * Combines predicates with or, with and, or with a type filter, the rule being fixed by kind in
 * the constructor; test evaluates it with short-circuiting, and and, or and negate build further
 * compositions through PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    // 0: either predicate, 1: both predicates, 2: instance of a class and matching the predicate.
    public final int kind;
    public final Predicate predicate;
    /**
     * The second Predicate for kinds 0 and 1, or the Class for kind 2; test casts it according to
     * kind.
     */
    public final Object operand;

    /**
     * opKind should be 0 or 1 here; any other value makes test cast the Predicate operand to Class
     * and throw ClassCastException.
     */
    public CombinedPredicate(Predicate predicate, Predicate other, int opKind) {
        this.kind = opKind;
        this.predicate = predicate;
        this.operand = other;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateDefaults.negate(this);
            case 1:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }

    @Override
    public final boolean test(Object t) {
        switch (this.kind) {
            case 0:
                // The second predicate is not called once the first returns true.
                return this.predicate.test(t) || ((Predicate) this.operand).test(t);
            case 1:
                // The second predicate is not called once the first returns false.
                return this.predicate.test(t) && ((Predicate) this.operand).test(t);
            default:
                Class cls = (Class) this.operand;
                // The instance check runs first, so the wrapped predicate only ever sees values of
                // the class; null fails isInstance and is not passed on.
                return cls.isInstance(t) && this.predicate.test(cls.cast(t));
        }
    }

    public CombinedPredicate(Class clazz, Predicate predicate) {
        this.kind = 2;
        this.operand = clazz;
        this.predicate = predicate;
    }
}
