package selection

import androidx.media3.common.TrackGroup

/** The parameters a track selection is made with (media3 DefaultTrackSelector.Parameters). */
typealias SelectionParameters = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters

/**
 * One track of a group offered to a renderer, with the selection parameters and the track's format support (as the
 * track selector's track infos hold them). Written from its caller (DispatchingCallback.create); the library's
 * track info classes are private.
 */
class GenericTrackInfo(
    val rendererIndex: Int,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val parameters: SelectionParameters,
    val formatSupport: Int,
)

/**
 * The track selector's track-info factory as DispatchingCallback implements it: one info per track of a group.
 * Written from its implementer; the library's factory interface is private.
 */
interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): Any
}
