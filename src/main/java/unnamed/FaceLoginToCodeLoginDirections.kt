/*
 * Describes one navigation action that carries an employee id, location details and a clock-in
 * time. It packs them into a Bundle under fixed keys whenever the navigator reads its arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import java.io.Serializable

class FaceLoginToCodeLoginDirections(
    val employeeId: Int,
    val locationDetails: LocationDetailsModel,
    val clockInTime: Long
) : NavDirections {

    override val actionId: Int = R.id.actionFaceLoginFragmentToCodeLoginFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("employeeId", this.employeeId)
            // The type check runs on every read of arguments. Parcelable is tried before
            // Serializable, and a model that implements neither makes the getter throw rather than
            // return a partial bundle.
            if (Parcelable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
                result.putParcelable("locationDetails", this.locationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
                result.putSerializable("locationDetails", this.locationDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LocationDetailsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putLong("clockInTime", this.clockInTime)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceLoginToCodeLoginDirections) return false

        if (employeeId != other.employeeId) return false
        if (locationDetails != other.locationDetails) return false
        if (clockInTime != other.clockInTime) return false

        return true
    }

    /**
     * Combines the three fields in the same order as equals. For example, employeeId 2 gives 31*2
     * plus the location hash, and that sum is multiplied by 31 before the time hash is added. Int
     * overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = employeeId
        result = 31 * result + locationDetails.hashCode()
        result = 31 * result + clockInTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionFaceLoginFragmentToCodeLoginFragment(employeeId=$employeeId, " +
            "locationDetails=$locationDetails, clockInTime=$clockInTime)"
    }
}
