package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI's composition locals under the decompiler's names (app.tracking.ContentLambda reads them). */
object UiLocals {
    /** LocalDensity */
    val density: ProvidableCompositionLocal<Density>
        get() = LocalDensity

    /** LocalLayoutDirection */
    val layoutDirection: ProvidableCompositionLocal<LayoutDirection>
        get() = LocalLayoutDirection
}
