/*
 * Builds one object for an integer id fixed at construction: get() switches on that id and
 * assembles the matching type from two components. Repositories and other shared values come from
 * singletonComponent through numbered providers and are cast to concrete types. The saved-state
 * handle and viewModelFactory() come from activityComponent, and the analytics forwarder comes
 * from activityComponent.parent.binding7. Many branches wrap that forwarder in AnalyticsTracker or
 * SenderHolder with an integer literal written in the branch. The result is cast to T without a
 * check, so callers must pair each id with the type that branch builds.
 */
package app.di2

import android.content.Context
import app.analytics.AnalyticsForwarder
import app.article.ArticleViewModel
import app.billing.PurchaseViewModel
import app.billing2.BillingManager
import app.chat2.ConversationViewModel
import app.chatshop.ChatShopHolder
import app.circuitbreaker.CircuitBreaker
import app.compare.ParticipantDetailViewModel
import app.compare2.CompareWithViewModel
import app.compose2.ComposeMessageViewModel
import app.contact.ContactViewModel
import app.coroutines.AnalyticsTracker
import app.coroutines.ShortcutDetailViewModel
import app.coroutines.ShortcutListViewModel
import app.countrylist.CountryListViewModel
import app.elevation.AuthHolder
import app.elevation.ElevationRepository
import app.elevation.chart.ElevationViewModel
import app.elevation.chart.TimetableViewModel
import app.event.startup.LiveTrackingLoader
import app.event.startup.PassingSyncRepository
import app.event.startup.StartupStateLoader as StartupOrchestrator
import app.eventdetail.EventDetailViewModel
import app.eventfilter.EventFilterViewModel
import app.eventfilter2.EventFilterViewModel2
import app.eventlist.EventListViewModel
import mireria.EventOverviewViewModel
import explore.ExploreViewModel
import app.filter.FilterViewModel
import app.followerlist.FollowerListViewModel
import app.followers.FollowersViewModel
import following.FollowingViewModel
import app.holder.DefaultHolder
import com.squareup.moshi.Moshi as JsonConverter
import app.layout.VideoPlaybackViewModel
import app.learnmore.RecapViewModel
import app.navigation.NavigationHandler
import app.newsletter.NewsletterViewModel
import notifications.NotificationsViewModel
import app.onboarding.OnboardingAnonymousNameViewModel
import app.participant.ui.CompareStateWrapper
import app.participant.ui.CompareViewModel
import participant.detail.ParticipantDetailViewModel as ParticipantDetailViewModel2
import app.participants.RaceParticipantsViewModel
import app.participants2.ParticipantListViewModel
import app.participantsearch.ParticipantSearchViewModel
import app.mibenix.MibenixViewModel
import app.analytics.AnalyticsHolder
import poi.RaceDetailViewModel
import app.profile.qr.ProfileQrViewModel
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileRoleViewModel2
import profile.setup.ProfileSetupRepositoryViewModel
import profile.setup.ProfileSetupStateViewModel
import profile.setup.ProfileSetupViewModel
import app.profile.startnumber.ProfileStartNumberViewModel
import app.profile2.ProfileViewModel
import program.ProgramViewModel
import racelist.RaceListViewModel
import app.dravero.DraveRoViewModel
import app.jalmelor.fullscreen.ReplaySheetViewModel
import app.ranking.RankingDetailViewModel
import app.ranking.RankingViewModel
import app.ranking.SenderHolder
import app.replay.ReplayViewModel
import app.repository.ArticleRepository
import app.repository.EventRepository as ChatShopHandler
import app.repository.CheerMessageRepository
import app.repository.ContactRepository
import app.repository.CountryRepository
import app.repository.EventFilterRepository
import app.repository.FollowerRepository
import app.repository.GpsPingRepository
import app.repository.LivePassingRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.PushTokenRepository
import app.repository.RaceRepository
import app.repository.RankingRepository
import app.repository.SelfieRepository
import app.repository.SettingsRepository
import app.repository.ShortcutRepository
import app.repository.GpsSessionRepository as ShowService
import app.repository.SponsorRepository
import app.repository.TimelineRepository
import app.repository.TimetableRepository
import repository.WeatherRepository
import app.route.TrackingViewModel as RouteViewModel
import app.scanqr.ScanQrViewModel
import app.screens.UnitOptionsHolder
import app.searchevents.SearchEventsViewModel
import app.selfie.SelfieViewModel
import app.selfie2.SelfieActionViewModel
import app.settings.SettingsViewModel
import app.settings.appearance.AppearanceViewModel
import app.settings.general.SettingsHolder
import settings.pincode.PinCodeViewModel
import app.settings.profile.ProfileSettingsViewModel
import app.startup.StartupViewModel
import app.task2.LazyContext
import app.tracking.TrackingViewModel
import app.tracking.markers.ParticipantMarkerAnimator
import app.ui.SettingsRepositoryViewModel
import app.ui.stopwatch.StopwatchViewModel
import app.di2.HiltContexts as MathUtils
import config.ConfigBridge as ValueHolder
import app.explore.WeatherViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import ui.pointer.hit.HitTarget
import app.sponsor.SponsorListViewModel

/**
 * Creates the object bound to [id], taking its dependencies from the singleton
 * component and the view model component.
 */
class SwitchingProvider2<T>(
    val singletonComponent: AppComponent,
    val activityComponent: ViewModelComponent,
    val id: Int
) : Provider<T> {
    /**
     * Each call builds a new object, because nothing is cached in this class. Two get() calls for
     * the same id return two instances. Whether the dependencies are shared depends on each
     * binding, not on this provider. The id is fixed at construction and picks one branch. Any id
     * outside 0 to 87 reaches the else branch and throws AssertionError carrying that id.
     */
    override fun get(): T {
        // Each branch reads its dependencies in source order and then calls one constructor. If a
        // provider throws, or a cast does not match, the branch stops before that constructor
        // runs, and nothing built earlier in the branch is returned. Local names in this method
        // often disagree with their types, so read the cast on each line rather than the variable
        // name.
        return when (id) {
            0 -> {
                // viewModelSavedState is read as a property of activityComponent, not through a
                // numbered provider. Every branch that takes it passes it as the first constructor
                // argument, except case 25, which puts the application first.
                val viewModelSavedState = activityComponent.viewModelSavedState
                // The value from binding8 is cast to ArticleRepository, and binding8 is read in no
                // other branch. If the provider holds another type, the cast throws
                // ClassCastException here, before any later dependency is read.
                val articleRepository = singletonComponent.binding8.get() as ArticleRepository
                // Every AnalyticsForwarder in this method is read from
                // activityComponent.parent.binding7 and never from singletonComponent. A change to
                // where analytics comes from therefore touches this one path in each branch.
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // SenderHolder pairs the forwarder with an integer. Case 0 passes 1, case 23
                // passes 2, case 52 passes 3 and case 53 passes 0, and each call makes a new
                // wrapper.
                val sender = SenderHolder(senderHolder, 1)
                // viewModelFactory() is a method call on activityComponent, unlike the
                // viewModelSavedState property. Cases 0, 18, 31, 48 and 72 pass its result to
                // their constructors.
                val viewModelFactory = activityComponent.viewModelFactory()
                // The arguments are positional, so they must follow the ArticleViewModel
                // constructor order. Because of erasure, the cast to T does not fail here; a wrong
                // T shows up only where the caller uses the result.
                ArticleViewModel(viewModelSavedState, articleRepository, sender, viewModelFactory) as T
            }

            1 -> {
                val postHogProvider = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // Case 1 wraps the forwarder in an AnalyticsTracker with integer 2 and hands it to
                // CircuitBreaker. This class keeps no reference to the tracker after returning.
                val analyticsTracker = AnalyticsTracker(postHogProvider, 2)
                CircuitBreaker(analyticsTracker) as T
            }

            // Case 2 reads no component. It wraps a new HitTarget built from the literals 20 and
            // 0, converted to a byte. Case 51 builds a HitTarget from the same two literals for
            // ReplayViewModel, so the two branches should be edited together if either value
            // changes.
            2 -> CompareStateWrapper(HitTarget(20, 0.toByte())) as T
            3 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                // The application goes through MathUtils.asApplication here. Cases 54, 73 and 74
                // pass the application context unwrapped. Cases 48, 49 and 75 take a
                // Context from binding45 instead. Keep whichever form the target constructor is
                // given.
                val application = MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                // The local named eventRepository holds the ParticipantRepository from binding12.
                // Every branch that reads binding12, directly or through activityComponent.parent,
                // casts it to ParticipantRepository.
                val eventRepository = singletonComponent.binding12.get() as ParticipantRepository
                ParticipantDetailViewModel(
                    viewModelSavedState,
                    application,
                    eventRepository
                ) as T
            }

            4 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                val eventRepository = singletonComponent.binding12.get() as ParticipantRepository
                val raceRepository = singletonComponent.binding22.get() as RaceRepository
                // The three repositories follow the handle in the order profile (binding19),
                // participant (binding12) and race (binding22). The casts give each argument its
                // concrete type, so the compiler checks this order against the constructor.
                CompareViewModel(
                    viewModelSavedState,
                    profileRepository,
                    eventRepository,
                    raceRepository
                ) as T
            }

            5 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val eventRepository = singletonComponent.binding12.get() as ParticipantRepository
                val rankingRepository = singletonComponent.binding26.get() as RankingRepository
                // binding26 supplies the RankingRepository here and in cases 52, 53 and 59. Case
                // 25 reads it through activityComponent.parent.
                CompareWithViewModel(
                    viewModelSavedState,
                    eventRepository,
                    rankingRepository
                ) as T
            }

            6 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val application = MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val eventRepository = singletonComponent.binding12.get() as ParticipantRepository
                // binding31's CheerMessageRepository is read only in cases 6, 18 and 32.
                val messageRepository = singletonComponent.binding31.get() as CheerMessageRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // The tracker integer here is 25, the same as case 32, which builds
                // ConversationViewModel from the same five values in the same order. The two
                // branches are separate, so a dependency added to one is not added to the other.
                val postHogProvider = AnalyticsTracker(senderHolder, 25)
                ComposeMessageViewModel(
                    viewModelSavedState,
                    application,
                    eventRepository,
                    messageRepository,
                    postHogProvider
                ) as T
            }

            7 -> {
                // binding34 supplies the ContactRepository here and in case 16. Case 25 reads it
                // through activityComponent.parent and passes it into the c_2 call.
                val contactRepository = singletonComponent.binding34.get() as ContactRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // ContactViewModel receives the repository first and an AnalyticsTracker with
                // integer 6 second.
                val postHogProvider = AnalyticsTracker(senderHolder, 6)
                ContactViewModel(contactRepository, postHogProvider) as T
            }

            8 -> {
                // The CountryRepository from binding37 is read only in this branch. The local name
                // eventRepository does not describe its type.
                val eventRepository = singletonComponent.binding37.get() as CountryRepository
                CountryListViewModel(eventRepository) as T
            }

            9 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                // The local named profileRepository holds the ElevationRepository from binding39.
                // ElevationViewModel takes it before the ParticipantRepository, so the argument
                // order follows the constructor, not the names.
                val profileRepository = singletonComponent.binding39.get() as ElevationRepository
                val eventRepository = singletonComponent.binding12.get() as ParticipantRepository
                ElevationViewModel(viewModelSavedState, profileRepository, eventRepository) as T
            }

            // Cases 10, 37, 50, 62, 64 and 66 construct their objects with no arguments and read
            // no component, so no provider or cast can fail in them.
            10 -> DefaultHolder() as T
            11 -> {
                // ChatShopHandler is the import alias of app.repository.EventRepository, and every
                // read of binding46 is cast to it. The locals eventRepository, raceRepository and
                // settingsRepository hold an EventRepository, a ParticipantRepository and a
                // RaceRepository, in that order.
                val eventRepository = singletonComponent.binding46.get() as ChatShopHandler
                val raceRepository = singletonComponent.binding12.get() as ParticipantRepository
                val settingsRepository = singletonComponent.binding22.get() as RaceRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // EventDetailViewModel gets an AnalyticsTracker with integer 12 as its last
                // argument.
                val postHogProvider = AnalyticsTracker(senderHolder, 12)
                EventDetailViewModel(
                    eventRepository,
                    raceRepository,
                    settingsRepository,
                    postHogProvider
                ) as T
            }

            12 -> {
                // Cases 12 and 14 read the same two bindings and use the same tracker integer, 18,
                // but pass the repositories in opposite orders. EventFilterViewModel takes
                // binding51's EventFilterRepository first, while EventFilterViewModel2 takes
                // binding46 first.
                val eventRepository = singletonComponent.binding51.get() as EventFilterRepository
                val events = singletonComponent.binding46.get() as ChatShopHandler
                // The forwarder is read and wrapped inline here. This is equivalent to the
                // two-step form used in other branches.
                val tracker = AnalyticsTracker(activityComponent.parent.binding7.get() as AnalyticsForwarder, 18)
                EventFilterViewModel(eventRepository, events, tracker) as T
            }

            13 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val filterRepository = singletonComponent.binding46.get() as ChatShopHandler
                val updateManager = singletonComponent.binding51.get() as EventFilterRepository
                // EventListViewModel takes the handle, then binding46, then binding51, the same
                // repository order as case 14.
                EventListViewModel(viewModelSavedState, filterRepository, updateManager) as T
            }

            14 -> {
                val filterRepository = singletonComponent.binding46.get() as ChatShopHandler
                val updateManager = singletonComponent.binding51.get() as EventFilterRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                val sender = AnalyticsTracker(senderHolder, 18)
                EventFilterViewModel2(filterRepository, updateManager, sender) as T
            }

            15 -> {
                val eventRepository = singletonComponent.binding46.get() as ChatShopHandler
                val postsRepository = singletonComponent.binding19.get() as ProfileRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // EventOverviewViewModel pairs the event data from binding46 with the
                // ProfileRepository from binding19 and a tracker with integer 20.
                val eventTracker = AnalyticsTracker(senderHolder, 20)
                EventOverviewViewModel(eventRepository, postsRepository, eventTracker) as T
            }

            16 -> {
                val mapper = singletonComponent.binding46.get() as ChatShopHandler
                val gson = singletonComponent.binding34.get() as ContactRepository
                val parser = singletonComponent.binding22.get() as RaceRepository
                val parser2 = singletonComponent.binding53.get() as ShortcutRepository
                // binding57's NotificationRepository is also read in cases 25, 27 and 72. Case 25
                // reads it twice, once from each component path.
                val circuitBreaker = singletonComponent.binding57.get() as NotificationRepository
                val savedStateHolder = singletonComponent.binding19.get() as ProfileRepository
                // binding60 supplies the WeatherRepository here and in cases 54, 74, 77 and 78.
                val configService = singletonComponent.binding60.get() as WeatherRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                val postHogProvider = AnalyticsTracker(senderHolder, 23)
                // ExploreViewModel takes eight positional arguments. The locals mapper through
                // configService hold, in order, the values from binding46, 34, 22, 53, 57, 19 and
                // 60, and the tracker with integer 23 comes last. Only the constructor parameter
                // order matters; the local names carry no meaning.
                ExploreViewModel(
                    mapper,
                    gson,
                    parser,
                    parser2,
                    circuitBreaker,
                    savedStateHolder,
                    configService,
                    postHogProvider
                ) as T
            }

            17 -> {
                // The settings repository is resolved but not handed to the holder.
                singletonComponent.binding65.get() as SettingsRepository
                // The discarded cast above still runs before this constructor. A binding65 value
                // of another type throws here even though SettingsHolder takes no argument.
                SettingsHolder() as T
            }

            18 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val application = MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val cheerMessageRepository = singletonComponent.binding31.get() as CheerMessageRepository
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                // binding67's LivePassingRepository is read here and in cases 31, 51 and 74. Case
                // 24 reads it through activityComponent.parent for each PassingSyncRepository it
                // builds.
                val livePassingRepository = singletonComponent.binding67.get() as LivePassingRepository
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                // binding72's GpsPingRepository is also read in cases 25, 31 and 74.
                val gpsPingRepository = singletonComponent.binding72.get() as GpsPingRepository
                val raceRepository = singletonComponent.binding22.get() as RaceRepository
                // AnalyticsHolder wraps the forwarder without an integer, unlike the
                // AnalyticsTracker and SenderHolder wrappers. This is the only branch that uses
                // it.
                val viewModelFactory = AnalyticsHolder(activityComponent.parent.binding7.get() as AnalyticsForwarder)
                // MibenixViewModel takes ten positional arguments: the handle, the application,
                // the values from binding31, 19, 67, 12, 72 and 22, the AnalyticsHolder, and
                // finally a fresh viewModelFactory() result. The local named viewModelFactory is
                // the AnalyticsHolder, not that factory.
                MibenixViewModel(
                    viewModelSavedState,
                    application,
                    cheerMessageRepository,
                    profileRepository,
                    livePassingRepository,
                    participantRepository,
                    gpsPingRepository,
                    raceRepository,
                    viewModelFactory,
                    activityComponent.viewModelFactory()
                ) as T
            }

            19 -> {
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                // ParticipantListViewModel takes participant data before profile data. Case 84
                // reads the same pair in the same order for MibenixSettingsViewModel.
                ParticipantListViewModel(participantRepository, profileRepository) as T
            }

            20 -> {
                val raceRepository = singletonComponent.binding22.get() as RaceRepository
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // Each wrapping integer is a literal in its own branch, so changing 27 here
                // affects only RaceParticipantsViewModel.
                val analyticsTracker = AnalyticsTracker(senderHolder, 27)
                RaceParticipantsViewModel(
                    raceRepository,
                    participantRepository,
                    profileRepository,
                    analyticsTracker
                ) as T
            }

            21 -> {
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                // Cases 21, 58 and 82 each build their object from binding12's
                // ParticipantRepository alone.
                FollowersViewModel(participantRepository) as T
            }

            22 -> {
                // binding74 supplies the FollowerRepository and is read only in this branch.
                val followerRepository = singletonComponent.binding74.get() as FollowerRepository
                FollowerListViewModel(followerRepository) as T
            }

            23 -> {
                val profileRepository = singletonComponent.binding12.get() as ParticipantRepository
                val resourceFactory = activityComponent.parent.binding7.get() as AnalyticsForwarder
                // postHogProvider is a SenderHolder with integer 2, not an AnalyticsTracker. The
                // local profileRepository is binding12's ParticipantRepository.
                val postHogProvider = SenderHolder(resourceFactory, 2)
                FollowingViewModel(profileRepository, postHogProvider) as T
            }

            24 -> {
                val followerRepository = singletonComponent.binding12.get() as ParticipantRepository
                val eventRepository = singletonComponent.binding22.get() as RaceRepository
                // ShowService is the import alias of app.repository.GpsSessionRepository, read
                // from binding76. The first three reads in this branch use singletonComponent,
                // while the helpers below read every binding through activityComponent.parent.
                val timelineRepository = singletonComponent.binding76.get() as ShowService
                // Three PassingSyncRepository instances are built from the same four parent
                // bindings (67, 76, 12 and 19). They differ only in the trailing integer, 1, 2 and
                // 0, and each is a separate object.
                val passingSyncRepository1 = PassingSyncRepository(
                    activityComponent.parent.binding67.get() as LivePassingRepository,
                    activityComponent.parent.binding76.get() as ShowService,
                    activityComponent.parent.binding12.get() as ParticipantRepository,
                    activityComponent.parent.binding19.get() as ProfileRepository,
                    1
                )
                val passingSyncRepository2 = PassingSyncRepository(
                    activityComponent.parent.binding67.get() as LivePassingRepository,
                    activityComponent.parent.binding76.get() as ShowService,
                    activityComponent.parent.binding12.get() as ParticipantRepository,
                    activityComponent.parent.binding19.get() as ProfileRepository,
                    2
                )
                val passingSyncRepository0 = PassingSyncRepository(
                    activityComponent.parent.binding67.get() as LivePassingRepository,
                    activityComponent.parent.binding76.get() as ShowService,
                    activityComponent.parent.binding12.get() as ParticipantRepository,
                    activityComponent.parent.binding19.get() as ProfileRepository,
                    0
                )
                // Two LiveTrackingLoader instances take parent bindings 76 and 12, with the
                // integers 1 and 0.
                val liveTrackingLoader1 = LiveTrackingLoader(
                    activityComponent.parent.binding76.get() as ShowService,
                    activityComponent.parent.binding12.get() as ParticipantRepository,
                    1
                )
                val liveTrackingLoader0 = LiveTrackingLoader(
                    activityComponent.parent.binding76.get() as ShowService,
                    activityComponent.parent.binding12.get() as ParticipantRepository,
                    0
                )
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                val postHogProvider = AnalyticsTracker(senderHolder, 17)
                // TrackingViewModel receives the helpers in the order sync 1, sync 2, sync 0, then
                // loader 1, loader 0. The helpers in each group share one type, so reordering
                // these arguments would compile but give each parameter a differently built
                // instance.
                TrackingViewModel(
                    followerRepository,
                    eventRepository,
                    timelineRepository,
                    passingSyncRepository1,
                    passingSyncRepository2,
                    passingSyncRepository0,
                    liveTrackingLoader1,
                    liveTrackingLoader0,
                    postHogProvider
                ) as T
            }

            25 -> {
                // Case 25 passes the application first and the handle second. The local
                // startupOrchestrator is that handle, not the StartupOrchestrator built further
                // down.
                val application =
                    MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val startupOrchestrator = activityComponent.viewModelSavedState
                // binding78's PushTokenRepository and binding80's AuthHolder are each read only in
                // this branch.
                val notificationManager = singletonComponent.binding78.get() as PushTokenRepository
                val postsRepository = singletonComponent.binding19.get() as ProfileRepository
                val eventRepository = singletonComponent.binding12.get() as ParticipantRepository
                val statusStore = singletonComponent.binding46.get() as ChatShopHandler
                val verificationManager =
                    singletonComponent.binding57.get() as NotificationRepository
                val ageVerificationRepository = singletonComponent.binding65.get() as SettingsRepository
                val raceRepository = singletonComponent.binding76.get() as ShowService
                val gpsPingRepository = singletonComponent.binding80.get() as AuthHolder
                val pingFactory = singletonComponent.binding72.get() as GpsPingRepository
                // From here the branch reads through activityComponent.parent. As a result,
                // binding19, 12, 57 and 46 are each read twice in this branch, once from each
                // component path.
                val loaderRegistry = activityComponent.parent.binding19.get() as ProfileRepository
                val timelineRepository = activityComponent.parent.binding82.get() as TimelineRepository
                val raceRepository2 = activityComponent.parent.binding22.get() as RaceRepository
                val eventRepository2 = activityComponent.parent.binding12.get() as ParticipantRepository
                val participantRepository = activityComponent.parent.binding26.get() as RankingRepository
                val gpsPingRepository2 = activityComponent.parent.binding57.get() as NotificationRepository
                val pushManagerHolder = activityComponent.parent.binding34.get() as ContactRepository
                val loadState = activityComponent.parent.binding85.get() as SponsorRepository
                // registrationStore comes from c_2, called with the eight parent-read values in
                // this order: profile, timeline, race, participant, ranking, notification, contact
                // and sponsor. Its result is the twelfth StartupViewModel argument.
                val registrationStore = com.google.android.material.datepicker.c_2(loaderRegistry, timelineRepository, raceRepository2, eventRepository2, participantRepository, gpsPingRepository2, pushManagerHolder, loadState)
                val splashViewModel = activityComponent.parent.binding46.get() as ChatShopHandler
                val fingerprint = activityComponent.parent.binding1.get() as ValueHolder
                // StartupOrchestrator is the import alias of StartupStateLoader. It is built from
                // the parent's binding46 value and binding1's ValueHolder, the alias of
                // config.ConfigBridge.
                val signAndGoState = StartupOrchestrator(splashViewModel, fingerprint)
                // JsonConverter is the import alias of Moshi. binding0 supplies it here and in
                // cases 34 and 56.
                val showManager = singletonComponent.binding0.get() as JsonConverter
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                val postHogProvider = AnalyticsTracker(senderHolder, 7)
                // StartupViewModel takes fifteen positional arguments and gets the singleton-read
                // values directly; the parent-read values reach it only inside registrationStore
                // and signAndGoState. Pairs such as postsRepository and loaderRegistry share a
                // type, so mixing them up would compile.
                StartupViewModel(
                    application,
                    startupOrchestrator,
                    notificationManager,
                    postsRepository,
                    eventRepository,
                    statusStore,
                    verificationManager,
                    ageVerificationRepository,
                    raceRepository,
                    gpsPingRepository,
                    pingFactory,
                    registrationStore,
                    signAndGoState,
                    showManager,
                    postHogProvider
                ) as T
            }

            26 -> {
                val timelineModule = activityComponent.viewModelSavedState
                val timelineModule2 = singletonComponent.binding19.get() as ProfileRepository
                val timelineModule3 = activityComponent.parent.binding7.get() as AnalyticsForwarder
                val viewModelSavedState =
                    AnalyticsTracker(timelineModule3, 8)
                // The local names do not match the values. timelineModule is the handle,
                // timelineModule2 is the ProfileRepository, and viewModelSavedState is the
                // AnalyticsTracker with integer 8.
                NewsletterViewModel(
                    timelineModule,
                    timelineModule2,
                    viewModelSavedState
                ) as T
            }

            27 -> {
                val notificationManager =
                    singletonComponent.binding57.get() as NotificationRepository
                val notificationNavigator =
                    singletonComponent.binding19.get() as ProfileRepository
                val notificationHandler =
                    singletonComponent.binding12.get() as ParticipantRepository
                val notificationReceiver =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val analyticsHandler =
                    AnalyticsTracker(notificationReceiver, 11)
                // NotificationsViewModel gets repositories from binding57, 19 and 12, in that
                // order, and then a tracker with integer 11.
                NotificationsViewModel(
                    notificationManager,
                    notificationNavigator,
                    notificationHandler,
                    analyticsHandler
                ) as T
            }

            28 -> {
                val onboardingManager =
                    activityComponent.viewModelSavedState
                val proTrialManager =
                    singletonComponent.binding65.get() as SettingsRepository
                // binding65's SettingsRepository is read in cases 17, 25, 28, 29, 33, 41, 67 and
                // 72.
                OnboardingAnonymousNameViewModel(
                    onboardingManager,
                    proTrialManager
                ) as T
            }

            29 -> {
                val settingsManager =
                    singletonComponent.binding65.get() as SettingsRepository
                SettingsRepositoryViewModel(
                    settingsManager
                ) as T
            }

            30 -> {
                val videoProcessingHandler =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val videoProcessingService =
                    AnalyticsTracker(videoProcessingHandler, 13)
                // Case 30 builds a NavigationHandler around an AnalyticsTracker with integer 13.
                // It reads no repository.
                NavigationHandler(videoProcessingService) as T
            }

            31 -> {
                val viewModelSavedState =
                    activityComponent.viewModelSavedState
                val application =
                    MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val profileRepository =
                    singletonComponent.binding19.get() as ProfileRepository
                val participantRepository =
                    singletonComponent.binding12.get() as ParticipantRepository
                val videoPlaybackHandler =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val videoPlaybackService =
                    AnalyticsTracker(videoPlaybackHandler, 19)
                val livePassingRepository =
                    singletonComponent.binding67.get() as LivePassingRepository
                val raceRepository =
                    singletonComponent.binding22.get() as RaceRepository
                val gpsPingRepository =
                    singletonComponent.binding72.get() as GpsPingRepository
                // A new ParticipantMarkerAnimator is built here with no arguments. Case 74 builds
                // its own for LiveMapViewModel, so this provider never gives both models one
                // instance.
                val carouselController =
                    ParticipantMarkerAnimator()
                val viewModelSavedState2 =
                    activityComponent.viewModelFactory()
                // ParticipantDetailViewModel2 is the alias of
                // participant.detail.ParticipantDetailViewModel, a different class from the
                // app.compare one built in case 3. Of its ten positional arguments, the tracker
                // with integer 19 is fifth and the viewModelFactory() result is last.
                ParticipantDetailViewModel2(
                    viewModelSavedState,
                    application,
                    profileRepository,
                    participantRepository,
                    videoPlaybackService,
                    livePassingRepository,
                    raceRepository,
                    gpsPingRepository,
                    carouselController,
                    viewModelSavedState2
                ) as T
            }

            32 -> {
                val delayedStartManager =
                    activityComponent.viewModelSavedState
                val application =
                    MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val rideConditionsEvaluator =
                    singletonComponent.binding12.get() as ParticipantRepository
                val circuitBreaker =
                    singletonComponent.binding31.get() as CheerMessageRepository
                val viewModelSavedState =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val analyticsService =
                    AnalyticsTracker(viewModelSavedState, 25)
                // ConversationViewModel receives the handle, application, participant data,
                // binding31's messages and the tracker, in the same order as case 6.
                ConversationViewModel(
                    delayedStartManager,
                    application,
                    rideConditionsEvaluator,
                    circuitBreaker,
                    analyticsService
                ) as T
            }

            33 -> {
                // The settings repository is resolved but not handed to the view model.
                singletonComponent.binding65.get() as SettingsRepository
                StopwatchViewModel() as T
            }

            34 -> {
                val resourceProxyFactory =
                    singletonComponent.binding0.get() as JsonConverter
                val resourceProxyFactory2 =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val resourceProxyFactory3 =
                    AnalyticsTracker(resourceProxyFactory2, 22)
                // ProfileQrViewModel takes the Moshi instance from binding0 first and an
                // AnalyticsTracker with integer 22 second.
                ProfileQrViewModel(
                    resourceProxyFactory,
                    resourceProxyFactory3
                ) as T
            }

            35 -> {
                val onboardingManager =
                    activityComponent.viewModelSavedState
                // Case 35 names ProfileSetupLastPageViewModel by its full package path and gives
                // it only the handle.
                profile.setup.ProfileSetupLastPageViewModel(onboardingManager) as T
            }

            36 -> {
                val delayedStartManager =
                    activityComponent.viewModelSavedState
                val componentCount =
                    singletonComponent.binding19.get() as ProfileRepository
                // Cases 36 and 40 both build ProfileSetupViewModel from the handle and binding19,
                // so the two ids produce instances of one type built alike.
                ProfileSetupViewModel(
                    delayedStartManager,
                    componentCount
                ) as T
            }

            37 -> ProfileSetupStateViewModel() as T
            38 -> {
                val context =
                    activityComponent.viewModelSavedState
                val contentManager =
                    singletonComponent.binding19.get() as ProfileRepository
                // The local named context is the saved-state handle; this branch involves no
                // Context.
                ProfileSetupRepositoryViewModel(
                    context,
                    contentManager
                ) as T
            }

            39 -> {
                val stateHandler =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                // The local id is an AnalyticsTracker with integer 16. It shadows the class
                // property id inside this block only and has no effect on which branch ran. Cases
                // 43, 47, 54 and 76 also declare a local id.
                val id =
                    AnalyticsTracker(stateHandler, 16)
                ProfileRoleViewModel2(id) as T
            }

            40 -> {
                val viewModel =
                    activityComponent.viewModelSavedState
                val verificationManager =
                    singletonComponent.binding19.get() as ProfileRepository
                ProfileSetupViewModel(
                    viewModel,
                    verificationManager
                ) as T
            }

            41 -> {
                val validationHandler =
                    singletonComponent.binding19.get() as ProfileRepository
                val registrationManager =
                    singletonComponent.binding65.get() as SettingsRepository
                // ProfileRoleViewModel takes profile data and then settings. ProfileRoleViewModel2
                // in case 39 takes only a tracker.
                ProfileRoleViewModel(
                    validationHandler,
                    registrationManager
                ) as T
            }

            42 -> {
                val consentRepository =
                    singletonComponent.binding19.get() as ProfileRepository
                val viewModel =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val viewModelSavedState =
                    AnalyticsTracker(viewModel, 24)
                // ProfileStartNumberViewModel gets binding19 and a tracker with integer 24.
                ProfileStartNumberViewModel(
                    consentRepository,
                    viewModelSavedState
                ) as T
            }

            43 -> {
                val consentRepository =
                    singletonComponent.binding19.get() as ProfileRepository
                val contentManager =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val id =
                    AnalyticsTracker(contentManager, 21)
                // This is app.profile2.ProfileViewModel. Case 87 builds
                // app.profile.ProfileViewModel from the same binding19 and a tracker with the same
                // integer, 21.
                ProfileViewModel(consentRepository, id) as T
            }

            44 -> {
                val raceRepository =
                    singletonComponent.binding22.get() as RaceRepository
                val circuitBreaker =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val invocationHandler =
                    AnalyticsTracker(circuitBreaker, 26)
                // ProgramViewModel takes race data and an AnalyticsTracker with integer 26.
                ProgramViewModel(raceRepository, invocationHandler) as T
            }

            45 -> {
                val circuitBreaker =
                    activityComponent.viewModelSavedState
                val invocationHandler =
                    singletonComponent.binding22.get() as RaceRepository
                // Despite its name, the local circuitBreaker is the handle, and invocationHandler
                // is binding22's RaceRepository.
                RaceDetailViewModel(
                    circuitBreaker,
                    invocationHandler
                ) as T
            }

            46 -> {
                val viewModelSavedState =
                    singletonComponent.binding12.get() as ParticipantRepository
                val analyticsService =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val viewModelSavedState2 =
                    AnalyticsTracker(analyticsService, 29)
                // Neither local here is saved state. The first is binding12's repository and the
                // second is an AnalyticsTracker with integer 29.
                ParticipantSearchViewModel(
                    viewModelSavedState,
                    viewModelSavedState2
                ) as T
            }

            47 -> {
                val redirectAttempts =
                    activityComponent.viewModelSavedState
                val id =
                    singletonComponent.binding22.get() as RaceRepository
                // The local id is a RaceRepository and shadows the property id inside this block
                // only.
                RaceListViewModel(redirectAttempts, id) as T
            }

            48 -> {
                val circuitBreaker =
                    activityComponent.viewModelSavedState
                // binding45's value is cast to android.content.Context. DraveRoViewModel receives
                // it second, between the handle and the ParticipantRepository.
                val applicationContext =
                    singletonComponent.binding45.get() as Context
                val componentCount =
                    singletonComponent.binding12.get() as ParticipantRepository
                val invocationHandler =
                    singletonComponent.binding22.get() as RaceRepository
                val hasValidSubscription =
                    activityComponent.viewModelFactory()
                // The local hasValidSubscription holds the viewModelFactory() result, which
                // DraveRoViewModel takes last.
                DraveRoViewModel(
                    circuitBreaker,
                    applicationContext,
                    componentCount,
                    invocationHandler,
                    hasValidSubscription
                ) as T
            }

            49 -> {
                val viewModelSavedState =
                    activityComponent.viewModelSavedState
                val stateHandler =
                    singletonComponent.binding45.get() as Context
                val resourceProxyFactory =
                    singletonComponent.binding12.get() as ParticipantRepository
                // VideoPlaybackViewModel takes the handle, binding45's Context and binding12's
                // repository, in that order.
                VideoPlaybackViewModel(
                    viewModelSavedState,
                    stateHandler,
                    resourceProxyFactory
                ) as T
            }

            50 -> ReplaySheetViewModel() as T
            51 -> {
                val viewModelSavedState =
                    activityComponent.viewModelSavedState
                val participantRepository =
                    singletonComponent.binding12.get() as ParticipantRepository
                val gpsTrack =
                    singletonComponent.binding67.get() as LivePassingRepository
                val replayTiming =
                    singletonComponent.binding22.get() as RaceRepository
                // LazyContext is built from the literal 9. It and the HitTarget below are created
                // fresh on each call and are not read from any component.
                val lazyContextProvider =
                    LazyContext(9)
                val triJointReplayEngine =
                    HitTarget(20, 0.toByte())
                // ReplayViewModel takes six positional arguments: the handle, the values from
                // binding12, 67 and 22, the LazyContext and the HitTarget.
                ReplayViewModel(
                    viewModelSavedState,
                    participantRepository,
                    gpsTrack,
                    replayTiming,
                    lazyContextProvider,
                    triJointReplayEngine
                ) as T
            }

            52 -> {
                val onboardingPager =
                    singletonComponent.binding26.get() as RankingRepository
                val filterStateStorage =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val viewModelSavedState =
                    SenderHolder(filterStateStorage, 3)
                // FilterViewModel takes binding26's RankingRepository first and a SenderHolder
                // with integer 3 second.
                FilterViewModel(onboardingPager, viewModelSavedState) as T
            }

            53 -> {
                val fdroidPackageManager =
                    activityComponent.viewModelSavedState
                val fdroidDownloadManager =
                    singletonComponent.binding22.get() as RaceRepository
                val fdroidPackageService =
                    singletonComponent.binding26.get() as RankingRepository
                val viewModelSavedState =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val analyticsService =
                    SenderHolder(viewModelSavedState, 0)
                // The fifth argument reads binding12 inline, after the SenderHolder with integer 0
                // is built, so binding12's provider is the last one called in this branch.
                RankingDetailViewModel(
                    fdroidPackageManager,
                    fdroidDownloadManager,
                    fdroidPackageService,
                    analyticsService,
                    singletonComponent.binding12.get() as ParticipantRepository
                ) as T
            }

            54 -> {
                val viewModelSavedState =
                    activityComponent.viewModelSavedState
                val applicationContext =
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context)
                val jsonConfiguration =
                    singletonComponent.binding19.get() as ProfileRepository
                val id =
                    singletonComponent.binding12.get() as ParticipantRepository
                val stateHandler =
                    singletonComponent.binding22.get() as RaceRepository
                val gpsPingRepository =
                    singletonComponent.binding60.get() as WeatherRepository
                val circuitBreaker =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                // RouteViewModel is the alias of app.route.TrackingViewModel, a different class
                // from the app.tracking.TrackingViewModel built in case 24. The tracker integer 17
                // matches cases 24 and 74.
                val invocationHandler =
                    AnalyticsTracker(circuitBreaker, 17)
                RouteViewModel(
                    viewModelSavedState,
                    applicationContext,
                    jsonConfiguration,
                    id,
                    stateHandler,
                    gpsPingRepository,
                    invocationHandler
                ) as T
            }

            55 -> {
                val messageRepository =
                    singletonComponent.binding46.get() as ChatShopHandler
                // ChatShopHolder takes only binding46's value. SearchEventsViewModel in case 57
                // and SavedEventsViewModel in case 83 are built from that same single binding.
                ChatShopHolder(messageRepository) as T
            }

            56 -> {
                val participantRepository =
                    singletonComponent.binding12.get() as ParticipantRepository
                val eventRepository =
                    singletonComponent.binding0.get() as JsonConverter
                // ScanQrViewModel takes participant data first and the Moshi instance from
                // binding0 second.
                ScanQrViewModel(
                    participantRepository,
                    eventRepository
                ) as T
            }

            57 -> {
                val messageRepository =
                    singletonComponent.binding46.get() as ChatShopHandler
                SearchEventsViewModel(messageRepository) as T
            }

            58 -> {
                val circuitBreaker =
                    singletonComponent.binding12.get() as ParticipantRepository
                app.participants.ParticipantsViewModel(circuitBreaker) as T
            }

            59 -> {
                val postsRepository =
                    singletonComponent.binding26.get() as RankingRepository
                val bookmarkManager =
                    singletonComponent.binding22.get() as RaceRepository
                // RankingViewModel reads binding26 before binding22 and receives them in that
                // order.
                RankingViewModel(
                    postsRepository,
                    bookmarkManager
                ) as T
            }

            60 -> {
                // binding88 supplies the SelfieRepository and is read only in cases 60 and 61.
                val messageRepository =
                    singletonComponent.binding88.get() as SelfieRepository
                SelfieActionViewModel(messageRepository) as T
            }

            61 -> {
                val messageRepository =
                    singletonComponent.binding88.get() as SelfieRepository
                val eventRepository =
                    singletonComponent.binding12.get() as ParticipantRepository
                val viewModelSavedState =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val analyticsService =
                    AnalyticsTracker(viewModelSavedState, 9)
                // SelfieViewModel takes the selfie and participant repositories and then a tracker
                // with integer 9.
                SelfieViewModel(
                    messageRepository,
                    eventRepository,
                    analyticsService
                ) as T
            }

            62 -> AppearanceViewModel() as T
            63 -> {
                val settingsRepository =
                    singletonComponent.binding19.get() as ProfileRepository
                val analyticsService =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val viewModelSavedState =
                    AnalyticsTracker(analyticsService, 16)
                // ProfileSettingsViewModel gets binding19 and a tracker with integer 16, the same
                // integer case 39 uses.
                ProfileSettingsViewModel(
                    settingsRepository,
                    viewModelSavedState
                ) as T
            }

            64 -> settings.features.SettingsFeaturesViewModel() as T
            65 -> {
                val context =
                    singletonComponent.binding19.get() as ProfileRepository
                // The local named context is binding19's ProfileRepository, not a Context.
                PinCodeViewModel(context) as T
            }

            66 -> UnitOptionsHolder() as T
            67 -> {
                val adapterHandler =
                    singletonComponent.binding19.get() as ProfileRepository
                val accessCodeHandler =
                    singletonComponent.binding65.get() as SettingsRepository
                val viewModelSavedState =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val analyticsService =
                    AnalyticsTracker(viewModelSavedState, 14)
                // SettingsViewModel takes profile data, settings and an AnalyticsTracker with
                // integer 14, in that order.
                SettingsViewModel(
                    adapterHandler,
                    accessCodeHandler,
                    analyticsService
                ) as T
            }

            68 -> {
                val userId =
                    activityComponent.viewModelSavedState
                val viewModelSavedState =
                    MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val woodLogger =
                    singletonComponent.binding19.get() as ProfileRepository
                val platformLogger =
                    singletonComponent.binding12.get() as ParticipantRepository
                val timberLogger =
                    singletonComponent.binding22.get() as RaceRepository
                val viewModelSavedState2 =
                    singletonComponent.binding46.get() as ChatShopHandler
                val analyticsService =
                    singletonComponent.binding82.get() as TimelineRepository
                // The named arguments bind each value to its parameter, so the line order does not
                // matter, but every name must exist on app.participant2.ParticipantViewModel.
                // Locals such as woodLogger hold the repositories named by the parameters they are
                // passed to, and timelineRepository receives binding82.
                app.participant2.ParticipantViewModel(
                    savedStateHandle = userId,
                    application = viewModelSavedState,
                    profileRepository = woodLogger,
                    participantRepository = platformLogger,
                    raceRepository = timberLogger,
                    eventRepository = viewModelSavedState2,
                    timelineRepository = analyticsService
                ) as T
            }

            69 -> {
                val misbehaveHandler =
                    singletonComponent.binding53.get() as ShortcutRepository
                val viewModelSavedState =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val gpsService =
                    AnalyticsTracker(viewModelSavedState, 1)
                // ShortcutListViewModel takes binding53's ShortcutRepository and a tracker with
                // integer 1. binding53 is also read in cases 16 and 70.
                ShortcutListViewModel(misbehaveHandler, gpsService) as T
            }

            70 -> {
                val viewModel =
                    activityComponent.viewModelSavedState
                val crashHandler =
                    singletonComponent.binding53.get() as ShortcutRepository
                val analyticsService =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val viewModelSavedState =
                    AnalyticsTracker(analyticsService, 0)
                // ShortcutDetailViewModel takes the handle, binding53 and a tracker with integer
                // 0. Case 81 uses the same integer.
                ShortcutDetailViewModel(
                    viewModel,
                    crashHandler,
                    viewModelSavedState
                ) as T
            }

            71 -> {
                val loggingHandler =
                    singletonComponent.binding85.get() as SponsorRepository
                val resourceProxyFactory =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val analyticsService =
                    AnalyticsTracker(resourceProxyFactory, 5)
                // binding85 supplies the SponsorRepository here. Case 25 reads it through
                // activityComponent.parent for the c_2 call.
                SponsorListViewModel(
                    loggingHandler,
                    analyticsService
                ) as T
            }

            72 -> {
                val componentFactory =
                    activityComponent.viewModelSavedState
                val applicationProvider =
                    MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                // binding1's ValueHolder is read from singletonComponent here, whereas case 25
                // reads binding1 through activityComponent.parent.
                val elapsedTimeProvider =
                    singletonComponent.binding1.get() as ValueHolder
                val synapseLogger =
                    singletonComponent.binding46.get() as ChatShopHandler
                val ageVerificationRepository =
                    singletonComponent.binding82.get() as TimelineRepository
                val detektLogger =
                    singletonComponent.binding12.get() as ParticipantRepository
                val ignorableFailuresHandler =
                    singletonComponent.binding57.get() as NotificationRepository
                val profileRepository =
                    singletonComponent.binding19.get() as ProfileRepository
                val timetableRepository =
                    singletonComponent.binding65.get() as SettingsRepository
                val circuitBreaker =
                    activityComponent.viewModelFactory()
                val senderHolder =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val postHogProvider =
                    AnalyticsTracker(senderHolder, 10)
                // TimelineViewModel takes eleven positional arguments: the handle, the
                // application, the values from binding1, 46, 82, 12, 57, 19 and 65, the
                // viewModelFactory() result and the tracker with integer 10. The local
                // timetableRepository holds the SettingsRepository, not binding90.
                app.timeline.TimelineViewModel(
                    componentFactory,
                    applicationProvider,
                    elapsedTimeProvider,
                    synapseLogger,
                    ageVerificationRepository,
                    detektLogger,
                    ignorableFailuresHandler,
                    profileRepository,
                    timetableRepository,
                    circuitBreaker,
                    postHogProvider
                ) as T
            }

            73 -> {
                val componentCount =
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context)
                val eventRepository =
                    singletonComponent.binding22.get() as RaceRepository
                // binding90 supplies the TimetableRepository and is read only in this branch.
                // TimetableViewModel takes the Context first and the tracker with integer 15 last.
                val interactWithIdTransformer =
                    singletonComponent.binding90.get() as TimetableRepository
                val resourceProxyFactory =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val resourceProxyFactory2 =
                    AnalyticsTracker(resourceProxyFactory, 15)
                TimetableViewModel(
                    componentCount,
                    eventRepository,
                    interactWithIdTransformer,
                    resourceProxyFactory2
                ) as T
            }

            74 -> {
                val pendingMessageService =
                    activityComponent.viewModelSavedState
                val isSpeakingEvaluator =
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context)
                val synapseLogger =
                    singletonComponent.binding19.get() as ProfileRepository
                val detektLogger =
                    singletonComponent.binding12.get() as ParticipantRepository
                val timberLogger =
                    singletonComponent.binding22.get() as RaceRepository
                val movementTracker =
                    singletonComponent.binding67.get() as LivePassingRepository
                val signatureHandler =
                    singletonComponent.binding60.get() as WeatherRepository
                // The new animator goes to the mapController parameter below.
                val benchmarkTrackerFactory =
                    ParticipantMarkerAnimator()
                val undoSendPeriod =
                    singletonComponent.binding39.get() as ElevationRepository
                val defaults =
                    singletonComponent.binding72.get() as GpsPingRepository
                val viewModelSavedState =
                    activityComponent.parent.binding7.get() as AnalyticsForwarder
                val gpsService =
                    AnalyticsTracker(viewModelSavedState, 17)
                // Named arguments make the line order irrelevant, but each name must match a
                // LiveMapViewModel parameter. The ElevationRepository from binding39 goes to
                // elevationRepository. Case 9 gives that same binding to ElevationViewModel.
                app.tracking.LiveMapViewModel(
                    handle = pendingMessageService,
                    context = isSpeakingEvaluator,
                    profileRepository = synapseLogger,
                    participantsRepository = detektLogger,
                    raceRepository = timberLogger,
                    livePassingRepository = movementTracker,
                    weatherRepository = signatureHandler,
                    mapController = benchmarkTrackerFactory,
                    elevationRepository = undoSendPeriod,
                    gpsPingRepository = defaults,
                    eventRepository = singletonComponent.binding46.get() as ChatShopHandler,
                    trackingPreferences = gpsService
                ) as T
            }

            75 -> {
                // RecapViewModel depends only on binding45's Context.
                val applicationContext = singletonComponent.binding45.get() as Context
                RecapViewModel(applicationContext) as T
            }

            76 -> {
                // binding3's BillingManager is read only here. settingsFactory() below is a method
                // call on singletonComponent, not a provider read.
                val logger = singletonComponent.binding3.get() as BillingManager
                val id = singletonComponent.settingsFactory()
                PurchaseViewModel(logger, id) as T
            }

            77 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val gpsPingRepository = singletonComponent.binding60.get() as WeatherRepository
                // WeatherViewModel takes the handle and binding60. Case 78 inserts the wrapped
                // application between those two for WeatherDetailViewModel.
                WeatherViewModel(viewModelSavedState, gpsPingRepository) as T
            }

            78 -> {
                val viewModelSavedState =
                    activityComponent.viewModelSavedState
                val applicationProvider =
                    MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val consentRepository =
                    singletonComponent.binding60.get() as WeatherRepository
                app.weather.forecast.WeatherDetailViewModel(
                    viewModelSavedState,
                    applicationProvider,
                    consentRepository
                ) as T
            }

            // 79 to 81: the rankings, race list sheet and race finish models, which their
            // fragments ask for by viewModels(); bindings read as in the cases above.
            // ranking.RankingListViewModel is a typealias of app.ranking.RankingDetailViewModel:
            // the same model as id 53, built the same way.
            79 -> SwitchingProvider2<T>(singletonComponent, activityComponent, 53).get()

            80 -> {
                val raceRepository = singletonComponent.binding22.get() as RaceRepository
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                // Race data comes before participant data here. Case 20 reads these two bindings
                // and adds profile data and a tracker.
                racelist.RaceListBottomSheetViewModel(raceRepository, participantRepository) as T
            }

            81 -> {
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                // The tracker is built inline with integer 0, the same value case 70 uses, and is
                // passed before the ParticipantRepository.
                racefinish.RaceFinishViewModel(AnalyticsTracker(senderHolder, 0), participantRepository) as T
            }

            // 82: the participant detail sheet's network profiles model (activityViewModels).
            82 -> {
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                networkprofiles.NetworkProfilesViewModel(participantRepository) as T
            }

            // 83 to 87: view models that Hilt fragments ask for by viewModels(), activityViewModels() or
            // hiltNavGraphViewModels(); bindings read as in the cases above.
            83 -> {
                val eventRepository = singletonComponent.binding46.get() as ChatShopHandler
                savedevents.SavedEventsViewModel(eventRepository) as T
            }

            84 -> {
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                // This uses the same binding pair, in the same order, as case 19.
                app.settings.mibenix.MibenixSettingsViewModel(participantRepository, profileRepository) as T
            }

            85 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val application = MathUtils.asApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.context))
                val participantRepository = singletonComponent.binding12.get() as ParticipantRepository
                // FollowPinCodeViewModel receives the wrapped application and participant data,
                // whereas PinCodeViewModel in case 65 gets only binding19.
                pincode.FollowPinCodeViewModel(viewModelSavedState, application, participantRepository) as T
            }

            86 -> {
                val viewModelSavedState = activityComponent.viewModelSavedState
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                // ShareProfileViewModel takes the handle and binding19, the same pair used in
                // cases 36, 38 and 40.
                profile.setup.ShareProfileViewModel(viewModelSavedState, profileRepository) as T
            }

            87 -> {
                val profileRepository = singletonComponent.binding19.get() as ProfileRepository
                val senderHolder = activityComponent.parent.binding7.get() as AnalyticsForwarder
                app.profile.ProfileViewModel(profileRepository, AnalyticsTracker(senderHolder, 21)) as T
            }

            else -> throw AssertionError(id)
        }
    }
}
