package androidx.compose.material3

import androidx.fragment.app.Fragment
import app.mibenix.StatItem
import app.participantdetail.addRankingStats
import app.tracking.ParticipantPassingInfo

/**
 * Written new (the R8-merged lambda k1_2, declared nowhere; written from its callers). [kind] is the R8 selector.
 * Kind 15 (app.participant.StatsUpdateCallback, the live page's statistics; a = the ParticipantPassingInfo or null,
 * b = the page, c = the list being built): appends the ranking rows (addRankingStats). Kinds 11
 * (app.compose.coroutines.PagerNode) and 16 (app.ui.holders.MapViewHolder): see their branches.
 */
class k1_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /** Kind 17: the tracking start's callback (ParticipantTimelineSuspend). */
    constructor(viewModel: app.tracking.TrackingViewModel, participant: nu.veldezo.event_core.data.model.Participant, callback: () -> Unit) :
        this(viewModel, participant, callback, 17)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 5 (androidx.lifecycle.SuspendTaskRunner kind 8's awaitClose; a = the hub, b = the subscription id,
        // c = the listener): the subscription is taken out of the hub.
        5 -> (a as events.EventHub).unsubscribe(b as ids.SubscriptionId)
        15 -> {
            val info = a as ParticipantPassingInfo?
            (b as Fragment).addRankingStats(info?.participantStats?.participant, c as MutableList<in StatItem>)
        }
        // PagerNode's bring-into-view request (a = the node, b = the child's coordinates holder, c = the bounds
        // lambda): the child's rect in the node's coordinates, passed on to the parent (no responder adjusts it).
        11 -> app.compose.coroutines.PagerNode.findLookaheadResult(
            a as app.compose.coroutines.PagerNode, b as androidx.compose.ui.node.k1_2, c as profile.setup.FragmentViewModelLambda
        )
        16 -> {
            // Kind 16 (app.ui.holders.MapViewHolder.drawRoute's completion; a = the route points, b = the holder,
            // c = the context): fits the holder's map camera to the route, 32 dp of padding.
            val points = (a as List<*>).filterIsInstance<com.google.android.gms.maps.model.LatLng>()
            val map = (b as app.ui.holders.MapViewHolder).map
            if (map != null && points.isNotEmpty()) {
                val bounds = com.google.android.gms.maps.model.LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
                val padding = (32 * (c as android.content.Context).resources.displayMetrics.density).toInt()
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }
            Unit
        }
        3 -> {
            // Kind 3 (material i0_2 kind 6: the compare search field's trailing "x" button; a = the text, b = the
            // change callback, c = the close action): clears the text, or closes the search when it is empty.
            if ((a as String).isNotEmpty()) (b as Function1<Any?, Any?>).invoke("") else (c as Function0<Any?>).invoke()
            Unit
        }
        // Kind 17 (app.tracking.ParticipantTimelineSuspend: the tracking session's start callback; a = the
        // TrackingViewModel, b = the participant, c = the caller's callback): runs the callback once the session is stored.
        17 -> (c as Function0<Any?>).invoke()
        // Kind 18 (app.motion.mutateRaceStates, the bring-into-view animation's step after each frame; a = the node,
        // b = its animation state, c = its bring-into-view spec): see app.motion.afterBringIntoViewFrame.
        18 -> app.motion.afterBringIntoViewFrame(a, b, c)
        else -> throw UnsupportedOperationException("k1_2 kind $kind")
    }
}
