@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package palette

import androidx.compose.material.t0_2
import androidx.compose.runtime.Composer

/**
 * The theme colours as the decompiled composables read them with their composer (declared nowhere in
 * the sources). Written: [primary], the material theme's primary colour (app.tracking.ContentLambda's
 * forecast loading indicator).
 */
object Palette {
    /** MaterialTheme.colors.primary, packed. */
    fun primary(composer: Composer): Long = composer.consume(t0_2.a).primary.value.toLong()

    /** The link colour (app.theme.linkColor: the event's primary colour), packed; the explore forecast card's "show more". */
    fun linkColor(composer: Composer): Long = composer.consume(app.theme.LocalEventColors).primary.value.toLong()
}
