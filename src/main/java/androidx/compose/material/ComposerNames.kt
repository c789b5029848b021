// compose-runtime's Composer.currentCompositionLocalMap under the name this package's decompiled layouts call it by.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** currentCompositionLocalMap */
internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
