package unnamed

import android.speech.tts.TextToSpeech
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils

/**
 * Lets [VoiceCommandUtils] speak its prompts once the text-to-speech engine is ready; until then
 * (or if it fails) the prompts play the beep.
 */
class TtsInitListener(private val voiceCommandUtils: VoiceCommandUtils) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        voiceCommandUtils.useTts = status == TextToSpeech.SUCCESS
    }
}
