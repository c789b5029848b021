// R8 name b4.n0_2: the library's LinearGradient brush (compose ui-graphics), built by app.ui.compose.SpinnerArcDrawer
// as b4.n0_2(colors, stops, start, end) with packed Offsets; its constructor is internal, so this builds it through
// the public Brush.linearGradient (default tile mode Clamp, as the constructor's default).
package b4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** LinearGradient(colors, stops, start, end): stops null spreads the colours evenly. */
fun n0_2(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush =
    if (stops == null) {
        Brush.linearGradient(colors, Offset(start), Offset(end))
    } else {
        Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = Offset(start), end = Offset(end))
    }
