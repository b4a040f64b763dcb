/*
 * Shows the placeholder text only while the entered text is empty, and always emits the inner
 * field after it.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

@Composable
fun PlaceholderTextField(text: String, placeholder: String, colors: KioskColors, innerTextField: @Composable () -> Unit) {
  if (text.isEmpty()) {
    // The placeholder is small body text in the kiosk light text color.
    Text(placeholder, style = MaterialTheme.typography.bodySmall.copy(color = colors.textColorLight))
  }
  innerTextField()
}
