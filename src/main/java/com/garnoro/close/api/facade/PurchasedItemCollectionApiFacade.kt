package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import javax.inject.Inject

/**
 * The Close API's purchased item collection calls; [closerApiClient] is set by [PurchasedItemCollectionApiFacade_MembersInjector].
 */
class PurchasedItemCollectionApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient
}
