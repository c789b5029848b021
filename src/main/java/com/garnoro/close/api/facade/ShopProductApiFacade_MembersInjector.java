/*
 * Dagger members injector for ShopProductApiFacade: create wraps a Provider of CloserApiClient,
 * and every injectMembers call takes a client from it through get() and hands it to
 * injectCloserApiClient, which assigns the facade's field.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class ShopProductApiFacade_MembersInjector implements MembersInjector<ShopProductApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ShopProductApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<ShopProductApiFacade> create(Provider<CloserApiClient> provider) {
        return new ShopProductApiFacade_MembersInjector(provider);
    }

    /**
     * Static so it can run without an injector; a direct write that replaces any earlier client
     * and stores null unchanged.
     */
    public static void injectCloserApiClient(ShopProductApiFacade shopProductApiFacade, CloserApiClient closerApiClient) {
        shopProductApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(ShopProductApiFacade shopProductApiFacade) {
        injectCloserApiClient(shopProductApiFacade, this.closerApiClientProvider.get());
    }
}
