package theme

import androidx.compose.ui.graphics.Color

/** Written from its caller (the weather score slider's colours): the default colour of the slider's thumb. */
object ColorDefaults {
    @JvmField
    val defaultColor: Long = Color.White.value.toLong()
}
