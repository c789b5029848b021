/*
 * Builds one of six services from three providers, and the constant case index picks which one.
 * Indexes 0 to 4 each give a service a DAO from applicationProvider, an API facade from
 * facadeProvider and an ImageService from repositoryProvider. The default case instead builds a
 * TemplateEngine from an Application, a ChatDeeplinkService, a ChatStorageService and a new
 * KeystoreCipher. Each get() asks the providers again and returns a new object; the factory keeps
 * nothing between calls.
 */
package app.chat.sync2;

import android.app.Application;

import app.chat.db.ChatTimetableDao;
import app.chat.db.PurchasedItemDaoImpl;
import app.chat.db.ShopProductDao;
import app.chat.db.ShowDao;
import app.chat.db.UserDao;
import user.UserRepository;

import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade;
import com.garnoro.close.api.facade.ShopProductApiFacade;
import com.garnoro.close.api.facade.ShowApiFacade;
import com.garnoro.close.api.facade.TimetableApiFacade;
import com.garnoro.close.api.facade.UserApiFacade;

import inject.Provider;

public final class ApiServiceFactory implements dagger.internal.c_2 {
    // selects which service get() builds
    public final int caseIndex;
    public final Provider applicationProvider;
    public final Provider facadeProvider;
    public final Provider repositoryProvider;

    /**
     * Both constructors fill the same three fields and differ only in parameter types and order,
     * so callers must pass each provider in the slot that constructor expects.
     */
    public ApiServiceFactory(Provider provider, dagger.internal.c_2 repositoryFactory, dagger.internal.c_2 facadeFactory, int i) {
        this.caseIndex = i;
        this.applicationProvider = provider;
        this.repositoryProvider = repositoryFactory;
        this.facadeProvider = facadeFactory;
    }

    public ApiServiceFactory(Provider provider, dagger.internal.c_2 facadeFactory, ServiceFactory serviceFactory, int i) {
        this.caseIndex = i;
        this.applicationProvider = provider;
        this.facadeProvider = facadeFactory;
        this.repositoryProvider = serviceFactory;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // The casts must match what each provider yields. A wrong pairing of index and
                // providers fails with a ClassCastException at the first get(), not when the
                // factory is built.
                return new ChatShopHandler((ShopProductDao) this.applicationProvider.get(), (ShopProductApiFacade) ((dagger.internal.c_2) this.facadeProvider).get(), (ImageService) this.repositoryProvider.get());
            case 1:
                return new TimetableService((ChatTimetableDao) this.applicationProvider.get(), (TimetableApiFacade) ((dagger.internal.c_2) this.facadeProvider).get(), (ImageService) this.repositoryProvider.get());
            case 2:
                // ShowService and UserRepository take the ImageService before the facade, unlike
                // the other constructors called here.
                return new ShowService((ShowDao) this.applicationProvider.get(), (ImageService) this.repositoryProvider.get(), (ShowApiFacade) ((dagger.internal.c_2) this.facadeProvider).get());
            case 3:
                return new UserRepository((UserDao) this.applicationProvider.get(), (ImageService) this.repositoryProvider.get(), (UserApiFacade) ((dagger.internal.c_2) this.facadeProvider).get());
            case 4:
                return new PurchasedItemCollectionService((PurchasedItemDaoImpl) this.applicationProvider.get(), (PurchasedItemCollectionApiFacade) ((dagger.internal.c_2) this.facadeProvider).get(), (ImageService) this.repositoryProvider.get());
            default:
                // Any index other than 0 to 4 lands here. In this case the roles differ:
                // repositoryProvider gives the ChatDeeplinkService and facadeProvider gives the
                // ChatStorageService.
                return new TemplateEngine((Application) this.applicationProvider.get(), (ChatDeeplinkService) this.repositoryProvider.get(), (ChatStorageService) this.facadeProvider.get(), new KeystoreCipher());
        }
    }
}
