package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * R8 name androidx.compose.material.g2_2: a merged composable lambda of the app, (Composer, changed) -> Unit, that holds
 * one packed colour. Kind 1 (app.weather.forecast.WeatherScoreContent: `new g2_2(color, 1)`, the weather score slider's
 * thumb): a round thumb filled with the score's colour, outlined in white.
 */
class g2_2(val color: Long, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val thumb: @Composable () -> Unit = {
                    Box(
                        Modifier.size(20.dp)
                            .background(Color(color.toULong()), CircleShape)
                            .border(2.dp, Color.White, CircleShape),
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (thumb as (Composer, Int) -> Unit)(composer, changed)
            }
            else -> throw IllegalStateException("g2_2: no composable of kind $kind")
        }
    }
}
