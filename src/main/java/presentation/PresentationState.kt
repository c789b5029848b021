package presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.media3.common.Player

/*
 * media3-ui-compose's PresentationState under the name the decompiled video lambda (LambdaDispatcher kind 27, the
 * app's copy of the state's player listener) uses. That listener writes the state's private members; as the library
 * has no public API for them, they are reached by reflection (names as in media3-ui-compose 1.9).
 */
typealias PresentationState = androidx.media3.ui.compose.state.PresentationState

private fun field(name: String) =
    PresentationState::class.java.getDeclaredField(name).also { it.isAccessible = true }

/** The state behind videoSizeDp. */
@Suppress("UNCHECKED_CAST")
val PresentationState.videoSizeState: MutableState<Size?>
    get() = field("videoSizeDp\$delegate").get(this) as MutableState<Size?>

/** The state behind coverSurface. */
@Suppress("UNCHECKED_CAST")
val PresentationState.coverSurfaceState: MutableState<Boolean>
    get() = field("coverSurface\$delegate").get(this) as MutableState<Boolean>

/** The uid of the last period that had tracks (lastPeriodUidWithTracks). */
var PresentationState.lastPeriodUid: Any?
    get() = field("lastPeriodUidWithTracks").get(this)
    set(value) = field("lastPeriodUidWithTracks").set(this, value)

/** Hides or keeps the surface cover for the player's current tracks (the state's maybeHideSurface). */
fun PresentationState.updateCoverSurface(player: Player) {
    PresentationState::class.java.getDeclaredMethod("maybeHideSurface", Player::class.java)
        .also { it.isAccessible = true }
        .invoke(this, player)
}

/** The video size in dp the state gives the player's current video (its private getVideoSizeDp(player), by reflection). */
fun androidx.media3.ui.compose.state.PresentationState.Companion.getVideoSize(player: Player): Size? =
    PresentationState::class.java.getDeclaredMethod("getVideoSizeDp-hgXytuQ", Player::class.java)
        .also { it.isAccessible = true }
        .invoke(PresentationState(), player) as Size?
