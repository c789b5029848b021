// Stand-in: part of the gradient slider library the weather score card uses (its classes appear under renamed names;
// the library is served by no registry here), written from the card's calls as plain Compose code.
package theme

import androidx.compose.ui.graphics.Color

/** Written from its caller (the weather score slider's colours): the default colour of the slider's thumb. */
object ColorDefaults {
    @JvmField
    val defaultColor: Long = Color.White.value.toLong()
}
