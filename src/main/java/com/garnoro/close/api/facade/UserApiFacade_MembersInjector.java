/*
 * Dagger members injector for UserApiFacade: create wraps a Provider of CloserApiClient, and every
 * injectMembers call takes one client from it and hands it to injectCloserApiClient, which writes
 * the facade's field.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class UserApiFacade_MembersInjector implements MembersInjector<UserApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public UserApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<UserApiFacade> create(Provider<CloserApiClient> provider) {
        return new UserApiFacade_MembersInjector(provider);
    }

    /**
     * Plain assignment, so the field must be non-private; later calls overwrite it and null is
     * accepted.
     */
    public static void injectCloserApiClient(UserApiFacade userApiFacade, CloserApiClient closerApiClient) {
        userApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(UserApiFacade userApiFacade) {
        injectCloserApiClient(userApiFacade, this.closerApiClientProvider.get());
    }
}
