/*
 * Exposes contact info from ContactRepository and starts loading it on creation. contactData is
 * assigned before init runs, in declaration order, and the viewModelScope launch is cancelled when
 * the view model is cleared.
 */
package app.contact

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.repository.ContactRepository
import kotlinx.coroutines.launch

class ContactViewModel(
    private val contactRepository: ContactRepository,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    val contactData = contactRepository.observeContactInfo()

    init {
        viewModelScope.launch {
            contactRepository.loadContactInfo()
        }
    }

    /** The repository, as the contact load task reads it (SuspendLambdaContinuation). */
    val repository: ContactRepository
        get() = contactRepository
}
