/*
 * Builds every SDK object the graph exposes from just the Application and the CloseChannelConfig.
 * Each property holds a Provider made by single, whose factory runs the first time get is called.
 * A factory calls get on the providers it depends on, so asking for a top-level service such as
 * ChatMessageRepository pulls in the database, the API client, the facades and the services
 * beneath it, depth first. Properties only store providers, so constructing the graph creates
 * nothing; the work happens on the first get.
 */
package api.graph

import android.app.Application
import androidx.room.Room
import app.analytics2.AnalyticsTracker
import app.channel.ChannelModule
import app.chat.db.AppUserDao
import app.chat.db.ChatDao
import app.chat.db.ChatMessageDao
import app.chat.db.ChatStorageDao
import app.chat.db.ChatTimetableDao
import app.chat.db.EventTypeDao
import app.chat.db.ImageMetaDao
import app.chat.db.InvitationDao
import app.chat.db.LocalChatStateDao
import app.chat.db.PublisherDao
import app.chat.db.PurchasedItemDaoImpl
import app.chat.db.ShopProductDao
import app.chat.db.ShowDao
import app.chat.db.SurveyDao
import app.chat.db.UserDao
import app.chat.sync2.AppUserService
import app.chat.sync2.ChannelHolder
import app.chat.sync2.ChatDeeplinkService
import app.chat.sync2.ChatDependencies
import app.chat.sync2.ChatMessageRepository
import app.chat.sync2.ChatShopHandler
import app.chat.sync2.ChatStorageService
import app.chat.sync2.ConditionTemplateService
import app.chat.sync2.EventTypeTranslationRepository
import app.chat.sync2.ImageService
import app.chat.sync2.InvitationRepository
import app.chat.sync2.KeystoreCipher
import app.chat.sync2.PhoneContactService
import app.chat.sync2.PublisherRepository
import app.chat.sync2.PurchasedItemCollectionService
import app.chat.sync2.ShowService
import app.chat.sync2.SurveyRepository
import app.chat.sync2.TemplateEngine
import app.chat.sync2.TimetableService
import app.flags.FeatureFlags
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.facade.ChatApiFacade
import com.garnoro.close.api.facade.ChatMessageApiFacade
import com.garnoro.close.api.facade.ImageApiFacade
import com.garnoro.close.api.facade.OnboardingApiFacade
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade
import com.garnoro.close.api.facade.ShopProductApiFacade
import com.garnoro.close.api.facade.ShowApiFacade
import com.garnoro.close.api.facade.SurveyApiFacade
import com.garnoro.close.api.facade.TimetableApiFacade
import com.garnoro.close.api.facade.UserApiFacade
import com.garnoro.close.persistence.CloseDatabase
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelConfig
import javax.inject.Provider
import onboarding.OnboardingService
import tracking.OnboardingTracker
import tracking.PurchaseTracker
import user.UserRepository

/**
 * The Close channel SDK's object graph, in the form Dagger generates a component: one instance of
 * each service, DAO and facade per graph, made on first use (double-checked, like Dagger's
 * DoubleCheck), the facades with their API client injected. [ChannelGraph.create] builds it.
 */
internal class DaggerChannelGraph(
    private val application: Application,
    private val config: CloseChannelConfig,
) : ChannelGraph {

    /**
     * The local delegated property keeps a lazy in its default synchronized mode. create therefore
     * runs at most once even if two threads call get together, and every later get returns that
     * same instance. If create throws, nothing is stored and the next get runs it again. Because
     * the lambdas run only on get, they may refer to properties declared further down, such as
     * userApiFacadeProvider and appUserServiceProvider. Calling get on any of them during
     * construction would instead meet a field not yet initialised.
     */
    private fun <T : Any> single(create: () -> T): Provider<T> {
        val value by lazy(create)
        return Provider { value }
    }

    private val closerApiClient = single { CloserApiClient(config) }
    private val database = single {
        Room.databaseBuilder(application, CloseDatabase::class.java, DATABASE_NAME).build()
    }
    /**
     * A getter, not a stored value: each read calls database.get(), so it builds the database if
     * that has not happened yet. The cast to the Room-generated implementation class gives access
     * to the DAO accessors used below. It throws ClassCastException if the built database is of
     * any other class.
     */
    private val impl get() = database.get() as com.garnoro.close.persistence.CloseDatabase_Impl

    /**
     * Each facade is made with its no-argument constructor and then given the graph's one
     * CloserApiClient, so all facades of a graph share a single client built from config.
     */
    private val chatApiFacade = single { ChatApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    private val chatMessageApiFacade = single { ChatMessageApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    private val imageApiFacade = single { ImageApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    private val onboardingApiFacade = single { OnboardingApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    private val purchasedItemCollectionApiFacade =
        single { PurchasedItemCollectionApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    private val showApiFacade = single { ShowApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    private val timetableApiFacade = single { TimetableApiFacade().also { it.closerApiClient = closerApiClient.get() } }

    /**
     * These DAOs each wrap the one database instance; a DAO built here is reused by every service
     * that depends on it.
     */
    private val chatDao = single { ChatDao(database.get()) }
    private val userDao = single { UserDao(database.get()) }
    private val appUserDao = single { AppUserDao(database.get()) }
    private val chatMessageDao = single { ChatMessageDao(database.get()) }
    private val localChatStateDao = single { LocalChatStateDao(database.get()) }
    private val imageMetaDao = single { ImageMetaDao(database.get()) }
    private val showDao = single { ShowDao(database.get()) }
    private val shopProductDao = single { ShopProductDao(database.get()) }

    /**
     * One cipher per graph, shared by the TemplateEngine and by the ChatDependencies built inside
     * ChatMessageRepository.
     */
    private val keystoreCipher = single { KeystoreCipher() }
    private val imageService = single { ImageService(application, imageMetaDao.get(), impl.publicImageDao(), imageApiFacade.get()) }
    private val showService = single { ShowService(showDao.get(), imageService.get(), showApiFacade.get()) }
    private val purchasedItemCollectionService = single {
        PurchasedItemCollectionService(impl.purchasedItemDao(), purchasedItemCollectionApiFacade.get(), imageService.get())
    }
    private val chatService = single {
        ChatDeeplinkService(
            application, chatDao.get(), chatApiFacade.get(), localChatStateDao.get(), chatMessageDao.get(),
            purchasedItemCollectionService.get(), imageService.get(),
        )
    }
    /**
     * EventTypeDao, InvitationDao and PublisherDao are built inside the repository factories
     * rather than as singles of their own. Each repository therefore keeps a DAO that no other
     * object holds, while the repository itself is still made once.
     */
    private val eventTypeTranslationRepository = single { EventTypeTranslationRepository(EventTypeDao(database.get())) }
    private val invitationRepository = single { InvitationRepository(InvitationDao(database.get()), chatService.get()) }
    private val publisherRepository = single { PublisherRepository(PublisherDao(database.get())) }
    private val userRepository = single { UserRepository(userDao.get(), imageService.get(), userApiFacadeProvider.get()) }
    /**
     * Reads the overriding chatStorageDaoProvider, so this service and callers of either DAO
     * provider share one ChatStorageDao.
     */
    private val chatStorageService = single { ChatStorageService(chatStorageDaoProvider.get()) }
    private val templateEngine = single { TemplateEngine(application, chatService.get(), chatStorageService.get(), keystoreCipher.get()) }
    /**
     * The OnboardingTracker is made once here, together with the service, and no other object
     * receives it.
     */
    private val onboardingService = single {
        OnboardingService(
            onboardingApiFacade.get(), appUserServiceProvider.get(), showService.get(), chatService.get(),
            eventTypeTranslationRepository.get(), invitationRepository.get(), publisherRepository.get(),
            purchasedItemCollectionService.get(), OnboardingTracker(),
        )
    }
    private val channelModule = single {
        ChannelModule(application, appUserServiceProvider.get(), chatService.get(), showService.get(), publisherRepository.get(), onboardingService.get())
    }
    private val channelHolder = single { ChannelHolder(config) }

    /**
     * Not a single: the Application already exists, so this provider just returns the constructor
     * argument.
     */
    override val applicationProvider: Provider<Application> = Provider { application }
    override val chatDatabaseProvider: Provider<CloseDatabase> = database
    override val chatRoomServiceProvider: Provider<ChatDeeplinkService> = chatService
    override val chatStoreProvider: Provider<ChatDeeplinkService> = chatService
    override val chatStorageDaoProvider: Provider<ChatStorageDao> = single { impl.chatStorageDao() }
    /**
     * Reuses the provider object itself rather than a second single, so both names yield the same
     * DAO.
     */
    override val storageDaoProvider: Provider<ChatStorageDao> = chatStorageDaoProvider
    /**
     * Also read by the SurveyRepository that chatMessageRepositoryProvider builds, so that
     * repository and outside callers share one SurveyDao.
     */
    override val surveyDaoProvider: Provider<SurveyDao> = single { SurveyDao(database.get()) }
    override val paymentApiFacadeProvider: Provider<PaymentApiFacade> =
        single { PaymentApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    override val shopProductApiFacadeProvider: Provider<ShopProductApiFacade> =
        single { ShopProductApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    override val surveyApiFacadeProvider: Provider<SurveyApiFacade> =
        single { SurveyApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    override val userApiFacadeProvider: Provider<UserApiFacade> =
        single { UserApiFacade().also { it.closerApiClient = closerApiClient.get() } }
    override val purchaseTrackerProvider: Provider<PurchaseTracker> = single { PurchaseTracker() }
    override val remoteConfigProvider: Provider<FeatureFlags> = single { FeatureFlags() }
    /**
     * The factory calls get on nine providers in argument order. The first request for
     * AppUserService therefore creates every missing one of them on the calling thread, including
     * the database and several facades.
     */
    override val appUserServiceProvider: Provider<AppUserService> = single {
        AppUserService(
            application, appUserDao.get(), showService.get(), chatService.get(), eventTypeTranslationRepository.get(),
            invitationRepository.get(), imageService.get(), publisherRepository.get(), userRepository.get(),
            userApiFacadeProvider.get(),
        )
    }
    override val contactServiceProvider: Provider<PhoneContactService> = single { PhoneContactService(application, appUserServiceProvider.get()) }
    /**
     * SurveyRepository, ChatShopHandler, TimetableService with its ChatTimetableDao,
     * ChatDependencies, ConditionTemplateService and AnalyticsTracker are created inline, once,
     * and belong to this repository alone. The facade handed to ChatDependencies comes from
     * smartAccessApiFacade, which makes a new instance on each call. appUserServiceProvider.get()
     * is called twice but returns the same instance both times.
     */
    override val chatMessageRepositoryProvider: Provider<ChatMessageRepository> = single {
        val surveyRepository = SurveyRepository(surveyDaoProvider.get(), surveyApiFacadeProvider.get())
        ChatMessageRepository(
            application, chatMessageDao.get(), chatMessageApiFacade.get(), chatService.get(), imageService.get(),
            purchasedItemCollectionService.get(), ChatShopHandler(shopProductDao.get(), shopProductApiFacadeProvider.get(), imageService.get()),
            showService.get(), surveyRepository, TimetableService(ChatTimetableDao(database.get()), timetableApiFacade.get(), imageService.get()),
            appUserServiceProvider.get(),
            ChatDependencies(appUserServiceProvider.get(), chatService.get(), chatStorageService.get(), showService.get(), keystoreCipher.get(), smartAccessApiFacade()),
            channelHolder.get(), templateEngine.get(), ConditionTemplateService(templateEngine.get()), AnalyticsTracker(application),
        )
    }

    /**
     * These getters call get on the matching single, so each returns the graph's one instance and
     * builds it on first call.
     */
    override fun chatService(): ChatDeeplinkService = chatService.get()
    override fun showService(): ShowService = showService.get()
    override fun imageService(): ImageService = imageService.get()
    override fun chatDao(): ChatDao = chatDao.get()
    override fun userDao(): UserDao = userDao.get()
    /**
     * Not backed by a single: each call goes through impl to the database's purchasedItemDao
     * accessor, which also forces the database to be built.
     */
    override fun purchaseDao(): PurchasedItemDaoImpl = impl.purchasedItemDao()
    override fun channelModule(): ChannelModule = channelModule.get()
    override fun channelHolder(): ChannelHolder = channelHolder.get()

    override fun inject(smartAccessApiFacade: SmartAccessApiFacade) {
        // Each call makes a separate SmartAccessApiClient. It is not built from config and is not
        // shared with CloserApiClient or with other injected facades.
        smartAccessApiFacade.smartAccessApiClient = SmartAccessApiClient()
    }

    /** A new facade injects itself through [inject] when it is made. */
    private fun smartAccessApiFacade() = SmartAccessApiFacade()

    private companion object {
        // Room keys the database file by this name, so changing it makes the graph open a new,
        // empty database instead of the one already on the device.
        const val DATABASE_NAME = "close_channel.db"
    }
}
