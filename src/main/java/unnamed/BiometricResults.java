/*
 * Reads the authentication type from a BiometricPrompt authentication result through a single
 * static helper.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import androidx.annotation.NonNull;

public abstract class BiometricResults {

		public static int authenticationType(
				@NonNull BiometricPrompt.AuthenticationResult self) {
			return self.getAuthenticationType();
		}
	}
