package c3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The icon of c3.f_2.a: [icon] tinted with the packed colour [tint], inset by f_2.c inside [modifier]. */
@Composable
fun TintedIcon(icon: ImageVector, tint: Long, modifier: Modifier) {
    Icon(icon, contentDescription = null, modifier = modifier.padding(f_2.c.dp), tint = Color(tint.toULong()))
}
