/*
 * Dagger members injector that fills closerApiClient on a TimetableApiFacade after it is built:
 * create stores a Provider of CloserApiClient, and injectMembers calls get() once per injection
 * and passes the client to injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class TimetableApiFacade_MembersInjector implements MembersInjector<TimetableApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public TimetableApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<TimetableApiFacade> create(Provider<CloserApiClient> provider) {
        return new TimetableApiFacade_MembersInjector(provider);
    }

    /**
     * Static and callable without an injector instance; it assigns the field directly, so repeated
     * calls replace the client and null is stored unchanged.
     */
    public static void injectCloserApiClient(TimetableApiFacade timetableApiFacade, CloserApiClient closerApiClient) {
        timetableApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(TimetableApiFacade timetableApiFacade) {
        injectCloserApiClient(timetableApiFacade, this.closerApiClientProvider.get());
    }
}
