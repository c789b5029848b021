/*
 * Dagger members injector that fills the closerApiClient field of a
 * PurchasedItemCollectionApiFacade after construction: create stores a Provider of
 * CloserApiClient, and each injectMembers call obtains a client from that provider and passes it
 * to the static injectCloserApiClient, so whether facades share one client depends on the
 * provider.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class PurchasedItemCollectionApiFacade_MembersInjector implements MembersInjector<PurchasedItemCollectionApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public PurchasedItemCollectionApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<PurchasedItemCollectionApiFacade> create(Provider<CloserApiClient> provider) {
        return new PurchasedItemCollectionApiFacade_MembersInjector(provider);
    }

    /**
     * Plain field assignment with no check; repeated calls overwrite the previous client and null
     * is written as given, which requires the field to be non-private.
     */
    public static void injectCloserApiClient(PurchasedItemCollectionApiFacade purchasedItemCollectionApiFacade, CloserApiClient closerApiClient) {
        purchasedItemCollectionApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(PurchasedItemCollectionApiFacade purchasedItemCollectionApiFacade) {
        injectCloserApiClient(purchasedItemCollectionApiFacade, this.closerApiClientProvider.get());
    }
}
