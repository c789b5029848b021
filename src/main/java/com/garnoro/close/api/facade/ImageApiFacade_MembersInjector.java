/*
 * Dagger members injector that sets the closerApiClient field of an ImageApiFacade: create stores
 * a Provider, and injectMembers calls its get() once per injection and forwards the client to the
 * static injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class ImageApiFacade_MembersInjector implements MembersInjector<ImageApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ImageApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<ImageApiFacade> create(Provider<CloserApiClient> provider) {
        return new ImageApiFacade_MembersInjector(provider);
    }

    /**
     * Usable without an injector instance; a direct assignment, so repeated calls overwrite and
     * null is accepted.
     */
    public static void injectCloserApiClient(ImageApiFacade imageApiFacade, CloserApiClient closerApiClient) {
        imageApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(ImageApiFacade imageApiFacade) {
        injectCloserApiClient(imageApiFacade, this.closerApiClientProvider.get());
    }
}
