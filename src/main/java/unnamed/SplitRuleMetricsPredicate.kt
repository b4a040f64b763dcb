/*
 * Adapts a SplitRule to java.util.function.Predicate, so testing a WindowMetrics simply asks the
 * rule's checkParentMetrics.
 */
package unnamed

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

class SplitRuleMetricsPredicate(private val splitRule: SplitRule) : Predicate<WindowMetrics> {
	override fun test(windowMetrics: WindowMetrics): Boolean {
		return splitRule.checkParentMetrics(windowMetrics)
	}
}
