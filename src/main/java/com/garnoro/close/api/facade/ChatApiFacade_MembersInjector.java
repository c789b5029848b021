/*
 * Dagger members injector that fills the closerApiClient field of a ChatApiFacade after it is
 * built: create wraps a Provider of CloserApiClient, and each injectMembers call takes a new get()
 * from it and hands the result to injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class ChatApiFacade_MembersInjector implements MembersInjector<ChatApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ChatApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<ChatApiFacade> create(Provider<CloserApiClient> provider) {
        return new ChatApiFacade_MembersInjector(provider);
    }

    /**
     * This is a plain field write, so it replaces any earlier client and also accepts null.
     */
    public static void injectCloserApiClient(ChatApiFacade chatApiFacade, CloserApiClient closerApiClient) {
        chatApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(ChatApiFacade chatApiFacade) {
        injectCloserApiClient(chatApiFacade, this.closerApiClientProvider.get());
    }
}
