/*
 * A ViewModel that only holds its SavedStateHandle and defines no behavior of its own.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
