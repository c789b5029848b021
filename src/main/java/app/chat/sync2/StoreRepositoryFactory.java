/*
 * Builds a ChatDependencies on each get() call. Its inputs are a user service, a chat deeplink
 * service from a ChatRepositoryFactory, a ChatStorageService obtained through ApiGraphProvider, a
 * ShowService from an ApiServiceFactory, a new KeystoreCipher and a smart access API facade.
 */
package app.chat.sync2;

import com.garnoro.close.sa.api.facade.SmartAccessApiFacade;

import inject.Provider;
import providers.ApiGraphProvider;

public final class StoreRepositoryFactory implements dagger.internal.c_2 {
    public final Provider applicationProvider;
    public final Provider chatFactoryProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final dagger.internal.c_2 facadeProvider;

    public StoreRepositoryFactory(Provider provider, ChatRepositoryFactory chatRepositoryFactory, ApiGraphProvider apiGraphProvider, ApiServiceFactory apiServiceFactory, dagger.internal.c_2 facadeFactory) {
        this.applicationProvider = provider;
        this.chatFactoryProvider = chatRepositoryFactory;
        this.cacheProvider = apiGraphProvider;
        this.sessionProvider = apiServiceFactory;
        this.facadeProvider = facadeFactory;
    }

    @Override
    public final Object get() {
        // The KeystoreCipher is created on each call rather than taken from a provider, so no two
        // built objects share one.
        return new ChatDependencies((AppUserService) this.applicationProvider.get(), (ChatDeeplinkService) this.chatFactoryProvider.get(), (ChatStorageService) this.cacheProvider.get(), (ShowService) this.sessionProvider.get(), new KeystoreCipher(), (SmartAccessApiFacade) this.facadeProvider.get());
    }
}
