package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Written new: the article screens' `AppTypography { ... }` wrapper: provides the app typography of the
 * default theme (ProvideAppTypography with all arguments defaulted) around content.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun AppTypography(content: @Composable () -> Unit) {
    AppTypography.ProvideAppTypography(null, false, null, content as Function2<Any?, Any?, Any?>, currentComposer, 0, 7)
}
