/*
 * Builds an OnboardingService on each get() call from nine providers. These give an onboarding API
 * facade and the user, show, chat deeplink and purchased-item services. They also give the event
 * type translation, invitation and publisher repositories and an onboarding tracker. Every call
 * resolves all nine again and returns a new service.
 */
package app.chat.sync2;

import onboarding.OnboardingService;
import providers.ApiGraphProvider;
import tracking.OnboardingTracker;

import com.garnoro.close.api.facade.OnboardingApiFacade;

import inject.Provider;

public final class OnboardingFactory implements dagger.internal.c_2 {
    public final Provider facadeProvider;
    public final Provider timetableProvider;
    public final Provider showProvider;
    public final Provider chatRepositoryProvider;
    public final Provider cartProvider;
    public final Provider storeProvider;
    public final Provider sessionProvider;
    public final Provider profileProvider;
    public final dagger.internal.c_2 dispatcherProvider;

    /**
     * Parameters are stored in order into the fields, and get() passes the fields on in that same
     * order, so the n-th argument here becomes the n-th constructor argument of OnboardingService.
     */
    public OnboardingFactory(Provider provider, Provider provider2, ApiServiceFactory apiServiceFactory, ChatRepositoryFactory chatRepositoryFactory, Provider provider3, dagger.internal.c_2 surveyServiceFactory, ApiGraphProvider apiGraphProvider, ApiServiceFactory apiServiceFactory2, dagger.internal.c_2 surveyServiceFactory2) {
        this.facadeProvider = provider;
        this.timetableProvider = provider2;
        this.showProvider = apiServiceFactory;
        this.chatRepositoryProvider = chatRepositoryFactory;
        this.cartProvider = provider3;
        this.storeProvider = surveyServiceFactory;
        this.sessionProvider = apiGraphProvider;
        this.profileProvider = apiServiceFactory2;
        this.dispatcherProvider = surveyServiceFactory2;
    }

    @Override
    public final Object get() {
        // The two ApiServiceFactory instances must yield ShowService and
        // PurchasedItemCollectionService (indexes 2 and 4), or the casts fail here.
        return new OnboardingService((OnboardingApiFacade) this.facadeProvider.get(), (AppUserService) this.timetableProvider.get(), (ShowService) this.showProvider.get(), (ChatDeeplinkService) this.chatRepositoryProvider.get(), (EventTypeTranslationRepository) this.cartProvider.get(), (InvitationRepository) this.storeProvider.get(), (PublisherRepository) this.sessionProvider.get(), (PurchasedItemCollectionService) this.profileProvider.get(), (OnboardingTracker) this.dispatcherProvider.get());
    }
}
