package nu.veldezo.event_core.feature.plus.race_recap

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.event.EventTheme
import app.ui.util.openUrl
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.RaceState

// Written new (declared nowhere in the sources): the event links the Plus screens (DraveRoStatusFragment,
// TracxPlusSubscribeFragment) open, under the names they use.

/** The event's state, under the name the recap status screen reads. */
val Event.status: RaceState
    get() = state

/** The event's registration link (register_url), under the name the recap status screen reads. */
val Event.registrationUrl: String?
    get() = registerUrl

/**
 * Opens an event's link: in a custom tab when [preferCustomTabs] (the app's openUrl), else in any app that views it;
 * without a link, the current event's website is the fallback, and without that nothing opens.
 */
fun Fragment.handleEventLinkWithFallback(url: String?, preferCustomTabs: Boolean, viewModel: ViewModel) {
    val link = url?.takeIf { it.isNotBlank() } ?: EventTheme.currentEvent.value?.website?.takeIf { it.isNotBlank() } ?: return
    if (preferCustomTabs) {
        requireContext().openUrl(link)
    } else {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}

/** Outside pages the Plus screens open: the event's results, and the terms and privacy policy. */
sealed class ExternalDeepLink {
    abstract val url: String

    /** An intent that views [url]. */
    fun getIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** The results page of the current event (results_url). */
    class ResultsFragment(val eventUuid: String) : ExternalDeepLink() {
        override val url: String
            get() = EventTheme.currentEvent.value?.resultsUrl.orEmpty()
    }

    /** The terms of use (the event's, else the app's). */
    object Terms : ExternalDeepLink() {
        override val url: String
            get() = EventTheme.termsUrl
    }

    /** The privacy policy (the event's, else the app's). */
    object Privacy : ExternalDeepLink() {
        override val url: String
            get() = EventTheme.privacyPolicyUrl
    }
}
