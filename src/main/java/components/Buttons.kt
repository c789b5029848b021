package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The filled main button of the timeline's dialogs (the event-ended dialog), in [color]. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = app.buttons.PrimaryButton(onClick = onClick, modifier = modifier, enabled = enabled, backgroundColor = color, content = content)

/** The outlined second button beside a [PrimaryButton] (the event-ended dialog's dismiss). */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) = OutlinedButton(onClick = onClick, modifier = modifier, content = content)
