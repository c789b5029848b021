package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The decompiled composables of CommonUtils set the block that re-runs a restart group as
 * `restartScope.updateBlock = ...`; that is ScopeUpdateScope.updateScope. The block is a
 * (Composer, Int) -> Unit lambda object.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Any
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
