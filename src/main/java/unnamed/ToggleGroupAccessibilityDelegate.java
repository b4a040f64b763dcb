/*
 * Accessibility delegate for buttons in a MaterialButtonToggleGroup that reports each button as an
 * item in a single-row collection. Its column is the number of earlier children that are
 * MaterialButtons and for which group.c returns true. Its selected flag is the button's checked
 * state.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
	public final MaterialButtonToggleGroup toggleGroup;

	public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group) {
		this.toggleGroup = group;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		int childIndex = 0;
		int buttonCount = 0;
		int nextCount = MaterialButtonToggleGroup.p;
		// Index of the host among the counted buttons, or -1 if it is not found.
		int position = -1;
		MaterialButtonToggleGroup group = this.toggleGroup;
		if (host instanceof MaterialButton) {
			while(true) {
				if (childIndex >= group.getChildCount()) {
					break;
				}

				// The loop stops at the host, so the host is not counted. For example, in children
				// [A with c true, a divider, B with c false, host], only A counts, giving position
				// 1.
				if (group.getChildAt(childIndex) == host) {
					position = buttonCount;
					break;
				}

				nextCount = buttonCount;
				if (group.getChildAt(childIndex) instanceof MaterialButton) {
					nextCount = buttonCount;
					if (group.c(childIndex)) {
						nextCount = buttonCount + 1;
					}
				}

				++childIndex;
				buttonCount = nextCount;
			}
		}

		// The arguments are row 0, row span 1, column position, column span 1, not a heading, and
		// selected when checked.
		info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position, 1, false, ((MaterialButton)host).isChecked()));
	}
}
