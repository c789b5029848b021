package app.text

import android.content.Context

/** Turns a label into the text a view or menu shows (ClickDispatcher's country menu). */
object TextResolver {
    /** The label as shown: labels come already in the device language, so the text is the label itself. */
    fun resolve(context: Context, label: String): CharSequence = label
}
