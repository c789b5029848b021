/*
 * Builds a ChatDeeplinkService on each get() call. Its inputs are an Application, chat, local chat
 * state and chat message DAOs, a chat API facade, a PurchasedItemCollectionService and an
 * ImageService. The last two come from the typed ApiServiceFactory and ServiceFactory parameters,
 * so those factories must be built with the index that yields those types.
 */
package app.chat.sync2;

import android.app.Application;

import app.chat.db.ChatDao;
import app.chat.db.ChatMessageDao;
import app.chat.db.LocalChatStateDao;

import com.garnoro.close.api.facade.ChatApiFacade;

import inject.Provider;

public final class ChatRepositoryFactory implements dagger.internal.c_2 {
    public final Provider applicationProvider;
    public final Provider chatRepositoryProvider;
    public final Provider chatFacadeProvider;
    public final Provider sessionProvider;
    public final Provider userProvider;
    public final ApiServiceFactory storeProvider;
    public final Provider dispatcherProvider;

    public ChatRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, ApiServiceFactory apiServiceFactory, ServiceFactory serviceFactory) {
        this.applicationProvider = provider;
        this.chatRepositoryProvider = provider2;
        this.chatFacadeProvider = provider3;
        this.sessionProvider = provider4;
        this.userProvider = provider5;
        this.storeProvider = apiServiceFactory;
        // The ServiceFactory is stored as dispatcherProvider and cast in get() to ImageService,
        // which only its non-zero index produces.
        this.dispatcherProvider = serviceFactory;
    }

    @Override
    public final Object get() {
        return new ChatDeeplinkService((Application) this.applicationProvider.get(), (ChatDao) this.chatRepositoryProvider.get(), (ChatApiFacade) this.chatFacadeProvider.get(), (LocalChatStateDao) this.sessionProvider.get(), (ChatMessageDao) this.userProvider.get(), (PurchasedItemCollectionService) this.storeProvider.get(), (ImageService) this.dispatcherProvider.get());
    }
}
