/*
 * Works as a zero-argument function whose result depends on kind. Most kinds either return the
 * held object typed as a specific fragment or bottom sheet, or call another supplier and cast its
 * result to ViewModelStoreOwner; that supplier is a nested SupplierFactory, a
 * TrackingFragmentSupplier or a provider. A few kinds do other work: 2 sets a loading flag, 26 and
 * 27 read a value or items, and 28 fetches an AuthRepository. Factories can nest, so one call may
 * pass through several suppliers before it reaches a fragment.
 */
package app.tracking

import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import app.auth.LogoutHelper
import app.auth2.AuthRepository
import chat.shop.purchase.ActionBarBinder
import app.participantdetail.ParticipantDetailProvider
import app.profile2.EventProfileProvider
import app.profile2.ProfileOwnerProvider
import app.ui.DispatchingThunk
import participant.detail.ParticipantDetailProviderLambda
import mireria.FragmentOwnerProvider
import app.generated.ValueHolder

/**
 * fragment must have the type that kind's branch casts it to; a mismatch throws ClassCastException
 * when the factory is invoked, not when it is built.
 */
class SupplierFactory(
    val kind: Int,
    val fragment: Any,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 run the same branch; the cast throws if the supplier returns something
        // that is not a ViewModelStoreOwner.
        0 -> (fragment as TrackingFragmentSupplier).invoke() as ViewModelStoreOwner
        1 -> (fragment as TrackingFragmentSupplier).invoke() as ViewModelStoreOwner
        // postValue queues true on the loading LiveData for delivery on the main thread, and this
        // branch returns Unit rather than an owner.
        2 -> { val actionBarBinder = (fragment as ActionBarBinder); actionBarBinder.viewModel.loading.postValue(true) }
        3 -> { val onboardingRoleFragment = (fragment as OnboardingRoleFragment); onboardingRoleFragment }
        // This call recurses into the nested factory, so that factory's kind must choose a branch
        // whose result casts to ViewModelStoreOwner.
        4 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        5 -> { val tracxPlusSubscribeFragment = (fragment as TracxPlusSubscribeFragment); tracxPlusSubscribeFragment }
        6 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        7 -> { val raceDetailBottomSheetFragment = (fragment as RaceDetailBottomSheetFragment); raceDetailBottomSheetFragment }
        8 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        9 -> { val eventsListFragment = (fragment as EventsListFragment); eventsListFragment }
        10 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        11 -> (fragment as ParticipantDetailProviderLambda).invoke() as ViewModelStoreOwner
        12 -> (fragment as ParticipantDetailProviderLambda).invoke() as ViewModelStoreOwner
        13 -> { val tracxPlusLearnMoreFragment = (fragment as TracxPlusLearnMoreFragment); tracxPlusLearnMoreFragment }
        14 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        15 -> { val weatherForecastBottomSheet = (fragment as WeatherForecastBottomSheet); weatherForecastBottomSheet }
        16 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        17 -> (fragment as FragmentOwnerProvider).invoke() as ViewModelStoreOwner
        18 -> { val participantDetailProvider = (fragment as ParticipantDetailProvider); participantDetailProvider.invoke() as ViewModelStoreOwner }
        19 -> (fragment as DispatchingThunk).invoke() as ViewModelStoreOwner
        20 -> (fragment as EventProfileProvider).invoke() as ViewModelStoreOwner
        21 -> (fragment as DispatchingThunk).invoke() as ViewModelStoreOwner
        22 -> (fragment as ProfileOwnerProvider).invoke() as ViewModelStoreOwner
        23 -> { val weatherAlertDetailBottomSheet = (fragment as WeatherAlertDetailBottomSheet); weatherAlertDetailBottomSheet }
        24 -> (fragment as SupplierFactory).invoke() as ViewModelStoreOwner
        25 -> (fragment as DispatchingThunk).invoke() as ViewModelStoreOwner
        // The holder's value is returned as it is, with no owner cast.
        26 -> { val valueHolder = (fragment as ValueHolder); valueHolder.value }
        27 -> { val itemSource = (fragment as ItemSource); itemSource.items() }
        // AuthRepository comes from the Koin registry of the helper's scope, with the other two
        // arguments null. Any kind above 28 or below 0 goes to the else branch and returns the
        // cheer message fragment.
        28 -> { val logoutHelper = (fragment as LogoutHelper); logoutHelper.scope().koin.registry.get(AuthRepository::class, null, null) }
        else -> { val participantSendCheerMessageFragment = (fragment as ParticipantSendCheerMessageFragment); participantSendCheerMessageFragment }
    }
}
