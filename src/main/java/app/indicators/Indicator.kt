@file:JvmName("Indicator")

package app.indicators

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A small status icon ([iconRes], tinted with the packed colour [tint]) drawn over the race participant
 * card's badge (app.tracking.RaceParticipantContent), called with the caller's composer.
 */
fun draw(modifier: Modifier, iconRes: Int, tint: Long, composer: Composer, changed: Int) {
    val c: @Composable () -> Unit = {
        Icon(painterResource(iconRes), contentDescription = null, modifier = modifier, tint = Color(tint.toULong()))
    }
    @Suppress("UNCHECKED_CAST")
    (c as (Composer, Int) -> Unit)(composer, 0)
}
