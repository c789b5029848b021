@file:JvmName("j_2Kt")

package brush

import alignment.TextAlignment
import androidx.compose.ui.text.style.TextAlign

/** R8 name brush.j_2: the library's TextAlign made from its packed value (3 = Center), as j_2(value). */
fun j_2(value: Int): TextAlign = TextAlignment(value)
