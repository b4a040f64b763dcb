/*
 * Serves two roles chosen by kind. As an OkHttp Callback it resumes a suspended continuation with
 * the response or, unless the call was cancelled, with the IO error. As a one-argument function,
 * kind 0 hands the popup option and stored log details to a two-argument action, and any other
 * kind cancels the stored call.
 */
package unnamed

import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

public class OkHttpResumeCallback(private val kind: Int, private val callOrAction: Any?, private val continuationOrDetails: Any?) : (Any?) -> Unit, Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Errors of a cancelled call are not forwarded, so the continuation is never resumed with
        // them.
        if (!call.isCanceled()) {
            (continuationOrDetails as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    override fun invoke(value: Any?): Unit {

        when (kind) {
            0 -> {
                val popUpOption = value as AttendancePopUpOptions
                (callOrAction as (AttendancePopUpOptions, AttendanceLogDetails) -> Any?).invoke(
                    popUpOption,
                    continuationOrDetails as AttendanceLogDetails,
                )
                return Unit
            }

            else -> {
                val it = value as Throwable
                try {
                    (callOrAction as Call).cancel()
                } catch (throwable: Throwable) {
                    // Failures while cancelling are ignored.
                }

                return Unit
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (continuationOrDetails as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
