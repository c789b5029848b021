package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The text button of the weather alert (Controls.ActionButton): its content in the given colour. Written from its
 * caller (WeatherForecastLambda tag 2, the alert's dismiss button).
 */
@Composable
fun ActionButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    color: Long,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = Color(color.toULong())),
        content = content,
    )
}
