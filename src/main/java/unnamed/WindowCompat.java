/*
 * Finds a view in a window by id; Window.requireViewById throws IllegalArgumentException when
 * nothing matches.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.annotation.DoNotInline;

public abstract class WindowCompat {
	@DoNotInline
	public static <T extends View> T findViewById(Window targetActivity, int id) {
		return targetActivity.requireViewById(id);
	}
}
