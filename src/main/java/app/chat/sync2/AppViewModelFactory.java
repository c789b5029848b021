/*
 * Builds a ChatMessageRepository from sixteen providers and then sets its feature flags from a
 * seventeenth. Each get() resolves every provider afresh and returns a new repository. The role of
 * each provider is fixed by its cast in get(), so a change to the constructor's argument order
 * must be matched there.
 */
package app.chat.sync2;

import android.app.Application;

import app.analytics2.AnalyticsTracker;
import app.chat.db.ChatMessageDao;
import app.flags.FeatureFlags;
import providers.ApiGraphProvider;

import com.garnoro.close.api.facade.ChatMessageApiFacade;

import inject.Provider;

public final class AppViewModelFactory implements dagger.internal.c_2 {
    public final Provider applicationProvider;
    public final Provider userProvider;
    public final Provider chatFacadeProvider;
    public final Provider chatRepositoryProvider;
    public final Provider nav;
    public final Provider storeProvider;
    public final Provider cartProvider;
    public final Provider sessionProvider;
    public final Provider profileProvider;
    public final Provider purchaseProvider;
    public final Provider timetableProvider;
    public final Provider showProvider;
    public final Provider surveyProvider;
    public final Provider onboardingProvider;
    public final Provider logger;
    public final Provider dispatcherProvider;
    public final dagger.internal.c_2 extraProvider;

    /**
     * Parameters map in order, one to one, onto the fields. The typed parameters show which
     * builder supplies each slot; for example, apiServiceFactory feeds storeProvider, which get()
     * reads as the PurchasedItemCollectionService, and apiServiceFactory5 feeds cartProvider, read
     * as the ChatShopHandler.
     */
    public AppViewModelFactory(Provider provider, Provider provider2, Provider provider3, ChatRepositoryFactory chatRepositoryFactory, ServiceFactory serviceFactory, ApiServiceFactory apiServiceFactory, ApiServiceFactory apiServiceFactory5, ApiServiceFactory apiServiceFactory2, dagger.internal.c_2 surveyServiceFactory, ApiServiceFactory apiServiceFactory3, Provider provider5, StoreRepositoryFactory storeRepositoryFactory, Provider provider6, ApiServiceFactory apiServiceFactory4, ApiGraphProvider apiGraphProvider, Provider provider7, dagger.internal.c_2 featureFlagsFactory) {
        this.applicationProvider = provider;
        this.userProvider = provider2;
        this.chatFacadeProvider = provider3;
        this.chatRepositoryProvider = chatRepositoryFactory;
        this.nav = serviceFactory;
        this.storeProvider = apiServiceFactory;
        this.cartProvider = apiServiceFactory5;
        this.sessionProvider = apiServiceFactory2;
        this.profileProvider = surveyServiceFactory;
        this.purchaseProvider = apiServiceFactory3;
        this.timetableProvider = provider5;
        this.showProvider = storeRepositoryFactory;
        this.surveyProvider = provider6;
        this.onboardingProvider = apiServiceFactory4;
        this.logger = apiGraphProvider;
        this.dispatcherProvider = provider7;
        this.extraProvider = featureFlagsFactory;
    }

    @Override
    public final Object get() {
        // Argument order follows the ChatMessageRepository constructor. The ChatDeeplinkService
        // comes from a ChatRepositoryFactory, the ImageService from a ServiceFactory, and logger
        // supplies the ConditionTemplateService through ApiGraphProvider.
        ChatMessageRepository chatMessageRepository = new ChatMessageRepository((Application) this.applicationProvider.get(), (ChatMessageDao) this.userProvider.get(), (ChatMessageApiFacade) this.chatFacadeProvider.get(), (ChatDeeplinkService) this.chatRepositoryProvider.get(), (ImageService) this.nav.get(), (PurchasedItemCollectionService) this.storeProvider.get(), (ChatShopHandler) this.cartProvider.get(), (ShowService) this.sessionProvider.get(), (SurveyRepository) this.profileProvider.get(), (TimetableService) this.purchaseProvider.get(), (AppUserService) this.timetableProvider.get(), (ChatDependencies) this.showProvider.get(), (ChannelHolder) this.surveyProvider.get(), (TemplateEngine) this.onboardingProvider.get(), (ConditionTemplateService) this.logger.get(), (AnalyticsTracker) this.dispatcherProvider.get());
        // set after construction rather than through the constructor
        chatMessageRepository.client = (FeatureFlags) this.extraProvider.get();
        // The flags are assigned before the repository leaves get(), so no caller receives it from
        // this factory with client unset.
        return chatMessageRepository;
    }
}
