/*
 * Exposes the stored sponsor categories as categoryObserver and, on creation, starts a category
 * sync in viewModelScope, so the sync is cancelled when the view model is cleared.
 */
package app.sponsor

import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.base.BaseViewModel
import app.coroutines.support.emitResource
import app.repository.SponsorRepository
import kotlinx.coroutines.launch
import app.db.observeCategories

class SponsorListViewModel(
    val sponsorRepository: SponsorRepository,
    val dispatchers: AnalyticsTracker
) :
    BaseViewModel() {

    val categoryObserver =
        sponsorRepository.sponsorCategoryDao.observeCategories()

    init {
        viewModelScope.launch {
            emitResource(sponsorRepository.syncSponsorCategories())
        }
    }

}
