package app.util9

import android.content.SharedPreferences
import android.media.AudioManager

/**
 * The helpers of CommonUtilsKt.kt under the class name their Kotlin and Java callers qualify them with
 * (`CommonUtilsKt.dpToPx(24)`, `CommonUtilsKt.putPreferenceValue(editor, pair)`, `CommonUtilsKt.audioManager`): a
 * Kotlin file facade cannot be named from Kotlin, so this object forwards to the file's top-level declarations.
 */
object CommonUtilsKt {
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.util9.dpToPx(dp)

    @JvmStatic
    fun putPreferenceValue(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) = editor.putPreferenceValue(pair)

    @JvmStatic
    var audioManager: AudioManager?
        get() = app.util9.audioManager
        set(value) { app.util9.audioManager = value }

    /** Fires a one-off button event (ProfileClickListener: the profile view model's shareEvent/closeEvent). */
    @JvmStatic
    fun trigger(event: androidx.lifecycle.MutableLiveData<Unit>) = event.postTrue()
}
