/*
 * Dagger members injector for ChatMessageApiFacade: create wraps a Provider of CloserApiClient,
 * and injectMembers asks that provider for a client on every call and passes it to
 * injectCloserApiClient, so the provider decides whether facades share one client.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class ChatMessageApiFacade_MembersInjector implements MembersInjector<ChatMessageApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ChatMessageApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<ChatMessageApiFacade> create(Provider<CloserApiClient> provider) {
        return new ChatMessageApiFacade_MembersInjector(provider);
    }

    /**
     * Writes the field directly, which requires closerApiClient to be non-private; a second call
     * overwrites the first value and null is stored as given.
     */
    public static void injectCloserApiClient(ChatMessageApiFacade chatMessageApiFacade, CloserApiClient closerApiClient) {
        chatMessageApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(ChatMessageApiFacade chatMessageApiFacade) {
        injectCloserApiClient(chatMessageApiFacade, this.closerApiClientProvider.get());
    }
}
