package app.route

import app.coroutines.support.emitResource
import app.event.EventTheme
import prefs.RankingPrefs
import app.util3.CommonUtils
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * type selects the work: 0 checks and starts the popup timer, 1 runs the timer loop, 2 fetches
 * weather, 3 syncs the profile, and any other value syncs race timelines.
 */
class TrackingTask(private val type: Int, private val viewModel: TrackingViewModel) {

    suspend fun run() {
        when (type) {
            0 -> {
                // Only check for the popup once the popup start time has passed
                if (!ZonedDateTime.now().isAfter(RankingPrefs.popupStartTime()))
                    return

                // Sync the profile to check its newsletter settings
                val profile = viewModel.profileRepository.refreshProfile() ?: return

                // Stop early if a newsletter flag is set or there are no event settings
                if (profile.newsletter || profile.eventSettings?.newsletter != false)
                    // Continues only when profile.newsletter is false and eventSettings exists
                    // with newsletter exactly false. Missing settings or a true or null flag end
                    // the check.
                    return

                // Cancel any ongoing job
                viewModel.job?.cancel()

                // Start the popup timer
                viewModel.job = viewModel.scope.launch {
                    // The timer replaces any earlier one, so at most one loop holds viewModel.job.
                    TrackingTask(1, viewModel).run()
                }
            }

            1 -> {
                // The loop never returns on its own. Started from type 0, job is this coroutine,
                // so cancelling it makes the next delay throw and stop the loop after one event.
                while (true) {
                    viewModel.apply {
                        // How long is the current session
                        val duration = Date().time - startTime

                        // Show the popup once 15 seconds have passed since the view model was created
                        if (duration >= TimeUnit.SECONDS.toMillis(15)) {
                            eventChannel.value = true
                            job?.cancel()
                            job = null
                        }
                    }

                    // Check again every second
                    delay(1000)
                }
            }

            // The last argument is 60, one hour in minutes.
            2 -> {
                // Extract location used for weather data
                val latitude = EventTheme.currentEvent.value?.latitude ?: 0.0
                // Without a current event the request still goes out, with 0.0, 0.0.
                val longitude = EventTheme.currentEvent.value?.longitude ?: 0.0

                // Fetch the current weather
                viewModel.weatherRepository.refreshCurrentWeather(
                    latitude, longitude, TimeUnit.HOURS.toMinutes(1).toInt()
                )?.let { viewModel.profileState.value = it }
            }

            3 -> {
                // Logged out, nothing is synced.
                if (CommonUtils.isLoggedIn()) {
                    emitResource(viewModel.profileRepository.syncProfile())
                }
            }

            else -> {
                // Sync the race timelines
                emitResource(viewModel.raceRepository.syncTimelines())
            }
        }
    }

}
