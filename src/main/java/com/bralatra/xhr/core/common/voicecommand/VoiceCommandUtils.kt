/*
 * Gives spoken, beep and vibration feedback for VoiceCommands, tied to the lifecycle it observes.
 * onCreate builds the TextToSpeech engine and picks the vibrator. onStart creates the beep player,
 * onStop releases it, and onDestroy stops and shuts down speech. playComment speaks the command's
 * text when useTts is true and otherwise beeps, then vibrates if the command asks for it.
 */
package com.bralatra.xhr.core.common.voicecommand

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Vibrator
import android.os.VibratorManager
import android.speech.tts.TextToSpeech
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bralatra.xhr.core.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import unnamed.TtsInitListener
import unnamed.VibrationEffects

@FragmentScoped
class VoiceCommandUtils @Inject constructor(
    @ApplicationContext val context: Context
) : DefaultLifecycleObserver {

    // Set by the text-to-speech init listener; falls back to the beep sound when false
    var useTts: Boolean = false

    var textToSpeech: TextToSpeech? = null

    var mediaPlayer: MediaPlayer? = null

    var vibrator: Vibrator? = null

    val vibrationDuration = 500L

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        textToSpeech = TextToSpeech(context, TtsInitListener(this))
        // From Android 12 (S) the vibrator comes from VibratorManager; older versions use
        // VIBRATOR_SERVICE directly.
        vibrator = if (SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The player is recreated on every start because onStop releases it and sets it to null.
        mediaPlayer = MediaPlayer.create(context, R.raw.loginbeep)
    }

    fun playComment(type: VoiceCommands) {
        if (useTts) {
            // QUEUE_FLUSH drops any speech still queued, so only the latest command is heard.
            textToSpeech?.speak(type.getComment(context), TextToSpeech.QUEUE_FLUSH, null, null)
        } else {
            mediaPlayer?.start()
        }
        if (type.isVibrationRequired) {
            vibrator?.let {
                if (it.hasVibrator()) {
                    when {
                        // VibrationEffect exists only from Android 8 (O); older devices get a
                        // plain 500 ms vibration instead.
                        SDK_INT >= Build.VERSION_CODES.O -> it.vibrate(
                            VibrationEffects.createVibrationEffect()
                        )

                        else -> it.vibrate(vibrationDuration)
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
