package app.newsletter

import app.analytics.AnalyticsParams as ValueMap
import app.coroutines.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import app.analytics.AnalyticsEvent

class NewsletterViewModel(
    handle: SavedStateHandle,
    val profileRepository: app.repository.ProfileRepository,
    val analytics: AnalyticsTracker
) : app.base.BaseViewModel() {

    init {
        // A key that is present but null is rejected here; an absent key passes.
        if (handle.contains("isFromProfile") && handle.get<Boolean>("isFromProfile") == null) {
            throw IllegalArgumentException("Argument \"isFromProfile\" of type boolean does not support null values")
        }
        if (handle.contains("isGeneralUpdate") && handle.get<Boolean>("isGeneralUpdate") == null) {
            throw IllegalArgumentException("Argument \"isGeneralUpdate\" of type boolean does not support null values")
        }
    }

    val profile = profileRepository.observeProfile()
    val mutableDismissed = MutableLiveData<Boolean>()
    val dismissed = mutableDismissed.distinctUntilChanged()

    /**
     * The skip is tracked with an analytics event before dismissed is set to true.
     */
    fun skipNewsletter() {
        analytics.client.sendMessage(AnalyticsEvent("newsletter_popupclick_not_now_newsletter", ValueMap(null, 3)))
        mutableDismissed.value = true
    }

    // Written new: the members the popup's "activate newsletter" task reads (SuspendLambdaContinuation kind 15).

    /** The profile repository under the name the activate task reads it by. */
    val accountRepository: app.repository.ProfileRepository get() = profileRepository

    /** The newsletter was activated: the popup is done, as after a skip. */
    fun onNewsletterActivated() {
        mutableDismissed.value = true
    }

    // Written new: the members the other version's paged load reads (SuspendLambdaContinuation kind 13).

    /** The repository under the name the paged load hands to its request. */
    val repository: app.repository.ProfileRepository get() = profileRepository

    /** The total count of the loaded collection (0 when it came without pagination). */
    val totalCount = MutableLiveData<Int>()

    /** The pagination of the last loaded collection. */
    var pagination: nu.veldezo.shared.data.model.Pagination? = null
}
