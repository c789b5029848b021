/*
 * Dagger members injector that sets the closerApiClient field of a ShowApiFacade: create keeps a
 * Provider of CloserApiClient, and injectMembers fetches one client per call and passes it to
 * injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class ShowApiFacade_MembersInjector implements MembersInjector<ShowApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ShowApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<ShowApiFacade> create(Provider<CloserApiClient> provider) {
        return new ShowApiFacade_MembersInjector(provider);
    }

    /**
     * Direct field write, so the field cannot be private; later calls overwrite the value and null
     * is accepted.
     */
    public static void injectCloserApiClient(ShowApiFacade showApiFacade, CloserApiClient closerApiClient) {
        showApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(ShowApiFacade showApiFacade) {
        injectCloserApiClient(showApiFacade, this.closerApiClientProvider.get());
    }
}
