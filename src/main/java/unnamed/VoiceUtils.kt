/*
 * Plays short tones through one lazily created ToneGenerator, kept until the stream type changes.
 * The sound ids are ToneGenerator tone constants, passed to play.
 */
package unnamed

import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Short sounds of the app (click, right and wrong answer, a red envelope arriving, shaking hands),
 * played as the platform's tones on the audio stream of the voice type.
 */
object VoiceUtils {
    private var voiceType = AudioManager.STREAM_MUSIC
    private var tones: ToneGenerator? = null

    fun getVoiceType() = voiceType

    fun setVoiceType(type: Int) {
        // A new stream type drops the cached generator, so the next play builds one on that
        // stream.
        if (type != voiceType) {
            tones?.release()
            tones = null
        }
        voiceType = type
    }

    fun getRedArrivedSoundId() = ToneGenerator.TONE_PROP_BEEP2

    fun getShakeHandsSoundId() = ToneGenerator.TONE_PROP_PROMPT

    fun playClickSound() = play(ToneGenerator.TONE_PROP_BEEP)

    fun playRightSound() = play(ToneGenerator.TONE_PROP_ACK)

    fun playWrongSound() = play(ToneGenerator.TONE_PROP_NACK)

    /** Plays the sound (a ToneGenerator tone) for 150 ms. */
    fun play(soundId: Int) {
        // The 80 is the volume, on ToneGenerator's 0 to 100 scale.
        val generator = tones ?: ToneGenerator(voiceType, 80).also { tones = it }
        generator.startTone(soundId, 150)
    }
}
