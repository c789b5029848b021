package app.player

import androidx.media3.common.Player

/**
 * Written new (ComposeContentLambda kind 16 names it; declared nowhere in the sources): the fan hub's video
 * player as the video box composable (com.google.common.reflect.d_2.d) takes it: the media3 player it shows.
 */
class MibenixPlayer(val player: Player)
