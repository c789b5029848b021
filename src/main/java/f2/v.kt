// R8 name f2.v: foundation-layout's BoxWithConstraintsScope (the receiver of BoxWithConstraints' content); its R8
// member b() is maxWidth, unboxed (callers import f2.b).
package f2

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias v = BoxWithConstraintsScope

/** maxWidth, as a dp value */
fun BoxWithConstraintsScope.b(): Float = maxWidth.value
