// R8's name `a` of ProvidableCompositionLocal.provides (the decompiled callers write `local.a(value)`, as material
// i0_2 kind 0 does for LocalContentAlpha); callers import g3.* or g3.a.
package g3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** local provides value */
infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
