/*
 * Builds an AppUserService on each get() call from ten providers. These give a Context, an app
 * user DAO, and the show, chat deeplink and image services. They also give the event type
 * translation, invitation, publisher and user repositories and a user API facade. Every call
 * resolves all ten again and returns a new service.
 */
package app.chat.sync2;

import android.content.Context;

import app.chat.db.AppUserDao;
import providers.ApiGraphProvider;
import providers.ContextProvider;
import user.UserRepository;

import com.garnoro.close.api.facade.UserApiFacade;

import inject.Provider;

public final class UserSessionFactory implements dagger.internal.c_2 {
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final Provider showProvider;
    public final Provider chatRepositoryProvider;
    public final Provider cartProvider;
    public final Provider storeProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final ApiServiceFactory userProvider;
    public final dagger.internal.c_2 facadeProvider;

    /**
     * The fields take the parameters in order, and get() passes them on in that order. The typed
     * parameters fix the sources: for example, the ServiceFactory must yield ImageService, the
     * first ApiServiceFactory ShowService (index 2), and the second ApiServiceFactory
     * UserRepository (index 3).
     */
    public UserSessionFactory(ContextProvider contextProvider, Provider provider, ApiServiceFactory apiServiceFactory, ChatRepositoryFactory chatRepositoryFactory, Provider provider2, dagger.internal.c_2 surveyServiceFactory, ServiceFactory serviceFactory, ApiGraphProvider apiGraphProvider, ApiServiceFactory apiServiceFactory2, dagger.internal.c_2 facadeFactory) {
        this.contextProvider = contextProvider;
        this.settingsProvider = provider;
        this.showProvider = apiServiceFactory;
        this.chatRepositoryProvider = chatRepositoryFactory;
        this.cartProvider = provider2;
        this.storeProvider = surveyServiceFactory;
        this.cacheProvider = serviceFactory;
        this.sessionProvider = apiGraphProvider;
        this.userProvider = apiServiceFactory2;
        this.facadeProvider = facadeFactory;
    }

    @Override
    public final Object get() {
        // A provider of the wrong type shows up as a ClassCastException on the first get(), not
        // when this factory is constructed.
        return new AppUserService((Context) this.contextProvider.get(), (AppUserDao) this.settingsProvider.get(), (ShowService) this.showProvider.get(), (ChatDeeplinkService) this.chatRepositoryProvider.get(), (EventTypeTranslationRepository) this.cartProvider.get(), (InvitationRepository) this.storeProvider.get(), (ImageService) this.cacheProvider.get(), (PublisherRepository) this.sessionProvider.get(), (UserRepository) this.userProvider.get(), (UserApiFacade) this.facadeProvider.get());
    }
}
