/*
 * Declares what the SDK's object graph offers its callers. Most shared objects come as
 * javax.inject Providers, so a caller can fetch one when it needs it, while a few services and
 * DAOs have plain getters that return the instance directly. The companion's create is the way
 * shown to obtain a graph, and it constructs a DaggerChannelGraph. Objects are shared per graph,
 * so two graphs built by create hold separate databases, services and facades.
 */
package api.graph

import android.app.Application
import app.channel.ChannelModule
import app.chat.db.ChatDao
import app.chat.db.ChatStorageDao
import app.chat.db.PurchasedItemDaoImpl
import app.chat.db.SurveyDao
import app.chat.db.UserDao
import app.chat.sync2.AppUserService
import app.chat.sync2.ChannelHolder
import app.chat.sync2.ChatDeeplinkService
import app.chat.sync2.ChatMessageRepository
import app.chat.sync2.ImageService
import app.chat.sync2.PhoneContactService
import app.chat.sync2.ShowService
import app.flags.FeatureFlags
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.api.facade.ShopProductApiFacade
import com.garnoro.close.api.facade.SurveyApiFacade
import com.garnoro.close.api.facade.UserApiFacade
import com.garnoro.close.persistence.CloseDatabase
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelConfig
import javax.inject.Provider
import tracking.PurchaseTracker

/**
 * The Close channel SDK's object graph (its dependency-injection component): the SDK's services,
 * DAOs and API facades, each as its provider or as a direct getter. [create] builds it from the
 * SDK's properties; [com.thecloseapp.close.channel.sdk.CloseChannelController.getGraph] hands it out.
 */
interface ChannelGraph {
    val applicationProvider: Provider<Application>
    val appUserServiceProvider: Provider<AppUserService>
    val chatDatabaseProvider: Provider<CloseDatabase>
    val chatMessageRepositoryProvider: Provider<ChatMessageRepository>
    /**
     * chatRoomServiceProvider and chatStoreProvider have the same type, and DaggerChannelGraph
     * returns one provider for both, so they hand out the same ChatDeeplinkService.
     */
    val chatRoomServiceProvider: Provider<ChatDeeplinkService>
    val chatStoreProvider: Provider<ChatDeeplinkService>
    /**
     * In DaggerChannelGraph, storageDaoProvider is the very provider object of
     * chatStorageDaoProvider, so both give one ChatStorageDao.
     */
    val chatStorageDaoProvider: Provider<ChatStorageDao>
    val storageDaoProvider: Provider<ChatStorageDao>
    val contactServiceProvider: Provider<PhoneContactService>
    val surveyDaoProvider: Provider<SurveyDao>
    val paymentApiFacadeProvider: Provider<PaymentApiFacade>
    val shopProductApiFacadeProvider: Provider<ShopProductApiFacade>
    val surveyApiFacadeProvider: Provider<SurveyApiFacade>
    val userApiFacadeProvider: Provider<UserApiFacade>
    val purchaseTrackerProvider: Provider<PurchaseTracker>
    val remoteConfigProvider: Provider<FeatureFlags>

    fun chatService(): ChatDeeplinkService
    fun showService(): ShowService
    fun imageService(): ImageService
    fun chatDao(): ChatDao
    fun userDao(): UserDao
    fun purchaseDao(): PurchasedItemDaoImpl
    fun channelModule(): ChannelModule
    fun channelHolder(): ChannelHolder

    /**
     * Fills in the given facade instead of returning a new one: DaggerChannelGraph sets its
     * smartAccessApiClient to a newly made client on each call.
     */
    fun inject(smartAccessApiFacade: SmartAccessApiFacade)

    companion object {
        /**
         * Builds the graph for the application with the given SDK properties.
         */
        fun create(application: Application, config: CloseChannelConfig): ChannelGraph =
            DaggerChannelGraph(application, config)
    }
}
