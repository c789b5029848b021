@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

/** Invented name of the decompiled sources for foundation-layout's BoxScopeInstance (Java reads StackScope.INSTANCE). */
object StackScope : BoxScope by BoxScopeInstance
