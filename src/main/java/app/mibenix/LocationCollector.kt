/*
 * Receives flow values for a MibenixViewModel and turns them into marker animation state or
 * profile updates, depending on mode. In mode 0, each TrackingData emission is reduced to its
 * first passing and first GPS ping, and the newer of the two picks the branch. A passing
 * extrapolates the distance covered along the route from its speed and the elapsed time. A ping
 * animates from the current leg's start toward the route point nearest the ping. Both branches
 * publish an AnimationState to the flows object, which starts its animation job if none is active.
 * Other modes store a followed participant's Profile and refresh highlights.
 */
package app.mibenix

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.map.MarkerFactory
import nu.veldezo.event_core.data.model.Profile
import app.tracking.TrackingData
import app.ui.util.toEpochMillis
import kotlin.math.max

/**
 * Mode 0 casts each value to TrackingData and any other mode casts it to Profile?, so a value of
 * another type throws ClassCastException.
 */
class LocationCollector(val owner: MibenixViewModel, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val pollingData = value as TrackingData
                // Without a current race the emission is dropped, and no animation job is started.
                val currentRace = owner.raceStateFlow.value ?: return
                val feedProcessor = owner.flows
                feedProcessor.race = currentRace

                val feedEvents = feedProcessor.mutedFlow
                val timelinesList = currentRace.lazyTimelines

                // An empty route skips all animation work, including the job start at the end.
                if (timelinesList.isNotEmpty()) {
                    val timelineGroup = currentRace.timelines
                    // Only the first entry of each list is considered.
                    val lastPassingEvent = pollingData.passings.firstOrNull()
                    val lastGpsPing = pollingData.gpsPings.firstOrNull()

                    if (lastPassingEvent != null || lastGpsPing != null) {
                        // A ping wins only when there is no passing or the ping is strictly after
                        // the passing time, so equal times pick the passing.
                        val isNewGpsPing = lastGpsPing != null && (lastPassingEvent == null || lastGpsPing.timestamp.isAfter(
                            lastPassingEvent.passingTime
                        ))

                        if (!isNewGpsPing) {
                            // The !! holds here: if the ping is not newer, the passing must be
                            // non-null, because the outer check needs at least one of them.
                            val targetPassing = lastPassingEvent!!
                            val targetTimeline = targetPassing.timeline

                            // Highest route index to move to: the last timing loop's path index, else the route's end
                            val lastTimeline = timelineGroup.lastOrNull()
                            val safeProgressLimit = lastTimeline?.pathIndex ?: timelinesList.lastIndex

                            // If the passing's timeline is not in the group, indexOfFirst gives -1
                            // and the next loop becomes index 0. A passing at the last loop stays
                            // on the last loop because of the coerce, and an empty group yields
                            // null.
                            val nextTimelineIdx = timelineGroup.indexOfFirst { it.id == targetTimeline.id } + 1
                            val nextTarget = timelineGroup.getOrNull(nextTimelineIdx.coerceAtMost(timelineGroup.lastIndex))

                            // Route index of the next timing loop where the participant has to wait, if any
                            val nextGoal = if (nextTarget != null && nextTarget.shouldWait) {
                                // A waiting loop without a pathIndex, or a next loop that doesn't
                                // wait, yields Int.MAX_VALUE, so the hold branch below is never
                                // taken.
                                nextTarget.pathIndex ?: Int.MAX_VALUE
                            } else Int.MAX_VALUE

                            val currentLocTime = System.currentTimeMillis()
                            val checkpointTime = targetPassing.passingTime.toEpochMillis()
                            val avgSpeed = targetPassing.speed

                            // Time since the passing, minus the passing's delay
                            val rawTimePassed = (currentLocTime - checkpointTime) - (targetPassing.delayedTime?.toMillis() ?: 0L)
                            // Negative elapsed time counts as zero, and speed is applied per
                            // second: 30 s elapsed at speed 4.0 gives 120.0.
                            val metersPassed = (max(0L, rawTimePassed).toDouble() / 1000.0) * avgSpeed

                            // When the passing's loop has no pathIndex, the distance is measured
                            // from route index 0.
                            val basePathIdx = targetTimeline.pathIndex ?: 0

                            // Route point reached after the estimated distance, capped at safeProgressLimit
                            val absoluteCoord = MarkerFactory.findPointAtDistance(metersPassed, basePathIdx, timelinesList)
                            val segmentIdx = absoluteCoord.index.coerceAtMost(safeProgressLimit)
                            // The fraction is used below to back-date the leg's start time.
                            val segmentT = absoluteCoord.fraction

                            // Once the estimate passes a waiting loop, the marker is held there.
                            // For example, nextGoal 40 and estimated index 45 give a 1 s waiting
                            // leg from point 40 toward 41.
                            if (segmentIdx > nextGoal) {
                                val pLeg = timelinesList.getOrNull(nextGoal)
                                if (pLeg != null) {
                                    // At the route's last point, the leg's end falls back to the
                                    // same point.
                                    val pTo = timelinesList.getOrNull((nextGoal + 1).coerceAtMost(timelinesList.lastIndex)) ?: pLeg
                                    val newState = AnimationState(
                                        fromIndex = nextGoal, toIndex = nextGoal + 1,
                                        from = pLeg, to = pTo,
                                        startTime = System.currentTimeMillis(),
                                        duration = 1000L,
                                        speed = avgSpeed,
                                        isWaiting = true,
                                        nextLoopIndex = nextGoal
                                    )
                                    // This branch sets selectedMessage and mutedFlow to the new
                                    // state but leaves position unchanged.
                                    feedProcessor.selectedMessage = newState
                                    feedEvents.value = newState
                                }
                            } else {
                                // The leg end never passes safeProgressLimit, so at the limit the
                                // leg starts and ends at the same index.
                                val toIdx = (segmentIdx + 1).coerceAtMost(safeProgressLimit)
                                val pFrom = timelinesList.getOrNull(segmentIdx)
                                val pTo = timelinesList.getOrNull(toIdx)

                                if (pFrom != null && pTo != null) {
                                    val distM = MarkerFactory.distanceBetween(pFrom, pTo)
                                    // Duration is leg length over speed, so 12 m at 4.0 gives 3000
                                    // ms, while zero or negative speed falls back to 1000 ms.
                                    val estDur = if (avgSpeed > 0.0) ((distM / avgSpeed) * 1000).toLong() else 1000L
                                    // Back-dating the start by the fraction already covered starts
                                    // the animation mid-leg: 3000 ms with fraction 0.5 puts the
                                    // start 1500 ms ago.
                                    val alignedStart = System.currentTimeMillis() - (estDur * segmentT).toLong()

                                    val newState = AnimationState(
                                        fromIndex = segmentIdx, toIndex = toIdx,
                                        from = pFrom, to = pTo,
                                        startTime = alignedStart,
                                        duration = estDur,
                                        speed = avgSpeed, isWaiting = false, nextLoopIndex = nextGoal
                                    )
                                    feedProcessor.selectedMessage = newState
                                    feedEvents.value = newState
                                    // position keeps the leg end as the start index that the ping
                                    // branch uses when no leg is selected.
                                    feedProcessor.position = toIdx
                                }
                            }
                        } else {
                            val rawLat = LatLng(lastGpsPing!!.latitude, lastGpsPing.longitude)

                            // Nearest route index to the ping, capped at the route's last index
                            val safeIndex = MarkerFactory.nearestPathIndex(timelinesList, rawLat).coerceAtMost(timelinesList.lastIndex)
                            // The ping leg starts at the current leg's start index, or at position
                            // when no leg has been selected yet.
                            val startIndexBackup = feedProcessor.selectedMessage?.fromIndex ?: feedProcessor.position
                            val startLatBackup = timelinesList.getOrNull(startIndexBackup)

                            // Without a valid start point the ping is ignored, but the animation
                            // job check below still runs.
                            if (startLatBackup != null) {
                                val targetLatBackup = timelinesList[safeIndex]
                                val totalDist = MarkerFactory.distanceBetween(startLatBackup, targetLatBackup)
                                val distTraveled = MarkerFactory.distanceBetween(startLatBackup, rawLat)
                                // Progress is the straight-line distance from the start to the
                                // ping divided by the distance from the start to the target,
                                // clamped to 0..1, and a zero-length leg gives 0.
                                val percentTraveled = if (totalDist > 0.0) distTraveled / totalDist else 0.0
                                val progressRatioClamped = percentTraveled.coerceIn(0.0, 1.0)
                                // Ping speeds at or below 0.1 are replaced by 4.0.
                                val fallbackSpeed = lastGpsPing.speed.toDouble().takeIf { it > 0.1 } ?: 4.0
                                // Duration is distance over speed, clamped to 250–4000 ms: for
                                // example, 20 m at 4.0 gives 5000 ms, which is clamped to 4000.
                                val heurDuration = if (fallbackSpeed > 0.1) {
                                    ((totalDist / fallbackSpeed) * 1000).toLong().coerceIn(250L, 4000L)
                                } else 1000L

                                // The start is back-dated by the share already travelled, so the
                                // marker appears at the ping's progress at once.
                                val catchupStart = System.currentTimeMillis() - (heurDuration * progressRatioClamped).toLong()
                                // nextLoopIndex set to Int.MAX_VALUE means a ping leg has no
                                // waiting loop ahead.
                                val newState = AnimationState(
                                    fromIndex = startIndexBackup, toIndex = safeIndex,
                                    from = startLatBackup, to = targetLatBackup,
                                    startTime = catchupStart, duration = heurDuration,
                                    speed = fallbackSpeed, isWaiting = false,
                                    nextLoopIndex = Int.MAX_VALUE
                                )
                                feedProcessor.selectedMessage = newState
                                feedEvents.value = newState
                                feedProcessor.position = safeIndex
                            }
                        }
                    }
                    // The animation job is launched in the flows object's repository scope only
                    // when none exists or the previous job is no longer active, so repeated
                    // emissions don't stack jobs.
                    if (feedProcessor.filter?.isActive != true) {
                        feedProcessor.filter = feedProcessor.repository.launch { feedProcessor.runAnimation() }
                    }
                }
            }
            else -> {
                // A null profile is ignored.
                val pData = value as Profile? ?: return
                if (pData.participant?.id == owner.participantId) {
                    owner.followedProfile.value = pData
                    // The highlight refresh is launched in the view model's scope, so this
                    // collector does not wait for it.
                    owner.viewModelScope.launch { LiveUpdateCoroutine(owner, 4).run() }
                }
            }
        }
    }
}
