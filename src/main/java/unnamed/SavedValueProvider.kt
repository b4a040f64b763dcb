/*
 * Supplies saved state for one fixed value: each saveState call converts it with the Compose Saver
 * and bundles the result under "value".
 */
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

internal class SavedValueProvider(private val value: Any, private val saver: Saver<Any, Any>) : SavedStateRegistry.SavedStateProvider {
  override fun saveState() = bundleOf("value" to with(saver) { SavedStateSaverScope(SavedStateHandle.Companion).save(value) })
}
