/*
 * Works out which event the app opens at startup. An event_id from the deep-link Uri extra, or
 * else from a plain string extra, is stored in RankingPrefs. The stored id then decides whether
 * the preferences store loads that event's state or a fallback event. The result is reported as an
 * app_open analytics event, saved as JSON in the saved state handle and passed to the callback, in
 * that order.
 */
package app.startup

import android.content.Intent
import android.net.Uri
import app.analytics.EventProperties
import nu.veldezo.event_core.data.model.StartupState
import prefs.RankingPrefs
import strings.StringOpsKt
import app.analytics.AnalyticsEvent

suspend fun deepLinkStartup(
    viewModel: StartupViewModel,
    intent: Intent,
    callback: (StartupState) -> Unit,
) {
    val loader = viewModel.preferencesStore
    // An id of -1 counts as no event
    val qs =
        intent.getParcelableExtra<Uri>("extra_deep_link")
            ?.getQueryParameter("event_id")
            ?.let { StringOpsKt.parseLongOrNull(it) }
            ?.takeIf { it != -1L }

    qs?.let { RankingPrefs.storeEventId(it) }

    // The string extra is read only when the deep link gave no usable id; an unparsable or -1
    // value there leaves the stored id unchanged.
    if (qs == null) {
        val fallbackId =
            intent.getStringExtra("event_id")
                ?.let { StringOpsKt.parseLongOrNull(it) }
        if (fallbackId != null && fallbackId != -1L) {
            RankingPrefs.storeEventId(fallbackId)
        }
    }

    // The id is read back from prefs rather than taken from the extras, so an id stored before
    // this call still applies when neither extra supplies one.
    val savedEventId = RankingPrefs.storedEventId()
    val loaded: StartupState =
        if (savedEventId != null) {
            loader.loadStartupState(savedEventId)
        } else {
            loader.loadFallbackEvent()
        }

    // Only the EventApp state carries an event; for any other state both id and name are sent as
    // null.
    val appEvent = (loaded as? StartupState.EventApp)?.event
    viewModel.analyticsTracker.sender.send(
        AnalyticsEvent(
            "app_open",
            EventProperties(appEvent?.id, appEvent?.name),
        ),
    )

    val json = viewModel.moshi.adapter(StartupState::class.java).toJson(loaded)
    // The JSON is saved under startup_state before the callback runs, so the saved state already
    // holds the result when the callback sees it.
    viewModel.savedStateHandle.set("startup_state", json)
    callback(loaded)
}

/** The block MainActivity launches at start: [deepLinkStartup], handing the loaded state to [callback]. */
fun DeepLinkStartupCoroutine(
    viewModel: StartupViewModel,
    intent: Intent,
    callback: (Any?) -> Any?,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { deepLinkStartup(viewModel, intent) { callback(it) } }
