package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

/**
 * Declared nowhere in the sources; written from its caller, SelfieResultHandler (the selfie share): androidx.core's
 * ShareCompat.IntentBuilder with the chooser title as a property (the library has only its setter).
 */
class ShareIntentBuilder(context: Context) {
    private val builder = ShareCompat.IntentBuilder(context)

    /** The share intent being built (the caller sets its MIME type on it). */
    val intent: Intent
        get() = builder.intent

    /** The title of the app chooser. */
    var chooserTitle: CharSequence? = null
        set(value) {
            field = value
            builder.setChooserTitle(value)
        }

    /** Adds a stream to share. */
    fun addStream(uri: Uri): ShareIntentBuilder = apply { builder.addStream(uri) }

    /** The chooser intent over the share intent. */
    fun createChooserIntent(): Intent = builder.createChooserIntent()
}
