/*
 * Runs the Tracx Plus subscription screen: it renders purchase state from a view model scoped to
 * the activity, and drives billing and the navigation that follows. A plan tap that has a price
 * asks the view model to subscribe, passing two callbacks. One starts billing through the injected
 * BillingManager. The other, on acknowledge, tracks the join and opens either the single active
 * event's profile or the events overview. While the state asks for login and the user is signed
 * out, a login dialog is shown, and it is dismissed when it leaves composition.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import navigation.lazyNavController
import app.coroutines.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import app.billing.SubscribeDialogClickListener
import app.event.EventTheme
import app.ui.compose.EventAlertDialog
import app.util3.CommonUtils
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.billing2.BillingManager
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.billing.PurchaseViewModel
import app.billing.TracxPlusSubscribeFragmentArgs
import util.lazyActivityScope
import nu.veldezo.event_core.feature.plus.race_recap.ExternalDeepLink

@AndroidEntryPoint
class TracxPlusSubscribeFragment : Hilt_TracxPlusSubscribeFragment() {

    /**
     * ownerProducer returns the activity, so this purchase state is shared across the activity's
     * screens and outlives this fragment.
     */
    val subscribeViewModel: PurchaseViewModel by viewModels(ownerProducer = { requireActivity() })
    private val activityScope by lazyActivityScope()
    private val args: TracxPlusSubscribeFragmentArgs by navArgs()

    /**
     * Hilt injects this when the fragment attaches, before onCreateView runs, so the click
     * callbacks can use it.
     */
    @Inject
    lateinit var purchaseHandler: BillingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            val state = subscribeViewModel.uiState.collectAsState().value

            VeldezoMaterialTheme {
                TracxPlusSubscribeScreen(
                    state = state,
                    onSubscribeButtonClicked = { productId, planTitle, price ->
                        if (price != null) {
                            // A tap whose price is null does nothing; otherwise product id, plan
                            // title and price go to the view model together with both callbacks.
                            subscribeViewModel.subscribeToPlan(
                                productId = productId,
                                planTitle = planTitle,
                                price = price,
                                onPurchase = {
                                    subscribeViewModel.purchaseEventTrackingUUID.value = it
                                    launchCatching { purchaseHandler.launchBillingFlow(this, productId) }
                                },
                                onAcknowledge = {
                                    launchCatching {
                                        // navigator is the injected AnalyticsTracker despite its
                                        // name; the event id is null when there is no active
                                        // event.
                                        navigator.controlTracxPlusSubscribeScreenEvent(
                                            TracxPlusSubscribeScreenEvent.TRACX_PLUS_JOINED,
                                            subscribeViewModel.activeEvent?.id
                                        )
                                    }
                                    val firstEventUuid = subscribeViewModel.activeEvent?.uuid
                                    val totalActiveEvents = subscribeViewModel.eventsDownloader.value.size + subscribeViewModel.offlineMireRiaDownloader.value.size
                                    if (firstEventUuid != null && totalActiveEvents == 1) {
                                        // Example: one online event and no offline ones give a
                                        // total of 1, so with a known uuid that event's profile
                                        // opens; zero, two or more events, or a null uuid, go to
                                        // the overview.
                                        forwardTo(
                                            TracxPlusSubscribeFragmentDirections.actionTracxPlusSubscribeToEventProfileFragment(
                                                uuidArg =  firstEventUuid
                                            )
                                        )
                                    } else {
                                        // Navigates by destination id rather than a generated
                                        // direction.
                                        forwardTo(R.id.events_overview)
                                    }
                                }
                            )
                        }
                    },
                    onBackClicked = { forwardBack() },
                    onTermsClicked = { startActivity(ExternalDeepLink.Terms.getIntent()) },
                    onPrivacyClicked = { startActivity(ExternalDeepLink.Privacy.getIntent()) },
                    onRestoreClicked = { purchaseHandler.restorePurchases() },
                    onLearnMoreClicked = { app.tracking.ReceiverActionFunction(0, this@TracxPlusSubscribeFragment, TracxPlusSubscribeFragment::class.java, "navigateToTracxPlusLearnMore", "navigateToTracxPlusLearnMore()V", 0, 5).invoke() }
                )
                // a signed-out plan tap: log in (kind 0 opens the profile) or cancel (kind 1 clears the flag); not again once signed in
                if (state.showLoginDialog && !CommonUtils.isLoggedIn()) DisposableEffect(Unit) {
                    // Keyed on Unit, the effect runs once while this branch stays composed, so
                    // recomposition does not stack up dialogs.
                    val dialog = EventAlertDialog(requireContext(), 0).apply {
                        setIcon(R.drawable.ic_profile, EventTheme.primaryColor)
                        setTitleRes(R.string.login_to_continue)
                        setMessageRes(R.string.tracx_plus_not_logged_in_message)
                        setPositiveButtonRes(R.string.login_title, SubscribeDialogClickListener(this@TracxPlusSubscribeFragment, 0))
                        setNegativeButtonRes(R.string.general_cancel, SubscribeDialogClickListener(this@TracxPlusSubscribeFragment, 1))
                    }.show()
                    // When the branch leaves composition, because showLoginDialog turns false, the
                    // user signs in, or the view is destroyed, the dialog is dismissed so it does
                    // not outlive the screen.
                    onDispose { dialog.dismiss() }
                }
            }
        }
    }

    @Inject
    lateinit var navigator: AnalyticsTracker

    /** The screen's analytics (the purchase view model's tracker), as its click actions track through. */
    val analytics: AnalyticsTracker
        get() = subscribeViewModel.analytics

    val navController by lazyNavController()
}
