/*
 * Builds, on demand, each object in the app's dependency graph. A single provider class switches
 * on an integer id and constructs the matching object: the Moshi JSON setup, three Retrofit
 * instances and two OkHttp clients, the Room database and its DAOs, the Supabase client and its
 * plugins, and the repositories built on top of them. Each branch fetches its dependencies through
 * the component's numbered bindings and casts each result to the type built by the branch with the
 * same number. Asking for a repository therefore resolves its API and DAO, then Retrofit, OkHttp,
 * the database and Moshi in turn. The class keeps nothing but the component and the id, so a
 * branch runs again on every get.
 */
package app.di2

import android.content.Context
import app.network.BaseUrls
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.analytics.AnalyticsForwarder
import app.billing2.BillingManager
import config.ConfigBridge
import app.converter.GenderConverter
import app.data.TypeConverters as JsonConverters
import app.db.ActionDao
import app.db.ArticleDao
import app.db.ContactInfoDao
import app.db.EventDao
import app.db.EventDetailsDao
import app.db.EventFilterDao
import app.db.EventSessionDao
import app.db.GpsPingDao
import app.db.GpsSessionDao
import app.db.LivePassingDao
import app.db.MessageDao
import app.db.NotificationDao
import app.db.ParticipantDao
import app.db.ParticipantNotificationDao
import app.db.ParticipantStateDao
import app.db.ParticipantStorageDao
import app.db.PolylineDao
import app.db.RaceDao
import app.db.RaceLocationDao
import app.db.RankingCategoryDao
import app.db.RankingDao
import app.db.RankingOverallDao
import app.db.ResultDao
import app.db.ShortcutDao
import app.db.SponsorDao
import app.db.TimelineDao
import app.db.TimetableDao
import app.db.TimingDao
import app.db.WeatherForecastDao
import app.elevation.AuthHolder2 as AuthHolder
import app.elevation.AuthHolder as AuthHolder2
import app.elevation.ElevationRepository
import app.module.TimeoutInterceptor
import app.network.EnvelopedAdapterFactory
import app.network.auth.HeaderInterceptor
import app.network.auth.TokenAuthenticator
import app.remoteapi.ArticleApi
import app.remoteapi.ContactInfoApi
import app.remoteapi.CountriesApi
import app.remoteapi.EventApi
import app.remoteapi.EventSettingsApi
import app.remoteapi.FollowerApi
import app.remoteapi.GpsPassingApi
import app.remoteapi.InAppPaymentApi
import app.remoteapi.MessageApi
import app.remoteapi.NotificationApi
import app.remoteapi.ParticipantApi
import app.remoteapi.PassingApi
import app.remoteapi.ProfileApi
import app.remoteapi.PushTokenApi
import app.remoteapi.RaceApi
import app.remoteapi.RankingApi
import app.remoteapi.SelfieApi
import app.remoteapi.SponsorsApi
import app.remoteapi.TimelineApi
import app.remoteapi.TimetableApi
import app.remoteapi.WeatherApi
import app.remoteapi.WeatherKitAuthInterceptor
import app.remoteapi.WidgetsApi
import app.repository.ArticleRepository
import app.repository.CheerMessageRepository
import app.repository.ContactRepository
import app.repository.CountryRepository
import app.repository.EventFilterRepository
import app.repository.EventRepository
import app.repository.FollowerRepository
import app.repository.GpsPingRepository
import app.repository.GpsSessionRepository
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
import app.repository.SponsorRepository
import app.repository.TimelineRepository
import app.repository.TimetableRepository
import repository.WeatherRepository
import app.data2.SupabaseConverter as SupabaseMoshiSerializer
import io.github.jan.supabase.SupabaseClient
import app.tracking.ListenerFactory
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.createSupabaseClient
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import nl.quanoro.country_data.moshi.CountryAdapter
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.data.moshi.DurationAdapter
import nu.veldezo.event_core.data.moshi.LocalDateAdapter
import nu.veldezo.event_core.data.moshi.MessageVisibilityAdapter
import nu.veldezo.event_core.data.moshi.OnboardingPartAdapter
import nu.veldezo.event_core.data.moshi.UuidAdapter
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.GenderJsonAdapter
import app.network.ResponseConverterFactory
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage
import io.github.jan.supabase.storage.storage
import nu.veldezo.event_core.data.moshi.GeoJsonAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Dagger provider that stands for one binding. providerId picks which branch of get runs.
 * component supplies the application context module and the other bindings that the branch reads.
 */
class SwitchingProvider(
    @JvmField val component: AppComponent,
    @JvmField val providerId: Int
) : dagger.internal.Provider<Any?> {

    /**
     * Returns a newly built object for providerId on every call, typed as Any? so one class can
     * serve every id from 0 to 92. Callers cast the result, as the branches here do with
     * component.bindingN.get(), and a cast to the wrong type fails with ClassCastException at that
     * call site.
     */
    override fun get(): Any? {
        // Only the branch whose number equals providerId runs, so the order of branches has no
        // effect on behaviour. Any id not matched here falls to the final branch, which throws
        // AssertionError carrying the id.
        return when (providerId) {
            0 -> {
                // Moshi with the app's JSON adapters
                Moshi.Builder().apply {
                    // Moshi.Builder.add appends factories in order, and Moshi asks them in that
                    // order when it looks up an adapter. The envelope factory therefore gets the
                    // first chance at every type and the GeoJSON factory the next. Moving a
                    // general factory above a specific adapter would change which one decodes that
                    // type.
                    add(EnvelopedAdapterFactory)
                    add(GeoJsonAdapterFactory)
                    // The date, time, duration, UUID, country and gender adapters are instances
                    // registered by annotation scanning. Each one covers only the types its own
                    // methods declare.
                    add(LocalDateAdapter())
                    add(ZonedDateTimeAdapter())
                    add(DurationAdapter())
                    add(MessageVisibilityAdapter())
                    add(UuidAdapter())
                    add(CountryAdapter())
                    add(OnboardingPartAdapter())
                    add(GenderJsonAdapter())
                    // Each enum adapter pairs EnumJsonAdapter with a fallback: a JSON string that
                    // matches no constant decodes to the fallback instead of throwing. nullSafe
                    // lets a JSON null pass through as null. For Icon the fallback itself is null,
                    // so an unknown icon name and a missing icon both end up as null.
                    add(
                        Icon::class.java,
                        EnumJsonAdapter.create(Icon::class.java).withUnknownFallback(null).nullSafe()
                    )
                    // A string that matches no Sport constant reads as Sport.UNKNOWN, so the rest
                    // of the payload still parses instead of the whole response failing.
                    add(
                        Sport::class.java,
                        EnumJsonAdapter.create(Sport::class.java).withUnknownFallback(Sport.UNKNOWN).nullSafe()
                    )
                    // Unknown overlay types fall back to DynamicOverlayType.TRACX, an ordinary
                    // constant. Downstream code therefore treats an unrecognised value exactly
                    // like that type and cannot tell the two apart.
                    add(
                        DynamicOverlayType::class.java,
                        EnumJsonAdapter.create(DynamicOverlayType::class.java)
                            .withUnknownFallback(DynamicOverlayType.TRACX).nullSafe()
                    )
                    // An unrecognised timing loop type is read as SPLIT, so any logic keyed on
                    // loop type handles it as a split loop.
                    add(
                        TimingLoopType::class.java,
                        EnumJsonAdapter.create(TimingLoopType::class.java)
                            .withUnknownFallback(TimingLoopType.SPLIT).nullSafe()
                    )
                    // Unrecognised passing trigger types read as TIMELINE.
                    add(
                        PassingTriggerType::class.java,
                        EnumJsonAdapter.create(PassingTriggerType::class.java)
                            .withUnknownFallback(PassingTriggerType.TIMELINE).nullSafe()
                    )
                    // An unrecognised feature flag reads as Feature.UNKNOWN rather than failing,
                    // so lists of features keep their known entries.
                    add(
                        Feature::class.java,
                        EnumJsonAdapter.create(Feature::class.java).withUnknownFallback(Feature.UNKNOWN).nullSafe()
                    )
                    // Unknown ranking statuses read as UNOFFICIAL, so code that shows a status
                    // cannot tell an unrecognised value from a genuine unofficial one.
                    add(
                        RankingStatus::class.java,
                        EnumJsonAdapter.create(RankingStatus::class.java)
                            .withUnknownFallback(RankingStatus.UNOFFICIAL).nullSafe()
                    )
                    // java.util.Date fields are read and written as RFC 3339 timestamp strings.
                    // nullSafe lets a null Date map to JSON null and back.
                    add(
                        Date::class.java,
                        Rfc3339DateJsonAdapter().nullSafe()
                    )
                    // ar.f_2(7) in the R8 build: the reflective KotlinJsonAdapterFactory, registered last (addLast, so that a derived builder's adapters also come before it) so the
                    // adapters above (GeoJSON, country, enums) keep their types.
                    addLast(KotlinJsonAdapterFactory())
                }.build()
            }

            // Has no dependencies. It is fetched by the main OkHttp branch and by
            // PushTokenRepository.
            1 -> {
                // ConfigBridge
                ConfigBridge()
            }

            // The plugin built here is passed to the main OkHttp client's event listener factory
            // in branch 6.
            2 -> {
                // Bugsnag plugin
                BugsnagOkHttpPlugin()
            }

            3 -> {
                // BillingManager
                val appModule = component.module
                // BillingManager takes its context straight from the context module, not through
                // Contexts.getApplication as the other branches do.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.context)
                val inAppPaymentApi = component.binding4.get() as InAppPaymentApi
                val analyticsTracker = component.settingsFactory()
                // The third argument is whatever component.settingsFactory() returns, which is
                // passed as the analytics tracker.
                BillingManager(context, inAppPaymentApi, analyticsTracker)
            }

            4 -> {
                // InAppPaymentApi
                (component.binding5.get() as Retrofit).create(
                    InAppPaymentApi::class.java
                )
            }


            5 -> {
                // Retrofit
                val okHttpClient = component.binding6.get() as OkHttpClient
                val moshi = component.binding0.get() as Moshi
                val builder = Retrofit.Builder()
                builder.client(okHttpClient)
                // All four moshi-backed entries share the instance from provider 0. The weather
                // and GPS Retrofits add only the MoshiConverterFactory.create entry, so they don't get the other
                // three.
                // Of the R8 build's converter factories (da0.b_2(2), ea0.a_2(moshi, 1..3)) the sources hold only
                // ResponseConverterFactory; the others are not in the project.
                builder.addConverterFactory(ResponseConverterFactory(moshi))
                builder.addConverterFactory(MoshiConverterFactory.create(moshi))
                // Relative paths in the API interfaces resolve against BaseUrls.main. Retrofit
                // rejects a base URL whose path does not end in a slash, and build throws
                // IllegalStateException if no base URL is set.
                builder.baseUrl(BaseUrls.main)
                builder.build()
            }


            6 -> {
                // OkHttpClient
                Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.context))
                val configBridge = component.binding1.get() as ConfigBridge
                val bugsnagPlugin = component.binding2.get() as BugsnagOkHttpPlugin
                // This is the client behind the main and GPS Retrofits. The weather Retrofit uses
                // its own client from branch 63 instead.
                val builder = OkHttpClient.Builder()
                val headerInterceptor = HeaderInterceptor()
                // Application interceptors run in the order they are added. HeaderInterceptor sees
                // each request first, then TimeoutInterceptor, and HttpLoggingInterceptor last, so
                // the logger sees the request as the earlier two left it.
                builder.addInterceptor(headerInterceptor)
                // The value is passed through to TimeoutInterceptor as it stands; the client
                // itself sets no timeouts of its own.
                builder.addInterceptor(TimeoutInterceptor(44L))
                builder.addInterceptor(HttpLoggingInterceptor())
                // OkHttp calls the authenticator when a response comes back 401. Returning a
                // request makes OkHttp retry with that request, and returning null hands the 401
                // to the caller.
                builder.authenticator(TokenAuthenticator())
                // OkHttp asks this factory for a new EventListener for each call. The Bugsnag
                // plugin from binding2 is handed to the factory along with the numeric argument.
                builder.eventListenerFactory(ListenerFactory(29, bugsnagPlugin))
                builder.build()
            }

            7 -> {
                // AnalyticsForwarder
                val instance = FirebaseAnalytics.getInstance(
                    Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.context))
                )
                AnalyticsForwarder(instance)
            }

            8 -> {
                // ArticleRepository
                ArticleRepository(
                    component.binding9.get() as ArticleApi,
                    component.binding10.get() as ArticleDao
                )
            }

            9 -> {
                // ArticleApi
                (component.binding5.get() as Retrofit).create(
                    ArticleApi::class.java
                )
            }


            10 -> {
                // ArticleDao
                val database = component.binding11.get() as EventDatabase
                // Each DAO comes from the EventDatabase in binding11, so the first DAO requested
                // triggers the database build in branch 11.
                val articleDao = database.articleDao()
                // checkNotNullFromProvides returns nothing and throws NullPointerException when
                // its argument is null. A null DAO thus fails at injection rather than later
                // inside a repository. Every DAO branch below repeats this getter-then-check
                // shape.
                Preconditions.checkNotNullFromProvides(articleDao)
                articleDao
            }


            11 -> {
                // EventDatabase
                val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.context))
                val moshi = component.binding0.get() as Moshi
                // Room creates or opens the file database_event.db in the app's private database
                // directory. build does not open a connection; Room opens it on the first query.
                val builder = Room.databaseBuilder(application, EventDatabase::class.java, "database_event.db")
                // Room needs every provided type converter the database declares to be added here,
                // or it throws when the database is set up. Both converters take Moshi from
                // binding0, which makes the database depend on the Moshi branch.
                builder.addTypeConverter(GenderConverter(moshi))
                builder.addTypeConverter(JsonConverters(moshi))
                // When the stored schema version has no migration path, Room drops and recreates
                // all tables instead of crashing. Raising the database version without a migration
                // therefore clears the locally cached data.
                builder.fallbackToDestructiveMigration()
                builder.build()
            }


            12 -> {
                // ParticipantRepository
                ParticipantRepository(
                    component.binding13.get() as ParticipantApi,
                    component.binding14.get() as ParticipantDao,
                    component.binding15.get() as TimingDao,
                    component.binding16.get() as ParticipantNotificationDao,
                    component.binding17.get() as ParticipantStorageDao,
                    component.binding18.get() as ParticipantStateDao
                )
            }

            13 -> {
                // ParticipantApi
                (component.binding5.get() as Retrofit).create(
                    ParticipantApi::class.java
                )
            }


            14 -> {
                // ParticipantDao
                val database = component.binding11.get() as EventDatabase
                val participantDao = database.participantDao()
                Preconditions.checkNotNullFromProvides(participantDao)
                participantDao
            }


            15 -> {
                // TimingDao
                val database = component.binding11.get() as EventDatabase
                val timingDao = database.timingDao()
                Preconditions.checkNotNullFromProvides(timingDao)
                timingDao
            }


            16 -> {
                // ParticipantNotificationDao
                val database = component.binding11.get() as EventDatabase
                val participantNotificationDao = database.participantNotificationDao()
                Preconditions.checkNotNullFromProvides(participantNotificationDao)
                participantNotificationDao
            }


            17 -> {
                // ParticipantStorageDao
                val database = component.binding11.get() as EventDatabase
                val participantStorageDao = database.participantStorageDao()
                Preconditions.checkNotNullFromProvides(participantStorageDao)
                participantStorageDao
            }


            18 -> {
                // ParticipantStateDao
                val database = component.binding11.get() as EventDatabase
                val participantStateDao = database.participantStateDao()
                Preconditions.checkNotNullFromProvides(participantStateDao)
                participantStateDao
            }


            19 -> {
                // ProfileRepository
                ProfileRepository(
                    component.binding20.get() as ProfileApi,
                    component.binding15.get() as TimingDao,
                    component.binding14.get() as ParticipantDao,
                    component.binding21.get() as ActionDao,
                    component.binding7.get() as AnalyticsForwarder
                )
            }

            20 -> {
                // ProfileApi
                (component.binding5.get() as Retrofit).create(
                    ProfileApi::class.java
                )
            }


            21 -> {
                // ActionDao
                val database = component.binding11.get() as EventDatabase
                val actionDao = database.actionDao()
                Preconditions.checkNotNullFromProvides(actionDao)
                actionDao
            }


            22 -> {
                // RaceRepository
                RaceRepository(
                    component.binding23.get() as RaceApi,
                    component.binding24.get() as RaceDao,
                    component.binding25.get() as RaceLocationDao
                )
            }

            23 -> {
                // RaceApi
                (component.binding5.get() as Retrofit).create(
                    RaceApi::class.java
                )
            }


            24 -> {
                // RaceDao
                val database = component.binding11.get() as EventDatabase
                val raceDao = database.raceDao()
                Preconditions.checkNotNullFromProvides(raceDao)
                raceDao
            }


            25 -> {
                // RaceLocationDao
                val database = component.binding11.get() as EventDatabase
                val raceLocationDao = database.raceLocationDao()
                Preconditions.checkNotNullFromProvides(raceLocationDao)
                raceLocationDao
            }


            26 -> {
                // RankingRepository
                RankingRepository(
                    component.binding27.get() as RankingApi,
                    component.binding28.get() as RankingDao,
                    component.binding29.get() as RankingOverallDao,
                    component.binding30.get() as RankingCategoryDao,
                    component.binding14.get() as ParticipantDao
                )
            }

            27 -> {
                // RankingApi
                (component.binding5.get() as Retrofit).create(
                    RankingApi::class.java
                )
            }


            28 -> {
                // RankingDao
                val database = component.binding11.get() as EventDatabase
                val rankingDao = database.rankingDao()
                Preconditions.checkNotNullFromProvides(rankingDao)
                rankingDao
            }


            29 -> {
                // RankingOverallDao
                val database = component.binding11.get() as EventDatabase
                val rankingOverallDao = database.rankingOverallDao()
                Preconditions.checkNotNullFromProvides(rankingOverallDao)
                rankingOverallDao
            }


            30 -> {
                // RankingCategoryDao
                val database = component.binding11.get() as EventDatabase
                val rankingCategoryDao = database.rankingCategoryDao()
                Preconditions.checkNotNullFromProvides(rankingCategoryDao)
                rankingCategoryDao
            }


            31 -> {
                // CheerMessageRepository
                CheerMessageRepository(
                    component.binding32.get() as MessageApi,
                    component.binding15.get() as TimingDao,
                    component.binding33.get() as MessageDao,
                    component.binding11.get() as EventDatabase
                )
            }

            32 -> {
                // MessageApi
                (component.binding5.get() as Retrofit).create(
                    MessageApi::class.java
                )
            }


            33 -> {
                // MessageDao
                val database = component.binding11.get() as EventDatabase
                val messageDao = database.messageDao()
                Preconditions.checkNotNullFromProvides(messageDao)
                messageDao
            }


            34 -> {
                // ContactRepository
                ContactRepository(
                    component.binding35.get() as ContactInfoApi,
                    component.binding36.get() as ContactInfoDao
                )
            }

            35 -> {
                // ContactInfoApi
                (component.binding5.get() as Retrofit).create(
                    ContactInfoApi::class.java
                )
            }


            36 -> {
                // ContactInfoDao
                val database = component.binding11.get() as EventDatabase
                val contactInfoDao = database.contactInfoDao()
                Preconditions.checkNotNullFromProvides(contactInfoDao)
                contactInfoDao
            }


            37 -> {
                // CountryRepository
                CountryRepository(
                    component.binding38.get() as CountriesApi
                )
            }

            38 -> {
                // CountriesApi
                (component.binding5.get() as Retrofit).create(
                    CountriesApi::class.java
                )
            }


            39 -> {
                // ElevationRepository
                ElevationRepository(
                    component.binding40.get() as AuthHolder,
                    component.binding41.get() as SupabaseClient,
                    component.binding42.get() as Postgrest,
                    component.binding43.get() as Storage,
                    component.binding44.get() as PolylineDao,
                    component.binding24.get() as RaceDao,
                    component.binding45.get() as Context
                )
            }

            40 -> {
                // AuthHolder
                AuthHolder(
                    component.binding0.get() as Moshi
                )
            }


            41 -> {
                // Supabase client
                val moshi = component.binding0.get() as Moshi
                // The key is the project's anon key, a setting here (the R8 build passed it to the builder).
                createSupabaseClient(BaseUrls.supabase, System.getProperty("supabase.key") ?: "anon") {
                install(Postgrest)
                install(Auth)
                install(Storage)
                install(Realtime)
                install(Functions)
                // defaultSerializer makes the client encode and decode bodies with the Moshi from
                // binding0 instead of the library's default serializer. The adapters and enum
                // fallbacks set up in branch 0 therefore also apply to Supabase data. The second
                // argument is passed through as it stands.
                defaultSerializer = SupabaseMoshiSerializer(moshi, 3)
                }
            }


            42 -> {
                // Postgrest
                val client = component.binding41.get() as SupabaseClient
                // postgrest reads the Postgrest plugin that is already installed on the client; it
                // does not create a new client or connection.
                client.postgrest
            }


            43 -> {
                // Storage
                val client = component.binding41.get() as SupabaseClient
                // storage likewise returns the installed Storage plugin of the client from
                // binding41.
                client.storage
            }


            44 -> {
                // PolylineDao
                val database = component.binding11.get() as EventDatabase
                val polylineDao = database.polylineDao()
                Preconditions.checkNotNullFromProvides(polylineDao)
                polylineDao
            }


            45 -> {
                // Context
                val applicationContext =
                    Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.context)).applicationContext
                applicationContext
            }


            46 -> {
                // EventRepository
                EventRepository(
                    component.binding47.get() as EventApi,
                    component.binding48.get() as EventDao,
                    component.binding49.get() as EventDetailsDao,
                    component.binding50.get() as EventSessionDao,
                    component.binding0.get() as Moshi
                )
            }

            47 -> {
                // EventApi
                (component.binding5.get() as Retrofit).create(
                    EventApi::class.java
                )
            }


            48 -> {
                // EventDao
                val database = component.binding11.get() as EventDatabase
                val eventDao = database.eventDao()
                Preconditions.checkNotNullFromProvides(eventDao)
                eventDao
            }


            49 -> {
                // EventDetailsDao
                val database = component.binding11.get() as EventDatabase
                val eventDetailsDao = database.eventDetailsDao()
                Preconditions.checkNotNullFromProvides(eventDetailsDao)
                eventDetailsDao
            }


            50 -> {
                // EventSessionDao
                val database = component.binding11.get() as EventDatabase
                val eventSessionDao = database.eventSessionDao()
                Preconditions.checkNotNullFromProvides(eventSessionDao)
                eventSessionDao
            }


            51 -> {
                // EventFilterRepository
                EventFilterRepository(
                    component.binding52.get() as EventFilterDao
                )
            }

            52 -> {
                // EventFilterDao
                val database = component.binding11.get() as EventDatabase
                val eventFilterDao = database.eventFilterDao()
                Preconditions.checkNotNullFromProvides(eventFilterDao)
                eventFilterDao
            }


            53 -> {
                // ShortcutRepository
                ShortcutRepository(
                    component.binding54.get() as ResultDao,
                    component.binding55.get() as ShortcutDao,
                    component.binding56.get() as WidgetsApi
                )
            }

            54 -> {
                // ResultDao
                val database = component.binding11.get() as EventDatabase
                val resultDao = database.resultDao()
                Preconditions.checkNotNullFromProvides(resultDao)
                resultDao
            }


            55 -> {
                // ShortcutDao
                val database = component.binding11.get() as EventDatabase
                val shortcutDao = database.shortcutDao()
                Preconditions.checkNotNullFromProvides(shortcutDao)
                shortcutDao
            }


            56 -> {
                // WidgetsApi
                (component.binding5.get() as Retrofit).create(
                    WidgetsApi::class.java
                )
            }


            57 -> {
                // NotificationRepository
                NotificationRepository(
                    component.binding58.get() as NotificationApi,
                    component.binding59.get() as NotificationDao
                )
            }

            58 -> {
                // NotificationApi
                (component.binding5.get() as Retrofit).create(
                    NotificationApi::class.java
                )
            }


            59 -> {
                // NotificationDao
                val database = component.binding11.get() as EventDatabase
                val notificationDao = database.notificationDao()
                Preconditions.checkNotNullFromProvides(notificationDao)
                notificationDao
            }


            60 -> {
                // WeatherRepository
                WeatherRepository(
                    component.binding61.get() as WeatherApi,
                    component.binding64.get() as WeatherForecastDao
                )
            }

            61 -> {
                // WeatherApi
                (component.binding62.get() as Retrofit).create(
                    WeatherApi::class.java
                )
            }


            62 -> {
                // Retrofit (weather)
                val okHttpClient = component.binding63.get() as OkHttpClient
                val moshi = component.binding0.get() as Moshi
                val builder = Retrofit.Builder()
                builder.client(okHttpClient)
                val converterFactory = MoshiConverterFactory.create(moshi)
                builder.addConverterFactory(converterFactory)
                builder.baseUrl(BaseUrls.weather)
                builder.build()
            }


            63 -> {
                // OkHttpClient (weather)
                val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.context))
                val builder = OkHttpClient.Builder()
                // WeatherKitAuthInterceptor, built with the Application, is the only interceptor
                // on this client. OkHttp's default timeouts apply because none are set.
                val weatherKitAuthInterceptor = WeatherKitAuthInterceptor(application)
                builder.addInterceptor(weatherKitAuthInterceptor)
                builder.build()
            }


            64 -> {
                // WeatherForecastDao
                val database = component.binding11.get() as EventDatabase
                val weatherForecastDao = database.weatherForecastDao()
                Preconditions.checkNotNullFromProvides(weatherForecastDao)
                weatherForecastDao
            }


            65 -> {
                // SettingsRepository
                SettingsRepository(
                    component.binding66.get() as EventSettingsApi,
                    component.binding21.get() as ActionDao
                )
            }

            66 -> {
                // EventSettingsApi
                (component.binding5.get() as Retrofit).create(
                    EventSettingsApi::class.java
                )
            }


            67 -> {
                // LivePassingRepository
                LivePassingRepository(
                    component.binding18.get() as ParticipantStateDao,
                    component.binding14.get() as ParticipantDao,
                    component.binding68.get() as LivePassingDao,
                    component.binding69.get() as PassingApi,
                    component.binding70.get() as GpsPassingApi
                )
            }

            68 -> {
                // LivePassingDao
                val database = component.binding11.get() as EventDatabase
                val livePassingDao = database.livePassingDao()
                Preconditions.checkNotNullFromProvides(livePassingDao)
                livePassingDao
            }


            69 -> {
                // PassingApi
                (component.binding5.get() as Retrofit).create(
                    PassingApi::class.java
                )
            }


            70 -> {
                // GpsPassingApi
                (component.binding71.get() as Retrofit).create(
                    GpsPassingApi::class.java
                )
            }


            71 -> {
                // Retrofit (GPS)
                val okHttpClient = component.binding6.get() as OkHttpClient
                val moshi = component.binding0.get() as Moshi
                val builder = Retrofit.Builder()
                builder.client(okHttpClient)
                val converterFactory = MoshiConverterFactory.create(moshi)
                builder.addConverterFactory(converterFactory)
                builder.baseUrl(BaseUrls.gps)
                builder.build()
            }


            72 -> {
                // GpsPingRepository
                GpsPingRepository(
                    component.binding0.get() as Moshi,
                    component.binding41.get() as SupabaseClient,
                    component.binding73.get() as GpsPingDao,
                    component.binding14.get() as ParticipantDao
                )
            }

            73 -> {
                // GpsPingDao
                val database = component.binding11.get() as EventDatabase
                val gpsPingDao = database.gpsPingDao()
                Preconditions.checkNotNullFromProvides(gpsPingDao)
                gpsPingDao
            }


            74 -> {
                // FollowerRepository
                FollowerRepository(
                    component.binding75.get() as FollowerApi
                )
            }

            75 -> {
                // FollowerApi
                (component.binding5.get() as Retrofit).create(
                    FollowerApi::class.java
                )
            }


            76 -> {
                // GpsSessionRepository
                GpsSessionRepository(
                    component.binding77.get() as GpsSessionDao
                )
            }

            77 -> {
                // GpsSessionDao
                val database = component.binding11.get() as EventDatabase
                val gpsSessionDao = database.gpsSessionDao()
                Preconditions.checkNotNullFromProvides(gpsSessionDao)
                gpsSessionDao
            }


            78 -> {
                // PushTokenRepository
                PushTokenRepository(
                    component.binding79.get() as PushTokenApi,
                    component.binding1.get() as ConfigBridge
                )
            }

            79 -> {
                // PushTokenApi
                (component.binding5.get() as Retrofit).create(
                    PushTokenApi::class.java
                )
            }


            80 -> {
                // AuthHolder2
                AuthHolder2(
                    component.binding81.get() as Auth
                )
            }

            81 -> {
                // Installed Supabase plugin; fails when it is missing
                val client = component.binding41.get() as SupabaseClient
                // The installed plugins are kept in a map keyed by each plugin's companion key.
                // Auth.key selects the entry for the Auth plugin.
                val pluginManager = client.pluginManager
                val installedPlugins = pluginManager.installedPlugins
                val key = Auth.key
                // The as? cast together with the lookup means that a missing entry and an entry of
                // another type both produce null.
                val plugin = installedPlugins.get(key) as? Auth
                if (plugin == null) {
                    val message = "Plugin $key not installed or not of type " +
                        "${Auth::class.simpleName}. Consider installing " +
                        "${Auth::class.simpleName} within your SupabaseClientBuilder"
                    // Throwing here turns a missing Auth install in branch 41 into an immediate
                    // IllegalStateException when AuthHolder2 is built, rather than a null plugin
                    // later.
                    throw IllegalStateException(message)
                }
                plugin
            }


            82 -> {
                // TimelineRepository
                TimelineRepository(
                    component.binding83.get() as TimelineDao,
                    component.binding84.get() as TimelineApi
                )
            }

            83 -> {
                // TimelineDao
                val database = component.binding11.get() as EventDatabase
                val timelineDao = database.timelineDao()
                Preconditions.checkNotNullFromProvides(timelineDao)
                timelineDao
            }


            84 -> {
                // TimelineApi
                (component.binding5.get() as Retrofit).create(
                    TimelineApi::class.java
                )
            }


            85 -> {
                // SponsorRepository
                SponsorRepository(
                    component.binding86.get() as SponsorsApi,
                    component.binding87.get() as SponsorDao
                )
            }

            86 -> {
                // SponsorsApi
                (component.binding5.get() as Retrofit).create(
                    SponsorsApi::class.java
                )
            }


            87 -> {
                // SponsorDao
                val database = component.binding11.get() as EventDatabase
                val sponsorDao = database.sponsorDao()
                Preconditions.checkNotNullFromProvides(sponsorDao)
                sponsorDao
            }


            88 -> {
                // SelfieRepository
                SelfieRepository(
                    component.binding89.get() as SelfieApi
                )
            }

            89 -> {
                // SelfieApi
                (component.binding5.get() as Retrofit).create(
                    SelfieApi::class.java
                )
            }


            90 -> {
                // TimetableRepository
                TimetableRepository(
                    component.binding91.get() as TimetableApi,
                    component.binding92.get() as TimetableDao
                )
            }

            91 -> {
                // TimetableApi
                (component.binding5.get() as Retrofit).create(
                    TimetableApi::class.java
                )
            }


            92 -> {
                // TimetableDao
                val database = component.binding11.get() as EventDatabase
                // Like the other DAOs, this one comes from the EventDatabase in binding11, so
                // timetable rows share the database file and the destructive migration policy set
                // in branch 11.
                val timetableDao = database.timetableDao()
                Preconditions.checkNotNullFromProvides(timetableDao)
                timetableDao
            }


            else -> throw AssertionError(providerId)
        }
    }
}
