@file:JvmName("CircularIconButtons")

package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

/**
 * Written new (declared nowhere; from its callers, the menu's top bar in app.ui.compose.MenuContentLambda: the QR
 * code and settings buttons): an icon button on a round surface-coloured background, its description as its word under it.
 */
@Composable
fun CircularIconButton(@DrawableRes iconRes: Int, contentDescription: String?, onClick: () -> Unit) {
    // the description is also the word a person reads under the icon
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onClick, modifier = Modifier.clip(CircleShape).background(MaterialTheme.colors.surface)) {
            Icon(painterResource(iconRes), contentDescription)
        }
        contentDescription?.let { Text(it, style = MaterialTheme.typography.caption) }
    }
}
