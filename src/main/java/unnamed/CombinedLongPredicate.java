/*
 * Combines two LongPredicates into one under an int mode fixed at construction, and builds further
 * and, or and negate compositions around this whole object through LongPredicateDefaults.
 */
package unnamed;

import java9.util.function.LongPredicate;

public final class CombinedLongPredicate implements LongPredicate
{
	public final LongPredicate first;
	public final LongPredicate second;
	public final int mode;
	
	public CombinedLongPredicate(LongPredicate first, LongPredicate second, int s)
	{
		mode = s;
		this.first = first;
		this.second = second;
	}
	
	// Mode 0 combines both predicates with AND, any other mode with OR.
	@Override
	public final boolean test(long value)
	{
		switch(mode)
		{
			// Short-circuits: when first returns false, second is not called; in the OR branch
			// second is skipped when first returns true.
			case 0: return first.test(value) && second.test(value);
			default: return first.test(value) || second.test(value);
		}
	}

	@Override
	public final LongPredicate and(LongPredicate other)
	{
		int mode = this.mode;
		return LongPredicateDefaults.and(this, other);
	}
	
	@Override
	public final LongPredicate negate()
	{
		switch(mode)
		{
			case 0: return LongPredicateDefaults.negate(this);
			default: return LongPredicateDefaults.negate(this);
		}
	}
	
	@Override
	public final LongPredicate or(LongPredicate other)
	{
		int mode = this.mode;
		return LongPredicateDefaults.or(this, other);
	}
}
