package app.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.media3.ui.compose.PlayerSurface

/**
 * Written new: the fan hub's video box (com.google.common.reflect.d_2.d forwards to it): the placeholder picture
 * with the player's surface over it, both filling the box.
 */
@Composable
fun MibenixVideoBox(player: MibenixPlayer, modifier: Modifier, painter: Painter) {
    Box(modifier) {
        Image(painter, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        PlayerSurface(player.player, Modifier.matchParentSize())
    }
}
