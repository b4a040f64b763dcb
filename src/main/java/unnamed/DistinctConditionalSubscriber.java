/*
 * RxJava conditional subscriber that drops an item when its key, from keyFunction, matches the
 * previous item's key according to comparer. Filtering happens in tryOnNext when not fused and in
 * poll when fused. Both paths share previousMapped and hasPrevious and update the key for every
 * item, including dropped ones.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;

public final class DistinctConditionalSubscriber extends BasicFuseableConditionalSubscriber<Object, Object> {
	public final Function keyFunction;
	public final BiPredicate comparer;
	/**
	 * Key of the item just before the current one, so an item is only ever compared with its
	 * immediate predecessor.
	 */
	public Object previousMapped;
	public boolean hasPrevious;

	public DistinctConditionalSubscriber(ConditionalSubscriber<? super Object> downstream, Function keyFunction, BiPredicate comparer) {
		super(downstream);
		this.keyFunction = keyFunction;
		this.comparer = comparer;
	}

	@Override
	public final void onNext(Object item) {
		// A dropped item used up one unit of demand, so one more item is requested to keep
		// downstream demand intact.
		if (!this.tryOnNext(item)) {
			this.upstream.request(1L);
		}

	}

	@Override
	public final int requestFusion(int mode) {
		// The fusion request goes upstream only when it lacks the BOUNDARY flag, because poll runs
		// keyFunction and comparer; the granted mode is stored in sourceMode.
		return this.transitiveBoundaryFusion(mode);
	}

	@Override
	public final Object poll() throws Throwable {
		Object item;
		while ((item = this.qs.poll()) != null) {
			Object mappedKey = this.keyFunction.apply(item);
			// The first item always passes and seeds the key. For example, keys a, a, b return the
			// first and third items.
			if (!this.hasPrevious) {
				this.hasPrevious = true;
				this.previousMapped = mappedKey;
				return item;
			}

			if (!this.comparer.test(this.previousMapped, mappedKey)) {
				this.previousMapped = mappedKey;
				return item;
			}

			this.previousMapped = mappedKey;
			// Mode 1 is SYNC fusion, where the queue is drained without requests; in other modes
			// each skipped item needs a replacement.
			if (this.sourceMode != 1) {
				this.upstream.request(1L);
			}
		}

		// Null tells the caller that the queue is empty for now.
		return null;
	}

	@Override
	public final boolean tryOnNext(Object item) {
		if (this.done) {
			return false;
		} else if (this.sourceMode != 0) {
			return this.downstream.tryOnNext(item);
		} else {
			boolean isSame = true;

			try {
				Object mappedKey = this.keyFunction.apply(item);
				if (this.hasPrevious) {
					isSame = this.comparer.test(this.previousMapped, mappedKey);
					this.previousMapped = mappedKey;
					if (isSame) {
						return false;
					}
				} else {
					this.hasPrevious = true;
					this.previousMapped = mappedKey;
				}
			} catch (Throwable error) {
				// fail cancels upstream and signals the error downstream; returning true avoids
				// requesting another item.
				this.fail(error);
				return true;
			}

			this.downstream.onNext(item);
			return true;
		}
	}
}
