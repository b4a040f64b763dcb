package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Click listener whose behaviour is selected by [kind]:
 * - `0`  -> invokes a `Function0`
 * - `1`  -> clears the text of a [ClearableTextHolder] and notifies it
 * - `2`  -> `ActionHandler.onAction()`
 * - `3`  -> toggles the input mode of a [MaterialDatePicker]
 * - `4`  -> navigates to [NavDirections] from the clicked view
 * - `5`  -> toggles password visibility of a [PasswordToggleHolder]'s text view
 * - else -> cancels a side sheet dialog on an outside touch when allowed
 *
 * @param target Object the selected behaviour acts on.
 * @param kind Behaviour selector. See mapping above.
 */
class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The target is cast to the type that the kind expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
            }

            1 -> {
                (target as ClearableTextHolder).apply {
                    // A null edit text skips both the clearing and the change notification.
                    editText?.let { edit ->
                        edit.text?.clear()
                        notifyChanged()
                    }
                }
            }

            2 -> {
                (target as ActionHandler).onAction()
            }

            3 -> {
                (target as MaterialDatePicker<*>).apply {
                    // This is read before the input mode is switched.
                    X0.isEnabled = n().isSelectionComplete
                    V0.toggle()
                    // The two modes alternate: text becomes calendar, and any other value becomes
                    // text.
                    K0 = if (K0 == MaterialDatePicker.INPUT_MODE_TEXT) MaterialDatePicker.INPUT_MODE_CALENDAR else MaterialDatePicker.INPUT_MODE_TEXT
                    r(V0)
                    q()
                }
            }

            4 -> {
                // The nav controller is found from the clicked view, so that view must sit inside
                // a navigation host or the lookup throws.
                Navigation.findNavController(v).navigate(target as NavDirections)
            }

            5 -> {
                (target as PasswordToggleHolder).apply {
                    textView?.let { textView ->
                        val selectionEnd = textView.selectionEnd
                        if (textView.transformationMethod is PasswordTransformationMethod) {
                            textView.transformationMethod = null
                        } else {
                            textView.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                        }
                        // A negative value means there is no selection, so nothing is restored.
                        if (selectionEnd >= 0) {
                            (textView as EditText).setSelection(selectionEnd)
                        }
                        notifyChanged()
                    }
                }
            }

            else -> {
                (target as com.google.android.material.sidesheet.a).apply {
                    if (l && isShowing) {
                        // The attribute is read only while n is false and n is then set, so later
                        // clicks reuse the value cached in m. It defaults to true when the theme
                        // doesn't set it.
                        if (!n) {
                            context.obtainStyledAttributes(
                                intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                            ).apply {
                                m = getBoolean(0, true)
                                recycle()
                            }
                            n = true
                        }
                        if (m) {
                            cancel()
                        }
                    }
                }
            }
        }
    }
}
