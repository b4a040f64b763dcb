/*
 * Navigation action to confirming captured faces, carrying an employee id, image paths and an
 * onboarding flag; equals, hashCode and toString are written by hand so the array is compared,
 * hashed and printed by its contents.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

/**
 * From face registration to confirming the captured faces (the paths of the saved images).
 */
class ActionRegisterFaceToConfirmFaceDataFragment(
    val employeeId: Int,
    val imageList: Array<String>,
    val isOnboardingFlow: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.actionRegisterFaceToConfirmFaceDataFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("employeeId", this.employeeId)
            result.putStringArray("imageList", this.imageList)
            result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRegisterFaceToConfirmFaceDataFragment) return false
        // Two actions with the same paths in the same order are equal even when they hold
        // different array objects.
        return employeeId == other.employeeId && imageList.contentEquals(other.imageList) &&
            isOnboardingFlow == other.isOnboardingFlow
    }

    override fun hashCode(): Int {
        var result = employeeId
        result = 31 * result + imageList.contentHashCode()
        result = 31 * result + isOnboardingFlow.hashCode()
        return result
    }

    /**
     * Prints the elements, such as [a, b], instead of the array's identity.
     */
    override fun toString(): String =
        "ActionRegisterFaceToConfirmFaceDataFragment(employeeId=$employeeId, imageList=${imageList.contentToString()}, isOnboardingFlow=$isOnboardingFlow)"
}
