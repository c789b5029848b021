/*
 * Implements one zero-argument function whose result depends on caseId, with owner and source as
 * untyped inputs that each case casts to the types it needs. Most cases produce a ViewModel
 * factory. They force the Lazy store owner held in source and take its default factory, and fall
 * back to the owner fragment's default factory when the store owner has none. The other cases
 * resolve a type through TypeResolver, return a Context cache directory, fetch Retrofit from the
 * Koin root scope, fill a CachedValue once, or write into a Ref.ObjectRef. The casts run only when
 * invoke is called, so a caseId paired with the wrong inputs fails there with ClassCastException.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.layout.d1_2
import androidx.compose.ui.node.l_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.LogoutHelper
import app.sport.holder.MultiRoleHolder
import app.ui.common.TypeHandle
import cache.CachedValue
import com.bugsnag.android.t_2
import crash.CrashReportingSetup
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.plus.race_recap.DraveRoStatusFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.DraveRoVideoFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import org.koin.core.qualifier.Qualifier
import resolver.TypeResolver
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit

// Shared lambda body; caseId selects what is computed from owner and source
class ViewModelFactoryLambda(
    val caseId: Int,
    val owner: Any,
    val source: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call recomputes its result and stores nothing in this object. Case 23 depends on the
     * CachedValue passed as owner to keep state between calls.
     */
    override fun invoke(): Any? {
        // Values 0 to 28 each have their own branch. Any other value, negative ones included,
        // falls to the else branch and expects a ProfileSetupGpsFragment owner.
        return when (caseId) {
            // Reading value forces the Lazy on the first call, so the store owner is produced here
            // and not when this lambda is built. Example: if it yields a Fragment, which
            // implements HasDefaultViewModelProviderFactory, that fragment's factory is returned.
            // If it yields a plain ViewModelStoreOwner, the factory of the
            // OnboardingCreateProfileFragment owner is used.
            0 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    // This property is non-null in the interface, so once this branch runs the
                    // elvis fallback is not reached.
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    // A null here is the only way the owner fragment's factory gets chosen.
                    null
                }) ?: (owner as OnboardingCreateProfileFragment).defaultViewModelProviderFactory
            }
            // Same rule as case 0, with a DraveRoStatusFragment owner. The owner is cast only when
            // the store owner lacks a default factory, so a wrong owner type goes unnoticed until
            // that path runs.
            1 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as DraveRoStatusFragment).defaultViewModelProviderFactory
            }
            // Case 2 serves SettingsAppearanceFragment. If source is not a Lazy, the cast fails
            // before any fallback is considered.
            2 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as SettingsAppearanceFragment).defaultViewModelProviderFactory
            }
            // Case 3 uses the same lookup for the EventFilterBottomSheetFragment bottom sheet.
            3 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as EventFilterBottomSheetFragment).defaultViewModelProviderFactory
            }
            // Case 4 falls back to an OnboardingAnonymousNameFragment owner.
            4 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as OnboardingAnonymousNameFragment).defaultViewModelProviderFactory
            }
            // Case 5 falls back to a DraveRoVideoFragment owner.
            5 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as DraveRoVideoFragment).defaultViewModelProviderFactory
            }
            // Case 6 hands both inputs to TypeResolver.resolve and returns its result unchanged.
            // owner must be a TypeResolver and source a TypeHandle.
            6 -> TypeResolver.resolve(owner as TypeResolver, source as TypeHandle)
            // Case 7 returns the cache directory of the Context in source. The client of the
            // CrashReportingSetup owner is cast first, so if that cast fails the directory is
            // never read.
            7 -> {
                (owner as CrashReportingSetup).client as t_2
                (source as Context).cacheDir
            }
            // Cases 8 to 21 repeat the lookup of case 0. Only the fallback owner type changes,
            // here OnboardingRoleFragment.
            8 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as OnboardingRoleFragment).defaultViewModelProviderFactory
            }
            // Case 9 falls back to a TracxPlusSubscribeFragment owner.
            9 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as TracxPlusSubscribeFragment).defaultViewModelProviderFactory
            }
            // Case 10 serves a bottom sheet, RaceDetailBottomSheetFragment.
            10 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as RaceDetailBottomSheetFragment).defaultViewModelProviderFactory
            }
            // Case 11 falls back to EventsListFragment.
            11 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as EventsListFragment).defaultViewModelProviderFactory
            }
            12 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as TracxPlusLearnMoreFragment).defaultViewModelProviderFactory
            }
            // Case 13 serves the WeatherForecastBottomSheet bottom sheet.
            13 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as WeatherForecastBottomSheet).defaultViewModelProviderFactory
            }
            14 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as MireRiaFragment).defaultViewModelProviderFactory
            }
            // Cases 15 and 21 and case 27 cover the after, before and during participant detail
            // fragments, each with its own caseId.
            15 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as ParticipantDetailAfterFragment).defaultViewModelProviderFactory
            }
            16 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as AnonymousProfileFragment).defaultViewModelProviderFactory
            }
            // Cases 16 to 19 each map to a different profile fragment type, so swapping their
            // caseIds breaks the owner cast on the fallback path.
            17 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as EventProfileFragment).defaultViewModelProviderFactory
            }
            18 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as GlobalProfileFragment).defaultViewModelProviderFactory
            }
            19 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as ProfileFragment).defaultViewModelProviderFactory
            }
            20 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as WeatherAlertDetailBottomSheet).defaultViewModelProviderFactory
            }
            // Case 21 is the last branch in the 8 to 21 run of factory lookups.
            21 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as ParticipantDetailBeforeFragment).defaultViewModelProviderFactory
            }
            // Case 22 resolves Retrofit from the root scope of the container that LogoutHelper
            // exposes, with source as the Koin qualifier and no parameters. Koin throws if no
            // matching definition is registered.
            22 -> ((owner as LogoutHelper).container().scopes as ScopeRegistry).root.get(Retrofit::class, source as Qualifier, null)
            23 -> {
                val cachedValue = owner as CachedValue
                val holder = source as MultiRoleHolder
                // The value is created only when it is empty. The first call stores the result of
                // create(holder), and later calls leave it alone. If create returns null, the next
                // call tries again.
                if (cachedValue.value == null) {
                    cachedValue.value = cachedValue.create(holder)
                }
                // Case 23 runs only for its side effect and yields Unit, not the cached value.
                // Callers read the result from the CachedValue itself.
                Unit
            }
            // Case 24 breaks the run of non-factory cases and returns to the store-owner lookup,
            // with a ParticipantSendCheerMessageFragment owner.
            24 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as ParticipantSendCheerMessageFragment).defaultViewModelProviderFactory
            }
            // Case 25 falls back to the ProfileQrBottomSheetFragment bottom sheet.
            25 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as ProfileQrBottomSheetFragment).defaultViewModelProviderFactory
            }
            // Case 26 writes its result into the shared ObjectRef so the caller can read it after
            // invoke returns. The lambda itself yields Unit.
            26 -> {
                (owner as Ref.ObjectRef<Any?>).element = l_2.h(source as CompositionLocalConsumerModifierNode, d1_2.a)
                Unit
            }
            // Case 27 falls back to ParticipantDetailDuringFragment.
            27 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as ParticipantDetailDuringFragment).defaultViewModelProviderFactory
            }
            // Case 28 is the last numbered branch and falls back to SearchEventsFragment.
            28 -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    null
                }) ?: (owner as SearchEventsFragment).defaultViewModelProviderFactory
            }
            else -> (source as Lazy<ViewModelStoreOwner>).value.let { storeOwner ->
                (if (storeOwner is HasDefaultViewModelProviderFactory) {
                    // Reached for caseId 29 and for every value outside 0 to 28. The same
                    // store-owner rule applies as in case 0.
                    storeOwner.defaultViewModelProviderFactory
                } else {
                    // If caseId reaches here by mistake, an owner that is not a
                    // ProfileSetupGpsFragment fails its cast only on this fallback path.
                    null
                }) ?: (owner as ProfileSetupGpsFragment).defaultViewModelProviderFactory
            }
        }
    }
}
