package com.bralatra.xhr.core.ui.extensions

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.delay

/**
 * Configure component to receive debounced clicks.
 *
 * @param enabled Controls the enabled state of the button. When `false`, this button will not
 *   be clickable.
 * @param onClickLabel Semantic / accessibility label for the `onClick` action.
 * @param role The type of user interface element. Accessibility services might use this
 *             to describe the element or do customizations.
 * @param clickEffect Whether the click indication is shown.
 * @param delayInMillis Delay time for click one after another.
 * @param onClick Will be called when the user clicks.
 */
@Suppress("ComposableModifierFactory")
fun Modifier.debounceClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    clickEffect: Boolean = true,
    delayInMillis: Long = 1000L,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        // Reported under the name "clickable"; clickEffect and delayInMillis are not listed.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    },
    factory = {
        val interactionSource = remember { MutableInteractionSource() }
        val indicationNew: Indication? = LocalIndication.current
        val debounceClick = remember { mutableStateOf(true) }

        LaunchedEffect(debounceClick.value) {
            // The effect restarts whenever the flag changes, and only the false state waits, so
            // the element stays disabled for delayInMillis and is then re-enabled. This effect
            // only ever sets the flag back to true; clearing it is left to the click handler.
            if (!debounceClick.value) {
                delay(delayInMillis)
                debounceClick.value = true
            }
        }

        val setEnable = enabled && debounceClick.value

        val newIndication = if (clickEffect) {
            // LocalIndication is read on each composition, so the indication follows theme changes
            // while clickEffect is true.
            indicationNew
        } else {
            null
        }

        clickable(
            interactionSource = interactionSource,
            indication = newIndication,
            enabled = setEnable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                onClick.debounceClickHandler(debounceClick)
            }
        )
    }
)

/**
 * Runs the click only while the flag is set, and clears it so that the element waits out the
 * delay before the next click.
 */
private fun (() -> Unit).debounceClickHandler(debounceClick: MutableState<Boolean>) {
    if (debounceClick.value) {
        debounceClick.value = false
        invoke()
    }
}
