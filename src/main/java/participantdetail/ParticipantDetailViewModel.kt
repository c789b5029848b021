package participantdetail

import androidx.lifecycle.ViewModel
import app.billing2.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written new (declared nowhere; written from its one caller, SuspendLambdaContinuation's last kind): the
 * purchase part of the participant detail screen. The store's products are queried through [billingRepository]
 * and kept in [state] (a subscription selected first).
 */
class ParticipantDetailViewModel(val billingRepository: BillingManager) : ViewModel() {
    val state = MutableStateFlow(ParticipantDetailState())
}
