/*
 * Holds the suspend bodies that a LiveMapViewModel runs as coroutines. They collect live updates,
 * poll and refresh repositories, load weather, and watch for stale data. The loops never return by
 * themselves and end only when their coroutine is cancelled. startStaleCheck launches
 * checkForStaleUpdates in viewModel.scope only after the event start time, for a non-guest profile
 * with live tracking updates on. Both functions share staleCheckJob, lastUpdateTime and isStale on
 * the view model.
 */
package app.tracking

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import results.handleResult
import app.auth.isLoggedIn
import collectors.ViewModelFlowCollector
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import state.EventState
import timing.eventStartTime

internal class TrackingViewModelCoroutine(@JvmField val viewModel: LiveMapViewModel) {
    public suspend fun collectLiveUpdates() {
        val flow = viewModel.liveUpdates.asFlow()
        val collector = ViewModelFlowCollector(10, viewModel)
        flow.collect(collector)
    }

    public suspend fun startStaleCheck() {
        if (ZonedDateTime.now().isAfter(eventStartTime())) {
            val profile = viewModel.profileRepository.refreshProfile()
            if (profile != null && !profile.isGuest) {
                val settings = profile.eventSettings
                if (settings != null && !settings.isDisabled) {
                    // Cancels and clears any earlier checker so that each call leaves a single
                    // running job.
                    viewModel.staleCheckJob?.cancel(null)
                    viewModel.staleCheckJob = null
                    viewModel.staleCheckJob = viewModel.scope.launch { checkForStaleUpdates() }
                }
            }
        }
    }

    // Marks the data as stale once no update arrived for 15 seconds, then stops checking.
    public suspend fun checkForStaleUpdates() {
        while (true) {
            val time = Date().time
            // With lastUpdateTime at 10000 and now at 25000, the gap of 15000 ms meets the limit
            // and the data is marked stale.
            if (time - viewModel.lastUpdateTime >= TimeUnit.SECONDS.toMillis(15L)) {
                viewModel.isStale.value = true
                // Cancelling the job that runs this loop takes effect at the following delay,
                // which is a cancellable suspension point.
                viewModel.staleCheckJob?.cancel(null)
                viewModel.staleCheckJob = null
            }
            delay(1000L)
        }
    }

    public suspend fun refreshEverySecond() {
        while (true) {
            // A new refresh task starts each second without waiting for the previous one, so tasks
            // run side by side if one takes longer than a second.
            viewModel.viewModelScope.launch(block = LiveMapRefreshTask(viewModel))
            delay(1000L)
        }
    }

    public suspend fun pollEveryMinute() {
        while (true) {
            Logger.tree.debug("POLLING: FETCHING")
            handleResult(viewModel.pollingRepository.fetch())
            delay(60000L)
        }
    }

    public suspend fun loadCurrentWeather() {
        val weatherRepository = viewModel.weatherRepository
        val liveEvent = EventState.event
        // With no event, both coordinates fall back to 0.0, and weather is requested for that
        // point.
        val latitude = liveEvent.value?.latitude ?: 0.0
        val longitude = liveEvent.value?.longitude ?: 0.0
        val weather = weatherRepository.getCurrentWeather(latitude, longitude, 60)
        // A null result keeps the previously shown weather.
        if (weather != null) {
            Logger.tree.debug("Current weather retrieved: $weather")
            viewModel.weather.value = weather
        }
    }

    public suspend fun syncTracking() {
        handleResult(viewModel.trackingRepository.sync())
    }

    public suspend fun refreshProfile() {
        if (isLoggedIn()) {
            handleResult(viewModel.profileRepository.refresh())
        }
    }

    public suspend fun refreshEvent() {
        handleResult(viewModel.eventRepository.refresh())
    }
}

/** The profile's live updates are switched off for the event (the stale-data check then does not run). */
private val nu.veldezo.event_core.data.model.EventSettings.isDisabled: Boolean
    get() = !liveTrackingUpdates
