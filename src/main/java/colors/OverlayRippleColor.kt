package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The ripple of buttons drawn over the timeline header's (blurred) image: white, to show on the photo. */
@Composable
fun overlayRippleColor(): Color = Color.White
