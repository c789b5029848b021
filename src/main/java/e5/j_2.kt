// R8 name e5.j_2: ui-text's FontFamilyResolverImpl; b(fontFamily, weight, style, synthesis) is its resolve, with the
// style and synthesis as their int values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("FontFamilyResolverImpl_j_2")

package e5

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias j_2 = FontFamilyResolverImpl

/** resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis)) */
fun FontFamilyResolverImpl.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
