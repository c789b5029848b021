package extensions

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Chains the modifiers that block builds onto this one only when condition holds.
 */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this

/**
 * The colour that a theme attribute (such as R.attr.backgroundColor) resolves to in the current
 * context's theme.
 */
@Composable
fun themeColor(@AttrRes attr: Int): Color {
    val typedValue = TypedValue()
    LocalContext.current.theme.resolveAttribute(attr, typedValue, true)
    return Color(typedValue.data)
}
