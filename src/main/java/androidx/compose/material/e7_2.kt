// R8 name androidx.compose.material.e7_2: the library's material Typography. R8 named its styles a..m in
// declaration order (h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline); the
// extensions below read them by those names (callers import them).
@file:JvmName("Typography_e7_2")

package androidx.compose.material

import androidx.compose.ui.text.TextStyle

typealias e7_2 = Typography

val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
val Typography.g: TextStyle get() = subtitle1
val Typography.h: TextStyle get() = subtitle2
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
val Typography.l: TextStyle get() = caption
val Typography.m: TextStyle get() = overline
