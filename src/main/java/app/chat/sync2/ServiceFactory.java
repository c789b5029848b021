/*
 * Builds either a ChatServices or an ImageService, fixed by which constructor was used. The first
 * constructor sets index 1 and wires an Application, image metadata and public image DAOs, and an
 * image API facade. The second sets index 0 and wires a queue DAO, a ChatMessageRepository, a
 * SurveyRepository and an ImageService taken from a ServiceFactory. Each get() resolves its four
 * providers and returns a new object.
 */
package app.chat.sync2;

import android.app.Application;

import app.chat.db.ImageMetaDao;
import app.chat.db.PublicImageDao;
import app.chat.db.QueueDao;

import com.garnoro.close.api.facade.ImageApiFacade;

import inject.Provider;

public final class ServiceFactory implements dagger.internal.c_2 {
    // 0 builds ChatServices, 1 builds ImageService
    public final int caseIndex;
    public final dagger.internal.c_2 moduleProvider;
    public final Provider contextProvider;
    public final Provider facadeProvider;
    public final Provider dispatcherProvider;

    /**
     * The same four fields hold different types depending on the constructor, and the casts in
     * get() rely on this mapping. For example, moduleProvider is the image API facade here but the
     * queue DAO in the other constructor.
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, dagger.internal.c_2 facadeFactory) {
        this.caseIndex = 1;
        this.contextProvider = provider;
        this.facadeProvider = provider2;
        this.dispatcherProvider = provider3;
        this.moduleProvider = facadeFactory;
    }

    public ServiceFactory(dagger.internal.c_2 queueDaoFactory, Provider provider, dagger.internal.c_2 surveyServiceFactory, ServiceFactory serviceFactory) {
        this.caseIndex = 0;
        this.moduleProvider = queueDaoFactory;
        this.contextProvider = provider;
        this.facadeProvider = surveyServiceFactory;
        // The ServiceFactory passed here must have index 1, because one built with index 0 yields
        // ChatServices and the ImageService cast in get() would fail.
        this.dispatcherProvider = serviceFactory;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                QueueDao queueItemDao = (QueueDao) this.moduleProvider.get();
                ChatMessageRepository chatMessageService = (ChatMessageRepository) this.contextProvider.get();
                SurveyRepository surveyService = (SurveyRepository) this.facadeProvider.get();
                ImageService imageService = (ImageService) this.dispatcherProvider.get();
                return new ChatServices(queueItemDao, chatMessageService, surveyService, imageService);
            default:
                Application application = (Application) this.contextProvider.get();
                ImageMetaDao imageMetaDao = (ImageMetaDao) this.facadeProvider.get();
                PublicImageDao publicImageDao = (PublicImageDao) this.dispatcherProvider.get();
                ImageApiFacade imageApiFacade = (ImageApiFacade) this.moduleProvider.get();
                return new ImageService(application, imageMetaDao, publicImageDao, imageApiFacade);
        }
    }
}
