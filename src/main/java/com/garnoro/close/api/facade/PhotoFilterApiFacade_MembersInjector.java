/*
 * Dagger members injector for PhotoFilterApiFacade: create wraps a Provider of CloserApiClient,
 * and injectMembers calls get() on it once per facade and forwards the client to
 * injectCloserApiClient, which writes the facade's field directly.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class PhotoFilterApiFacade_MembersInjector implements MembersInjector<PhotoFilterApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public PhotoFilterApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<PhotoFilterApiFacade> create(Provider<CloserApiClient> provider) {
        return new PhotoFilterApiFacade_MembersInjector(provider);
    }

    /**
     * The field is assigned without checks, so null is stored as given and a second call replaces
     * the earlier client; the field must be visible from this package.
     */
    public static void injectCloserApiClient(PhotoFilterApiFacade photoFilterApiFacade, CloserApiClient closerApiClient) {
        photoFilterApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(PhotoFilterApiFacade photoFilterApiFacade) {
        injectCloserApiClient(photoFilterApiFacade, this.closerApiClientProvider.get());
    }
}
