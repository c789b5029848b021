// R8 name e5.s_2: the library's FontWeight. R8 moved the FontWeight.Companion weights into it; the app's material
// typography (light 96sp h1, normal 48sp h3, medium 20sp h6, ...) shows e = W300, f = W400, g = W500, h = W600,
// i = W700, and j follows as W800. These extensions give them as s_2.e ... (callers import e5.*).
package e5

import androidx.compose.ui.text.font.FontWeight

typealias s_2 = FontWeight

/** FontWeight.W300 (Light) */
val FontWeight.Companion.e: FontWeight get() = W300

/** FontWeight.W400 (Normal) */
val FontWeight.Companion.f: FontWeight get() = W400

/** FontWeight.W500 (Medium) */
val FontWeight.Companion.g: FontWeight get() = W500

/** FontWeight.W600 (SemiBold) */
val FontWeight.Companion.h: FontWeight get() = W600

/** FontWeight.W700 (Bold) */
val FontWeight.Companion.i: FontWeight get() = W700

/** FontWeight.W800 (ExtraBold; next in R8's order, guess) */
val FontWeight.Companion.j: FontWeight get() = W800
