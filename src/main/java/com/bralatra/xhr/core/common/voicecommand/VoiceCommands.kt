/*
 * Lists the spoken prompts for face capture and clock-in, each holding a string resource and
 * whether VoiceCommandUtils should vibrate; every command here sets vibration to true.
 */
package com.bralatra.xhr.core.common.voicecommand

import android.content.Context
import com.bralatra.xhr.core.common.R

sealed class VoiceCommands(
    val resource: Int,
    val isVibrationRequired: Boolean = false
) {
    fun getComment(context: Context): String {
        return if (this is ClockIn) {
            // Only ClockIn formats its resource with the user's name; the others take no format
            // arguments.
            context.getString(this.resource, this.name)
        } else {
            context.getString(this.resource)
        }
    }

    data object LookStraight : VoiceCommands(R.string.core_common_look_straight, true)

    data object TurnRight : VoiceCommands(R.string.core_common_turn_right, true)

    data object TurnLeft : VoiceCommands(R.string.core_common_turn_left, true)

    data object FaceCaptured : VoiceCommands(R.string.core_common_face_captured, true)

    data class ClockIn(val name: String) : VoiceCommands(R.string.core_common_welcome_name, true)
}
