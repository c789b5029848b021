// R8 name androidx.compose.material.r0_2: the library's Colors (material), read from LocalColors (t0_2.a) and cast
// to it. Its R8-named getters, as the library's Slider colours the callers copy fix them: e onSurface, h surface,
// i isLight (callers import androidx.compose.material.e etc.). Colours are packed Color values.
package androidx.compose.material

typealias r0_2 = Colors

/** onSurface */
fun Colors.e(): Long = onSurface.value.toLong()

/** surface */
fun Colors.h(): Long = surface.value.toLong()

/** isLight */
fun Colors.i(): Boolean = isLight

/** background (the container colour of the cheer-message settings sheet, app.tracking.ContentLambda kind 14) */
fun Colors.b(): Long = background.value.toLong()

/** The colour the race participant card draws its progress track, badge and divider in at 12% alpha (app.tracking.RaceParticipantContent): onSurface, as the library's Divider does. */
fun Colors.d(): Long = onSurface.value.toLong()
