package participant.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.theme.AppTypography

/**
 * Written new: the app's theme around compose content, as the participant detail and share-result screens call
 * it (`AppTheme(true) { ... }`, `AppTheme { ... }`); forwards to the app's theme composable,
 * AppTypography.ProvideAppTypography (theme and colors left to their defaults).
 */
@Composable
fun AppTheme(isDark: Boolean = false, content: @Composable () -> Unit) {
    AppTypography.ProvideAppTypography(
        null, isDark, null, rememberComposableLambda(-1450217034, true, content), currentComposer, 0, 5
    )
}
