// R8 name e5.o_2: the library's FontStyle (a value class; o_2(1) is FontStyle.Italic, o_2(0) FontStyle.Normal).
package e5

import androidx.compose.ui.text.font.FontStyle

typealias o_2 = FontStyle
